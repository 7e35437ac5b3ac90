/*
 * Declares Realm accessors for a login result: a String token, a boolean flag, two Integer fields,
 * single links to Tenant and User objects, and RealmList links to Class, Center and About objects.
 * The linked types each have their own accessor interface, so reading tenant, user or a list hands
 * back objects read and written through those interfaces.
 */
package io.realm;

import vn.renlerio.centeronline.teacher.models.dataLogin.About;
import vn.renlerio.centeronline.teacher.models.dataLogin.Center;
import vn.renlerio.centeronline.teacher.models.dataLogin.Tenant;
import vn.renlerio.centeronline.teacher.models.dataLogin.User;

public interface vn_renlerio_centeronline_teacher_models_dataLogin_DataLoginRealmProxyInterface {
    public String realmGet$token();
    public void realmSet$token(String value);
    /**
     * firstLogin is a primitive boolean, so it always holds true or false, unlike the Integer
     * fields below.
     */
    public boolean realmGet$firstLogin();
    public void realmSet$firstLogin(boolean value);
    public Tenant realmGet$tenant();
    public void realmSet$tenant(Tenant value);
    public User realmGet$user();
    public void realmSet$user(User value);
    /**
     * The fully qualified name keeps this Class model apart from java.lang.Class, which the bare
     * name would resolve to here because it is not imported.
     */
    public RealmList<vn.renlerio.centeronline.teacher.models.dataLogin.Class> realmGet$classes();
    public void realmSet$classes(RealmList<vn.renlerio.centeronline.teacher.models.dataLogin.Class> value);
    public RealmList<Center> realmGet$centers();
    public void realmSet$centers(RealmList<Center> value);
    public Integer realmGet$isCountAttendant();
    public void realmSet$isCountAttendant(Integer value);
    public RealmList<About> realmGet$about();
    public void realmSet$about(RealmList<About> value);
    public Integer realmGet$version();
    public void realmSet$version(Integer value);
}
