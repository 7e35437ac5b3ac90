/*
 * Declares Realm accessors for fourteen fields: Integer ids, indexes and counts, Long time values,
 * a String time, and two RealmLists. The module list holds RealmInteger objects rather than plain
 * numbers, and the assignment list links to Assignment objects whose accessors are declared in
 * their own interface.
 */
package io.realm;

import vn.renlerio.centeronline.teacher.models.home.Assignment;
import vn.renlerio.centeronline.teacher.ultils.utils.realm.RealmInteger;

public interface vn_renlerio_centeronline_teacher_models_home_TimetableFocusRealmProxyInterface {
    public Integer realmGet$timetableId();
    public void realmSet$timetableId(Integer value);
    public Long realmGet$startTime();
    public void realmSet$startTime(Long value);
    public Long realmGet$endTime();
    public void realmSet$endTime(Long value);
    public Integer realmGet$sessionIndex();
    public void realmSet$sessionIndex(Integer value);
    public String realmGet$time();
    public void realmSet$time(String value);
    public Long realmGet$date();
    public void realmSet$date(Long value);
    public Integer realmGet$courseId();
    public void realmSet$courseId(Integer value);
    /**
     * studyStartTime and studyEndTime are stored apart from startTime and endTime, so setting one
     * pair leaves the other unchanged.
     */
    public Long realmGet$studyStartTime();
    public void realmSet$studyStartTime(Long value);
    public Long realmGet$studyEndTime();
    public void realmSet$studyEndTime(Long value);
    public Integer realmGet$isInstead();
    public void realmSet$isInstead(Integer value);
    public Integer realmGet$countStudent();
    public void realmSet$countStudent(Integer value);
    public Integer realmGet$countStudentStudy();
    public void realmSet$countStudentStudy(Integer value);
    /**
     * The elements are RealmInteger objects, not Integer values, so callers go through that type
     * to read or add numbers.
     */
    public RealmList<RealmInteger> realmGet$module();
    public void realmSet$module(RealmList<RealmInteger> value);
    public RealmList<Assignment> realmGet$assignment();
    public void realmSet$assignment(RealmList<Assignment> value);
}
