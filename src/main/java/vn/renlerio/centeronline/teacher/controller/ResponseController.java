/*
 * Unpacks Retrofit responses whose body is a JSON object with a "data" member and a numeric
 * "status", using Gson to turn data into model objects and turning status codes into user
 * feedback. A caller reads getStatus, passes it to checkStatus or checkstatusLogin, and on success
 * takes the payload with getData, getDataList or getDataArrayList. The instance is a single shared
 * object whose Context is overwritten by every getInstance call, and checkStatus shows its toasts
 * and logout dialog on the Context passed last.
 */
package vn.renlerio.centeronline.teacher.controller;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pr.swalert.SweetAlertDialog;
import com.pr.swalert.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

import vn.renlerio.centeronline.teacher.R;
import vn.renlerio.centeronline.teacher.activity.SuperActivity;

public class ResponseController {

    private static ResponseController instance;

    /**
     * Toasts and dialogs are shown on this Context, so it must be live when a status is checked,
     * and it must be a SuperActivity wherever status 112 can arrive.
     */
    Context context;

    /**
     * Double-checked lazy singleton: each call replaces the kept Context with the one passed in.
     */
    public static ResponseController getInstance(Context mContext) {
        if (instance == null) {
            synchronized (ResponseController.class) {
                if (instance == null) {
                    instance = new ResponseController(mContext);
                }
            }
        }
        instance.context = mContext;
        return instance;
    }

    private ResponseController(Context mContext) {
        this.context = mContext;
    }

    /**
     * A missing "data" or body makes getDataString return null, and Gson returns null for null
     * input; parse errors are printed and also give null. Example: a body of
     * {"status":1,"data":{"id":5}} parses {"id":5} into type.
     */
    public static <T> T getData(Class<T> type, Response<JsonObject> response) {
        T object = null;
        try {
            Gson gson = new Gson();
            object = gson.fromJson(getDataString(response), type);
        } catch (Exception e) {
            e.printStackTrace();

        }

        return object;
    }

    /**
     * Same as getData but reads the whole body and swallows errors without logging.
     */
    public <T> T getBody(Class<T> type, Response<JsonObject> response) {
        T object = null;
        try {
            Gson gson = new Gson();
            object = gson.fromJson(getBodyString(response), type);
        } catch (Exception e) {
        }
        return object;
    }

    public static String getDataString(Response<JsonObject> response) {
        try {
            // toString writes the element back as JSON text, so Gson can reparse it; a missing
            // "data" makes get return null, and the NullPointerException falls to the catch.
            return response.body().get("data").toString();
        } catch (Exception exception) {
        }
        return null;
    }

    public String getBodyString(Response<JsonObject> response) {
        try {
            return response.body().toString();
        } catch (Exception exception) {
        }
        return null;
    }

    /**
     * There is no catch here, so "data" must be a JSON array: a missing member or a non-array
     * throws to the caller. An empty array gives an empty list, and a JSON null element adds a
     * null entry. getDataList does the same and differs only in its return type.
     */
    public <T> ArrayList<T> getDataArrayList(Class<T> type, Response<JsonObject> response) {
        Gson gson = new GsonBuilder().create();
        ArrayList<T> list = new ArrayList<>();
        JsonArray jArray = response.body().getAsJsonArray("data");
        for (JsonElement jsonElement : jArray) {
            T obj = gson.fromJson(jsonElement, type);
            list.add(obj);
        }
        return list;
    }

    public <T> List<T> getDataList(Class<T> type, Response<JsonObject> response) {
        Gson gson = new GsonBuilder().create();
        List<T> list = new ArrayList<>();
        JsonArray jArray = response.body().getAsJsonArray("data");
        for (JsonElement jsonElement : jArray) {
            T obj = gson.fromJson(jsonElement, type);
            list.add(obj);
        }
        return list;
    }

    /**
     * getAsString on an array works only for a one-element array; otherwise, or when data is not
     * an array, the fallback reads data directly and any exception from it reaches the caller.
     */
    public String getMessageResponse(Response<JsonObject> response) {
        try {
            return String.valueOf(response.body().getAsJsonArray("data").getAsString());
        } catch (Exception e) {
            return String.valueOf(response.body().get("data").getAsString());
        }
    }

    /**
     * Returns 999999 when status is absent, JSON null or not an int. No case in checkStatus
     * matches that value, so it counts as failure there. The body must be non-null, because this
     * check reads it outside the try.
     */
    public int getStatus(Response<JsonObject> response) {
        if (response.body().get("status") == null)
            return 999999;
        try {

            return response.body().get("status").getAsInt();
        } catch (Exception e) {
            return 999999;
        }
    }

    /**
     * Checks only the HTTP code, which Retrofit counts as successful from 200 to 299.
     */
    public boolean isSuccess(Response response) {
        return response.isSuccessful();
    }

    /**
     * Hàm kiểm tra trạng thái của response từ BE trả về
     */
    public boolean checkStatus(int status) {
        // Only 1 returns true; each listed code shows a warning toast, and any other code returns
        // false silently.
        switch (status) {
            case 1:
                //code thành công
                return true;
            case 2:
                ToastUtils.showToastWarning(context, R.string.code_2);
                return false;
            case 3:
                ToastUtils.showToastWarning(context, R.string.code_3);
                return false;
            case 4:
                ToastUtils.showToastWarning(context, R.string.code_4);
                return false;
            case 5:
                ToastUtils.showToastWarning(context, R.string.code_5);
                return false;
            case 7:
                ToastUtils.showToastWarning(context, R.string.code_7);
                return false;
            case 12:
                ToastUtils.showToastWarning(context, R.string.code_12);
                return false;
            case 102:
                ToastUtils.showToastWarning(context, R.string.code_102);
                return false;
            // Confirming casts the context to SuperActivity and logs out. The method returns false
            // at once, without waiting for the tap.
            case 112:
                // token hết hạn: yêu cầu đăng xuất
                new SweetAlertDialog(context, SweetAlertDialog.AlertType.NORMAL)
                        .setTitleText(context.getString(R.string.expired_token_log_out))
                        .showCancelButton(false).showConfirmButton(true)
                        .setConfirmText(context.getString(R.string.label_logout))
                        .setConfirmClickListener(sweetAlertDialog -> {
                            ((SuperActivity) context).logout(true);

                        }).show();
                return false;
            case 113:
                ToastUtils.showToastWarning(context, R.string.code_113);
                return false;
            case 116:
                ToastUtils.showToastWarning(context, R.string.code_116);
                return false;
            case 117:
                ToastUtils.showToastWarning(context, R.string.code_117);
                return false;
            default:
                return false;
        }

    }

    /**
     * Hàm kiểm tra trạng thái của response đăng nhập từ BE trả về
     */
    public boolean checkstatusLogin(int status) {

        // Every path returns false, status 1 included, so this method only shows messages and
        // cannot report success.
        switch (status) {
            case 2:
                ToastUtils.showToastWarning(context, "T\u00e0i kho\u1ea3n \u0111\u00e3 b\u1ecb kh\u00f3a");
                return false;
            case 3:
                ToastUtils.showToastWarning(context, "T\u00ean \u0111\u0103ng nh\u00e2\u0323p/email/s\u1ed1 \u0111i\u1ec7n tho\u1ea1i ho\u1eb7c m\u1eadt kh\u1ea9u kh\u00f4ng \u0111\u00fang");
                return false;
            case 4:
                ToastUtils.showToastWarning(context, "T\u00ean \u0111\u0103ng nh\u1ead\u0323p/email/s\u1ed1 \u0111i\u00ea\u0323n thoa\u0323i kh\u00f4ng t\u1ed3n ta\u0323i");
                return false;
            case 5:
                ToastUtils.showToastWarning(context, "M\u00e3 x\u00e1c nh\u00e2\u0323n kh\u00f4ng \u0111\u00fang");
                return false;
            case 6:
                //6 lỗi chưa nhập mật khẩu mới
                ToastUtils.showToastWarning(context, "Ch\u01b0a nh\u1eadp m\u1eadt kh\u1ea9u m\u1edbi");
                return false;
            case 7:
                //7 lỗi mật khẩu mới quá ngắn
                ToastUtils.showToastWarning(context, "M\u1eadt kh\u1ea9u m\u1edbi qu\u00e1 ng\u1eafn( kh\u00f4ng \u0111\u01b0\u1ee3c ng\u1eafn h\u01a1n 6 k\u00ed t\u1ef1)");
                return false;
            case 8:
                //8 lỗi mật khẩu mới không trùng nhập lại mật khẩu
                ToastUtils.showToastWarning(context, "Nh\u1eadp l\u1ea1i m\u1eadt kh\u1ea9u kh\u00f4ng \u0111\u00fang");
                return false;
        }

        return false;
    }
}
