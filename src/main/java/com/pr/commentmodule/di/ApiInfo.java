/*
 * Runtime-retained Dagger qualifier; CommentModule uses it for the String API key.
 */
package com.pr.commentmodule.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface ApiInfo {
}
