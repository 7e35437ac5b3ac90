/*
 * Gson model of a teacher that is also Parcelable. The parcel holds five strings, followed by four
 * boxed values written with writeValue, so null times and flags survive the round trip. The
 * constructor reads them back in exactly that order.
 */
package vn.renlerio.centeronline.teacher.models.courseInfo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A teacher of a class or session. roleTeacher 0 is a main teacher, 1 an assistant; isInstead is
 * 1 for a substitute. startTime and endTime (epoch seconds) bound the teacher's part of a session.
 */
public class Teacher implements Parcelable {
    @SerializedName("fullname")
    @Expose
    private String fullname;
    @SerializedName("phone")
    @Expose
    private String phone;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("avatar")
    @Expose
    private String avatar;
    @SerializedName("note")
    @Expose
    private String note;
    @SerializedName("start_time")
    @Expose
    private Long startTime;
    @SerializedName("end_time")
    @Expose
    private Long endTime;
    @SerializedName("is_instead")
    @Expose
    private Integer isInstead;
    @SerializedName("role_teacher")
    @Expose
    private Integer roleTeacher;

    protected Teacher(Parcel in) {
        fullname = in.readString();
        phone = in.readString();
        email = in.readString();
        avatar = in.readString();
        note = in.readString();
        // readValue returns the boxed object that writeValue stored, or null. For example, a null
        // endTime is written as a null value and comes back as null, which writeLong and readLong
        // could not carry.
        startTime = (Long) in.readValue(Long.class.getClassLoader());
        endTime = (Long) in.readValue(Long.class.getClassLoader());
        isInstead = (Integer) in.readValue(Integer.class.getClassLoader());
        roleTeacher = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Android looks up this static field by name to rebuild Teacher objects, singly or as arrays.
     */
    public static final Creator<Teacher> CREATOR = new Creator<Teacher>() {
        @Override
        public Teacher createFromParcel(Parcel in) {
            return new Teacher(in);
        }

        @Override
        public Teacher[] newArray(int size) {
            return new Teacher[size];
        }
    };

    public String getFullname() {
        return fullname;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getNote() {
        return note;
    }

    public Long getStartTime() {
        return startTime;
    }

    public Long getEndTime() {
        return endTime;
    }

    /**
     * Integer and may be null, so compare with equals rather than unboxing.
     */
    public Integer getRoleTeacher() {
        return roleTeacher;
    }

    /**
     * True only for the value 1; null, 0 or any other value gives false.
     */
    public boolean isInstead() {
        return Integer.valueOf(1).equals(isInstead);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fullname);
        dest.writeString(phone);
        dest.writeString(email);
        dest.writeString(avatar);
        dest.writeString(note);
        // writeValue is used instead of writeLong or writeInt so that null can be written; the
        // four calls must stay in step with the readValue calls in the constructor.
        dest.writeValue(startTime);
        dest.writeValue(endTime);
        dest.writeValue(isInstead);
        dest.writeValue(roleTeacher);
    }
}
