/*
 * Expandable list adapter that shows one parent comment as the single group and its replies as
 * that group's children. Each bound row gets the base URL and its comment through bind. It also
 * gets click handlers for the attachment, delete and edit that forward to the presenter's view,
 * and an avatar loaded with Glide. The child list is read straight from the comment, so a reply
 * disappears by being removed from that list and then calling notifyDataSetChanged. Touch never
 * expands or collapses the group.
 */
package com.pr.commentmodule.ui.reply;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemAdapter;
import com.pr.commentmodule.ActionListener;
import com.pr.commentmodule.R;
import com.pr.commentmodule.data.model.ChildComment;
import com.pr.commentmodule.data.model.Comment;
import com.pr.commentmodule.ui.base.BaseCommentGroupViewHolder;

class CommentReplyAdapter extends AbstractExpandableItemAdapter<BaseCommentGroupViewHolder, BaseCommentGroupViewHolder>{
    private static final String TAG = "MyExpandableItemAdapter";
    /**
     * Read by the click lambdas at click time to reach the view and the DataManager.
     */
    CommentPresenter<CommentView> presenter;
    /**
     * The parent comment; its child list is both the data source and the list that deletes change.
     */
    Comment comment;

    public CommentReplyAdapter(Comment comment, CommentPresenter<CommentView> presenter) {
        this.comment = comment;
        this.presenter = presenter;

        // ExpandableItemAdapter requires stable ID, and also
        // have to implement the getGroupId()/getChildId() methods appropriately.
        setHasStableIds(true);
    }

    @Override
    public int getChildCount(int groupPosition) {
        // groupPosition is ignored, since there is only one group. The count is read from the list
        // each time, so it follows removals.
        return comment.getChilds().size();
    }

    /**
     * With exactly one group, the position and so the id are always 0.
     */
    @Override
    public long getGroupId(int groupPosition) {
        // This method need to return unique value within all group items.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // A child's id is its position. After a reply is removed, later replies take new ids, and
        // the full notifyDataSetChanged rebinds them all.
        return childPosition;
    }

    @Override
    public int getGroupCount() {
        // Always one group: the parent comment.
        return 1;
    }

    @Override
    public BaseCommentGroupViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {

        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView = inflater.inflate(R.layout.item_comment_group, parent, false);

        return new BaseCommentGroupViewHolder(itemView);
    }

    @Override
    public BaseCommentGroupViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_comment_reply_child, parent, false);

        return new BaseCommentGroupViewHolder(itemView);
    }

    @Override
    public void onBindGroupViewHolder(BaseCommentGroupViewHolder holder, int groupPosition, int viewType) {
        holder.bind(presenter.getDataManager().getOptions().getBaseUrl(), comment);
        // The attachment path goes through validateImageUrl before it is shown.
        holder.ivAttach.setOnClickListener(view -> presenter.getMvpView().showImageView(presenter.getDataManager().validateImageUrl(comment.getFileAttach())));
        // A parent delete passes isChild false and no callback, so its outcome comes back through
        // the fragment's deleteCommentSuccess and not through an ActionListener.
        holder.delete.setOnClickListener(view -> presenter.getMvpView().alertDeleteComment(false, comment.getId(), null));
        holder.edit.setOnClickListener(view -> presenter.getMvpView().editComment(comment));

        // Any exception thrown while starting the avatar load is dropped, so binding goes on. The
        // child row has no such guard.
        try {
            // error() shows ic_no_avatar when the load fails, and fallback() shows it when the
            // validated URL is null.
            Glide.with(holder.itemView)
                    .load(presenter.getDataManager().validateImageUrl(comment.getAvatar()))
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .error(Glide.with(holder.itemView.getContext()).load(R.drawable.ic_no_avatar))
                    .fallback(R.drawable.ic_no_avatar)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(holder.ivAvatar);
        } catch (Exception ignored) {
        }

        // The group row does not take clicks itself; only its avatar-attachment, delete and edit
        // views do.
        holder.itemView.setClickable(false);
    }

    @Override
    public void onBindChildViewHolder(BaseCommentGroupViewHolder holder, int groupPosition, int childPosition, int    viewType) {
        // This local name hides the field, so the lambdas below act on this reply and not on the
        // parent.
        final ChildComment comment = this.comment.getChilds().get(childPosition);
        holder.bind(presenter.getDataManager().getOptions().getBaseUrl(), comment);
        holder.ivAttach.setOnClickListener(view -> presenter.getMvpView().showImageView(presenter.getDataManager().validateImageUrl(comment.getFileAttach())));
        holder.delete.setOnClickListener(view ->
                presenter.getMvpView().alertDeleteComment(true, comment.getId(), new ActionListener() {
            @Override
            public void onSuccess() {
                // Removes this reply object from the parent's list, then rebinds everything. With
                // replies A, B and C, deleting B leaves two rows, and C moves to position and id
                // 1.
                CommentReplyAdapter.this.comment.getChilds().remove(comment);
                CommentReplyAdapter.this.notifyDataSetChanged();
            }

            // A failed delete changes nothing in the list.
            @Override
            public void onFailed() {
            }
        }));
        holder.edit.setOnClickListener(view -> presenter.getMvpView().editComment(comment));
        Glide.with(holder.itemView.getContext())
                .load(presenter.getDataManager().validateImageUrl(comment.getAvatar()))
                .transition(DrawableTransitionOptions.withCrossFade())
                .error(Glide.with(holder.itemView.getContext()).load(R.drawable.ic_no_avatar))
                .fallback(R.drawable.ic_no_avatar)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(holder.ivAvatar);
    }

    @Override
    public int getGroupItemViewType(int groupPosition) {
        // One layout type for the group.
        return 0;
    }

    @Override
    public int getChildItemViewType(int groupPosition, int childPosition) {
        // One layout type for every reply.
        return 0;
    }

    @Override
    public boolean onCheckCanExpandOrCollapseGroup(BaseCommentGroupViewHolder holder, int groupPosition, int x, int y, boolean expand) {
        // Returning false means touch never toggles the group. It stays in the state the manager
        // gives it, and the fragment makes that expanded by default.
        return false;
    }
}
