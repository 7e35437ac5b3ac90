/*
 * Describes one homework entry of a timetable session, mapped by Gson from JSON. It holds the
 * content and homework text, expiry, status, dates, time range, student and returned counts, an
 * edit flag and image URLs. It can be passed between components as a Parcelable, with
 * writeToParcel and the Parcel constructor handling all fields in the same order. Two instances
 * are equal when their id and session index match, whatever their other fields.
 */
package vn.renlerio.centeronline.teacher.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HomeWork implements Parcelable {
    /**
     * The JSON timetable_id is used as this homework's id.
     */
    @SerializedName("timetable_id")
    private int id;
    @SerializedName("session_index")
    private int sessionIndex;
    @SerializedName("content")
    private String content;
    @SerializedName("homework")
    private String homework;
    /**
     * Times and dates are primitive longs, so a value absent from the JSON stays 0.
     */
    @SerializedName("expires_date")
    private long expiresDate;
    @SerializedName("status")
    private int status;
    @SerializedName("date")
    private long date;
    @SerializedName("created_at")
    private long createdTime;
    @SerializedName("all_student_count")
    private int studentCount;
    @SerializedName("return_homework_student_count")
    private int returnedCount;
    @SerializedName("start_time")
    private long startTime;
    @SerializedName("end_time")
    private long endTime;
    /**
     * Kept as the raw integer from can_edit; canEdit() turns it into a boolean.
     */
    @SerializedName("can_edit")
    private int canEdit;
    /**
     * Image URLs from the image key; the list is null when the JSON has none.
     */
    @SerializedName("image")
    private List<String> images;

    public List<String> getImages() {
        return images;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * True only when can_edit is exactly 1; 0 or any other value means no editing, and the int is
     * boxed to compare with Integer 1.
     */
    public boolean canEdit() {
        return Integer.valueOf(1).equals(canEdit);
    }

    public int getSessionIndex() {
        return sessionIndex;
    }

    public void setSessionIndex(int sessionIndex) {
        this.sessionIndex = sessionIndex;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getHomework() {
        return homework;
    }

    public void setHomework(String homework) {
        this.homework = homework;
    }

    public long getExpiresDate() {
        return expiresDate;
    }

    public void setExpiresDate(long expiresDate) {
        this.expiresDate = expiresDate;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getCreatedTime() {
        return createdTime;
    }

    public void setCreatedTime(long createdTime) {
        this.createdTime = createdTime;
    }

    public int getStudentCount() {
        return studentCount;
    }

    public void setStudentCount(int studentCount) {
        this.studentCount = studentCount;
    }

    public int getReturnedCount() {
        return returnedCount;
    }

    public void setReturnedCount(int returnedCount) {
        this.returnedCount = returnedCount;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public HomeWork() {

    }

    /**
     * Field order here is the format the Parcel constructor reads back, with the images written as
     * a string list.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.sessionIndex);
        dest.writeString(this.content);
        dest.writeString(this.homework);
        dest.writeLong(this.expiresDate);
        dest.writeInt(this.status);
        dest.writeLong(this.date);
        dest.writeLong(this.createdTime);
        dest.writeInt(this.studentCount);
        dest.writeInt(this.returnedCount);
        dest.writeLong(this.startTime);
        dest.writeLong(this.endTime);
        dest.writeInt(this.canEdit);
        dest.writeStringList(this.images);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads in the same order as writeToParcel, and createStringArrayList rebuilds the images as
     * an ArrayList.
     */
    protected HomeWork(Parcel in) {
        this.id = in.readInt();
        this.sessionIndex = in.readInt();
        this.content = in.readString();
        this.homework = in.readString();
        this.expiresDate = in.readLong();
        this.status = in.readInt();
        this.date = in.readLong();
        this.createdTime = in.readLong();
        this.studentCount = in.readInt();
        this.returnedCount = in.readInt();
        this.startTime = in.readLong();
        this.endTime = in.readLong();
        this.canEdit = in.readInt();
        this.images = in.createStringArrayList();
    }

    public static final Creator<HomeWork> CREATOR = new Creator<HomeWork>() {
        @Override
        public HomeWork createFromParcel(Parcel source) {
            return new HomeWork(source);
        }

        @Override
        public HomeWork[] newArray(int size) {
            return new HomeWork[size];
        }
    };

    /**
     * Equality uses only id and session index; two objects with id 7 and session 3 are equal even
     * if their content differs.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        HomeWork homeWork = (HomeWork) o;
        return getId() == homeWork.getId() && getSessionIndex() == homeWork.getSessionIndex();
    }

}
