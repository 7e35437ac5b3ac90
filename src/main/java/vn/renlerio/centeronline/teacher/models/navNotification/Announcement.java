/*
 * Models one announcement that Gson fills from JSON keys, Realm stores as a RealmObject, and
 * Android passes between components as a Parcelable. The plain getters and setters read and write
 * the fields directly. The parcel code goes through the realmGet$ and realmSet$ accessors at the
 * bottom of the class. writeToParcel and both readers handle the same sixteen values plus the
 * media list in the same order, because a Parcel keeps no field names. The Integer flags read,
 * important and canComment become booleans by comparing them against 1.
 */
package vn.renlerio.centeronline.teacher.models.navNotification;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.vn_renlerio_centeronline_teacher_models_navNotification_AnnouncementRealmProxyInterface;

import java.util.ArrayList;

import vn.renlerio.centeronline.teacher.models.Media;

/**
 * Extending RealmObject makes this a Realm model. The proxy interface declares the realmGet$ and
 * realmSet$ methods implemented below.
 */
public class Announcement extends RealmObject implements Parcelable,
        vn_renlerio_centeronline_teacher_models_navNotification_AnnouncementRealmProxyInterface {

    @SerializedName("announcement_id")
    @Expose
    private Integer id;
    @SerializedName("tenant_id")
    @Expose
    private Integer tenantId;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("object_group_id")
    @Expose
    private Integer objectGroupId;
    @SerializedName("object_group_name")
    @Expose
    private String objectGroupName;
    /**
     * Has no public getter or setter here, so it is read and written only through realmGet$ and
     * realmSet$, and thus only by the parcel code.
     */
    @SerializedName("background_color")
    @Expose
    private String backgroundColor;
    @SerializedName("received_at")
    @Expose
    private Long receivedAt;
    @SerializedName("publish_from")
    @Expose
    private Long publishFrom;
    @SerializedName("publish_to")
    @Expose
    private Long publishTo;
    /**
     * Like backgroundColor, it is reached only through the realm accessors and the parcel.
     */
    @SerializedName("show_dashboard")
    @Expose
    private Integer showDashboard;
    @SerializedName("content")
    @Expose
    private String content;
    /**
     * Only the value 1 counts as read in isRead. Null and any other value count as unread.
     */
    @SerializedName("read")
    @Expose
    private Integer read;

    /**
     * canComment() is true only when this is 1, so null disables commenting.
     */
    @SerializedName("can_comment")
    @Expose
    private Integer canComment;

    /**
     * 0 : KHONG CHE DO QUAN TRONG
     * 1 : CHE DO QUAN TRONG
     */
    @SerializedName("important")
    @Expose
    private Integer important;

    @SerializedName("media_file")
    private RealmList<Media> media;

    /**
     * Returns the field itself, not a copy, so changes made by the caller affect this
     * announcement. It stays null when neither JSON nor a parcel supplied a list.
     */
    public RealmList<Media> getMedia() {
        return media;
    }

    /**
     * Comparing Integer.valueOf(1) with the field instead of unboxing it makes a null value give
     * false rather than a NullPointerException.
     */
    public boolean canComment() {
        return Integer.valueOf(1).equals(canComment);
    }

    public Integer getTenantId() {
        return tenantId;
    }

    public void setTenantId(Integer tenantId) {
        this.tenantId = tenantId;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public Integer getObjectGroupId() {
        return objectGroupId;
    }

    public void setObjectGroupId(Integer objectGroupId) {
        this.objectGroupId = objectGroupId;
    }

    public String getObjectGroupName() {
        return objectGroupName;
    }

    public void setObjectGroupName(String objectGroupName) {
        this.objectGroupName = objectGroupName;
    }

    public Long getReceivedAt() {
        // A missing receive time is treated as 0 and written back into the field. A getter call
        // therefore changes the object. The value is read through the accessor, since on a managed
        // Realm object the field is not what the proxy reads.
        Long value = realmGet$receivedAt();
        if (value == null) {
            value = 0L;
            receivedAt = value;
        }
        return value;
    }

    public void setReceivedAt(Long receivedAt) {
        this.receivedAt = receivedAt;
    }

    public Long getPublishFrom() {
        return publishFrom;
    }

    public void setPublishFrom(Long publishFrom) {
        this.publishFrom = publishFrom;
    }

    public Long getPublishTo() {
        return publishTo;
    }

    public void setPublishTo(Long publishTo) {
        this.publishTo = publishTo;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public Integer getRead() {
        return read;
    }

    public void setRead(Integer read) {
        this.read = read;
    }

    /**
     * Returns the raw value, null included. isImportant gives the boolean form.
     */
    public Integer getImportant() {
        return important;
    }

    /**
     * Uses the same null-safe test as canComment, so 1 gives true while 0, null or any other value
     * gives false.
     */
    public boolean isImportant() {
        return Integer.valueOf(1).equals(important);
    }

    public void setImportant(Integer important) {
        this.important = important;
    }

    /**
     * A Realm proxy subclass also runs this constructor and must receive its object context before
     * use. For a plain instance the check is false and nothing happens.
     */
    public Announcement() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * True only for 1. An announcement with no read value counts as unread.
     */
    public boolean isRead() {
        return Integer.valueOf(1).equals(read);
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Boxed numbers go through writeValue, which writes a type tag and so keeps null values.
     * writeString also keeps null. This order is the read order in readFromParcel and in the
     * Parcel constructor, so a new field must go at the same position in all three.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.realmGet$id());
        dest.writeValue(this.realmGet$tenantId());
        dest.writeString(this.realmGet$title());
        dest.writeString(this.realmGet$description());
        dest.writeString(this.realmGet$image());
        dest.writeValue(this.realmGet$objectGroupId());
        dest.writeString(this.realmGet$objectGroupName());
        dest.writeString(this.realmGet$backgroundColor());
        dest.writeValue(this.realmGet$receivedAt());
        dest.writeValue(this.realmGet$publishFrom());
        dest.writeValue(this.realmGet$publishTo());
        dest.writeValue(this.realmGet$showDashboard());
        dest.writeString(this.realmGet$content());
        dest.writeValue(this.realmGet$read());
        dest.writeValue(this.realmGet$important());
        dest.writeValue(this.realmGet$canComment());
        // A null media list is written as a length of -1, which createTypedArrayList reads back as
        // null.
        dest.writeTypedList(this.realmGet$media());
    }

    /**
     * Fills an existing object from a parcel, in writeToParcel's order, through the realmSet$
     * accessors. Unlike the constructor it does no context injection. When the parcelled list was
     * null it leaves the current media list as it was.
     */
    public void readFromParcel(Parcel in) {
        // readValue needs a class loader to rebuild the value. The cast can fail if the read order
        // falls out of step with writeToParcel.
        this.realmSet$id((Integer) in.readValue(Integer.class.getClassLoader()));
        this.realmSet$tenantId((Integer) in.readValue(Integer.class.getClassLoader()));
        this.realmSet$title(in.readString());
        this.realmSet$description(in.readString());
        this.realmSet$image(in.readString());
        this.realmSet$objectGroupId((Integer) in.readValue(Integer.class.getClassLoader()));
        this.realmSet$objectGroupName(in.readString());
        this.realmSet$backgroundColor(in.readString());
        this.realmSet$receivedAt((Long) in.readValue(Long.class.getClassLoader()));
        this.realmSet$publishFrom((Long) in.readValue(Long.class.getClassLoader()));
        this.realmSet$publishTo((Long) in.readValue(Long.class.getClassLoader()));
        this.realmSet$showDashboard((Integer) in.readValue(Integer.class.getClassLoader()));
        this.realmSet$content(in.readString());
        this.realmSet$read((Integer) in.readValue(Integer.class.getClassLoader()));
        this.realmSet$important((Integer) in.readValue(Integer.class.getClassLoader()));
        this.realmSet$canComment((Integer) in.readValue(Integer.class.getClassLoader()));

        // Media.CREATOR rebuilds each element. A null result means a null list was written.
        ArrayList<Media> mediaArrayList = in.createTypedArrayList(Media.CREATOR);

        if (mediaArrayList != null) {
            // A fresh RealmList wraps the items, because the parcel yields a plain ArrayList while
            // the field is typed as RealmList. addAll then fills the list just set through
            // realmGet$media.
            this.realmSet$media(new RealmList<Media>());
            this.realmGet$media().addAll(mediaArrayList);
        }
    }

    /**
     * Context injection must come before the realmSet$ calls, as in the public constructor. The
     * rest repeats readFromParcel step for step, so the two must change together.
     */
    protected Announcement(Parcel in) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.realmSet$id((Integer) in.readValue(Integer.class.getClassLoader()));
        this.realmSet$tenantId((Integer) in.readValue(Integer.class.getClassLoader()));
        this.realmSet$title(in.readString());
        this.realmSet$description(in.readString());
        this.realmSet$image(in.readString());
        this.realmSet$objectGroupId((Integer) in.readValue(Integer.class.getClassLoader()));
        this.realmSet$objectGroupName(in.readString());
        this.realmSet$backgroundColor(in.readString());
        this.realmSet$receivedAt((Long) in.readValue(Long.class.getClassLoader()));
        this.realmSet$publishFrom((Long) in.readValue(Long.class.getClassLoader()));
        this.realmSet$publishTo((Long) in.readValue(Long.class.getClassLoader()));
        this.realmSet$showDashboard((Integer) in.readValue(Integer.class.getClassLoader()));
        this.realmSet$content(in.readString());
        this.realmSet$read((Integer) in.readValue(Integer.class.getClassLoader()));
        this.realmSet$important((Integer) in.readValue(Integer.class.getClassLoader()));
        this.realmSet$canComment((Integer) in.readValue(Integer.class.getClassLoader()));

        ArrayList<Media> mediaArrayList = in.createTypedArrayList(Media.CREATOR);

        if (mediaArrayList != null) {
            this.realmSet$media(new RealmList<Media>());
            this.realmGet$media().addAll(mediaArrayList);
        }
    }

    /**
     * Android looks up a public static field named CREATOR to rebuild Parcelable objects.
     * createFromParcel delegates to the protected constructor, and newArray returns an array of
     * nulls of the given size.
     */
    public static final Creator<Announcement> CREATOR = new Creator<Announcement>() {
        @Override
        public Announcement createFromParcel(Parcel in) {
            return new Announcement(in);
        }

        @Override
        public Announcement[] newArray(int size) {
            return new Announcement[size];
        }
    };

    /**
     * These accessors read and write the fields directly, which fulfils the proxy interface. A
     * subclass can override them, so code that calls them, such as the parcel methods and
     * getReceivedAt, may see other values than the plain getters do.
     */
    public String realmGet$backgroundColor() {
        return this.backgroundColor;
    }

    public Integer realmGet$canComment() {
        return this.canComment;
    }

    public String realmGet$content() {
        return this.content;
    }

    public String realmGet$description() {
        return this.description;
    }

    public Integer realmGet$id() {
        return this.id;
    }

    public String realmGet$image() {
        return this.image;
    }

    public Integer realmGet$important() {
        return this.important;
    }

    /**
     * Returns a raw RealmList. getMedia returns the same field with its element type.
     */
    public RealmList realmGet$media() {
        return this.media;
    }

    public Integer realmGet$objectGroupId() {
        return this.objectGroupId;
    }

    public String realmGet$objectGroupName() {
        return this.objectGroupName;
    }

    public Long realmGet$publishFrom() {
        return this.publishFrom;
    }

    public Long realmGet$publishTo() {
        return this.publishTo;
    }

    public Integer realmGet$read() {
        return this.read;
    }

    public Long realmGet$receivedAt() {
        return this.receivedAt;
    }

    public Integer realmGet$showDashboard() {
        return this.showDashboard;
    }

    public Integer realmGet$tenantId() {
        return this.tenantId;
    }

    public String realmGet$title() {
        return this.title;
    }

    public void realmSet$backgroundColor(String value) {
        this.backgroundColor = value;
    }

    public void realmSet$canComment(Integer value) {
        this.canComment = value;
    }

    public void realmSet$content(String value) {
        this.content = value;
    }

    public void realmSet$description(String value) {
        this.description = value;
    }

    public void realmSet$id(Integer value) {
        this.id = value;
    }

    public void realmSet$image(String value) {
        this.image = value;
    }

    public void realmSet$important(Integer value) {
        this.important = value;
    }

    /**
     * Replaces the list reference. readFromParcel and the constructor rely on realmGet$media
     * returning the list set here right after this call.
     */
    public void realmSet$media(RealmList value) {
        this.media = value;
    }

    public void realmSet$objectGroupId(Integer value) {
        this.objectGroupId = value;
    }

    public void realmSet$objectGroupName(String value) {
        this.objectGroupName = value;
    }

    public void realmSet$publishFrom(Long value) {
        this.publishFrom = value;
    }

    public void realmSet$publishTo(Long value) {
        this.publishTo = value;
    }

    public void realmSet$read(Integer value) {
        this.read = value;
    }

    public void realmSet$receivedAt(Long value) {
        this.receivedAt = value;
    }

    public void realmSet$showDashboard(Integer value) {
        this.showDashboard = value;
    }

    public void realmSet$tenantId(Integer value) {
        this.tenantId = value;
    }

    public void realmSet$title(String value) {
        this.title = value;
    }
}
