/*
 * Builds the JSON request body that sends a comment text for the support item identified by
 * supportId.
 */
package vn.renlerio.centeronline.teacher.models;

import com.google.gson.annotations.SerializedName;

public class POSTComment {
    @SerializedName("comment")
    private String comment;

    /**
     * As an int, this is always sent, as 0 if never set.
     */
    @SerializedName("support_id")
    private int supportId;

    public POSTComment(String comment, int supportId) {
        this.comment = comment;
        this.supportId = supportId;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public int getSupportId() {
        return supportId;
    }

    public void setSupportId(int supportId) {
        this.supportId = supportId;
    }

}
