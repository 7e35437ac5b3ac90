/*
 * Request body that names one post by its tenant, class and post id, with the courseId field sent
 * under the JSON key class_id.
 */
package vn.renlerio.centeronline.teacher.models;

import com.google.gson.annotations.SerializedName;

public class POSTDeletPost {
    @SerializedName("tenant_id")
    private Integer tenantId;
    @SerializedName("class_id")
    private Integer courseId;
    @SerializedName("post_id")
    private Integer postId;
public POSTDeletPost(Integer tenantId, Integer courseId, Integer postId) {
        this.tenantId = tenantId;
        this.courseId = courseId;
        this.postId = postId;
    }

}
