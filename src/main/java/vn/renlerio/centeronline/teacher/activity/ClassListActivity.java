/*
 * Loads the class list for one tenant and shows it as four tabs. onCreateChild settles the tenant
 * id, then getClassList posts it with the auth token. A successful response replaces the classes
 * field, and addData sorts those items by status into studying, incoming, finished and cancelled
 * lists. Each list goes to its own FragmentClassList inside a ViewPager linked to the TabLayout. A
 * rejected response or a network failure returns before any adapter is set, so the tabs stay
 * empty.
 */
package vn.renlerio.centeronline.teacher.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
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
import vn.renlerio.centeronline.teacher.adapter.PagerAdapter;
import vn.renlerio.centeronline.teacher.fragment.FragmentClassList;
import vn.renlerio.centeronline.teacher.models.ItemClass;
import vn.renlerio.centeronline.teacher.models.POSTTenantIdCourseId;
import vn.renlerio.centeronline.teacher.ultils.utils.HTTPUtils;
import vn.renlerio.centeronline.teacher.ultils.utils.realm.PrRealm;

public class ClassListActivity extends SuperActivity {

    TabLayout tabLayout;
    ViewPager viewPager;

    /**
     * Replaced as a whole by the parsed response list; addData reads only this field.
     */
    private List<ItemClass> classes = new ArrayList<>();
    /**
     * Zero means no tenant yet. An extra of 0, or a missing extra (Bundle.getInt then returns 0),
     * falls back to the logged-in user's tenant.
     */
    private int tenantId;

    @Override
    protected void onCreateChild(Bundle savedInstanceState) {
        setLabel(R.string.str_class_list);
        setChildContentView(R.layout.activity_class_list);

        tabLayout = findViewById(R.id.tab_title);
        viewPager = findViewById(R.id.pager);

        if (getIntent().getExtras() != null) {
            tenantId = getIntent().getExtras().getInt("tenantId");
        }

        // If dataLogin is also null, the request goes out with tenant id 0.
        if (tenantId == 0 && dataLogin !=null){
            tenantId = dataLogin.getTenant().getId();
        }

        getClassList();
    }

    private void getClassList() {
        showProgress(true);

        // No course id is sent; only the tenant id is filled in.
        POSTTenantIdCourseId postLogin = new POSTTenantIdCourseId(tenantId, null);
        Call<JsonObject> call = CenterOnlineAPI.getServices().getClassList(auth);
        // getClassList takes only the auth token, so the request body is handed to
        // HTTPUtils.postDetail together with the call before it is enqueued.
        HTTPUtils.postDetail(call, postLogin);
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                showProgress(false);
                // Both the HTTP-level check and the context-aware check must pass; if either
                // fails, the method returns without building the tabs.
                if (!HTTPUtils.isSuccess(response) || !HTTPUtils.isSuccess(getThis(), response))
                    return;

                classes = HTTPUtils.getDataList(ItemClass.class, response);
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
     * Groups items by status: 0 goes to incoming, 1 and 2 to studying, 3 to finished and 4 to
     * cancelled. Any other status lands in no tab. For example, statuses [2, 0, 1, 5] give
     * studying two items and incoming one, and the item with status 5 appears nowhere.
     */
    private void addData() {
        List<ItemClass> myClasses = new ArrayList<>();
        List<ItemClass> disClasses = new ArrayList<>();
        List<ItemClass> nextClasses = new ArrayList<>();
        List<ItemClass> cancelListClass = new ArrayList<>();

        // A Realm transaction is opened only if none is already running, and it is committed after
        // the loop. Inside the loop, the stored Class with the same id is looked up for each item.
        Realm realm = PrRealm.getInstance(getThis()).getDefaultRealm();
        if (!realm.isInTransaction())
            realm.beginTransaction();

        for (ItemClass item : classes) {
            vn.renlerio.centeronline.teacher.models.dataLogin.Class aClass = realm
                    .where(vn.renlerio.centeronline.teacher.models.dataLogin.Class.class)
                    .equalTo("id", item.getId()).findFirst();

            switch (item.getStatus()) {
                case 0:
                    nextClasses.add(item);
                    break;
                case 1:
                case 2:
                    myClasses.add(item);
                    break;
                case 3:
                    disClasses.add(item);
                    break;
                case 4:
                    cancelListClass.add(item);
                    break;
            }
        }
        if (realm.isInTransaction())
            realm.commitTransaction();


        // The pager shows the fragments in the order they are added to this list: studying,
        // incoming, finished, cancelled.
        ArrayList<Fragment> fragments = new ArrayList<>();

        FragmentClassList fragmentStudying = new FragmentClassList();
        fragmentStudying.setFragmentName(getString(R.string.str_studying));
        fragmentStudying.setClasses(myClasses);

        FragmentClassList fragmentNext = new FragmentClassList();
        fragmentNext.setFragmentName(getString(R.string.str_incoming_study));
        fragmentNext.setClasses(nextClasses);

        FragmentClassList fragmentFinished = new FragmentClassList();
        fragmentFinished.setFragmentName(getString(R.string.str_learned));
        fragmentFinished.setClasses(disClasses);

        FragmentClassList fragmentCancelled = new FragmentClassList();
        fragmentCancelled.setFragmentName(getString(R.string.info_status_3));
        fragmentCancelled.setClasses(cancelListClass);

        fragments.add(fragmentStudying);
        fragments.add(fragmentNext);
        fragments.add(fragmentFinished);
        fragments.add(fragmentCancelled);

        PagerAdapter pagerAdapter = new PagerAdapter(getSupportFragmentManager(), fragments);
        viewPager.setAdapter(pagerAdapter);

        // This runs after the adapter is set, so the tabs are built from the pager's pages.
        tabLayout.setupWithViewPager(viewPager);
    }

}
