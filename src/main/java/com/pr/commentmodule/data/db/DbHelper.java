/*
 * Contract for the comment module's storage: one options record, image URL resolution against its
 * base URL, and a replaceable comment list with lookup and deletion by id.
 */
package com.pr.commentmodule.data.db;

import com.bumptech.glide.load.model.GlideUrl;
import com.pr.commentmodule.CommentOptions;
import com.pr.commentmodule.data.model.Comment;

import java.util.List;

public interface DbHelper {
    void storeConfig(CommentOptions config);

    CommentOptions getOptions();

    GlideUrl validateImageUrl(String url);

    void storeComments(List<Comment> comments);

    Comment getComment(int id);

    List<Comment> getComments();

    void deleteComment(boolean isChild, Integer id);
}
