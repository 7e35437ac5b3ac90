/*
 * Request body for loading the comments of one item, built from the comment options. Like the
 * create body, it repeats the type and id under several keys and names the per-kind id key in
 * field.
 */
package com.pr.commentmodule.data.model;

import com.google.gson.annotations.SerializedName;
import com.pr.commentmodule.CommentOptions;

public class PostLoadComment {
    @SerializedName("type")
    private final Integer type;
    @SerializedName("item_id")
    private final Integer itemId;

    @SerializedName("object_type")
    private final Integer objectType;

    @SerializedName("object_id")
    private final Integer objectId;

    @SerializedName("school_id")
    private final Integer schoolId;

    @SerializedName("student_id")
    private final Long studentId;

    @SerializedName("is_like")
    private Integer isLike;

    public void setLike(boolean isLiked) {
        // Sends the like flag as 1 or 0. Until this is called, isLike stays null.
        this.isLike = isLiked ? 1 : 0;
    }

    @SerializedName("album_id")
    private Integer album_id;

    @SerializedName("post_id")
    private Integer post_id;

    @SerializedName("message_id")
    private Integer messageId;

    @SerializedName("photo_id")
    private Integer photoId;

    @SerializedName("field")
    private String field;

    public PostLoadComment(CommentOptions options){
        CommentOptions.Type aType = options.getObjectType();
        int aId = options.getObjectId();
        this.schoolId = options.getSchoolId();
        this.studentId = options.getStudentId();
        this.type = aType.getType();
        this.itemId = aId;
        this.objectType = aType.getType();
        this.objectId = aId;
        post_id = null;
        messageId = null;
        album_id = null;
        // Only albums, posts, morning messages and photos get field and a per-kind id; any other
        // kind leaves all of them null.
        switch (aType){
            case ALBUM:
                field = "album_id";
                album_id = aId;
                break;
            case POST:
                field = "post_id";
                post_id = aId;
                break;
            case MORNING_MESSAGE:
                field = "message_id";
                messageId = aId;
                break;
            case PHOTO:
                field = "photo_id";
                photoId = aId;
                break;
        }
    }

}
