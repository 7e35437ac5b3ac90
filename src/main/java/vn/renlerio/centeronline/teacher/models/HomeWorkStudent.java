/*
 * Holds one student's homework record as Gson maps it from JSON: who the student is, profile
 * details, parents, the returned homework, its mark, a comment count and raw status codes. The
 * getters and setters only read and write the fields and do no checks. The nested HomeWorkStatus
 * enum turns an int status code into a named constant and falls back to UNDENTIFY for any code it
 * does not know.
 */
package vn.renlerio.centeronline.teacher.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.annotations.PrimaryKey;

import vn.renlerio.centeronline.teacher.models.courseInfo.Timetable;
import vn.renlerio.centeronline.teacher.models.studentList.Parent;

public class HomeWorkStudent {

    /**
     * This is a primitive int, so it stays 0 when the JSON has no "comment_count".
     */
    @SerializedName("comment_count")
    private int commentCount;

    /**
     * This field has no setter, so it is filled only by JSON mapping.
     */
    public MarkHomework getMarkHomework() {
        return markHomework;
    }

    @SerializedName("mark_homework")
    private MarkHomework markHomework;

    @Expose
    @PrimaryKey
    @SerializedName("student_id")
    private Integer studentId;

    @Expose
    @SerializedName("fullname")
    private String fullname;

    @Expose
    @SerializedName("avatar")
    private String avatar;

    @Expose
    @SerializedName("dob")
    private Long dob;

    @Expose
    @SerializedName("nickname")
    private String nickname;

    /**
     * Starts as null and stays null unless the JSON or setParent supplies a list.
     */
    @Expose
    @SerializedName("parent")
    private RealmList<Parent> parent = null;

    @SerializedName("gender")
    private Integer gender;

    @SerializedName("data_return_homework")
    private DataHomeWork homeWork;

    /**
     * Read from the "is_create" key, and 0 when the key is absent.
     */
    @SerializedName("is_create")
    private int isCrated;

    /**
     * A raw int code, 0 when absent. HomeWorkStatus maps the codes 0 to 3 to named constants.
     */
    @SerializedName("status")
    private int status;


    @Expose
    @SerializedName("class_name")
    private String className;


    @SerializedName("timetable")
    private Timetable timetable;


    public Integer getStudentId() {
        return studentId;
    }

    public void setStudentId(Integer studentId) {
        this.studentId = studentId;
    }

    public String getFullname() {
        return fullname;
    }

    public void setFullname(String fullname) {
        this.fullname = fullname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public Long getDob() {
        return dob;
    }

    public void setDob(Long dob) {
        this.dob = dob;
    }


    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public RealmList<Parent> getParent() {
        return parent;
    }

    public void setParent(RealmList<Parent> parent) {
        this.parent = parent;
    }

    public Integer getGender() {
        return gender;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }


    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getIsCrated() {
        return isCrated;
    }

    public void setIsCrated(int isCrated) {
        this.isCrated = isCrated;
    }

    public DataHomeWork getHomeWork() {
        return homeWork;
    }

    public void setHomeWork(DataHomeWork homeWork) {
        this.homeWork = homeWork;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }


    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public Timetable getTimetable() {
        return timetable;
    }

    public void setTimetable(Timetable timetable) {
        this.timetable = timetable;
    }

    /**
     * Each constant carries the int code that statusOf matches against.
     */
    public enum HomeWorkStatus {
        NOT_DONE(0),
        DONE(1),
        OUT_OF_DATE(2),
        UNDENTIFY(3);
        private int status;

        HomeWorkStatus(int status) {
            this.status = status;
        }

        /**
         * Scans the constants in declaration order and returns the first whose code equals the
         * argument. For example, 2 gives OUT_OF_DATE, while 3, -1 and 7 all give UNDENTIFY.
         */
        public static HomeWorkStatus statusOf(int status) {
            for (HomeWorkStatus value : values()) {

                if (value.status == status) return value;
            }
            return UNDENTIFY;
        }
    }
}
