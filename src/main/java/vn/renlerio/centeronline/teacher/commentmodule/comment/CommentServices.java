/*
 * Declares the comment module's HTTP calls for Retrofit. Each call posts a Gson-serialized request
 * object as the JSON body, sends the caller's token in the Authorization header, and returns the
 * raw response as an untyped JsonObject for the caller to parse. Every endpoint except
 * showExtraInfo takes its address at call time through @Url, so the caller picks the endpoint.
 * showExtraInfo has a fixed path that Retrofit resolves against the client's base URL.
 */
package vn.renlerio.centeronline.teacher.commentmodule.comment;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Url;

import vn.renlerio.centeronline.teacher.commentmodule.model.PostLoadComment;
import vn.renlerio.centeronline.teacher.commentmodule.model.PostUserIdSchoolId;
import vn.renlerio.centeronline.teacher.commentmodule.model.addComment.PostAddComment;
import vn.renlerio.centeronline.teacher.commentmodule.model.deleteComment.PostDeleteComment;
import vn.renlerio.centeronline.teacher.commentmodule.model.editComment.PostEditComment;
import vn.renlerio.centeronline.teacher.commentmodule.model.likePost.PostLike;

public interface CommentServices {
    @POST
    Call<JsonObject> loadComment(@Url String url,
                            @Body PostLoadComment params,
                            @Header("Authorization") String token);

    @POST
    Call<JsonObject> deleteComment(@Url String urlDeleteComment,
                                   @Body PostDeleteComment params,
                                   @Header("Authorization") String token);

    /**
     * This is the only call with a fixed path. Its body carries a user id and a school id instead
     * of a comment or object reference.
     */
    @POST("api/v2/guardian/short_user_info")
    Call<JsonObject> showExtraInfo(@Body PostUserIdSchoolId params,
                                   @Header("Authorization") String token);

    @POST
    Call<JsonObject> like(@Url String urlLike,
                          @Body PostLike params,
                          @Header("Authorization") String token);

    /**
     * Unlike sends the same object_id/object_type body as loadComment, so it identifies the liked
     * object and not a like record.
     */
    @POST
    Call<JsonObject> unlike(@Url String urlUnlike,
                            @Body PostLoadComment params,
                            @Header("Authorization") String token);

    @POST
    Call<JsonObject> editComment(@Url String urlEditComment,
                                  @Body PostEditComment params,
                                  @Header("Authorization") String token);

    @POST
    Call<JsonObject> addComment(@Url String urlAddComment,
                                  @Body PostAddComment params,
                                  @Header("Authorization") String token);
}
