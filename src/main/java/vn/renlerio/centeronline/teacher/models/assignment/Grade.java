/*
 * A single grade entry with an evaluation item id, a diem number and a comment, which can be read
 * from or written to JSON.
 */
package vn.renlerio.centeronline.teacher.models.assignment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Grade {
    @Expose
    @SerializedName("evaluation_item_id")
    private Integer evaluationItemId;
    @Expose
    @SerializedName("diem")
    private Float diem;
    @Expose
    @SerializedName("comment")
    private String comment;

    public Grade() {
    }

    /**
     * Takes a primitive float, so a Grade built this way always has a non-null diem.
     */
    public Grade(Integer evaluationItemId, float diem, String comment) {
        this.evaluationItemId = evaluationItemId;
        this.diem = diem;
        this.comment = comment;
    }

    public Integer getEvaluationItemId() {
        return evaluationItemId;
    }

    public void setEvaluationItemId(Integer evaluationItemId) {
        this.evaluationItemId = evaluationItemId;
    }

    /**
     * A missing diem reads as -1, so callers can tell it apart from a real 0 without a null check;
     * the stored field stays null.
     */
    public Float getDiem() {
        return diem == null ? -1f : diem;
    }

    public void setDiem(Float diem) {
        this.diem = diem;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }
}
