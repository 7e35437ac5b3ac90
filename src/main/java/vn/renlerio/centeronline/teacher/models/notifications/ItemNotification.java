/*
 * Gson builds one notification from a list response or from push data, Realm keeps it under its
 * key, and the Parcelable methods carry it between screens. writeToParcel and the Parcel
 * constructor must handle the same seventeen fields in the same order: seven strings first, then
 * ten numbers. A new field has to go into both at the same place. The Integer and Long fields are
 * nullable, which is why they travel through writeValue and readValue rather than writeInt or
 * writeLong.
 */
package vn.renlerio.centeronline.teacher.models.notifications;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * A notification, from the notification list or from a push's data (whose values arrive as
 * strings; Gson reads the numbers from them). Stored in Realm under its notification_key and
 * passed to screens as a Parcelable. read is 1 once the teacher has opened it.
 */
public class ItemNotification extends RealmObject implements Parcelable {
    /**
     * Primary key, so two notifications with the same key cannot be kept in Realm as separate
     * rows.
     */
    @SerializedName("notification_key")
    @Expose
    @PrimaryKey
    private String notificationKey;
    @SerializedName("title")
    @Expose
    private String title;
    /**
     * The English title and body are separate fields beside title and body; each is null on its
     * own when its key is missing.
     */
    @SerializedName("title_en")
    @Expose
    private String titleEn;
    @SerializedName("body")
    @Expose
    private String body;
    @SerializedName("body_en")
    @Expose
    private String bodyEn;
    @SerializedName("photo")
    @Expose
    private String photo;
    @SerializedName("url")
    @Expose
    private String url;
    @SerializedName("object_id")
    @Expose
    private Integer objectId;
    @SerializedName("object_type")
    @Expose
    private Integer objectType;
    @SerializedName("action")
    @Expose
    private Integer action;
    /**
     * Kept as the server's Integer; setRead lets a screen change it, and the value passes through
     * the Parcel unchanged.
     */
    @SerializedName("read")
    @Expose
    private Integer read;
    @SerializedName("date")
    @Expose
    private Long date;
    @SerializedName("created_at")
    @Expose
    private Long createdAt;
    @SerializedName("user_id")
    @Expose
    private Integer userId;
    @SerializedName("student_id")
    @Expose
    private Integer studentId;
    @SerializedName("tenant_id")
    @Expose
    private Integer tenantId;
    @SerializedName("course_id")
    @Expose
    private Integer courseId;

    /**
     * The no-argument constructor through which Realm and Gson create instances before filling the
     * fields.
     */
    public ItemNotification() {
    }

    /**
     * Reads the values in exactly the order writeToParcel wrote them; readValue returns null where
     * null was written, so missing numbers survive the trip.
     */
    protected ItemNotification(Parcel in) {
        notificationKey = in.readString();
        title = in.readString();
        titleEn = in.readString();
        body = in.readString();
        bodyEn = in.readString();
        photo = in.readString();
        url = in.readString();
        // readValue gives back the boxed type that writeValue recorded, so each cast holds only
        // while the read order matches writeToParcel.
        objectId = (Integer) in.readValue(Integer.class.getClassLoader());
        objectType = (Integer) in.readValue(Integer.class.getClassLoader());
        action = (Integer) in.readValue(Integer.class.getClassLoader());
        read = (Integer) in.readValue(Integer.class.getClassLoader());
        date = (Long) in.readValue(Long.class.getClassLoader());
        createdAt = (Long) in.readValue(Long.class.getClassLoader());
        userId = (Integer) in.readValue(Integer.class.getClassLoader());
        studentId = (Integer) in.readValue(Integer.class.getClassLoader());
        tenantId = (Integer) in.readValue(Integer.class.getClassLoader());
        courseId = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    /**
     * Android finds this public static CREATOR by name to rebuild the notification on the
     * receiving side of a Parcel.
     */
    public static final Creator<ItemNotification> CREATOR = new Creator<ItemNotification>() {
        @Override
        public ItemNotification createFromParcel(Parcel in) {
            return new ItemNotification(in);
        }

        // Allocates the array when notifications are read from a Parcel as an array.
        @Override
        public ItemNotification[] newArray(int size) {
            return new ItemNotification[size];
        }
    };

    public String getNotificationKey() {
        return notificationKey;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleEn() {
        return titleEn;
    }

    public String getBody() {
        return body;
    }

    public String getBodyEn() {
        return bodyEn;
    }

    public String getUrl() {
        return url;
    }

    public Integer getObjectId() {
        return objectId;
    }

    public Integer getObjectType() {
        return objectType;
    }

    public Integer getRead() {
        return read;
    }

    public void setRead(Integer read) {
        this.read = read;
    }

    public Long getCreatedAt() {
        return createdAt;
    }

    public Integer getUserId() {
        return userId;
    }

    public Integer getStudentId() {
        return studentId;
    }

    public Integer getTenantId() {
        return tenantId;
    }

    public Integer getCourseId() {
        return courseId;
    }

    /**
     * 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(notificationKey);
        dest.writeString(title);
        dest.writeString(titleEn);
        dest.writeString(body);
        dest.writeString(bodyEn);
        dest.writeString(photo);
        dest.writeString(url);
        // writeValue tags each value with its type, and null as null, so the reader can tell a
        // missing number from zero.
        dest.writeValue(objectId);
        dest.writeValue(objectType);
        dest.writeValue(action);
        dest.writeValue(read);
        dest.writeValue(date);
        dest.writeValue(createdAt);
        dest.writeValue(userId);
        dest.writeValue(studentId);
        dest.writeValue(tenantId);
        dest.writeValue(courseId);
    }
}
