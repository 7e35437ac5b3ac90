/*
 * The tenant object of the login response, stored in Realm as part of DataLogin. Gson fills each
 * field from the key named on it and leaves null where a key is missing. Only id, full name and
 * avatar have getters; the code, address and contact fields are filled but not read here.
 */
package vn.renlerio.centeronline.teacher.models.dataLogin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * The school (tenant) the teacher logged in to.
 */
public class Tenant extends RealmObject {
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("fullname")
    @Expose
    private String fullname;
    @SerializedName("avatar")
    @Expose
    private String avatar;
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

    public Integer getId() {
        return id;
    }

    public String getFullname() {
        return fullname;
    }

    public String getAvatar() {
        return avatar;
    }
}
