/*
 * Retrofit callback for BaseArrayResponse calls that turns every outcome into either onError or
 * onSuccess. Transport failures, non-200 codes and bodies whose status is not 1 go to onError, and
 * anything else hands dataList() to onSuccess.
 */
package vn.renlerio.centeronline.teacher.API;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import vn.renlerio.centeronline.teacher.R;
import vn.renlerio.centeronline.teacher.models.BaseArrayResponse;

public abstract class CommonListCallback<T> implements BaseCallback, Callback<BaseArrayResponse<T>> {

    /**
     * Held weakly so a pending call does not keep the Context alive. Once it is collected,
     * connectError returns null and onError receives null.
     */
    private WeakReference<Context> mContext;

    public CommonListCallback(Context context) {
        mContext = new WeakReference<>(context);
    }

    private String connectError() {
        Context context = mContext.get();
        return context != null ? context.getString(R.string.str_connect_error) : null;
    }

    @Override
    public void onResponse(Call<BaseArrayResponse<T>> call, Response<BaseArrayResponse<T>> response) {
        if(!response.isSuccessful()){
            onError(connectError());
            return;
        }
        // Catches 2xx codes other than 200, such as 204, which isSuccessful accepts.
        if(response.code() != 200 || response.errorBody() != null){
            onError(connectError());
            return;
        }
        // Only status 1 counts as success. Otherwise the body's errorBody text is preferred over
        // the generic string.
        if(response.body() == null || response.body().getStatus() != 1){
            if(response.body() != null && response.body().getErrorBody() != null){
                onError(response.body().getErrorBody());
            }else{
                onError(connectError());
            }
            return;
        }
        // The return type of dataList() decides which onSuccess overload Java calls, and
        // subclasses must implement both.
        onSuccess(response.body().dataList());
    }

    @Override
    public void onFailure(Call<BaseArrayResponse<T>> call, Throwable e) {
        // getMessage() can be null, for example for an exception created without a message.
        onError(e.getMessage());
    }


    abstract public void onSuccess(T data);

    abstract public void onSuccess(List<T> data);

}
