/*
 * Shows one student's handed-in homework to a teacher and sends the teacher's grade and note back.
 * The record arrives in one of two ways. setDataReturnHomework can hand it in before the fragment
 * is attached; if it does not, onActivityCreated reads a "homework_id" argument and fetches the
 * record with getHomeworkComment. On both paths mHomeWorkStudent, mHomeWork, mDesc and
 * commentCount are filled first, and setupView then draws the views from them. sendPoint posts the
 * grade through saveMark, and the comment module opened from the comment label reports new counts
 * back through the listener given to setOnCommentChangeListener.
 */
package vn.renlerio.centeronline.teacher.activity.homework;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.google.gson.JsonObject;
import com.pr.commentmodule.CommentOptions;
import com.pr.swalert.toast.ToastUtils;

import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import vn.renlerio.centeronline.teacher.API.CenterOnlineAPI;
import vn.renlerio.centeronline.teacher.R;
import vn.renlerio.centeronline.teacher.activity.SuperActivity;
import vn.renlerio.centeronline.teacher.activity.notificationContainer.NotificationContainerActivity;
import vn.renlerio.centeronline.teacher.commentmodule.comment.CommentModule;
import vn.renlerio.centeronline.teacher.controller.DataController;
import vn.renlerio.centeronline.teacher.models.BaseObjectResponse;
import vn.renlerio.centeronline.teacher.models.DataHomeWork;
import vn.renlerio.centeronline.teacher.models.HomeWorkStudent;
import vn.renlerio.centeronline.teacher.models.MarkHomework;
import vn.renlerio.centeronline.teacher.models.courseInfo.Timetable;
import vn.renlerio.centeronline.teacher.ultils.customView.RigidWebView;
import vn.renlerio.centeronline.teacher.ultils.utils.AppUtils;
import vn.renlerio.centeronline.teacher.ultils.utils.DateTimeUtils;
import vn.renlerio.centeronline.teacher.ultils.utils.HTTPUtils;

public class HomeworkCommentFragment extends Fragment {

    @BindView(R.id.frag_hand_in_attach_files_rv)
    RecyclerView filesRv;
    @BindView(R.id.fragment_hand_in_desc_wv)
    RigidWebView descWv;
    @BindView(R.id.frag_hand_in_note_tv)
    TextView noteEdt;
    @BindView(R.id.frag_hand_in_comment_tv)
    TextView commentTv;
    @BindView(R.id.frag_hand_in_student_name_tv)
    TextView studentNameTv;
    @BindView(R.id.frag_hand_in_class_index_tv)
    TextView indexTv;
    @BindView(R.id.frag_hand_in_class_date_tv)
    TextView dateTv;
    @BindView(R.id.frag_hand_in_class_name_tv)
    TextView classNameTv;
    @BindView(R.id.header_view)
    View headerView;
    @BindView(R.id.ic_back)
    ImageView backIv;
    @BindView(R.id.edt_point)
    EditText edtPoint;
    @BindView(R.id.edt_note)
    EditText edtNote;
    @BindView(R.id.tv_send_point)
    TextView tvSendPoint;

    /**
     * Set together with mHomeWorkStudent on both load paths, so a non-null value here also means
     * mHomeWorkStudent is set; sendPoint and the comment tap rely on that.
     */
    private DataHomeWork mHomeWork;
    /**
     * HTML for the description web view, taken either from the caller or from the timetable's
     * homework text.
     */
    private String mDesc;
    /**
     * Shown in the comment label and replaced by each count the comment module reports.
     */
    private int commentCount = 0;
    /**
     * Optional; told each time the comment module reports a new count.
     */
    private StudentAdapter.CommentCountChangeListener commentCountChanged;
    private HomeWorkStudent mHomeWorkStudent;


    /**
     * Sends the grade and note through saveMark and shows only a toast for the reply; the form is
     * not reloaded. Example: a point box holding "  ", the note "Good" and an earlier mark with id
     * 12 send grade as JSON null, comment "Good" and mark_homework_id 12.
     */
    @OnClick(R.id.tv_send_point)
    void sendPoint() {
        // Nothing is sent until the record has loaded.
        if (mHomeWork == null) {
            return;
        }
        showProgress();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("return_homework_id", mHomeWork.getId());
        // A blank or whitespace-only point goes out as JSON null rather than an empty string; any
        // other text goes out as typed, without trimming.
        jsonObject.addProperty("grade", StringUtils.isTrimEmpty(edtPoint.getText().toString()) ? null : edtPoint.getText().toString());
        jsonObject.addProperty("comment", edtNote.getText().toString());
        // Only an earlier mark adds its id; without one the id is left out of the body.
        if (mHomeWorkStudent.getMarkHomework() != null) {
            jsonObject.addProperty("mark_homework_id", mHomeWorkStudent.getMarkHomework().getId());
        }
        CenterOnlineAPI.getServices().saveMark(jsonObject, DataController.getInstance(getContext()).getStoredAuthorization())
                .enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        // As with the record: the user can leave before the answer arrives.
                        if (getContext() == null) {
                            return;
                        }
                        // A 2xx reply still has to pass HTTPUtils.isSuccess before the success
                        // toast appears; a non-2xx reply gets the generic connection error.
                        if (response.isSuccessful()) {
                            if (HTTPUtils.isSuccess(getContext(), response))
                                ToastUtils.showToastSuccess(getContext(), "Chấm điểm thành công");
                        } else {
                            ToastUtils.showToastError(getContext(), R.string.str_connect_error);
                        }
                        hideProgress();
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        // A network failure only clears the spinner and shows no message.
                        hideProgress();
                    }
                });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // ButterKnife.bind fills the @BindView fields and links tv_send_point to sendPoint; none
        // of the views can be used before this runs.
        View view = inflater.inflate(R.layout.fragment_homework_comment, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A clickable root consumes taps on empty areas, so they do not reach views lying behind
        // this fragment.
        view.setClickable(true);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A record handed in through setDataReturnHomework skips the header setup and the fetch
        // and is drawn straight away.
        if (mHomeWork == null) {
            // The header with its back button is shown only when NotificationContainerActivity
            // hosts the fragment.
            if (getActivity() instanceof NotificationContainerActivity) {
                headerView.setVisibility(View.VISIBLE);
            } else {
                headerView.setVisibility(View.GONE);
            }
            backIv.setOnClickListener(v -> {
                if (getActivity() != null) {
                    getActivity().onBackPressed();
                }
            });

            // The spinner goes on before the argument checks below.
            showProgress();

            if (getArguments() == null) {
                return;
            }
            // -1 stands for a missing argument; both missing cases return without sending a
            // request.
            int returnHomeworkId = getArguments().getInt("homework_id", -1);

            if (returnHomeworkId == -1) {
                return;
            }

            JsonObject requestBody = new JsonObject();
            requestBody.addProperty("return_homework_id", returnHomeworkId);
            CenterOnlineAPI.getServices().getHomeworkComment(requestBody, DataController.getInstance(getContext())
                    .getStoredAuthorization())
                    .enqueue(new Callback<BaseObjectResponse<HomeWorkStudent>>() {
                        @Override
                        public void onResponse(Call<BaseObjectResponse<HomeWorkStudent>> call, Response<BaseObjectResponse<HomeWorkStudent>> response) {
                            // The user can leave before the answer arrives; the fragment then has
                            // no context for its strings and views.
                            if (getContext() == null) {
                                return;
                            }
                            if (response.isSuccessful()) {
                                if (response.body() != null) {
                                    // Status 1 means success; any other status shows the server's
                                    // error text.
                                    if (response.body().getStatus() == 1) {
                                        HomeWorkStudent data = response.body().data();
                                        // Null data leaves every field unset and setupView is
                                        // skipped, so the screen keeps its empty layout; so does
                                        // a record without its homework.
                                        if (data != null) {
                                            mHomeWorkStudent = data;
                                            mHomeWork = data.getHomeWork();

                                            if (mHomeWork != null) {
                                                commentCount = mHomeWork.getCommentCount();
                                            }
                                            if (data.getTimetable() != null) {
                                                mDesc = data.getTimetable().getHomework();
                                            }
                                            if (mHomeWork != null) {
                                                setupView();
                                            }
                                        }
                                    } else {
                                        ToastUtils.showToastError(getContext(), response.body().getErrorBody());
                                    }
                                } else {
                                    ToastUtils.showToastError(getContext(), R.string.str_connect_error);
                                }
                            }
                            hideProgress();
                        }

                        @Override
                        public void onFailure(Call<BaseObjectResponse<HomeWorkStudent>> call, Throwable t) {
                            hideProgress();
                        }
                    });
        } else {
            setupView();
        }
    }

    /**
     * Precondition: mHomeWorkStudent and mHomeWork are non-null, which both callers check. Draws
     * the header texts, the attachment list, the comment count, the description and any earlier
     * mark.
     */
    private void setupView() {
        classNameTv.setText(String.format("%s : %s", getString(R.string.str_class_name), mHomeWorkStudent.getClassName()));
        studentNameTv.setText(String.format("%s : %s", getString(R.string.student), mHomeWorkStudent.getFullname()));
        Timetable timetable = mHomeWorkStudent.getTimetable();
        // Without a timetable, the session index and date keep their layout text.
        if (timetable != null) {
            indexTv.setText(String.format(Locale.getDefault(), getString(R.string.str_session_index), timetable.getSessionIndex()));
            dateTv.setText(String.format("%s : %s", getString(R.string.date), DateTimeUtils.getFormatedDateTime(DateTimeUtils.dd_MM_yyyy_HH_mm, timetable.getStartTime())));
        }

        // Each call builds a new adapter over the homework's media.
        AttachFilesAdapter adapter = new AttachFilesAdapter(mHomeWork.getMedia(), getContext());
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        filesRv.setLayoutManager(layoutManager);
        filesRv.setAdapter(adapter);

        commentTv.setOnClickListener(v -> {
            if (mHomeWork == null) {
                return;
            }

            // Each tap starts a comment session for this homework's id and reads the auth token at
            // tap time.
            new CommentOptions.Builder(getContext())
                    .setUseDebug(false)
                    .setObjectType(CommentModule.HOMEWORK)
                    .setObjectId(mHomeWork.getId())
                    .setApiBaseUrl("https://api-staging.example/")
                    .setErrorHandler(networkModel -> null)
                    .setAuth(DataController.getInstance(getActivity()).getStoredAuthorization())
                    .setLoadCommentUrl("/api/v3/teacher/comment/index")
                    .setUpdateCommentUrl("/api/v3/teacher/comment/update")
                    .setDeleteCommentUrl("/api/v3/teacher/comment/delete")
                    .setCreateCommentUrl("api/v3/teacher/comment/create")
                    .setLikeUrl("/api/v3/teacher/like")
                    .addListener(response -> {
                        if (getContext() == null) {
                            return;
                        }
                        // The reported count is shown, stored on mHomeWorkStudent and then
                        // announced to the listener. On the setDataReturnHomework path this is the
                        // same object the caller passed in, so the caller sees the new count too.
                        commentCount = response.getCountComment();
                        commentTv.setText(String.format(getContext().getString(R.string.str_cout_comment), commentCount));
                        mHomeWorkStudent.setCommentCount(commentCount);
                        if (commentCountChanged != null) {
                            commentCountChanged.onChanged();
                        }
                    })
                    .start();
        });

        // getContext is null after detach; the texts that need it are then skipped.
        if (getContext() != null) {
            commentTv.setText(String.format(getContext().getString(R.string.str_cout_comment), commentCount));

            AppUtils.setWebViewContent(descWv, mDesc);
            // The homework content is HTML and is shown as styled text.
            noteEdt.setText(Html.fromHtml(mHomeWork.getContent()));
        }

        // An earlier mark fills the form in advance: the grade when one is present, and the note
        // unless it is blank or whitespace.
        MarkHomework markHomework = mHomeWorkStudent.getMarkHomework();
        if (markHomework != null) {
            if (markHomework.getGrade() != null) {
                edtPoint.setText(String.valueOf(markHomework.getGrade()));
            }
            if (!StringUtils.isTrimEmpty(markHomework.getComment())) {
                edtNote.setText(markHomework.getComment());
            }
        }
    }

    /**
     * Must run before onActivityCreated for the fetch to be skipped, and data must be non-null.
     * Returns this so it can be chained after construction.
     */
    public HomeworkCommentFragment setDataReturnHomework(HomeWorkStudent data, String htmlDesc) {
        mHomeWorkStudent = data;
        mHomeWork = data.getHomeWork();
        mDesc = htmlDesc;
        commentCount = mHomeWorkStudent.getCommentCount();
        return this;
    }

    /**
     * Asks the host activity to show its spinner. HomeWorkActivity is checked first, then
     * SuperActivity; any other host, or a detached fragment, gets nothing.
     */
    public void showProgress() {
        if (getActivity() != null) {
            if (getActivity() instanceof HomeWorkActivity) {
                ((HomeWorkActivity) getActivity()).showProgress(true);
            } else if (getActivity() instanceof SuperActivity) {
                ((SuperActivity) getActivity()).showProgress(true);
            }
        }
    }

    /**
     * Uses the same host lookup as showProgress to hide the spinner.
     */
    public void hideProgress() {
        if (getActivity() != null) {
            if (getActivity() instanceof HomeWorkActivity) {
                ((HomeWorkActivity) getActivity()).showProgress(false);
            } else if (getActivity() instanceof SuperActivity) {
                ((SuperActivity) getActivity()).showProgress(false);
            }
        }
    }

    /**
     * Only one listener is kept: a new one replaces the old, and null turns the notices off.
     */
    public void setOnCommentChangeListener(StudentAdapter.CommentCountChangeListener listener) {
        commentCountChanged = listener;
    }
}
