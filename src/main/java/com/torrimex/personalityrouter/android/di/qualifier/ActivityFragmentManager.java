/*
 * JSR-330 qualifier, kept at runtime, separating this binding from others of the same type.
 */
package com.torrimex.personalityrouter.android.di.qualifier;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityFragmentManager {
}
