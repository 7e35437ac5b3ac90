/*
 * Gson reads a student, with its parents, from a class list; Realm caches it under student_id; and
 * the Parcelable methods pass it between screens, isSelected included. The copy constructor gives
 * a new object whose selection can change without touching the original's field, but the parent
 * list is the same list object, not a copy. Parcel reads and writes must keep the same field
 * order.
 */
package vn.renlerio.centeronline.teacher.models.studentList;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A student of a class, cached in Realm under student_id. isSelected is local state (who a post
 * is shared with) and is not read from the server.
 */
public class ItemStudent extends RealmObject implements Parcelable {
    @SerializedName("student_id")
    @Expose
    @PrimaryKey
    private Integer studentId;
    @SerializedName("fullname")
    @Expose
    private String fullname;
    @SerializedName("nickname")
    @Expose
    private String nickname;
    @SerializedName("avatar")
    @Expose
    private String avatar;
    /**
     * Has no SerializedName or Expose and is a primitive, so it starts false for every student
     * Gson builds; Realm stores it and the Parcel carries it.
     */
    private boolean isSelected;
    @SerializedName("gender")
    @Expose
    private Integer gender;
    @SerializedName("dob")
    @Expose
    private Long dob;
    @SerializedName("parent")
    @Expose
    private RealmList<Parent> parent;

    public ItemStudent() {
    }

    /**
     * Copies field by field; the parent list is shared, so adding to it or removing from it shows
     * in both objects.
     */
    public ItemStudent(ItemStudent other) {
        studentId = other.studentId;
        fullname = other.fullname;
        nickname = other.nickname;
        avatar = other.avatar;
        isSelected = other.isSelected;
        gender = other.gender;
        dob = other.dob;
        parent = other.parent;
    }

    protected ItemStudent(Parcel in) {
        studentId = (Integer) in.readValue(Integer.class.getClassLoader());
        fullname = in.readString();
        nickname = in.readString();
        avatar = in.readString();
        // isSelected travels as one byte: 1 for true and 0 for false, and any non-zero byte reads
        // back as true.
        isSelected = in.readByte() != 0;
        gender = (Integer) in.readValue(Integer.class.getClassLoader());
        dob = (Long) in.readValue(Long.class.getClassLoader());
        // readList fills an existing list, so an empty RealmList is made first; each parent comes
        // back through Java serialization, which is why Parent is Serializable.
        parent = new RealmList<>();
        in.readList(parent, Parent.class.getClassLoader());
    }

    public static final Creator<ItemStudent> CREATOR = new Creator<ItemStudent>() {
        @Override
        public ItemStudent createFromParcel(Parcel in) {
            return new ItemStudent(in);
        }

        @Override
        public ItemStudent[] newArray(int size) {
            return new ItemStudent[size];
        }
    };

    public Integer getStudentId() {
        return studentId;
    }

    public String getFullname() {
        return fullname;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public Long getDob() {
        return dob;
    }

    public RealmList<Parent> getParent() {
        return parent;
    }

    /**
     * Gender 1 is male; any other value, or none, shows as female.
     */
    public boolean isMale() {
        return Integer.valueOf(1).equals(gender);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(studentId);
        dest.writeString(fullname);
        dest.writeString(nickname);
        dest.writeString(avatar);
        // Uses the same byte encoding the constructor reads.
        dest.writeByte((byte) (isSelected ? 1 : 0));
        dest.writeValue(gender);
        dest.writeValue(dob);
        // Each Parent is written by Java serialization; a null list is written as null and comes
        // back as an empty list in the constructor.
        dest.writeList(parent);
    }
}
