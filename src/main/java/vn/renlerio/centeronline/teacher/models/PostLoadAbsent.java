/*
 * Request body with a class id and a time; load_type stays null until setLoadType is called after
 * construction.
 */
package vn.renlerio.centeronline.teacher.models;

import com.google.gson.annotations.SerializedName;

public class PostLoadAbsent {
    @SerializedName("class_id")
    private Integer classId;
    @SerializedName("load_type")
    private Integer loadType;
    @SerializedName("time")
    private Long time;

    public PostLoadAbsent(Integer classId, Long time) {
        this.classId = classId;
        this.time = time;
    }

    public void setLoadType(Integer loadType) {
        this.loadType = loadType;
    }
}
