/*
 * Request body that Gson writes as user_id and school_id. Both are primitive ints, so both keys
 * are always sent, and the class has no getters because it is only sent.
 */
package vn.renlerio.centeronline.teacher.commentmodule.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body asking for the short profile of a commenter in a school.
 */
public class PostUserIdSchoolId {
    @SerializedName("user_id")
    private int userId;
    @SerializedName("school_id")
    private int schoolId;

    public PostUserIdSchoolId(int userId, int schoolId) {
        this.userId = userId;
        this.schoolId = schoolId;
    }
}
