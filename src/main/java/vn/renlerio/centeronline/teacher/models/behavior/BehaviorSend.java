/*
 * Carries a behavior id and an optional comment for Gson to serialize; both are set in the
 * constructor, and only comment can change afterwards.
 */
package vn.renlerio.centeronline.teacher.models.behavior;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BehaviorSend {
    @Expose
    @SerializedName("id")
    private Integer id;

    @SerializedName("comment")
    private String comment;

    public void setComment(String comment) {
        this.comment = comment;
    }

    public BehaviorSend(Integer id, String comment) {
        this.id = id;
        this.comment = comment;
    }
}
