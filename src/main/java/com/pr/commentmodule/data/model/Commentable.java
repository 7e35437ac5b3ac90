/*
 * Describes an item that can be liked or commented on, with its id and comment type.
 */
package com.pr.commentmodule.data.model;

public interface Commentable {
    boolean canLike();
    boolean canComment();
    boolean showLike();
    boolean showComment();
    Integer getCommentType();
    Integer getId();
}
