/*
 * Builds the JSON request body for creating a comment or reply from the comment options, a parent
 * id and the text. Each value is written under several keys at once: type and object_type, item_id
 * and object_id, three parent keys, and content and comment. The object id is also copied into a
 * per-kind key named by field. Attachments are added afterwards through attachImage or attachLink.
 */
package com.pr.commentmodule.data.model;

import com.google.gson.annotations.SerializedName;
import com.pr.commentmodule.CommentOptions;

public class PostCreateComment {
    @SerializedName("type")
    private final Integer type;
    @SerializedName("item_id")
    private final Integer itemId;

    @SerializedName("comment_parent_id")
    private final Integer commentParentId;

    @SerializedName("comment_parent")
    private final Integer commentParent;

    @SerializedName("object_type")
    private final Integer objectType;

    @SerializedName("object_id")
    private final Integer objectId;

    @SerializedName("comment")
    private final String comment;

    @SerializedName("parent_id")
    private final Integer parentId;

    @SerializedName("content")
    private final String content;

    @SerializedName("school_id")
    private final Integer schoolId;

    @SerializedName("student_id")
    private final Long studentId;

    @SerializedName("album_id")
    private Integer album_id;

    @SerializedName("post_id")
    private Integer post_id;

    @SerializedName("message_id")
    private Integer messageId;

    @SerializedName("photo_id")
    private Integer photoId;

    /**
     * parentId is copied unchanged into all three parent keys, null included.
     */
    public PostCreateComment(CommentOptions options, Integer parentId, String content){
        CommentOptions.Type aType = options.getObjectType();
        int aId = options.getObjectId();
        this.schoolId = options.getSchoolId();
        this.studentId = options.getStudentId();
        this.type = aType.getType();
        this.itemId = aId;
        this.parentId = parentId;
        this.commentParentId = parentId;
        this.content = content;
        this.comment = content;
        this.objectType = aType.getType();
        this.objectId = aId;
        this.commentParent = parentId;
        post_id = null;
        messageId = null;
        album_id = null;
        // For an album, post, morning message or photo, field names the key that holds the id. For
        // example, POST with id 42 sets field to post_id and post_id to 42. Any other kind leaves
        // field and all four per-kind ids null.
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

    @SerializedName(value = "type_attach")
    private Integer typeAttach;

    @SerializedName(value = "file_attach")
    private String fileAttach;

    @SerializedName("field")
    private String field;

    /**
     * Both attach methods overwrite typeAttach and fileAttach, so the last one called replaces any
     * earlier attachment.
     */
    public void attachImage(String imageURL) {
        typeAttach = Comment.Type.IMAGE.getType();
        fileAttach = imageURL;
    }

    public void attachLink(String linkURL, boolean isVideo) {
        // Video links take code 2 and other links code 3, from Comment.Type.
        if (isVideo) {
            typeAttach = Comment.Type.VIDEO.getType();
        } else {
            typeAttach = Comment.Type.OTHER.getType();
        }
        fileAttach = linkURL;
    }
}
