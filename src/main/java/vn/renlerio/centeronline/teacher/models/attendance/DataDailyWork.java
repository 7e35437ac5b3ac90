/*
 * Wraps the daily-work response: a RealmList of timetables, an evaluation flag, and the detail and
 * attendance objects for one session. getDonePercent and findTimetable both read the timetable
 * list. When that list is null or empty they return an empty result, 0 or null.
 */
package vn.renlerio.centeronline.teacher.models.attendance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;

import java8.util.Optional;
import java8.util.stream.StreamSupport;

import vn.renlerio.centeronline.teacher.models.dataLogin.Timetable;
import vn.renlerio.centeronline.teacher.ultils.LogUtils;

public class DataDailyWork {
    @Expose
    @SerializedName("list_timetable")
    private RealmList<Timetable> timetable = null;
    @Expose
    @SerializedName("can_evaluate")
    private int canEvaluate;

    @Expose
    @SerializedName("timetable_information")
    private TimetableInformation timetableInformation;
    @Expose
    @SerializedName("comment_attendant")
    private CommentAttendant commentAttendant;

    public RealmList<Timetable> getTimetable() {
        return timetable;
    }

    public void setTimetable(RealmList<Timetable> timetable) {
        this.timetable = timetable;
    }

    public int getDonePercent() {
        int count = 0;
        // The early return also keeps the division below from dividing by zero.
        if (timetable == null || timetable.size() == 0) return count;
        // The loop variable shadows the field, so inside the loop the name means one entry and
        // after the loop it means the whole list again.
        for (Timetable timetable : this.timetable) {
            if (Integer.valueOf(1).equals(timetable.getStatus()))
                count++;
        }
        LogUtils.prLog("count",count+"");
        LogUtils.prLog("total",timetable.size()+"");
        // Integer division truncates, so 2 done out of 3 gives 200 / 3 = 66, not 67.
        return count * 100 / timetable.size();
    }

    public Timetable findTimetable(Integer id) {
        if (timetable == null || timetable.size() == 0) return null;
        // Returns the first entry whose id equals the argument; if ids repeat, later matches are
        // never returned.
        Optional<Timetable> optionalTimetable =
                StreamSupport.stream(timetable).filter(timetable1 -> timetable1.getId().equals(id)).findFirst();
        if (optionalTimetable != null && optionalTimetable.isPresent()) {
            return optionalTimetable.get();
        }
        return null;
    }

    public CommentAttendant getCommentAttendant() {
        return commentAttendant;
    }

    public void setCommentAttendant(CommentAttendant commentAttendant) {
        this.commentAttendant = commentAttendant;
    }

    public TimetableInformation getTimetableInformation() {
        return timetableInformation;
    }

    public void setTimetableInformation(TimetableInformation timetableInformation) {
        this.timetableInformation = timetableInformation;
    }

    public boolean canEvaluate() {
        // canEvaluate is a primitive, so a missing key leaves it 0 and this returns false.
        return canEvaluate == 1;
    }
}
