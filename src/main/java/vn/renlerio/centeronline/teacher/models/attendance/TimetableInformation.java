/*
 * Detail of one timetable session as Gson reads it: ids, class and room names, lesson, document
 * and homework text, an edit flag and link, the curriculum and the teachers. getMainTeacher and
 * getSubTeacher split the teacher list by role value. Some text getters turn null into an empty
 * string.
 */
package vn.renlerio.centeronline.teacher.models.attendance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import vn.renlerio.centeronline.teacher.models.courseInfo.Curriculum;
import vn.renlerio.centeronline.teacher.models.courseInfo.Teacher;
import vn.renlerio.centeronline.teacher.ultils.GlideHelper;

public class TimetableInformation {


    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("session_index")
    private String sessionIndex;
    @Expose
    @SerializedName("class_name")
    private String className;
    @Expose
    @SerializedName("classroom")
    private String classroom;
    @Expose
    @SerializedName("status")
    private Integer status;
    @Expose
    @SerializedName("time")
    private String time;
    /**
     * The JSON key is spelled "lessions", and Gson fills this field only when the key matches
     * exactly.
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
    @SerializedName("teacher")
    private List<Teacher> teacher = null;

    @SerializedName("curriculum")
    private Curriculum curriculum;

    @SerializedName("can_edit")
    private Integer canEdit;

    @SerializedName("link_edit")
    private String linkEdit;

    public String getLinkEdit() {
        // The stored link is not returned directly; each call passes it through
        // GlideHelper.validateImageUrl.
        return GlideHelper.validateImageUrl(linkEdit);
    }

    public boolean canEdit() {
        // Null, or any value other than 1, gives false.
        return Integer.valueOf(1).equals(canEdit);
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getSessionIndex() {
        return sessionIndex;
    }

    public void setSessionIndex(String sessionIndex) {
        this.sessionIndex = sessionIndex;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getLessions() {
        return lessions;
    }

    public void setLessions(String lessions) {
        this.lessions = lessions;
    }

    public String getDocuments() {
        // Returns "" for null without storing it, while getHomework writes the empty string back
        // into its field.
        return documents == null ? "" : documents;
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

    public String getClassroom() {
        return classroom;
    }

    public void setClassroom(String classroom) {
        this.classroom = classroom;
    }

    public List<Teacher> getTeacher() {
        return teacher;
    }

    public void setTeacher(List<Teacher> teacher) {
        this.teacher = teacher;
    }

    /**
     * Despite its name, this returns the field filled from the "time" key, and setTimetable writes
     * the same field.
     */
    public String getTimetable() {
        return time;
    }

    public void setTimetable(String time) {
        this.time = time;
    }

    public List<Teacher> getMainTeacher() {
        // A null list gives a new empty list, so callers can iterate without a null check.
        if (teacher == null) return new ArrayList<>();
        // Keeps only teachers whose role is 0; a teacher with a role other than 0 or 1 appears
        // neither here nor in getSubTeacher.
        return StreamSupport.stream(teacher)
                .filter(teacher1 -> teacher1.getRoleTeacher() == 0)
                .collect(Collectors.toList());
    }

    public List<Teacher> getSubTeacher() {
        if (teacher == null) return new ArrayList<>();
        // Keeps only role 1; the result is a new list on each call, so changing it leaves the
        // teacher field unchanged.
        return StreamSupport.stream(teacher)
                .filter(teacher1 -> teacher1.getRoleTeacher() == 1)
                .collect(Collectors.toList());
    }

    public Curriculum getCurriculum() {
        return curriculum;
    }

    public void setCurriculum(Curriculum curriculum) {
        this.curriculum = curriculum;
    }
}
