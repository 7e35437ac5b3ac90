/*
 * Builds and caches the single Retrofit service used for API calls on a shared static OkHttp
 * builder. configAuth clears the builder's interceptors, adds Authorization and Content-Language,
 * then resets the cache and calls getServices. getServices appends Device-Type, an optional
 * Device-ID, the logging interceptor and TokenInterceptor before building the client. Responses
 * are parsed by a Gson that sends BaseObjectResponse and BaseArrayResponse through their adapter
 * factories. The service stays cached until configAuth resets it, so header changes reach requests
 * only through configAuth.
 */
package vn.renlerio.centeronline.teacher.API;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.pr.commentmodule.data.network.api.HttpLoggingInterceptor;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import vn.renlerio.centeronline.teacher.models.BaseArrayResponse;
import vn.renlerio.centeronline.teacher.models.BaseObjectResponse;
import vn.renlerio.centeronline.teacher.ultils.FirebaseUtils;

public class CenterOnlineAPI {

    private static Retrofit mRetrofit = null;
    private static Retrofit mRetrofitCore = null;
    private static CenterOnlineServices services = null;

    /**
     * Shared mutable builder whose connect, read and write timeouts are all 30 seconds.
     * Interceptors added to it accumulate until configAuth clears them.
     */
    static OkHttpClient.Builder okHttpClient = new OkHttpClient().newBuilder().connectTimeout(30, TimeUnit.SECONDS).readTimeout(30, TimeUnit.SECONDS).writeTimeout(30, TimeUnit.SECONDS);
    private static HttpLoggingInterceptor logging = new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE);

    /**
     * The converter uses this Gson, so response bodies typed BaseObjectResponse or
     * BaseArrayResponse pass through the matching factory.
     */
    private static Gson gson = new GsonBuilder().registerTypeAdapterFactory(new ApiObjectTypeAdapterFactory(BaseObjectResponse.class)).registerTypeAdapterFactory(new ApiListTypeAdapterFactory(BaseArrayResponse.class)).create();

    public static void configAuth(String token, String language) {
        if (okHttpClient != null) {
            // keep the logging interceptor so getServices() can add it back after clearing
            for (Interceptor interceptor : okHttpClient.interceptors()) {
                if (interceptor instanceof HttpLoggingInterceptor) {
                    logging = (HttpLoggingInterceptor) interceptor;
                    break;
                }
            }
            // interceptors() is the builder's live list, so this drops every earlier interceptor,
            // including Device-Type and TokenInterceptor, which getServices then adds again.
            okHttpClient.interceptors().clear();
        }
        if (!TextUtils.isEmpty(token)) {
            // The check ignores case and matches anywhere in the token. Otherwise "bearer" is
            // joined with no separator, so "abc" is sent as "bearerabc".
            if (!token.toLowerCase().contains("bearer"))
                token = "bearer" + token;
            Interceptor headerInterceptor = new HeaderInterceptor("Authorization", token);
            okHttpClient
                    .addInterceptor(headerInterceptor);
        }
        // Added on every configAuth call, whatever language holds, including null or empty.
        Interceptor headerInterceptor = new HeaderInterceptor("Content-Language",language);
        okHttpClient
                .addInterceptor(headerInterceptor);
        // Clearing the cache forces getServices to build a new client from the reconfigured
        // builder.
        services = null;
        getServices();
    }

    public static CenterOnlineServices getServices() {
        if (services != null) return services;
        // OkHttp runs application interceptors in the order they were added, so these follow the
        // Authorization and Content-Language ones from configAuth.
        Interceptor headerInterceptor = new HeaderInterceptor("Device-Type", "0");
        okHttpClient.addInterceptor(headerInterceptor);
        // No Device-ID header is added while the id is null or empty.
        if (!TextUtils.isEmpty(FirebaseUtils.getDeviceId())){
            Interceptor deviceInterceptor = new HeaderInterceptor("Device-ID", FirebaseUtils.getDeviceId());
            okHttpClient.addInterceptor(deviceInterceptor);
        }

        if (logging != null) {
            okHttpClient.addInterceptor(logging);
            logging = null;
        }
        // Added last, so it runs after every header and logging interceptor.
        okHttpClient.addInterceptor(new TokenInterceptor());
        // Building copies the builder's current interceptors; anything added to the builder
        // afterwards does not reach this Retrofit instance.
        mRetrofit = new Retrofit.Builder()
                .client(okHttpClient.build())
                .baseUrl("https://api-dev.example/")
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
        services = mRetrofit.create(CenterOnlineServices.class);
        return services;
    }
}
