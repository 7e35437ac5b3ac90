/*
 * Provides the shared behaviour of comment screens hosted in fragments. initParent binds the page
 * views and the write-comment footer, which is either the default one or a custom view delivered
 * by a sticky event or attachCustomView. The text watcher, the attachment handlers and the
 * image-picker result then keep the send icon and the attachment icon matched to what is pending,
 * with imagePicked holding the chosen image until clear or delete resets it. onPause and onResume
 * carry the stored comment options' object id and type through the host activity's intent extras,
 * and onDestroy releases the list adapters. initParent must run before any handler that touches
 * the views.
 */
package com.pr.commentmodule.ui.base;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GlideUrl;
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;
import com.h6ah4i.android.widget.advrecyclerview.utils.WrapperAdapterUtils;
import com.pr.commentmodule.CommentOptions;
import com.pr.commentmodule.R;
import com.pr.commentmodule.base.BaseFragment;
import com.pr.commentmodule.data.Events;
import com.pr.commentmodule.data.db.CommentDbHelper;
import com.pr.commentmodule.data.model.BaseCommentModel;
import com.pr.commentmodule.data.model.image.ImageEntry;
import com.pr.commentmodule.ui.edit.EditCommentActivity;
import com.pr.commentmodule.ui.imageviewer.ImageViewerActivity;
import com.pr.commentmodule.utils.MediaPickerHelper;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class BaseCommentViewFragment extends BaseFragment implements BaseCommentView {
    public RecyclerView rvComment;
    protected View commentFooter;
    protected LinearLayout headerView;
    protected LinearLayout layoutLikers;
    protected EditText edtComment;
    protected ImageView ivSend;
    protected ImageView ivAttachment;
    protected ImageView backIv;
    /**
     * Both the image and link card views may be absent from the footer, so every use of them is
     * null-checked.
     */
    ImageView ivImagePicked;
    CardView cvImagePicked;
    protected TextView tvLinkPicked;
    protected CardView cvLinkPicked;
    protected TextView tvNoComments;

    /**
     * Non-null while an image is pending. onAttachmentClick uses it to choose between deleting and
     * picking, and enableSend uses it to keep send visible.
     */
    protected ImageEntry imagePicked;

    protected RecyclerViewExpandableItemManager mRecyclerViewExpandableItemManager;
    protected RecyclerView.Adapter mWrappedAdapter;
    View view;
    /**
     * Replaces the default footer only if it is set before initParent runs, because that is the
     * only place it is read.
     */
    private View customView;
    private boolean inNestedScrollView;

    /**
     * Registered as a field initializer so that registration happens before the fragment starts.
     * On OK, only the first selected entry is kept, and an empty selection returns early without
     * changing the preview. After an image is picked, the attachment icon becomes the delete icon
     * and send is shown.
     */
    private final ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    List<ImageEntry> selectionResult = MediaPickerHelper.getImageEntries(result);
                    if (selectionResult.isEmpty()) return;
                    this.imagePicked = selectionResult.get(0);
                    Glide.with(requireActivity()).load(imagePicked.getPath()).into(ivImagePicked);
                    ivImagePicked.setVisibility(View.VISIBLE);
                    if(cvImagePicked!=null) cvImagePicked.setVisibility(View.VISIBLE);
                    toImageDelete();
                    enableSend(true);
                } else if (result.getResultCode() == Activity.RESULT_CANCELED) {
                    ivImagePicked.setVisibility(View.GONE);
                    if(cvImagePicked!=null) cvImagePicked.setVisibility(View.GONE);
                    toImageAttachment();
                }
            });

    /**
     * Copies the object id and type from the options stored by CommentDbHelper into the host
     * intent, so onResume can write them back. Nothing is copied while the activity is finishing.
     */
    @Override
    public void onPause() {
        Activity activity = getActivity();
        if (activity != null && !activity.isFinishing()) {
            CommentDbHelper commentDbHelper = new CommentDbHelper(activity);
            CommentOptions commentOptions = commentDbHelper.getOptions();
            if (commentOptions != null) {
                activity.getIntent().putExtra("itemId", commentOptions.getObjectId());
                activity.getIntent().putExtra("itemType", commentOptions.getObjectType().getType());
            }
        }
        super.onPause();
    }

    /**
     * The defaults 0 and -1 mark missing extras, so the options are stored again only when both
     * are set. For example, itemId 42 with itemType 1 is stored, while itemId 0 is skipped.
     */
    @Override
    public void onResume() {
        Activity activity = getActivity();
        if (activity != null && !activity.isFinishing() && activity.getIntent().getExtras() != null) {
            CommentDbHelper commentDbHelper = new CommentDbHelper(activity);
            CommentOptions commentOptions = commentDbHelper.getOptions();
            if (commentOptions != null) {
                int itemId = activity.getIntent().getExtras().getInt("itemId", 0);
                int itemType = activity.getIntent().getExtras().getInt("itemType", -1);
                if (itemId != 0 && itemType != -1) {
                    commentOptions.setObjectId(itemId);
                    commentOptions.setObjectType(itemType);
                    commentDbHelper.storeConfig(commentOptions);
                }
            }
        }
        super.onResume();
    }

    /**
     * Takes a footer view posted as a sticky event and removes that event, so a later subscriber
     * does not receive the same view.
     */
    @Subscribe(sticky = true)
    public void onEvent(Events.CustomView view) {
        customView = view.view;
        EventBus.getDefault().removeStickyEvent(view);
    }

    public void attachCustomView(View view) {
        this.customView = view;
    }

    /**
     * Scrolls to the last position, for example index 9 for 10 items. It does nothing unless the
     * layout manager is a LinearLayoutManager.
     */
    protected void scrollCommentToEnd() {
        if (rvComment != null && rvComment.getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) rvComment.getLayoutManager();
            layoutManager.scrollToPosition(layoutManager.getItemCount() - 1);
        }
    }

    /**
     * Same effect as setInNestedScrollView.
     */
    @Deprecated
    public void setInActivity(boolean inNestedScrollView) {
        this.inNestedScrollView = inNestedScrollView;
    }

    public void setInNestedScrollView(boolean inNestedScrollView) {
        this.inNestedScrollView = inNestedScrollView;
    }

    public boolean getInNestedScrollView() {
        return inNestedScrollView;
    }


    /**
     * Releases the expandable item manager, detaches the adapter and animator from the list, then
     * releases the wrapped adapter chain. Each field is nulled, so a repeated call skips the
     * finished steps.
     */
    @Override
    public void onDestroy() {
        if (mRecyclerViewExpandableItemManager != null) {
            mRecyclerViewExpandableItemManager.release();
            mRecyclerViewExpandableItemManager = null;
        }
        if (rvComment != null) {
            rvComment.setItemAnimator(null);
            rvComment.setAdapter(null);
            rvComment = null;
        }
        if (mWrappedAdapter != null) {
            WrapperAdapterUtils.releaseAll(mWrappedAdapter);
            mWrappedAdapter = null;
        }
        super.onDestroy();
    }

    /**
     * Clears both image and link attachments. imagePicked is nulled before enableSend, so send
     * stays visible only if trimmed text remains.
     */
    void onDeleteAttachmentClicked() {
        imagePicked = null;
        toImageAttachment();
        ivImagePicked.setVisibility(View.GONE);
        if(cvImagePicked!=null) cvImagePicked.setVisibility(View.GONE);
        tvLinkPicked.setVisibility(View.GONE);
        if(cvLinkPicked!=null) cvLinkPicked.setVisibility(View.GONE);
        tvLinkPicked.setText("");
        enableSend(!TextUtils.isEmpty(edtComment.getText().toString().trim()));
    }

    /**
     * The attachment button doubles as a delete button; these two methods switch its icon.
     */
    void toImageAttachment() {
        ivAttachment.setImageResource(R.drawable.ic_pick_photo);
    }

    void toImageDelete() {
        ivAttachment.setImageResource(R.drawable.ic_remove);
    }

    /**
     * Any of the layout lookups below that find nothing leave a null field, and the listeners set
     * at the end would then fail.
     */
    protected void initParent(View view) {
        this.view = view;
        // With a custom footer, the default write-comment container and its direct child groups
        // are emptied. All footer views are then looked up inside the custom view, which must
        // contain the same ids.
        if (customView != null) {
            ViewGroup container = view.findViewById(R.id.layout_write_comment);
            for (int i = 0; i < container.getChildCount(); i++) {
                View child = container.getChildAt(i);
                if (child instanceof ViewGroup) {
                    ((ViewGroup) child).removeAllViews();
                }
            }
            container.removeAllViews();
            commentFooter = customView;
        } else commentFooter = view.findViewById(R.id.include);
        headerView = view.findViewById(R.id.header_view);
        backIv = view.findViewById(R.id.back_iv);
        layoutLikers = view.findViewById(R.id.layout_liker);
        edtComment = commentFooter.findViewById(R.id.edt_comment);
        ivAttachment = commentFooter.findViewById(R.id.iv_attachment);
        ivSend = commentFooter.findViewById(R.id.iv_send);
        rvComment = view.findViewById(R.id.rv_comment);
        // Inside a nested scroll view the list's height param is set to 0.
        if (inNestedScrollView) rvComment.getLayoutParams().height = 0;
        ivImagePicked = commentFooter.findViewById(R.id.iv_image_picked);
        cvImagePicked = commentFooter.findViewById(R.id.cv_image_picked);
        tvLinkPicked = commentFooter.findViewById(R.id.tv_link_picked);
        cvLinkPicked = commentFooter.findViewById(R.id.cv_link_picked);
        tvNoComments = view.findViewById(R.id.tv_no_comments);
        ivAttachment.setOnClickListener(view1 -> onAttachmentClick());
        edtComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Whitespace-only text counts as empty. A pending image still keeps send visible
            // through enableSend.
            @Override
            public void afterTextChanged(Editable s) {
                enableSend(!TextUtils.isEmpty(s.toString().trim()));
            }
        });
    }

    /**
     * Acts as a toggle: with an image pending it deletes the attachment, otherwise it opens the
     * single-image picker.
     */
    public void onAttachmentClick() {
        if (imagePicked != null) {
            onDeleteAttachmentClicked();
            return;
        }
        MediaPickerHelper.openSingleImagePicker(getActivity(), this.resultLauncher);
    }

    /**
     * Returns early when the fragment is detached, because the colour lookup needs a context. The
     * tint is always the primary colour, and only visibility changes. For example,
     * enableSend(false) with an image pending still shows send.
     */
    protected void enableSend(boolean enable) {
        if (getActivity() == null) return;
        ImageViewCompat.setImageTintList(ivSend, ColorStateList.valueOf(ContextCompat.getColor(getActivity(), R.color.colorPrimary)));
        boolean isShowSend = imagePicked != null || enable;
        ivSend.setVisibility(isShowSend ? View.VISIBLE : View.GONE);
    }

    /**
     * imagePicked is nulled before enableSend(false), so send ends up hidden.
     */
    @Override
    public void clear() {
        edtComment.setText("");
        tvLinkPicked.setText("");
        imagePicked = null;
        ivImagePicked.setVisibility(View.GONE);
        if(cvImagePicked!=null) cvImagePicked.setVisibility(View.GONE);
        toImageAttachment();
        tvLinkPicked.setVisibility(View.GONE);
        if(cvLinkPicked!=null) cvLinkPicked.setVisibility(View.GONE);
        enableSend(false);
    }

    @Override
    public void showImageView(GlideUrl url) {
        Intent intent = new Intent(getActivity(), ImageViewerActivity.class);
        intent.putExtra("url", url.toStringUrl());
        startActivity(intent);
    }


    /**
     * The tag stores whether the link is a video, next to the link text that is shown.
     */
    void onLinkAdded(boolean isVideo, String link) {
        tvLinkPicked.setText(link);
        tvLinkPicked.setVisibility(View.VISIBLE);
        if(cvLinkPicked!=null) cvLinkPicked.setVisibility(View.VISIBLE);
        tvLinkPicked.setTag(isVideo);
        toImageDelete();
        enableSend(true);
    }

    @Override
    public void editComment(BaseCommentModel comment) {
        Intent intent = new Intent(getActivity(), EditCommentActivity.class);
        intent.putExtra("commentContent", comment.getComment());
        intent.putExtra("commentId", comment.getId());
        intent.putExtra("commentType", comment.getTypeAttach().getType());
        intent.putExtra("commentAttachment", comment.getFileAttach());
        startActivity(intent);
        requireActivity().overridePendingTransition(R.anim.slide_up, R.anim.slide_down);
    }
}
