/*
 * Builds the JSON request body that sends a text message together with a centre id.
 */
package vn.renlerio.centeronline.teacher.models;

import com.google.gson.annotations.SerializedName;

public class POSTAddSupport {

    @SerializedName("content")
    private String content;

    /**
     * The field is named tenantId but is sent under "center_id". As an int, it is always sent, as
     * 0 if never set.
     */
    @SerializedName("center_id")
    private int tenantId;

    public POSTAddSupport(String content, int tenantId) {
        this.content = content;
        this.tenantId = tenantId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getTenantId() {
        return tenantId;
    }

    public void setTenantId(int tenantId) {
        this.tenantId = tenantId;
    }
}
