/*
 * Declares Realm getter and setter pairs for twelve fields: an Integer id and gender, a Long dob,
 * and nine Strings.
 */
package io.realm;

public interface vn_renlerio_centeronline_teacher_models_dataLogin_UserRealmProxyInterface {
    public Integer realmGet$id();
    public void realmSet$id(Integer value);
    public String realmGet$avatar();
    public void realmSet$avatar(String value);
    /**
     * fullname is stored as its own field beside firstname and lastname, so nothing here keeps the
     * three in step; setting one leaves the others unchanged.
     */
    public String realmGet$fullname();
    public void realmSet$fullname(String value);
    public String realmGet$firstname();
    public void realmSet$firstname(String value);
    public String realmGet$lastname();
    public void realmSet$lastname(String value);
    public String realmGet$email();
    public void realmSet$email(String value);
    public String realmGet$phone();
    public void realmSet$phone(String value);
    public Integer realmGet$gender();
    public void realmSet$gender(Integer value);
    /**
     * dob is a boxed Long here, whereas the Parent accessors keep dob as a String plus a separate
     * Long dobTimestamp.
     */
    public Long realmGet$dob();
    public void realmSet$dob(Long value);
    public String realmGet$address();
    public void realmSet$address(String value);
    public String realmGet$username();
    public void realmSet$username(String value);
    public String realmGet$code();
    public void realmSet$code(String value);
}
