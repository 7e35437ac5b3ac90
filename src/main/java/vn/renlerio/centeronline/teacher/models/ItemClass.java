/*
 * Gson model of a class entry in the teacher's list, read-only, with its status and its open and
 * close times.
 */
package vn.renlerio.centeronline.teacher.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A class in the teacher's class list. Status 0 is upcoming, 1 and 2 studying, 3 finished, 4
 * cancelled. Serializable so it can travel in an Intent; its JSON also reads as a dataLogin.Class.
 */
public class ItemClass implements Serializable {
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("tenant_id")
    @Expose
    private Integer tenantId;
    @SerializedName("open_at")
    @Expose
    private Long openAt;
    @SerializedName("close_at")
    @Expose
    private Long closeAt;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Integer getStatus() {
        return status;
    }

    public Integer getTenantId() {
        return tenantId;
    }

    public Long getOpenAt() {
        return openAt;
    }

    public Long getCloseAt() {
        return closeAt;
    }
}
