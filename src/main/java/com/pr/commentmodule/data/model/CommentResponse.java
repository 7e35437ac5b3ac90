/*
 * Holds the server's answer for a commented item: its comments, like and comment counters, and
 * permission flags, all read from JSON by Gson. Values fall back across sources. A nested Likes
 * object overrides the top-level like fields, and a missing comment count is derived from the
 * comment list.
 */
package com.pr.commentmodule.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CommentResponse {


    @SerializedName(value = "is_like")
    private Integer isLiked;

    @SerializedName(value = "count_like")
    private Integer countLike;

    @SerializedName(value = "likes", alternate = "like")
    private Likes likes;

    @SerializedName(value = "comments", alternate = "comment")
    private List<Comment> comments = new ArrayList<>();

    @SerializedName(value = "display_comment")
    private Integer displayComment;

    @SerializedName(value = "display_like")
    private Integer displayLike;

    public boolean displayLike() {
        // Null counts as shown, and only an explicit 0 hides likes or comments. canAttach, by
        // contrast, needs an explicit 1.
        return !(Integer.valueOf(0).equals(displayLike));
    }

    public boolean displayComment() {
        return !(Integer.valueOf(0).equals(displayComment));
    }

    public Likes getLikes() {
        return likes;
    }

    public void setLikes(Likes likes) {
        this.likes = likes;
    }

    public List<Comment> getComments() {
        return comments;
    }

    public void setComments(List<Comment> comments) {
        this.comments = comments;
    }

    @SerializedName(value = "count_comments", alternate = "count_comment")
    private Integer countComment;

    @SerializedName("count_all_comment")
    private Integer countAllComment;

    /**
     * Uses count_comments when present. Otherwise, if count_all_comment is 1, replies are counted
     * as well: two comments with 3 and 0 replies give 2 + 3 = 5. When count_all_comment is missing
     * or not 1, only top-level comments are counted.
     */
    public int getCountComment() {
        if (countComment == null) {
            if (countAllComment == null) {
                return comments != null ? comments.size() : 0;
            }
            if (countAllComment.equals(1)) {
                if (comments == null) return 0;
                int count = 0;
                for (Comment comment: comments) {
                    count += 1 + (comment.getChilds() == null ? 0 : comment.getChilds().size());
                }
                return count;
            }
            return comments != null ? comments.size() : 0;
        }
        return countComment;
    }

    public void setCountComment(Integer countComment) {
        this.countComment = countComment;
    }

    @SerializedName(value = "can_attach")
    private Integer canAttach;

    public boolean canAttach() {
        return Integer.valueOf(1).equals(canAttach);
    }

    @SerializedName(value = "can_comment")
    private Integer canComment;

    public boolean canComment() {
        return !(Integer.valueOf(0).equals(canComment));
    }

    public void setCanComment(Integer canComment) {
        this.canComment = canComment;
    }

    public Integer getIsLiked() {
        // A nested likes object wins even when its own value is null, and the top-level is_like is
        // then ignored.
        if (likes != null) return likes.getIsLike();
        return isLiked;
    }

    public void setIsLiked(Integer isLiked) {
        this.isLiked = isLiked;
    }

    public Integer getCountLike() {
        // With a likes object present the count is never null, because Likes.getCountLike turns
        // null into 0.
        if (likes != null) return likes.getCountLike();
        return countLike;
    }

    public void setCountLike(Integer countLike) {
        this.countLike = countLike;
    }

}
