/*
 * Runtime-retained Dagger scope annotation for bindings meant to live as long as an activity.
 */
package com.pr.commentmodule.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface PerActivity {
}
