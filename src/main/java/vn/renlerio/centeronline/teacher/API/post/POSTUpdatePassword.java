/*
 * Gson serialises the two fields as old_password and new_password. They are set only through the
 * constructor, since the class has no setters.
 */
package vn.renlerio.centeronline.teacher.API.post;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the change-password call: the current password and the new one.
 */
public class POSTUpdatePassword {
    @SerializedName("old_password")
    private String oldPassword;
    @SerializedName("new_password")
    private String newPassword;

    public POSTUpdatePassword(String oldPassword, String newPassword) {
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
    }
}
