/*
 * Creates and deletes comments through the DataManager on the io scheduler and delivers results on
 * the main thread. A status other than 1 goes to the view's handlerResponseStatus. The class keeps
 * the last CommentResponse and an optional CommentChangeListener, which subclasses such as
 * Presenter also read and write, and it informs the listener when the thread changes. The view is
 * shown from the DataManager's stored comments, so each successful call updates that store before
 * telling the view.
 */
package com.pr.commentmodule.ui.base;

import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.pr.commentmodule.CommentChangeListener;
import com.pr.commentmodule.DataManager;
import com.pr.commentmodule.base.BasePresenterComment;
import com.pr.commentmodule.data.model.ApiList;
import com.pr.commentmodule.data.model.ApiObject;
import com.pr.commentmodule.data.model.Comment;
import com.pr.commentmodule.data.model.CommentResponse;
import com.pr.commentmodule.data.model.image.ImageEntry;
import com.pr.commentmodule.data.network.api.CommentApi;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import javax.inject.Inject;

public class BaseCommentPresenter<V extends BaseCommentView> extends BasePresenterComment<V> implements IBaseCommentPresenterComment<V> {

    /**
     * Null until a create, or a load in a subclass, succeeds; deleteComment's fallback edits its
     * comment list in place.
     */
    protected CommentResponse commentResponse;
    /**
     * Optional: every notification checks for null, so no listener needs to be attached.
     */
    protected CommentChangeListener listener;

    public void attachListener(CommentChangeListener listener) {
        this.listener = listener;
    }

    @Inject
    public BaseCommentPresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public void createComment(String link, boolean isVideo, ImageEntry imageSelected, Integer parentCommentId, String message) {
        // Nothing is sent when the trimmed message is empty and there is neither an image nor a
        // link; message itself must not be null, because trim would throw.
        if (TextUtils.isEmpty(message.trim()) && imageSelected == null && TextUtils.isEmpty(link)) {
            return;
        }

        getDataManager().createComment(getDataManager().getOptions(), parentCommentId, message, imageSelected, link, isVideo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiObject<CommentResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getMvpView().setDisposable(d);
                        getMvpView().showLoading();
                    }

                    @Override
                    public void onNext(ApiObject<CommentResponse> response) {
                        if (response.getStatus() != 1) {
                            getMvpView().handlerResponseStatus(response);
                        } else {
                            commentResponse = response.getData();
                            getDataManager().setCanAttach(commentResponse.canAttach());
                            if (listener != null) {
                                listener.onCommentChanged(response.getData());
                            }
                            getDataManager().storeComments(response.getData().getComments());
                            // clear runs before showComments, so the view is emptied and then
                            // refilled from the list just stored.
                            getMvpView().clear();
                            getMvpView().showComments(response.getData().canAttach(),response.getData().canComment(), getDataManager().getComments());

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        getMvpView().handleApiException(e);
                    }

                    @Override
                    public void onComplete() {
                        getMvpView().hideLoading();
                    }
                });
    }

    @Override
    public void deleteComment(boolean isChild, Integer commentID) {
        getDataManager().deleteComment(getDataManager().getOptions(), commentID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiList<JsonElement>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getMvpView().setDisposable(d);
                        getMvpView().showLoading();
                    }

                    @Override
                    public void onNext(ApiList<JsonElement> listApiObject) {
                        if (listApiObject.getStatus() != 1) {
                            getMvpView().handlerResponseStatus(listApiObject);
                        } else {
                            // A delete response may carry a whole comment thread. If it parses to
                            // a CommentResponse with comments, that parsed object goes to the
                            // listener and the cached commentResponse is left as it was.
                            JsonElement element = listApiObject.getJsonElement();
                            try {
                                // This local variable shadows the field, which is why the fallback
                                // below spells out BaseCommentPresenter.this.
                                CommentResponse commentResponse = CommentApi.gson.fromJson(element, CommentResponse.class);
                                if (commentResponse.getComments() != null && listener != null) {
                                    listener.onCommentChanged(commentResponse);
                                }
                            } catch (Exception ignored) {
                                //delete comment
                                if (BaseCommentPresenter.this.commentResponse != null) {
                                    // When parsing throws, the cached response is edited locally
                                    // instead: its count is reset to null and the deleted id is
                                    // removed at both levels. For example, top-level comments [1
                                    // with children 4 and 5, 2] become [1 with child 4, 2] when 5
                                    // is deleted, and become [2] when 1 is deleted, because a
                                    // removed parent takes its children with it.
                                    BaseCommentPresenter.this.commentResponse.setCountComment(null);
                                    List<Comment> newComments = new ArrayList<>();
                                    for (Comment comment : BaseCommentPresenter.this.commentResponse.getComments()) {
                                        if (commentID.equals(comment.getId())) {
                                            continue;
                                        }

                                        if (comment.getChilds() != null) {
                                            // Children are rebuilt as a new filtered list using
                                            // the java8 stream backport, not edited in place.
                                            comment.setChilds(StreamSupport.stream(comment.getChilds())
                                                    .filter(comment1 -> !comment1.getId().equals(commentID))
                                                    .collect(Collectors.toList()));
                                        }

                                        newComments.add(comment);
                                    }

                                    BaseCommentPresenter.this.commentResponse.setComments(newComments);
                                    if (listener != null) {
                                        listener.onCommentChanged(BaseCommentPresenter.this.commentResponse);
                                    }
                                }

                            }

                            // These run on every successful status, whichever branch ran above.
                            // The DataManager store and the view drop the comment even when
                            // neither the listener nor the cache was updated. isChild is passed
                            // only to the DataManager.
                            getDataManager().deleteComment(isChild, commentID);
                            getMvpView().deleteCommentSuccess(commentID);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        getMvpView().handleApiException(e);
                    }

                    @Override
                    public void onComplete() {
                        getMvpView().hideLoading();
                    }
                });
    }
}
