/*
 * Gson model of an absence request together with the sessions it covers. Two helpers turn its
 * status into a label and a text colour. Both test status the same way, so a label and its colour
 * always match: 1 and 2 are checked, and anything else, including null, falls into the third case.
 */
package vn.renlerio.centeronline.teacher.models.absent;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import vn.renlerio.centeronline.teacher.R;
import vn.renlerio.centeronline.teacher.models.AbsentTimetable;

/**
 * A student's request to be absent from sessions. Status 0 waits for approval, 1 is approved,
 * 2 refused. registerAtTimestamp is in epoch seconds.
 */
public class AbsentRequest {
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("student_id")
    @Expose
    private Integer studentId;
    @SerializedName("center_id")
    @Expose
    private Integer centerId;
    @SerializedName("student_name")
    @Expose
    private String studentName;
    @SerializedName("student_avatar")
    @Expose
    private String studentAvatar;
    @SerializedName("reason")
    @Expose
    private String reason;
    @SerializedName("register_at_timestamp")
    @Expose
    private Long registerAtTimestamp;
    @SerializedName("comment_count")
    @Expose
    private Integer commentCount;
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("note_accept_absent")
    @Expose
    private String noteAcceptAbsent;
    @SerializedName("timetables")
    @Expose
    private List<AbsentTimetable> timetables;

    public Integer getId() {
        return id;
    }

    public Integer getStudentId() {
        return studentId;
    }

    public Integer getCenterId() {
        return centerId;
    }

    public String getStudentName() {
        return studentName;
    }

    public String getStudentAvatar() {
        return studentAvatar;
    }

    public String getReason() {
        return reason;
    }

    public Long getRegisterAtTimestamp() {
        return registerAtTimestamp;
    }

    public Integer getCommentCount() {
        return commentCount;
    }

    public Integer getStatus() {
        return status;
    }

    public String getNoteAcceptAbsent() {
        return noteAcceptAbsent;
    }

    public List<AbsentTimetable> getTimetables() {
        return timetables;
    }

    /**
     * Overloads getStatus and returns a display string. Integer.valueOf(1).equals(status) does not
     * throw on null, unlike status == 1, which would unbox. For example, status null or 0 both
     * give the waiting string.
     */
    public String getStatus(Context context) {
        if (Integer.valueOf(1).equals(status)) return context.getString(R.string.str_accept);
        if (Integer.valueOf(2).equals(status)) return context.getString(R.string.str_not_accept);
        return context.getString(R.string.str_waiting_approve);
    }

    /**
     * Matches getStatus(Context) case by case: 1 gives green, 2 gives red, and any other value,
     * null included, gives colorAccent.
     */
    public int getStatusTextColor(Context context) {
        if (Integer.valueOf(1).equals(status)) return ContextCompat.getColor(context, R.color.green);
        if (Integer.valueOf(2).equals(status)) return ContextCompat.getColor(context, R.color.red);
        return ContextCompat.getColor(context, R.color.colorAccent);
    }
}
