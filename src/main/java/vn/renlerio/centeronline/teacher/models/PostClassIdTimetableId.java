/*
 * Request body pairing a class id with a timetable id, each sent under its snake_case key and left
 * null if passed null.
 */
package vn.renlerio.centeronline.teacher.models;

import com.google.gson.annotations.SerializedName;

public class PostClassIdTimetableId {
    @SerializedName("class_id")
    private Integer classId;
    @SerializedName("timetable_id")
    private Integer timetableId;

    public PostClassIdTimetableId(Integer classId, Integer timetableId) {
        this.classId = classId;
        this.timetableId = timetableId;
    }
}
