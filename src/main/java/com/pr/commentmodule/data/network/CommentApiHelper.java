/*
 * Turns each comment operation into a cold RxJava Observable over a Retrofit call. Every public
 * method builds its request body from the CommentOptions it is given, picks the matching endpoint
 * URL from those options and sends the injected key as the Authorization header. updateComment is
 * the exception: it takes its URL and header from the caller and reads the options back from the
 * comment database. All methods share one cached service, which api() rebuilds only when the
 * options name a different base URL.
 */
package com.pr.commentmodule.data.network;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.pr.commentmodule.CommentOptions;
import com.pr.commentmodule.data.db.CommentDbHelper;
import com.pr.commentmodule.data.model.ApiList;
import com.pr.commentmodule.data.model.ApiObject;
import com.pr.commentmodule.data.model.CommentResponse;
import com.pr.commentmodule.data.model.Likes;
import com.pr.commentmodule.data.model.PostCreateComment;
import com.pr.commentmodule.data.model.PostDeleteComment;
import com.pr.commentmodule.data.model.PostLoadComment;
import com.pr.commentmodule.data.model.PostUpdateComment;
import com.pr.commentmodule.data.model.image.ImageEntry;
import com.pr.commentmodule.data.network.api.CommentApi;
import com.pr.commentmodule.data.network.api.HttpLoggingInterceptor;
import com.pr.commentmodule.di.ApiInfo;
import com.pr.commentmodule.di.ApplicationContext;

import io.reactivex.Observable;

import java.io.IOException;

import javax.inject.Inject;
import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Sends the comment requests to the stored options' base URL with the token given at creation.
 */
@Singleton
public class CommentApiHelper implements ApiHelper {

    /**
     * Used only by updateComment, which opens CommentDbHelper through it to read the stored
     * options.
     */
    private final Context context;
    /**
     * Sent unchanged as the Authorization header on every call except updateComment, which uses
     * the auth it is passed.
     */
    private final String apiKey;
    /**
     * api and apiBaseUrl are set together in api(). Comparing apiBaseUrl with the options' base
     * URL decides whether the cached service can be reused.
     */
    private CommentApi api;
    private String apiBaseUrl;

    @Inject
    public CommentApiHelper(@ApplicationContext Context context, @ApiInfo String apiKey) {
        this.context = context;
        this.apiKey = apiKey;
    }

    /**
     * Built again only when the base URL changes; debug options log whole requests.
     */
    private CommentApi api(CommentOptions options) {
        // The comparison uses equals, so any textual difference builds a new client and service,
        // even a trailing slash alone.
        if (api == null || !options.getBaseUrl().equals(apiBaseUrl)) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(new HttpLoggingInterceptor().setLevel(options.getUseDebug()
                            ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE))
                    .build();
            // The converter uses CommentApi.gson, so every response envelope passes through the
            // data/dataElement adapter before binding.
            api = new Retrofit.Builder()
                    .baseUrl(options.getBaseUrl())
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create(CommentApi.gson))
                    .build()
                    .create(CommentApi.class);
            apiBaseUrl = options.getBaseUrl();
        }
        return api;
    }

    /**
     * Runs the call on subscription; an HTTP error or an empty body ends in onError.
     */
    private static <T> Observable<T> observe(Call<T> call) {
        return Observable.fromCallable(() -> {
            // clone() gives a fresh Call for each subscription, because a Retrofit Call can be
            // executed only once. Without it, resubscribing or retrying the Observable would fail.
            Response<T> response = call.clone().execute();
            // An error status leaves body() null, so a 401 reaches subscribers as
            // IOException("HTTP 401"). A 204 also has a null body and gives "HTTP 204".
            if (response.body() == null) throw new IOException("HTTP " + response.code());
            return response.body();
        });
    }

    @Override
    public Observable<ApiObject<CommentResponse>> loadComments(CommentOptions options) {
        // The base URL, endpoint and body all come from the same options object, so that object
        // must describe a single target.
        return observe(api(options).loadComments(options.getLoadCommentUrl(), new PostLoadComment(options), apiKey));
    }

    @Override
    public Observable<ApiObject<CommentResponse>> createComment(CommentOptions options, Integer parentId, String message,
                                                                ImageEntry image, String link, boolean isVideo) {
        PostCreateComment body = new PostCreateComment(options, parentId, message);
        // An image takes precedence over a link. When both are given, only the image's base64 is
        // attached, and link and isVideo are ignored.
        if (image != null) {
            body.attachImage(image.getBase64());
        } else if (!TextUtils.isEmpty(link)) {
            body.attachLink(link, isVideo);
        }
        return observe(api(options).createComment(options.getCreateCommentUrl(), body, apiKey));
    }

    @Override
    public Observable<ApiObject<CommentResponse>> updateComment(PostUpdateComment data, String url, String auth) {
        // The options are read from the database on every call, only to choose the base URL. A
        // relative url resolves against that base, and auth replaces the injected key.
        return observe(api(new CommentDbHelper(context).getOptions()).updateComment(url, data, auth));
    }

    @Override
    public Observable<ApiList<JsonElement>> deleteComment(CommentOptions options, Integer commentId) {
        // The typed list is dropped by the adapter unless data is a JSON array. The raw value is
        // still added as dataElement before binding.
        return observe(api(options).deleteComment(options.getDeleteCommentUrl(), new PostDeleteComment(options, commentId), apiKey));
    }

    @Override
    public Observable<ApiObject<Likes>> switchLike(CommentOptions options, boolean isLike) {
        // The like body reuses the load body, so the like targets the same item that these options
        // load comments for.
        PostLoadComment body = new PostLoadComment(options);
        body.setLike(isLike);
        return observe(api(options).switchLike(options.getLikeUrl(), body, apiKey));
    }
}
