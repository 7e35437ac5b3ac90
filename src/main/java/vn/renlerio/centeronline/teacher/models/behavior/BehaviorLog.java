/*
 * Holds one logged behavior record mapped from JSON by Gson: which behavior was applied, its name,
 * avatar, type and point value, who created it and when. The getters return fields as stored, with
 * null for any key the JSON lacked.
 */
package vn.renlerio.centeronline.teacher.models.behavior;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BehaviorLog {
    @Expose
    @SerializedName("behavior_log_id")
    private Integer behaviorLogId;
    @Expose
    @SerializedName("behavior_id")
    private Integer behaviorId;
    @Expose
    @SerializedName("behavior_name")
    private String behaviorName;
    @Expose
    @SerializedName("behavior_avatar")
    private String behaviorAvatar;
    @Expose
    @SerializedName("behavior_type")
    private Integer behaviorType;
    @Expose
    @SerializedName("behavior_point")
    private Integer behaviorPoint;
    @SerializedName("comment")
    private String comment;

    /**
     * The JSON key created_by is parsed as a nested BehaviorCreater object rather than a plain
     * value.
     */
    @Expose
    @SerializedName("created_by")
    private BehaviorCreater behaviorCreater;
    /**
     * Holds the raw numeric value of the time key, passed through without conversion; callers
     * decide how to interpret it.
     */
    @Expose
    @SerializedName("time")
    private Long time;

    public String getComment() {
        return comment;
    }

    public Integer getBehaviorLogId() {
        return behaviorLogId;
    }

    public void setBehaviorLogId(Integer behaviorLogId) {
        this.behaviorLogId = behaviorLogId;
    }

    public Integer getBehaviorId() {
        return behaviorId;
    }

    public void setBehaviorId(Integer behaviorId) {
        this.behaviorId = behaviorId;
    }

    public String getBehaviorName() {
        return behaviorName;
    }

    public void setBehaviorName(String behaviorName) {
        this.behaviorName = behaviorName;
    }

    public String getBehaviorAvatar() {
        return behaviorAvatar;
    }

    public void setBehaviorAvatar(String behaviorAvatar) {
        this.behaviorAvatar = behaviorAvatar;
    }

    public Integer getBehaviorType() {
        return behaviorType;
    }

    public void setBehaviorType(Integer behaviorType) {
        this.behaviorType = behaviorType;
    }

    public Integer getBehaviorPoint() {
        return behaviorPoint;
    }

    public void setBehaviorPoint(Integer behaviorPoint) {
        this.behaviorPoint = behaviorPoint;
    }

    public Long getTime() {
        return time;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    public BehaviorCreater getBehaviorCreater() {
        return behaviorCreater;
    }

    public void setBehaviorCreater(BehaviorCreater behaviorCreater) {
        this.behaviorCreater = behaviorCreater;
    }
}
