/*
 * Declares the Retrofit endpoints of the comment service and the shared Gson that CommentApiHelper
 * installs as its converter. All five calls are POSTs whose path is passed per call, so one
 * service instance serves every endpoint the options name. Responses are envelopes extending
 * BaseNetworkModel. The adapter factory reshapes their JSON tree before Gson's reflective adapter
 * binds it, so the models can read both a typed data field and a raw dataElement.
 */
package com.pr.commentmodule.data.network.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import com.pr.commentmodule.base.BaseNetworkModel;
import com.pr.commentmodule.data.model.ApiList;
import com.pr.commentmodule.data.model.ApiObject;
import com.pr.commentmodule.data.model.CommentResponse;
import com.pr.commentmodule.data.model.Likes;
import com.pr.commentmodule.data.model.PostCreateComment;
import com.pr.commentmodule.data.model.PostDeleteComment;
import com.pr.commentmodule.data.model.PostLoadComment;
import com.pr.commentmodule.data.model.PostUpdateComment;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * The comment endpoints. Each URL comes from the stored CommentOptions and is resolved against its
 * base URL; each body is posted as JSON with the token in the Authorization header.
 */
public interface CommentApi {

    /**
     * Reads every response envelope with its raw "data" also kept as "dataElement", so callers can
     * parse it another way (an error message, or a delete that answers with the comment list). A
     * "data" of the wrong shape (a message where an object or array is expected) is then dropped
     * from the typed field.
     */
    Gson gson = new GsonBuilder().registerTypeAdapterFactory(new TypeAdapterFactory() {
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            // Returning null makes Gson use its normal adapters for every type outside the
            // envelope hierarchy, including the models nested inside data.
            if (!BaseNetworkModel.class.isAssignableFrom(type.getRawType())) return null;
            // getDelegateAdapter skips this factory, so the delegate does ordinary field binding
            // without recursing back into read().
            final TypeAdapter<T> delegate = gson.getDelegateAdapter(this, type);
            // This sets the expected shape per type: an ApiList needs data to be an array, and
            // every other envelope needs an object.
            final boolean isList = ApiList.class.isAssignableFrom(type.getRawType());
            return new TypeAdapter<T>() {
                @Override
                public void write(JsonWriter out, T value) throws IOException {
                    // Serialisation is left untouched; only reading reshapes the JSON.
                    delegate.write(out, value);
                }

                @Override
                public T read(JsonReader in) throws IOException {
                    // The whole response is read into a tree first, so data can be inspected and
                    // copied before binding.
                    JsonElement tree = gson.getAdapter(JsonElement.class).read(in);
                    if (tree.isJsonObject() && tree.getAsJsonObject().has("data")) {
                        JsonObject object = tree.getAsJsonObject();
                        JsonElement data = object.get("data");
                        // data is copied before any removal, so dataElement keeps it even when the
                        // typed field ends up empty. For example, {"data":"Not found"} read as an
                        // ApiObject becomes {"dataElement":"Not found"}.
                        object.add("dataElement", data);
                        // A JSON null is neither an array nor an object, so it is removed as well.
                        if (isList ? !data.isJsonArray() : !data.isJsonObject()) object.remove("data");
                    }
                    return delegate.fromJsonTree(tree);
                }
            };
        }
    }).create();

    @POST
    Call<ApiObject<CommentResponse>> loadComments(@Url String url, @Body PostLoadComment body,
                                                  @Header("Authorization") String auth);

    @POST
    Call<ApiObject<CommentResponse>> createComment(@Url String url, @Body PostCreateComment body,
                                                   @Header("Authorization") String auth);

    @POST
    Call<ApiObject<CommentResponse>> updateComment(@Url String url, @Body PostUpdateComment body,
                                                   @Header("Authorization") String auth);

    /**
     * The result is typed as a list of raw elements, and the caller parses their shape itself.
     */
    @POST
    Call<ApiList<JsonElement>> deleteComment(@Url String url, @Body PostDeleteComment body,
                                             @Header("Authorization") String auth);

    /**
     * Likes or unlikes the target; the body is the load body with "is_like" set to 1 or 0.
     */
    @POST
    Call<ApiObject<Likes>> switchLike(@Url String url, @Body PostLoadComment body,
                                      @Header("Authorization") String auth);
}
