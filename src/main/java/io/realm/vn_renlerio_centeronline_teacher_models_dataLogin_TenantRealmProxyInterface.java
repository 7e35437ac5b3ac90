/*
 * Declares Realm getter and setter pairs for seven fields: an Integer id and six Strings.
 */
package io.realm;

public interface vn_renlerio_centeronline_teacher_models_dataLogin_TenantRealmProxyInterface {
    /**
     * Unlike the Center accessors, this id is a boxed Integer, so it may be null and needs a check
     * before unboxing.
     */
    public Integer realmGet$id();
    public void realmSet$id(Integer value);
    public String realmGet$fullname();
    public void realmSet$fullname(String value);
    public String realmGet$avatar();
    public void realmSet$avatar(String value);
    public String realmGet$code();
    public void realmSet$code(String value);
    public String realmGet$address();
    public void realmSet$address(String value);
    public String realmGet$phone();
    public void realmSet$phone(String value);
    public String realmGet$email();
    public void realmSet$email(String value);
}
