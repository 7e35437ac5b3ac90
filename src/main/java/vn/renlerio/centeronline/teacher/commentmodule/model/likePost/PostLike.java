/*
 * Request body that Gson writes as object_id, object_type and is_like.
 */
package vn.renlerio.centeronline.teacher.commentmodule.model.likePost;

import com.google.gson.annotations.SerializedName;

/**
 * Body of a like call on an object: isLike 1 likes it, 0 takes the like back.
 */
public class PostLike {
    /**
     * The ids are Integer and may be null. Gson leaves null fields out by default, so a null id
     * drops its key, while is_like, an int, is always sent.
     */
    @SerializedName("object_id")
    private Integer objectId;
    @SerializedName("object_type")
    private Integer objectType;
    @SerializedName("is_like")
    private int isLike;

    public PostLike(Integer objectId, Integer objectType, int isLike) {
        this.objectId = objectId;
        this.objectType = objectType;
        this.isLike = isLike;
    }
}
