/*
 * Holds the like state of an item as parsed by Gson, accepting several JSON key spellings for each
 * field.
 */
package com.pr.commentmodule.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Likes {

    @SerializedName(value = "was_liked", alternate = {"is_like", "liked"})
    private Integer isLike;

    @SerializedName(value = "count_likes", alternate = {"count_like", "count"})
    private Integer countLike;

    @SerializedName(value = "likers", alternate = {"users"})
    private List<LikeUser> likeUsers = null;

    public boolean isLiked() {
        // Only an exact 1 counts as liked; null or 0 read as not liked.
        return Integer.valueOf(1).equals(isLike);
    }

    public Integer getIsLike() {
        return isLike;
    }

    public void setIsLike(Integer isLike) {
        this.isLike = isLike;
    }

    public Integer getCountLike() {
        // A null count becomes 0, so callers can unbox the result without a null check.
        return countLike == null ? 0 : countLike;
    }

    public void setCountLike(Integer countLike) {
        this.countLike = countLike;
    }

    public List<LikeUser> getLikeUsers() {
        return likeUsers;
    }

    public void setLikeUsers(List<LikeUser> likeUsers) {
        this.likeUsers = likeUsers;
    }

}
