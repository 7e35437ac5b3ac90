/*
 * Carries a homework's class name, its HomeWork item and the students' records between Android
 * components as a Parcelable. The class name and HomeWork travel as native Parcel entries, and the
 * student list travels as one JSON string. The Parcel constructor reads them back in the same
 * order that writeToParcel writes them.
 */
package vn.renlerio.centeronline.teacher.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class HomeworkDetail implements Parcelable {

    @SerializedName("class_name")
    private String className;

    /**
     * The HomeWork object is read from the JSON key "timetable", not "homework".
     */
    @SerializedName("timetable")
    private HomeWork homeWork;

    @SerializedName("students")
    private List<HomeWorkStudent> students;

    /**
     * No-arg constructor, so Gson and callers can build an empty instance and fill it through the
     * setters.
     */
    public HomeworkDetail() {

    }

    public HomeWork getHomeWork() {
        return homeWork;
    }

    public void setHomeWork(HomeWork homeWork) {
        this.homeWork = homeWork;
    }

    public List<HomeWorkStudent> getStudents() {
        return students;
    }

    public void setStudents(List<HomeWorkStudent> students) {
        this.students = students;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.className);
        // writeParcelable records the object's class as well as its contents, so a null homeWork
        // is also written and read back as null.
        dest.writeParcelable(this.homeWork, flags);
        // HomeWorkStudent is a Gson model, not Parcelable, so the list travels as its JSON, as
        // media lists do between the app's screens.
        dest.writeString(new Gson().toJson(this.students));
    }

    /**
     * Reads in exactly the order writeToParcel wrote: string, parcelable, then JSON string.
     * Reordering either method would shift every later field.
     */
    protected HomeworkDetail(Parcel in) {
        this.className = in.readString();
        this.homeWork = in.readParcelable(HomeWork.class.getClassLoader());
        // The list is always non-null after unparcelling. If students was null when written,
        // toJson gives "null", fromJson returns null, and the list stays empty.
        this.students = new ArrayList<HomeWorkStudent>();
        List<HomeWorkStudent> students = new Gson().fromJson(in.readString(), new TypeToken<List<HomeWorkStudent>>() {
        }.getType());
        if (students != null) {
            this.students.addAll(students);
        }
    }

    /**
     * Android uses this to rebuild instances, and it delegates to the Parcel constructor.
     */
    public static final Parcelable.Creator<HomeworkDetail> CREATOR = new Parcelable.Creator<HomeworkDetail>() {
        @Override
        public HomeworkDetail createFromParcel(Parcel source) {
            return new HomeworkDetail(source);
        }

        @Override
        public HomeworkDetail[] newArray(int size) {
            return new HomeworkDetail[size];
        }
    };
}
