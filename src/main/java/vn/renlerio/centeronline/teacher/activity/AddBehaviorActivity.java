/*
 * Lets a teacher choose behaviors for one student and submit them as an assessment. On creation it
 * reads the tenant, class and student ids from the intent extras and fetches the behavior list. It
 * splits that list into two tabs by behavior type and wires the toolbar's right icon to
 * submission. Submission collects the checked entries of the behaviors field and asks for
 * confirmation before posting them. On success it broadcasts the returned student record on
 * EventBus and closes the screen shortly after.
 */
package vn.renlerio.centeronline.teacher.activity;

import android.os.Bundle;
import android.os.Handler;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.pr.swalert.toast.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import vn.renlerio.centeronline.teacher.API.CenterOnlineAPI;
import vn.renlerio.centeronline.teacher.R;
import vn.renlerio.centeronline.teacher.adapter.PagerAdapter;
import vn.renlerio.centeronline.teacher.controller.AppUtils;
import vn.renlerio.centeronline.teacher.event.EventAddBehavior;
import vn.renlerio.centeronline.teacher.fragment.FragmentBehaviorList;
import vn.renlerio.centeronline.teacher.models.POSTTenantIdCourseId;
import vn.renlerio.centeronline.teacher.models.behavior.Behavior;
import vn.renlerio.centeronline.teacher.models.behavior.BehaviorSend;
import vn.renlerio.centeronline.teacher.models.behavior.StudentBehavior;
import vn.renlerio.centeronline.teacher.ultils.utils.HTTPUtils;

public class AddBehaviorActivity extends SuperActivity {
	ViewPager viewPager;
	TabLayout tabLayout;
	/**
	 * These ids stay 0 when the intent carries no extras, and they are sent as they are in both
	 * requests.
	 */
	int tenantId;
	int courseId, studentId;
	/**
	 * Starts empty and is replaced by the fetched list, so a tap on the done icon before loading
	 * finishes finds nothing checked and only shows the warning.
	 */
	List<Behavior> behaviors = new ArrayList<>();

	@Override
	protected void onCreateChild(Bundle savedInstanceState) {
		setLabel(R.string.str_behavior_assessment_detail);
		setChildContentView(R.layout.activity_add_behavior);
		shouldShowRightIcon = true;
		setRightIconResource(R.drawable.ic_done);
		if (getIntent() != null && getIntent().getExtras() != null) {
			tenantId = getIntent().getExtras().getInt("tenantId");
			courseId = getIntent().getExtras().getInt("classId");
			studentId = getIntent().getExtras().getInt("studentId");
		}
		tabLayout = findViewById(R.id.tab_title);
		viewPager = findViewById(R.id.pager);
		getBehavior();

		// The fetch above is asynchronous, so this listener can fire before any behaviors have
		// arrived.
		setRightOnClickListener(v -> addBehavior());

	}

	/**
	 * Builds one BehaviorSend (id plus comment) per checked behavior; for example, with 5
	 * behaviors of which 2 are checked, 2 entries are sent.
	 */
	private void addBehavior() {
		List<BehaviorSend> behaviorsSend = new ArrayList<>();
		for (Behavior behavior : behaviors) {
			if (behavior.isChecked()) {
				behaviorsSend.add(new BehaviorSend(behavior.getId(), behavior.getComment()));
			}
		}
		// An empty selection stops here, before the confirmation dialog and before any request.
		if (behaviorsSend.size() == 0) {
			ToastUtils.showToastWarning(this, R.string.str_behavior_not_selected);
			return;
		}
		// Submission goes ahead only when AppUtils.alertGetYesNo returns true.
		if (!AppUtils.alertGetYesNo(getString(R.string.q_send_behavior_assessment), this)) {
			return;
		}
		showProgress(getString(R.string.str_behavior_assessment_sending));
		// Same body shape as the fetch in getBehavior, with the selected behaviors added.
		POSTTenantIdCourseId body = new POSTTenantIdCourseId(tenantId, courseId);
		body.setUserId(studentId);
		body.setBehaviors(behaviorsSend);
		Call<JsonObject> call = CenterOnlineAPI.getServices().sendBehavior(body, auth);
		HTTPUtils.postDetail(call, body);
		call.enqueue(new Callback<JsonObject>() {
			@Override
			public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
				// Progress is hidden before any check, so it is dismissed on every outcome,
				// including failed checks.
				showProgress(false);
				// Two success checks in a row, the second also given the activity; if either
				// fails, the callback ends without an event, a toast or closing the screen.
				if (!HTTPUtils.isSuccess(response)) {
					return;
				}
				if (!HTTPUtils.isSuccess(getThis(), response)) {
					return;
				}
				StudentBehavior studentBehavior = HTTPUtils.getData(StudentBehavior.class, response);
				// BehaviorAssessmentActivity subscribes to this event and copies the returned log
				// and total points onto the matching student row.
				EventBus.getDefault().post(new EventAddBehavior(studentBehavior));
				ToastUtils.showToastSuccess(getThis(), R.string.t_add_behavior_success);
				// The screen closes 2100 ms after the success toast is shown.
				new Handler().postDelayed(() -> onBackPressed(), 2100);
			}

			@Override
			public void onFailure(Call<JsonObject> call, Throwable e) {
				showProgress(false);
				ToastUtils.showToastError(getThis(), R.string.str_connect_error);
			}
		});
	}

	private void getBehavior() {
		showProgress(true);
		POSTTenantIdCourseId body = new POSTTenantIdCourseId(tenantId, courseId);
		body.setUserId(studentId);
		Call<JsonObject> call = CenterOnlineAPI.getServices().getBehavior(body, auth);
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
				// May be null; addData returns early in that case and no tabs are built.
				behaviors = HTTPUtils.getDataList(Behavior.class, response);
				addData();
			}

			@Override
			public void onFailure(Call<JsonObject> call, Throwable e) {
				showProgress(false);
				ToastUtils.showToastError(getThis(), R.string.str_connect_error);
			}
		});
	}

	/**
	 * Sorts behaviors by type: a type equal to 1 goes to the first tab, and any other value,
	 * including null, goes to the second. Integer.valueOf(1).equals avoids unboxing a null type.
	 * For example, types [1, 2, null, 1] give 2 items in each tab.
	 */
	private void addData() {
		if (behaviors == null) return;
		List<Behavior> behaviorsPositive = new ArrayList<>();
		List<Behavior> behaviorsNegative = new ArrayList<>();
		for (Behavior behavior : behaviors) {
			if (Integer.valueOf(1).equals(behavior.getBehaviorType())) {
				behaviorsPositive.add(behavior);
			} else {
				behaviorsNegative.add(behavior);
			}
		}
		ArrayList<Fragment> fragments = new ArrayList<>();
		FragmentBehaviorList fragmentBehaviorListPositive = new FragmentBehaviorList();
		fragmentBehaviorListPositive.setFragmentName(getString(R.string.str_positive));
		fragmentBehaviorListPositive.setBehaviors(behaviorsPositive);
		fragmentBehaviorListPositive.setParentActivity(this);
		FragmentBehaviorList fragmentBehaviorListNegative = new FragmentBehaviorList();
		fragmentBehaviorListNegative.setFragmentName(getString(R.string.str_need_keep_trying));
		fragmentBehaviorListNegative.setBehaviors(behaviorsNegative);
		fragmentBehaviorListNegative.setParentActivity(this);

		// The order of adding sets the tab order: positive first, then the second list.
		fragments.add(fragmentBehaviorListPositive);
		fragments.add(fragmentBehaviorListNegative);
		PagerAdapter pagerAdapter = new PagerAdapter(getSupportFragmentManager(), fragments);
		viewPager.setAdapter(pagerAdapter);
		// Runs after the adapter is set so that the tabs are built from the adapter's pages.
		tabLayout.setupWithViewPager(viewPager);
	}
}
