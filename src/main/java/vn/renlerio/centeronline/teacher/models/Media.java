/*
 * Describes one attachment: its id, an int media type, a link, a link-type code and a title. It is
 * stored by Realm, mapped by Gson and passed as a Parcelable. getMediaTypeEnum maps type codes 0
 * and 1 to IMAGE and VIDEO and any other code to OTHER. getLinkType treats only code 1 as
 * USER_DEFINED. writeToParcel, readFromParcel and the Parcel constructor share one field order.
 */
package vn.renlerio.centeronline.teacher.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

public class Media extends RealmObject implements Parcelable {

    /**
     * The enum form of mediaType, as built by getMediaTypeEnum.
     */
    public enum Type {
        IMAGE, VIDEO, OTHER
    }

    public enum LinkType {
        IMAGE_UPLOADED, USER_DEFINED
    }

    @SerializedName("id")
    private Integer id;


    @Expose
    @SerializedName("media_type")
    private Integer mediaType;

    @Expose
    @SerializedName("link")
    private String link;

    @SerializedName("link_type")
    private Integer linkType;

    @SerializedName("title")
    private String title;

    /**
     * A null linkType or any value other than 1 gives IMAGE_UPLOADED.
     */
    public LinkType getLinkType() {
        if (Integer.valueOf(1).equals(linkType)) return LinkType.USER_DEFINED;
        else return LinkType.IMAGE_UPLOADED;
    }


    /**
     * Leaves id, linkType and title null.
     */
    public Media(int mediaType, String link) {
        this.mediaType = mediaType;
        this.link = link;
    }

    public Media() {

    }

    public Integer getId() {
        return id;
    }

    /**
     * Leaves mediaType null, so mediaType must be set before getMediaTypeEnum is called.
     */
    public Media(String uri) {
        this.link = uri;
    }

    public Integer getMediaType() {
        return mediaType;
    }

    public void setMediaType(Integer mediaType) {
        this.mediaType = mediaType;
    }

    /**
     * The switch unboxes mediaType, so a null value throws NullPointerException. For example, 1
     * gives VIDEO, and 2 or 5 give OTHER.
     */
    public Type getMediaTypeEnum() {
        switch (this.mediaType) {
            case TYPE_IMAGE:
                return Type.IMAGE;
            case TYPE_VIDEO:
                return Type.VIDEO;
            default:
                return Type.OTHER;
        }
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * These are compile-time constants, which lets getMediaTypeEnum use them as case labels.
     */
    public static final int TYPE_IMAGE = 0;
    public static final int TYPE_VIDEO = 1;
    public static final int TYPE_OTHER = 2;

    @Override
    public String toString() {
        // Prints the link followed by a newline, so a list prints one link per line. A null link
        // prints "null".
        return getLink() + "\n";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is id, mediaType, link, linkType, title, and both readers must follow it.
        dest.writeValue(this.id);
        dest.writeValue(this.mediaType);
        dest.writeString(this.link);
        dest.writeValue(this.linkType);
        dest.writeString(this.title);
    }

    public void readFromParcel(Parcel source) {
        this.id = (Integer) source.readValue(Integer.class.getClassLoader());
        this.mediaType = (Integer) source.readValue(Integer.class.getClassLoader());
        this.link = source.readString();
        this.linkType = (Integer) source.readValue(Integer.class.getClassLoader());
        this.title = source.readString();
    }

    protected Media(Parcel in) {
        this.id = (Integer) in.readValue(Integer.class.getClassLoader());
        this.mediaType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.link = in.readString();
        this.linkType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.title = in.readString();
    }

    /**
     * Android uses this to rebuild instances through the Parcel constructor.
     */
    public static final Parcelable.Creator<Media> CREATOR = new Parcelable.Creator<Media>() {
        @Override
        public Media createFromParcel(Parcel source) {
            return new Media(source);
        }

        @Override
        public Media[] newArray(int size) {
            return new Media[size];
        }
    };
}
