/*
 * Request body for deleting one comment. It names the comment, the type and id of the item it
 * belongs to, and the school and student ids from the options.
 */
package com.pr.commentmodule.data.model;

import com.google.gson.annotations.SerializedName;
import com.pr.commentmodule.CommentOptions;

public class PostDeleteComment {
    @SerializedName("type")
    private final Integer type;
    @SerializedName("item_id")
    private final Integer itemId;

    @SerializedName("comment_id")
    private final Integer commentId;

    @SerializedName("object_type")
    private final Integer objectType;

    @SerializedName("school_id")
    private final Integer schoolId;

    @SerializedName("student_id")
    private final Long studentId;

    public PostDeleteComment(CommentOptions options, Integer commentId) {
        this.commentId = commentId;
        // The object type goes under both type and object_type, so either key carries it.
        this.type = options.getObjectType().getType();
        this.objectType = options.getObjectType().getType();
        this.itemId = options.getObjectId();
        this.schoolId = options.getSchoolId();
        this.studentId = options.getStudentId();
    }
}
