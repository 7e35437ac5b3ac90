/*
 * Declares a Realm getter and setter for each of two String fields, duongDan and tieuDe.
 */
package io.realm;

public interface vn_renlerio_centeronline_teacher_models_dataLogin_AboutRealmProxyInterface {
    public String realmGet$duongDan();
    public void realmSet$duongDan(String value);
    public String realmGet$tieuDe();
    public void realmSet$tieuDe(String value);
}
