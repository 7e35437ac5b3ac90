/*
 * Loads the comment thread and toggles the like state through the DataManager, running each
 * request on the io scheduler and delivering results to the attached view on the Android main
 * thread. Both requests hand their Disposable to the view on subscribe. Any status other than 1
 * goes to handlerResponseStatus. A successful load replaces the commentResponse field shared with
 * BaseCommentPresenter, and switchLike later patches that field with new likes. Both report the
 * changed response to the optional listener, so switchLike can only update the cached response
 * after a load or create has succeeded.
 */
package com.pr.commentmodule.ui;

import com.pr.commentmodule.DataManager;
import com.pr.commentmodule.data.model.ApiObject;
import com.pr.commentmodule.data.model.CommentResponse;
import com.pr.commentmodule.data.model.Likes;
import com.pr.commentmodule.ui.base.BaseCommentPresenter;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class Presenter<V extends CommentView> extends BaseCommentPresenter<V> implements ICommentPresenterComment<V> {

    @Inject
    public Presenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public void fetchData() {

        // The same options object drives the request and is read again on success to apply the
        // comment and like switches.
        getDataManager().loadComments(getDataManager().getOptions())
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
                            // The options can veto commenting: when they disallow it, the
                            // response's flag is forced to 0 before the listener or the view sees
                            // it, so the server's permission cannot turn commenting back on.
                            if (!getDataManager().getOptions().getCanComment()) {
                                commentResponse.setCanComment(0);
                            }
                            if (listener != null) {
                                listener.onCommentChanged(commentResponse);
                            }
                            getDataManager().storeComments(commentResponse.getComments());
                            // The view gets the list read back from the DataManager after
                            // storeComments, not the raw response list.
                            getMvpView().showComments(commentResponse.canAttach(), commentResponse.canComment(), getDataManager().getComments());

                            // Likes appear only when both the options and the response enable
                            // them; if either is off, showLikes is not called at all.
                            if (getDataManager().getOptions().showLike() && commentResponse.displayLike()) {
                                getMvpView().showLikes(commentResponse.getLikes());
                            }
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
    public void reloadComments(int position) {
        // position indexes the comments cached by the last storeComments call, so it must be in
        // range of that list.
        getMvpView().validateComment(position, getDataManager().getComments().get(position));
    }

    @Override
    public void switchLike(boolean isLike) {
        // No loading indicator is shown when this request starts, but onComplete still calls
        // hideLoading.
        getDataManager().switchLike(getDataManager().getOptions(), isLike)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ApiObject<Likes>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        getMvpView().setDisposable(d);
                    }

                    @Override
                    public void onNext(ApiObject<Likes> response) {
                        if (response.getStatus() != 1) {
                            getMvpView().handlerResponseStatus(response);
                        } else {
                            // commentResponse is null until a load or create has succeeded; in
                            // that case only the view's likes change and the listener is not told.
                            if (commentResponse != null) {
                                commentResponse.setLikes(response.getData());
                                if (listener != null) {
                                    listener.onCommentChanged(commentResponse);
                                }

                            }
                            getMvpView().showLikes(response.getData());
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
