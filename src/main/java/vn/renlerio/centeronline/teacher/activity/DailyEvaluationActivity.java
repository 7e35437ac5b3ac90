/*
 * Shows the daily evaluations of one class session in a searchable list. onCreateChild reads
 * classId and timetableId from the intent and requests the data only when extras exist. A
 * successful response goes to handleData, which builds a DailyEvaluationAdapter from the student
 * evaluations and wires the search box to the adapter's filter.
 */
package vn.renlerio.centeronline.teacher.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.JsonObject;
import com.pr.swalert.toast.ToastUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import vn.renlerio.centeronline.teacher.API.CenterOnlineAPI;
import vn.renlerio.centeronline.teacher.R;
import vn.renlerio.centeronline.teacher.adapter.DailyEvaluationAdapter;
import vn.renlerio.centeronline.teacher.models.PostClassIdTimetableId;
import vn.renlerio.centeronline.teacher.models.dailyEval.DataDailyEvaluation;
import vn.renlerio.centeronline.teacher.ultils.utils.HTTPUtils;

public class DailyEvaluationActivity extends SuperActivity {

    /**
     * Bound by ButterKnife.bind in onCreateChild, so it is null before that call.
     */
    @BindView(R.id.recycler_view)
    RecyclerView rvAbsents;

    private int classId;
    private int timetableId;

    @Override
    protected void onCreateChild(Bundle savedInstanceState) {
        showSearchView(true);
        setChildContentView(R.layout.activity_absent_request);
        setLabel(getString(R.string.daily_evaluation));
        ButterKnife.bind(this);

        // Without extras, both ids stay 0 and no request is made, so the list stays empty.
        if (getIntent().getExtras() != null) {
            classId = getIntent().getExtras().getInt("classId");
            timetableId = getIntent().getExtras().getInt("timetableId");
            getDailyEvaluations();
        }

    }

    private void getDailyEvaluations() {
        PostClassIdTimetableId postClassIdTimetableId = new PostClassIdTimetableId(classId, timetableId);
        CenterOnlineAPI.getServices().getDailyEvaluation(postClassIdTimetableId, auth).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                // The progress indicator is hidden whatever the outcome; a rejected response
                // returns without building the list.
                showProgress(false);
                if (!HTTPUtils.isSuccess(response) || !HTTPUtils.isSuccess(getThis(), response))
                    return;

                handleData(response);
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                showProgress(false);
                ToastUtils.showToastError(getThis(), R.string.str_connect_error);
            }
        });
    }

    private void handleData(Response<JsonObject> response) {
        // A null payload shows an error instead of building the list.
        DataDailyEvaluation dailyEvaluation = HTTPUtils.getData(DataDailyEvaluation.class, response);
        if (dailyEvaluation == null) {
            ToastUtils.showToastError(getThis(), R.string.str_connect_error);
            return;
        }

        DailyEvaluationAdapter adapter = new DailyEvaluationAdapter(dailyEvaluation.getStudentEvals());
        rvAbsents.setAdapter(adapter);
        rvAbsents.setLayoutManager(new LinearLayoutManager(this));

        // The listener is registered only after data arrives, so search text typed earlier reaches
        // no adapter. Each later text change is passed to the adapter's filter.
        setQueryListener((query, newText) -> adapter.filter(newText));
    }
}
