/*
 * Request body for editing an existing comment. It carries the new text under content and comment,
 * the item's type and id under several keys, and an optional attachment changed through the attach
 * and delete methods. Unlike the create and load bodies, it takes the type and id directly and
 * carries no school or student id.
 */
package com.pr.commentmodule.data.model;

import com.google.gson.annotations.SerializedName;
import com.pr.commentmodule.CommentOptions;

public class PostUpdateComment {
    @SerializedName("type")
    private final Integer type;

    @SerializedName("comment_id")
    private int commentId;

    @SerializedName("content")
    private String content;

    @SerializedName(value = "type_attach")
    private Integer typeAttach;

    @SerializedName(value = "file_attach")
    private String fileAttach;

    /**
     * content and comment start equal. setContent later changes only content, so comment keeps the
     * text given here.
     */
    public PostUpdateComment(CommentOptions.Type aType, int aId, int commentId, String content){
        this.commentId = commentId;
        this.type = aType.getType();
        this.content = content;
        this.objectType = aType.getType();
        this.comment = content;
        this.objectId = aId;
        this.itemId = aId;
    }

    @SerializedName("object_type")
    private final Integer objectType;

    @SerializedName("object_id")
    private final Integer objectId;

    @SerializedName("item_id")
    private final Integer itemId;

    @SerializedName("comment")
    private final String comment;

    public int getCommentId() {
        return commentId;
    }

    public void setCommentId(int commentId) {
        this.commentId = commentId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Sets only the code and leaves fileAttach as it was.
     */
    public void setTypeAttach(Integer typeAttach) {
        this.typeAttach = typeAttach;
    }

    public void attachImage(String imageURL) {
        typeAttach = Comment.Type.IMAGE.getType();
        fileAttach = imageURL;
    }
    public void attachLink(String linkURL, boolean isVideo) {
        if (isVideo) {
            typeAttach = Comment.Type.VIDEO.getType();
        } else {
            typeAttach = Comment.Type.OTHER.getType();
        }
        fileAttach = linkURL;
    }

    /**
     * Marks the comment as having no attachment by sending code 0 with a null file, rather than
     * leaving both fields unset.
     */
    public void deleteLink(){
        typeAttach = Comment.Type.NONE.getType();
        fileAttach = null;
    }
}
