/*
 * Forwards every call to a wrapped comment-module logger and translates this class's levels to the
 * module's levels.
 */
package vn.renlerio.centeronline.teacher.API;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * The app's HTTP logger: the comment module's HttpLoggingInterceptor (a final class) under the
 * app's name, with the same levels.
 */
public class HttpLoggingInterceptor implements Interceptor {

    public enum Level {NONE, BASIC, HEADERS, BODY}

    private final com.pr.commentmodule.data.network.api.HttpLoggingInterceptor logger =
            new com.pr.commentmodule.data.network.api.HttpLoggingInterceptor();

    public HttpLoggingInterceptor setLevel(Level level) {
        // Levels are mapped by name, so this enum must keep the same constant names as the
        // module's. An extra name would make valueOf throw IllegalArgumentException.
        logger.setLevel(com.pr.commentmodule.data.network.api.HttpLoggingInterceptor.Level.valueOf(level.name()));
        return this;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return logger.intercept(chain);
    }
}
