/*
 * Gson model of one substitute-teaching entry. The class it belongs to is nested as InsteadClass,
 * and the class's teachers come as a list of courseInfo.Teacher. Every field is an object type, so
 * each one reads as null when its key is missing.
 */
package vn.renlerio.centeronline.teacher.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import vn.renlerio.centeronline.teacher.models.courseInfo.Teacher;

/**
 * A session the teacher teaches in place of another teacher: the session (id is its timetable
 * id), the class it belongs to and the class's teachers. Times are epoch seconds.
 */
public class InsteadTeach {
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("tenant_id")
    @Expose
    private Integer tenantId;
    @SerializedName("class")
    @Expose
    private InsteadClass aClass;
    @SerializedName("timetable")
    @Expose
    private String timetable;
    @SerializedName("session_index")
    @Expose
    private Integer sessionIndex;
    @SerializedName("start_time")
    @Expose
    private Long startTime;
    @SerializedName("teachers")
    @Expose
    private List<Teacher> teachers;

    public Integer getId() {
        return id;
    }

    public Integer getTenantId() {
        return tenantId;
    }

    public String getTimetable() {
        return timetable;
    }

    public Integer getSessionIndex() {
        return sessionIndex;
    }

    public Long getStartTime() {
        return startTime;
    }

    public List<Teacher> getTeachers() {
        return teachers;
    }

    /**
     * The getter name follows the field name aClass.
     */
    public InsteadClass getaClass() {
        return aClass;
    }

    /**
     * Static, so Gson can create it without an enclosing InsteadTeach instance.
     */
    public static class InsteadClass {
        @SerializedName("id")
        @Expose
        private Integer id;
        @SerializedName("fullname")
        @Expose
        private String fullname;
        @SerializedName("subject")
        @Expose
        private String subject;

        public Integer getId() {
            return id;
        }

        public String getFullname() {
            return fullname;
        }

        public String getSubject() {
            return subject;
        }
    }
}
