/*
 * Final result of a graded item, stored as an int code for JSON and exposed as the Result enum;
 * the two setters write that code either from the enum or as a raw value.
 */
package vn.renlerio.centeronline.teacher.models.assignment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GradeFinal {
    @Expose
    @SerializedName("result")
    private Integer result;
    @Expose
    @SerializedName("comment")
    private String comment;

    /**
     * Maps 1 to PASS, 2 to TRY_BETTER and 3 to LEARN_AGAIN; any other code, such as 0 or 7, gives
     * NONE.
     */
    public Result getResult() {
        switch (result) {
            case 1:
                return Result.PASS;
            case 2:
                return Result.TRY_BETTER;
            case 3:
                return Result.LEARN_AGAIN;
            default:
                return Result.NONE;
        }
    }

    /**
     * Inverse of getResult, with NONE stored as 0, so setting PASS and then reading it back
     * returns PASS.
     */
    public void setResult(Result result) {
        switch (result) {
            case NONE:
                this.result = 0;
                break;
            case PASS:
                this.result = 1;
                break;
            case TRY_BETTER:
                this.result = 2;
                break;
            case LEARN_AGAIN:
                this.result = 3;
                break;
        }
    }

    public void setResult(Integer result) {
        this.result = result;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public enum Result {
        PASS,
        TRY_BETTER,
        LEARN_AGAIN,
        NONE
    }
}
