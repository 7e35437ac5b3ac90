/*
 * Retrofit callback for BaseObjectResponse calls, with the same checks as the list callback.
 * Failures and non-success responses reach onError, and a body with status 1 hands data() to
 * onSuccess.
 */
package vn.renlerio.centeronline.teacher.API;

import android.content.Context;

import java.lang.ref.WeakReference;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import vn.renlerio.centeronline.teacher.R;
import vn.renlerio.centeronline.teacher.models.BaseObjectResponse;

public abstract class CommonObjectCallback<T> implements BaseCallback, Callback<BaseObjectResponse<T>> {
    /**
     * A weak reference, so the callback does not keep the Context alive. After collection, the
     * generic message is null.
     */
    private WeakReference<Context> mContext;

    public CommonObjectCallback(Context context) {
        mContext = new WeakReference<>(context);
    }

    private String connectError() {
        Context context = mContext.get();
        return context != null ? context.getString(R.string.str_connect_error) : null;
    }

    @Override
    public void onResponse(Call<BaseObjectResponse<T>> call, Response<BaseObjectResponse<T>> response) {
        if(!response.isSuccessful()){
            onError(connectError());
            return;
        }
        // isSuccessful already passed, so this rejects only other 2xx codes such as 201 or 204.
        if(response.code() != 200 || response.errorBody() != null){
            onError(connectError());
            return;
        }
        // A null body or any status other than 1 is treated as a failure. The body's own error
        // text wins when present, for example when the adapter factory moved it out of "data".
        if(response.body() == null || response.body().getStatus() != 1){
            if(response.body() != null && response.body().getErrorBody() != null){
                onError(response.body().getErrorBody());
            }else{
                onError(connectError());
            }
            return;
        }
        // Which onSuccess overload runs is fixed by the declared return type of data().
        onSuccess(response.body().data());
    }

    @Override
    public void onFailure(Call<BaseObjectResponse<T>> call, Throwable e) {
        // Passes the throwable's message, which may be null.
        onError(e.getMessage());
    }

    abstract public void onSuccess(T data);

    abstract public void onSuccess(List<T> data);
}
