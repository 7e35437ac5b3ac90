/*
 * Shows one announcement's detail screen. If the intent carries an Announcement parcelable, it is
 * shown directly, and marked read on the server when it is unread. Otherwise the announcement is
 * fetched by the "announcementId" extra. handleData fills the title, avatar, web content, group
 * name, date and a horizontal media strip. When commenting is allowed, it also attaches a comment
 * fragment. Tapping an image or video opens AlbumSlideShowActivity over all of the media, while
 * any other media type opens a PDF dialog.
 */
package vn.renlerio.centeronline.teacher.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.pr.commentmodule.CommentOptions;
import com.pr.commentmodule.ui.CommentViewFragment;
import com.pr.swalert.toast.ToastUtils;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import vn.renlerio.centeronline.teacher.API.CenterOnlineAPI;
import vn.renlerio.centeronline.teacher.API.CommonObjectCallback;
import vn.renlerio.centeronline.teacher.R;
import vn.renlerio.centeronline.teacher.adapter.MediaAdapter;
import vn.renlerio.centeronline.teacher.commentmodule.comment.CommentModule;
import vn.renlerio.centeronline.teacher.controller.DataController;
import vn.renlerio.centeronline.teacher.controller.ResponseController;
import vn.renlerio.centeronline.teacher.controller.TimeController;
import vn.renlerio.centeronline.teacher.dialog.DialogReadPdf;
import vn.renlerio.centeronline.teacher.models.Media;
import vn.renlerio.centeronline.teacher.models.POSTNewsDetail;
import vn.renlerio.centeronline.teacher.models.navNotification.Announcement;
import vn.renlerio.centeronline.teacher.ultils.GlideHelper;
import vn.renlerio.centeronline.teacher.ultils.customView.RigidWebView;
import vn.renlerio.centeronline.teacher.ultils.utils.AppUtils;
import vn.renlerio.centeronline.teacher.ultils.utils.HTTPUtils;

public class AnnouncementActivity extends SuperActivity {
	private RigidWebView tv_content;

	private ImageView img_avatar;
	private TextView tv_title;
	private TextView tv_status;
	private TextView tv_time;
	/**
	 * Stays 0 when extras are missing, and getData then requests id 0.
	 */
	private int annID;
	private Announcement mAnnouncement;
	private View customWriteComment;
	private RecyclerView rcvMedia;

	@Override
	protected void onCreateChild(Bundle savedInstanceState) {
		setChildContentView(R.layout.activity_announcement_detail);
		img_avatar = findViewById(R.id.img_avatar);
		tv_title = findViewById(R.id.tv_title);
		tv_content = findViewById(R.id.tv_content);
		tv_status = findViewById(R.id.tv_status);
		tv_time = findViewById(R.id.tv_attendance);
		customWriteComment = findViewById(R.id.custom_write_comment);
		rcvMedia = findViewById(R.id.rcv_media);
		if (getIntent() != null && getIntent().getExtras() != null) {
			annID = getIntent().getExtras().getInt("announcementId");
			mAnnouncement = getIntent().getExtras().getParcelable("announcement");

		} else {
			annID = 0;
		}
		if (mAnnouncement != null) {
			if (!mAnnouncement.isRead()) {
				// Fire-and-forget: every callback is empty, so the result never changes the screen
				// and mAnnouncement keeps its unread flag.
				updateAnnouncementAsRead(mAnnouncement.getId());
			}
			handleData(mAnnouncement);
		} else {
			getData();

		}
		// Set after handleData may already have attached the adapter; the strip scrolls
		// horizontally.
		rcvMedia.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));

	}

	private void updateAnnouncementAsRead(Integer id) {
		JsonObject param = new JsonObject();
		param.addProperty("announcement_id", id);
		CenterOnlineAPI.getServices().updateAnnouncementRead(param, auth).enqueue(new CommonObjectCallback<JsonObject>(AnnouncementActivity.this) {
			@Override
			public void onSuccess(JsonObject data) {

			}

			@Override
			public void onSuccess(List<JsonObject> datas) {

			}

			@Override
			public void onError(String detailError) {
			}
		});
	}

	private void getData() {
		Call<JsonObject> call;
		POSTNewsDetail body = new POSTNewsDetail(annID, 1);

		showProgress(true);
		call = CenterOnlineAPI.getServices().getNavNotificationDetail(body, auth);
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
				Announcement announcement = ResponseController.getData(Announcement.class, response);
				// A null payload ends silently, leaving the screen unfilled and with no label.
				if (announcement == null) return;
				handleData(announcement);
			}

			@Override
			public void onFailure(Call<JsonObject> call, Throwable t) {
				showProgress(false);
				ToastUtils.showToastError(getThis(), R.string.str_connect_error);
			}
		});
	}

	private void handleData(Announcement announcement) {
		setLabel(announcement.getTitle());
		if (img_avatar != null && img_avatar.getContext() != null) {
			GlideHelper.load(img_avatar.getContext(), announcement.getImage()).into(img_avatar);
		}
		AppUtils.setWebViewContent(tv_content, announcement.getContent());
		tv_title.setText(announcement.getTitle());
		tv_status.setText(announcement.getObjectGroupName());
		// Assumes getReceivedAt() is non-null, because longValue() is called on it directly.
		tv_time.setText(TimeController.get_ddMMyyyy_fromEpoch(announcement.getReceivedAt().longValue()));
		final MediaAdapter mediaAdapter = new MediaAdapter(announcement.getMedia(), media -> {
			// Images and videos share the slideshow branch; every other type is treated as a
			// document and opened through DialogReadPdf, with its link, tagged with its title.
			switch (media.getMediaType()) {
				case Media.TYPE_IMAGE:
				case Media.TYPE_VIDEO:
					Intent intent = new Intent(this, AlbumSlideShowActivity.class);
					// The whole media list is serialized so the slideshow can page through all
					// items. indexOf picks the first item equal to the one tapped, and that index
					// becomes the starting page.
					String json = new Gson().toJson(announcement.getMedia());
					intent.putExtra("media_image", json);
					intent.putExtra("clickedIndex", announcement.getMedia().indexOf(media));
					startActivity(intent);
					break;
				default:
					new DialogReadPdf(media.getLink()).show(getSupportFragmentManager(), media.getTitle());
					break;
			}

		});
		rcvMedia.setAdapter(mediaAdapter);
		// The comment fragment is built only when the announcement allows comments. It is scoped
		// by the MODE_NOTI object type and the announcement id, and uses the stored authorization.
		if (announcement.canComment()) {
			CommentViewFragment commentViewFragment =
					new CommentOptions.Builder(this).setUseDebug(false)
							.setObjectType(CommentModule.MODE_NOTI)
							.setObjectId(announcement.getId())
							.setApiBaseUrl("https://school-api.example/")
							.setAuth(DataController.getInstance(this).getStoredAuthorization())
							.setLoadCommentUrl("/api/v3/teacher/comment/index")
							.setUpdateCommentUrl("/api/v3/teacher/comment/update")
							.setDeleteCommentUrl("/api/v3/teacher/comment/delete")
							.setCreateCommentUrl("api/v3/teacher/comment/create")
							.addListener(baseResponse -> {
							})
							.setShowLike(false)
							.setCustomBottomView(customWriteComment)
							.getFragment();
			// commitAllowingStateLoss lets the add go ahead even after the state has been saved,
			// for example when handleData runs from a late network callback. In that case the
			// fragment may be missing after a restore.
			getSupportFragmentManager().beginTransaction().add(R.id.rl_comment, commentViewFragment, "comment").commitAllowingStateLoss();

		}
	}
}
