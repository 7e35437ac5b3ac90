/*
 * A center that Gson reads from the login response and Realm stores with DataLogin; only its id
 * and full name have getters, though Gson fills the code and contact fields too.
 */
package vn.renlerio.centeronline.teacher.models.dataLogin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * A center of the tenant, as listed at login.
 */
public class Center extends RealmObject {
    /**
     * A primitive int, so a response without "id" leaves 0 here rather than null.
     */
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("full_name")
    @Expose
    private String fullName;
    @SerializedName("code")
    @Expose
    private String code;
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("phone")
    @Expose
    private String phone;
    @SerializedName("email")
    @Expose
    private String email;

    public int getId() {
        return id;
    }

    public String getFullName() {
        return fullName;
    }
}
