/*
 * Shows the signed-in teacher's support tickets and a form to open a new ticket for a chosen
 * center, with up to ten attached images. The ticket list is paged by time: getData sends the
 * oldest updatedAt seen so far and appends the returned page to datas, which SupportAdapter also
 * shows. Pull-to-refresh clears the list and the cursor, and reaching the bottom of the scroll
 * view asks for the next older page. Creating a ticket is one request; when it succeeds and images
 * are picked, each image is uploaded in its own request. A shared counter closes the progress
 * dialog after the last upload finishes. EventBus events for deleted or edited tickets patch datas
 * in place, and the main-thread handler is the common way every path hides the progress dialog.
 */
package vn.renlerio.centeronline.teacher.activity.support;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;
import com.pr.commentmodule.data.model.image.ImageEntry;
import com.pr.swalert.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import net.yslibrary.android.keyboardvisibilityevent.util.UIUtil;

import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import vn.renlerio.centeronline.teacher.API.CenterOnlineAPI;
import vn.renlerio.centeronline.teacher.R;
import vn.renlerio.centeronline.teacher.activity.SuperActivity;
import vn.renlerio.centeronline.teacher.adapter.CenterAdapter;
import vn.renlerio.centeronline.teacher.adapter.SupportAdapter;
import vn.renlerio.centeronline.teacher.commentmodule.utils.CommentViewUtils;
import vn.renlerio.centeronline.teacher.controller.AppUtils;
import vn.renlerio.centeronline.teacher.controller.DataController;
import vn.renlerio.centeronline.teacher.event.EventDataLogin;
import vn.renlerio.centeronline.teacher.event.EventDeleteSupport;
import vn.renlerio.centeronline.teacher.event.EventEditSupport;
import vn.renlerio.centeronline.teacher.models.POSTAddSupport;
import vn.renlerio.centeronline.teacher.models.POSTTime;
import vn.renlerio.centeronline.teacher.models.POSTUploadImage;
import vn.renlerio.centeronline.teacher.models.dataLogin.Center;
import vn.renlerio.centeronline.teacher.models.dataLogin.DataLogin;
import vn.renlerio.centeronline.teacher.models.support.supportdetail.ItemSupport;
import vn.renlerio.centeronline.teacher.ultils.CustomTextUtils;
import vn.renlerio.centeronline.teacher.ultils.MediaPickerHelper;
import vn.renlerio.centeronline.teacher.ultils.customView.InteractiveScrollView;
import vn.renlerio.centeronline.teacher.ultils.customView.WrappedGridLayoutManager;
import vn.renlerio.centeronline.teacher.ultils.utils.HTTPUtils;

public class SupportActivity extends SuperActivity implements SwipeRefreshLayout.OnRefreshListener {
    private EditText edt_content;
    private LinearLayout ll_add_support;

    private SwipeRefreshLayout act_support_srl;
    private RecyclerView rcv;
    /**
     * Null until the first page or the first created ticket arrives. The same list object is
     * handed to SupportAdapter, so the code here changes it in place and then calls
     * notifyDataSetChanged.
     */
    List<ItemSupport> datas;

    private int idTenant;

    RecyclerView rv_image;
    InteractiveScrollView scrollView;
    public DataLogin dataLogin;
    /**
     * Paging cursor from the last request: the oldest updatedAt it was built from. Zero means no
     * cursor has been sent yet, so the next request asks for the first page.
     */
    long savedTime = 0;
    LinearLayout ll_data_empty;
    TextView tvEmpty;

    /**
     * Sets the badge text and background for a ticket status: 0 new, 1 processing, 2 done and 3
     * closed. Status 2 uses the paused background. Any other value leaves statusStr null, so the
     * view is hidden instead of showing stale text.
     */
    public static void getSupportStatusString(int status, TextView tvStatus) {
        Context ctx = tvStatus.getContext();
        if (ctx == null) return;
        String statusStr = null;
        int background = 0;
        switch (status) {
            case 0:
                statusStr = ctx.getString(R.string.str_status_new);
                background = R.drawable.background_support_new;
                break;
            case 1:
                statusStr = ctx.getString(R.string.str_status_processing);
                background = R.drawable.background_support_processing;
                break;
            case 2:
                statusStr = ctx.getString(R.string.str_status_done);
                background = R.drawable.background_support_paused;
                break;
            case 3:
                statusStr = ctx.getString(R.string.str_status_closed);
                background = R.drawable.background_support_closed;
                break;
        }
        // For example, status 4 matches no case, statusStr stays null and the TextView becomes
        // GONE, so its old background is never shown.
        if (TextUtils.isEmpty(statusStr)) {
            tvStatus.setVisibility(View.GONE);
        } else {
            tvStatus.setText(statusStr);
            tvStatus.setVisibility(View.VISIBLE);
            tvStatus.setBackgroundResource(background);
        }
    }

    /**
     * Sticky subscriber, so a login published before this screen existed is still delivered.
     * addSupport falls back to the stored login when this has not run yet.
     */
    @Override
    @Subscribe(sticky = true)
    public void onEvent(EventDataLogin event) {
        this.dataLogin = event.dataLogin;
    }

    @SuppressLint("HandlerLeak")
    Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    break;
                case 1:
                    showProgress(false);
                    break;
                default:
                    showProgress(false);
                    break;
            }
        }
    };
    /**
     * Number of image uploads finished, whether they succeeded or failed, in the current batch.
     * uploadImage resets it and onImageUploadDone compares it with mSelectedImages.size().
     */
    int countUploaded = 0;

    @Override
    protected void onCreateChild(Bundle savedInstanceState) {
        setLabel(R.string.label_support);
        setChildContentView(R.layout.activity_support);
        act_support_srl = findViewById(R.id.act_support_rl);
        act_support_srl.setOnRefreshListener(this);

        scrollView = findViewById(R.id.scr_content);
        // Reaching the bottom loads the next older page through the same time cursor as the first
        // load.
        scrollView.setOnBottomReachedListener(this::getData);

        ll_add_support = findViewById(R.id.ll_view);
        tvEmpty = findViewById(R.id.tv_empty);
        tvEmpty.setText(getString(R.string.you_have_not_submit_any_support));
        rcv = findViewById(R.id.rcv);
        rcv.setNestedScrollingEnabled(false);
        rcv.setLayoutManager(new LinearLayoutManager(SupportActivity.this));

        ll_data_empty = findViewById(R.id.ll_data_empty);
        getData();
        addSupport();
        findViewById(R.id.pick_image).setOnClickListener(v -> {
            UIUtil.hideKeyboard(SupportActivity.this, v);
            // The picker is offered only the free slots of the ten-image limit; for example, with
            // 3 images already picked it may return up to 7.
            MediaPickerHelper.openImagePicker(this,10 - mSelectedImages.size(), resultLauncher);
        });
    }

    /**
     * Builds the new-ticket form inside ll_add_support, clearing any earlier copy first, and wires
     * the image grid, the center spinner and the send button.
     */
    private void addSupport() {
        ll_add_support.removeAllViews();
        View v = View.inflate(this, R.layout.layout_add_support, null);
        ll_add_support.addView(v);

        rv_image = ll_add_support.findViewById(R.id.rv_image_picked);
        rv_image.setNestedScrollingEnabled(false);
        // Two columns, vertical, with a wrapping layout manager so the grid sizes to its content
        // inside the outer scroll view.
        GridLayoutManager gridLayoutManager = new WrappedGridLayoutManager(SupportActivity.this, 2);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);

        rv_image.setLayoutManager(gridLayoutManager);
        ImageSamplesAdapter samplesAdapter = new ImageSamplesAdapter();
        rv_image.setAdapter(samplesAdapter);

        Spinner spinner = v.findViewById(R.id.spinner_tenants);
        edt_content = v.findViewById(R.id.edt_content);
        Button btn_sent = v.findViewById(R.id.btn_sent);
        List<Center> centers = new ArrayList<>();
        // Centers come from the sticky login event if it has already been delivered. Otherwise the
        // stored login is read and its centers are used.
        if(dataLogin == null) {
            dataLogin = DataController.getDataLogin(this);
        }
        if(dataLogin != null) {
            centers.addAll(dataLogin.getCenters());
        }
        spinner.setAdapter(new CenterAdapter(centers, this));
        btn_sent.setOnClickListener(view -> {
            // Progress is shown before validation, so the empty-content branch must hide it again
            // through the handler, or the dialog would stay open.
            showProgress(R.string.str_please_wait);
            String content = edt_content.getText().toString();
            CommentViewUtils.hideSoftKeyboard(view, this);
            if (content.isEmpty()) {
                ToastUtils.showToastWarning(this, R.string.label_err_title_empty);
                handler.obtainMessage(1).sendToTarget();
            } else {
                // The spinner's selected Center supplies the id that the new ticket is filed
                // under.
                Center mCenter = (Center) spinner.getSelectedItem();
                createSupport(new POSTAddSupport(content, mCenter.getId()));
            }
        });
    }

    /**
     * Removes the deleted ticket from datas by id and redraws the list.
     */
    @Subscribe
    public void onEvent(EventDeleteSupport event) {
        for (ItemSupport item : datas) {
            if (item.getId().equals(event.detail.getId())) {
                // The break matters because removing from a list inside a for-each loop throws on
                // the next iteration; only the first match is removed.
                datas.remove(item);
                break;
            }
        }
        if (rcv != null && rcv.getAdapter() != null) {
            rcv.getAdapter().notifyDataSetChanged();
        }
        ToastUtils.showToastSuccess(this, R.string.str_success_delete_sp);
    }

    @Subscribe
    public void onEvent(EventEditSupport event) {
        // Every item with a matching id gets the new status, type and content; no break here
        // because nothing is removed while iterating.
        for (ItemSupport item : datas) {
            if (item.getId().equals(event.support.getId())) {
                item.setStatus(event.support.getStatus());
                item.setSupportType(event.support.getSupportType());
                item.setContent(event.support.getContent());
            }
        }
        if (rcv != null && rcv.getAdapter() != null) {
            rcv.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Loads one page of tickets and appends it to datas; an empty datas means the first page.
     */
    private void getData() {
        showProgress(true);
        POSTTime time = new POSTTime();
        // The cursor is the oldest updatedAt in the list. For example, items at 1000 and 800 give
        // POSTTime(800).
        if (datas != null && datas.size() > 0) {
            long newTime = getMinTime(datas);
            // If the oldest time has not moved since the last request, the previous page added
            // nothing older, so no request is sent and the end of the list is reached.
            if (savedTime == newTime) {
                showProgress(false);
                return;
            }
            savedTime = newTime;
            time = new POSTTime(savedTime);
        }
        // On the first load, time is the no-argument POSTTime.
        Call<JsonObject> call = CenterOnlineAPI.getServices().getListSupportV2(time, auth);

        HTTPUtils.postDetail(call, time);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                showProgress(false);
                if (HTTPUtils.isSuccess(response) && HTTPUtils.isSuccess(getThis(), response)) {
                    if (datas == null) {
                        datas = new ArrayList<>();
                    }

                    List<ItemSupport> newData = HTTPUtils.getDataList(ItemSupport.class, response);
                    // New rows start at the old size. With 20 rows loaded and 10 returned, the
                    // list scrolls to index 20, the first row of the new page.
                    int firstNewIndex = datas.size();
                    datas.addAll(newData);

                    if (!datas.isEmpty()) {
                        ll_data_empty.setVisibility(View.GONE);
                        if (rcv.getAdapter() != null) {
                            rcv.getAdapter().notifyDataSetChanged();

                            rcv.scrollToPosition(firstNewIndex);
                        } else {
                            SupportAdapter supportAdapter = new SupportAdapter(datas, SupportActivity.this);
                            rcv.setAdapter(supportAdapter);
                        }
                    } else {
                        ll_data_empty.setVisibility(View.VISIBLE);
                    }
                }
                // The refresh spinner stops after any response, successful or not.
                act_support_srl.setRefreshing(false);
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                showProgress(false);
                act_support_srl.setRefreshing(false);
                ToastUtils.showToastError(getThis(), R.string.str_connect_error);
            }
        });

    }

    /**
     * Returns the smallest non-null updatedAt in the list. Items without a time are skipped.
     */
    private Long getMinTime(List<ItemSupport> datas) {
        // Starting from the current time means a list with no timestamps returns now, and any real
        // timestamp earlier than now replaces it.
        long min = System.currentTimeMillis();
        for (ItemSupport support : datas) {
            if (support.getUpdatedAt() != null && support.getUpdatedAt() < min) {
                min = support.getUpdatedAt();
            }
        }
        return min;
    }

    /**
     * Posts a new ticket. On success it adds the ticket at the top of the list and, when images
     * are picked, starts their upload. A null argument returns at once with no request and no
     * change to the progress dialog.
     */
    public void createSupport(POSTAddSupport support) {
        if (support == null) return;
        Call<JsonObject> call = CenterOnlineAPI.getServices().createSupportV2(support, auth);
        HTTPUtils.postDetail(call, support);
        // Start time for the minimum dialog duration worked out in onResponse.
        final long start = System.currentTimeMillis();
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                long end = System.currentTimeMillis();

                // The progress dialog is dismissed here when no images follow. When images are
                // picked, it is dismissed below if no upload starts, or by the upload path after
                // the last image finishes. A reply
                // faster than 500 ms is held until about 800 ms from the start, so the dialog does
                // not just flash. For example, a reply after 300 ms waits another 500 ms.
                if (mSelectedImages == null || mSelectedImages.size() == 0) {
                    if (end - start < 500) {
                        new Handler().postDelayed(() -> handler.obtainMessage(1).sendToTarget(), 800 - (end - start));
                    } else {
                        handler.obtainMessage(1).sendToTarget();
                    }
                }

                if (HTTPUtils.isSuccess(response) && HTTPUtils.isSuccess(getThis(), response)) {
                    edt_content.setText("");
                    ItemSupport support = HTTPUtils.getData(ItemSupport.class, response);
                    if (support != null) {
                        // The new ticket goes at index 0 because the list is shown newest first.
                        // Before the first page arrives datas may still be null, so it is created
                        // here.
                        if (datas == null) {
                            datas = new ArrayList<>();
                        }
                        datas.add(0, support);
                        if (rcv.getAdapter() != null) {
                            rcv.getAdapter().notifyDataSetChanged();
                        }
                        // With images picked, the success toast and the end of the dialog are left
                        // to onImageUploadDone after the last upload.
                        if(mSelectedImages != null && mSelectedImages.size() > 0) {
                            uploadImage(support.getId());
                        } else {
                            ToastUtils.showToastSuccess(SupportActivity.this, R.string.label_new_create_tenant_success);
                        }
                    } else {
                        // Success without a ticket body: no upload can start because there is no
                        // id, so the dialog is closed here when images were picked.
                        if (mSelectedImages.size() > 0) {
                            handler.obtainMessage(1).sendToTarget();
                        }
                        ToastUtils.showToastSuccess(SupportActivity.this, R.string.label_new_create_tenant_success);
                    }
                } else {
                    // A rejected request with images picked also closes the dialog here, because
                    // the earlier branch skipped it when images exist.
                    if (mSelectedImages.size() > 0) {
                        handler.obtainMessage(1).sendToTarget();
                    }
                    ToastUtils.showToastError(SupportActivity.this, R.string.label_new_create_tenant_unsuccess);
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // A network failure closes the dialog whether or not images were picked; the typed
                // content and picked images are kept.
                handler.obtainMessage(1).sendToTarget();
                ToastUtils.showToastWarning(SupportActivity.this, R.string.label_new_create_tenant_unsuccess);
            }
        });
    }

    /**
     * Starts one request per picked image at once, all under the new ticket's id, and resets the
     * counter so this batch counts from zero.
     */
    private void uploadImage(Integer id) {
        showProgress(true);
        countUploaded = 0;
        for (ImageEntry imageEntry : mSelectedImages) {
            uploadEachImage(imageEntry, id);
        }
    }

    private void uploadEachImage(ImageEntry imageEntry, Integer id) {
        // Each image is sent as base64 text with the ticket id, one request per image.
        POSTUploadImage eachPOSTUploadImage = new POSTUploadImage(7, id, imageEntry.getBase64());
        Call<JsonObject> callImage = CenterOnlineAPI.getServices().uploadAnImage(eachPOSTUploadImage, auth);
        callImage.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // run() rather than start() executes the block directly on the callback's thread,
                // so no new thread is started.
                new Thread(() -> {
                    if (!(HTTPUtils.isSuccess(response) && HTTPUtils.isSuccess(getThis(), response))) {
                        ToastUtils.showToastError(SupportActivity.this, R.string.str_upload_image_error);
                    }
                    // Every finished upload is counted, rejected or not, so the last one clears
                    // the picked images, refreshes the grid and closes the progress dialog.
                    onImageUploadDone();
                }).run();
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                // A network failure is counted as a finished upload and is not retried.
                onImageUploadDone();
                ToastUtils.logException(t);
                ToastUtils.showToastError(SupportActivity.this, R.string.str_upload_image_error);
            }
        });
    }

    /**
     * Counts one finished upload. When the count equals the number picked, the picked images are
     * cleared, the grid is redrawn and the dialog closes. For example, with 3 images only the
     * third completion, in any order, does this.
     */
    private void onImageUploadDone() {
        countUploaded++;
        if (countUploaded == mSelectedImages.size()) {
            mSelectedImages.clear();
            setupImageSamples();
            handler.obtainMessage(1).sendToTarget();
            ToastUtils.showToastSuccess(SupportActivity.this, R.string.label_new_create_tenant_success);
        }
    }

    /**
     * Opens a full-width popup for one picked image, from which the user can rotate it or remove
     * it.
     */
    private void showPopupImage(int position) {
        View viewPopup = View.inflate(this, R.layout.dialog_view_edit_image, null);
        DisplayMetrics dm = this.getResources().getDisplayMetrics();
        PopupWindow popupWindow = new PopupWindow(viewPopup, dm.widthPixels, dm.heightPixels, true);
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        // The popup is first built with the screen size, then its height is reset to wrap content,
        // so it keeps the full width and is only as tall as its layout.
        popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.PopupAnimation);

        ImageView imageView = viewPopup.findViewById(R.id.iv_selected);
        View rotateLeft = viewPopup.findViewById(R.id.ll_rotate_left);
        View rotateRight = viewPopup.findViewById(R.id.ll_rotate_right);
        View remove = viewPopup.findViewById(R.id.ll_remove);
        View menu = viewPopup.findViewById(R.id.ll_menu);
        View functionView = viewPopup.findViewById(R.id.iv_function);

        loadImage(mSelectedImages.get(position), imageView);

        // The tag holds whether the menu is showing, so toggleMenu can flip it and hideMenu can
        // reset it to false.
        menu.setTag(false);
        View.OnClickListener toggleMenu = v -> {
            boolean isShowing = menu.getTag() != null && (boolean) menu.getTag();
            if (isShowing) {
                menu.setVisibility(View.GONE);
            } else {
                menu.setVisibility(View.VISIBLE);
            }
            menu.setTag(!isShowing);
        };

        View.OnClickListener hideMenu = v -> {
            menu.setTag(false);
            menu.setVisibility(View.GONE);
        };

        // Rotation adds up on the ImageEntry and is not limited to one turn: from 0, right twice
        // gives 180 and then left gives 90. The grid is redrawn so its thumbnail matches.
        View.OnClickListener rotate = v -> {
            int degree = 0;
            if (v.getId() == R.id.ll_rotate_left) {
                degree = -90;
            } else if (v.getId() == R.id.ll_rotate_right) {
                degree = 90;
            }

            int oldRotate = mSelectedImages.get(position).getOrientation();
            mSelectedImages.get(position).setOrientation(degree + oldRotate);
            imageView.setRotation(mSelectedImages.get(position).getOrientation());
            setupImageSamples();
        };

        // A tap on the popup root dismisses the popup.
        viewPopup.findViewById(R.id.rootView).setOnClickListener(v -> popupWindow.dismiss());

        remove.setOnClickListener(view -> {
            if (AppUtils.alertGetYesNo(getString(R.string.str_wanna_delete_photo), this)) {
                // position was fixed when the popup opened. After a confirmed removal the popup
                // closes, so the stale index is not used again.
                mSelectedImages.remove(position);
                setupImageSamples();
                popupWindow.dismiss();
            }
        });
        functionView.setOnClickListener(toggleMenu);
        imageView.setOnClickListener(hideMenu);
        viewPopup.findViewById(R.id.background).setOnClickListener(hideMenu);

        rotateLeft.setOnClickListener(rotate);
        rotateRight.setOnClickListener(rotate);
        popupWindow.showAtLocation(viewPopup, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Images picked for the next ticket. They are shown by ImageSamplesAdapter and uploaded after
     * creation, and cleared only when every upload of a batch has finished.
     */
    private ArrayList<ImageEntry> mSelectedImages = new ArrayList<>();

    /**
     * Redraws the picked-image grid. It does nothing until addSupport has set the adapter.
     */
    private void setupImageSamples() {
        if (rv_image.getAdapter() != null){
            rv_image.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Entries without a path carry an in-memory bitmap; otherwise Glide loads the file from its
     * path. The saved orientation is applied in both cases.
     */
    private void loadImage(ImageEntry imageEntry, ImageView iv_selected) {
        if (CustomTextUtils.isEmpty(imageEntry.getPath())) {
            iv_selected.setImageBitmap(imageEntry.getBitmap());
        } else {
            Glide.with(this).asBitmap().load(imageEntry.getPath()).into(iv_selected);
        }
        iv_selected.setRotation(imageEntry.getOrientation());
    }

    /**
     * Holds the thumbnail and the remove icon of one picked image.
     */
    class ImageSampleViewHolder extends RecyclerView.ViewHolder {
        ImageView thumbnail;
        View edit;

        ImageSampleViewHolder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.iv_selected_width);
            // Padding is in pixels and is set on every new holder.
            thumbnail.setPadding(10, 10, 10, 10);
            thumbnail.setVisibility(View.VISIBLE);

            edit = itemView.findViewById(R.id.iv_edit);
        }
    }

    /**
     * Binds mSelectedImages to the grid, one cell per picked image.
     */
    private class ImageSamplesAdapter extends RecyclerView.Adapter<ImageSampleViewHolder> {
        @NonNull
        @Override
        public ImageSampleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(SupportActivity.this).inflate(R.layout.item_image_picked, parent, false);
            return new ImageSampleViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ImageSampleViewHolder holder, int position) {
            loadImage(mSelectedImages.get(position), holder.thumbnail);
            holder.edit.setVisibility(View.VISIBLE);
            // The lambdas capture this bind's position. Removing an image calls
            // notifyDataSetChanged, which rebinds every cell so each one captures its new index.
            holder.thumbnail.setOnClickListener(v -> showPopupImage(position));
            holder.edit.setOnClickListener(v -> {
                mSelectedImages.remove(position);
                notifyDataSetChanged();
            });

        }
        @Override
        public int getItemCount() {
            return mSelectedImages.size();
        }
    }

    /**
     * Registered as a field so the launcher exists before the activity starts, as the Activity
     * Result API requires. Picked images are appended to the current selection.
     */
    private final ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == RESULT_OK) {
                    List<ImageEntry> imageEntries = MediaPickerHelper.getImageEntries(result);
                    if(imageEntries.isEmpty()) {
                        ToastUtils.showToastWarning(SupportActivity.this, R.string.toast_no_image_choosed);
                    } else {
                        if (imageEntries.size() > 0) {
                            mSelectedImages.addAll(imageEntries);
                            setupImageSamples();
                        }
                    }
                } else {
                    ToastUtils.showToastWarning(SupportActivity.this, R.string.toast_no_image_choosed);
                }
            });

    @Override
    public void onRefresh() {
        if (datas != null) {
            datas.clear();
        }
        savedTime = 0;
        getData();
    }
}
