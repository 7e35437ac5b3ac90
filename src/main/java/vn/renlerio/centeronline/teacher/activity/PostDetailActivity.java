/*
 * Shows one post in detail: author, class, date, HTML content, a horizontal strip of attachments,
 * a line of other links and, when the post allows it, an embedded comment thread. The post comes
 * as JSON in the launching intent or, if that is absent, is fetched by id. Either path ends in
 * setData, which redraws every view from the post field. setData can run again after an EventMedia
 * adds an attachment, and it rebuilds the adapter and comment fragment each time. The edit icon
 * hands the post to the create-post screen and closes this one.
 */
package vn.renlerio.centeronline.teacher.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.pr.commentmodule.CommentOptions;
import com.pr.commentmodule.ui.CommentViewFragment;
import com.pr.swalert.toast.ToastUtils;

import de.hdodenhof.circleimageview.CircleImageView;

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
import vn.renlerio.centeronline.teacher.adapter.MediaAdapter;
import vn.renlerio.centeronline.teacher.commentmodule.comment.CommentModule;
import vn.renlerio.centeronline.teacher.controller.DataController;
import vn.renlerio.centeronline.teacher.dialog.DialogReadPdf;
import vn.renlerio.centeronline.teacher.event.EventMedia;
import vn.renlerio.centeronline.teacher.models.ItemPost;
import vn.renlerio.centeronline.teacher.models.Media;
import vn.renlerio.centeronline.teacher.models.POSTPostId;
import vn.renlerio.centeronline.teacher.models.dataLogin.DataLogin;
import vn.renlerio.centeronline.teacher.ultils.GlideHelper;
import vn.renlerio.centeronline.teacher.ultils.customView.RigidWebView;
import vn.renlerio.centeronline.teacher.ultils.utils.AppUtils;
import vn.renlerio.centeronline.teacher.ultils.utils.DateTimeUtils;
import vn.renlerio.centeronline.teacher.ultils.utils.HTTPUtils;

public class PostDetailActivity extends SuperActivity {

    private TextView tvName;
    private RigidWebView tvContent;
    private CircleImageView ivAvatar;
    private TextView tvCreatedDate;
    private View customWriteComment;
    private RecyclerView rcvMedia;
    private TextView tvClassName;
    private TextView tv_other_link;

    /**
     * Class context passed on to the edit screen; both are 0 when the intent carries no such
     * extra.
     */
    private int tenantId;
    private int courseId;
    /**
     * Post being shown. It stays null until it is read from the intent or loaded, and setData
     * fills every view from it.
     */
    private ItemPost post;

    /**
     * Appends an uploaded attachment to the shown post and redraws the whole screen; the event is
     * ignored while no post has loaded yet.
     */
    @Subscribe
    public void onEvent(EventMedia event) {
        if (event.media == null) return;
        if (post != null) {
            post.getMedia().add(event.media);
            setData();
        }
    }

    @Override
    protected void onCreateChild(Bundle savedInstanceState) {
        // The edit icon starts enabled; setData later resets this flag from the author and the
        // post's edit rights.
        shouldShowRightIcon = true;
        setRightIconResource(R.drawable.action_edit);
        setLabel(R.string.label_detail);

        setChildContentView(R.layout.activity_post1_detail);
        tvContent = findViewById(R.id.tv_content);
        rcvMedia = findViewById(R.id.rcv_media);
        tv_other_link = findViewById(R.id.tv_other_link);
        tvName = findViewById(R.id.act_post_detail_poster_tv);
        tvCreatedDate = findViewById(R.id.act_post_detail_date_tv);
        tvClassName = findViewById(R.id.act_post_detail_class_name_tv);
        ivAvatar = findViewById(R.id.act_post_detail_avatar_iv);
        customWriteComment = findViewById(R.id.custom_write_comment);

        // Without extras nothing loads: post stays null and setData never runs, so the layout
        // stays empty.
        if (getIntent() == null || getIntent().getExtras() == null) return;
        tenantId = getIntent().getExtras().getInt("tenantId");
        courseId = getIntent().getExtras().getInt("classId");

        // Gson returns null for a missing "index" extra, which sends control to the network fetch
        // by postId instead.
        this.post = new Gson().fromJson(getIntent().getStringExtra("index"), ItemPost.class);
        if (this.post != null) setData();
        else getPostDetail(getIntent().getExtras().getInt("postId"));

    }

    /**
     * Loads the post by id. Only when both success checks pass does it store the post and call
     * setData; any other response just hides the progress, and a transport failure shows a
     * connection-error toast.
     */
    private void getPostDetail(int id) {

        POSTPostId postId = new POSTPostId(id);
        showProgress(true);
        Call<JsonObject> call = CenterOnlineAPI.getServices().getPostDetail(postId, auth);
        HTTPUtils.postDetail(call, postId);

        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                showProgress(false);
                if (HTTPUtils.isSuccess(response) && HTTPUtils.isSuccess(getThis(), response)) {

                    post = HTTPUtils.getData(ItemPost.class, response);
                    setData();
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                showProgress(false);
                ToastUtils.showToastError(getThis(), R.string.str_connect_error);
            }
        });
    }

    private void setData() {

        // Editing passes the current post as JSON to the create-post screen and finishes this
        // activity, so the user does not come back to a copy showing the content from before the
        // edit.
        setRightOnClickListener(view -> {
            Intent intent = new Intent(this, ActivityCreatePost.class);
            intent.putExtra("tenantId", tenantId);
            intent.putExtra("classId", courseId);
            intent.putExtra("index", new Gson().toJson(post));
            startActivity(intent);
            finish();
        });

        if (post.getCreatedBy() != null) {
            tvName.setText(post.getCreatedBy().getFullname());
            GlideHelper.load(this, GlideHelper.validateImageUrl(post.getCreatedBy().getAvatar())).into(ivAvatar);
            DataLogin dataLogin = DataController.getDataLogin(this);
            if (dataLogin != null && dataLogin.getUser() != null) {

                // Compares the signed-in user's id, boxed as an Integer, with the author id.
                // Anyone else gets no edit icon, and the author gets it only if canEdit allows;
                // with no stored login the flag keeps its previous value.
                if (!Integer.valueOf(dataLogin.getUser().getId().intValue()).equals(post.getCreatedBy().getId())) {
                    shouldShowRightIcon = false;
                } else {
                    shouldShowRightIcon = post.canEdit();
                }
            }
        }
        tvClassName.setText(post.getClassName());
        tvCreatedDate.setText(DateTimeUtils.get_ddMMyyyy_fromEpoch(post.getTime()));

        AppUtils.setWebViewContent(tvContent, post.getContent());
        // The list's string form is wrapped in brackets, so cutting the first and last characters
        // turns "[a, b]" into "a, b". An empty list becomes "" and hides the view.
        String sLink = DashBoardAdapter.getTypeMedia(post.getMedia(), true).toString();
        String s = sLink.substring(1, sLink.length() - 1);
        if (TextUtils.isEmpty(s)) tv_other_link.setVisibility(View.GONE);
        else {
            tv_other_link.setVisibility(View.VISIBLE);
            tv_other_link.setText(s);
        }

        // The strip shows the entries the shared filter returns for false, and this is the same
        // list the slideshow receives.
        List<Media> media = DashBoardAdapter.getTypeMedia(post.getMedia(), false);

        MediaAdapter adapter = new MediaAdapter(media, medium -> {
            int type = medium.getMediaType();

            // types 0 and 1 open the slideshow, everything else the document reader
            if (type == Media.TYPE_IMAGE || type == Media.TYPE_VIDEO) {
                // The slideshow gets the whole filtered list plus the position of the tapped item,
                // so it can open on that item.
                Intent intent = new Intent(this, AlbumSlideShowActivity.class);
                intent.putExtra("media_image", new Gson().toJson(media));
                intent.putExtra("clickedIndex", media.indexOf(medium));
                startActivity(intent);
            } else {
                // Any other type opens in a reader dialog, which uses the media title as its
                // fragment tag.
                DialogReadPdf dialogReadPdf = new DialogReadPdf(medium.getLink());
                dialogReadPdf.show(getSupportFragmentManager(), medium.getTitle());
            }

        });
        rcvMedia.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL,
                false));
        rcvMedia.setAdapter(adapter);

        // The comment fragment is replaced each time setData runs, so a repeated call leaves a
        // single one under the tag.
        if (post.canLikeComments()) {
            // The comment module reads and writes comments through the endpoints set here and uses
            // the layout's write-comment view as its input bar. It also keeps the post's comment
            // count in step with each response.
            CommentViewFragment commentViewFragment = new CommentOptions.Builder(this).setUseDebug(false)
                    .setObjectType(CommentModule.MODE_POST)
                    .setObjectId(post.getPostId())
                    .setApiBaseUrl("https://api-dev.example/")
                    .setAuth(DataController.getInstance(this).getStoredAuthorization())
                    .setLoadCommentUrl("/api/v3/teacher/comment/index")
                    .setUpdateCommentUrl("/api/v3/teacher/comment/update")
                    .setDeleteCommentUrl("/api/v3/teacher/comment/delete")
                    .setCreateCommentUrl("api/v3/teacher/comment/create")
                    .addListener(commentResponse -> post.setNumberOfComments(commentResponse.getCountComment()))
                    .setShowLike(false)
                    .setCustomBottomView(customWriteComment)
                    .getFragment();
            getSupportFragmentManager().beginTransaction().replace(R.id.rl_comment, commentViewFragment, "comment").commitAllowingStateLoss();
        }
    }

    private List<Media> getTypeMedia(List<Media> list, int type) {

        List<Media> mediaTypeList = new ArrayList<>();

        for (Media media : list) {
            if (media.getMediaType() == type) {
                mediaTypeList.add(media);
            }
        }

        return mediaTypeList;
    }

    private String getLinkYoutube(String text) {
        if (text.contains("youtube")) {
            return text.substring(text.lastIndexOf("?v=") + 3);
        }
        return text;
    }
}
