/*
 * Request body for editing a comment. It carries the comment id, object type, new text and the id
 * of the object the comment belongs to.
 */
package vn.renlerio.centeronline.teacher.commentmodule.model.editComment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PostEditComment {
    @Expose
    @SerializedName("comment_id")
    private int commentId;
    @Expose
    @SerializedName("object_type")
    private int postType;
    @Expose
    @SerializedName("comment")
    private String content;
    /**
     * Only the constructor sets this field, and no getter or setter exists for it. It takes an int
     * that is boxed, so it is never null when built here.
     */
    @SerializedName("object_id")
    private Integer objectId;

    /**
     * objectId is the first parameter even though it is the last field, so take care with argument
     * order at call sites.
     */
    public PostEditComment(int objectId, int commentId, int postType, String content) {
        this.commentId = commentId;
        this.postType = postType;
        this.content = content;
        this.objectId = objectId;
    }

    public int getPostType() {
        return postType;
    }

    public void setPostType(int postType) {
        this.postType = postType;
    }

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
}
