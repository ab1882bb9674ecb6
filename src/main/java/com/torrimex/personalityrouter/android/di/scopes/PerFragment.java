/*
 * JSR-330 scope, kept at runtime; scoped bindings get one instance per component with this scope.
 */
package com.torrimex.personalityrouter.android.di.scopes;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerFragment { }
