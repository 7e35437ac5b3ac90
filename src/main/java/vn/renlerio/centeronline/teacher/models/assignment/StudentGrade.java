/*
 * One student's grading record as read from and sent to the server: identity fields, a list of
 * StudentGradeDetail items, a GradeFinal and several 0/1 int flags. Boolean helpers turn those
 * flags into yes/no answers, while the Integer getters and setters expose the raw values. The copy
 * constructor and equals let callers duplicate a record and match records by student id.
 */
package vn.renlerio.centeronline.teacher.models.assignment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class StudentGrade {
    @Expose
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
    private String dob;
    @Expose
    @SerializedName("nickname")
    private String nickname;
    @Expose
    @SerializedName("grade")
    private List<StudentGradeDetail> grade = null;
    @SerializedName("approved_at")
    private Long apporvedTime;
    @SerializedName("student_test_id")
    private Integer studentTestId;
    @Expose
    @SerializedName("grade_final")
    private GradeFinal gradeFinal;
    @SerializedName("is_publish")
    private Integer isPublished;
    @SerializedName("is_graded")
    private Integer isGraded;
    @SerializedName("can_edit")
    private Integer canEdit;
    @SerializedName("can_public")
    private Integer canPublic;
    @SerializedName("number_of_comments")
    private Integer countComment;
    @SerializedName("can_comment")
    private Integer canComment;

    /**
     * Leaves every field null.
     */
    public StudentGrade() {
    }

    /**
     * Copies each field one by one; the grade list and gradeFinal are the same objects as in the
     * source, so a change made to either through the copy also shows in the original.
     */
    public StudentGrade(StudentGrade studentGrade) {
        studentTestId = studentGrade.studentTestId;
        studentId = studentGrade.studentId;
        fullname = studentGrade.fullname;
        avatar = studentGrade.avatar;
        dob = studentGrade.dob;
        nickname = studentGrade.nickname;
        grade = studentGrade.grade;
        gradeFinal = studentGrade.gradeFinal;
        isPublished = studentGrade.isPublished;
        isGraded = studentGrade.isGraded;
        canEdit = studentGrade.canEdit;
        canPublic = studentGrade.canPublic;
        apporvedTime = studentGrade.apporvedTime;
        countComment = studentGrade.countComment;
        canComment = studentGrade.canComment;
    }

    /**
     * Unlike the other flags, this one defaults to true: only an explicit 0 turns commenting off,
     * so null and 1 both give true.
     */
    public boolean canComment() {
        return !Integer.valueOf(0).equals(canComment);
    }

    /**
     * Treats a missing count as 0 without storing it, so the field can still be null afterwards.
     */
    public Integer getCountComment() {
        return countComment == null ? 0 : countComment;
    }

    public void setCountComment(Integer countComment) {
        this.countComment = countComment;
    }

    /**
     * This check and the three below it are true only for an exact 1, so a missing key or a 0 both
     * read as false.
     */
    public boolean canPublic() {
        return Integer.valueOf(1).equals(canPublic);
    }

    public boolean canEdit() {
        return Integer.valueOf(1).equals(canEdit);
    }

    public boolean isGraded() {
        return Integer.valueOf(1).equals(isGraded);
    }

    public boolean isPublished() {
        return Integer.valueOf(1).equals(isPublished);
    }

    /**
     * Writes 1 or 0, so isPublished() afterwards returns exactly the boolean passed in.
     */
    public void setPublished(boolean published) {
        isPublished = published ? 1 : 0;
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

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    /**
     * Creates and keeps an empty list when none was read, so details a caller adds to the returned
     * list stay in this record.
     */
    public List<StudentGradeDetail> getGrade() {
        if (grade == null){
            grade = new ArrayList<>();
        }
        return grade;
    }

    public void setGrade(List<StudentGradeDetail> grade) {
        this.grade = grade;
    }

    public Long getApporvedTime() {
        return apporvedTime;
    }

    public void setApporvedTime(Long apporvedTime) {
        this.apporvedTime = apporvedTime;
    }

    public Integer getStudentTestId() {
        return studentTestId;
    }

    public void setStudentTestId(Integer studentTestId) {
        this.studentTestId = studentTestId;
    }

    public GradeFinal getGradeFinal() {
        return gradeFinal;
    }

    public void setGradeFinal(GradeFinal gradeFinal) {
        this.gradeFinal = gradeFinal;
    }

    /**
     * Raw value, which may be null; isPublished() gives its boolean meaning.
     */
    public Integer getIsPublished() {
        return isPublished;
    }

    public void setIsPublished(Integer isPublished) {
        this.isPublished = isPublished;
    }

    public Integer getIsGraded() {
        return isGraded;
    }

    public void setIsGraded(Integer isGraded) {
        this.isGraded = isGraded;
    }

    public Integer getCanEdit() {
        return canEdit;
    }

    public void setCanEdit(Integer canEdit) {
        this.canEdit = canEdit;
    }

    public Integer getCanPublic() {
        return canPublic;
    }

    public void setCanPublic(Integer canPublic) {
        this.canPublic = canPublic;
    }

    /**
     * Two records are equal only when both have the same non-null student id, and all other fields
     * are ignored; for example, two records for student 42 with different grades are equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) return false;
        if (!(obj instanceof StudentGrade)) return false;
        StudentGrade studentGrade = (StudentGrade) obj;
        if (studentGrade.getStudentId() == null) return false;
        return studentGrade.getStudentId().equals(studentId);
    }
}
