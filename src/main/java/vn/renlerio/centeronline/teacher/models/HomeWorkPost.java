/*
 * Request body for creating or updating homework on a timetable, built with chained setters that
 * each return this.
 */
package vn.renlerio.centeronline.teacher.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomeWorkPost {


    @SerializedName("timetable_id")
    private Integer timetableId;
    @SerializedName("homework")
    private String homework;
    @SerializedName("image")
    private String image;
    /**
     * Final and set to 0, so every body carries device 0.
     */
    @SerializedName("device")
    private final int device = 0;
    /**
     * URLs of images to remove, sent separately from the single image to add.
     */
    @SerializedName("image_remove")
    private List<String> imageRemove;

    public HomeWorkPost() {
        image = null;
    }

    public HomeWorkPost setTimetableId(Integer timetableId) {
        this.timetableId = timetableId;
        return this;
    }

    public HomeWorkPost setHomework(String homework) {
        this.homework = homework;
        return this;
    }

    public HomeWorkPost setImageRemove(List<String> imageRemove) {
        this.imageRemove = imageRemove;
        return this;
    }

    public HomeWorkPost setImage(String image) {
        this.image = image;
        return this;
    }
}
