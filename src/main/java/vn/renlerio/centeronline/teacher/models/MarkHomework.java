/*
 * Holds a homework mark made of an id, a grade and a teacher's comment, read from JSON by Gson and
 * passed between components as a Parcelable. The setters return this so that calls can be chained.
 * writeToParcel, readFromParcel and the Parcel constructor all use the same order: id, grade,
 * comment.
 */
package vn.renlerio.centeronline.teacher.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MarkHomework implements Parcelable {


    @SerializedName("grade")
    private Integer grade;

    @SerializedName("id")
    private Integer id;

    public String getComment() {
        return comment;
    }

    /**
     * Returns this so that calls chain, as in new MarkHomework().setGrade(8).setComment(text).
     */
    public MarkHomework setComment(String comment) {
        this.comment = comment;
        return this;
    }

    @SerializedName("comment")
    private String comment;

    public Integer getId() {
        return id;
    }

    public MarkHomework setId(Integer id) {
        this.id = id;
        return this;
    }

    public Integer getGrade() {
        return grade;
    }

    public MarkHomework setGrade(Integer grade) {
        this.grade = grade;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue records a type tag, so null Integers survive the round trip. The order must
        // match both readers.
        dest.writeValue(this.id);
        dest.writeValue(this.grade);
        dest.writeString(this.comment);
    }

    /**
     * Refills this existing instance from a Parcel in the same order as the constructor below.
     */
    public void readFromParcel(Parcel source) {
        this.id = (Integer) source.readValue(Integer.class.getClassLoader());
        this.grade = (Integer) source.readValue(Integer.class.getClassLoader());
        this.comment = source.readString();
    }

    /**
     * No-arg constructor for Gson and for building a mark through the chained setters.
     */
    public MarkHomework() {

    }

    protected MarkHomework(Parcel in) {
        this.id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.grade = (Integer) in.readValue(Integer.class.getClassLoader());
        this.comment = in.readString();
    }

    /**
     * Android uses this to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<MarkHomework> CREATOR = new Parcelable.Creator<MarkHomework>() {
        @Override
        public MarkHomework createFromParcel(Parcel source) {
            return new MarkHomework(source);
        }

        @Override
        public MarkHomework[] newArray(int size) {
            return new MarkHomework[size];
        }
    };
}
