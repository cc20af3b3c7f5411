/*
 * Qualifier that separates the application-wide Context binding from any other Context binding
 * Dagger sees.
 */
package com.quamedex.app.injection;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface ApplicationContext {}
