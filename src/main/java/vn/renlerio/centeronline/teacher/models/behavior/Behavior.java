/*
 * Holds one behavior entry read from or written to JSON by Gson, plus a local selection flag.
 * Point reads fall back to 0 when the JSON gave none. The comment field lacks @Expose, so Gson
 * setups that require @Expose ignore it.
 */
package vn.renlerio.centeronline.teacher.models.behavior;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Behavior {

    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("behavior_type")
    private Integer behaviorType;
    @Expose
    @SerializedName("fullname")
    private String fullname;
    @Expose
    @SerializedName("point")
    private Integer point;
    @Expose
    @SerializedName("avatar")
    private String avatar;
    @SerializedName("comment")
    private String comment;


    /**
     * This field has no JSON key annotation; it starts false and changes only through setChecked.
     */
    private boolean isChecked = false;

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getComment() {
        return comment;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getBehaviorType() {
        return behaviorType;
    }

    public void setBehaviorType(Integer behaviorType) {
        this.behaviorType = behaviorType;
    }

    public String getFullname() {
        return fullname;
    }

    public void setFullname(String fullname) {
        this.fullname = fullname;
    }

    /**
     * Returns 0 instead of null when point was absent, so callers can unbox it or add it directly,
     * while the field itself stays null.
     */
    public Integer getPoint() {
        return point == null ? 0 : point;
    }

    public void setPoint(Integer point) {
        this.point = point;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
