/*
 * Base Retrofit callback that turns a JSON response into a typed payload and routes it to
 * onSuccess or onFailed. Constructing it shows the activity's progress indicator, and either
 * callback hides it, so it belongs right where the call is enqueued. The payload class T is found
 * at run time by reflecting over the subclass's generic superclass. That only works when a
 * subclass, typically anonymous, names a concrete type argument. Its own progress and toast calls
 * are skipped when the activity is null or destroyed.
 */
package vn.renlerio.centeronline.teacher.activity;

import com.google.gson.JsonObject;
import com.pr.swalert.toast.ToastUtils;

import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import vn.renlerio.centeronline.teacher.R;
import vn.renlerio.centeronline.teacher.ultils.utils.HTTPUtils;

public abstract class CustomCallRetrofit<T> implements Callback<JsonObject> {

    /**
     * May be null; each use here checks for that, and it is also passed to HTTPUtils.isSuccess.
     */
    SuperActivity activity;

    public CustomCallRetrofit(SuperActivity activity) {
        this.activity = activity;
        if (activity != null && !activity.isDestroyed())
            activity.showProgress(true);
    }

    @Override
    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
        if (activity != null && !activity.isDestroyed())
            activity.showProgress(false);

        // Failure codes work as follows. A non-success HTTP response reports response.code(). A
        // response the context-aware check rejects reports the status read by HTTPUtils.getStatus.
        // An empty payload or a parse exception reports -1.
        if (HTTPUtils.isSuccess(response)) {
            int code = HTTPUtils.getStatus(response);
            if (HTTPUtils.isSuccess(activity, response)) {
                try {
                    // A null payload counts as failure, so onSuccess never receives null.
                    T data = HTTPUtils.getData(returnedClass(), response);
                    if (data == null)
                        onFailed(-1, null);
                    else
                        onSuccess(data);
                } catch (Exception e) {
                    e.printStackTrace();
                    onFailed(-1, e);
                }
            } else {
                onFailed(code, null);
            }
        } else {
            onFailed(response.code(), null);
        }
    }

    /**
     * The default handling ignores the code and the exception and shows a generic connection-error
     * toast; subclasses override it to react to specific codes.
     */
    protected void onFailed(int code, Exception e) {
        if (activity != null && !activity.isDestroyed())
            ToastUtils.showToastError(activity, R.string.str_connect_error);
    }

    protected abstract void onSuccess(T t);

    @Override
    public void onFailure(Call<JsonObject> call, Throwable t) {
        if (activity != null && !activity.isDestroyed())
            activity.showProgress(false);
        // Transport errors reach here. The Throwable is wrapped so onFailed always gets an
        // Exception, with code -1.
        onFailed(-1, new Exception(t));
    }

    /**
     * getClass() here is Object.getClass(), the runtime subclass, not the static getClass(Type)
     * below. For new CustomCallRetrofit<DataHome>(this) {…} the result is DataHome.class; for a
     * subclass that gives no type argument it is null.
     */
    public Class<T> returnedClass() {
        return (Class<T>) getTypeArguments(CustomCallRetrofit.class, getClass()).get(0);
    }

    /**
     * Reduces a Type to its raw Class. A Class is returned as is, and List<String> gives List. A
     * generic array whose component resolves to String gives String[], built from a zero-length
     * array. A type variable or a wildcard gives null.
     */
    public static Class<?> getClass(Type type) {
        if (type instanceof Class) {
            return (Class<?>) type;
        } else if (type instanceof ParameterizedType) {
            return getClass(((ParameterizedType) type).getRawType());
        } else if (type instanceof GenericArrayType) {
            Type componentType = ((GenericArrayType) type).getGenericComponentType();
            Class<?> componentClass = getClass(componentType);
            if (componentClass != null) {
                return Array.newInstance(componentClass, 0).getClass();
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    public static <T> List<Class<?>> getTypeArguments(Class<T> baseClass, Class<? extends T> childClass) {
        Map<Type, Type> resolvedTypes = new HashMap<>();
        Type type = childClass;
        // Walks up from childClass through generic superclasses until it reaches baseClass. Along
        // the way it records each declared type parameter against the actual argument it was
        // given, so variables can later be chased back to concrete types.
        while (!getClass(type).equals(baseClass)) {
            if (type instanceof Class) {
                type = ((Class) type).getGenericSuperclass();
            } else {
                ParameterizedType parameterizedType = (ParameterizedType) type;
                Class<?> rawType = (Class) parameterizedType.getRawType();

                java.lang.reflect.Type[] actualTypeArguments = parameterizedType.getActualTypeArguments();
                TypeVariable<?>[] typeParameters = rawType.getTypeParameters();
                for (int i = 0; i < actualTypeArguments.length; i++) {
                    resolvedTypes.put(typeParameters[i], actualTypeArguments[i]);
                }

                // When the raw type is baseClass, type stays on this parameterized form, so the
                // loop ends and its arguments are read below.
                if (!rawType.equals(baseClass)) {
                    type = rawType.getGenericSuperclass();
                }
            }
        }

        // finally, for each actual type argument provided to baseClass, determine (if possible)
        // the raw class for that type argument.
        Type[] actualTypeArguments;
        // A plain Class here means baseClass was reached without type arguments. Its own type
        // variables are used instead, and since they are unmapped they resolve to null.
        if (type instanceof Class) {
            actualTypeArguments = ((Class) type).getTypeParameters();
        } else {
            actualTypeArguments = ((ParameterizedType) type).getActualTypeArguments();
        }
        List<Class<?>> typeArgumentsAsClasses = new ArrayList<>();
        // resolve types by chasing down type variables.
        for (Type baseType : actualTypeArguments) {
            // Follows chains such as T to U to String, which arise when an intermediate subclass
            // passes its own type variable upward.
            while (resolvedTypes.containsKey(baseType)) {
                baseType = resolvedTypes.get(baseType);
            }
            typeArgumentsAsClasses.add(getClass(baseType));
        }
        return typeArgumentsAsClasses;
    }
}
