/*
 * Declares a Dagger component scoped @PerService over ServiceModule; it exposes no injection
 * methods.
 */
package com.pr.commentmodule.di.component;

import com.pr.commentmodule.di.PerService;
import com.pr.commentmodule.di.module.ServiceModule;

import dagger.Component;

@PerService
@Component(modules = ServiceModule.class)
public interface ServiceComponent {
}
