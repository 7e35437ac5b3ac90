/*
 * Holds the JSON body for setting a new password. The constructor fills the user id, both password
 * entries and the device data, the tenant code is set separately, and every instance carries the
 * same fixed access token.
 */
package vn.renlerio.centeronline.teacher.API.post;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class POSTChangePassForgot {

    @Expose
    @SerializedName("device_type")
    private Integer deviceType;

    @Expose
    @SerializedName("device_id")
    private String deviceId;

    @SerializedName("tenant_code")
    private String tenantCode;

    @Expose
    @SerializedName("id")
    private int id;

    @SerializedName("password")
    private String passWord;

    @SerializedName("re_password")
    private String rePass;

    /**
     * A fixed value sent with every body; the constructor never changes it.
     */
    @SerializedName("access_token")
    private String accessToken = "U0NIT09MT05MSU5FLUFQUA==";

    public POSTChangePassForgot(int id, String passWord, String rePass, Integer deviceType, String deviceId) {
        this.id = id;
        this.passWord = passWord;
        this.rePass = rePass;
        this.deviceType = deviceType;
        this.deviceId = deviceId;
    }

    public String getTenantCode() {
        return tenantCode;
    }

    /**
     * Must be called before serializing for tenant_code to be sent; otherwise the field stays
     * null, and Gson's default settings leave null fields out of the JSON.
     */
    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }
}
