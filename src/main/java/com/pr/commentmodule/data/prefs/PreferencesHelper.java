/*
 * Contract for writing and reading the stored attach flag.
 */
package com.pr.commentmodule.data.prefs;

public interface PreferencesHelper {

    void setCanAttach(boolean can);
    boolean canAttach();
}
