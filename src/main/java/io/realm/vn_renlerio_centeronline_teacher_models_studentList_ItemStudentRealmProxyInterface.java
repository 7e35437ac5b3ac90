/*
 * Declares Realm accessors for eight fields, including a primitive isSelected flag and a RealmList
 * of Parent links.
 */
package io.realm;

import vn.renlerio.centeronline.teacher.models.studentList.Parent;

public interface vn_renlerio_centeronline_teacher_models_studentList_ItemStudentRealmProxyInterface {
    public Integer realmGet$studentId();
    public void realmSet$studentId(Integer value);
    public String realmGet$fullname();
    public void realmSet$fullname(String value);
    public String realmGet$nickname();
    public void realmSet$nickname(String value);
    public String realmGet$avatar();
    public void realmSet$avatar(String value);
    /**
     * isSelected is a primitive boolean, so it always has a value, unlike the nullable Integer
     * gender below.
     */
    public boolean realmGet$isSelected();
    public void realmSet$isSelected(boolean value);
    public Integer realmGet$gender();
    public void realmSet$gender(Integer value);
    public Long realmGet$dob();
    public void realmSet$dob(Long value);
    /**
     * Each entry in the parent list is a Parent object whose accessors are declared in their own
     * interface.
     */
    public RealmList<Parent> realmGet$parent();
    public void realmSet$parent(RealmList<Parent> value);
}
