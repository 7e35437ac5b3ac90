/*
 * Binds one group row of an expandable RecyclerView. bind fills in the name, the text and a
 * relative time, shows at most one attachment view chosen by the attachment type, and toggles
 * delete, reply and edit by the comment's permissions. Image paths go through validateImageUrl to
 * become absolute. Video thumbnails come from createVideoThumbnail. Because RecyclerView reuses
 * holders, bind resets every view it may change before setting it.
 */
package com.pr.commentmodule.ui.base;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemViewHolder;
import com.pr.commentmodule.R;
import com.pr.commentmodule.data.model.BaseCommentModel;
import com.pr.commentmodule.utils.CommonUtils;
import com.pr.commentmodule.utils.GlideHelper;
import com.pr.commentmodule.utils.YouTubeHelper;

import org.joda.time.DateTime;

public class BaseCommentGroupViewHolder extends AbstractExpandableItemViewHolder {

    public TextView tvName;
    public TextView comment;
    public TextView reply;
    public TextView delete;
    public TextView time;
    public TextView edit;
    public ImageView ivAttach;
    public View videoThumbnail;
    public TextView tvOtherLink;
    TextView tvApproveStatus;
    public ImageView ivAvatar;

    public BaseCommentGroupViewHolder(View itemView) {
        super(itemView);
        tvName = itemView.findViewById(R.id.tv_name);
        comment = itemView.findViewById(R.id.tv_comment);
        reply = itemView.findViewById(R.id.tv_reply);
        delete = itemView.findViewById(R.id.tv_delete);
        time = itemView.findViewById(R.id.tv_time);
        edit = itemView.findViewById(R.id.tv_edit);
        ivAttach = itemView.findViewById(R.id.iv_attach);
        videoThumbnail = itemView.findViewById(R.id.video_thumbnail);
        tvOtherLink = itemView.findViewById(R.id.tv_other_link);
        tvApproveStatus = itemView.findViewById(R.id.tv_approve_status);
        ivAvatar = itemView.findViewById(R.id.iv_avatar);
    }

    /**
     * Any string containing "http" is returned unchanged as already absolute. Otherwise one
     * leading slash is stripped and the parts are joined with exactly one slash: base "B/" with
     * "/x.png" gives "B/x.png", and base "B" with "x.png" gives "B/x.png". A null fileAttach
     * throws NullPointerException.
     */
    public String validateImageUrl(String baseURL, String fileAttach) {
        if (fileAttach.contains("http")) return fileAttach;

        if (fileAttach.startsWith("/")) fileAttach = fileAttach.replaceFirst("/", "");
        if (baseURL.endsWith("/")) return baseURL + fileAttach;

        return baseURL + "/" + fileAttach;
    }

    public void bind(String baseURL, BaseCommentModel comment) {
        tvName.setText(comment.getFullname());
        if (!TextUtils.isEmpty(comment.getComment())) {
            this.comment.setVisibility(View.VISIBLE);
            this.comment.setText((comment.getComment()));
        } else {
            this.comment.setVisibility(View.GONE);
        }
        // getTime is in seconds and DateTime expects milliseconds. The long literal makes the
        // product long, so 3,000,000 seconds becomes 3,000,000,000 ms without int overflow.
        time.setText(CommonUtils.toRelativeTime(itemView.getContext(), new DateTime(comment.getTime() * 1000L)));

        // All three attachment views are hidden first so a reused holder does not keep the
        // previous comment's attachment; any type not listed in the switch leaves them all hidden.
        ivAttach.setVisibility(View.GONE);
        videoThumbnail.setVisibility(View.GONE);
        tvOtherLink.setVisibility(View.GONE);
        // A null attachment type throws NullPointerException, since switching on an enum
        // dereferences it.
        switch (comment.getTypeAttach()) {
            case IMAGE:
                ivAttach.setVisibility(View.VISIBLE);
                String fileAttach = validateImageUrl(baseURL, comment.getFileAttach());
                GlideHelper.load(itemView.getContext(), fileAttach, ivAttach);
                break;
            case VIDEO:
                videoThumbnail.setVisibility(View.VISIBLE);
                createVideoThumbnail(itemView.getContext(), videoThumbnail, comment);
                break;
            case OTHER:
                tvOtherLink.setVisibility(View.VISIBLE);
                tvOtherLink.setText(comment.getFileAttach());
                break;
        }

        delete.setVisibility(comment.canDelete() ? View.VISIBLE : View.GONE);
        reply.setVisibility(comment.canReply() ? View.VISIBLE : View.GONE);
        edit.setVisibility(comment.canEdit() ? View.VISIBLE : View.GONE);

        // The listener is set on both views whatever the type, but only a visible one can be
        // tapped. It opens getFileAttach as stored, without passing it through validateImageUrl.
        View.OnClickListener openLink = view -> CommonUtils.openWebView(itemView.getContext(), comment.getFileAttach());
        tvOtherLink.setOnClickListener(openLink);
        videoThumbnail.setOnClickListener(openLink);

        // Both branches set both the background and the label, so a reused holder never keeps the
        // previous approval state.
        if (comment.isApproved()) {
            itemView.setBackgroundColor(Color.parseColor("#ffffff"));
            tvApproveStatus.setVisibility(View.GONE);
        } else {
            itemView.setBackgroundColor(Color.parseColor("#f0f0f0"));
            tvApproveStatus.setVisibility(View.VISIBLE);
        }
    }

    private void createVideoThumbnail(Context context, View videoThumbnail, BaseCommentModel comment) {
        videoThumbnail.setVisibility(View.VISIBLE);
        AppCompatImageView youtubeIcon = videoThumbnail.findViewById(R.id.youtube_icon);
        ImageView imgThumbnail = videoThumbnail.findViewById(R.id.img_thumbnail);
        youtubeIcon.setVisibility(View.VISIBLE);
        imgThumbnail.setVisibility(View.VISIBLE);

        // An empty id means the link is not recognised as YouTube, so the attachment URL itself is
        // loaded as the thumbnail. Otherwise the id fills the youtube_thumbnail_url format string.
        String videoId = YouTubeHelper.extractVideoIdFromUrl(comment.getFileAttach());
        if (TextUtils.isEmpty(videoId)) {
            Glide.with(context)
                    .load(comment.getFileAttach())
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(imgThumbnail);
        } else {
            Glide.with(context)
                    .load(String.format(context.getString(R.string.youtube_thumbnail_url), videoId))
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(imgThumbnail);
        }
    }

}
