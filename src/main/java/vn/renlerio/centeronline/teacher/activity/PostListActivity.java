/*
 * Shows a class's posts as an endless list paged by time. Each request sends the tenant and class
 * ids plus the time of the oldest post already held, or 0 for the first page, and each response is
 * appended to the shared posts list. Pull-to-refresh and a successful return from the create-post
 * screen both clear that list and ask again from 0. getPost drops repeats of the same cursor, and
 * isLoading holds off load-more while a request runs. Two event handlers patch posts in place when
 * media is uploaded or a post is edited.
 */
package vn.renlerio.centeronline.teacher.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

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
import vn.renlerio.centeronline.teacher.activity.home.ActivityCreatePost;
import vn.renlerio.centeronline.teacher.adapter.DashBoardAdapter;
import vn.renlerio.centeronline.teacher.event.EventEditPost;
import vn.renlerio.centeronline.teacher.event.EventMedia;
import vn.renlerio.centeronline.teacher.models.ItemPost;
import vn.renlerio.centeronline.teacher.models.POSTTenantIdCourseId;
import vn.renlerio.centeronline.teacher.ultils.LogUtils;
import vn.renlerio.centeronline.teacher.ultils.customView.EndlessRecyclerViewScrollListener;
import vn.renlerio.centeronline.teacher.ultils.utils.HTTPUtils;

public class PostListActivity extends SuperActivity {

    LinearLayout ll_progress;
    RecyclerView recyclerView;
    SwipeRefreshLayout swipeRefreshLayout;
    public int tenantId;
    public int courseId;
    /**
     * Post matched by the latest upload event; it is reset before each search.
     */
    ItemPost postFindByUpload;
    /**
     * Request code that ties a result from the create-post screen back to onActivityResult.
     */
    public static final int REQUEST_CREATE_POST = 322;

    /**
     * Time cursor of the last request made; getPost compares against it to skip duplicate page
     * loads.
     */
    long lastTimeRequest = 0;
    private boolean isLoading = false;
    private List<ItemPost> posts = new ArrayList<>();

    @Override
    protected void onCreateChild(Bundle savedInstanceState) {
        setLabel(R.string.title_post);
        setChildContentView(R.layout.activity_post_list);
        if (getIntent() != null && getIntent().getExtras() != null) {
            this.tenantId = getIntent().getExtras().getInt("tenantId");
            this.courseId = getIntent().getExtras().getInt("classId");
        }


        shouldShowRightIcon = true;
        setRightIconDrawable(ContextCompat.getDrawable(this, R.drawable.ic_add));


        swipeRefreshLayout = findViewById(R.id.swipe);
        recyclerView = findViewById(R.id.rv_post);
        ll_progress = findViewById(R.id.ll_progress);

        setScrollOnTop(recyclerView);
        getPost(lastTimeRequest);
        // Clearing first makes the response rebuild the list from the first page instead of
        // appending to old rows.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            if (posts != null) {
                posts.clear();
            }
            getPost(0L);
        });
        setRightOnClickListener(view -> {
            Intent intent = new Intent(this, ActivityCreatePost.class);
            intent.putExtra("tenantId", tenantId);
            intent.putExtra("classId", courseId);
            startActivityForResult(intent, REQUEST_CREATE_POST);
        });
    }

    @Subscribe
    public void onEvent(EventMedia event) {
        if (event.media == null) return;
        // Each upload is looked up again by the post id it carries.
        postFindByUpload = null;
        if (posts != null) {
            // The loop scans every post without breaking, so if ids repeat, the last match
            // receives the media.
            for (ItemPost post : posts) {
                if (post.getPostId().equals(event.objectId)) postFindByUpload = post;
            }
        }
        if (postFindByUpload != null) {
            postFindByUpload.getMedia().add(event.media);
            // The whole adapter is refreshed because the matching row's position is not kept here.
            if (recyclerView.getAdapter() != null) recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    private void getPost(Long lastTime) {

        // A cursor of 0 always fetches, and any other value fetches only if it differs from the
        // previous request. For example, two load-more calls with the same oldest time 500 send
        // one request, since the second finds lastTimeRequest already at 500.
        if (lastTime == 0 || lastTimeRequest != lastTime) {
            lastTimeRequest = lastTime;
            getDataDashBoard(lastTime);
        }

    }

    public void setScrollOnTop(RecyclerView rv) {
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {

                // Swipe refresh is enabled only while the top edge of the first laid-out child is
                // at or below the list's top, so pulling down mid-list scrolls instead of
                // refreshing. An empty list counts as being at the top.
                int topRowVerticalPosition =
                        (rv == null || rv.getChildCount() == 0) ? 0 : rv.getChildAt(0).getTop();
                swipeRefreshLayout.setEnabled(topRowVerticalPosition >= 0);
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });

    }

    @Subscribe
    public void onEvent(EventEditPost event) {
        LogUtils.prLog("Event", "edit post");

        if (this.posts == null) return;
        for (ItemPost post : posts) {
            // The index is taken before the match test and captured for the UI-thread notify,
            // which updates just that row.
            int pos = this.posts.indexOf(post);
            if (post.getPostId().equals(event.post.getPostId())) {
                // Only content and media are copied from the edited post; the listed post's other
                // fields keep their values.
                post.setContent(event.post.getContent());
                post.setMedia(event.post.getMedia());
                if (recyclerView.getAdapter() != null)
                    runOnUiThread(() -> recyclerView.getAdapter().notifyItemChanged(pos));
            }
        }

    }


    private void setAdapterDashBoard() {

        // The adapter and endless-scroll listener are created once, and later loads reuse the same
        // list object and only notify. An empty first result shows the empty state and leaves the
        // adapter unset, so the next non-empty load builds it.
        if (recyclerView.getAdapter() == null) {
            if (posts == null || posts.size() == 0) {
                showDataEmpty(R.string.str_post_empty);
                return;
            }

            DashBoardAdapter adapter = new DashBoardAdapter(this, posts);
            recyclerView.setAdapter(adapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setItemAnimator(new DefaultItemAnimator());

            EndlessRecyclerViewScrollListener scrollListener =
                    new EndlessRecyclerViewScrollListener((LinearLayoutManager) recyclerView.getLayoutManager()) {
                        @Override
                        public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                            // isLoading is true while a request is in flight, so extra load-more
                            // callbacks during that time are ignored.
                            if (!isLoading) {
                                ll_progress.setVisibility(View.VISIBLE);
                                // The oldest loaded post's time becomes the cursor for the next
                                // page.
                                long lastTime = posts.get(posts.size() - 1).getTime();
                                getPost(lastTime);
                            }
                        }
                    };
            recyclerView.addOnScrollListener(scrollListener);
        } else {
            recyclerView.getAdapter().notifyDataSetChanged();
        }
    }

    private void getDataDashBoard(Long lastTime) {

        showProgress(true);
        swipeRefreshLayout.setRefreshing(true);
        POSTTenantIdCourseId postTenantIdCourseId = new POSTTenantIdCourseId(tenantId, courseId);
        postTenantIdCourseId.setTime(lastTime);
        Call<JsonObject> request = CenterOnlineAPI.getServices().getPosts(postTenantIdCourseId, auth);
        // Raised here, and cleared once a successful page is added or in onFailure.
        isLoading = true;
        HTTPUtils.postDetail(request, postTenantIdCourseId);
        long startTime = System.currentTimeMillis();
        request.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {

                showProgress(false);
                if (HTTPUtils.isSuccess(response)) {
                    if (HTTPUtils.isSuccess(getThis(), response)) {
                        List<ItemPost> list = HTTPUtils.getDataList(ItemPost.class, response);

                        // Appends in place, which keeps the list object that was passed to the
                        // adapter.
                        if (PostListActivity.this.posts != null) {
                            PostListActivity.this.posts.addAll(list);
                        } else {
                            PostListActivity.this.posts = list;
                        }
                        setAdapterDashBoard();
                        isLoading = false;
                        long endTime = System.currentTimeMillis();
                        // Keeps the refresh spinner and footer progress up for a minimum time. A
                        // reply after 200 ms is followed by a 400 ms delay, about 600 ms in all; a
                        // reply after 500 ms or more hides them at once.
                        if (endTime - startTime < 500) {
                            new Handler().postDelayed(() -> {
                                if (swipeRefreshLayout.isRefreshing()) {
                                    swipeRefreshLayout.setRefreshing(false);
                                }
                                ll_progress.setVisibility(View.GONE);
                            }, 600 - (endTime - startTime));
                        } else {
                            if (swipeRefreshLayout.isRefreshing()) {
                                swipeRefreshLayout.setRefreshing(false);
                            }
                            ll_progress.setVisibility(View.GONE);
                        }
                    } else {
                        // A response that fails the second, context-aware check still hides both
                        // indicators.
                        if (swipeRefreshLayout.isRefreshing()) {
                            swipeRefreshLayout.setRefreshing(false);
                        }
                        ll_progress.setVisibility(View.GONE);
                    }
                } else {
                    if (swipeRefreshLayout.isRefreshing()) {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                    ll_progress.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                showProgress(false);
                isLoading = false;
                ll_progress.setVisibility(View.GONE);
                swipeRefreshLayout.setRefreshing(false);
                ToastUtils.showToastError(getThis(), R.string.str_connect_error);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A post created on the other screen is picked up by reloading from the first page.
        if (requestCode == PostListActivity.REQUEST_CREATE_POST && resultCode == RESULT_OK) {
            if (posts != null) {
                posts.clear();
            }
            getPost(0L);
        }
    }
}
