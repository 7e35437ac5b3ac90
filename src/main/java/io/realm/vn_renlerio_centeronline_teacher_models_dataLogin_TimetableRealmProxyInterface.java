/*
 * Declares Realm accessors for eight fields: Integer id, index, flag and count fields, a String
 * time, and Long startTime and endTime.
 */
package io.realm;

public interface vn_renlerio_centeronline_teacher_models_dataLogin_TimetableRealmProxyInterface {
    public Integer realmGet$id();
    public void realmSet$id(Integer value);
    public String realmGet$time();
    public void realmSet$time(String value);
    /**
     * startTime and endTime are boxed Long values kept separately from the String time, so any of
     * the three may be null or set without the others changing.
     */
    public Long realmGet$startTime();
    public void realmSet$startTime(Long value);
    public Long realmGet$endTime();
    public void realmSet$endTime(Long value);
    public Integer realmGet$sessionIndex();
    public void realmSet$sessionIndex(Integer value);
    public Integer realmGet$isAttendant();
    public void realmSet$isAttendant(Integer value);
    public Integer realmGet$status();
    public void realmSet$status(Integer value);
    public Integer realmGet$totalStudent();
    public void realmSet$totalStudent(Integer value);
}
