/*
 * Reports whether a confirmed action succeeded or failed.
 */
package com.pr.commentmodule;

/**
 * Result of an action the user confirmed, such as deleting a comment.
 */
public interface ActionListener {
    void onSuccess();

    void onFailed();
}
