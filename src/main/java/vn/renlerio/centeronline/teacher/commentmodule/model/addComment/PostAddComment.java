/*
 * Request body for posting a new comment on an object. It carries the object's id and type, a
 * comment_parent reference and the comment text. CommentServices.addComment sends it to the
 * caller-supplied create URL.
 */
package vn.renlerio.centeronline.teacher.commentmodule.model.addComment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PostAddComment {
    @Expose
    @SerializedName("object_id")
    private Integer postId;
    @Expose
    @SerializedName("object_type")
    private Integer postType;
    @Expose
    @SerializedName("comment_parent")
    private int commentParent;
    @SerializedName("comment")
    private String comment;

    /**
     * All four values are set only here, in the order id, type, parent, text. The setters can
     * change them before the call is made.
     */
    public PostAddComment(Integer postId, Integer postType, int commentParent, String comment) {
        this.postId = postId;
        this.postType = postType;
        this.commentParent = commentParent;
        this.comment = comment;
    }

    public Integer getPostId() {
        return postId;
    }

    public void setPostId(Integer postId) {
        this.postId = postId;
    }

    public Integer getPostType() {
        return postType;
    }

    public void setPostType(Integer postType) {
        this.postType = postType;
    }

    public int getCommentParent() {
        return commentParent;
    }

    public void setCommentParent(int commentParent) {
        this.commentParent = commentParent;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }
}
