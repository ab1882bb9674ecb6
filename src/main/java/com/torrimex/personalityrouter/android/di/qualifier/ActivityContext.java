/*
 * JSR-330 qualifier, kept at runtime, that tells one injected binding apart from others of its
 * type.
 */
package com.torrimex.personalityrouter.android.di.qualifier;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityContext {
}
