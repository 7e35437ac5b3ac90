package com.pr.commentmodule;

import io.realm.annotations.RealmModule;

/**
 * Realm schema of the comment module: all its model classes, kept apart from the app's schema.
 */
@RealmModule(library = true, allClasses = true)
public class MyLibraryModule {
}
