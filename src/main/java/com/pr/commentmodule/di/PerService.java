/*
 * Runtime-retained Dagger scope annotation; ServiceComponent carries it for service-lived
 * bindings.
 */
package com.pr.commentmodule.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerService {
}
