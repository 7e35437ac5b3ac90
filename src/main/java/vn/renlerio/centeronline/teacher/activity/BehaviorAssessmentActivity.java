/*
 * Lists the students of one class with their behavior totals, fetched on creation using the tenant
 * and class ids from the intent. A search query filters the adapter. When an EventAddBehavior
 * arrives, the matching student's log and total points are updated in place and the list is
 * refreshed. Each row's adapter gets the tenant and class ids.
 */
package vn.renlerio.centeronline.teacher.activity;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.pr.swalert.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import vn.renlerio.centeronline.teacher.API.CenterOnlineAPI;
import vn.renlerio.centeronline.teacher.R;
import vn.renlerio.centeronline.teacher.adapter.StudentBehaviorAdapter;
import vn.renlerio.centeronline.teacher.event.EventAddBehavior;
import vn.renlerio.centeronline.teacher.models.POSTTenantIdCourseId;
import vn.renlerio.centeronline.teacher.models.behavior.StudentBehavior;
import vn.renlerio.centeronline.teacher.ultils.utils.HTTPUtils;

public class BehaviorAssessmentActivity extends SuperActivity {

	StudentBehaviorAdapter adapter;

	RecyclerView recyclerView;
	int tenantId;
	int courseId;
	List<StudentBehavior> students = new ArrayList<>();

	/**
	 * Ignores the event until a non-empty list is shown. It matches students by student id,
	 * updates only the first match, then returns; with no match, nothing changes. A null student
	 * id on a row would throw at equals.
	 */
	@Subscribe
	public void onEvent(EventAddBehavior event) {
		if (recyclerView == null) return;
		if (recyclerView.getAdapter() == null) return;
		if (students == null || students.size() == 0) {
			return;
		}
		for (StudentBehavior studentBehavior : students) {
			if (!studentBehavior.getStudentId().equals(event.studentBehavior.getStudentId())) continue;
			studentBehavior.setBehaviorLog(event.studentBehavior.getBehaviorLog());
			studentBehavior.setTotalPoint(event.studentBehavior.getTotalPoint());
			// Refreshes the whole list rather than one row.
			recyclerView.getAdapter().notifyDataSetChanged();
			return;
		}

	}

	@Override
	protected void onCreateChild(Bundle savedInstanceState) {
		setLabel(R.string.str_behavior_assessment);
		setChildContentView(R.layout.activity_behavior_assessment);
		if (getIntent() != null && getIntent().getExtras() != null) {
			tenantId = getIntent().getExtras().getInt("tenantId");
			courseId = getIntent().getExtras().getInt("classId");

		}
		recyclerView = findViewById(R.id.rv_student);
		getAssessment();
	}

	private void getAssessment() {
		showProgress(true);
		POSTTenantIdCourseId body = new POSTTenantIdCourseId(tenantId, courseId);
		Call<JsonObject> call = CenterOnlineAPI.getServices().getStudentBehavior(body, auth);
		HTTPUtils.postDetail(call, body);
		call.enqueue(new Callback<JsonObject>() {
			@Override
			public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
				showProgress(false);
				if (!HTTPUtils.isSuccess(response)) {
					return;
				}
				if (!HTTPUtils.isSuccess(getThis(), response)) {
					return;
				}
				// Replaces the list reference, which onEvent then searches.
				students = HTTPUtils.getDataList(StudentBehavior.class, response);
				addData();
			}

			@Override
			public void onFailure(Call<JsonObject> call, Throwable t) {
				showProgress(false);
				ToastUtils.showToastError(getThis(), R.string.str_connect_error);
			}
		});
	}

	/**
	 * A null or empty result shows the empty state and sets no adapter, so onEvent's adapter guard
	 * makes later events no-ops.
	 */
	private void addData() {
		if (students == null || students.size() == 0) {
			showDataEmpty(true);
			return;
		}
		adapter = new StudentBehaviorAdapter(this, students);
		adapter.setTenantId(tenantId);
		adapter.setCourseId(courseId);
		recyclerView.setAdapter(adapter);
		recyclerView.setLayoutManager(new LinearLayoutManager(this));
		// Each change of query text re-filters the adapter using the new text.
		setQueryListener((query, newText) -> adapter.filter(newText));
	}
}
