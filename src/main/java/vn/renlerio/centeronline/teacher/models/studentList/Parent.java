/*
 * A parent of a student, which Gson reads inside the student list and Realm stores in
 * ItemStudent's parent list. The date of birth comes twice, as dob in the server's string form and
 * as dobTimestamp as a number; only the number has a getter. Java serialization writes every
 * field, so a field added here also goes through the Parcel unless it is marked transient.
 */
package vn.renlerio.centeronline.teacher.models.studentList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.io.Serializable;

/**
 * A parent of a student. Serializable so that an ItemStudent carries its parents in a Parcel.
 */
public class Parent extends RealmObject implements Serializable {
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("firstname")
    @Expose
    private String firstname;
    @SerializedName("lastname")
    @Expose
    private String lastname;
    @SerializedName("fullname")
    @Expose
    private String fullname;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("avatar")
    @Expose
    private String avatar;
    @SerializedName("phone")
    @Expose
    private String phone;
    @SerializedName("gender")
    @Expose
    private Integer gender;
    @SerializedName("dob")
    @Expose
    private String dob;
    @SerializedName("dob_timestamp")
    @Expose
    private Long dobTimestamp;

    public String getFullname() {
        return fullname;
    }

    public String getEmail() {
        return email;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getPhone() {
        return phone;
    }

    public Long getDobTimestamp() {
        return dobTimestamp;
    }
}
