/*
 * Describes one teaching session: its class information, centre, room, times, teachers, lesson,
 * document and homework text, and permission flags. Gson fills it from JSON, and readableDate is
 * an extra display string set through its setter. The text getters turn null into "" and keep that
 * value. compareTo orders sessions by start time, with sessions that have no start time placed
 * last.
 */
package vn.renlerio.centeronline.teacher.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import vn.renlerio.centeronline.teacher.models.courseInfo.Information;
import vn.renlerio.centeronline.teacher.models.courseInfo.Teacher;
import vn.renlerio.centeronline.teacher.ultils.GlideHelper;

public class ItemTeachTimetable implements Comparable<ItemTeachTimetable> {
    @SerializedName("link_edit")
    private String linkEdit;
    @SerializedName("can_edit")
    private Integer canEdit;
    @SerializedName("center_name")
    private String centerName;
    @SerializedName("center_id")
    private Integer centerId;
    @SerializedName("is_instead")
    private Integer isInstead;
    private String readableDate = "";

    /**
     * Returns the class information read from the JSON key "class".
     */
    public Information getaClass() {
        return information;
    }

    @SerializedName("class")
    Information information;

    public Integer getCenterId() {
        return centerId;
    }

    public void setCenterId(Integer centerId) {
        this.centerId = centerId;
    }

    public String getCenterName() {
        return centerName;
    }

    public void setCenterName(String centerName) {
        this.centerName = centerName;
    }

    public Integer getCanEdit() {
        return canEdit;
    }

    public void setCanEdit(Integer canEdit) {
        this.canEdit = canEdit;
    }

    /**
     * The stored value stays raw, and GlideHelper.validateImageUrl is applied on every read.
     */
    public String getLinkEdit() {
        return GlideHelper.validateImageUrl(linkEdit);
    }

    public void setLinkEdit(String linkEdit) {
        this.linkEdit = linkEdit;
    }

    /**
     * True only when canEdit is 1, and false for null.
     */
    public boolean canEdit() {
        return Integer.valueOf(1).equals(canEdit);
    }

    public String getReadableDate() {
        return readableDate;
    }

    public void setReadableDate(String readableDate) {
        this.readableDate = readableDate;
    }


    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("tenant_id")
    private Integer tenantId;
    @Expose
    @SerializedName("session_index")
    private String sessionIndex;
    @Expose
    @SerializedName("classroom")
    private String classroom;
    /**
     * The JSON key is spelled "lessions" and must match the server's key exactly.
     */
    @Expose
    @SerializedName("lessions")
    private String lessions;
    @Expose
    @SerializedName("documents")
    private String documents;
    @Expose
    @SerializedName("homework")
    private String homework;
    @Expose
    @SerializedName("status")
    private Integer status;
    @Expose
    @SerializedName("teacher")
    private List<Teacher> teacher = null;
    @Expose
    @SerializedName("start_time")
    private Long startTime;
    @Expose
    @SerializedName("end_time")
    private Long endTime;
    @Expose
    @SerializedName("timetable")
    private String timetable;


    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getTenantId() {
        return tenantId;
    }

    public void setTenantId(Integer tenantId) {
        this.tenantId = tenantId;
    }

    public String getSessionIndex() {
        return sessionIndex;
    }

    public void setSessionIndex(String sessionIndex) {
        this.sessionIndex = sessionIndex;
    }

    public String getClassroom() {
        return classroom;
    }

    public void setClassroom(String classroom) {
        this.classroom = classroom;
    }

    /**
     * A null value is replaced by "" and written back, so later reads and the field itself stay
     * non-null. getDocuments and getHomework do the same.
     */
    public String getLessions() {
        if (lessions == null) lessions = "";
        return lessions;
    }

    public void setLessions(String lessions) {
        this.lessions = lessions;
    }

    public String getDocuments() {
        if (documents == null) documents = "";
        return documents;
    }

    public void setDocuments(String documents) {
        this.documents = documents;
    }

    public String getHomework() {
        if (homework == null) homework = "";
        return homework;
    }

    public void setHomework(String homework) {
        this.homework = homework;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public List<Teacher> getTeacher() {
        return teacher;
    }

    public void setTeacher(List<Teacher> teacher) {
        this.teacher = teacher;
    }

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

    public String getTimetable() {
        return timetable;
    }

    public void setTimetable(String timetable) {
        this.timetable = timetable;
    }

    /**
     * Sorts by ascending startTime. A null startTime sorts after every non-null one, and two
     * nulls compare as equal.
     */
    @Override
    public int compareTo(ItemTeachTimetable teachTimetable) {
        // Uses Long.compareTo instead of subtracting, so a large gap between times cannot overflow
        // an int result.
        if (this.startTime != null && teachTimetable.startTime != null) {
            return this.startTime.compareTo(teachTimetable.startTime);
        } else if (this.startTime == null && teachTimetable.startTime == null) {
            return 0;
        } else return this.startTime == null ? 1 : -1;
    }

    public Integer getIsInstead() {
        return isInstead;
    }

    public void setIsInstead(Integer isInstead) {
        this.isInstead = isInstead;
    }

    /**
     * Returns true only for 1. A null value, 0 or any other value gives false.
     */
    public boolean isInstead() {
        if (isInstead != null)
            return Integer.valueOf(1).equals(isInstead);
        else return false;
    }
}
