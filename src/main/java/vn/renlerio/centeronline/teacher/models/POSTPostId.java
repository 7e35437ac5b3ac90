/*
 * Request body whose only field is a post id, sent under post_id.
 */
package vn.renlerio.centeronline.teacher.models;

import com.google.gson.annotations.SerializedName;

public class POSTPostId {
    @SerializedName("post_id")
    private Integer postId;

    public POSTPostId(Integer postId) {
        this.postId = postId;
    }
}
