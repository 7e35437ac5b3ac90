/*
 * The single entry point presenters use for comment data. Every method forwards unchanged to one
 * of three injected helpers: preferences for the attach flag, the network helper for the
 * Observable-returning server calls, and the database helper for stored options and comments. It
 * keeps no state of its own beyond those helpers. So rules on call order, threading and caching
 * come from the helpers and from whoever subscribes to the returned Observables.
 */
package com.pr.commentmodule;

import com.bumptech.glide.load.model.GlideUrl;
import com.google.gson.JsonElement;
import com.pr.commentmodule.data.db.DbHelper;
import com.pr.commentmodule.data.model.ApiList;
import com.pr.commentmodule.data.model.ApiObject;
import com.pr.commentmodule.data.model.Comment;
import com.pr.commentmodule.data.model.CommentResponse;
import com.pr.commentmodule.data.model.Likes;
import com.pr.commentmodule.data.model.PostUpdateComment;
import com.pr.commentmodule.data.model.image.ImageEntry;
import com.pr.commentmodule.data.network.ApiHelper;
import com.pr.commentmodule.data.prefs.PreferencesHelper;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The DataManager: hands each call to the preferences, network or database helper.
 */
@Singleton
public class CommentDataManager implements DataManager {

    private final PreferencesHelper preferencesHelper;
    private final ApiHelper apiHelper;
    private final DbHelper dbHelper;

    /**
     * Dagger supplies the three helpers. Since the class is marked singleton, presenters in the
     * same component share one manager and so the same helpers.
     */
    @Inject
    public CommentDataManager(PreferencesHelper preferencesHelper, ApiHelper apiHelper, DbHelper dbHelper) {
        this.preferencesHelper = preferencesHelper;
        this.apiHelper = apiHelper;
        this.dbHelper = dbHelper;
    }

    @Override
    public void setCanAttach(boolean can) {
        preferencesHelper.setCanAttach(can);
    }

    @Override
    public boolean canAttach() {
        return preferencesHelper.canAttach();
    }

    @Override
    public Observable<ApiObject<CommentResponse>> loadComments(CommentOptions options) {
        // Nothing goes to the network until the returned Observable is subscribed to.
        return apiHelper.loadComments(options);
    }

    @Override
    public Observable<ApiObject<CommentResponse>> createComment(CommentOptions options, Integer parentId, String message,
                                                                ImageEntry image, String link, boolean isVideo) {
        return apiHelper.createComment(options, parentId, message, image, link, isVideo);
    }

    @Override
    public Observable<ApiObject<CommentResponse>> updateComment(PostUpdateComment data, String url, String auth) {
        // Unlike the other server calls, the target URL and auth token arrive as arguments rather
        // than through CommentOptions.
        return apiHelper.updateComment(data, url, auth);
    }

    /**
     * This overload is the server-side delete. The overload below, taking isChild, goes to the
     * database helper instead, so a caller that wants both must call both.
     */
    @Override
    public Observable<ApiList<JsonElement>> deleteComment(CommentOptions options, Integer commentId) {
        return apiHelper.deleteComment(options, commentId);
    }

    @Override
    public Observable<ApiObject<Likes>> switchLike(CommentOptions options, boolean isLike) {
        return apiHelper.switchLike(options, isLike);
    }

    @Override
    public void storeConfig(CommentOptions config) {
        dbHelper.storeConfig(config);
    }

    @Override
    public CommentOptions getOptions() {
        return dbHelper.getOptions();
    }

    @Override
    public GlideUrl validateImageUrl(String url) {
        // Turns a URL string into a Glide model; the database helper does the work.
        return dbHelper.validateImageUrl(url);
    }

    @Override
    public void storeComments(List<Comment> comments) {
        dbHelper.storeComments(comments);
    }

    @Override
    public Comment getComment(int id) {
        return dbHelper.getComment(id);
    }

    @Override
    public List<Comment> getComments() {
        return dbHelper.getComments();
    }

    @Override
    public void deleteComment(boolean isChild, Integer id) {
        dbHelper.deleteComment(isChild, id);
    }
}
