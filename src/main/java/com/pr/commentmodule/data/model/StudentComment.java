/*
 * Holds a student's name, avatar and class as read by Gson. It is storable as a row and can pass
 * between screens as a Parcel; the three strings are written and read in the same fixed order.
 */
package com.pr.commentmodule.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

/**
 * A student a comment is about, shown in the student info dialog.
 */
public class StudentComment extends RealmObject implements Parcelable {
    /**
     * Reads "name", "full_name" or "fullname"; writing uses "name".
     */
    @SerializedName(value = "name", alternate = {"full_name", "fullname"})
    private String name;

    @SerializedName("avatar")
    private String avatar;

    @SerializedName(value = "class_name", alternate = "class")
    private String clzz;

    /**
     * A no-argument constructor for Realm and Gson, which create instances before filling their
     * fields.
     */
    public StudentComment() {
    }

    /**
     * Must read name, avatar and clzz in the order writeToParcel writes them; swapping two lines
     * would swap the values.
     */
    protected StudentComment(Parcel in) {
        name = in.readString();
        avatar = in.readString();
        clzz = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(avatar);
        dest.writeString(clzz);
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getClzz() {
        return clzz;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    public static final Creator<StudentComment> CREATOR = new Creator<StudentComment>() {
        @Override
        public StudentComment createFromParcel(Parcel in) {
            return new StudentComment(in);
        }

        @Override
        public StudentComment[] newArray(int size) {
            return new StudentComment[size];
        }
    };
}
