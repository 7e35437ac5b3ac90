/*
 * Shows the students of one class, passed in the "extra.CLASS" extra, with a search box that
 * filters the list as the user types. onCreateChild reads the class, titles the screen with its
 * name, binds the views with ButterKnife and starts getStudentList. The adapter is created only
 * when the response arrives, so typing before then filters nothing.
 */
package vn.renlerio.centeronline.teacher.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.widget.AppCompatEditText;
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
import vn.renlerio.centeronline.teacher.adapter.AdapterStudentList;
import vn.renlerio.centeronline.teacher.models.ItemClass;
import vn.renlerio.centeronline.teacher.models.POSTTenantIdCourseId;
import vn.renlerio.centeronline.teacher.models.studentList.ItemStudent;
import vn.renlerio.centeronline.teacher.ultils.utils.HTTPUtils;

public class ListStudentActivity extends SuperActivity {
    @BindView(R.id.edt_search)
    AppCompatEditText edtSaerch;
    @BindView(R.id.rcv_student)
    RecyclerView rcvStudent;
    private ItemClass itemClass;
    private AdapterStudentList mAdapterStudentList;
    private List<ItemStudent> students;

    @Override
    protected void onCreateChild(Bundle savedInstanceState) {
        if (getIntent() != null) {
            // The cast expects that the extra, when present, is a serialized ItemClass.
            itemClass = (ItemClass) getIntent().getSerializableExtra("extra.CLASS");
        } else {
            itemClass = null;
        }
        // The title is the localized class-list string, a space, and then the class name.
        setLabel(String.format("%s %s", getResources().getString(R.string.str_class_list), itemClass.getName()));
        setChildContentView(R.layout.activity_list_student);
        // ButterKnife.bind must run after setChildContentView so that the edt_search and
        // rcv_student ids exist in the inflated layout; until it runs, both fields are null.
        ButterKnife.bind(this);
        getStudentList();
        edtSaerch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The full current text is read instead of the changed part, so each keystroke
                // filters again from the whole query.
                String text = edtSaerch.getText().toString();
                // The adapter only exists once the student list has loaded
                if (mAdapterStudentList != null) {
                    mAdapterStudentList.getFilter().filter(text);
                }
            }
        });
    }

    private void getStudentList() {
        // With no class there is nothing to query, so no request is sent and the progress
        // indicator is never shown.
        if (itemClass == null) return;
        showProgress(true);
        // The tenant id and the class id both come from the same ItemClass, which scopes the
        // request to that class within its tenant.
        POSTTenantIdCourseId postTenantIdCourseId = new POSTTenantIdCourseId(itemClass.getTenantId(), itemClass.getId());
        Call<JsonObject> call = CenterOnlineAPI.getServices().getStudentList(postTenantIdCourseId, auth);
        HTTPUtils.postDetail(call, postTenantIdCourseId);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                showProgress(false);
                if (!HTTPUtils.isSuccess(response)) return;
                if (!HTTPUtils.isSuccess(getThis(), response)) return;
                // Each response replaces the whole student list.
                students = HTTPUtils.getDataList(ItemStudent.class, response);
                addData();
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                showProgress(false);
                ToastUtils.showToastError(getThis(), R.string.str_connect_error);
            }
        });
    }

    private void addData() {
        // A new adapter is created for each load, so the text watcher filters the newest list.
        // Text already in the search box is not applied again to the new adapter.
        mAdapterStudentList = new AdapterStudentList(this, students, false);
        rcvStudent.setAdapter(mAdapterStudentList);
    }
}
