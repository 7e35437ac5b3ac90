/*
 * Request body for editing a post. The constructor fixes tenant, class, post id, text and the
 * pinned flag, while media and the receiving students are set afterwards and stay null until then.
 */
package vn.renlerio.centeronline.teacher.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class POSTEditPost {
    @SerializedName("tenant_id")
    private Integer tenantId;
    @SerializedName("class_id")
    private Integer courseId;
    @SerializedName("content")
    private String content;
    @SerializedName("post_id")
    private Integer postId;
    /**
     * Holds the constructor's boolean as 1 for true and 0 for false and is sent under is_pinned,
     * never as a JSON boolean.
     */
    @SerializedName("is_pinned")
    private Integer isImportant;
    @SerializedName("media")
    private List<Media> media;
    @SerializedName("list_student_receive")
    private List<Integer> studentReceive;


    public POSTEditPost(Integer tenantId, Integer courseId, String content, Integer postId, boolean isImportant) {
        this.tenantId = tenantId;
        this.courseId = courseId;
        this.content = content;
        this.postId = postId;
        this.isImportant = isImportant ? 1 : 0;
    }


    public void setMedia(List<Media> media) {
        this.media = media;
    }

    public List<Integer> getStudentReceive() {
        return studentReceive;
    }

    public void setStudentReceive(List<Integer> studentReceive) {
        this.studentReceive = studentReceive;
    }
}
