/*
 * Represents one scheduled session of a course, parsed from JSON by Gson and passed between
 * Android components as a Parcelable. The Parcel constructor reads fields in exactly the order
 * writeToParcel writes them, so adding, removing or reordering a field means changing both
 * together. Several getters adjust values on read: text fields turn null into an empty string, and
 * canEdit reduces a nullable flag to a boolean. The teacher list can be split by role into main
 * and sub teachers.
 */
package vn.renlerio.centeronline.teacher.models.courseInfo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import vn.renlerio.centeronline.teacher.ultils.GlideHelper;

public class Timetable implements Parcelable {

    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("tenant_id")
    private Integer tenantId;
    /**
     * The JSON key class_id fills courseId, and time_and_date below fills the field named
     * timetable, so these field names do not match their keys.
     */
    @Expose
    @SerializedName("class_id")
    private Integer courseId;
    @Expose
    @SerializedName("session_index")
    private Integer sessionIndex;
    @Expose
    @SerializedName("classroom")
    private String classroom;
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
    @SerializedName("is_attendant")
    private Integer isAttendant;
    @Expose
    @SerializedName("teacher")
    private List<Teacher> teacher = null;
    @Expose
    @SerializedName("time_and_date")
    private String timetable;
    @SerializedName("can_edit")
    private Integer canEdit;
    @SerializedName("link_edit")
    private String linkEdit;

    @SerializedName("start_time")
    private Long startTime;
    @SerializedName("end_time")
    private Long endTime;

    @SerializedName("curriculum")
    private Curriculum curriculum;
    @SerializedName("lecture")
    private Lecture lecture;

    public Timetable() {

    }

    /**
     * Each read mirrors one write in writeToParcel. readValue and writeValue carry a type tag, so
     * boxed Integer and Long fields come back as null when they were null, and readString returns
     * null for strings written as null.
     */
    protected Timetable(Parcel in) {
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        tenantId = (Integer) in.readValue(Integer.class.getClassLoader());
        courseId = (Integer) in.readValue(Integer.class.getClassLoader());
        sessionIndex = (Integer) in.readValue(Integer.class.getClassLoader());
        classroom = in.readString();
        lessions = in.readString();
        documents = in.readString();
        homework = in.readString();
        status = (Integer) in.readValue(Integer.class.getClassLoader());
        isAttendant = (Integer) in.readValue(Integer.class.getClassLoader());
        // Needs Teacher.CREATOR because the list was written with writeTypedList; a null list
        // written that way comes back as null.
        teacher = in.createTypedArrayList(Teacher.CREATOR);
        timetable = in.readString();
        canEdit = (Integer) in.readValue(Integer.class.getClassLoader());
        linkEdit = in.readString();
        startTime = (Long) in.readValue(Long.class.getClassLoader());
        endTime = (Long) in.readValue(Long.class.getClassLoader());
        // Curriculum and Lecture are read with their own class loaders to match writeParcelable,
        // which records the class name so either null or the concrete object is restored.
        curriculum = in.readParcelable(Curriculum.class.getClassLoader());
        lecture = in.readParcelable(Lecture.class.getClassLoader());
    }

    /**
     * Lets Android rebuild Timetable instances, and arrays of them, from a Parcel.
     */
    public static final Creator<Timetable> CREATOR = new Creator<Timetable>() {
        @Override
        public Timetable createFromParcel(Parcel in) {
            return new Timetable(in);
        }

        @Override
        public Timetable[] newArray(int size) {
            return new Timetable[size];
        }
    };

    public Long getStartTime() {
        return startTime;
    }

    public Long getEndTime() {
        return endTime;
    }

    /**
     * Returns the edit link after passing it through GlideHelper.validateImageUrl instead of the
     * raw stored value; setLinkEdit stores it raw.
     */
    public String getLinkEdit() {
        return GlideHelper.validateImageUrl(linkEdit);
    }

    /**
     * Compares against a boxed 1, so a null canEdit gives false instead of throwing; any other
     * value, such as 0 or 2, also gives false.
     */
    public boolean canEdit() {
        return Integer.valueOf(1).equals(canEdit);
    }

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

    public Integer getCourseId() {
        return courseId;
    }

    public void setCourseId(Integer courseId) {
        this.courseId = courseId;
    }

    public Integer getSessionIndex() {
        return sessionIndex;
    }

    public void setSessionIndex(Integer sessionIndex) {
        this.sessionIndex = sessionIndex;
    }

    public String getClassroom() {
        return classroom;
    }

    public void setClassroom(String classroom) {
        this.classroom = classroom;
    }

    /**
     * Replaces a null field with an empty string and keeps it, so later calls and writeToParcel
     * see the empty string too.
     */
    public String getLessions() {
        if (lessions == null)
            lessions = "";
        return lessions;
    }

    public void setLessions(String lessions) {
        this.lessions = lessions;
    }

    /**
     * Uses the same null-to-empty replacement as getLessions.
     */
    public String getDocuments() {
        if (documents == null)
            documents = "";
        return documents;
    }

    public void setDocuments(String documents) {
        this.documents = documents;
    }

    /**
     * Uses the same null-to-empty replacement as getLessions.
     */
    public String getHomework() {
        if (homework == null)
            homework = "";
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

    public Integer getIsAttendant() {
        return isAttendant;
    }

    public void setIsAttendant(Integer isAttendant) {
        this.isAttendant = isAttendant;
    }

    public List<Teacher> getTeacher() {
        return teacher;
    }

    public void setTeacher(List<Teacher> teacher) {
        this.teacher = teacher;
    }

    public String getTimetable() {
        return timetable;
    }

    public void setTimetable(String timetable) {
        this.timetable = timetable;
    }

    /**
     * Keeps only teachers whose role is 0, in list order. For roles 0, 1 and 2, the first teacher
     * lands here, the second in getSubTeacher and the third in neither.
     */
    public List<Teacher> getMainTeacher() {
        return StreamSupport.stream(teacher).filter(teacher1 -> teacher1.getRoleTeacher() == 0).collect(Collectors.toList());
    }

    /**
     * Keeps only teachers whose role is 1; each call builds a new list, so changes to it do not
     * reach the teacher field.
     */
    public List<Teacher> getSubTeacher() {
        return StreamSupport.stream(teacher).filter(teacher1 -> teacher1.getRoleTeacher() == 1).collect(Collectors.toList());
    }

    public Curriculum getCurriculum() {
        return curriculum;
    }

    public void setCurriculum(Curriculum curriculum) {
        this.curriculum = curriculum;
    }

    public Lecture getLecture() {
        return lecture;
    }

    public void setLecture(Lecture lecture) {
        this.lecture = lecture;
    }

    public Integer getCanEdit() {
        return canEdit;
    }

    public void setCanEdit(Integer canEdit) {
        this.canEdit = canEdit;
    }

    public void setLinkEdit(String linkEdit) {
        this.linkEdit = linkEdit;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeValue(tenantId);
        dest.writeValue(courseId);
        dest.writeValue(sessionIndex);
        dest.writeString(classroom);
        dest.writeString(lessions);
        dest.writeString(documents);
        dest.writeString(homework);
        dest.writeValue(status);
        dest.writeValue(isAttendant);
        dest.writeTypedList(teacher);
        dest.writeString(timetable);
        dest.writeValue(canEdit);
        dest.writeString(linkEdit);
        dest.writeValue(startTime);
        dest.writeValue(endTime);
        dest.writeParcelable(curriculum, flags);
        dest.writeParcelable(lecture, flags);
    }

}
