/*
 * Holds a user's profile as a Realm-stored object whose fields Gson fills from the JSON keys given
 * in each @SerializedName. Every field is @Expose, so all of them are read and written even when
 * Gson is set to require that annotation. The accessors read and assign fields directly with no
 * checks or conversion, so any field can be null.
 */
package vn.renlerio.centeronline.teacher.models.dataLogin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class User extends RealmObject {

    /**
     * The id is the Realm primary key, so stored users are told apart by it and no two stored
     * users can share one; being an Integer, it stays null when the JSON omits it.
     */
    @SerializedName("id")
    @Expose
    @PrimaryKey

    private Integer id;
    @SerializedName("fullname")
    @Expose
    private String fullname;
    @SerializedName("lastname")
    @Expose
    private String lastname;
    @SerializedName("firstname")
    @Expose
    private String firstname;
    @SerializedName("code")
    @Expose
    private String code;
    /**
     * Gender arrives as a numeric code and is kept exactly as given; no mapping to labels happens
     * here.
     */
    @SerializedName("gender")
    @Expose
    private Integer gender;
    @SerializedName("username")
    @Expose
    private String username;
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("phone")
    @Expose
    private String phone;
    /**
     * The date of birth is kept as the raw Long from the JSON, with no unit conversion or date
     * parsing in this class.
     */
    @SerializedName("dob")
    @Expose
    private Long dob;
    @SerializedName("avatar")
    @Expose
    private String avatar;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getFullname() {
        return fullname;
    }

    public void setFullname(String fullname) {
        this.fullname = fullname;
    }

    public String getLastname() {
        return lastname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public String getFirstname() {
        return firstname;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Integer getGender() {
        return gender;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public Long getDob() {
        return dob;
    }

    public void setDob(Long dob) {
        this.dob = dob;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

}
