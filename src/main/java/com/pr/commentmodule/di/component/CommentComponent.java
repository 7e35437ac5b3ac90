/*
 * Declares the Dagger component built from CommentModule. Each inject method takes a screen
 * instance so that its injectable members can be filled from the module's bindings. @Singleton
 * lets the module's singleton bindings exist once per component instance.
 */
package com.pr.commentmodule.di.component;

import com.pr.commentmodule.di.module.CommentModule;
import com.pr.commentmodule.ui.CommentViewFragment;
import com.pr.commentmodule.ui.edit.EditCommentActivity;
import com.pr.commentmodule.ui.imageviewer.ImageViewerActivity;
import com.pr.commentmodule.ui.reply.CommentViewReplyFragment;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = CommentModule.class)
public interface CommentComponent {

    void inject(CommentViewFragment mainFragment);
    void inject(CommentViewReplyFragment replyFragment);
    void inject(ImageViewerActivity imageViewerActivity);
    void inject(EditCommentActivity editCommentActivity);
}
