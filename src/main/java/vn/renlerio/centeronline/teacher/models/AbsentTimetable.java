/*
 * Holds one timetable entry that Gson maps from JSON, with class, session, status, time range,
 * date, classroom and the session's teachers, and that can be Java-serialized as a whole. Each
 * field has a plain getter and most have setters. Several also have a with method that sets the
 * value and returns this, so calls can be chained. The checked flag has no SerializedName and
 * starts true.
 */
package vn.renlerio.centeronline.teacher.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.annotations.PrimaryKey;

import java.io.Serializable;
import java.util.List;

import vn.renlerio.centeronline.teacher.models.attendance.Teacher;

public class AbsentTimetable implements Serializable {
    /**
     * Teachers of this session, typed from the attendance package rather than the course-info one.
     */
    @SerializedName("teachers")
    private List<Teacher> teachers;
    @SerializedName("class_id")
    private Integer classId;
    /**
     * Selection state, true by default for each new object until setChecked changes it.
     */
    private boolean checked = true;
    /**
     * The JSON timetable_id is held as id and marked as the primary key.
     */
    @PrimaryKey
    @Expose
    @SerializedName("timetable_id")
    private Integer id;
    @Expose
    @SerializedName("tenant_id")
    private Integer tenantId;
    @Expose
    @SerializedName("class_name")
    private String className;
    @Expose
    @SerializedName("session_index")
    private Integer sessionIndex;
    /**
     * Numeric status read from the timetable_status key.
     */
    @Expose
    @SerializedName("timetable_status")
    private Integer status;
    @Expose
    @SerializedName("timetable")
    private String timetable;
    /**
     * Start and end times are boxed Longs, so a missing JSON value stays null in the field.
     */
    @Expose
    @SerializedName("start_time")
    private Long startTime;
    @Expose
    @SerializedName("end_time")
    private Long endTime;
    @SerializedName("date")
    private Long date;
    @SerializedName("classroom")
    private String classroom;

    public List<Teacher> getTeachers() {
        return teachers;
    }

    public Integer getClassId() {
        return classId;
    }

    public void setClassId(Integer classId) {
        this.classId = classId;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    /**
     * Fluent form of setId that returns this, so for example new
     * AbsentTimetable().withId(5).withStatus(1) sets both fields in one expression.
     */
    public AbsentTimetable withId(Integer id) {
        this.id = id;
        return this;
    }

    public Integer getTenantId() {
        return tenantId;
    }

    public void setTenantId(Integer tenantId) {
        this.tenantId = tenantId;
    }

    public AbsentTimetable withTenantId(Integer tenantId) {
        this.tenantId = tenantId;
        return this;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public AbsentTimetable withClassName(String className) {
        this.className = className;
        return this;
    }

    public Integer getSessionIndex() {
        return sessionIndex;
    }

    public void setSessionIndex(Integer sessionIndex) {
        this.sessionIndex = sessionIndex;
    }

    public AbsentTimetable withSessionIndex(Integer sessionIndex) {
        this.sessionIndex = sessionIndex;
        return this;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public AbsentTimetable withStatus(Integer status) {
        this.status = status;
        return this;
    }

    public String getTimetable() {
        return timetable;
    }

    public void setTimetable(String timetable) {
        this.timetable = timetable;
    }

    public AbsentTimetable withTimetable(String timetable) {
        this.timetable = timetable;
        return this;
    }

    public Long getStartTime() {
        return startTime;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public AbsentTimetable withStartTime(Long startTime) {
        this.startTime = startTime;
        return this;
    }

    /**
     * Unlike the other getters, a missing end time reads as 0; JSON without end_time gives 0L
     * here, so callers can unbox the result, while getStartTime can still return null.
     */
    public Long getEndTime() {
        return endTime == null ? 0 : endTime;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public AbsentTimetable withEndTime(Long endTime) {
        this.endTime = endTime;
        return this;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setTeachers(List<Teacher> teachers) {
        this.teachers = teachers;
    }

    public Long getDate() {
        return date;
    }

    public void setDate(Long date) {
        this.date = date;
    }

    public String getClassroom() {
        return classroom;
    }

    public void setClassroom(String classroom) {
        this.classroom = classroom;
    }
}
