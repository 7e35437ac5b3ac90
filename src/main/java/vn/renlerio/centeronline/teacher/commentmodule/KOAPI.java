/*
 * Creates Retrofit service proxies from one shared client built once when the class loads, with
 * Gson conversion, 30-second timeouts and HTTP logging turned off.
 */
package vn.renlerio.centeronline.teacher.commentmodule;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import vn.renlerio.centeronline.teacher.API.HttpLoggingInterceptor;

public class KOAPI {
    private static HttpLoggingInterceptor logging = new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.NONE);
    private static OkHttpClient okHttpClient = (new OkHttpClient()).newBuilder().connectTimeout(30L, TimeUnit.SECONDS).
            readTimeout(30L, TimeUnit.SECONDS).addInterceptor(logging).writeTimeout(30L, TimeUnit.SECONDS).build();
    private static Retrofit retrofit = (new Retrofit.Builder()).addConverterFactory(GsonConverterFactory.create()).
            client(okHttpClient).baseUrl("https://api.example/").build();

    /**
     * Each call makes a new proxy for the given service interface. All proxies share the same
     * client and base URL.
     */
    public static <T> T getServices(Class<T> clazz) {
        return retrofit.create(clazz);
    }
}
