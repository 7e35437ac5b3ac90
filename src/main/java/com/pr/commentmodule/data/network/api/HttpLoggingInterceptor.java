/*
 * Intercepts each OkHttp call and writes request and response lines, headers and bodies to
 * Android's debug log, with the amount depending on the level. The level is read once per call
 * into a local, so a setLevel from another thread takes effect on the next call, never halfway
 * through one. At BODY the request body is copied into a separate buffer and the response body is
 * peeked, so neither is consumed for the rest of the chain.
 */
package com.pr.commentmodule.data.network.api;

import android.util.Log;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;

/**
 * Logs each request and response to logcat (tag "OkHttp") at the chosen level; NONE passes the
 * call through untouched.
 */
public final class HttpLoggingInterceptor implements Interceptor {

    public enum Level {
        /** No logs. */
        NONE,
        /** Request and response lines. */
        BASIC,
        /** Lines and headers. */
        HEADERS,
        /** Lines, headers and bodies. */
        BODY
    }

    private static final String TAG = "OkHttp";

    /**
     * volatile, so a setLevel on one thread is seen by calls running on OkHttp's threads.
     */
    private volatile Level level = Level.NONE;

    public HttpLoggingInterceptor setLevel(Level level) {
        this.level = level;
        return this;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Level level = this.level;
        Request request = chain.request();
        if (level == Level.NONE) return chain.proceed(request);

        // HEADERS and BODY both log headers, and only BODY logs bodies. BASIC skips the whole
        // header block, including the END marker.
        boolean logHeaders = level != Level.BASIC;
        boolean logBody = level == Level.BODY;
        RequestBody requestBody = request.body();
        Log.d(TAG, "--> " + request.method() + " " + request.url()
                + (requestBody != null ? " (" + requestBody.contentLength() + "-byte body)" : ""));
        if (logHeaders) {
            logHeaders(request.headers());
            if (logBody && requestBody != null) {
                Buffer buffer = new Buffer();
                // Writing into a separate buffer leaves the original RequestBody unread for
                // chain.proceed.
                requestBody.writeTo(buffer);
                Log.d(TAG, buffer.readUtf8());
            }
            Log.d(TAG, "--> END " + request.method());
        }

        long start = System.nanoTime();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (IOException e) {
            Log.d(TAG, "<-- HTTP FAILED: " + e);
            // The exception is rethrown after logging, so the failure still reaches the caller
            // unchanged.
            throw e;
        }
        long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start);
        Log.d(TAG, "<-- " + response.code() + " " + response.message() + " " + response.request().url()
                + " (" + tookMs + "ms)");
        if (logHeaders) {
            logHeaders(response.headers());
            if (logBody && response.body() != null) {
                // peekBody with Long.MAX_VALUE copies the whole body without consuming it, so the
                // returned response still carries its full body.
                Log.d(TAG, response.peekBody(Long.MAX_VALUE).string());
            }
            Log.d(TAG, "<-- END HTTP");
        }
        return response;
    }

    private static void logHeaders(Headers headers) {
        for (int i = 0; i < headers.size(); i++) {
            Log.d(TAG, headers.name(i) + ": " + headers.value(i));
        }
    }
}
