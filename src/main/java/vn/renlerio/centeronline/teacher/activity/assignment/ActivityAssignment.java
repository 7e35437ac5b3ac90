/*
 * Shows one assignment's student grades for a class, with a spinner in the toolbar for switching
 * between the class's assignments. The assignment list comes either from a sticky EventAssignment
 * that has filled assignments by the time onCreateChild runs, or from the first getListAssignment
 * response. Either way, setupAssignmentSpinner builds the spinner once, and its selections drive
 * getData. getData fetches the chosen assignment and passes the response to addData, which
 * rebuilds the student list. assignmentId, assignmentFocus, isCourseFinished and spinnerTouched
 * are shared between the spinner listener and the response handling, and later grade and publish
 * changes arrive through AssignmentUpdated and onActivityResult.
 */
package vn.renlerio.centeronline.teacher.activity.assignment;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.pr.swalert.toast.ToastUtils;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import vn.renlerio.centeronline.teacher.API.CenterOnlineAPI;
import vn.renlerio.centeronline.teacher.R;
import vn.renlerio.centeronline.teacher.activity.SuperActivity;
import vn.renlerio.centeronline.teacher.adapter.assignment.AssignmentAdapter;
import vn.renlerio.centeronline.teacher.adapter.assignment.StudentAssignmentAdapter;
import vn.renlerio.centeronline.teacher.event.AssignmentUpdated;
import vn.renlerio.centeronline.teacher.event.EventAssignment;
import vn.renlerio.centeronline.teacher.models.POSTTenantIdCourseId;
import vn.renlerio.centeronline.teacher.models.assignment.AssignmentResponse;
import vn.renlerio.centeronline.teacher.models.home.Assignment;
import vn.renlerio.centeronline.teacher.ultils.LogUtils;
import vn.renlerio.centeronline.teacher.ultils.utils.HTTPUtils;

public class ActivityAssignment extends SuperActivity {
    private List<Assignment> assignments;
    /**
     * Index in assignments of the entry the spinner starts on. It stays 0 unless addData computes
     * it, and it is -1 when the response's assignment is not found in the list.
     */
    private int assignmentFocus;
    RecyclerView recyclerView;
    Spinner spinner;
    /**
     * 0 until an assignment is known, and getData then leaves it out of the request. After that it
     * takes the value from each response and from each spinner choice.
     */
    public int assignmentId;
    public int tenantId;
    public int courseId;
    private boolean isCourseFinished = false;
    /**
     * While false, the spinner listener swallows the next selection event and sets the flag to
     * true.
     */
    private boolean spinnerTouched = false;

    public AssignmentResponse assignmentResponse;

    @Subscribe(sticky = true)
    public void onEvent(EventAssignment event) {
        this.assignments = event.assignments;
    }

    @Override
    protected void onCreateChild(Bundle savedInstanceState) {
        setChildContentView(R.layout.activity_assignment);

        if (getIntent() != null && getIntent().getExtras() != null) {
            tenantId = getIntent().getExtras().getInt("tenantId");
            courseId = getIntent().getExtras().getInt("classId");
        }

        // The empty state is shown until a response arrives. A preloaded non-empty list skips it,
        // because the spinner selection then loads data at once.
        if (assignments == null || assignments.size() == 0) {
            showDataEmpty(true);
        }
        recyclerView = findViewById(R.id.rv_assignment);

        View view = View.inflate(this, R.layout.layout_spinner, null);
        mBaseToolbar.addView(view);
        spinner = view.findViewById(R.id.spinner);
        spinner.getBackground().setColorFilter(ContextCompat.getColor(this, R.color.white), PorterDuff.Mode.SRC_ATOP);

        if (assignments != null && assignments.size() > 0) {
            // With a preloaded list nothing has been fetched yet, so the flag is set to let the
            // spinner's first selection call getData for the focused entry. In the else branch,
            // addData builds the spinner after data is already shown, the flag stays false, and
            // that first selection does not fetch the same assignment a second time.
            spinnerTouched = true;
            setupAssignmentSpinner();
        } else {
            getData();
        }
    }

    private void setupAssignmentSpinner() {
        AssignmentAdapter adapter = new AssignmentAdapter(this, assignments, assignmentFocus);
        spinner.setAdapter(adapter);

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The first selection is fired by setSelection, not by the user
                if (!spinnerTouched) {
                    spinnerTouched = true;
                    return;
                }
                // Marks the chosen row in the adapter, then reloads students for that assignment
                // with its class-finished flag.
                adapter.setPosition(position);
                Assignment assignment = adapter.getAssignment(position);
                if(assignment != null) {
                    assignmentId = assignment.getAssignmentId();
                    isCourseFinished = assignment.getClassFinished();
                    getData();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        spinner.setSelection(assignmentFocus);
    }

    private void getData() {
        showProgress(true);
        POSTTenantIdCourseId postTenantIdCourseId = new POSTTenantIdCourseId(tenantId, courseId);
        // The assignment id is sent only once one is known, so the first request carries just the
        // tenant and course ids.
        if (assignmentId != 0) {
            postTenantIdCourseId.setAssignmentId(assignmentId);
        }
        Call<JsonObject> call = CenterOnlineAPI.getServices().getListAssignment(postTenantIdCourseId, auth);
        HTTPUtils.postDetail(call, postTenantIdCourseId);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                showProgress(false);
                // Data is read only when both success checks pass; otherwise only the progress
                // indicator is hidden here.
                if (HTTPUtils.isSuccess(response)) {
                    if (HTTPUtils.isSuccess(getThis(), response)) {
                        assignmentResponse = HTTPUtils.getData(AssignmentResponse.class, response);
                        addData();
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

    private void addData() {
        // A response without an assignment shows the no-data message and leaves the spinner and
        // list as they were.
        if (assignmentResponse.getAssignment() == null) {
            showDataEmpty(R.string.str_nodata);
        } else {
            showDataEmpty(false);
            assignmentId = assignmentResponse.getAssignment().getAssignmentId();

            // The spinner is built only on the first response that has a non-empty list. Later
            // responses only replace the student list.
            if (spinner.getAdapter() == null && assignmentResponse.getAssignments() != null && assignmentResponse.getAssignments().size() > 0) {
                assignments = assignmentResponse.getAssignments();
                // Finds the focus by Assignment equality. With no match the index is -1 and
                // isCourseFinished keeps its earlier value.
                assignmentFocus = assignmentResponse.getAssignments().indexOf(Assignment.of(assignmentResponse.getAssignment()));
                if (assignmentFocus >= 0) {
                    isCourseFinished = assignments.get(assignmentFocus).getClassFinished();
                }
                setupAssignmentSpinner();
            }

            // A new adapter is built for each response, so the search listener is re-bound to the
            // newest one.
            StudentAssignmentAdapter adapter = new StudentAssignmentAdapter(this, assignmentResponse.getAssignment().getStudentGrade(), isCourseFinished, assignmentResponse.getAssignment().showPublic());
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            // Only the second argument of the query callback is used as the filter text.
            setQueryListener((s, s2) -> adapter.filter(s2));
        }
    }

    /**
     * ActivityAssignmentDetail posts AssignmentUpdated after a successful save, and the updated
     * StudentGrade is handed to the current list adapter.
     */
    @Subscribe
    public void onEvent(AssignmentUpdated assignmentUpdated) {
        ((StudentAssignmentAdapter)recyclerView.getAdapter()).notifyAssignmentChanged(assignmentUpdated.studentGrade);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 11 && resultCode == RESULT_OK) {
            if (recyclerView.getAdapter() != null && data != null && data.getExtras() != null) {
                LogUtils.prLog("Assignment", "jump");

                int assignmentId = data.getExtras().getInt("assignmentId");
                boolean isPublish = data.getExtras().getBoolean("published");
                long publishTime = data.getExtras().getLong("publishTime");

                // The comment count is always applied. The extras use the keys
                // ActivityAssignmentDetail sets in onBackPressed, where "assignmentId" carries the
                // student test id.
                int commentCount = data.getExtras().getInt("commentCount");
                ((StudentAssignmentAdapter) recyclerView.getAdapter()).updateCommentCOunt(assignmentId, commentCount);

                // Publish state and time change only when the returned flag says the grade was
                // published.
                if (!isPublish) {
                    return;
                }
                ((StudentAssignmentAdapter) recyclerView.getAdapter()).updateAssignmentPublish(assignmentId, publishTime);
            }
        }
    }
}
