/*
 * Read-only view shared by comment models, exposing approval and permission flags as booleans plus
 * author, text, time and attachment.
 */
package com.pr.commentmodule.data.model;

public interface BaseCommentModel {
    boolean isApproved();

    Comment.Type getTypeAttach();

    String getFileAttach();

    boolean canDelete();

    boolean canReply();

    boolean canEdit();

    Integer getId();

    Integer getObjectId();

    Integer getObjectType();

    String getFullname();

    String getAvatar();

    String getComment();

    Long getTime();
}
