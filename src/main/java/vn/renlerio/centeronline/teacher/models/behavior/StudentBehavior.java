/*
 * Gson model of one student's behaviour summary. Unlike most models here, totalPoint and
 * behaviorLog have setters, so both can be changed after the response is read.
 */
package vn.renlerio.centeronline.teacher.models.behavior;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A student's behaviour record in a class: the log of behaviours and their total points.
 */
public class StudentBehavior {
    @SerializedName("student_id")
    @Expose
    private Integer studentId;
    @SerializedName("fullname")
    @Expose
    private String fullname;
    @SerializedName("nickname")
    @Expose
    private String nickname;
    @SerializedName("avatar")
    @Expose
    private String avatar;
    @SerializedName("total_point")
    @Expose
    private int totalPoint;
    @SerializedName("behavior_log")
    @Expose
    private List<BehaviorLog> behaviorLog;

    public Integer getStudentId() {
        return studentId;
    }

    public String getFullname() {
        return fullname;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getTotalPoint() {
        return totalPoint;
    }

    /**
     * Sets the total on its own. Nothing here recomputes it from behaviorLog or keeps the two in
     * step.
     */
    public void setTotalPoint(int totalPoint) {
        this.totalPoint = totalPoint;
    }

    public List<BehaviorLog> getBehaviorLog() {
        return behaviorLog;
    }

    /**
     * Stores the given list reference as is; the list is not copied.
     */
    public void setBehaviorLog(List<BehaviorLog> behaviorLog) {
        this.behaviorLog = behaviorLog;
    }
}
