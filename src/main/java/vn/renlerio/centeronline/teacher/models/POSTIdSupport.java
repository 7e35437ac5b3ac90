/*
 * Request body with a support id and an optional status. status stays null until setStatus is
 * called, and Gson leaves null fields out by default, so calls that never set it send only
 * support_id.
 */
package vn.renlerio.centeronline.teacher.models;

import com.google.gson.annotations.SerializedName;

/**
 * Body naming one support ticket, for its detail, deletion or (with the new status) status
 * change.
 */
public class POSTIdSupport {
    @SerializedName("support_id")
    private Integer supportId;
    @SerializedName("status")
    private Integer status;

    public POSTIdSupport(Integer supportId) {
        this.supportId = supportId;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
