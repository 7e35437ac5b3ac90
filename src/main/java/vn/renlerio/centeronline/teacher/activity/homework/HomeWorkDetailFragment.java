/*
 * Shows one homework for a timetable session: its description in a web view, its images, and the
 * students who got it, all fetched from the server by timetable id. The caller sets the id, and
 * optionally a listener, through the chaining setters. The id survives recreation through
 * onSaveInstanceState and onCreateView; the listener does not. onViewCreated installs an empty
 * StudentAdapter, and onActivityCreated then sends the request. onSuccess fills the views and
 * passes the homework to OnDataBinding, and onStop calls OnClose. The back header appears only
 * when the host is a SuperActivity.
 */
package vn.renlerio.centeronline.teacher.activity.homework;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.JsonObject;
import com.pr.swalert.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import java8.util.stream.StreamSupport;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import vn.renlerio.centeronline.teacher.API.CenterOnlineAPI;
import vn.renlerio.centeronline.teacher.R;
import vn.renlerio.centeronline.teacher.activity.SuperActivity;
import vn.renlerio.centeronline.teacher.controller.DataController;
import vn.renlerio.centeronline.teacher.models.BaseObjectResponse;
import vn.renlerio.centeronline.teacher.models.HomeWork;
import vn.renlerio.centeronline.teacher.models.HomeWorkStudent;
import vn.renlerio.centeronline.teacher.models.HomeworkDetail;
import vn.renlerio.centeronline.teacher.models.courseInfo.Timetable;
import vn.renlerio.centeronline.teacher.ultils.customView.RigidWebView;
import vn.renlerio.centeronline.teacher.ultils.utils.AppUtils;

public class HomeWorkDetailFragment extends Fragment {
    private static final String KEY_TIMETABLE = "timetable_id";

    @BindView(R.id.fragment_homework_desc_wv)
    RigidWebView descWv;

    @BindView(R.id.fragment_homework_student_rv)
    RecyclerView studentRv;

    @BindView(R.id.fragment_homework_image_rcv)
    RecyclerView imageRcv;

    @BindView(R.id.fragment_homework_student_title_tv)
    TextView titleTv;

    @BindView(R.id.ic_back)
    ImageView backIv;

    @BindView(R.id.header_view)
    View headerView;

    /**
     * Stays 0 if setTimetableId is never called and no saved state exists, and 0 is then sent as
     * the id.
     */
    private int mTimetableId;
    private OnActiveListener onActiveListener;
    private StudentAdapter mAdapter;
    private HomeWork homework;

    public HomeWorkDetailFragment() {
    }

    /**
     * Returns this for chaining, such as new
     * HomeWorkDetailFragment().setTimetableId(5).setOnActiveListener(l). The listener is not
     * saved, so after recreation it is null and its callbacks are skipped.
     */
    public HomeWorkDetailFragment setOnActiveListener(OnActiveListener onActiveListener) {
        this.onActiveListener = onActiveListener;
        return this;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.fragment_homework_detail, container, false);
        ButterKnife.bind(this, mView);
        // Restores the id after recreation, since the setTimetableId value is lost when the system
        // rebuilds the fragment.
        if (savedInstanceState != null) {
            mTimetableId = savedInstanceState.getInt(KEY_TIMETABLE);
        }
        return mView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        studentRv.setLayoutManager(layoutManager);
        studentRv.setNestedScrollingEnabled(false);
        // onSuccess needs mAdapter. The fragment lifecycle runs onViewCreated before
        // onActivityCreated, which sends the request, so the adapter exists before any response.
        mAdapter = new StudentAdapter(new ArrayList<>());
        studentRv.setAdapter(mAdapter);
        titleTv.setText(String.format("%s %s", getString(R.string.title_list), getString(R.string.student)));

        // chỉ hiện header riêng khi fragment nằm trong SuperActivity
        if (getActivity() instanceof SuperActivity) {
            headerView.setVisibility(View.VISIBLE);
            backIv.setOnClickListener(v->getActivity().onBackPressed());
        } else headerView.setVisibility(View.GONE);
    }

    @Override
    public void onStop() {
        // Runs on every stop, including when the app goes to the background, not only when the
        // fragment is removed.
        if (onActiveListener != null) onActiveListener.OnClose();
        super.onStop();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The request goes out each time onActivityCreated runs, so a recreated fragment fetches
        // again using the restored id.
        showProgress();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("timetable_id", mTimetableId);
        // The body is {"timetable_id": id}, and the stored authorization goes with the call.
        Call<BaseObjectResponse<HomeworkDetail>> call = CenterOnlineAPI.getServices().getHomeWorkStudents(jsonObject, DataController.getInstance(getContext()).getStoredAuthorization());
        call.enqueue(new Callback<BaseObjectResponse<HomeworkDetail>>() {
            @Override
            public void onResponse(@NonNull Call<BaseObjectResponse<HomeworkDetail>> call, @NonNull Response<BaseObjectResponse<HomeworkDetail>> response) {
                // A non-2xx response shows nothing. A null body shows a connection error. A status
                // other than 1 shows the server's error body. Only status 1 fills the screen.
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        if (response.body().getStatus() == 1) {
                            onSuccess(response.body().data());
                        } else
                            ToastUtils.showToastError(getContext(), response.body().getErrorBody());
                    } else ToastUtils.showToastError(getContext(), R.string.str_connect_error);
                }
                // Placed after every branch, so the progress indicator is hidden whatever the
                // response held.
                hideProgress();
            }

            @Override
            public void onFailure(@NonNull Call<BaseObjectResponse<HomeworkDetail>> call, @NonNull Throwable t) {
                // Network failures are only logged; the user sees no message.
                Log.d("a", String.valueOf(t.getMessage()));
                hideProgress();
            }
        });
    }

    public void onSuccess(HomeworkDetail homeworkDetail) {

        // Kept in a field so the student loop below and the listener use the same object.
        homework = homeworkDetail.getHomeWork();
        if (onActiveListener != null) onActiveListener.OnDataBinding(homework);
        AppUtils.setWebViewContent(descWv, homework.getContent());

        List<HomeWorkStudent> students = homeworkDetail.getStudents();
        if (students != null) {
            // Each student row gets the class name and the homework's session index and times, and
            // a Timetable is created first when missing. The student adapter then holds everything
            // it needs per row.
            StreamSupport.stream(students).forEach(homeWorkStudent -> {
                homeWorkStudent.setClassName(homeworkDetail.getClassName());
                if (homeWorkStudent.getTimetable() == null)
                    homeWorkStudent.setTimetable(new Timetable());
                homeWorkStudent.getTimetable().setSessionIndex(homework.getSessionIndex());
                homeWorkStudent.getTimetable().setStartTime(homework.getStartTime());
                homeWorkStudent.getTimetable().setEndTime(homework.getEndTime());
                homeWorkStudent.setClassName(homeworkDetail.getClassName());
            });
        }
        // students may be null here, because the loop above is skipped in that case.
        mAdapter.updateData(students, homework.getHomework());

        // A new image adapter is created for each successful response rather than reused.
        ImageHomeWorkAdapter adapter = new ImageHomeWorkAdapter();
        adapter.setData(homeworkDetail.getHomeWork().getImages());
        imageRcv.setAdapter(adapter);
    }

    /**
     * Stores only the timetable id; the homework itself is fetched later.
     */
    public HomeWorkDetailFragment setTimetableId(int timetableId) {
        mTimetableId = timetableId;
        return this;
    }

    /**
     * Routes to whichever known activity type hosts the fragment. Other hosts, or no host once
     * detached, show nothing.
     */
    public void showProgress() {
        if (getActivity() != null) {
            if (getActivity() instanceof HomeWorkActivity)
                ((HomeWorkActivity) getActivity()).showProgress(true);
            else if (getActivity() instanceof SuperActivity)
                ((SuperActivity) getActivity()).showProgress(true);
        }
    }

    public void hideProgress() {
        if (getActivity() != null) {
            if (getActivity() instanceof HomeWorkActivity)
                ((HomeWorkActivity) getActivity()).showProgress(false);
            else if (getActivity() instanceof SuperActivity)
                ((SuperActivity) getActivity()).showProgress(false);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Pairs with the restore in onCreateView under the same key.
        outState.putInt(KEY_TIMETABLE, mTimetableId);
        super.onSaveInstanceState(outState);
    }

    /**
     * OnDataBinding gets the fetched homework after each successful load, and OnClose runs from
     * onStop.
     */
    interface OnActiveListener {
        void OnClose();

        void OnDataBinding(HomeWork homework);
    }
}
