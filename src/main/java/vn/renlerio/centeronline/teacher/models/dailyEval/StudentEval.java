/*
 * One student row of a daily evaluation list, which Gson reads from the keys named on each field.
 * Every getter returns the raw string, or null where the response left a key out.
 */
package vn.renlerio.centeronline.teacher.models.dailyEval;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A student in the daily evaluation list; evaluationUrl opens the student's evaluation page.
 */
public class StudentEval {
    @SerializedName("fullname")
    @Expose
    private String fullname;
    @SerializedName("nickname")
    @Expose
    private String nickname;
    @SerializedName("avatar")
    @Expose
    private String avatar;
    /**
     * The link is handed out as received; nothing here checks or rewrites it.
     */
    @SerializedName("evaluation_url")
    @Expose
    private String evaluationUrl;

    public String getFullname() {
        return fullname;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getEvaluationUrl() {
        return evaluationUrl;
    }
}
