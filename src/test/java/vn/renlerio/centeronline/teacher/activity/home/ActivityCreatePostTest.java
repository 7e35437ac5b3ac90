package vn.renlerio.centeronline.teacher.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedLooper;
import org.robolectric.shadows.ShadowToast;

import stub.server.StubServer;
import vn.renlerio.centeronline.teacher.AppTestCase;
import vn.renlerio.centeronline.teacher.R;
import vn.renlerio.centeronline.teacher.activity.PostListActivity;
import vn.renlerio.centeronline.teacher.activity.UploadImageServices;

public class ActivityCreatePostTest extends AppTestCase {

    private static PostListActivity openFeed() throws Exception {
        HomeActivity home = logIn();
        home.findViewById(R.id.ll_news).performClick();
        PostListActivity feed = next(home);
        RecyclerView rv = feed.findViewById(R.id.rv_post);
        idleUntil(() -> rv.getAdapter() != null && rv.getChildCount() > 0, 10000);
        return feed;
    }

    private static Button button(View v, String text) {
        if (v instanceof Button && text.contentEquals(((Button) v).getText())) return (Button) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                Button b = button(((ViewGroup) v).getChildAt(i), text);
                if (b != null) return b;
            }
        return null;
    }

    @Test
    public void postWithLinkAndPickedImageIsCreatedAndShowsInFeed() throws Exception {
        PostListActivity feed = openFeed();
        feed.findViewById(R.id.rl_number_noti).performClick();
        ActivityCreatePost form = next(feed);
        Intent formIntent = form.getIntent();
        idleUntil(() -> true, 100);
        ((EditText) form.findViewById(R.id.edt_content)).setText("Bài tập tuần 7");

        form.findViewById(R.id.iv_add_link).performClick();
        Dialog link = ShadowDialog.getLatestDialog();
        ((EditText) link.findViewById(R.id.edt_content)).setText("https://example.org/bai-hoc");
        link.findViewById(R.id.btn_positive).performClick();

        File png = File.createTempFile("picked", ".png");
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "png", png);
        form.findViewById(R.id.iv_pick_from_gallery).performClick();
        Intent picker = shadowOf(form).getNextStartedActivityForResult().intent;
        ArrayList<String> paths = new ArrayList<>();
        paths.add(png.getAbsolutePath());
        shadowOf(form).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("extra_result_selection_path", paths));
        RecyclerView samples = form.findViewById(R.id.images_sample);
        idleUntil(() -> samples.getAdapter().getItemCount() == 2, 5000);

        form.findViewById(R.id.tv_right_label).performClick();
        button(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "OK").performClick();
        JsonObject created = StubServer.state().list("posts").get(3).getAsJsonObject();
        assertEquals(created.toString(), "Bài tập tuần 7", created.get("content").getAsString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertTrue(form.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());

        Intent upload = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        Robolectric.buildService(UploadImageServices.class, upload).create().startCommand(0, 1);
        idleUntil(() -> created.getAsJsonArray("media").size() == 2, 10000);
        assertTrue(created.toString(), created.getAsJsonArray("media").toString().contains("https://example.org/bai-hoc"));

        shadowOf(feed).receiveResult(formIntent, Activity.RESULT_OK, null);
        RecyclerView rv = feed.findViewById(R.id.rv_post);
        idleUntil(() -> rv.findViewHolderForAdapterPosition(0) != null
                && texts(rv.findViewHolderForAdapterPosition(0).itemView).contains("Bài tập tuần 7"), 10000);
    }

    @Test
    public void emptyPostIsRefused() throws Exception {
        PostListActivity feed = openFeed();
        feed.findViewById(R.id.rl_number_noti).performClick();
        ActivityCreatePost form = next(feed);
        form.findViewById(R.id.tv_right_label).performClick();
        assertEquals(form.getString(R.string.t_need_to_enter_content), ShadowToast.getTextOfLatestToast().toString());
        assertEquals(3, StubServer.state().list("posts").size());
    }

    @Test
    public void editedPostWithRemovedImageShowsInFeed() throws Exception {
        PostListActivity feed = openFeed();
        RecyclerView rv = feed.findViewById(R.id.rv_post);
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.edit).performClick();
        ActivityCreatePost form = next(feed);
        RecyclerView samples = form.findViewById(R.id.images_sample);
        idleUntil(() -> samples.getChildCount() == 2, 5000);
        assertTrue(form.findViewById(R.id.edt_content).toString(),
                ((EditText) form.findViewById(R.id.edt_content)).getText().toString().contains("Hình ảnh buổi học hôm qua."));
        ((EditText) form.findViewById(R.id.edt_content)).setText("Hình ảnh buổi học thứ Ba.");

        // The removal asks through AppUtils.alertGetYesNo, which blocks in a nested loop (see PostListActivityTest).
        ShadowPausedLooper.setIgnoreUncaughtExceptions(true);
        HandlerThread user = new HandlerThread("user");
        try {
            user.start();
            Handler tap = new Handler(user.getLooper());
            View remove = samples.getChildAt(1).findViewById(R.id.iv_edit);
            tap.post(remove::performClick);
            tap.post(() -> ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes).performClick());
            idleUntil(() -> samples.getAdapter().getItemCount() == 1, 10000);
        } finally {
            ShadowPausedLooper.setIgnoreUncaughtExceptions(false);
            user.quit();
        }

        form.findViewById(R.id.rl_number_noti).performClick();
        JsonObject post = StubServer.state().find("posts", "post_id", 402);
        idleUntil(() -> post.getAsJsonArray("media").size() == 1 && post.get("content").getAsString().contains("thứ Ba"), 10000);
        assertEquals(502, post.getAsJsonArray("media").get(0).getAsJsonObject().get("id").getAsInt());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        PostListActivity updated = next(form);
        RecyclerView list = updated.findViewById(R.id.rv_post);
        idleUntil(() -> list.findViewHolderForAdapterPosition(0) != null
                && texts(list.findViewHolderForAdapterPosition(0).itemView).contains("Hình ảnh buổi học thứ Ba."), 10000);
        assertEquals(1, ((RecyclerView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rcv_media)).getAdapter().getItemCount());
    }
}
