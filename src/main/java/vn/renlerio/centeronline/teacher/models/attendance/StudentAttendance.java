/*
 * Describes one student row in an attendance or evaluation list, as Gson reads it from an
 * "array_student" entry. The Integer flags is_trailer and is_compensate read as true only when
 * they are exactly 1. can_comment is a primitive that is compared with 1. Some getters soften
 * missing values: nickname becomes an empty string and status becomes -1.
 */
package vn.renlerio.centeronline.teacher.models.attendance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import vn.renlerio.centeronline.teacher.models.studentList.Parent;

public class StudentAttendance {

    @Expose
    @SerializedName("student_id")
    private Integer studentId;
    @SerializedName("parent")
    private List<Parent> parents;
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
    @Expose
    @SerializedName("is_trailer")
    private Integer isTrailer;
    @Expose
    @SerializedName("line_through")
    private Integer lineThrough;
    @Expose
    @SerializedName("attendance_status")
    private Integer status;
    @Expose
    @SerializedName("note")
    private String note;
    @Expose
    @SerializedName("note_absent")
    private String noteAbsent;
    @Expose
    @SerializedName("note_absent_status")
    private Integer noteAbsentStatus;
    @Expose
    @SerializedName("absent_timestamp")
    private Long timeAbsent;
    /**
     * A primitive int, so a missing key leaves it 0, which canComment() reports as false.
     */
    @SerializedName("can_comment")
    private int canComment;
    /**
     * These primitive ints default to 0 when their key is absent, while the Integer fields stay
     * null.
     */
    @Expose
    @SerializedName("daily_evaluation_student_id")
    private int evaluationStudentId;
    @Expose
    @SerializedName("evaluation_number_of_comments")
    private int commentCount;

    @Expose
    @SerializedName("is_compensate")
    private Integer isCompensate;

    public String getNoteTrailer() {
        return noteTrailer;
    }

    public void setNoteTrailer(String noteTrailer) {
        this.noteTrailer = noteTrailer;
    }

    @SerializedName("note_trailer")
    private String noteTrailer;

    public boolean isTrailer() {
        // Null, or any value other than 1, gives false.
        return Integer.valueOf(1).equals(isTrailer);
    }

    @Expose
    @SerializedName("evaluation_status")
    private Integer evaluationStatus;
    @Expose
    @SerializedName("evaluated_at")
    private Long evaluatedAt;
    @Expose
    @SerializedName("evaluation_url")
    private String evaluationUrl;

    public Integer getEvaluationStatus() {
        return evaluationStatus;
    }

    public void setEvaluationStatus(Integer evaluationStatus) {
        this.evaluationStatus = evaluationStatus;
    }

    public Long getEvaluatedAt() {
        return evaluatedAt;
    }

    public void setEvaluatedAt(Long evaluatedAt) {
        this.evaluatedAt = evaluatedAt;
    }

    public String getEvaluationUrl() {
        return evaluationUrl;
    }

    public void setEvaluationUrl(String evaluationUrl) {
        this.evaluationUrl = evaluationUrl;
    }

    private boolean approvedCheck = false;

    public boolean isApprovedCheck() {
        return approvedCheck;
    }

    public void setApprovedCheck(boolean approvedCheck) {
        this.approvedCheck = approvedCheck;
    }

    public List<Parent> getParents() {
        return parents;
    }

    public void setParents(List<Parent> parents) {
        this.parents = parents;
    }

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
        // Returns "" for a null nickname without storing it, unlike getStatus, which writes its
        // default back.
        return nickname == null ? "" : nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public Integer getIsTrailer() {
        return isTrailer;
    }

    public void setIsTrailer(Integer isTrailer) {
        this.isTrailer = isTrailer;
    }

    public Integer getLineThrough() {
        return lineThrough;
    }

    public void setLineThrough(Integer lineThrough) {
        this.lineThrough = lineThrough;
    }

    public Integer getStatus() {
        // A null status is replaced with -1 and stored, so after the first call the field is no
        // longer null and this getter never returns null.
        if (status == null) status = -1;
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getNoteAbsent() {
        return noteAbsent;
    }

    public void setNoteAbsent(String noteAbsent) {
        this.noteAbsent = noteAbsent;
    }

    public Integer getNoteAbsentStatus() {
        return noteAbsentStatus;
    }

    public void setNoteAbsentStatus(Integer noteAbsentStatus) {
        this.noteAbsentStatus = noteAbsentStatus;
    }

    public Long getTimeAbsent() {
        return timeAbsent;
    }

    public void setTimeAbsent(Long timeAbsent) {
        this.timeAbsent = timeAbsent;
    }

    public int getCanComment() {
        return canComment;
    }

    public void setCanComment(int canComment) {
        this.canComment = canComment;
    }

    public boolean canComment() {
        // Only 1 enables commenting; the 0 left by a missing key disables it.
        return canComment == 1;
    }

    public int getEvaluationStudentId() {
        return evaluationStudentId;
    }

    public void setEvaluationStudentId(int evaluationStudentId) {
        this.evaluationStudentId = evaluationStudentId;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public Integer getIsCompensate() {
        return isCompensate;
    }

    public void setIsCompensate(Integer isCompensate) {
        this.isCompensate = isCompensate;
    }

    public boolean isCompensate() {
        // The same null-safe test as isTrailer: null, 0 and 2 all give false.
        return Integer.valueOf(1).equals(isCompensate);
    }
}
