/*
 * Request body that names a commented object by its object_id and object_type. CommentServices
 * sends it both to load comments and to unlike.
 */
package vn.renlerio.centeronline.teacher.commentmodule.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PostLoadComment {

    @Expose
    @SerializedName("object_id")
    private Integer post_id;
    @Expose
    @SerializedName("object_type")
    private Integer postType;

    /**
     * The parameters come in the order (type, id), the reverse of the field order, so a swapped
     * call still compiles and sends wrong values.
     */
    public PostLoadComment(Integer postType, Integer post_id) {
        this.post_id = post_id;
        this.postType = postType;
    }

    public Integer getPost_id() {
        return post_id;
    }

    public void setPost_id(Integer post_id) {
        this.post_id = post_id;
    }

    public Integer getPostType() {
        return postType;
    }

    public void setPostType(Integer postType) {
        this.postType = postType;
    }

}
