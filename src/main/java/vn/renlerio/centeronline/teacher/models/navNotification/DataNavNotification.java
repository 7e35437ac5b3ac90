/*
 * Holds a notification payload parsed by Gson: the unread announcement count and the announcements
 * to show, each mapped from its SerializedName key.
 */
package vn.renlerio.centeronline.teacher.models.navNotification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class DataNavNotification {
    @SerializedName("count_announcement_unread")
    @Expose
    private Integer countAnnouncementUnread;
    /**
     * Starts as an empty list, so a response without this key yields an empty list. An explicit
     * JSON null or setAnnouncement(null) still leaves it null.
     */
    @SerializedName("announcement")
    @Expose
    private List<Announcement> announcement = new ArrayList<>();

    public Integer getCountAnnouncementUnread() {
        return countAnnouncementUnread;
    }

    public void setCountAnnouncementUnread(Integer countAnnouncementUnread) {
        this.countAnnouncementUnread = countAnnouncementUnread;
    }

    public List<Announcement> getAnnouncement() {
        return announcement;
    }

    public void setAnnouncement(List<Announcement> announcement) {
        this.announcement = announcement;
    }
}
