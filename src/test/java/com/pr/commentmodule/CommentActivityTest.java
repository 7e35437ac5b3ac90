package com.pr.commentmodule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import com.pr.commentmodule.ui.CommentActivity;
import com.pr.commentmodule.ui.StudentInfoDialog;
import com.pr.commentmodule.ui.edit.EditCommentActivity;

import stub.server.StubServer;
import vn.renlerio.centeronline.teacher.activity.home.HomeActivity;
import vn.renlerio.centeronline.teacher.commentmodule.utils.CommentUtils;

/** The comment screen as the app's screens open it: CommentUtils' CommentOptions...start() for one target. */
public class CommentActivityTest extends CommentScreenTestCase {
    private TextView count;

    /** Logs in, then opens the comments of a target the way ActivityWebEditTimetable does, counting into a label. */
    private CommentActivity open(int id, int type, String untilShown) throws InterruptedException {
        HomeActivity home = logIn();
        count = new TextView(home);
        CommentUtils.startCommentActivity(home, id, type, count);
        CommentActivity screen = next(home);
        idleUntil(() -> shown(screen).contains(untilShown), 10000);
        return screen;
    }

    @Test
    public void listsTheTargetsCommentsWithRepliesAndTheParentsChildren() throws Exception {
        CommentActivity screen = open(401, 1, "Không có gì ạ.");

        String shown = shown(screen);
        assertTrue(shown, shown.contains("Phạm Văn Hùng\nCảm ơn cô ạ!\n6 ngày trước\nTrả lời\nXóa\nNguyễn Thị Lan\nKhông có gì ạ.\n"));
        assertTrue(shown, shown.contains("2 người đã thích"));
        assertFalse(shown, shown.contains("Ảnh đẹp quá cô ơi."));
        assertEquals("2 bình luận", count.getText().toString());
        assertEquals("Cảm ơn cô ạ! (parent 0)\nKhông có gì ạ. (parent 1101)", held(1, 401));

        // The commenter is a parent: tapping the name shows whose parent, and the class.
        withText(screen.getWindow().getDecorView(), "Phạm Văn Hùng").performClick();
        idleUntil(() -> screen.getSupportFragmentManager().findFragmentByTag("StudentInfoDialog") != null, 5000);
        DialogFragment info = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("StudentInfoDialog");
        assertTrue(info instanceof StudentInfoDialog);
        idleUntil(() -> shown(info.getDialog()).contains("Phạm Minh Anh"), 5000);
        assertTrue(shown(info.getDialog()), shown(info.getDialog()).contains("Phạm Minh Anh\nIELTS 6.5 - K12, Starters - K03\n"));
    }

    @Test
    public void editsOwnComment() throws Exception {
        CommentActivity screen = open(6001, 9, "Bài làm tốt, chú ý câu 7.");

        inRow(screen, "Bài làm tốt, chú ý câu 7.", R.id.tv_edit).performClick();
        EditCommentActivity edit = next(screen);
        EditText text = edit.findViewById(R.id.edt_comment);
        assertEquals("Bài làm tốt, chú ý câu 7.", text.getText().toString());
        text.setText("Bài làm tốt, sửa lại câu 7 nhé.");
        edit.findViewById(R.id.iv_send).performClick();
        idleUntil(() -> edit.isFinishing() && shown(screen).contains("Bài làm tốt, sửa lại câu 7 nhé."), 10000);

        assertFalse(shown(screen).contains("Bài làm tốt, chú ý câu 7."));
        assertEquals("Bài làm tốt, sửa lại câu 7 nhé. (parent 0)", held(9, 6001));
    }

    /** A photo picked on the edit screen is taken off by the delete icon beside it, and the edit is sent without it. */
    @Test
    public void photoPickedWhileEditingIsTakenOffByItsDeleteIcon() throws Exception {
        CommentActivity screen = open(6001, 9, "Bài làm tốt, chú ý câu 7.");
        inRow(screen, "Bài làm tốt, chú ý câu 7.", R.id.tv_edit).performClick();
        EditCommentActivity edit = next(screen);
        pickPhoto(edit);
        assertTrue(edit.findViewById(R.id.iv_image_picked).isShown());

        edit.findViewById(R.id.iv_delete_picked).performClick();
        assertFalse(edit.findViewById(R.id.iv_image_picked).isShown());
        assertTrue(edit.findViewById(R.id.iv_attachment).isShown());
        edit.findViewById(R.id.iv_send).performClick();
        idleUntil(edit::isFinishing, 10000);
        JsonObject sent = StubServer.state().find("comments", "id", 1106);
        assertFalse(sent.toString(), sent.has("file_attach"));
    }

    @Test
    public void editOfCommentDeletedMeanwhileShowsTheServersMessage() throws Exception {
        CommentActivity screen = open(6001, 9, "Bài làm tốt, chú ý câu 7.");
        inRow(screen, "Bài làm tốt, chú ý câu 7.", R.id.tv_edit).performClick();
        EditCommentActivity edit = next(screen);
        // Deleted from another phone while the edit screen is open.
        StubServer.state().list("comments").asList().removeIf(c -> c.getAsJsonObject().get("id").getAsInt() == 1106);

        ((EditText) edit.findViewById(R.id.edt_comment)).setText("Bài làm tốt.");
        edit.findViewById(R.id.iv_send).performClick();
        idleUntil(() -> dialogs().contains("Không tìm thấy bình luận"), 10000);

        assertFalse(edit.isFinishing());
        assertEquals("", held(9, 6001));
    }

    /** The texts of the dialogs showing. */
    private static String dialogs() {
        StringBuilder out = new StringBuilder();
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing()) out.append(shown(d));
        return out.toString();
    }

    @Test
    public void deletesCommentWithItsReplies() throws Exception {
        CommentActivity screen = open(401, 1, "Cảm ơn cô ạ!");

        inRow(screen, "Cảm ơn cô ạ!", R.id.tv_delete).performClick();
        idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing(), 5000);
        withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "OK").performClick();
        idleUntil(() -> !shown(screen).contains("Cảm ơn cô ạ!"), 10000);

        assertFalse(shown(screen).contains("Không có gì ạ."));
        assertEquals("", held(1, 401));
        assertEquals("Ảnh đẹp quá cô ơi. (parent 0)", held(1, 402));
    }

    @Test
    public void likesTheTarget() throws Exception {
        CommentActivity screen = open(401, 1, "2 người đã thích");

        screen.findViewById(R.id.view_like).performClick();
        idleUntil(() -> shown(screen).contains("Bạn và 2 người khác đã thích"), 10000);

        assertTrue(shown(screen).contains("Đã thích"));
        int mine = 0;
        for (JsonElement e : StubServer.state().list("likes"))
            if (e.getAsJsonObject().get("object_id").getAsInt() == 401 && e.getAsJsonObject().get("user_id").getAsInt() == 11) mine++;
        assertEquals(1, mine);
    }
}
