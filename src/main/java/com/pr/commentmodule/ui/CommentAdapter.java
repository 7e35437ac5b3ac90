/*
 * Presents a list of comments as an expandable list for the advrecyclerview library, with each
 * comment as a group and its replies as children. The adapter works on the caller's own list, so
 * removals here change that list. showReply is read once from the presenter's options; when it is
 * off, reply buttons are hidden and every group reports no children. Clicks on a row call back
 * into the presenter's view to open replies, confirm deletes, edit or show an attached image.
 * Avatar and name clicks open a student info dialog.
 */
package com.pr.commentmodule.ui;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemAdapter;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemViewHolder;
import com.pr.commentmodule.ActionListener;
import com.pr.commentmodule.R;
import com.pr.commentmodule.data.model.ChildComment;
import com.pr.commentmodule.data.model.Comment;
import com.pr.commentmodule.data.model.StudentComment;
import com.pr.commentmodule.ui.base.BaseCommentGroupViewHolder;

import io.realm.RealmList;

import java.util.List;

public class CommentAdapter extends AbstractExpandableItemAdapter<CommentAdapter.MyGroupViewHolder, CommentAdapter.MyChildViewHolder> {
    private final String TAG = CommentAdapter.class.getSimpleName();
    private final List<Comment> comments;
    private final Presenter<CommentView> presenter;
    /**
     * The default is overwritten in the constructor from the presenter's options.
     */
    private boolean showReply = true;

    public CommentAdapter(List<Comment> comments, Presenter<CommentView> presenter) {
        this.comments = comments;
        this.presenter = presenter;
        // Rows are keyed by getGroupId and getChildId instead of by adapter position.
        setHasStableIds(true);
        this.showReply = presenter.getDataManager().getOptions().showReply();
    }

    /**
     * Does not notify; the caller must announce the removal itself, as the fragment does with
     * notifyGroupItemRemoved.
     */
    public void remove(int groupPosition) {
        comments.remove(groupPosition);
    }

    /**
     * Swaps in a refreshed comment only if the position still holds the same id, so a stale
     * position is ignored. Example: position 2 holds id 15; an incoming id 15 replaces it and
     * redraws everything, an incoming id 16 does nothing.
     */
    public void validate(int groupPosition, Comment comment) {
        if (!comments.get(groupPosition).getId().equals(comment.getId())) {
            return;
        }
        comments.remove(groupPosition);
        comments.add(groupPosition, comment);
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        if (comments == null) return 0;
        return comments.size();
    }

    @Override
    public int getChildCount(int groupPosition) {
        // With replies hidden, no child rows are ever bound.
        if (!showReply) return 0;
        return comments.get(groupPosition).getChilds().size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Uses the server id when present, else the position. Example: id 42 gives 42; a comment
        // without an id at position 3 gives 3.
        return comments.get(groupPosition).getId() != null ? comments.get(groupPosition).getId() : groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids are only the index within the group, so different groups reuse the same
        // values.
        return childPosition;
    }

    @Override
    public int getGroupItemViewType(int groupPosition) {
        // All groups share one layout, and all children share one, so there is a single view type
        // each.
        return 0;
    }

    @Override
    public int getChildItemViewType(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public MyGroupViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final View v = inflater.inflate(R.layout.item_comment_group, parent, false);
        return new MyGroupViewHolder(v);
    }

    @Override
    public MyChildViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final View v = inflater.inflate(R.layout.item_comment_child, parent, false);
        return new MyChildViewHolder(v);
    }

    @Override
    public boolean onCheckCanExpandOrCollapseGroup(MyGroupViewHolder holder, int groupPosition, int x, int y, boolean expand) {
        // Taps never expand or collapse a group, so groups stay in the expanded-by-default state
        // the fragment sets.
        return false;
    }

    @Override
    public void onBindGroupViewHolder(MyGroupViewHolder holder, final int groupPosition, int viewType) {
        final Comment comment = comments.get(groupPosition);
        // Kept on the holder so its avatar and name click handler can find this comment's current
        // index later.
        holder.boundComment = comment;
        holder.bind(presenter.getDataManager().getOptions().getBaseUrl(), comment);
        if (!showReply)
            holder.reply.setVisibility(View.GONE);
        // These listeners capture the comment and groupPosition at bind time.
        holder.ivAttach.setOnClickListener(v -> presenter.getMvpView().showImageView(presenter.getDataManager().validateImageUrl(comment.getFileAttach())));
        holder.reply.setOnClickListener(v -> presenter.getMvpView().showCommentReply(groupPosition, comment));
        // After a confirmed delete, the entry at the captured position is removed and the whole
        // list is redrawn; a failure changes nothing.
        holder.delete.setOnClickListener(v ->
                presenter.getMvpView().alertDeleteComment(false, comment.getId(), new ActionListener() {
                    @Override
                    public void onSuccess() {
                        comments.remove(groupPosition);
                        notifyDataSetChanged();
                    }

                    @Override
                    public void onFailed() {

                    }
                }));
        holder.edit.setOnClickListener(v ->
                presenter.getMvpView().editComment(comment));
        // Any exception from starting the avatar load is only printed, and the row is left as it
        // was.
        try {
            // error swaps in the placeholder avatar when the load fails, and fallback uses it when
            // the URL given is null.
            Glide.with(holder.itemView.getContext()).load(presenter.getDataManager().validateImageUrl(comment.getAvatar()))
                    .error(Glide.with(holder.itemView.getContext()).load(R.drawable.ic_no_avatar))
                    .fallback(R.drawable.ic_no_avatar)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(holder.ivAvatar);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBindChildViewHolder(MyChildViewHolder holder, final int groupPosition, int childPosition, int viewType) {
        final ChildComment childComment = comments.get(groupPosition).getChilds().get(childPosition);
        holder.tvName.setText(childComment.getFullname());
        holder.comment.setText(childComment.getComment());
        // A reply that has an attachment but no text shows the already_reply string instead of an
        // empty line.
        if (!TextUtils.isEmpty(childComment.getFileAttach()) && TextUtils.isEmpty(childComment.getComment()))
            holder.comment.setText(R.string.already_reply);
        Glide.with(holder.itemView)
                .load(presenter.getDataManager().validateImageUrl(childComment.getAvatar()))
                .transition(DrawableTransitionOptions.withCrossFade())
                .error(Glide.with(holder.itemView.getContext()).load(R.drawable.ic_no_avatar))
                .fallback(R.drawable.ic_no_avatar)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(holder.ivAvatar);
        // Tapping a reply opens the reply screen for its parent comment, read from the list at
        // click time with the bound position.
        holder.itemView.setOnClickListener(v -> {
            presenter.getMvpView().showCommentReply(groupPosition, comments.get(groupPosition));
        });
        // Both branches set a color because holders are reused. Approved replies get a white
        // background and others get light grey.
        if (childComment.isApproved())
            holder.itemView.setBackgroundColor(Color.parseColor("#ffffff"));
        else holder.itemView.setBackgroundColor(Color.parseColor("#f0f0f0"));
    }

    /**
     * The reply, delete, edit and ivAttach views used in binding come from
     * BaseCommentGroupViewHolder.
     */
    public class MyGroupViewHolder extends BaseCommentGroupViewHolder {
        ImageView ivAvatar;
        TextView tvName;
        TextView comment;
        View.OnClickListener onClick;
        Comment boundComment;

        public MyGroupViewHolder(View v) {
            super(v);
            ivAvatar = v.findViewById(R.id.iv_avatar);
            tvName = v.findViewById(R.id.tv_name);
            comment = v.findViewById(R.id.tv_comment);
            onClick = view -> {
                // The group position of the bound comment is looked up at click time because the
                // holder is reused; -1 or a value past the list is skipped.
                int pos = comments.indexOf(boundComment);
                Log.d(TAG, "MyChildViewHolder() called with: v = [" + pos + "]");
                if (pos >= 0 && pos < comments.size()) {
                    Comment comment = comments.get(pos);
                    if (comment.getStudents() != null && !comment.getStudents().isEmpty()) {
                        showStudentInfoDialog(itemView.getContext(), comment.getStudents());
                    }
                }
            };
            ivAvatar.setOnClickListener(onClick);
            tvName.setOnClickListener(onClick);
        }

        /**
         * The item view's context must be an AppCompatActivity, or the cast throws before the
         * dialog is shown.
         */
        private void showStudentInfoDialog(Context context, RealmList<StudentComment> students) {
            StudentInfoDialog dialog = new StudentInfoDialog();
            dialog.setStudents(students);
            dialog.show(((AppCompatActivity) context).getSupportFragmentManager(), "StudentInfoDialog");
        }

    }

    /**
     * Reply rows hold only an avatar, a name and the text; the click handler and background are
     * set when the row is bound.
     */
    public class MyChildViewHolder extends AbstractExpandableItemViewHolder {
        ImageView ivAvatar;
        TextView tvName;
        TextView comment;

        public MyChildViewHolder(View v) {
            super(v);
            ivAvatar = v.findViewById(R.id.iv_avatar);
            tvName = v.findViewById(R.id.tv_name);
            comment = v.findViewById(R.id.tv_comment);
        }

    }
}
