/*
 * Groups the home data for one user as a Realm-stored object: classes, timetable sessions and
 * announcements parsed by Gson, keyed by a user id set in code. findTimetableFocus looks up a
 * session by class id.
 */
package vn.renlerio.centeronline.teacher.models.home;

import android.util.Log;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.List;

import vn.renlerio.centeronline.teacher.models.navNotification.Announcement;

public class DataHome extends RealmObject {

    @SerializedName("classes")
    @Expose
    private RealmList<vn.renlerio.centeronline.teacher.models.dataLogin.Class> classes;

    @SerializedName("timetable_focus")
    @Expose
    private RealmList<TimetableFocus> timetableFoci;

    /**
     * userId has no JSON key, so Gson never sets it; only setUserId gives the stored object its
     * primary key.
     */
    @PrimaryKey
    private Integer userId;
    @SerializedName("announcement")
    @Expose
    private RealmList<Announcement> announcement;

    /**
     * All lists start null rather than empty, so the getters can return null until Gson or a
     * setter fills them.
     */
    public DataHome() {
        this.announcement = null;
        this.timetableFoci = null;
        this.classes = null;
    }

    public List<Announcement> getAnnouncement() {
        return announcement;
    }

    public void setUserId(Integer userId) {
        this.userId = userId;
    }

    public List<TimetableFocus> getTimetableFocus() {
        return timetableFoci;
    }

    /**
     * Returns null only when the session list is null or empty; otherwise it returns the first
     * session whose courseId equals the argument, or, if none matches, a new unstored focus with
     * an empty assignment list.
     */
    public TimetableFocus findTimetableFocus(int courseId) {
        Log.d(this.getClass().getSimpleName(), "findTimetableFocus() called with: courseId = [" + courseId + "]");
        if (timetableFoci == null || timetableFoci.size() == 0) {
            return null;
        }

        for (TimetableFocus timetableFocus : timetableFoci) {
            if (timetableFocus.getCourseId().equals(courseId)) {
                return timetableFocus;
            }
        }
        // No match: return an empty focus instead of null
        TimetableFocus timetableFocus = new TimetableFocus();
        timetableFocus.setAssignment(new RealmList<>());

        return timetableFocus;

    }

    public void setTimetableFoci(RealmList<TimetableFocus> timetableFoci) {
        this.timetableFoci = timetableFoci;
    }

    public RealmList<vn.renlerio.centeronline.teacher.models.dataLogin.Class> getClasses() {
        return classes;
    }

    public void setClasses(RealmList<vn.renlerio.centeronline.teacher.models.dataLogin.Class> aClasses) {
        this.classes = aClasses;
    }
}
