/*
 * Gson model of a like summary: a count, a flag and the list of likers, each read through a getter
 * only.
 */
package vn.renlerio.centeronline.teacher.commentmodule.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The likes of an object: how many, whether the teacher is among them (1) and who.
 */
public class Likes {
    @SerializedName("count_likes")
    @Expose
    private int countLikes;
    /**
     * countLikes and wasLiked are ints, so a missing key gives 0. likers stays null when its key
     * is absent.
     */
    @SerializedName("was_liked")
    @Expose
    private int wasLiked;
    @SerializedName("likers")
    @Expose
    private List<Liker> likers;

    public int getCountLikes() {
        return countLikes;
    }

    public int getWasLiked() {
        return wasLiked;
    }

    public List<Liker> getLikers() {
        return likers;
    }
}
