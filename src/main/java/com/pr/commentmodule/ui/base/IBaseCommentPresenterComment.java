package com.pr.commentmodule.ui.base;

import com.pr.commentmodule.base.CommentMvpPresenter;
import com.pr.commentmodule.data.model.image.ImageEntry;

public interface IBaseCommentPresenterComment<V extends BaseCommentView> extends CommentMvpPresenter<V> {
    /**
     * idParent may be null, which makes it a boxed Integer rather than an int.
     */
    void createComment(String comment, boolean isLink, ImageEntry imagePicked, Integer idParent, String toString);

    void deleteComment(boolean isParent,Integer id);
}
