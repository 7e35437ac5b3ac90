/*
 * Holds the login request body that Gson turns into JSON. The full constructor carries the
 * credentials, tenant, device data and push token, while the device-only form leaves username,
 * password, tenant code and push token null.
 */
package vn.renlerio.centeronline.teacher.API.post;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class POSTLogin {

    @Expose
    @SerializedName("username")
    private String username;

    @Expose
    @SerializedName("password")
    private String password;

    @Expose
    @SerializedName("device_type")
    private Integer deviceType ;

    @Expose
    @SerializedName("device_id")
    private String deviceId;

    @SerializedName("tenant_code")
    private String tenantCode;


    @Expose
    @SerializedName("fcm_device_token")
    private String fcmDeviceToken;

    /**
     * TokenInterceptor calls this with device type 0 and passes the device id as both deviceId and
     * fcmDeviceToken.
     */
    public POSTLogin(String username, String password,
                     Integer deviceType, String deviceId, String fcmDeviceToken,
                     String tenantCode) {
        this.username = username;
        this.password = password;
        this.tenantCode = tenantCode;
        this.deviceType = deviceType;
        this.deviceId = deviceId;
        this.fcmDeviceToken = fcmDeviceToken;
    }

    // Body with device information only
    public POSTLogin(Integer deviceType, String deviceId) {
        // With default Gson settings the null fields are dropped, so only device_type and
        // device_id are sent.
        this.deviceType = deviceType;
        this.deviceId = deviceId;
    }

}
