/*
 * Checks every HTTP 200 reply for an expired-session status. When it finds one, it logs in again
 * with the user name, password and tenant code kept in the default shared preferences, then
 * repeats the original request with the new token. The new token is written to SuperActivity.auth
 * and to DataController, so later calls use it. If the re-login fails in any way, or any
 * IOException occurs, a TokenExpireEvent is posted on the default EventBus. A response body can be
 * read only once, so it is read into a string and a fresh body is attached to the response that is
 * returned.
 */
package vn.renlerio.centeronline.teacher.API;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.crashlytics.android.Crashlytics;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.Util;

import org.greenrobot.eventbus.EventBus;

import vn.renlerio.centeronline.teacher.API.post.POSTLogin;
import vn.renlerio.centeronline.teacher.Application;
import vn.renlerio.centeronline.teacher.activity.SuperActivity;
import vn.renlerio.centeronline.teacher.controller.DataController;
import vn.renlerio.centeronline.teacher.event.TokenExpireEvent;
import vn.renlerio.centeronline.teacher.models.BaseObjectResponse;
import vn.renlerio.centeronline.teacher.models.dataLogin.DataLogin;
import vn.renlerio.centeronline.teacher.ultils.FirebaseUtils;
import vn.renlerio.centeronline.teacher.ultils.LogUtils;
import vn.renlerio.centeronline.teacher.ultils.preference.SharedPreferenceUtils;

public class TokenInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) {
        Request request = chain.request();
        try {

            // Send the request to the server
            Response response = chain.proceed(request);
            // The body is consumed by string() below, so the original response cannot be returned
            // as it is; a copy is rebuilt at the end from contentString.
            ResponseBody body = response.body();
            // Stays empty for any non-200 status or a null body, so those responses reach the
            // caller with an empty body but their original code.
            String contentString = "";
            if (response.code() == 200) {
                if (body != null) {
                    contentString = body.string();
                    BaseObjectResponse base = null;
                    try {
                        // An unparseable body is logged and leaves base null; an empty body also
                        // gives null from Gson, so both skip the re-login branch.
                        base = new Gson().fromJson(contentString, BaseObjectResponse.class);
                    } catch (JsonParseException e) {
                        LogUtils.prLog(getClass().getSimpleName(), " " + e.getMessage());
                    }
                    // Only statuses 111, 112 and 113 start a re-login; any other status falls
                    // through to the rebuilt response at the end.
                    if (base != null && (base.getStatus() == 111 || base.getStatus() == 112 || base.getStatus() == 113)) {
                        // Token expired: log in again with the stored credentials
                        Request.Builder builder = new Request.Builder();
                        // add headers
                        builder.headers(request.headers());
                        Context context = Application.getInstance().getApplicationContext();
                        SharedPreferences sharedPre = SharedPreferenceUtils.getDefaultPref(context);
                        // If the preferences are unavailable, nothing is retried and the original
                        // response is returned rebuilt.
                        if (sharedPre != null) {
                            String deviceId = FirebaseUtils.getDeviceId();
                            // Missing keys give empty strings, which are still sent to the login
                            // endpoint.
                            String userName = sharedPre.getString("username", "");
                            String passWord = sharedPre.getString("password", "");
                            String tenantCode = sharedPre.getString("tenant_code", "");
                            Request requestRe = null;
                            OkHttpClient okHttpClient = null;
                            // Device type is sent as 0, and the device id fills both device_id and
                            // fcm_device_token.
                            POSTLogin postGet = new POSTLogin(userName, passWord,
                                    0, deviceId, deviceId, tenantCode);
                            String json = new Gson().toJson(postGet);
                            okhttp3.RequestBody body1 = okhttp3.RequestBody. //
                                    create(MediaType.
                                            parse("application/json; charset=utf-8"), json);
                            final String defaultUrl = "https://teacher-api.example/api/v3/teacher/login";
                            // The login request carries every header of the original request, the
                            // old Authorization value included, plus the login URL and the JSON
                            // body.
                            requestRe = builder.url(defaultUrl).post(body1).build();
                            // The new client has no interceptors, so the login call does not come
                            // back through this method; only the connect timeout is set, to 30
                            // seconds.
                            okHttpClient = new OkHttpClient.Builder().connectTimeout(30, TimeUnit.SECONDS).build();
                            // wait and get data
                            Response responseRe = okHttpClient.newCall(requestRe).execute(); // synchronous
                            // A non-2xx login reply, a null body, a missing status field or a
                            // status other than 1 all end with a TokenExpireEvent.
                            if (responseRe.isSuccessful()) {
                                if (responseRe.body() != null) {
                                    try {
                                        JsonObject jsonObject = new Gson().fromJson(responseRe.body().string(), JsonObject.class);
                                        // get("status") returns null when the field is absent, and
                                        // the exception that follows is handled by the catch
                                        // below.
                                        if (jsonObject.get("status").getAsInt() == 1) {
                                            LogUtils.prLog(getClass().getSimpleName(), "Refresh token success");
                                            JsonObject dataObject = jsonObject.getAsJsonObject("data");
                                            // The stored value is the text Bearer followed by the
                                            // token taken from the data object.
                                            String token = "Bearer" + new Gson().fromJson(dataObject, DataLogin.class).getToken();
                                            // set new token
                                            SuperActivity.auth = token;
                                            // save token
                                            DataController.getInstance(context).storeAuthorization(token);
                                            // Replace the Authorization header
                                            request = request.newBuilder().removeHeader("Authorization").
                                                    addHeader("Authorization", token).build();
                                            // The first response is closed before the retry,
                                            // because only the retried one is handed back.
                                            response.close();
                                            LogUtils.prLog(getClass().getSimpleName(), request.headers("Authorization").size() + "");
                                            // The retry's response is returned untouched, without
                                            // the status check, so a second expired status is not
                                            // retried again.
                                            return chain.proceed(request);
                                        } else {
                                            JsonObject dataObjectData = jsonObject.getAsJsonObject("data");
                                            // data is read as an array of strings; if it is not an
                                            // array, the exception goes to the catch below, which
                                            // still posts the event.
                                            String[] str = new Gson().fromJson(dataObjectData, String[].class);
                                            // only the first message is logged
                                            for (String aStr : str) {
                                                Crashlytics.log(aStr);
                                                break;
                                            }
                                            EventBus.getDefault().post(new TokenExpireEvent());
                                        }
                                    } catch (Exception e) {
                                        // Any failure while parsing the login reply counts as an
                                        // expired session.
                                        EventBus.getDefault().post(new TokenExpireEvent());
                                        LogUtils.prLog(getClass().getSimpleName(), " " + e.getMessage());
                                    }
                                } else {
                                    EventBus.getDefault().post(new TokenExpireEvent());
                                }
                            } else {
                                EventBus.getDefault().post(new TokenExpireEvent());
                            }
                        }
                    }
                }
            }
            // Rebuilds the response with a new JSON body made from contentString and with the
            // original status code, keeping the other headers.
            return response.newBuilder().body(ResponseBody.create(MediaType.parse("application/json; charset=utf-8")
                    , contentString)).code(response.code()).build();
        } catch (IOException e) {
            // Reached from the first request, from reading its body, from the login call or from
            // the retry.
            Log.d("TokenInterceptor", "intercept() called with: chain = [" + chain + "]");
            if (e.getMessage() != null) {
                Log.d("TokenInterceptor", e.getMessage());
            }
            e.printStackTrace();
            EventBus.getDefault().post(new TokenExpireEvent());
            // The synthetic reply has code 292, a fixed message and an empty body. It is tied to
            // the request as it stood when the exception was thrown, which is the rebuilt one if
            // the retry failed.
            return new Response.Builder().code(292).message("Phiên hết hạn").body(Util.EMPTY_RESPONSE).
                    protocol(Protocol.HTTP_1_1).request(request).build();
        }
    }

}
