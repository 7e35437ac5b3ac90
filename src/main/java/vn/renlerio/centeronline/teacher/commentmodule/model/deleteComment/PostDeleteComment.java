/*
 * Request body for deleting a comment. It names the comment and the object type; both are
 * primitives, so both always appear in the JSON.
 */
package vn.renlerio.centeronline.teacher.commentmodule.model.deleteComment;

import com.google.gson.annotations.SerializedName;

public class PostDeleteComment {
    @SerializedName("comment_id")
    private int comment_id;

    @SerializedName("object_type")
    private int postType;

    /**
     * The comment id comes first and the type second, the same order as the fields.
     */
    public PostDeleteComment(int comment_id, int postType) {
        this.comment_id = comment_id;
        this.postType = postType;
    }

    public int getPostType() {
        return postType;
    }

    public void setPostType(int postType) {
        this.postType = postType;
    }

    public int getComment_id() {
        return comment_id;
    }

    public void setComment_id(int comment_id) {
        this.comment_id = comment_id;
    }
}
