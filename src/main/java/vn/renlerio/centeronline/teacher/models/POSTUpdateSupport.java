/*
 * Request body pairing text content with a support id; the id is a primitive int, so it is never
 * null.
 */
package vn.renlerio.centeronline.teacher.models;

import com.google.gson.annotations.SerializedName;

public class POSTUpdateSupport {
    @SerializedName("content")
    private String content;
    @SerializedName("support_id")
    private int supportId;

    public POSTUpdateSupport(String content, int supportId) {
        this.content = content;
        this.supportId = supportId;
    }
}
