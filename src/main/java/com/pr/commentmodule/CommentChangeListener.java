/*
 * A single-method callback, so a lambda can implement it; it receives the whole new
 * CommentResponse.
 */
package com.pr.commentmodule;

import com.pr.commentmodule.data.model.CommentResponse;

/**
 * Told the new comment state after every load, create, update, delete or like.
 */
public interface CommentChangeListener {
    void onCommentChanged(CommentResponse commentResponse);
}
