/*
 * Tests the web-view page used to edit a session and to show a daily assessment. The first test
 * walks from the IELTS hub to a session's detail and captures the intent the detail starts for a
 * result. It builds the edit activity from that intent by hand. It then sends the page's form
 * straight to the stub server and feeds the redirect into the page's WebViewClient. Finally it
 * returns the result to the detail so the detail reloads. The second test builds the page from a
 * notification's intent and follows its comment counter.
 */
package vn.renlerio.centeronline.teacher.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;


import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import com.pr.commentmodule.ui.CommentActivity;

import vn.renlerio.centeronline.teacher.AppTestCase;
import vn.renlerio.centeronline.teacher.R;
import vn.renlerio.centeronline.teacher.activity.home.ActivityTimeTable;
import vn.renlerio.centeronline.teacher.activity.home.ActivityTimeTableTest;
import vn.renlerio.centeronline.teacher.activity.home.HomeActivity;
import vn.renlerio.centeronline.teacher.firebase.NotificationController;
import vn.renlerio.centeronline.teacher.models.notifications.ItemNotification;

public class ActivityWebEditTimetableTest extends AppTestCase {

    /** The session's edit page loads from its edit link; the page's save reports success and the detail reloads. */
    @Test
    public void editPageLoadsSessionLinkAndSaveReportsSuccess() throws Exception {
        HomeClassActivity hub = ActivityTimeTableTest.ieltsHub();
        hub.findViewById(R.id.tv_timetable).performClick();
        ActivityTimeTable timetable = next(hub);
        idleUntil(() -> texts(timetable.getWindow().getDecorView()).contains("Unit 5: Environment"), 10000);
        tapText(timetable.getWindow().getDecorView(), "Unit 5: Environment");
        ActivityTimetableDetail detail = next(timetable);
        idleUntil(() -> texts(detail.getWindow().getDecorView()).contains("P.301"), 10000);
        detail.findViewById(R.id.rl_number_noti).performClick();
        // Robolectric records the intent without launching anything, so the edit activity is built
        // from it on the next line.
        Intent started = shadowOf(detail).getNextStartedActivityForResult().intent;
        ActivityWebEditTimetable edit = Robolectric.buildActivity(ActivityWebEditTimetable.class, started).setup().get();
        WebView page = edit.findViewById(R.id.webview);
        // The edit link carries session id 5002 and the "vi" language segment.
        assertEquals("https://api.example/api/v3/teacher/webview/timetable/5002/vi", shadowOf(page).getLastLoadedUrl());

        // The page's form, sent to the server, redirects to its link with success=1; the detail then shows what it sent.
        okhttp3.Response sent = fetch(shadowOf(page).getLastLoadedUrl(), "lessions", "Unit 5: Environment (ôn tập)",
                "documents", "IELTS Trainer p.46-53", "homework", "Viết đoạn văn 150 từ");
        // The server answers the form with a redirect rather than a page.
        assertEquals(302, sent.code());
        // Robolectric's WebView does not follow redirects, so the redirect target is passed to the
        // client's onPageStarted by hand, which is where the success toast and finish come from.
        shadowOf(page).getWebViewClient().onPageStarted(page, sent.header("Location"), null);
        assertEquals("Cập nhật thành công", ShadowToast.getTextOfLatestToast().toString());
        // The edit page finishes itself after success, leaving RESULT_OK for its caller.
        idleUntil(edit::isFinishing, 10000);
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        // The result is not delivered automatically; receiveResult hands it to the detail against
        // the intent it started, prompting the reload.
        shadowOf(detail).receiveResult(started, Activity.RESULT_OK, null);
        // The detail shows the session through loadDataWithBaseURL, so the saved homework is
        // looked for in that HTML, not in view text.
        idleUntil(() -> pageShows(detail.getWindow().getDecorView(), "Viết đoạn văn 150 từ"), 10000);
    }

    /** Whether a web view in the tree shows the text in the page it was given. */
    private static boolean pageShows(View v, String text) {
        // Only web views given data through loadDataWithBaseURL are checked; one loaded by URL has
        // no such record and is skipped.
        if (v instanceof WebView && shadowOf((WebView) v).getLastLoadDataWithBaseURL() != null
                && shadowOf((WebView) v).getLastLoadDataWithBaseURL().data.contains(text)) return true;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (pageShows(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }

    /** A daily-assessment notification's page shows the comment count, which opens the comment module. */
    @Test
    public void commentCountOpensCommentModule() throws Exception {
        HomeActivity home = logIn();
        // A notification built from JSON with Gson stands in for one received by the app, pointing
        // at a daily-evaluation page for session 5002.
        ItemNotification n = new com.google.gson.Gson().fromJson("{\"notification_key\":\"n-x\",\"user_id\":11,\"object_type\":6,\"object_id\":8001,"
                + "\"url\":\"https://api.example/api/v3/teacher/webview/daily-evaluation/5002\"}", ItemNotification.class);
        // The intent comes from NotificationController.getIntent, the same route a tapped
        // notification takes, and the page is built from it directly.
        ActivityWebEditTimetable page = Robolectric.buildActivity(ActivityWebEditTimetable.class, NotificationController.getIntent(n, home)).setup().get();
        TextView count = page.findViewById(R.id.webview_comment_tv);
        // A count starting "1 " means one comment, with a label after the number.
        idleUntil(() -> count.getText().toString().startsWith("1 "), 10000);
        count.performClick();
        // The click's intent is read without launching, and only its target class is checked.
        assertEquals(CommentActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }
}
