/*
 * A query description that renders itself as a SQL string; only this package can implement it.
 */
package com.torrimex.personalityrouter.android.repository;

interface SqlSpecification extends Specification {

    String toSqlQuery();

}
