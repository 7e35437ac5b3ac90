/*
 * Request body naming an object type and id plus an image string, which can be given at
 * construction or set later.
 */
package vn.renlerio.centeronline.teacher.models;

import com.google.gson.annotations.SerializedName;

public class POSTUploadImage {
    @SerializedName("object_type")
    private Integer objectType;
    @SerializedName("object_id")
    private Integer objectId;
    @SerializedName("image")
    private String image;

    public POSTUploadImage(Integer objectType, Integer objectId, String image) {
        this.objectType = objectType;
        this.objectId = objectId;
        this.image = image;
    }

    public POSTUploadImage(Integer objectType, Integer objectId) {
        this.objectType = objectType;
        this.objectId = objectId;
    }

    /**
     * Returns this so the image can be chained onto the two-argument constructor, as in new
     * POSTUploadImage(type, id).setImage(data).
     */
    public POSTUploadImage setImage(String image) {
        this.image = image;
        return this;
    }
}
