/*
 * Builds the JSON bodies for the forgotten-password steps: one form names the user and the other
 * carries a verification code. Both forms send the device type, the device id and the same fixed
 * access token, and the tenant code is added through its setter.
 */
package vn.renlerio.centeronline.teacher.API.post;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class POSTForgot {

    @Expose
    @SerializedName("username")
    private String username;

    @Expose
    @SerializedName("device_type")
    private Integer deviceType ;

    @Expose
    @SerializedName("device_id")
    private String deviceId;

    @SerializedName("access_token")
    private String accessToken ;

    @SerializedName("code_verification")
    private String code;

    @SerializedName("tenant_code")
    private String tenantCode;

    /**
     * tenant_code is sent only after this is called.
     */
    public void setTenantCode(String tenantCode) {
        this.tenantCode = tenantCode;
    }

    // Body carrying the verification code
    public POSTForgot(Integer deviceType, String deviceId, String code) {
        // username stays null in this form, so with default Gson settings it is not sent.
        this.accessToken = "U0NIT09MT05MSU5FLUFQUA==";
        this.deviceType = deviceType;
        this.deviceId = deviceId;
        this.code = code;
    }

    // Body carrying the user name whose password should be reset
    public POSTForgot(String username, Integer deviceType, String deviceId) {
        // code stays null here, so with default Gson settings code_verification is left out of
        // this form's JSON.
        this.username = username;
        this.deviceType = deviceType;
        this.deviceId = deviceId;
        this.accessToken = "U0NIT09MT05MSU5FLUFQUA==";
    }


}
