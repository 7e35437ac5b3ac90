/*
 * Request body carrying an object type and a list of image ids, with the list sent under image_id.
 */
package vn.renlerio.centeronline.teacher.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class POSTDeleteImage {
    @SerializedName("object_type")
    private Integer objectType;
    @SerializedName("image_id")
    private List<Integer> imageIds;

    public POSTDeleteImage(Integer objectType, List<Integer> imageIds) {
        this.objectType = objectType;
        this.imageIds = imageIds;
    }

    /**
     * Creates the list on first use, so a body built with a null list can still collect ids; ids
     * keep call order and duplicates are kept.
     */
    public void addImage(int id) {
        if (imageIds == null) {
            imageIds = new ArrayList<>();
        }
        imageIds.add(id);
    }
}
