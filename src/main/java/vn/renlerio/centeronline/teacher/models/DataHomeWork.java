/*
 * Gson model of a submitted homework entry, read through getters only.
 */
package vn.renlerio.centeronline.teacher.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The homework a student handed in: its text (HTML), attachments and comment count. createdTime
 * is in epoch seconds.
 */
public class DataHomeWork {
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("content")
    @Expose
    private String content;
    @SerializedName("created_time")
    @Expose
    private Long createdTime;
    /**
     * An int, so a missing count reads as 0.
     */
    @SerializedName("comment_count")
    @Expose
    private int commentCount;
    @SerializedName("media")
    @Expose
    private List<Media> media;

    public Integer getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public Long getCreatedTime() {
        return createdTime;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public List<Media> getMedia() {
        return media;
    }
}
