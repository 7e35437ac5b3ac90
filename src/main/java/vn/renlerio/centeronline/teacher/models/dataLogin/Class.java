/*
 * A class that Gson reads from the login response and Realm keeps in DataLogin's classes list. Its
 * numeric fields are Integer, so a missing key gives null, and unboxing such a getter result would
 * throw. Because the type is named Class, code in this package that writes Class means this model,
 * not java.lang.Class.
 */
package vn.renlerio.centeronline.teacher.models.dataLogin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * A class the teacher teaches, as listed at login and on the dashboard.
 */
public class Class extends RealmObject {
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("center_id")
    @Expose
    private Integer centerId;
    @SerializedName("center_name")
    @Expose
    private String centerName;
    @SerializedName("subject")
    @Expose
    private String subject;
    @SerializedName("course")
    @Expose
    private String course;
    @SerializedName("number_of_student")
    @Expose
    private Integer numberOfStudent;
    @SerializedName("status")
    @Expose
    private Integer status;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCenterName() {
        return centerName;
    }

    public String getCourse() {
        return course;
    }

    public Integer getNumberOfStudent() {
        return numberOfStudent;
    }
}
