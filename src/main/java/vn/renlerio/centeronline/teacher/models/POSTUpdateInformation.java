/*
 * Request body that Gson writes as fullname, email, phone and address. The fields are set once in
 * the constructor and never read back in Java. Under Gson's default of skipping nulls, a null
 * argument drops its key.
 */
package vn.renlerio.centeronline.teacher.models;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the update-information call: the teacher's editable profile fields.
 */
public class POSTUpdateInformation {
    @SerializedName("fullname")
    private String fullname;
    @SerializedName("email")
    private String email;
    @SerializedName("phone")
    private String phone;
    @SerializedName("address")
    private String address;

    public POSTUpdateInformation(String fullname, String email, String phone, String address) {
        this.fullname = fullname;
        this.email = email;
        this.phone = phone;
        this.address = address;
    }
}
