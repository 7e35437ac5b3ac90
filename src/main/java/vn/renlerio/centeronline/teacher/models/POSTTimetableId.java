/*
 * Request body with one timetable id, sent under timetable_id and left null if given null.
 */
package vn.renlerio.centeronline.teacher.models;

import com.google.gson.annotations.SerializedName;

public class POSTTimetableId {
    @SerializedName("timetable_id")
    private Integer timetableId;

    public POSTTimetableId(Integer timetableId) {
        this.timetableId = timetableId;
    }
}
