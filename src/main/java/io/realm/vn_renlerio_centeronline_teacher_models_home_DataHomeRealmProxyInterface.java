/*
 * Declares Realm accessors for a record holding three RealmList links, to Class, Announcement and
 * TimetableFocus objects, and an Integer userId.
 */
package io.realm;

import vn.renlerio.centeronline.teacher.models.home.TimetableFocus;
import vn.renlerio.centeronline.teacher.models.navNotification.Announcement;

public interface vn_renlerio_centeronline_teacher_models_home_DataHomeRealmProxyInterface {
    /**
     * Fully qualified so the bare name Class is not taken as java.lang.Class.
     */
    public RealmList<vn.renlerio.centeronline.teacher.models.dataLogin.Class> realmGet$classes();
    public void realmSet$classes(RealmList<vn.renlerio.centeronline.teacher.models.dataLogin.Class> value);
    public RealmList<Announcement> realmGet$announcement();
    public void realmSet$announcement(RealmList<Announcement> value);
    public RealmList<TimetableFocus> realmGet$timetableFoci();
    public void realmSet$timetableFoci(RealmList<TimetableFocus> value);
    /**
     * userId is a plain Integer, not a link to a User object, so no related object comes back
     * through it.
     */
    public Integer realmGet$userId();
    public void realmSet$userId(Integer value);
}
