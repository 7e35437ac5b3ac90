/*
 * Declares Realm getter and setter pairs for eight fields, where every number is a boxed Integer
 * and the rest are Strings.
 */
package io.realm;

public interface vn_renlerio_centeronline_teacher_models_dataLogin_ClassRealmProxyInterface {
    /**
     * Boxed Integer types let id, centerId, numberOfStudent and status be stored and read back as
     * null, so code that unboxes them must check first or get a NullPointerException.
     */
    public Integer realmGet$id();
    public void realmSet$id(Integer value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public Integer realmGet$centerId();
    public void realmSet$centerId(Integer value);
    public String realmGet$centerName();
    public void realmSet$centerName(String value);
    public String realmGet$subject();
    public void realmSet$subject(String value);
    public String realmGet$course();
    public void realmSet$course(String value);
    public Integer realmGet$numberOfStudent();
    public void realmSet$numberOfStudent(Integer value);
    public Integer realmGet$status();
    public void realmSet$status(Integer value);
}
