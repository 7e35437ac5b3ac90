/*
 * Gson model of a lecture that is also Parcelable. name and then content are written and read back
 * in that same order.
 */
package vn.renlerio.centeronline.teacher.models.courseInfo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The lecture of a session, shown on the curriculum tab: its name and its content as HTML.
 */
public class Lecture implements Parcelable {
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("content")
    @Expose
    private String content;

    /**
     * Reads the two strings in the order writeToParcel wrote them; a null string comes back as
     * null.
     */
    protected Lecture(Parcel in) {
        name = in.readString();
        content = in.readString();
    }

    /**
     * Android looks up this static field by name to rebuild Lecture objects from a Parcel.
     */
    public static final Creator<Lecture> CREATOR = new Creator<Lecture>() {
        @Override
        public Lecture createFromParcel(Parcel in) {
            return new Lecture(in);
        }

        @Override
        public Lecture[] newArray(int size) {
            return new Lecture[size];
        }
    };

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(content);
    }
}
