/*
 * Shows a comment thread with a like bar and a compose footer, and passes user actions to an
 * injected presenter. init takes a listener from a sticky EventBus event and injects the
 * presenter. It then wires the views, attaches this view and the listener, and calls fetchData;
 * results come back through showComments and showLikes. Each showComments call builds a new
 * adapter and expandable manager over the list it gets. Delete and update events posted on
 * EventBus patch or rebuild the list; the registration lasts from onCreateView to onDestroy.
 */
package com.pr.commentmodule.ui;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.h6ah4i.android.widget.advrecyclerview.animator.GeneralItemAnimator;
import com.h6ah4i.android.widget.advrecyclerview.animator.RefactoredDefaultItemAnimator;
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;
import com.pr.commentmodule.ActionListener;
import com.pr.commentmodule.CommentChangeListener;
import com.pr.commentmodule.R;
import com.pr.commentmodule.data.Events;
import com.pr.commentmodule.data.model.Comment;
import com.pr.commentmodule.data.model.Likes;
import com.pr.commentmodule.di.component.DaggerCommentComponent;
import com.pr.commentmodule.di.module.CommentModule;
import com.pr.commentmodule.ui.base.BaseCommentViewFragment;
import com.pr.commentmodule.ui.reply.CommentReplyActivity;
import com.pr.commentmodule.utils.UIUtil;
import com.pr.swalert.toast.ToastUtils;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CommentViewFragment extends BaseCommentViewFragment implements CommentView {
    /**
     * Set by Dagger inside init, and null before then.
     */
    @Inject
    Presenter<CommentView> presenter;
    private View like;
    private View likeDivider;
    private TextView tvLike;
    private AppCompatCheckBox ivLike;
    private TextView tvLiker;

    private int countComment = 0;
    private boolean isSendingComment = false;
    private CommentAdapter myItemAdapter;
    /**
     * Holds the callback of the latest delete alert; a new alert replaces it, and a confirmed
     * success uses it only once.
     */
    private ActionListener actionListener;
    private CommentChangeListener listener;
    /**
     * Applied to the RecyclerView on each showComments, so it must be set before comments arrive.
     */
    private boolean nestedScrollingEnabled = true;

    private void onSendClick() {
        // Guards against double sends; the flag is cleared when showComments runs or, for a send
        // that is refused or fails, when hideLoading ends it.
        if (!isSendingComment) {
            isSendingComment = true;
            // The tag on tvLinkPicked works as a boolean flag; a missing tag counts as false.
            presenter.createComment(
                    tvLinkPicked.getText().toString(),
                    tvLinkPicked.getTag() != null && (boolean) tvLinkPicked.getTag(),
                    imagePicked, 0,
                    edtComment.getText().toString()
            );
        }
    }

    @Override
    public void hideLoading() {
        isSendingComment = false;
        super.hideLoading();
    }

    @Override
    public void onDestroy() {
        // Unregister matches the register in onCreateView; if the view is recreated without
        // onDestroy, the existing registration is kept.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // EventBus throws if a subscriber registers twice, so registration is checked first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        View v = inflater.inflate(R.layout.activity_comment, container, false);
        // A clickable root takes touches itself, so they do not fall through to views behind the
        // fragment.
        v.setClickable(true);
        return v;
    }

    @Override
    protected void init(View view) {
        // The sticky event is read but not removed; if none was posted, a null listener goes to
        // the presenter.
        Events.CommentModuleListener stickyEvent = EventBus.getDefault().getStickyEvent(Events.CommentModuleListener.class);
        if (stickyEvent != null) {
            listener = stickyEvent.listener;
        }
        // Injection must come before the presenter is used further down.
        DaggerCommentComponent.builder().
                commentModule(new CommentModule(getActivity()))
                .build().inject(this);
        // Runs before the inherited fields ivSend, edtComment and layoutLikers are used below.
        initParent(view);
        like = view.findViewById(R.id.view_like);
        likeDivider = view.findViewById(R.id.main_divider);
        tvLike = view.findViewById(R.id.tv_like);
        ivLike = view.findViewById(R.id.iv_like);
        Drawable drawable = AppCompatResources.getDrawable(ivLike.getContext(), R.drawable.ic_like);
        ivLike.setButtonDrawable(drawable);

        tvLiker = view.findViewById(R.id.tv_liker);

        ivSend.setOnClickListener(v -> onSendClick());
        like.setOnClickListener(v -> onLikeClicked());
        // The likers bar and divider stay hidden until showLikes gets like data.
        layoutLikers.setVisibility(View.GONE);
        likeDivider.setVisibility(View.GONE);
        // The view is attached before fetchData so results have a view to land on.
        presenter.onAttach(this);
        presenter.attachListener(listener);
        if (!TextUtils.isEmpty(presenter.getDataManager().getOptions().getWriteCommentHint())) {
            edtComment.setHint(presenter.getDataManager().getOptions().getWriteCommentHint());
        }
        presenter.fetchData();
    }

    @Override
    public void showComments(boolean canAttach, boolean canComment, List<Comment> comments) {
        // Results that arrive after the fragment is detached are dropped.
        if (!isAdded()) return;
        isSendingComment = false;
        edtComment.setVisibility(canComment ? View.VISIBLE : View.GONE);
        ivAttachment.setVisibility(canAttach ? View.VISIBLE : View.GONE);
        // The footer is hidden only when neither commenting nor attaching is allowed.
        commentFooter.setVisibility(!canComment && !canAttach ? View.GONE : View.VISIBLE);
        // For an empty list, the placeholder is shown and the method returns before any adapter is
        // built, so the compose text is not cleared.
        if (comments == null || comments.size() == 0) {
            tvNoComments.setVisibility(View.VISIBLE);
            rvComment.setVisibility(View.INVISIBLE);
            return;
        }
        countComment = comments.size();
        rvComment.setVisibility(View.VISIBLE);
        tvNoComments.setVisibility(View.GONE);
        edtComment.setText("");

        // A new manager with no saved state is built each time, with groups expanded by default.
        // The adapter blocks toggling, so every reply stays visible.
        mRecyclerViewExpandableItemManager = new RecyclerViewExpandableItemManager(null);
        mRecyclerViewExpandableItemManager.setDefaultGroupsExpandedState(true);
        myItemAdapter = new CommentAdapter(comments, presenter);
        mWrappedAdapter = mRecyclerViewExpandableItemManager.createWrappedAdapter(myItemAdapter);
        final GeneralItemAnimator animator = new RefactoredDefaultItemAnimator();

        // Changed rows are rebound without a change animation.
        animator.setSupportsChangeAnimations(false);
        rvComment.setLayoutManager(new LinearLayoutManager(getBaseActivity()));
        rvComment.setAdapter(mWrappedAdapter);
        rvComment.setItemAnimator(animator);
        rvComment.setHasFixedSize(false);
        rvComment.setNestedScrollingEnabled(nestedScrollingEnabled);
        mRecyclerViewExpandableItemManager.attachRecyclerView(rvComment);

        // When the compose box is shown and showKeyboard is set, the keyboard opens and the list
        // scrolls to the end after 200 ms; otherwise it only scrolls.
        if (edtComment.getVisibility() != View.GONE && showKeyboard) {
            new Handler().postDelayed(() -> {
                UIUtil.showKeyboard(getContext(), edtComment);
                scrollCommentToEnd();
            }, 200);
        } else scrollCommentToEnd();
    }

    private void onLikeClicked() {
        // The checkbox toggles at once. The state sent is the opposite of the tag that showLikes
        // stores, and a missing tag counts as not liked, so the first tap sends a like.
        ivLike.performClick();
        boolean isLiked = like.getTag() instanceof Boolean ? (Boolean) like.getTag() : false;
        presenter.switchLike(!isLiked);
    }

    @Override
    public void showLikes(Likes likes) {
        if (likes == null || getActivity() == null) return;
        likeDivider.setVisibility(View.VISIBLE);
        like.setTag(likes.isLiked());
        ivLike.setChecked(likes.isLiked());
        if (likes.isLiked()) {
            int color = ContextCompat.getColor(getActivity(), R.color.colorPrimary);
            tvLike.setTextColor(color);
            tvLike.setText(R.string.liked);
            // Example: liked with a count of 3 shows you_and_other_liked with 2; a count of 1
            // shows you_liked_this; a count of 0 leaves tvLiker as it was.
            if (likes.getCountLike() == 1) {
                tvLiker.setText(R.string.you_liked_this);
            } else if (likes.getCountLike() > 1) {
                tvLiker.setText(String.format(Locale.getDefault(), getString(R.string.you_and_other_liked), likes.getCountLike() - 1));
            }
        } else {
            int color = Color.parseColor("#858585");
            tvLike.setTextColor(color);
            tvLike.setText(R.string.like);
            // Not liked: a count of 4 shows count_people_liked with 4, and 0 shows dont_have_like.
            if (likes.getCountLike() > 0) {
                tvLiker.setText(String.format(Locale.getDefault(), getString(R.string.count_people_liked), likes.getCountLike()));
            } else tvLiker.setText(R.string.dont_have_like);
        }
        layoutLikers.setVisibility(View.VISIBLE);
    }

    @Override
    public void showCommentReply(int groupPosition, Comment comment) {
        Intent intent = new Intent(getBaseActivity(), CommentReplyActivity.class);
        intent.putExtra("commentId", comment.getId());
        intent.putExtra("groupPosition", groupPosition);
        // The reply screen gets the comment id and group position as extras, with request code 1.
        startActivityForResult(intent, 1);
    }

    @Subscribe
    public void onEvent(Events.CommentDeleted commentDeleted) {
        // A deleted top-level comment is removed from the shared list and announced as a group
        // removal; a deleted reply makes the presenter reload that group.
        if (commentDeleted.isParent) {
            if (myItemAdapter != null)
                myItemAdapter.remove(commentDeleted.position);
            if (mRecyclerViewExpandableItemManager != null)
                mRecyclerViewExpandableItemManager.notifyGroupItemRemoved(commentDeleted.position);
        } else {
            presenter.reloadComments(commentDeleted.position);
        }
    }

    @Subscribe
    public void onEvent(Events.CommentUpdated commentUpdated) {
        // Rebuilds the whole list, permissions included, from the updated response.
        showComments(commentUpdated.commentResponse.canAttach(), commentUpdated.commentResponse.canComment(),
                commentUpdated.commentResponse.getComments());
    }

    @Override
    public void validateComment(int groupPosition, Comment comment) {
        if (myItemAdapter != null)
            myItemAdapter.validate(groupPosition, comment);
    }

    @Override
    public void alertDeleteComment(boolean isChild, Integer commentId, ActionListener actionListener) {
        // The callback is kept until deleteCommentSuccess runs it; a cancelled alert leaves it
        // stored until the next alert replaces it.
        this.actionListener = actionListener;
        ToastUtils.alertYesNo(getBaseActivity(), R.string.wanna_delete_this_comment, confirm -> {
            if (confirm) {
                presenter.deleteComment(isChild, commentId);
            }
        });
    }

    @Override
    public void deleteCommentSuccess(Integer commentId) {
        if (actionListener != null) {
            actionListener.onSuccess();
            // Cleared after one use, so a later delete success cannot fire it again.
            actionListener = null;
        }
    }

    /**
     * Returns this so calls can be chained; it takes effect on the next showComments.
     */
    public CommentViewFragment setNestedScrollingEnabled(boolean nestedScrollingEnabled) {
        this.nestedScrollingEnabled = nestedScrollingEnabled;
        return this;
    }

    /**
     * Read in showComments to decide whether to open the keyboard; CommentActivity sets it before
     * adding the fragment.
     */
    private boolean showKeyboard;

    public void setShowKeyboard(boolean showKeyboard) {
        this.showKeyboard = showKeyboard;
    }

    public boolean getShowKeyboard() {
        return showKeyboard;
    }
}
