/*
 * Validates an edited comment, builds an update request from the stored options and sends it on an
 * IO thread, handling the reply on the main thread. On status 1 it updates the stored attach flag,
 * tells the optional change listener, stores the returned comment list, passes that list to the
 * view and posts a CommentUpdated event on the default EventBus. Any other status goes to the
 * view's response handler, and errors go to handleApiException. A view must be attached before
 * editComment runs, since every path calls getMvpView().
 */
package com.pr.commentmodule.ui.edit;

import android.text.TextUtils;

import com.pr.commentmodule.CommentChangeListener;
import com.pr.commentmodule.CommentOptions;
import com.pr.commentmodule.DataManager;
import com.pr.commentmodule.base.BasePresenterComment;
import com.pr.commentmodule.data.Events;
import com.pr.commentmodule.data.model.ApiObject;
import com.pr.commentmodule.data.model.Comment;
import com.pr.commentmodule.data.model.CommentResponse;
import com.pr.commentmodule.data.model.PostUpdateComment;
import com.pr.commentmodule.data.model.image.ImageEntry;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class EditCommentPresenterComment<V extends EditCommentViewComment> extends
        BasePresenterComment<V> implements IEditCommentPresenterComment<V> {

    /**
     * Optional callback set through attachListener; when null, onNext skips it and the rest of the
     * success path still runs.
     */
    protected CommentChangeListener listener;

    public void attachListener(CommentChangeListener listener) {
        this.listener = listener;
    }

    @Inject
    public EditCommentPresenterComment(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public void editComment(Comment.Type typeAttach, String strAttachLink, ImageEntry image, int commentId, String content) {
        // Refused only when all three are empty: the trimmed text, the image and the link. For
        // example, text "  " with no image and link "" ends here, while the same text with a link
        // goes on. content must not be null, because trim is called on it.
        if(TextUtils.isEmpty(content.trim()) && image == null && TextUtils.isEmpty(strAttachLink)) {
            getMvpView().onContentEmpty();
            return;
        }

        CommentOptions options = getDataManager().getOptions();

        PostUpdateComment data = new PostUpdateComment(
                options.getObjectType(),
                options.getObjectId(),
                commentId ,
                content);
        // typeAttach is dereferenced here, so it must not be null.
        data.setTypeAttach(typeAttach.getType());

        // A picked image is sent as base64 and the link branch is skipped. With no image and an
        // empty link, deleteLink is called. With a non-empty link, nothing more is set on the
        // request here.
        if(image != null) {
            data.attachImage(image.getBase64());
        }
        else if(TextUtils.isEmpty(strAttachLink)) {
            data.deleteLink();
        }

        getDataManager().updateComment(data, options.getUpdateCommentUrl(), options.getAuth())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiObject<CommentResponse>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The view is given this request's Disposable, and loading is shown before
                        // any result arrives.
                        getMvpView().setDisposable(d);
                        getMvpView().showLoading();
                    }

                    @Override
                    public void onNext(ApiObject<CommentResponse> response) {
                        // Only status 1 changes stored state. Every other status leaves the data
                        // manager, the listener and the event bus untouched.
                        if(response.getStatus() != 1) {
                            getMvpView().handlerResponseStatus(response);
                        }
                        else {
                            // The attach flag and the listener are updated before the list is
                            // stored, shown on the view and broadcast, so they see the new
                            // response first.
                            getDataManager().setCanAttach(response.getData().canAttach());
                            if(listener != null) {
                                listener.onCommentChanged(response.getData());
                            }

                            getDataManager().storeComments(response.getData().getComments());

                            getMvpView().onCommentUpdated(response.getData().getComments());
                            EventBus.getDefault().post(new Events.CommentUpdated(response.getData()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // RxJava calls either onError or onComplete, not both, so hideLoading in
                        // onComplete does not run on this path.
                        getMvpView().handleApiException(e);
                    }

                    @Override
                    public void onComplete() {
                        getMvpView().hideLoading();
                    }
                });
    }
}
