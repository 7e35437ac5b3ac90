/*
 * Declares Realm getter and setter pairs for ten fields: an Integer id and gender, a String dob, a
 * Long dobTimestamp, and six other Strings.
 */
package io.realm;

public interface vn_renlerio_centeronline_teacher_models_studentList_ParentRealmProxyInterface {
    public Integer realmGet$id();
    public void realmSet$id(Integer value);
    public String realmGet$firstname();
    public void realmSet$firstname(String value);
    public String realmGet$lastname();
    public void realmSet$lastname(String value);
    public String realmGet$fullname();
    public void realmSet$fullname(String value);
    public String realmGet$email();
    public void realmSet$email(String value);
    public String realmGet$avatar();
    public void realmSet$avatar(String value);
    public String realmGet$phone();
    public void realmSet$phone(String value);
    public Integer realmGet$gender();
    public void realmSet$gender(Integer value);
    /**
     * dob and dobTimestamp are two independent fields; setting one does not update the other, so
     * code that reads both must write both.
     */
    public String realmGet$dob();
    public void realmSet$dob(String value);
    public Long realmGet$dobTimestamp();
    public void realmSet$dobTimestamp(Long value);
}
