/*
 * Request body that Gson writes as a JSON object with one tenant_id key taken from the
 * constructor.
 */
package vn.renlerio.centeronline.teacher.models.home;

import com.google.gson.annotations.SerializedName;

public class POSTHome {

    @SerializedName("tenant_id")
    private Integer tenantId;

    public POSTHome(Integer tenantId) {
        this.tenantId = tenantId;
    }
}
