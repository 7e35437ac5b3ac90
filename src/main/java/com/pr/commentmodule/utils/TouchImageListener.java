/*
 * Single-method callback that implementers use to react to a down action.
 */
package com.pr.commentmodule.utils;

public interface TouchImageListener {
    void onActionDown();
}
