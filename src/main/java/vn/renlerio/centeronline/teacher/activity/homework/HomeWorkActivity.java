/*
 * Lists the homework of one class, chosen by its id, and lets the teacher search, refresh, open a
 * homework's detail and edit it. onCreate reads the class id, and setupView wires up the list,
 * pull-to-refresh and the search box before the first fetchData. Tapping a row calls showFragment,
 * which stacks a detail fragment. When that fragment binds its data, it decides whether the edit
 * icon shows and stores the homework to edit. clickEdit opens EditHomeWorkActivity. A RESULT_OK
 * answer pops the open detail, updates the row and opens a new detail for the returned homework.
 */
package vn.renlerio.centeronline.teacher.activity.homework;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.pr.swalert.toast.ToastUtils;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import vn.renlerio.centeronline.teacher.API.CenterOnlineAPI;
import vn.renlerio.centeronline.teacher.R;
import vn.renlerio.centeronline.teacher.controller.DataController;
import vn.renlerio.centeronline.teacher.models.BaseArrayResponse;
import vn.renlerio.centeronline.teacher.models.HomeWork;
import vn.renlerio.centeronline.teacher.ultils.LogUtils;

public class HomeWorkActivity extends AppCompatActivity {

    /**
     * Intent extra key for the class id. The screen expects a nonzero value.
     */
    public static final String CLASS_ID = "class_id";

    @BindView(R.id.act_homework_srl)
    SwipeRefreshLayout homeworkSrl;
    @BindView(R.id.act_homework_rv)
    RecyclerView homeworkRv;
    @BindView(R.id.act_homework_search_edt)
    EditText searchEdt;
    @BindView(R.id.act_homework_back_iv)
    ImageView backIv;
    @BindView(R.id.act_homework_edit_iv)
    ImageView editIv;
    @BindView(R.id.layout_reload)
    View layoutReload;


    private ProgressDialog progressDialog;
    private HomeWorkAdapter mAdapter;
    private HomeWorkDetailFragment homeWorkDetailFragment;
    /**
     * The class whose homework is loaded. 0 means none was passed.
     */
    private int mClassId;
    /**
     * The homework the edit icon opens, set when a detail fragment binds its data.
     */
    private HomeWork homework;

    /**
     * Any result, including a cancel, shows the edit icon again. On success the open detail is
     * popped before the row is replaced and a new detail is shown, so the new detail takes the old
     * one's place on the back stack.
     */
    private ActivityResultLauncher<Intent> editHomeWorkLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(), result -> {
                editIv.setVisibility(View.VISIBLE);
                if (result.getResultCode() == Activity.RESULT_OK) {
                    Intent data = result.getData();
                    if (data != null) {
                        HomeWork homeWork = data.getParcelableExtra("home_work");
                        if (homeWork == null) return;
                        onBackPressed();
                        mAdapter.editHomeWork(homeWork);
                        showFragment(homeWork);
                    }
                }
            });


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_homework);
        ButterKnife.bind(this);
        // init data
        if (getIntent().getExtras() != null) {
            // A missing extras bundle or a missing key both leave mClassId at 0.
            mClassId = getIntent().getExtras().getInt(CLASS_ID, 0);
        }
        // finish() does not return from onCreate, so setupView below still runs.
        if (mClassId == 0) {
            ToastUtils.showToastError(HomeWorkActivity.this, R.string.have_no_class);
            finish();
        }
        setupView();
    }


    @OnClick(R.id.act_homework_edit_iv)
    void clickEdit() {
        Intent intent = new Intent(this, EditHomeWorkActivity.class);
        intent.putExtra("homework", homework);
        editHomeWorkLauncher.launch(intent);
    }

    private void setupView() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.str_please_wait));
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        backIv.setOnClickListener(v -> onBackPressed());
        // Row taps pass the tapped homework straight to showFragment.
        mAdapter = new HomeWorkAdapter(new ArrayList<>(), this::showFragment);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        homeworkRv.setLayoutManager(linearLayoutManager);
        homeworkRv.setAdapter(mAdapter);
        // Pull-to-refresh reloads the whole list. Both fetch callbacks stop the refresh spinner.
        homeworkSrl.setOnRefreshListener(this::fetchData);
        searchEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit passes the full current text to the adapter's filter.
                if (mAdapter != null)
                    mAdapter.filterHomeWork(s.toString());
            }
        });
        fetchData();
    }

    private void showFragment(HomeWork homeWork) {
        // Each call builds a new fragment for the homework's id and adds it on top of the
        // container, without replacing earlier ones.
        homeWorkDetailFragment = new HomeWorkDetailFragment()
                .setTimetableId(homeWork.getId())
                .setOnActiveListener(new HomeWorkDetailFragment.OnActiveListener() {
                    @Override
                    public void OnClose() {
                        editIv.setVisibility(View.GONE);
                    }

                    @Override
                    public void OnDataBinding(HomeWork w) {
                        // Stores homeWork, the homework this fragment was opened for, while
                        // canEdit is read from w, the bound data.
                        homework = homeWork;
                        editIv.setVisibility(w.canEdit() ? View.VISIBLE : View.GONE);
                    }
                });

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.slide_up_enter, R.anim.down_out);
        transaction.add(R.id.container_view, homeWorkDetailFragment);
        // The back stack entry lets onBackPressed remove the detail before it closes the activity.
        transaction.addToBackStack(homeWorkDetailFragment.getClass().getSimpleName());
        // Commits even after the activity's state is saved, so the transaction may be lost if the
        // activity is later restored.
        transaction.commitAllowingStateLoss();
    }

    private void fetchData() {
        showProgress(true);
        String auth = DataController.getInstance(HomeWorkActivity.this).getStoredAuthorization();
        JsonObject object = new JsonObject();
        object.addProperty("time", 0);
        object.addProperty("load_type", 0);
        object.addProperty("class_id", mClassId);

        Call<BaseArrayResponse<HomeWork>> call = CenterOnlineAPI.getServices().getHomeWorkList(object, auth);
        showProgress(true);
        call.enqueue(new Callback<BaseArrayResponse<HomeWork>>() {
            @Override
            public void onResponse(Call<BaseArrayResponse<HomeWork>> call, Response<BaseArrayResponse<HomeWork>> response) {
                // A successful HTTP answer whose status is not 1 keeps the current list and shows
                // no message. Only HTTP errors and network failures show the connection toast.
                if (response.isSuccessful()) {
                    if (response.body() != null && response.body().getStatus() == 1) {
                        if (mAdapter != null) mAdapter.reloadData(response.body().dataList());
                    }
                    showProgress(false);
                } else {
                    ToastUtils.showToastError(HomeWorkActivity.this, R.string.str_connect_error);
                    showProgress(false);
                }
                homeworkSrl.setRefreshing(false);
            }

            @Override
            public void onFailure(Call<BaseArrayResponse<HomeWork>> call, Throwable t) {
                homeworkSrl.setRefreshing(false);
                showProgress(false);
                ToastUtils.showToastError(HomeWorkActivity.this, R.string.str_connect_error);
            }
        });
    }

    public void showProgress(String message) {
        progressDialog.setMessage(message);
        showProgress(true);
    }

    public void showProgress(int message) {
        progressDialog.setMessage(getString(message));
        showProgress(true);
    }

    /**
     * Every call resets the dialog text to the loading string before it shows or hides the dialog.
     */
    public void showProgress(boolean visible) {
        progressDialog.setMessage(getString(R.string.str_loading));
        if (visible) {
            progressDialog.show();
        } else {
            // Errors from dismiss are only logged, so hiding never throws into the network
            // callbacks. Hiding also hides the reload layout.
            try {
                progressDialog.dismiss();
            } catch (Exception e) {
                LogUtils.prLog("Error", "");
            }
            layoutReload.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Pops the top detail fragment if one is stacked. Back closes the screen only when the
        // back stack is empty.
        if (fragmentManager.getBackStackEntryCount() > 0) {
            fragmentManager.popBackStack();
        } else {
            finish();
        }
    }
}
