/*
 * Stores one evaluation URL per class as a Realm object, keyed by the id that JSON calls class_id
 * and held here as courseId; Realm needs the public no-argument constructor.
 */
package vn.renlerio.centeronline.teacher.models;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class EvaluationUrl extends RealmObject {
    @SerializedName("class_id")
    @PrimaryKey
    private Integer courseId;

    @SerializedName("url")
    private String url;

    public EvaluationUrl() {
    }

    public Integer getCourseId() {
        return courseId;
    }

    public void setCourseId(Integer courseId) {
        this.courseId = courseId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
