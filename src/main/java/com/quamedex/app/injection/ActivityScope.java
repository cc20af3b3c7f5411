/*
 * Defines a runtime-retained Dagger scope annotation for bindings that live as long as one
 * activity component.
 */
package com.quamedex.app.injection;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityScope {}
