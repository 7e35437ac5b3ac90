/*
 * Declares the server calls the data manager forwards to, each returning an Observable of a
 * response envelope. All but updateComment take the CommentOptions; updateComment receives its URL
 * and token as arguments.
 */
package com.pr.commentmodule.data.network;

import com.google.gson.JsonElement;
import com.pr.commentmodule.CommentOptions;
import com.pr.commentmodule.data.model.ApiList;
import com.pr.commentmodule.data.model.ApiObject;
import com.pr.commentmodule.data.model.CommentResponse;
import com.pr.commentmodule.data.model.Likes;
import com.pr.commentmodule.data.model.PostUpdateComment;
import com.pr.commentmodule.data.model.image.ImageEntry;

import io.reactivex.Observable;

/**
 * Network calls of the comment module; each runs when subscribed to.
 */
public interface ApiHelper {
    Observable<ApiObject<CommentResponse>> loadComments(CommentOptions options);

    /**
     * parentId 0 makes a top-level comment. An image wins over a link; isVideo marks the link as
     * a video.
     */
    Observable<ApiObject<CommentResponse>> createComment(CommentOptions options, Integer parentId, String message,
                                                         ImageEntry image, String link, boolean isVideo);

    Observable<ApiObject<CommentResponse>> updateComment(PostUpdateComment data, String url, String auth);

    /**
     * The response data is left as untyped JsonElement items.
     */
    Observable<ApiList<JsonElement>> deleteComment(CommentOptions options, Integer commentId);

    /**
     * isLike picks the direction of the switch; the result carries the updated Likes.
     */
    Observable<ApiObject<Likes>> switchLike(CommentOptions options, boolean isLike);
}
