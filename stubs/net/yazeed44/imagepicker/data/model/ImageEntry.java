// Stand-in for the unserved net.yazeed44.imagepicker library: a picked image (path, thumbnail, timestamp) that can be parcelled.
package net.yazeed44.imagepicker.data.model;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

public class ImageEntry implements Parcelable {
    protected final String path;
    protected final Bitmap thumbnail;
    protected final Long timestamp;

    public ImageEntry(String path, Bitmap thumbnail, Long timestamp) {
        this.path = path;
        this.thumbnail = thumbnail;
        this.timestamp = timestamp;
    }

    public ImageEntry(Builder builder) {
        this(builder.path, null, null);
    }

    protected ImageEntry(Parcel in) {
        this(in.readString(), in.readParcelable(Bitmap.class.getClassLoader()), (Long) in.readValue(Long.class.getClassLoader()));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        dest.writeParcelable(thumbnail, flags);
        dest.writeValue(timestamp);
    }

    public static class Builder {
        private final String path;

        public Builder(String path) {
            this.path = path;
        }
    }
}
