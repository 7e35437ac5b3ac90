/*
 * A support ticket that Gson reads from a response. It is not a Realm object, so changes made
 * through the setters stay in memory. The setters let a screen change the content, status, type
 * and new flag of a ticket in place, and the new flag is held as the server's Integer behind a
 * boolean getter and setter.
 */
package vn.renlerio.centeronline.teacher.models.support.supportdetail;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A support ticket. date and updatedAt are epoch seconds; isNew is 1 until the teacher opens it.
 */
public class ItemSupport {
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("content")
    @Expose
    private String content;
    @SerializedName("center_name")
    @Expose
    private String centerName;
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("support_type")
    @Expose
    private Integer supportType;
    @SerializedName("date")
    @Expose
    private Long date;
    @SerializedName("updated_at")
    @Expose
    private Long updatedAt;
    @SerializedName("comment_count")
    @Expose
    private Integer commentCount;
    /**
     * Read only through isNew and setNew: setNew stores 1 or 0, and isNew counts only 1, so null
     * reads as false.
     */
    @SerializedName("is_new")
    @Expose
    private Integer isNew;

    public Integer getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCenterName() {
        return centerName;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getSupportType() {
        return supportType;
    }

    public void setSupportType(Integer supportType) {
        this.supportType = supportType;
    }

    public Long getDate() {
        return date;
    }

    public Long getUpdatedAt() {
        return updatedAt;
    }

    public Integer getCommentCount() {
        return commentCount;
    }

    public boolean isNew() {
        return Integer.valueOf(1).equals(isNew);
    }

    public void setNew(boolean isNew) {
        this.isNew = isNew ? 1 : 0;
    }
}
