/*
 * Groups the course information block, the selected timetable id and the list of timetable
 * sessions parsed by Gson from one JSON payload.
 */
package vn.renlerio.centeronline.teacher.models.courseInfo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DataCourseInfo {

    @Expose
    @SerializedName("information")
    private Information information;
    @Expose
    @SerializedName("timetable_select_id")
    private Integer timetableSelectId;
    /**
     * Stays null, not empty, when the JSON has no timetable key, so callers must null-check it
     * before iterating.
     */
    @Expose
    @SerializedName("timetable")
    private List<Timetable> timetable = null;

    public Information getInformation() {
        return information;
    }

    public void setInformation(Information information) {
        this.information = information;
    }

    public Integer getTimetableSelectId() {
        return timetableSelectId;
    }

    public void setTimetableSelectId(Integer timetableSelectId) {
        this.timetableSelectId = timetableSelectId;
    }

    public List<Timetable> getTimetable() {
        return timetable;
    }

    public void setTimetable(List<Timetable> timetable) {
        this.timetable = timetable;
    }
}
