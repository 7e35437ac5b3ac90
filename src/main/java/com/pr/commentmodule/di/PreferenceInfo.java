/*
 * Runtime-retained Dagger qualifier for telling apart bindings that share a type.
 */
package com.pr.commentmodule.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface PreferenceInfo {
}
