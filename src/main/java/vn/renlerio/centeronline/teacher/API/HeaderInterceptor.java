/*
 * Adds a fixed header name and value to each request before passing the request on.
 */
package vn.renlerio.centeronline.teacher.API;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Sets one header, e.g. Authorization or Content-Language, on every request that passes.
 */
public class HeaderInterceptor implements Interceptor {
    private final String name;
    private final String value;

    public HeaderInterceptor(String name, String value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // header() replaces any existing value with the same name rather than adding a second one.
        return chain.proceed(chain.request().newBuilder().header(name, value).build());
    }
}
