/*
 * Shows one student's behavior log, taken from a sticky EventStudentBehavior, in a vertical list
 * using the grade detail layout. It shows the empty view instead when the log is null or empty.
 */
package vn.renlerio.centeronline.teacher.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import vn.renlerio.centeronline.teacher.R;
import vn.renlerio.centeronline.teacher.adapter.BehaviorDetailsAdapter;
import vn.renlerio.centeronline.teacher.event.EventStudentBehavior;
import vn.renlerio.centeronline.teacher.models.behavior.BehaviorLog;
import vn.renlerio.centeronline.teacher.models.behavior.StudentBehavior;

public class BehaviorDetailActivity extends SuperActivity {

	StudentBehavior studentBehavior;
	private RecyclerView rcv_grade;
	private LinearLayout ll_data_empty;

	/**
	 * Because the event is sticky, one posted before this activity exists is delivered on
	 * registration. studentBehavior must be set before onCreateChild runs, since that method
	 * dereferences it without a check.
	 */
	@Subscribe(sticky = true)
	public void onEvent(EventStudentBehavior event) {
		studentBehavior = event.student;
	}

	@Override
	protected void onCreateChild(Bundle savedInstanceState) {
		setLabel(R.string.label_detail);
		setChildContentView(R.layout.activity_grade_detail);
		findByid();

		List<BehaviorLog> data = studentBehavior.getBehaviorLog();
		if (data != null && !data.isEmpty()) {
			ll_data_empty.setVisibility(View.GONE);
			BehaviorDetailsAdapter adapter = new BehaviorDetailsAdapter(this, data);
			rcv_grade.setAdapter(adapter);

		} else {
			ll_data_empty.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Must run before the data is bound, because it looks up the list and empty views and gives
	 * the list a fixed size and a linear layout manager.
	 */
	private void findByid() {
		rcv_grade = findViewById(R.id.rcv_grade);
		ll_data_empty = findViewById(R.id.ll_data_empty);
		rcv_grade.setHasFixedSize(true);
		rcv_grade.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
	}
}
