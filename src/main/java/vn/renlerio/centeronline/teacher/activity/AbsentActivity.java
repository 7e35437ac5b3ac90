/*
 * Lists a class's absence requests and lets the teacher approve or reject them. The class id comes
 * from the launching intent; getAbsents posts it and handleData fills a RecyclerView, or shows a
 * no-data label when nothing comes back. The adapter calls back into approveAbsentRequest and
 * onClickItem. Approval asks for a yes/no choice, posts it and reloads on success. A click opens
 * AbsentDetailActivity for a result, and a RESULT_OK reply also triggers a reload.
 */
package vn.renlerio.centeronline.teacher.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.JsonObject;
import com.pr.swalert.toast.ToastUtils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import vn.renlerio.centeronline.teacher.API.CenterOnlineAPI;
import vn.renlerio.centeronline.teacher.R;
import vn.renlerio.centeronline.teacher.adapter.AbsentAdapter;
import vn.renlerio.centeronline.teacher.models.ApproveAbsentRequestPost;
import vn.renlerio.centeronline.teacher.models.BaseObjectResponse;
import vn.renlerio.centeronline.teacher.models.PostLoadAbsent;
import vn.renlerio.centeronline.teacher.models.absent.AbsentRequest;
import vn.renlerio.centeronline.teacher.ultils.utils.AppToastUtils;
import vn.renlerio.centeronline.teacher.ultils.utils.HTTPUtils;

public class AbsentActivity extends SuperActivity implements AbsentAdapter.OnUpdateAbsent {

    /**
     * The request code that ties onClickItem's startActivityForResult to the check in
     * onActivityResult.
     */
    public static final int ABSENT_REQUEST_ID = 657;
    private int classId;
    private long time;
    @BindView(R.id.recycler_view)
    RecyclerView rvAbsents;
    @BindView(R.id.tv_nodata)
    TextView tvNoData;
    private AbsentAdapter absentAdapter;

    @Override
    protected void onCreateChild(Bundle savedInstanceState) {
        setChildContentView(R.layout.activity_absent_request);
        setLabel(getString(R.string.absent_request));
        ButterKnife.bind(this);

        // Without extras nothing is loaded and the screen stays empty; a missing classId key reads
        // as 0.
        if (getIntent().getExtras() != null){
            classId = getIntent().getExtras().getInt("classId");
            getAbsents();
        }
    }

    private void getAbsents() {
        // Both callbacks below turn the progress indicator off again.
        showProgress(true);
        PostLoadAbsent postLoadAbsent = new PostLoadAbsent(classId, time);
        postLoadAbsent.setLoadType(0);
        // auth is the shared token field from SuperActivity, which TokenInterceptor replaces after
        // a re-login.
        CenterOnlineAPI.getServices().getAbsents(postLoadAbsent, auth)
        .enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(@NonNull Call<JsonObject> call, @NonNull Response<JsonObject> response) {
                showProgress(false);
                // Both HTTPUtils checks must pass before the data is handled; otherwise only the
                // progress indicator is hidden.
                if (HTTPUtils.isSuccess(response)){
                    if (HTTPUtils.isSuccess(getThis(), response)) {
                        handleData(response);
                    }
                }
            }

            @Override
            public void onFailure(@NonNull Call<JsonObject> call, @NonNull Throwable t) {
                showProgress(false);
                ToastUtils.showToastError(getThis(), R.string.str_connect_error);
            }
        });
    }

    private void handleData(@NonNull Response<JsonObject> response) {
        List<AbsentRequest> absents = HTTPUtils.getDataList(AbsentRequest.class, response);

        // A null or empty list shows the no-data label and hides the list.
        if (absents == null || absents.size() == 0){
            tvNoData.setVisibility(View.VISIBLE);
            rvAbsents.setVisibility(View.GONE);
        } else {
            tvNoData.setVisibility(View.GONE);
            rvAbsents.setVisibility(View.VISIBLE);

            // A new adapter and layout manager are set on every load, so a reload after an update
            // replaces the whole list.
            absentAdapter = new AbsentAdapter(absents);
            absentAdapter.setOnUpdateAbsent(this);
            rvAbsents.setAdapter(absentAdapter);
            rvAbsents.setLayoutManager(new LinearLayoutManager(this));
        }
    }

    @Override
    public void approveAbsentRequest(AbsentRequest absentRequest) {
        AppToastUtils.alertYesNo(this, R.string.approve_absent_request, choice -> {
            showProgress(true);
            // The dialog's choice is sent as the status, and the tenant id comes from the
            // logged-in data held by SuperActivity.
            ApproveAbsentRequestPost approveAbsentRequestPost = new ApproveAbsentRequestPost()
                    .setCenterId(absentRequest.getCenterId())
                    .setStatus(choice)
                    .setTenantId(dataLogin.getTenant().getId())
                    .setAbsentId(absentRequest.getId());
            CenterOnlineAPI.getServices().updateAbsent(approveAbsentRequestPost, auth)
                    .enqueue(new Callback<BaseObjectResponse<JsonObject>>() {
                        @Override
                        public void onResponse(Call<BaseObjectResponse<JsonObject>> call, Response<BaseObjectResponse<JsonObject>> response) {
                            showProgress(false);
                            // A missing body counts as status 0; any status other than 1 only
                            // hides the progress indicator, with no message.
                            int status = (response.body() != null ? response.body().getStatus() : 0);
                            if (status == 1) {
                                ToastUtils.showToastSuccess(getThis(), getString(R.string.update_successful));
                                // Reloads so the changed request shows its new state.
                                getAbsents();
                            }
                        }

                        @Override
                        public void onFailure(Call<BaseObjectResponse<JsonObject>> call, Throwable t) {
                            showProgress(false);
                            ToastUtils.showToastError(getThis(), R.string.str_connect_error);
                        }
                    });
        });
    }

    @Override
    public void onClickItem(AbsentRequest absentRequest) {
        // Only absentId and studentId are passed; AbsentDetailActivity also reads notificationId,
        // which then defaults to 0.
        Intent intent = new Intent(this, AbsentDetailActivity.class);
        intent.putExtra("absentId", absentRequest.getId());
        intent.putExtra("studentId", absentRequest.getStudentId());
        startActivityForResult(intent, ABSENT_REQUEST_ID);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // AbsentDetailActivity returns RESULT_OK only after an update succeeded there, so the list
        // reloads only when something changed.
        if (requestCode == ABSENT_REQUEST_ID && resultCode == RESULT_OK){
            getAbsents();
        }
    }
}
