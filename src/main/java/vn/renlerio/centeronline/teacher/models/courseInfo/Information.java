/*
 * Describes one course as parsed from JSON by Gson: code and names, session and hour counts,
 * prices, open and close times, status and two teacher lists. Most accessors return stored values
 * as they are, but getOpenAt and setCloseAt replace null times with 0. getStatusString turns the
 * numeric status into a localized label through the supplied Context. Because Gson fills fields by
 * reflection, the setters run only when other code calls them.
 */
package vn.renlerio.centeronline.teacher.models.courseInfo;

import android.content.Context;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import vn.renlerio.centeronline.teacher.R;

public class Information {

    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("code")
    private String code;
    @Expose
    @SerializedName("fullname")
    private String fullname;

    @Expose
    @SerializedName("subject")
    private String subject;
    /**
     * Float rather than Integer, so fractional session and hour counts from the JSON are kept.
     */
    @Expose
    @SerializedName("number_of_session")
    private Float numberOfSession;
    @Expose
    @SerializedName("number_of_hours")
    private Float numberOfHours;
    @Expose
    @SerializedName("number_of_session_vietnam_teacher")
    private Integer numberOfSessionVietnamTeacher;
    @Expose
    @SerializedName("number_of_session_foreign_teacher")
    private Integer numberOfSessionForeignTeacher;
    @Expose
    @SerializedName("cost")
    private Integer cost;
    @Expose
    @SerializedName("document_price")
    private Integer documentPrice;
    @Expose
    @SerializedName("document_copy_price")
    private Integer documentCopyPrice;

    @Expose
    @SerializedName("open_at")
    private Long openAt;
    @Expose
    @SerializedName("close_at")
    private Long closeAt;
    @Expose
    @SerializedName("status")
    private Integer status;

    /**
     * Both teacher lists stay null when their JSON keys are absent; they are not merged or checked
     * against each other here.
     */
    @Expose
    @SerializedName("teacher_vi")
    private List<Teacher> teacherVi = null;
    @Expose
    @SerializedName("teacher_foreign")
    private List<Teacher> teacherForeign = null;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getFullname() {
        return fullname;
    }

    public void setFullname(String fullname) {
        this.fullname = fullname;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public Float getNumberOfSession() {
        return numberOfSession;
    }

    public void setNumberOfSession(Float numberOfSession) {
        this.numberOfSession = numberOfSession;
    }

    public Float getNumberOfHours() {
        return numberOfHours;
    }

    public void setNumberOfHours(Float numberOfHours) {
        this.numberOfHours = numberOfHours;
    }

    public Integer getNumberOfSessionVietnamTeacher() {
        return numberOfSessionVietnamTeacher;
    }

    public void setNumberOfSessionVietnamTeacher(Integer numberOfSessionVietnamTeacher) {
        this.numberOfSessionVietnamTeacher = numberOfSessionVietnamTeacher;
    }

    public Integer getNumberOfSessionForeignTeacher() {
        return numberOfSessionForeignTeacher;
    }

    public void setNumberOfSessionForeignTeacher(Integer numberOfSessionForeignTeacher) {
        this.numberOfSessionForeignTeacher = numberOfSessionForeignTeacher;
    }

    public Integer getCost() {
        return cost;
    }

    public void setCost(Integer cost) {
        this.cost = cost;
    }

    public Integer getDocumentPrice() {
        return documentPrice;
    }

    public void setDocumentPrice(Integer documentPrice) {
        this.documentPrice = documentPrice;
    }

    public Integer getDocumentCopyPrice() {
        return documentCopyPrice;
    }

    public void setDocumentCopyPrice(Integer documentCopyPrice) {
        this.documentCopyPrice = documentCopyPrice;
    }

    /**
     * Stores 0 into the field the first time it finds null, so every later call returns 0 without
     * checking again.
     */
    public Long getOpenAt() {
        if (openAt == null)
            openAt = 0L;
        return openAt;
    }

    public void setOpenAt(Long openAt) {
        this.openAt = openAt;
    }

    /**
     * Unlike getOpenAt this does no null replacement, so it still returns null when Gson left
     * close_at unset, even though setCloseAt would have stored 0.
     */
    public Long getCloseAt() {
        return closeAt;
    }

    /**
     * A null argument becomes 0; the int literal is widened to long, so the field holds 0L.
     */
    public void setCloseAt(Long closeAt) {
        this.closeAt = closeAt != null ? closeAt : 0;
    }

    public Integer getStatus() {
        return status;
    }

    /**
     * Maps status 0 to 3 onto four string resources; for example, status 2 returns the text of
     * R.string.learned. Any other value falls through to an empty string. The switch unboxes
     * status, so it must be non-null when this is called.
     */
    public String getStatusString(Context context) {
        switch (status) {
            case 0:
                return context.getString(R.string.not_learned_yet);
            case 1:
                return context.getString(R.string.learning);
            case 2:
                return context.getString(R.string.learned);
            case 3:
                return context.getString(R.string.class_cancelled);
        }
        return "";
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public List<Teacher> getTeacherForeign() {
        return teacherForeign;
    }

    public void setTeacherForeign(List<Teacher> teacherForeign) {
        this.teacherForeign = teacherForeign;
    }

    public List<Teacher> getTeacherVi() {
        return teacherVi;
    }

    public void setTeacherVi(List<Teacher> teacherVi) {
        this.teacherVi = teacherVi;
    }

}
