/*
 * Reads Retrofit responses whose JSON body holds a numeric "status" and a "data" payload.
 * isSuccess turns a status into success, or into a warning toast plus false. Status 116 is the
 * exception: it shows the server's own text taken from "data". getData and getDataList turn "data"
 * into model objects through Gson, set up with converters for RealmList<RealmString> and
 * RealmList<RealmInteger>. A missing or non-numeric status is read as 1000, which reaches the
 * default branch and counts as a failure.
 */
package vn.renlerio.centeronline.teacher.ultils.utils;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.pr.swalert.toast.ToastUtils;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

import vn.renlerio.centeronline.teacher.R;
import vn.renlerio.centeronline.teacher.ultils.utils.realm.IntegerRealmListConverter;
import vn.renlerio.centeronline.teacher.ultils.utils.realm.RealmInteger;
import vn.renlerio.centeronline.teacher.ultils.utils.realm.RealmString;
import vn.renlerio.centeronline.teacher.ultils.utils.realm.StringRealmListConverter;

public class HTTPUtils {
    /**
     * Volatile for the double-checked lock. Only the context from the first getInstance call is
     * kept.
     */
    private static volatile HTTPUtils instance;
    public Context context;

    private HTTPUtils(Context context) {
        this.context = context;
    }

    public static HTTPUtils getInstance(Context context) {
        if (instance == null) {
            synchronized (HTTPUtils.class) {
                if (instance == null) {
                    instance = new HTTPUtils(context);
                }
            }
        }
        return instance;
    }

    /**
     * Only code 1 means success. Each listed failure code shows its own warning string before
     * returning false. Any other code, including the 1000 that getStatus uses for a missing
     * status, returns false without a toast.
     */
    public static boolean isSuccess(Context context, int error_code) {
        switch (error_code) {
            case 1:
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
            case 111:
                ToastUtils.showToastWarning(context, R.string.code_111);
                return false;
            case 112:
                ToastUtils.showToastWarning(context, R.string.code_112);
                return false;
            case 113:
                ToastUtils.showToastWarning(context, R.string.code_113);
                return false;
            case 117:
                ToastUtils.showToastWarning(context, R.string.code_117);
                return false;
            default:
                return false;
        }
    }

    /**
     * Status 116 is checked first because it carries free-text in "data" instead of a fixed
     * resource string. Every other status goes through the code table above.
     */
    public static boolean isSuccess(Context context, Response<JsonObject> response) {
        if (getStatus(response) != 116) {
            return isSuccess(context, getStatus(response));
        } else {
            ToastUtils.showToastWarning(context, getErrorMessage(response));
            return false;
        }
    }

    /**
     * Reads "data" as a plain string first, then falls back to the first element of an array. For
     * example, {"data":["msg"]} gives "msg". A missing "data", an empty array or any other shape
     * ends in an empty string.
     */
    public static String getErrorMessage(Response<JsonObject> response) {
        try {
            if (response.body() != null) {
                return response.body().get("data").getAsString();
            }
            return "";
        } catch (Exception e) {
            try {
                if (response.body() != null) {
                    return response.body().get("data").getAsJsonArray().get(0).getAsString();
                }
            } catch (Exception e1) {}
            return "";
        }
    }

    public static boolean isSuccess(Response response) {
        return response.isSuccessful();
    }

    public static String getDataString(Response<JsonObject> res) {
        return res.body().get("data").toString();
    }

    /**
     * 1000 is a value outside every code isSuccess handles. It is returned both when "status" is
     * absent and when it cannot be read as an int.
     */
    public static int getStatus(Response<JsonObject> res) {
        if (res.body().get("status") == null) {
            return 1000;
        }
        try {
            return res.body().get("status").getAsInt();
        } catch (Exception e) {
            return 1000;
        }
    }

    /**
     * Re-serializes the "data" element and deserializes it into clazz. The registered adapters
     * allow Realm list fields to be read. Gson parse errors reach the caller here, unlike
     * getDataList, which drops bad items.
     */
    public static <T> T getData(Class<T> clazz, Response<JsonObject> res) {
        return new GsonBuilder()
                .registerTypeAdapter(new TypeToken<RealmList<RealmString>>() {}.getType(), new StringRealmListConverter())
                .registerTypeAdapter(new TypeToken<RealmList<RealmInteger>>() {}.getType(), new IntegerRealmListConverter())
                .create().fromJson(HTTPUtils.getDataString(res), clazz);
    }

    /**
     * A null body gives an empty list.
     */
    public static <T> List<T> getDataList(Class<T> clazz, Response<JsonObject> res) {
        if (res.body() == null) {
            return new ArrayList<>();
        }
        return HTTPUtils.getDataList(clazz, res.body().getAsJsonArray("data"));
    }

    public static <T> List<T> getDataList(Class<T> clazz, JsonArray array) {
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(new TypeToken<RealmList<RealmString>>() {}.getType(), new StringRealmListConverter())
                .registerTypeAdapter(new TypeToken<RealmList<RealmInteger>>() {}.getType(), new IntegerRealmListConverter())
                .create();
        List<T> ret = new ArrayList<>();
        // Each element is converted on its own, so an element that fails is logged and left out
        // while the rest are kept. For example, three elements with one malformed give a two-item
        // list.
        for (JsonElement jsonElement : array) {
            try {
                ret.add(gson.fromJson(jsonElement, clazz));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return ret;
    }

    public static void postDetail(Call<JsonObject> call, Object model) {
    }
}
