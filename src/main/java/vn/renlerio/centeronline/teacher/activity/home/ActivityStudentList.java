/*
 * Lists the students of one class. onCreateChild reads the class name, class id and tenant id from
 * the intent, sets the title, and calls getStudentList, which posts the ids to the student-list
 * endpoint. A successful response replaces the students list. addData then writes the list to the
 * default Realm, shows it through AdapterStudentList in a vertical list, and passes search text to
 * the adapter's filter.
 */
package vn.renlerio.centeronline.teacher.activity.home;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.pr.swalert.toast.ToastUtils;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import vn.renlerio.centeronline.teacher.API.CenterOnlineAPI;
import vn.renlerio.centeronline.teacher.R;
import vn.renlerio.centeronline.teacher.activity.SuperActivity;
import vn.renlerio.centeronline.teacher.adapter.AdapterStudentList;
import vn.renlerio.centeronline.teacher.models.POSTTenantIdCourseId;
import vn.renlerio.centeronline.teacher.models.studentList.ItemStudent;
import vn.renlerio.centeronline.teacher.ultils.LogUtils;
import vn.renlerio.centeronline.teacher.ultils.utils.HTTPUtils;
import vn.renlerio.centeronline.teacher.ultils.utils.realm.PrRealm;

public class ActivityStudentList extends SuperActivity {
    /**
     * Màn hình Danh sách sinh viên
     */

    RecyclerView rvStudents;
    /**
     * Starts empty and is replaced by the parsed response list in getStudentList.
     */
    List<ItemStudent> students = new ArrayList<>();
    int classId;
    int tenantId;



    @Override
    protected void onCreateChild(Bundle savedInstanceState) {
        String className = "";
        if (getIntent() != null &&
                getIntent().getExtras() != null) {
            className = getIntent().getExtras().getString("courseName");
            classId = getIntent().getExtras().getInt("classId");
            tenantId = getIntent().getExtras().getInt("tenantId");
            LogUtils.prLog("StudentEval list", classId+"-"+tenantId);
        }
        // With no class name, the format is filled with an empty string and the words "lớp" and
        // "of" are removed from the result, so the title carries neither word.
        if (TextUtils.isEmpty(className)) {
            setLabel(String.format(getString(R.string.str_student_list_of), "").replace("lớp", "").replace("of", ""));
        } else {
            setLabel(String.format(getString(R.string.str_student_list_of), className));
        }
        setChildContentView(R.layout.activity_student_list);
        rvStudents = findViewById(R.id.rv_student);
        getStudentList();

    }
    private void getStudentList() {
        showProgress(true);
        POSTTenantIdCourseId body = new POSTTenantIdCourseId(tenantId, classId);
        Call<JsonObject> ca = CenterOnlineAPI.getServices().getStudentList(body, auth);
        HTTPUtils.postDetail(ca, body);
        ca.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                showProgress(false);
                // Only a response that passes both checks reaches addData; otherwise no adapter is
                // set and the list stays empty.
                if (HTTPUtils.isSuccess(response) && HTTPUtils.isSuccess(getThis(), response)) {
                    students = HTTPUtils.getDataList(ItemStudent.class, response);
                    addData();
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
        /**
         * Thao tác cache dữ liệu xuống Realm
         */
        Realm realmCache  = PrRealm.getInstance(this).getDefaultRealm();
        // copyToRealmOrUpdate has to run inside a write transaction. The commit stores the
        // students and updates records that already exist instead of adding duplicates.
        realmCache.beginTransaction();
        realmCache.copyToRealmOrUpdate(students);
        realmCache.commitTransaction();
        realmCache.close();
        // The adapter is built on the in-memory list, not on the Realm copies.
        AdapterStudentList adapterStudentList = new AdapterStudentList(this, students);
        rvStudents.setAdapter(adapterStudentList);
        rvStudents.setLayoutManager(new LinearLayoutManager(this));
        // The query string s from the listener goes to the adapter's filter; isSearch is not used.
        setQueryListener((isSearch, s) -> {
            adapterStudentList.filter(s);
        });
    }
}
