/*
 * Lets the user edit an existing comment in a full-width, content-high window. onCreate injects
 * the presenter, binds views, attaches a listener taken from a sticky event, and reads the
 * comment's content, id, type and attachment from the intent extras, which bindData then shows. A
 * new attachment comes either from the image picker or from a link typed into the attachment
 * dialog, which is shown when onContentEmpty is called. Sending hands the text, the link text, the
 * newly picked image, the id and the original type to the presenter. onCommentUpdated then shows a
 * toast and finishes.
 */
package com.pr.commentmodule.ui.edit;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.URLUtil;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.Group;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.pr.commentmodule.R;
import com.pr.commentmodule.base.BaseActivity;
import com.pr.commentmodule.data.Events;
import com.pr.commentmodule.data.model.Comment;
import com.pr.commentmodule.data.model.image.ImageEntry;
import com.pr.commentmodule.utils.MediaPickerHelper;

import es.dmoral.toasty.Toasty;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class EditCommentActivity extends BaseActivity implements EditCommentViewComment {
    /**
     * Set through EditCommentActivity_MembersInjector. It must be injected before onCreate first
     * reads it.
     */
    @Inject
    EditCommentPresenterComment<EditCommentViewComment> presenter;
    protected EditText edtComment;
    protected ImageView ivSend;
    protected ImageView ivAttachment;
    ImageView ivImagePicked;
    ImageView ivDeletePicked;
    protected TextView tvLinkPicked;
    /**
     * Holds only a newly picked image. An existing attachment stays in commentAttachment as a
     * string.
     */
    protected ImageEntry imagePicked;

    /**
     * On OK, only the first selected entry is kept, and an empty selection returns early. The
     * preview and delete button are shown, and the attachment button is hidden. On cancel, the
     * preview is hidden and send is recomputed by checkSendIcon.
     */
    private final ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == Activity.RESULT_OK) {
                    List<ImageEntry> selectionResult = MediaPickerHelper.getImageEntries(result);
                    if (selectionResult.isEmpty()) return;
                    this.imagePicked = selectionResult.get(0);
                    Glide.with(getApplicationContext()).load(imagePicked.getPath()).into(ivImagePicked);
                    ivImagePicked.setVisibility(View.VISIBLE);
                    ivDeletePicked.setVisibility(View.VISIBLE);
                    enableSend(true);
                    ivAttachment.setVisibility(View.GONE);
                } else if (result.getResultCode() == Activity.RESULT_CANCELED) {
                    ivImagePicked.setVisibility(View.GONE);
                    ivDeletePicked.setVisibility(View.GONE);
                    ivAttachment.setVisibility(View.VISIBLE);
                    checkSendIcon();
                }
            });
    String commentContent, commentAttachment;
    int commentId;
    Comment.Type commentType;

    void onSendClick() {
        // The link is the current text of tvLinkPicked, which bindData seeded with the stored
        // attachment string. The type is always the one read from the extras.
        presenter.editComment(commentType, tvLinkPicked.getText().toString(), imagePicked, commentId, edtComment.getText().toString());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come first, because the presenter is used at the canAttach check below.
        getComponent().inject(this);
        setContentView(R.layout.activity_edit_comment);
        // Full width, with the height wrapping the content.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        edtComment = findViewById(R.id.edt_comment);
        edtComment.setMinLines(3);
        ivAttachment = findViewById(R.id.iv_attachment);
        ivAttachment.setVisibility(presenter.getDataManager().canAttach() ? View.VISIBLE : View.GONE);
        ivSend = findViewById(R.id.iv_send);
        ivImagePicked = findViewById(R.id.iv_image_picked);
        ivDeletePicked = findViewById(R.id.iv_delete_picked);
        tvLinkPicked = findViewById(R.id.tv_link_picked);
        ivSend.setOnClickListener(view -> onSendClick());
        presenter.onAttach(this);
        // getStickyEvent reads without removing the event, so the same listener remains available
        // afterwards.
        Events.CommentModuleListener stickyEvent = EventBus.getDefault().getStickyEvent(Events.CommentModuleListener.class);
        if (stickyEvent != null) presenter.attachListener(stickyEvent.listener);
        ivDeletePicked.setOnClickListener(v -> onDeleteAttachmentClicked());
        ivAttachment.setOnClickListener(v -> onAttachmentClick());
        // Without extras, bindData never runs and the fields keep their defaults.
        if (getIntent().getExtras() != null) {
            commentContent = getIntent().getExtras().getString("commentContent");
            commentAttachment = getIntent().getExtras().getString("commentAttachment");
            commentId = getIntent().getExtras().getInt("commentId");
            commentType = Comment.Type.valueOf(getIntent().getExtras().getInt("commentType"));
            bindData();
        }
    }

    /**
     * Text and link text are set before the empty check, so they are applied even without an
     * attachment. Only the IMAGE type changes visibility: the image is loaded through
     * validateImageUrl, and the link text and attachment button are hidden.
     */
    private void bindData() {
        edtComment.setText(commentContent);
        tvLinkPicked.setText(commentAttachment);
        if (TextUtils.isEmpty(commentAttachment)) return;
        switch (commentType) {
            case IMAGE:
                Glide.with(this)
                        .load(presenter.getDataManager().validateImageUrl(commentAttachment))
                        .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(ivImagePicked);
                ivImagePicked.setVisibility(View.VISIBLE);
                ivDeletePicked.setVisibility(View.VISIBLE);
                tvLinkPicked.setVisibility(View.GONE);
                ivAttachment.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    @Override
    public void onCommentUpdated(List<Comment> comments) {
        Toasty.success(getApplicationContext(), getString(R.string.comment_updated)).show();
        finish();
    }

    /**
     * Clears the new image and the link text, but commentAttachment keeps its value.
     */
    void onDeleteAttachmentClicked() {
        imagePicked = null;
        ivDeletePicked.setVisibility(View.GONE);
        ivImagePicked.setVisibility(View.GONE);
        tvLinkPicked.setVisibility(View.GONE);
        tvLinkPicked.setText("");
        ivAttachment.setVisibility(View.VISIBLE);
        enableSend(!TextUtils.isEmpty(edtComment.getText().toString().trim()));
    }

    /**
     * Unlike the fragment version, this always opens the picker, because removal has its own
     * delete button.
     */
    public void onAttachmentClick() {
        MediaPickerHelper.openSingleImagePicker(this, this.resultLauncher);
    }

    @Override
    public void onContentEmpty() {
        showDialogAttachment();
    }

    /**
     * A pending image forces send visible even when enable is false.
     */
    protected void enableSend(boolean enable) {
        ImageViewCompat.setImageTintList(ivSend, ColorStateList.valueOf(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary)));
        boolean isShowSend = imagePicked != null || enable;
        ivSend.setVisibility(isShowSend ? View.VISIBLE : View.GONE);
    }

    /**
     * Send is hidden only when text, link text, new image and original attachment are all absent.
     * commentAttachment is compared with null, so an empty string counts as present and send stays
     * visible.
     */
    protected void checkSendIcon() {
        if (TextUtils.isEmpty(edtComment.getText().toString().trim())
                && TextUtils.isEmpty(tvLinkPicked.getText().toString())
                && imagePicked == null
                && commentAttachment == null) {
            enableSend(false);
        } else enableSend(true);
    }

    /**
     * imagePicked is nulled before enableSend(false), so send ends up hidden.
     */
    public void clear() {
        edtComment.setText("");
        tvLinkPicked.setText("");
        imagePicked = null;
        ivImagePicked.setVisibility(View.GONE);
        ivDeletePicked.setVisibility(View.GONE);
        tvLinkPicked.setVisibility(View.GONE);
        enableSend(false);
        ivAttachment.setVisibility(View.VISIBLE);
    }

    /**
     * The tag stores the video flag, and the delete button replaces the attachment button.
     */
    void onLinkAdded(boolean isVideo, String link) {
        tvLinkPicked.setText(link);
        tvLinkPicked.setVisibility(View.VISIBLE);
        tvLinkPicked.setTag(isVideo);
        ivDeletePicked.setVisibility(View.VISIBLE);
        enableSend(true);
        ivAttachment.setVisibility(View.GONE);
    }

    /**
     * Opens at the bottom-end corner with no dim. Picking the image option dismisses the dialog
     * and starts the picker. Picking either link option hides the option buttons, shows the entry
     * field and centres the window.
     */
    private void showDialogAttachment() {
        final Dialog dialog = new Dialog(EditCommentActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(View.inflate(this, R.layout.dialog_attachment, null));
        View otherLinkView = dialog.findViewById(R.id.other_link);
        View videoLinkView = dialog.findViewById(R.id.video_link);
        View imageView = dialog.findViewById(R.id.image);
        Group buttons = dialog.findViewById(R.id.buttons);
        Button addButton = dialog.findViewById(R.id.btn_add);
        EditText linkEdit = dialog.findViewById(R.id.editText);
        imageView.setOnClickListener(view -> {
            dialog.dismiss();
            MediaPickerHelper.openSingleImagePicker(this, this.resultLauncher);
        });
        Window window = dialog.getWindow();
        View.OnClickListener onLinkClicked = view -> {
            buttons.setVisibility(View.GONE);
            linkEdit.setVisibility(View.VISIBLE);
            addButton.setVisibility(View.VISIBLE);
            if (window != null) {
                WindowManager.LayoutParams wlp = window.getAttributes();
                wlp.gravity = Gravity.CENTER;
                window.setAttributes(wlp);
            }
            // Re-set on each link-option click, so the video flag comes from whichever option was
            // clicked last. An invalid URL, as judged by URLUtil.isValidUrl, keeps the dialog open
            // and shows a warning.
            addButton.setOnClickListener(view1 -> {
                String link = linkEdit.getText().toString();
                if (URLUtil.isValidUrl(link)) {
                    onLinkAdded(view.getId() == R.id.video_link, link);
                    dialog.dismiss();
                } else
                    Toasty.warning(getApplicationContext(), getString(R.string.you_need_enter_valid_link)).show();
            });
        };
        otherLinkView.setOnClickListener(onLinkClicked);
        videoLinkView.setOnClickListener(onLinkClicked);
        if (window != null) {
            WindowManager.LayoutParams wlp = window.getAttributes();
            wlp.gravity = Gravity.BOTTOM | Gravity.END;
            // Clears only the dim flag and keeps the other window flags.
            wlp.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            window.setAttributes(wlp);
        }
        dialog.show();
    }

}
