/*
 * Declares Realm accessors for three fields: Integer assignmentId and classFinished and a String
 * fullname; both Integer fields may hold null.
 */
package io.realm;

public interface vn_renlerio_centeronline_teacher_models_home_AssignmentRealmProxyInterface {
    public Integer realmGet$assignmentId();
    public void realmSet$assignmentId(Integer value);
    public String realmGet$fullname();
    public void realmSet$fullname(String value);
    public Integer realmGet$classFinished();
    public void realmSet$classFinished(Integer value);
}
