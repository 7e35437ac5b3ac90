/*
 * Drives the comment screen of announcement 801 inside its host activity under Robolectric,
 * against a stub server whose stored state each test reads back. Every test starts from open(),
 * which logs in, builds the activity and waits until the seeded comment is listed. The test then
 * types into the host's footer, taps send and polls with idleUntil until the list or a dialog
 * changes. What was stored is checked through held(6, 801), which gives one line per comment
 * tagged with its parent: top-level comments read parent 0 and a reply carries another number.
 */
package com.pr.commentmodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import com.pr.commentmodule.ui.reply.CommentReplyActivity;

import stub.server.StubServer;
import vn.renlerio.centeronline.teacher.activity.AnnouncementActivity;

/** CommentViewFragment embedded in the app's AnnouncementActivity, written to through the host's own footer. */
public class CommentViewFragmentTest extends CommentScreenTestCase {

    /** Logs in, then opens announcement 801 as the home screen's announcement strip does. */
    private AnnouncementActivity open() throws InterruptedException {
        logIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AnnouncementActivity.class).putExtra("announcementId", 801);
        AnnouncementActivity screen = Robolectric.buildActivity(AnnouncementActivity.class, intent).setup().get();
        // Waiting for the seeded comment means every test starts with the list already loaded, so
        // later comparisons of shown text are made against a filled list.
        idleUntil(() -> shown(screen).contains("Đã nhận thông tin."), 10000);
        return screen;
    }

    @Test
    public void addsCommentWithTextAndImage() throws Exception {
        AnnouncementActivity screen = open();
        ((EditText) screen.findViewById(R.id.edt_comment)).setText("Lịch học bù thế nào ạ?");
        // The picked photo makes the stored comment carry an attachment, which the last assertions
        // check as type_attach 1 with a file under uploads/comment/.
        pickPhoto(screen);
        screen.findViewById(R.id.iv_send).performClick();
        idleUntil(() -> inList(screen, "Lịch học bù thế nào ạ?"), 10000);

        // An emptied input field shows that the send was accepted and the footer was reset for the
        // next comment.
        assertEquals("", ((EditText) screen.findViewById(R.id.edt_comment)).getText().toString());
        assertTrue(inRow(screen, "Lịch học bù thế nào ạ?", R.id.iv_attach).isShown());
        assertEquals("Đã nhận thông tin. (parent 0)\nLịch học bù thế nào ạ? (parent 0)", held(6, 801));
        // The newest entry in the stub's comments list is taken to be the one this test just
        // added.
        JsonObject added = StubServer.state().list("comments").get(StubServer.state().list("comments").size() - 1).getAsJsonObject();
        assertEquals(1, added.get("type_attach").getAsInt());
        assertTrue(added.get("file_attach").getAsString(), added.get("file_attach").getAsString().startsWith("uploads/comment/"));
    }

    @Test
    public void repliesToComment() throws Exception {
        AnnouncementActivity screen = open();

        // The reply link on the seeded comment's row starts the reply screen, which next() returns
        // as the activity started from the host.
        inRow(screen, "Đã nhận thông tin.", R.id.tv_reply).performClick();
        CommentReplyActivity reply = next(screen);
        idleUntil(() -> shown(reply).contains("Đã nhận thông tin."), 10000);
        ((EditText) reply.findViewById(R.id.edt_comment)).setText("Cảm ơn thầy.");
        reply.findViewById(R.id.iv_send).performClick();
        idleUntil(() -> inList(reply, "Cảm ơn thầy."), 10000);

        // The reply is stored with parent 1104 rather than 0, so it sits under the seeded comment
        // instead of beside it.
        assertEquals("Đã nhận thông tin. (parent 0)\nCảm ơn thầy. (parent 1104)", held(6, 801));
    }

    /** A comment the server refuses (the session has run out) is reported, and so is the next tap on send: it is sent again. */
    @Test
    public void eachSendAfterARefusalIsSentAgain() throws Exception {
        AnnouncementActivity screen = open();
        // Expiring the tokens makes the server refuse every request from here on, so each send
        // ends in the expired-session dialog.
        StubServer.state().expireTokens();
        ((EditText) screen.findViewById(R.id.edt_comment)).setText("Lịch học bù thế nào ạ?");
        for (int tap = 0; tap < 2; tap++) {
            // Resetting before each tap stops the wait from passing on the dialog of the earlier
            // tap, so the second dialog proves a second request was made.
            ShadowDialog.reset();
            screen.findViewById(R.id.iv_send).performClick();
            idleUntil(() -> ShadowDialog.getLatestDialog() != null && shown(ShadowDialog.getLatestDialog()).contains("Phiên đăng nhập đã hết hạn"), 10000);
            ShadowDialog.getLatestDialog().dismiss();
        }
        assertEquals("Đã nhận thông tin. (parent 0)", held(6, 801));
    }

    @Test
    public void refusesEmptyComment() throws Exception {
        AnnouncementActivity screen = open();
        ((EditText) screen.findViewById(R.id.edt_comment)).setText("   ");
        String before = shown(screen);
        View send = screen.findViewById(R.id.iv_send);
        // With whitespace-only text the send button is hidden; it is still clicked to show that
        // the click itself changes nothing.
        assertFalse(send.isShown());
        send.performClick();
        // Running all posted main-thread work lets any wrongly accepted send show up before the
        // screen is compared with the earlier snapshot.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(before, shown(screen));
        assertEquals("Đã nhận thông tin. (parent 0)", held(6, 801));
    }
}
