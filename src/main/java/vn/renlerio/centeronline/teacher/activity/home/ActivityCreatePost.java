/*
 * Runs a screen for composing or editing a class post that holds rich-text content, web links,
 * server-hosted images and new photos, chooses which students receive it, and submits it to the
 * server. Intent extras pick the mode: a serialized post means edit, otherwise create. Links,
 * already-uploaded images and new photos live in three lists that one RecyclerView shows in that
 * order. Student selection flags set by the loaders, the share popup and the picker fragment
 * become the recipient id list on submit. An edit sends an update, an optional delete request and
 * an optional upload service, and closes the screen once enough EventEditPost events have come in.
 */
package vn.renlerio.centeronline.teacher.activity.home;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Patterns;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.pr.commentmodule.data.model.image.ImageEntry;
import com.pr.swalert.SweetAlertDialog;
import com.pr.swalert.toast.ToastUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import java8.util.stream.Collectors;
import java8.util.stream.StreamSupport;

import net.yslibrary.android.keyboardvisibilityevent.util.UIUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.wordpress.aztec.Aztec;
import org.wordpress.aztec.AztecText;
import org.wordpress.aztec.ITextFormat;
import org.wordpress.aztec.toolbar.AztecToolbar;
import org.wordpress.aztec.toolbar.IAztecToolbarClickListener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import vn.renlerio.centeronline.teacher.API.CenterOnlineAPI;
import vn.renlerio.centeronline.teacher.GlideApp;
import vn.renlerio.centeronline.teacher.R;
import vn.renlerio.centeronline.teacher.activity.PostListActivity;
import vn.renlerio.centeronline.teacher.activity.SuperActivity;
import vn.renlerio.centeronline.teacher.activity.UploadImageServices;
import vn.renlerio.centeronline.teacher.adapter.DashBoardAdapter;
import vn.renlerio.centeronline.teacher.event.EventEditPost;
import vn.renlerio.centeronline.teacher.models.ItemPost;
import vn.renlerio.centeronline.teacher.models.Media;
import vn.renlerio.centeronline.teacher.models.POSTCreatePost;
import vn.renlerio.centeronline.teacher.models.POSTDeleteImage;
import vn.renlerio.centeronline.teacher.models.POSTEditPost;
import vn.renlerio.centeronline.teacher.models.POSTPostId;
import vn.renlerio.centeronline.teacher.models.POSTTenantIdCourseId;
import vn.renlerio.centeronline.teacher.models.studentList.ItemStudent;
import vn.renlerio.centeronline.teacher.ultils.CustomTextUtils;
import vn.renlerio.centeronline.teacher.ultils.GlideHelper;
import vn.renlerio.centeronline.teacher.ultils.LogUtils;
import vn.renlerio.centeronline.teacher.ultils.MediaPickerHelper;
import vn.renlerio.centeronline.teacher.ultils.utils.AppUtils;
import vn.renlerio.centeronline.teacher.ultils.utils.HTTPUtils;
import vn.renlerio.centeronline.teacher.ultils.utils.ImageUtils;

/**
 * Also receives the picker fragment's result through onSelected, so the fragment can hand the
 * edited student list back without holding a reference to the activity type.
 */
public class ActivityCreatePost extends SuperActivity implements SelectStudentFragment.OnSelectedStudent {
    /**
     * The two values mode can take; mode is set once in onCreateChild and then steers
     * onBackPressed.
     */
    static int MODE_EDIT = 1, MODE_CREATE = 2;
    int mode = MODE_CREATE;
    /**
     * Counts EventEditPost events since the last editPost call; editPost resets it to 0 and its
     * failure paths set it to Integer.MIN_VALUE, so later increments cannot reach the 2 or 3 that
     * onEvent waits for.
     */
    int countEvent = 0;
    @BindView(R.id.edt_content)
    AztecText eContent;
    @BindView(R.id.images_sample)
    RecyclerView mImageSampleRecycler;

    /**
     * Read from the "tenantId" and "classId" extras and sent with every create, edit and
     * student-list request.
     */
    private int tenantId;
    private int courseId;
    /**
     * Null in create mode until the create request succeeds, then replaced by the server's copy,
     * whose content and id are passed to the upload service.
     */
    private ItemPost postCreated;
    /**
     * New photos not yet on the server, from the camera (bitmap only) or the gallery picker
     * (path); shown after links and uploaded images in the list.
     */
    private ArrayList<ImageEntry> mSelectedImages = new ArrayList<>();
    /**
     * Caps new photos: the gallery picker is asked for maxPhoto minus the current count, and the
     * camera button does nothing once the count equals maxPhoto.
     */
    private int maxPhoto = 30;
    @BindView(R.id.iv_capture_image)
    View vCaptureImage;

    @BindView(R.id.iv_add_link)
    ImageView ivAddLink;

    @BindView(R.id.important_cb)
    CheckBox importantCb;

    @BindView(R.id.iv_pick_from_gallery)
    View vPickFromGallery;
    ImageUtils imageController;
    HTTPUtils httpUtils;
    /**
     * Every student the post can go to, each carrying a selected flag; null until one of the two
     * loaders in onCreateChild answers.
     */
    private List<ItemStudent> mStudentAttendance;
    @BindView(R.id.activity_post_share_with_spn)
    TextView mShareSpn;
    private MenuPopupHelper menuHelper;
    private PopupMenu popupMenu;
    /**
     * Links attached to the post, also sent as the post's media; they take the first rows of the
     * preview list.
     */
    private List<Media> mediaList = new ArrayList<>();
    /**
     * Images already on the server for an edited post; filled only in edit mode and shown after
     * the links.
     */
    private List<Media> imagesUploaded = new ArrayList<>();
    /**
     * Server ids of media removed on this screen; editPost sends them in one delete request, and a
     * successful edit clears the list.
     */
    private List<Integer> supportFileDelete = new ArrayList<>();
    @BindView(R.id.formatting_toolbar)
    AztecToolbar aztecToolbar;
    /**
     * Mirrors the "important" checkbox and is sent as the post's pin flag on create and edit.
     */
    private boolean isImportant = false;

    /**
     * Sets up the screen in a fixed order: read extras and pick the mode, inflate the layout, bind
     * views, fill the editor, build the preview list, attach listeners, then load students. Views
     * must be bound before eContent or the recycler is touched.
     */
    @Override
    protected void onCreateChild(Bundle savedInstanceState) {
        // When the "index" extra is missing, getStringExtra returns null and Gson returns null for
        // null input, so the screen opens in create mode.
        if (getIntent() != null && getIntent().getExtras() != null) {
            postCreated = new Gson().fromJson(getIntent().getStringExtra("index"), ItemPost.class);
            tenantId = getIntent().getExtras().getInt("tenantId");
            courseId = getIntent().getExtras().getInt("classId");
        } else {
            postCreated = null;
        }

        // Create mode submits through a text label on the right; edit mode uses a done icon that
        // calls editPost.
        if (postCreated == null) {
            mode = MODE_CREATE;
            setLabel(R.string.title_create_post);
            shouldShowRightLabel = true;
            setLabelRight(getString(R.string.str_submit));
            setLabelRightClickListener(view -> createPost());
        } else {
            mode = MODE_EDIT;
            setLabel(R.string.title_edit_post);
            // Splits the existing media by link type so server images can be deleted by id, while
            // the rest stay editable links that are resent with the update.
            for (Media media : postCreated.getMedia()) {
                if (media.getLinkType().equals(Media.LinkType.IMAGE_UPLOADED)) {
                    imagesUploaded.add(media);
                } else {
                    mediaList.add(media);
                }
            }
            setRightIconResource(R.drawable.ic_done);
            setRightOnClickListener(view -> editPost());
            shouldShowRightIcon = true;
        }
        // The layout has to be in place before findView binds the fields, and findView before
        // fromHtml fills the editor.
        setChildContentView(R.layout.activity_add_post);
        imageController = ImageUtils.getInstance(this);
        httpUtils = HTTPUtils.getInstance(this);

        findView();
        if (postCreated != null)
            eContent.fromHtml(postCreated.getContent(), true);

        setupRecycler();
        setupImageSamples();
        addListener();
        // A new post starts with the course's student list, all selected; an edited post loads its
        // stored recipients from the post detail.
        if (postCreated == null) {
            getStudyingStudentData();
        } else {
            getSharedStudent();
        }

        // Integer.valueOf(1).equals gives false for a null or non-1 pin value, so only a pin value
        // of exactly 1 checks the box.
        if (mode == MODE_EDIT) {
            importantCb.setOnCheckedChangeListener(null);
            isImportant = Integer.valueOf(1).equals(postCreated.getIsPinned());
            importantCb.setChecked(isImportant);
        }

        mShareSpn.setVisibility(View.VISIBLE);

        // The popup and its helper are built once on first tap and reused; MenuPopupHelper is used
        // so the menu items show their icons.
        mShareSpn.setOnClickListener(view -> {
            if (popupMenu == null) {
                popupMenu = new PopupMenu(mShareSpn.getContext(), mShareSpn);
                popupMenu.getMenuInflater().inflate(R.menu.menu_filter_post, popupMenu.getMenu());
                popupMenu.setOnMenuItemClickListener(item -> {
                    popupMenu.dismiss();
                    switch (item.getItemId()) {
                        case R.id.optional:
                            // With no students loaded or an empty list there is nothing to pick
                            // from, so the picker fragment is not opened.
                            if (mStudentAttendance == null || mStudentAttendance.isEmpty()) {
                                ToastUtils.showToastError(mShareSpn.getContext(), R.string.str_nostudent);
                                break;
                            }
                            SelectStudentFragment fragment = new SelectStudentFragment().setOnStudentSelectListener(this);
                            Bundle bundle = new Bundle();
                            bundle.putParcelableArrayList("student", (ArrayList<? extends Parcelable>) mStudentAttendance);
                            fragment.setArguments(bundle);

                            FragmentManager fragmentManager = getSupportFragmentManager();
                            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                            fragmentTransaction.setCustomAnimations(R.anim.bottom_up, R.anim.bottom_down);
                            fragmentTransaction.add(R.id.container_view, fragment);
                            fragmentTransaction.addToBackStack(fragment.getClass().getSimpleName());
                            fragmentTransaction.commit();
                            break;
                        // Sharing with everyone marks each loaded student selected, so
                        // getStudentList then returns every student id.
                        case R.id.all:
                            mShareSpn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_group_ic, 0, R.drawable.ic_dropdown, 0);
                            mShareSpn.setText(getText(R.string.share_with_all));
                            if (mStudentAttendance != null)
                                StreamSupport.stream(mStudentAttendance).forEach(m -> m.setSelected(true));
                            break;
                    }
                    return true;
                });
            }
            if (menuHelper == null) {
                menuHelper = new MenuPopupHelper(mShareSpn.getContext(), (MenuBuilder) popupMenu.getMenu(), mShareSpn);
                menuHelper.setForceShowIcon(true);
            }
            menuHelper.show();
        });

        // Attached after the initial setChecked above, so setting the stored pin state does not go
        // through this listener.
        importantCb.setOnCheckedChangeListener((compoundButton, b) -> isImportant = b);

    }

    /**
     * Fetches the edited post's detail to get its full student list and its recipient ids.
     * Example: recipients [4, 7] set the label to the share text with count 2 and select only
     * students 4 and 7; an empty or missing recipient list selects every student.
     */
    private void getSharedStudent() {
        int postId = postCreated.getPostId();
        final POSTPostId dataPost = new POSTPostId(postId);
        showProgress(true);
        Call<JsonObject> call = CenterOnlineAPI.getServices().getPostDetail(dataPost, auth);
        HTTPUtils.postDetail(call, dataPost);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                showProgress(false);
                if (!HTTPUtils.isSuccess(response))
                    return;
                if (HTTPUtils.isSuccess(getThis(), response)) {
                    ItemPost itemPost = HTTPUtils.getData(ItemPost.class, response);
                    mStudentAttendance = itemPost.getStudents();
                    // Both success checks must pass before the data is read; the first failing
                    // check returns after the progress indicator has already been hidden.
                    if (itemPost.getReceivedStudent() != null && itemPost.getReceivedStudent().size() != 0) {
                        mShareSpn.setText(String.format(Locale.getDefault(), "%s %d %s", getString(R.string.share_with), itemPost.getReceivedStudent().size(), getString(R.string.student)));
                        List<Integer> listOfSelected = itemPost.getReceivedStudent();
                        StreamSupport.stream(mStudentAttendance).forEach(m -> {
                            if (listOfSelected.contains(m.getStudentId())) {
                                m.setSelected(true);
                            }
                        });
                    } else {
                        StreamSupport.stream(mStudentAttendance).forEach(
                                m -> m.setSelected(true)
                        );

                    }
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                showProgress(false);
                ToastUtils.showToastError(getThis(), R.string.str_connect_error);


            }
        });
    }

    /**
     * Loads the course's students for a new post and marks them all selected, which matches the
     * default share-with-all label.
     */
    private void getStudyingStudentData() {
        showProgress(true);
        final POSTTenantIdCourseId data = new POSTTenantIdCourseId(tenantId, courseId);
        Call<JsonObject> call = CenterOnlineAPI.getServices().getStudentList(data, auth);
        HTTPUtils.postDetail(call, data);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (!HTTPUtils.isSuccess(response)) {
                    showProgress(false);
                    return;
                }
                showProgress(false);
                if (HTTPUtils.isSuccess(getThis(), response)) {
                    mStudentAttendance = HTTPUtils.getDataList(ItemStudent.class, response);
                    StreamSupport.stream(mStudentAttendance).forEach(m -> m.setSelected(true));
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                showProgress(false);
                ToastUtils.showToastError(getThis(), R.string.str_connect_error);
            }
        });
    }

    /**
     * Lays the preview rows out vertically with a 20 px gap between them; nested scrolling is off
     * so the list scrolls with the outer layout.
     */
    private void setupRecycler() {
        mImageSampleRecycler.setNestedScrollingEnabled(false);
        mImageSampleRecycler.setLayoutManager(new LinearLayoutManager(this));
        mImageSampleRecycler.addItemDecoration(new VerticalSpaceItemDecoration(20));
    }

    /**
     * Binds the annotated fields and connects the Aztec editor to its formatting toolbar. The
     * toolbar callbacks do nothing and the media button returns false.
     */
    public void findView() {
        ButterKnife.bind(this);

        Aztec.with(eContent, aztecToolbar, new IAztecToolbarClickListener() {
            @Override
            public void onToolbarCollapseButtonClicked() {

            }

            @Override
            public void onToolbarExpandButtonClicked() {

            }

            @Override
            public void onToolbarFormatButtonClicked(ITextFormat textFormat, boolean b) {

            }

            @Override
            public void onToolbarHeadingButtonClicked() {

            }

            @Override
            public void onToolbarHtmlButtonClicked() {

            }

            @Override
            public void onToolbarListButtonClicked() {

            }

            @Override
            public boolean onToolbarMediaButtonClicked() {
                return false;
            }
        });
    }

    /**
     * The gallery button hides the keyboard and asks for at most the remaining slots. Example:
     * with 12 photos picked and maxPhoto 30 it asks for 18. Results come back through
     * resultLauncher.
     */
    public void addListener() {

        vPickFromGallery.setOnClickListener(v -> {
            UIUtil.hideKeyboard(this, v);
            MediaPickerHelper.openImagePicker(this, maxPhoto - mSelectedImages.size(), resultLauncher);
        });

        vCaptureImage.setOnClickListener(view -> {
            // Capture requires both storage and camera permission checks to pass; the photo comes
            // back in onActivityResult under requestCapture.
            if (mSelectedImages.size() == maxPhoto)
                return;
            if (AppUtils.verifyStoragePermissions(this) && AppUtils.verifyCameraPermissions(this)) {
                startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), requestCapture);
            }
        });

        ivAddLink.setOnClickListener(view -> showDialogAddLink());
    }

    /**
     * Asks for a link, rejects empty or non-URL input with a warning and keeps the dialog open,
     * and on valid input adds the link and closes the dialog.
     */
    private void showDialogAddLink() {
        final Dialog linkDialog = new Dialog(this);
        linkDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        linkDialog.setContentView(R.layout.dialog_enter_text);

        TextView tvTitle = linkDialog.findViewById(R.id.title);
        Button btnNegative = linkDialog.findViewById(R.id.btn_negative);
        Button btnPositive = linkDialog.findViewById(R.id.btn_positive);
        EditText edtContent = linkDialog.findViewById(R.id.edt_content);

        tvTitle.setText("Thêm đường dẫn");
        btnNegative.setText("Hủy");
        btnPositive.setText("Thêm");

        btnNegative.setOnClickListener(v -> linkDialog.dismiss());
        btnPositive.setOnClickListener(v -> {
            String s = edtContent.getText().toString().trim();
            if (TextUtils.isEmpty(s)) {
                ToastUtils.showToastWarning(this, "Bạn chưa nhập đường dẫn");
                return;
            }
            // Patterns.WEB_URL has to match the whole trimmed text, not just part of it.
            if (!Patterns.WEB_URL.matcher(s).matches()) {
                ToastUtils.showToastWarning(this, "Đường dẫn không hợp lệ");
                return;
            }
            addLink(s);
            linkDialog.dismiss();
        });
        linkDialog.show();
    }

    /**
     * Same dialog as adding a link, prefilled with the link at position; position indexes
     * mediaList, which is also the adapter position because links come first.
     */
    private void showDialogEditLink(int position) {
        final Dialog linkDialog = new Dialog(this);
        linkDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        linkDialog.setContentView(R.layout.dialog_enter_text);

        TextView tvTitle = linkDialog.findViewById(R.id.title);
        Button btnNegative = linkDialog.findViewById(R.id.btn_negative);
        Button btnPositive = linkDialog.findViewById(R.id.btn_positive);
        EditText edtContent = linkDialog.findViewById(R.id.edt_content);
        edtContent.setText(mediaList.get(position).getLink());

        tvTitle.setText("Sửa đường dẫn");
        btnNegative.setText("Hủy");
        btnPositive.setText("Sửa");

        btnNegative.setOnClickListener(v -> linkDialog.dismiss());
        btnPositive.setOnClickListener(v -> {
            String s = edtContent.getText().toString().trim();
            if (TextUtils.isEmpty(s)) {
                ToastUtils.showToastWarning(this, "Bạn chưa nhập đường dẫn");
                return;
            }
            if (!Patterns.WEB_URL.matcher(s).matches()) {
                ToastUtils.showToastWarning(this, "Đường dẫn không hợp lệ");
                return;
            }
            // Only the link text changes; the media type chosen earlier is kept, and just that one
            // row is redrawn.
            mediaList.get(position).setLink(s);
            if (mImageSampleRecycler.getAdapter() != null) {
                mImageSampleRecycler.getAdapter().notifyItemChanged(position);
            }
            linkDialog.dismiss();
        });
        linkDialog.show();
    }

    /**
     * Guesses a media type from the text, trying image before video, and appends the link to
     * mediaList, which puts it after the existing links and before any image rows.
     */
    private void addLink(String s) {
        Media media = new Media(s);
        // The text is lowercased and the pattern must match the whole string, so an image suffix
        // anywhere after the first character counts. Example: a path ending in ".PNG" becomes
        // TYPE_IMAGE.
        if (Pattern.compile(".+(?:jpg|png|gif|jpeg|ico|bmp).*").matcher(s.toLowerCase()).matches()) {
            media.setMediaType(Media.TYPE_IMAGE);
        } else if (s.matches(".+(?:youtube|3gp|mp4).*")) {
            media.setMediaType(Media.TYPE_VIDEO);
        } else
            media.setMediaType(Media.TYPE_OTHER);

        mediaList.add(media);

        setupImageSamples();
    }

    /**
     * Counts completion events from editPost's three branches: the update response, the delete
     * response (or an immediate post when nothing was deleted), and an immediate post when there
     * are no new photos. On reaching the threshold it shows success and opens the post list after
     * the alert's exit timeout plus 100 ms.
     */
    @Subscribe
    public void onEvent(EventEditPost event) {
        countEvent++;

        // With new photos the third branch starts the upload service instead of posting, so two
        // events finish the edit. Example: update ok plus delete ok gives countEvent 2.
        if (mSelectedImages.size() > 0 && countEvent == 2) {
            showProgress(false);
            ToastUtils.showToastSuccess(this, R.string.t_edit_post_success);
            mSelectedImages.clear();
            supportFileDelete.clear();
            new Handler().postDelayed(() -> {
                Intent intent = new Intent(getThis(), PostListActivity.class);
                intent.putExtra("tenantId", tenantId);
                intent.putExtra("classId", courseId);
                startActivity(intent);
                finish();
            }, SweetAlertDialog.getExitTimeout() + 100);
        } else if (countEvent == 3) {
            showProgress(false);
            ToastUtils.showToastSuccess(this, R.string.t_edit_post_success);
            mSelectedImages.clear();
            supportFileDelete.clear();
            new Handler().postDelayed(() -> {
                Intent intent = new Intent(getThis(), PostListActivity.class);
                intent.putExtra("tenantId", tenantId);
                intent.putExtra("classId", courseId);
                startActivity(intent);
                finish();
            }, SweetAlertDialog.getExitTimeout() + 100);
        }
    }

    /**
     * Starts all edit steps without waiting between them: the update request, the delete request
     * for supportFileDelete, and the upload service for new photos. EventBus posts synchronously
     * on the calling thread, so the immediate posts run onEvent during this method.
     */
    private void editPost() {
        countEvent = 0;
        showProgress(true);
        // Consecutive "<br><br>" pairs are collapsed to one "<br>" before sending; the same
        // conversion is used when checking for empty content and unsaved changes.
        POSTEditPost post = new POSTEditPost(tenantId, courseId, eContent.toPlainHtml(false).replaceAll("<br><br>", "<br>"), postCreated.getPostId(), isImportant);
        post.setMedia(mediaList);
        post.setStudentReceive(getStudentList());
        Call<JsonObject> editPost = CenterOnlineAPI.getServices().updatePost(post, auth);
        HTTPUtils.postDetail(editPost, post);
        editPost.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                LogUtils.prLog("Posst", String.valueOf(response.body()));
                if (!HTTPUtils.isSuccess(response)) {
                    // Failure sets the counter to Integer.MIN_VALUE, so events from the other
                    // branches cannot reach the finishing threshold afterwards.
                    countEvent = Integer.MIN_VALUE;
                    showProgress(false);
                    return;
                }
                if (HTTPUtils.isSuccess(getThis(), response)) {
                    ItemPost itemPost = HTTPUtils.getData(ItemPost.class, response);
                    postCreated.setContent(itemPost.getContent());
                    EventBus.getDefault().post(new EventEditPost(postCreated));
                } else {
                    countEvent = Integer.MIN_VALUE;
                    showProgress(false);

                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                countEvent = Integer.MIN_VALUE;
                showProgress(false);
                ToastUtils.showToastError(getThis(), R.string.str_connect_error);

            }
        });

        // The literal 1 is passed to POSTDeleteImage with the ids exactly as the request takes
        // them.
        if (supportFileDelete.size() > 0) {
            POSTDeleteImage delete = new POSTDeleteImage(1, supportFileDelete);
            Call<JsonObject> deleteMedia = CenterOnlineAPI.getServices().deleteImages(delete, auth);
            HTTPUtils.postDetail(deleteMedia, delete);
            deleteMedia.enqueue(new Callback<JsonObject>() {
                @Override
                public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                    if (!HTTPUtils.isSuccess(response)) {
                        showProgress(false);
                        return;
                    }
                    if (HTTPUtils.isSuccess(getThis(), response)) {
                        // Removes the deleted ids from postCreated's media before posting the
                        // event that counts this branch as done.
                        postCreated.deleteMedia(supportFileDelete);
                        EventBus.getDefault().post(new EventEditPost(postCreated));
                    } else {
                        showProgress(false);
                    }
                }

                @Override
                public void onFailure(Call<JsonObject> call, Throwable t) {
                    showProgress(false);
                    ToastUtils.showToastError(getThis(), R.string.str_connect_error);
                }
            });
        } else {
            // Nothing to delete, so this branch counts as done at once.
            EventBus.getDefault().post(new EventEditPost(postCreated));
        }

        // The upload service gets the photo list in a bundle under "extra" plus the post's content
        // and id, so it can attach the photos to this existing post.
        if (mSelectedImages.size() > 0) {
            Intent serviceIntent = new Intent(this, UploadImageServices.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("ListPost", mSelectedImages);
            serviceIntent.putExtra("extra", bundle);
            serviceIntent.putExtra("postname", postCreated.getContent());
            serviceIntent.putExtra("postid", postCreated.getPostId());
            startService(serviceIntent);
        } else
            EventBus.getDefault().post(new EventEditPost(postCreated));
    }

    /**
     * Back first closes the student picker fragment if it is on the back stack, then asks for
     * confirmation only when there are unsaved changes.
     */
    @Override
    public void onBackPressed() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStack();
            return;
        }

        // In create mode, empty content and no new photos count as no changes. Otherwise the
        // dialog's callback leaves the screen when its result is false.
        if (mode == MODE_CREATE) {
            if (CustomTextUtils.isEmpty(eContent.toPlainHtml(false).replaceAll("<br><br>", "<br>")) && mSelectedImages.size() == 0) {
                super.onBackPressed();
            } else {
                ToastUtils.alertYesNo(this, getString(R.string.str_change_not_save), result -> {
                    if (!result) {
                        super.onBackPressed();
                    }
                });
            }
        } else if (mode == MODE_EDIT) {
            // Edit mode counts as changed when the content differs from the stored content,
            // deletions are queued, new photos exist, or links plus uploaded images differ in
            // number from the post's original media.
            if (postCreated != null && (!eContent.toPlainHtml(false).replaceAll("<br><br>", "<br>").equals(postCreated.getContent()) || supportFileDelete.size() != 0 || mSelectedImages.size() != 0 || mediaList.size() + imagesUploaded.size() != postCreated.getMedia().size())) {
                ToastUtils.alertYesNo(this, getString(R.string.str_change_not_save), result -> {
                    if (!result) {
                        super.onBackPressed();
                    }
                });
            } else {
                super.onBackPressed();
            }
        }
    }

    /**
     * Refuses empty content, asks for confirmation, then creates the post. Photos are uploaded by
     * the service only after the create request succeeds, because the new post's id and content
     * are needed.
     */
    private void createPost() {
        UIUtil.hideKeyboard(this);
        if (CustomTextUtils.isEmpty(eContent.toPlainHtml(false).replaceAll("<br><br>", "<br>"))) {
            ToastUtils.showToastWarning(this, R.string.t_need_to_enter_content);
            return;
        }
        ToastUtils.alertYesNo(this, R.string.q_wanna_submit_post, result -> {
            if (result) {

                // createPostContent returns only after the server answers, so postCreated already
                // holds the server's post here.
                if (createPostContent()) {
                    // With photos, the service is started after a one-second delay and the screen
                    // closes at once with RESULT_OK. Without photos, a success toast adds the
                    // waiting-for-approval note for unapproved posts and the screen closes after
                    // the alert's exit timeout plus 100 ms.
                    if (mSelectedImages.size() > 0) {
                        new Handler().postDelayed(() -> {
                            Intent serviceIntent = new Intent(this, UploadImageServices.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("ListPost", mSelectedImages);
                            serviceIntent.putExtra("extra", bundle);
                            serviceIntent.putExtra("postname", postCreated.getContent());
                            serviceIntent.putExtra("postid", postCreated.getPostId());
                            startService(serviceIntent);
                            setResult(RESULT_OK);
                            finish();
                        }, 1000);
                    } else {
                        ToastUtils.showToastSuccess(getThis(), String.format("%s\n%s", getString(R.string.t_submit_post_success), postCreated.isApproved() ? "" : getString(R.string.post_waiting_approval)));
                        new Handler().postDelayed(() -> {
                            setResult(RESULT_OK);

                            finish();
                        }, SweetAlertDialog.getExitTimeout() + 100);
                    }
                }
            }
        });
    }

    /**
     * Sends the create request and waits for the answer on the current thread. Returns true and
     * stores the server's post only when both success checks pass; an IOException or a failed
     * check returns false and leaves the editor as it was.
     */
    private boolean createPostContent() {
        // Recipients come from getStudentList, which reads the current selection flags; the media
        // list sent holds only links, since new photos go through the upload service.
        final POSTCreatePost dataPost = new POSTCreatePost(tenantId, courseId, eContent.toPlainHtml(false).replaceAll("<br><br>", "<br>"), getStudentList(), isImportant);
        dataPost.setMedia(mediaList);
        Call<JsonObject> createPost = CenterOnlineAPI.getServices().createPost(dataPost, auth);
        HTTPUtils.postDetail(createPost, dataPost);
        // Replaces the thread policy with one that permits everything, so StrictMode does not
        // reject the blocking execute() below on this thread.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        try {
            Response<JsonObject> response = createPost.execute();
            if (HTTPUtils.isSuccess(response) && HTTPUtils.isSuccess(getThis(), response)) {
                postCreated = HTTPUtils.getData(ItemPost.class, response);
                // Clearing the editor before the adapter refresh matters: onBackPressed then sees
                // no pending content if it runs before finish.
                eContent.setText("");
                setupImageSamples();
                return true;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Returns the ids of students whose selected flag is set, in list order; mStudentAttendance
     * must already be loaded.
     */
    private List<Integer> getStudentList() {
        return StreamSupport.stream(mStudentAttendance).filter(ItemStudent::isSelected).map(ItemStudent::getStudentId).collect(Collectors.toList());
    }

    /**
     * Request code that pairs the camera intent with its branch in onActivityResult.
     */
    final static int requestCapture = 11;

    /**
     * Handles only camera results; gallery picks arrive through resultLauncher instead.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case (requestCapture):
                if (resultCode == RESULT_OK) {
                    Bitmap bitmap1;
                    // With no output file given, the camera app returns a small bitmap in the
                    // "data" extra; without extras no photo can be taken and an error toast is
                    // shown.
                    if (data.getExtras() == null) {
                        ToastUtils.showToastError(this, R.string.t_cant_take_photo);
                        return;
                    } else {
                        bitmap1 = (Bitmap) data.getExtras().get("data");
                    }
                    // Camera photos get a null path, so loadImage draws the bitmap directly; the
                    // timestamp is in seconds.
                    ImageEntry item = new ImageEntry(null, bitmap1, System.currentTimeMillis() / 1000);
                    mSelectedImages.add(item);
                    setupImageSamples();
                }
        }
    }


    /**
     * Creates the adapter the first time and afterwards only tells it to redraw; each list change
     * in this class ends here or in a direct notify call.
     */
    private void setupImageSamples() {
        if (mImageSampleRecycler.getAdapter() == null)
            mImageSampleRecycler.setAdapter(new ImageSamplesAdapter());
        else
            mImageSampleRecycler.getAdapter().notifyDataSetChanged();
    }

    /**
     * Khi chọn ảnh xong, cần load lên view để hiển thị
     * Ảnh được chụp sẽ load bằng Bitmap
     * Ảnh được chọn sẽ load qua đường dẫn hình.
     *
     * @param item ImageEntry muốn load
     * @param view view để load hình
     */
    private void loadImage(ImageEntry item, ImageView view) {
        if (CustomTextUtils.isEmpty(item.getPath())) {
            view.setImageBitmap(item.getBitmap());
        } else {
            GlideApp.with(this).asBitmap().load(item.getPath()).diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(view);
        }
        view.setRotation(item.getOrientation());
    }

    /**
     * Shows one new photo in a full-width popup where it can be rotated or removed. position
     * indexes mSelectedImages and is fixed when the popup opens.
     */
    private void showPopupImage(int position) {
        View mPopupView = View.inflate(this, R.layout.dialog_view_edit_image, null);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        PopupWindow mPopupWindow = new PopupWindow(
                mPopupView, metrics.widthPixels, metrics.heightPixels, true
        );
        final ImageView image = mPopupView.findViewById(R.id.iv_selected);
        final View rotateLeft = mPopupView.findViewById(R.id.ll_rotate_left);
        final View rotateRight = mPopupView.findViewById(R.id.ll_rotate_right);
        final View remove = mPopupView.findViewById(R.id.ll_remove);
        final View menu = mPopupView.findViewById(R.id.ll_menu);
        final View control = mPopupView.findViewById(R.id.iv_function);
        mPopupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setAnimationStyle(R.style.PopupAnimation);

        loadImage(mSelectedImages.get(position), image);

        // The menu view's tag holds whether the menu is shown; it starts false to match the menu's
        // hidden state.
        menu.setTag(false);
        View.OnClickListener menuToggle = view -> {
            boolean isShowing = menu.getTag() != null && (Boolean) menu.getTag();
            if (isShowing) {
                menu.setVisibility(View.GONE);
            } else {
                menu.setVisibility(View.VISIBLE);
            }
            menu.setTag(!isShowing);
        };
        View.OnClickListener hideMenu = view -> {
            menu.setTag(false);
            menu.setVisibility(View.GONE);
        };

        // Rotation adds -90 or 90 degrees to the entry's stored orientation with no wraparound.
        // Example: two left turns from 0 give -180. Because loadImage applies the same value, the
        // thumbnail turns too.
        View.OnClickListener rotate = view -> {
            int degree = 0;
            if (view.getId() == R.id.ll_rotate_left) {
                degree = -90;
            } else if (view.getId() == R.id.ll_rotate_right) {
                degree = 90;
            }
            int oldRotate = mSelectedImages.get(position).getOrientation();
            mSelectedImages.get(position).setOrientation(oldRotate + degree);
            image.setRotation(mSelectedImages.get(position).getOrientation());
            setupImageSamples();
        };

        mPopupView.findViewById(R.id.rootView).setOnClickListener(v -> mPopupWindow.dismiss());
        // Removes the photo only when the yes/no helper returns true, then refreshes the list and
        // closes the popup.
        remove.setOnClickListener(view -> {
            if (!vn.renlerio.centeronline.teacher.controller.AppUtils.alertGetYesNo(getString(R.string.str_wanna_delete_photo), this)) {
                return;
            }
            mSelectedImages.remove(position);
            setupImageSamples();
            mPopupWindow.dismiss();
        });
        control.setOnClickListener(menuToggle);
        image.setOnClickListener(hideMenu);
        mPopupView.findViewById(R.id.background).setOnClickListener(hideMenu);
        rotateLeft.setOnClickListener(rotate);
        rotateRight.setOnClickListener(rotate);
        mPopupWindow.showAtLocation(mPopupView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Registered as a field initializer, so it exists before the activity starts, as
     * registerForActivityResult requires. Any non-OK result or empty pick only shows a warning.
     */
    private final ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            if (result.getResultCode() == RESULT_OK) {
                List<ImageEntry> imgs = MediaPickerHelper.getImageEntries(result);
                if (imgs.isEmpty()) {
                    ToastUtils.showToastWarning(ActivityCreatePost.this, R.string.toast_no_image_choosed);
                    return;
                }
                if (imgs.size() > 0) {
                    mSelectedImages.addAll(imgs);
                    setupImageSamples();
                }
            } else {
                ToastUtils.showToastWarning(ActivityCreatePost.this, R.string.toast_no_image_choosed);
            }
        }

    });

    /**
     * Replaces the student list with the picker's result and updates the label from the selected
     * count. Example: 3 of 10 selected gives the share text with 3. With none selected the label
     * reads share-with-all, yet getStudentList then sends an empty list.
     */
    @Override
    public void onSelected(List<ItemStudent> mStudent) {
        mStudentAttendance.clear();
        int countSelectedStudent;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            mStudentAttendance.addAll(mStudent);
            countSelectedStudent = mStudentAttendance.stream().filter(ItemStudent::isSelected).toArray().length;
        } else {
            countSelectedStudent = 0;
            for (ItemStudent itemStudentAttendance : mStudent) {
                mStudentAttendance.add(itemStudentAttendance);
                if (itemStudentAttendance.isSelected())
                    countSelectedStudent++;
            }
        }
        // Zero selected falls back to the share-with-all text; any other count is shown as the
        // share-with prefix, the number and the student word.
        if (countSelectedStudent == 0)
            mShareSpn.setText(getText(R.string.share_with_all));
        else
            mShareSpn.setText(String.format(Locale.getDefault(), "%s %d %s", getString(R.string.share_with), countSelectedStudent, getString(R.string.student)));
    }

    /**
     * Puts verticalSpaceHeight pixels below every row except the last. Example: with 3 rows, rows
     * 0 and 1 get the gap.
     */
    public class VerticalSpaceItemDecoration extends RecyclerView.ItemDecoration {
        private final int verticalSpaceHeight;

        public VerticalSpaceItemDecoration(int verticalSpaceHeight) {
            this.verticalSpaceHeight = verticalSpaceHeight;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

            if (parent.getChildAdapterPosition(view) != parent.getAdapter().getItemCount() - 1) {
                outRect.bottom = verticalSpaceHeight;
            }
        }
    }

    /**
     * Shows the three lists as one sequence: links at positions below mediaList.size(), then
     * uploaded images, then new photos. Example: 2 links, 3 uploaded and 1 new give 6 rows;
     * position 4 is uploaded image 2 and position 5 is new photo 0.
     */
    private class ImageSamplesAdapter extends RecyclerView.Adapter<ImageSamplesAdapter.ImageSampleViewHolder> {
        int TYPE_IMAGE_GALLERY = 0;
        int TYPE_LINK = 1;

        @Override
        public ImageSampleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == TYPE_IMAGE_GALLERY) {
                View v = LayoutInflater.from(ActivityCreatePost.this).inflate(R.layout.item_image_picked, parent, false);
                return new ImageSampleViewHolder(v);
            } else {
                View v = LayoutInflater.from(ActivityCreatePost.this).inflate(R.layout.item_link, parent, false);
                return new LinkViewHolder(v);
            }
        }

        /**
         * Only link rows use the link layout; uploaded images and new photos share the
         * picked-image layout.
         */
        @Override
        public int getItemViewType(int position) {
            if (position < mediaList.size()) {
                return TYPE_LINK;
            }
            return TYPE_IMAGE_GALLERY;
        }

        @Override
        public void onBindViewHolder(ImageSampleViewHolder holder, int position) {
            // Link rows are bound from mediaList; the radio group reflects and changes the media
            // type.
            if (position < mediaList.size()) {
                LinkViewHolder linkViewHolder = ((LinkViewHolder) holder);
                linkViewHolder.textView.setVisibility(View.GONE);
                // The old listener is removed before the group is checked in code, so a reused
                // view holder does not write this row's type into the row it was bound to before.
                linkViewHolder.rgLinkType.setOnCheckedChangeListener(null);

                switch (mediaList.get(position).getMediaType()) {
                    case Media.TYPE_IMAGE:
                        linkViewHolder.textView.setVisibility(View.GONE);
                        linkViewHolder.imageView.setVisibility(View.VISIBLE);
                        linkViewHolder.rgLinkType.check(R.id.btn_image);
                        GlideHelper.load(ActivityCreatePost.this, mediaList.get(position).getLink()).into(linkViewHolder.imageView);
                        break;
                    case Media.TYPE_VIDEO:
                        linkViewHolder.textView.setVisibility(View.GONE);
                        linkViewHolder.imageView.setVisibility(View.VISIBLE);
                        linkViewHolder.rgLinkType.check(R.id.btn_video);
                        try {
                            String youtubeId = DashBoardAdapter.getLinkYoutube(mediaList.get(position).getLink());
                            if (!mediaList.get(position).getLink().contains("youtube.com"))
                                linkViewHolder.imageView.setImageResource(R.drawable.icon_video);
                            else
                                GlideHelper.load(ActivityCreatePost.this, String.format(getString(R.string.url_image_youtube), youtubeId)).into(linkViewHolder.imageView);
                        } catch (Exception ex) {
                            ToastUtils.logException(ex);
                        }
                        break;
                    default:
                        linkViewHolder.rgLinkType.check(R.id.btn_link);
                        linkViewHolder.textView.setVisibility(View.VISIBLE);
                        linkViewHolder.imageView.setVisibility(View.GONE);
                        linkViewHolder.textView.setText(mediaList.get(position).getLink());
                        break;
                }

                linkViewHolder.rgLinkType.setOnCheckedChangeListener((radioGroup, i) -> {
                    switch (i) {
                        case R.id.btn_image:
                            mediaList.get(position).setMediaType(Media.TYPE_IMAGE);
                            break;
                        case R.id.btn_video:
                            mediaList.get(position).setMediaType(Media.TYPE_VIDEO);
                            break;
                        case R.id.btn_link:
                            mediaList.get(position).setMediaType(Media.TYPE_OTHER);
                            break;
                    }
                    try {
                        notifyDataSetChanged();
                    } catch (Exception ex) {
                        ToastUtils.logException(ex);
                    }
                });

            } else {
                // Uploaded images map to imagesUploaded by subtracting the link count; deleting
                // one queues its server id and drops it from the list.
                if (position < mediaList.size() + imagesUploaded.size()) {
                    int p = position - mediaList.size();
                    GlideHelper.load(getThis(), imagesUploaded.get(p).getLink()).into(holder.thumbnail);
                    holder.edit.setVisibility(View.VISIBLE);
                    holder.edit.setOnClickListener(v -> {
                        if (!vn.renlerio.centeronline.teacher.controller.AppUtils.alertGetYesNo(getString(R.string.str_wanna_delete_photo), getThis())) {
                            return;
                        }
                        // Recorded here but only sent to the server when the edit is submitted.
                        supportFileDelete.add(imagesUploaded.get(p).getId());
                        imagesUploaded.remove(p);
                        notifyDataSetChanged();
                    });
                } else {
                    // New photos map to mSelectedImages after both other lists; tapping one opens
                    // the rotate/remove popup, and its edit button removes it after confirmation.
                    int p = position - mediaList.size() - imagesUploaded.size();
                    loadImage(mSelectedImages.get(p), holder.thumbnail);
                    holder.edit.setVisibility(View.VISIBLE);
                    holder.thumbnail.setOnClickListener(v -> showPopupImage(p));
                    holder.edit.setOnClickListener(v -> {
                        if (!vn.renlerio.centeronline.teacher.controller.AppUtils.alertGetYesNo(getString(R.string.str_wanna_delete_photo), getThis())) {
                            return;
                        }
                        mSelectedImages.remove(p);
                        notifyDataSetChanged();

                    });
                }

            }
        }

        @Override
        public int getItemCount() {
            // Each list counts as empty when null, so the total is simply the sum of the three
            // sizes.
            int numberImage = mSelectedImages == null ? 0 : mSelectedImages.size();
            int numberLink = mediaList == null ? 0 : mediaList.size();
            int numberImageURL = imagesUploaded == null ? 0 : imagesUploaded.size();
            return numberImage + numberLink + numberImageURL;
        }

        /**
         * Shared holder for image rows; link rows extend it so onCreateViewHolder can return
         * either type.
         */
        class ImageSampleViewHolder extends RecyclerView.ViewHolder {
            private View edit;
            private ImageView thumbnail;

            ImageSampleViewHolder(View itemView) {
                super(itemView);
                thumbnail = itemView.findViewById(R.id.iv_selected_width);

                // The thumbnail view is not present in every layout, so padding and visibility are
                // set only when it was found.
                if (thumbnail != null) {
                    thumbnail.setPadding(10, 10, 10, 10);
                    thumbnail.setVisibility(View.VISIBLE);
                }
                edit = itemView.findViewById(R.id.iv_edit);
            }
        }

        /**
         * Holder for link rows; its remove and edit handlers read the holder's current adapter
         * position at click time instead of a position captured at bind time.
         */
        class LinkViewHolder extends ImageSampleViewHolder {
            RadioGroup rgLinkType;
            ImageView imageView;
            /**
             * Hides the base class's edit field; this one is looked up by a different view id in
             * the link layout.
             */
            View edit;
            View remove;
            TextView textView;

            LinkViewHolder(View itemView) {
                super(itemView);
                rgLinkType = itemView.findViewById(R.id.rg_link_type);
                imageView = itemView.findViewById(R.id.image);
                edit = itemView.findViewById(R.id.edit);
                remove = itemView.findViewById(R.id.remove);
                textView = itemView.findViewById(R.id.textView);

                remove.setOnClickListener(v -> {
                    // A negative position means the holder is no longer bound to a row, so the
                    // click is ignored.
                    if (getAbsoluteAdapterPosition() < 0) {
                        return;
                    }
                    if (!vn.renlerio.centeronline.teacher.controller.AppUtils.alertGetYesNo(getString(R.string.q_wanna_delete_link), getThis())) {
                        return;
                    }
                    // Queues the link's server id for deletion on submit and drops it from
                    // mediaList; the position is read again on each call.
                    supportFileDelete.add(mediaList.get(getAbsoluteAdapterPosition()).getId());
                    mediaList.remove(getAbsoluteAdapterPosition());
                    notifyDataSetChanged();
                });
                edit.setOnClickListener(v -> {
                    if (getAbsoluteAdapterPosition() < 0) {
                        return;
                    }
                    showDialogEditLink(getAbsoluteAdapterPosition());
                });
            }
        }

    }
}
