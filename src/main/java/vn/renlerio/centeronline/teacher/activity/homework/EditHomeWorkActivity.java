/*
 * Lets a teacher change a homework's text and its images, then sends the changes and returns the
 * updated homework to the caller. onCreateChild reads the homework from the intent, and initViews
 * builds the image list from the homework's existing images, marked as not picked. Removing an
 * existing image records its path for removal, and new images arrive through the result launcher.
 * clickSave sends a single update when no image is newly picked, and otherwise one update per
 * listed image, counting answers until all have come back. successAll then returns the homework
 * with RESULT_OK and closes the screen.
 */
package vn.renlerio.centeronline.teacher.activity.homework;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pr.commentmodule.data.model.image.ImageEntry;
import com.pr.swalert.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import java8.util.stream.StreamSupport;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import vn.renlerio.centeronline.teacher.API.CenterOnlineAPI;
import vn.renlerio.centeronline.teacher.R;
import vn.renlerio.centeronline.teacher.activity.SuperActivity;
import vn.renlerio.centeronline.teacher.models.BaseObjectResponse;
import vn.renlerio.centeronline.teacher.models.HomeWork;
import vn.renlerio.centeronline.teacher.models.HomeWorkPost;
import vn.renlerio.centeronline.teacher.models.HomeworkDetail;
import vn.renlerio.centeronline.teacher.ultils.MediaPickerHelper;

public class EditHomeWorkActivity extends SuperActivity {
    @BindView(R.id.edt_hw_image_rcv)
    RecyclerView imageRcv;
    @BindView(R.id.edt_hw_content_edt)
    EditText contentEdt;
    @BindView(R.id.edt_hw_add_image_btn)
    Button addImageBtn;
    @BindView(R.id.edt_hw_save_btn)
    Button saveBtn;

    /**
     * The homework passed in under "homework". When it is null, both click handlers return without
     * doing anything.
     */
    private HomeWork homeWork;

    private ImagePickerAdapter imagePickerAdapter;
    /**
     * The images currently shown: existing ones with picked false and newly chosen ones with
     * picked true. The list is null until initViews runs, and the picker callback ignores results
     * while it is null.
     */
    private ArrayList<ImageEntry> images;
    /**
     * Paths of existing images the user removed. They are sent as the remove list of the update.
     */
    private List<String> imagesRemove;

    /**
     * Answer counters for the per-image requests. Successes increase countImageDone, while error
     * answers and network failures increase countImageFall. Both are reset at the start of each
     * multi-image save.
     */
    private int countImageDone = 0;
    private int countImageFall = 0;
    /**
     * The homework from the latest successful per-image answer. checkAllUploaded can finish only
     * after this is set.
     */
    private HomeWork uploadedHomeWork;

    /**
     * The launcher is registered as a field initializer because the activity result API needs
     * registration before the activity starts. It appends the chosen images and redraws the grid.
     * A cancelled pick or an empty selection leaves the list unchanged.
     */
    private final ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
        if (result.getResultCode() == Activity.RESULT_OK) {
            List<ImageEntry> imageEntries = MediaPickerHelper.getImageEntries(result);
            if (imageEntries.isEmpty()) return;
            if (images == null) return;
            images.addAll(imageEntries);
            Objects.requireNonNull(imageRcv.getAdapter()).notifyDataSetChanged();
        }
    });

    @Override
    protected void onCreateChild(Bundle savedInstanceState) {
        setChildContentView(R.layout.activity_edit_home_work);
        setLabel(R.string.edit_homework);
        // With no intent, or no "homework" extra, the screen shows an error and skips initViews.
        // Views then stay unbound and images stays null.
        if (getIntent() != null) homeWork = getIntent().getParcelableExtra("homework");
        if (homeWork == null) {
            ToastUtils.showToastError(this, R.string.toast_unexpected_exception);
            return;
        }
        initViews();
    }

    @OnClick(R.id.edt_hw_add_image_btn)
    void clickAddImage() {
        if (homeWork == null) return;
        // Passes 3 minus the current count as the limit. For example, with 2 images shown the
        // picker gets 1.
        MediaPickerHelper.openImagePicker(this, 3 - images.size(), resultLauncher);
    }

    @OnClick(R.id.edt_hw_save_btn)
    void clickSave() {
        if (homeWork == null) return;

        showProgress(true);
        // One post object holds the timetable id, the remove list and the text, and it is reused
        // for every request this save sends.
        HomeWorkPost homeWorkPost = new HomeWorkPost()
                .setTimetableId(homeWork.getId())
                .setImageRemove(imagesRemove)
                .setHomework(contentEdt.getText().toString());

        // Counts only newly picked images. When only existing images remain, the single-request
        // branch below is used.
        long countImageNew = StreamSupport.stream(images).filter(ImageEntry::isPicked).count();
        if (countImageNew > 0) {
            countImageDone = 0;
            countImageFall = 0;
            uploadedHomeWork = null;
            // The loop covers every entry in images, not only the picked ones, and sets each
            // entry's base64 as the image of the shared post. With 1 existing and 2 new images, 3
            // requests are sent and checkAllUploaded waits for 3 answers.
            for (final ImageEntry image : images) {
                homeWorkPost.setImage(image.getBase64());
                CenterOnlineAPI.getServices()
                        .updateHomeWork(homeWorkPost, auth)
                        .enqueue(new Callback<BaseObjectResponse<HomeworkDetail>>() {
                            @Override
                            public void onResponse(Call<BaseObjectResponse<HomeworkDetail>> call, Response<BaseObjectResponse<HomeworkDetail>> response) {
                                if (response.body() != null && response.body().getStatus() == 1) {
                                    // Counter updates lock on the activity instance, the same lock
                                    // the failure paths use.
                                    synchronized (EditHomeWorkActivity.this) {
                                        countImageDone++;
                                    }
                                    uploadedHomeWork = response.body().data().getHomeWork();
                                    image.setUploaded(true);
                                    // After a success the remove list is cleared on the shared
                                    // post.
                                    homeWorkPost.setImageRemove(null);
                                    // The progress dialog is hidden on any answer, even while
                                    // other requests are still running.
                                    showProgress(false);
                                } else {
                                    image.setUploaded(false);
                                    synchronized (EditHomeWorkActivity.this) {
                                        countImageFall++;
                                    }
                                    showProgress(false);
                                    if (response.body() != null) {
                                        ToastUtils.showToastError(EditHomeWorkActivity.this, response.body().getErrorBody());
                                    } else {
                                        ToastUtils.showToastError(EditHomeWorkActivity.this, R.string.toast_unexpected_exception);
                                    }
                                }

                                // Finishes only after every image has answered, e.g. with 3
                                // images, 2 done plus 1 failed. onFailure runs the same check.
                                checkAllUploaded();
                            }

                            @Override
                            public void onFailure(Call<BaseObjectResponse<HomeworkDetail>> call, Throwable t) {
                                // Network failures also count as answers, so the total can still
                                // reach the image count.
                                Log.d("DevTag", "onFailure: " + t.getMessage());
                                image.setUploaded(false);
                                synchronized (EditHomeWorkActivity.this) {
                                    countImageFall++;
                                }
                                ToastUtils.showToastError(EditHomeWorkActivity.this, R.string.str_connect_error);
                                showProgress(false);
                                checkAllUploaded();
                            }
                        });
            }
        } else {
            // With no newly picked image, one request carries the text and the removals, and its
            // success closes the screen at once.
            CenterOnlineAPI.getServices()
                    .updateHomeWork(homeWorkPost, auth)
                    .enqueue(new Callback<BaseObjectResponse<HomeworkDetail>>() {
                        @Override
                        public void onResponse(Call<BaseObjectResponse<HomeworkDetail>> call, Response<BaseObjectResponse<HomeworkDetail>> response) {
                            if (response.body() != null && response.body().getStatus() == 1) {
                                showProgress(false);
                                successAll(response.body().data().getHomeWork());
                            } else {
                                showProgress(false);
                                if (response.body() != null) {
                                    ToastUtils.showToastError(EditHomeWorkActivity.this, response.body().getErrorBody());
                                } else {
                                    ToastUtils.showToastError(EditHomeWorkActivity.this, R.string.toast_unexpected_exception);
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<BaseObjectResponse<HomeworkDetail>> call, Throwable t) {
                            ToastUtils.showToastError(EditHomeWorkActivity.this, R.string.str_connect_error);
                            showProgress(false);
                        }
                    });
        }
    }

    /**
     * Puts the homework under "home_work", the key HomeWorkActivity reads, then sets RESULT_OK and
     * closes.
     */
    private void successAll(HomeWork homeWork) {
        Intent intent = new Intent();
        intent.putExtra("home_work", homeWork);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Needs two things: the answer total must equal images.size(), and a success must have stored
     * a homework. If all 3 of 3 requests fail, uploadedHomeWork stays null and the screen stays
     * open with only the error toasts.
     */
    private void checkAllUploaded() {
        if (countImageDone + countImageFall == images.size() && uploadedHomeWork != null) {
            successAll(uploadedHomeWork);
        }
    }

    private void initViews() {
        // Binding happens here, so views are bound only when a homework was passed in.
        ButterKnife.bind(this);
        this.images = new ArrayList<>();
        this.imagesRemove = new ArrayList<>();
        // Wraps each existing image string of the homework in an entry marked as not picked. Save
        // and removal use this flag to tell old images from new ones.
        images.addAll(
                StreamSupport.stream(homeWork.getImages())
                        .map(s -> {
                            ImageEntry build = ImageEntry.Builder.from(s).build();
                            build.setPicked(false);
                            return build;
                        })
                        .toList()
        );
        contentEdt.setText(homeWork.getContent());
        imagePickerAdapter = new ImagePickerAdapter().setData(images);
        imagePickerAdapter.setListener(new ImagePickerAdapter.OnClickImagePickerListener() {
            @Override
            public void onClickRemoveImage(ImageEntry image) {
                // Removing an existing image adds its path to imagesRemove. A newly picked entry
                // is simply dropped from the list.
                images.remove(image);
                if (!image.isPicked()) {
                    imagesRemove.add(image.getPath());
                }
                Objects.requireNonNull(imageRcv.getAdapter()).notifyDataSetChanged();
            }

            @Override
            public void onClickImagePicker(ImageEntry image) {

            }
        });
        imageRcv.setAdapter(imagePickerAdapter);
        // Shows the images in a two-column grid.
        imageRcv.setLayoutManager(new GridLayoutManager(this, 2));
    }
}
