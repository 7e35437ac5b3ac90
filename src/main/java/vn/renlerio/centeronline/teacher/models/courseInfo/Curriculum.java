/*
 * Gson model of a session's curriculum that is also Parcelable, so it can travel in a Bundle or
 * Intent. writeToParcel writes lessonname, content, homework and images in that order, and the
 * Parcel constructor reads them back in the same order. The two must change together, or fields
 * come back swapped.
 */
package vn.renlerio.centeronline.teacher.models.courseInfo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The curriculum of a session: lesson name, document and homework (HTML) and image links.
 */
public class Curriculum implements Parcelable {
    @SerializedName("lessonname")
    @Expose
    private String lessonname;
    @SerializedName("content")
    @Expose
    private String content;
    @SerializedName("homework")
    @Expose
    private String homework;
    @SerializedName("images")
    @Expose
    private List<String> images;

    protected Curriculum(Parcel in) {
        lessonname = in.readString();
        content = in.readString();
        homework = in.readString();
        // createStringArrayList pairs with writeStringList and returns null when a null list was
        // written.
        images = in.createStringArrayList();
    }

    /**
     * Android looks up this static field by name to rebuild Curriculum objects, one at a time or
     * as arrays.
     */
    public static final Creator<Curriculum> CREATOR = new Creator<Curriculum>() {
        @Override
        public Curriculum createFromParcel(Parcel in) {
            return new Curriculum(in);
        }

        @Override
        public Curriculum[] newArray(int size) {
            return new Curriculum[size];
        }
    };

    public String getLessonname() {
        return lessonname;
    }

    public String getContent() {
        return content;
    }

    public String getHomework() {
        return homework;
    }

    public List<String> getImages() {
        return images;
    }

    @Override
    public int describeContents() {
        // 0 because nothing written to the parcel is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(lessonname);
        dest.writeString(content);
        dest.writeString(homework);
        dest.writeStringList(images);
    }
}
