/*
 * Message types sent over EventBus between the builder and the comment screens.
 * CommentOptions.Builder posts three of them sticky to hand over the error handler, the custom
 * footer and the listener. The other two carry a deletion and new comment state. Each is an
 * immutable holder whose public final field subscribers read directly.
 */
package com.pr.commentmodule.data;

import android.view.View;

import com.pr.commentmodule.CommentChangeListener;
import com.pr.commentmodule.base.BaseNetworkModel;
import com.pr.commentmodule.data.model.CommentResponse;

import java8.util.function.Function;

/**
 * EventBus messages of the comment module.
 */
public class Events {

    /**
     * Sticky: maps a failed response to the text shown to the user.
     */
    public static class ErrorHandler {
        public final Function<BaseNetworkModel, String> errorHandler;

        public ErrorHandler(Function<BaseNetworkModel, String> errorHandler) {
            // May hold null when the builder was given no handler; subscribers must allow for it.
            this.errorHandler = errorHandler;
        }
    }

    /**
     * Sticky: a footer view that replaces the stock write-comment footer.
     */
    public static class CustomView {
        public final View view;

        public CustomView(View view) {
            this.view = view;
        }
    }

    /**
     * Sticky: the listener of the screen that opened the comments.
     */
    public static class CommentModuleListener {
        public final CommentChangeListener listener;

        public CommentModuleListener(CommentChangeListener listener) {
            // Null when the builder was given no listener.
            this.listener = listener;
        }
    }

    /**
     * A comment was deleted on the reply screen; position is the parent's group position.
     */
    public static class CommentDeleted {
        public final int position;
        public final boolean isParent;

        public CommentDeleted(int position, boolean isParent) {
            this.position = position;
            this.isParent = isParent;
        }
    }

    /**
     * Carries the whole new comment state, the same type CommentChangeListener receives.
     */
    public static class CommentUpdated {
        public final CommentResponse commentResponse;

        public CommentUpdated(CommentResponse commentResponse) {
            this.commentResponse = commentResponse;
        }
    }
}
