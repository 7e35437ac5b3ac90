/*
 * Dagger module that keeps the Service it is given but provides no bindings.
 */
package com.pr.commentmodule.di.module;

import android.app.Service;

@dagger.Module
public class ServiceModule {

    private final Service mService;
    public ServiceModule(Service service) {
        mService = service;
    }
}
