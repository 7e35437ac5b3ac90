package vn.renlerio.centeronline.teacher.models.notifications;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the call that marks one notification as read.
 */
public class POSTUpdateReadStatus {
    @SerializedName("notification_key")
    private String notificationKey;

    public POSTUpdateReadStatus(String notificationKey) {
        this.notificationKey = notificationKey;
    }
}
