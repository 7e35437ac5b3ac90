/*
 * Models one timetable session as a Realm-stored object keyed by timetableId and filled by Gson.
 * Besides plain accessors, it wraps module ids in RealmInteger objects. inRange and near parse the
 * textual time field, and DateTimeUtils.getTime turns its pieces into millisecond values, so a
 * moment can be tested against the session or the session's start can be found.
 */
package vn.renlerio.centeronline.teacher.models.home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

import vn.renlerio.centeronline.teacher.ultils.utils.DateTimeUtils;
import vn.renlerio.centeronline.teacher.ultils.utils.realm.RealmInteger;

public class TimetableFocus extends RealmObject {

    @SerializedName("assignment")
    @Expose
    private RealmList<Assignment> assignment;
    @SerializedName("count_student")
    @Expose
    private Integer countStudent;
    @SerializedName("count_student_study")
    @Expose
    private Integer countStudentStudy;
    @SerializedName("class_id")
    @Expose
    private Integer courseId;
    @SerializedName("date")
    private Long date;
    @SerializedName("teach_end_time")
    @Expose
    private Long endTime;
    @SerializedName("is_instead")
    @Expose
    private Integer isInstead;
    @SerializedName("module")
    @Expose
    private RealmList<RealmInteger> module;
    @SerializedName("session_index")
    @Expose
    private Integer sessionIndex;
    @SerializedName("teach_start_time")
    @Expose
    private Long startTime;
    @SerializedName("end_time")
    private Long studyEndTime;
    @SerializedName("start_time")
    private Long studyStartTime;
    @SerializedName("time")
    private
    String time;
    @SerializedName("timetable_id")
    @Expose
    @PrimaryKey
    private Integer timetableId;


    /**
     * Both lists start null, so getAssignment can return null, while getModule and addModule
     * handle the null case themselves.
     */
    public TimetableFocus() {
        this.module = null;
        this.assignment = null;

    }

    public Integer getSessionIndex() {
        return sessionIndex;
    }

    public String getTime() {
        return time;
    }

    public Integer getCourseId() {
        return courseId;
    }

    public void setCourseId(Integer courseId) {
        this.courseId = courseId;
    }

    public Integer getTimetableId() {
        return timetableId;
    }

    public void setTimetableId(Integer timetableId) {
        this.timetableId = timetableId;
    }

    public Integer getCountStudent() {
        return countStudent;
    }

    public void setCountStudent(Integer countStudent) {
        this.countStudent = countStudent;
    }

    public Integer getCountStudentStudy() {
        return countStudentStudy;
    }

    public void setCountStudentStudy(Integer countStudentStudy) {
        this.countStudentStudy = countStudentStudy;
    }

    /**
     * Builds a new list of plain Integers on each call and returns an empty list rather than null,
     * so editing the result never changes the stored modules.
     */
    public List<Integer> getModule() {
        if (module == null || module.size() == 0) {
            return new ArrayList<>();
        }
        List<Integer> data = new ArrayList<>();
        for (RealmInteger realmInteger : module) {
            data.add(realmInteger.getValue());
        }
        return data;
    }

    /**
     * Creates the list on first use, then adds the id unless contains, using RealmInteger's
     * equality, finds it already present.
     */
    public void addModule(int moduleId) {
        if (module == null) module = new RealmList<>();
        if (!module.contains(new RealmInteger(moduleId)))
            module.add(new RealmInteger(moduleId));
    }

    public List<Assignment> getAssignment() {
        return assignment;
    }

    public void setAssignment(RealmList<Assignment> assignment) {
        this.assignment = assignment;
    }

    // time is expected as "start-end date"
    public boolean inRange(long time) {
        // A value like "A-B D" splits on the space into "A-B" and "D", then on the dash into "A"
        // and "B", so DateTimeUtils.getTime receives "A D" and "B D". Text with no space or no
        // dash throws IndexOutOfBoundsException, which is caught so the method returns false;
        // other exceptions are not caught.
        try {
            String sTime = this.getTime();
            if (sTime == null || sTime.isEmpty()) return false;
            String[] times = sTime.split(" ");
            String timeRange = times[0];
            String date = times[1];
            String[] timeStartEnd = timeRange.split("-");
            String timeStart = timeStartEnd[0];
            String timeEnd = timeStartEnd[1];
            long timeStartLong = DateTimeUtils.getTime(timeStart + " " + date);
            long timeEndLong = DateTimeUtils.getTime(timeEnd + " " + date);

            // Both bounds are inclusive: a time equal to the start or to the end counts as in
            // range.
            if (timeStartLong <= time && timeEndLong >= time) return true;

        } catch (IndexOutOfBoundsException ignored) {
        }
        return false;
    }

    public DateTime near(DateTime dateTime) {
        // Any exception, including one from a null or badly shaped time text, makes the method
        // return null.
        try {
            String sTime = this.getTime();
            String[] times = sTime.split(" ");
            String timeRange = times[0];
            String date = times[1];
            String[] timeStartEnd = timeRange.split("-");
            String timeStart = timeStartEnd[0];
            long timeStartLong = DateTimeUtils.getTime(timeStart + " " + date);
            DateTime dateTime1 = new DateTime(timeStartLong);

            // With no reference time, the start is returned only when it falls on the current
            // calendar day in the default time zone.
            if (dateTime == null) {
                DateTime now = new DateTime(System.currentTimeMillis());
                if (now.withTimeAtStartOfDay().equals(dateTime1.withTimeAtStartOfDay())) {
                    return dateTime1;
                }
                return null;
            }

            // With a reference time, the start is returned only if both lie on the same day and
            // the reference is strictly later; equal instants give null.
            if (dateTime.withTimeAtStartOfDay().equals(dateTime1.withTimeAtStartOfDay()) && dateTime.isAfter(dateTime1))
                return dateTime1;

        } catch (Exception ignored) {
        }
        return null;
    }

    /**
     * Only the value 1 means true; null and any other number give false.
     */
    public boolean isInstead() {
        if (isInstead != null) {
            return Integer.valueOf(1).equals(isInstead);
        } else {
            return false;
        }
    }

    public Integer getIsInstead() {
        return isInstead;
    }

    public void setIsInstead(Integer isInstead) {
        this.isInstead = isInstead;
    }

    /**
     * teach_start_time and teach_end_time fill startTime and endTime, while start_time and
     * end_time fill the separate study fields; nothing converts between the two pairs.
     */
    public Long getStartTime() {
        return startTime;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public Long getEndTime() {
        return endTime;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public Long getStudyStartTime() {
        return studyStartTime;
    }

    public void setStudyStartTime(Long studyStartTime) {
        this.studyStartTime = studyStartTime;
    }

    public Long getStudyEndTime() {
        return studyEndTime;
    }

    public void setStudyEndTime(Long studyEndTime) {
        this.studyEndTime = studyEndTime;
    }

    public Long getDate() {
        return date;
    }

    public void setDate(Long date) {
        this.date = date;
    }
}
