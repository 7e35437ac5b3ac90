/*
 * Builds the JSON request body for a new class post: tenant, class, text, receiving student ids,
 * an importance flag and, optionally, media. The constructor sets every field except media, which
 * only setMedia sets.
 */
package vn.renlerio.centeronline.teacher.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class POSTCreatePost {
    @SerializedName("tenant_id")
    private Integer tenantId;
    @SerializedName("class_id")
    private Integer courseId;
    @SerializedName("content")
    private String content;
    @SerializedName("list_student_receive")
    private List<Integer> students;
    @SerializedName("is_important")
    private Integer isImportant;
    @SerializedName("media")
    private List<Media> media;

    public POSTCreatePost(Integer tenantId, Integer courseId, String content, List<Integer> students, boolean isImportant) {
        this.tenantId = tenantId;
        this.courseId = courseId;
        this.content = content;
        this.students = students;
        // The boolean is sent as 1 or 0, the same encoding that ItemPost.isImportant reads back.
        this.isImportant = isImportant ? 1 : 0;
    }

    /**
     * Until this is called, media stays null, and Gson's default settings leave null fields out of
     * the JSON.
     */
    public void setMedia(List<Media> media) {
        this.media = media;
    }
}
