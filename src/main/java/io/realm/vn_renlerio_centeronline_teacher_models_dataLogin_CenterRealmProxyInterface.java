/*
 * Declares Realm getter and setter pairs for six persisted fields: an id plus five String fields.
 */
package io.realm;

public interface vn_renlerio_centeronline_teacher_models_dataLogin_CenterRealmProxyInterface {
    /**
     * The id uses primitive int, unlike the Integer ids in the other accessors, so it can never be
     * set to null.
     */
    public int realmGet$id();
    public void realmSet$id(int value);
    public String realmGet$fullName();
    public void realmSet$fullName(String value);
    public String realmGet$code();
    public void realmSet$code(String value);
    public String realmGet$address();
    public void realmSet$address(String value);
    public String realmGet$phone();
    public void realmSet$phone(String value);
    public String realmGet$email();
    public void realmSet$email(String value);
}
