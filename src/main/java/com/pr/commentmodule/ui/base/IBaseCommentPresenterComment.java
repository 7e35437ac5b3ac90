package com.pr.commentmodule.ui.base;

import com.pr.commentmodule.base.CommentMvpPresenter;
import com.pr.commentmodule.data.model.image.ImageEntry;

public interface IBaseCommentPresenterComment<V extends BaseCommentView> extends CommentMvpPresenter<V> {
    /**
     * parentId may be null, which makes it a boxed Integer rather than an int.
     */
    void createComment(String link, boolean isVideo, ImageEntry image, Integer parentId, String message);

    void deleteComment(boolean isChild, Integer id);
}
