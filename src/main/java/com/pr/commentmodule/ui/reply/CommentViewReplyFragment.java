/*
 * Fragment for the reply screen of the parent comment whose id is parentId. init injects the
 * presenter, takes the optional change listener from a sticky CommentModuleListener event, wires
 * the send and back buttons, attaches itself to the presenter and asks fetchData for the parent.
 * showComment rebuilds the list whenever the parent is found: from fetchData, from a matching
 * CommentUpdated event, or from showComments after a send. Deletes go through a yes/no alert and
 * post CommentDeleted with groupPosition. The fragment stays on the default EventBus from
 * onCreateView until onDestroy.
 */
package com.pr.commentmodule.ui.reply;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.h6ah4i.android.widget.advrecyclerview.animator.GeneralItemAnimator;
import com.h6ah4i.android.widget.advrecyclerview.animator.RefactoredDefaultItemAnimator;
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;
import com.pr.commentmodule.ActionListener;
import com.pr.commentmodule.CommentChangeListener;
import com.pr.commentmodule.R;
import com.pr.commentmodule.data.Events;
import com.pr.commentmodule.data.model.Comment;
import com.pr.commentmodule.di.component.DaggerCommentComponent;
import com.pr.commentmodule.di.module.CommentModule;
import com.pr.commentmodule.ui.base.BaseCommentViewFragment;
import com.pr.commentmodule.utils.UIUtil;
import com.pr.swalert.toast.ToastUtils;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CommentViewReplyFragment extends BaseCommentViewFragment implements CommentView {
    @Inject CommentPresenter<CommentView> presenter;
    private CommentChangeListener listener;
    /**
     * Must be set through setParentId before the view is created, because init passes it to
     * fetchData; if it is never set it stays 0.
     */
    int parentId;
    /**
     * Used only as the first value of the CommentDeleted events this fragment posts.
     */
    int groupPosition;
    /**
     * Callback for the delete now pending. Each alert replaces it, even if the user then declines.
     */
    ActionListener actionListener;
    private boolean isSendingComment = false;
    /**
     * Set only when a delete is confirmed, and read by deleteCommentSuccess to tell a reply delete
     * from a parent delete.
     */
    private boolean isDeleteChild = true;

    /**
     * Blocks double sends; showComments clears the flag once the result arrives, and hideLoading
     * once a refused or failed send ends.
     */
    void onSendClick() {
        if(!isSendingComment){
            isSendingComment = true;
        }
        else {
            return;
        }

        // A null tag counts as false; otherwise the tag must hold a Boolean. The text is passed
        // exactly as typed, without trimming.
        presenter.createComment(tvLinkPicked.getText().toString(),
                (tvLinkPicked.getTag() != null && (boolean) tvLinkPicked.getTag()),
                imagePicked, parentId, edtComment.getText().toString());
    }

    @Override
    public void hideLoading() {
        // Clears the flag before the base class runs, so the next send click goes through once
        // loading ends.
        isSendingComment = false;
        super.hideLoading();
    }

    @Override
    public void onDestroy() {
        // Balances the register in onCreateView.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The check prevents a second register when the view is created again; greenrobot EventBus
        // throws if the same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        View view = inflater.inflate(R.layout.activity_comment, container, false);
        init(view);
        return view;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public void setGroupPosition(int groupPosition) {
        this.groupPosition = groupPosition;
    }

    @Subscribe
    public void onEvent(Events.CommentUpdated event){
        // A null list is ignored. Only the first comment whose id equals parentId is drawn.
        if(event.commentResponse.getComments() != null) {
            for (Comment comment : event.commentResponse.getComments()) {
                if (comment.getId().equals(parentId)) {
                    showComment(comment);
                    break;
                }
            }
        }
    }

    @Override
    protected void init(View view) {
        // Injection has to come first, because everything below uses presenter.
        DaggerCommentComponent.builder()
                .commentModule(new CommentModule(getActivity()))
                .build()
                .inject(this);
        initParent(view);
        // A sticky event is one posted earlier and kept by the bus. If none was posted, listener
        // stays null and the presenter gets null.
        Events.CommentModuleListener event = EventBus.getDefault().getStickyEvent(Events.CommentModuleListener.class);

        if(event != null){
            listener = event.listener;
        }

        ivSend.setOnClickListener(view1 -> onSendClick());

        headerView.setVisibility(View.VISIBLE);

        backIv.setOnClickListener(view1 -> {
            if(getActivity() != null) {
                hideKeyboard();
                getActivity().finish();
            }
        });

        layoutLikers.setVisibility(View.GONE);
        edtComment.setHint(R.string.hint_write_reply);

        // The view is attached before fetchData runs, since fetchData calls getMvpView().
        presenter.onAttach(this);
        presenter.attachListener(listener);

        // Starts from the stored flag; showComments later replaces it with the value in the
        // response.
        ivAttachment.setVisibility(
                presenter.getDataManager().canAttach() ? View.VISIBLE : View.GONE);

        presenter.fetchData(parentId);
    }

    @Override
    public void showComments(boolean canAttach, boolean canComment, List<Comment> data) {
        ivAttachment.setVisibility(canAttach ? View.VISIBLE : View.GONE);
        isSendingComment = false;

        // Only a list that contains the parent does anything: it posts CommentDeleted with false
        // and then draws the parent. If the parent is not in the list, the screen stays as it is.
        for (Comment comment : data) {
            if (comment.getId().equals(parentId)) {
                EventBus.getDefault().post(new Events.CommentDeleted(groupPosition, false));
                showComment(comment);
                break;
            }
        }
    }

    @Override
    public void alertDeleteComment(boolean isChild, Integer commentId, ActionListener actionListener) {
        this.actionListener = actionListener;
        ToastUtils.alertYesNo(getBaseActivity(), R.string.wanna_delete_this_comment, confirmed -> {
            if(confirmed) {
                // Recorded only after the user confirms, so a declined alert leaves the previous
                // value.
                isDeleteChild = isChild;
                presenter.deleteComment(isChild, commentId);
            }
        });
    }

    @Override
    public void deleteCommentSuccess(Integer commentId) {
        // The event's flag is true after a parent delete and false after a reply delete. A parent
        // delete stops here. A reply delete runs the stored callback once, which removes the row,
        // and then clears it.
        EventBus.getDefault().post(new Events.CommentDeleted(groupPosition,
                !isDeleteChild));

        if(!isDeleteChild) {
            return;
        }

        if(actionListener != null) {
            actionListener.onSuccess();
            actionListener = null;
        }
    }

    @Override
    public void showComment(Comment comment) {
        // Skips all work when the fragment is no longer added, for example when a bus event
        // arrives after it has been detached.
        if(!isAdded()) {
            return;
        }

        // The input is cleared on every redraw, including the one that follows a successful send.
        edtComment.setText("");

        // The reply footer is hidden when the comment does not allow replies.
        commentFooter.setVisibility(comment.canReply() ? View.VISIBLE: View.GONE);

        // A new manager and adapter are made on every call instead of the old ones being updated.
        // Groups start expanded, so replies show at once.
        mRecyclerViewExpandableItemManager = new RecyclerViewExpandableItemManager(null);
        mRecyclerViewExpandableItemManager.setDefaultGroupsExpandedState(true);

        CommentReplyAdapter myItemAdapter = new CommentReplyAdapter(comment, presenter);

        mWrappedAdapter = mRecyclerViewExpandableItemManager.createWrappedAdapter(myItemAdapter);
        final GeneralItemAnimator animator = new RefactoredDefaultItemAnimator();
        // Change animations are turned off for the expandable list.
        animator.setSupportsChangeAnimations(false);

        rvComment.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
        rvComment.setAdapter(mWrappedAdapter);  // requires *wrapped* adapter
        rvComment.setItemAnimator(animator);
        rvComment.setHasFixedSize(false);
        mRecyclerViewExpandableItemManager.attachRecyclerView(rvComment);

        edtComment.requestFocus();
        // After 200 ms the keyboard is shown and the list scrolls to the end, once the new adapter
        // has been set.
        new Handler().postDelayed(() -> {
            UIUtil.showKeyboard(getActivity(), edtComment);
            scrollCommentToEnd();
        }, 200);
    }
}
