/*
 * Request body pairing an announcement id, sent as announcement_id, with a read value, both as
 * plain ints.
 */
package vn.renlerio.centeronline.teacher.models;

import com.google.gson.annotations.SerializedName;

public class POSTNewsDetail {
    @SerializedName("announcement_id")
    private int id;
    @SerializedName("read")
    private int read;

    public POSTNewsDetail(int id, int read) {
        this.id = id;
        this.read = read;
    }
}
