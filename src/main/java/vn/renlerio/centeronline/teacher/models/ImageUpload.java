/*
 * Extends the picker's image entry with an upload-state integer that survives Parcel round trips
 * by appending it after the parent's fields.
 */
package vn.renlerio.centeronline.teacher.models;

import android.graphics.Bitmap;
import android.os.Parcel;
import android.os.Parcelable;

import net.yazeed44.imagepicker.data.model.ImageEntry;

public class ImageUpload  extends  ImageEntry {
    /**
     * Null until set; after a Parcel round trip it comes back as 0, not null.
     */
    private Integer uploadDone;

    public Integer getUploadDone() {
        return uploadDone;
    }

    public ImageUpload setUploadDone(Integer uploadDone) {
        this.uploadDone = uploadDone;
        return this;
    }

    public ImageUpload(String imagePath, Bitmap thumbnailBitmap, Long timestamp) {
        super(imagePath, thumbnailBitmap, timestamp);
    }

    public ImageUpload(Builder builder) {
        super(builder);
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parent fields are written first, so the upload state is the last value.
        super.writeToParcel(dest, flags);
        // An unset upload state is written as 0
        dest.writeInt(uploadDone != null ? uploadDone : 0);
    }

    protected ImageUpload(Parcel in) {
        super(in);
        // Reads in the order writeToParcel wrote: parent fields, then this int.
        uploadDone = in.readInt();
    }

    /**
     * Unparcels through the protected constructor, yielding ImageUpload instead of the parent
     * type.
     */
    public static final Parcelable.Creator<ImageUpload> CREATOR = new Parcelable.Creator<ImageUpload>() {
        @Override
        public ImageUpload createFromParcel(Parcel source) {
            return new ImageUpload(source);
        }

        @Override
        public ImageUpload[] newArray(int size) {
            return new ImageUpload[size];
        }
    };
}
