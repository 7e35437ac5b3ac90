/*
 * Drives the teacher's homework screens under Robolectric against the stub server, starting each
 * test from openSession8, which goes from the home screen through the IELTS class's homework tile
 * into session 8 and its students. The tests then open the first student's hand-in to view, mark
 * and discuss it, send marks the server refuses, withdraw a hand-in or leave a screen before its
 * answer comes, and edit the homework text and images. Every wait polls shown text, a toast or the
 * HTTP client through idleUntil with a timeout. Results are read back from the stub's
 * return_homework entry 6001 and timetables entry 5002.
 */
package vn.renlerio.centeronline.teacher.activity.homework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import okhttp3.OkHttpClient;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import retrofit2.Retrofit;

import stub.server.StubServer;
import vn.renlerio.centeronline.teacher.AppTestCase;
import vn.renlerio.centeronline.teacher.R;
import vn.renlerio.centeronline.teacher.API.CenterOnlineAPI;
import vn.renlerio.centeronline.teacher.activity.ImageViewerActivity;
import vn.renlerio.centeronline.teacher.activity.home.HomeActivity;

public class HomeWorkActivityTest extends AppTestCase {

    /** Logs in, opens the homework tile of the IELTS class and the homework of session 8. */
    private static HomeWorkActivity openSession8() throws Exception {
        HomeActivity home = classInFront(logIn(), IELTS);
        home.findViewById(R.id.ll_homework).performClick();
        HomeWorkActivity hw = next(home);
        RecyclerView list = hw.findViewById(R.id.act_homework_rv);
        // The submission count appears once the session list has loaded, so its rows can be
        // searched below.
        idleUntil(() -> texts(hw.getWindow().getDecorView()).contains("2/4 học sinh đã nộp"), 10000);
        // Only rows that are laid out as children of the RecyclerView are searched, and every row
        // containing "Buổi 8" is clicked.
        for (int i = 0; i < list.getChildCount(); i++)
            if (texts(list.getChildAt(i)).contains("Buổi 8")) list.getChildAt(i).findViewById(R.id.root_view).performClick();
        // The student's name shows that session 8's student list has loaded.
        idleUntil(() -> texts(hw.getWindow().getDecorView()).contains("Phạm Minh Anh"), 10000);
        return hw;
    }

    @Test
    public void teacherOpensAReturnedHomeworkMarksItAndSeesItsFilesAndComments() throws Exception {
        HomeWorkActivity hw = openSession8();
        RecyclerView students = hw.findViewById(R.id.fragment_homework_student_rv);
        // Row 0 is a handed-in homework and row 2 one not yet handed in, which the later tests
        // rely on when they open row 0.
        assertTrue(texts(students.getChildAt(0)).contains("Đã nộp"));
        assertTrue(texts(students.getChildAt(2)).contains("Chưa nộp"));
        students.getChildAt(0).performClick();
        View screen = hw.getWindow().getDecorView();
        // The answer text shows that the hand-in detail has loaded, and the point field then holds
        // the stored grade 9.
        idleUntil(() -> texts(screen).contains("Answers: 1 T, 2 F, 3 NG, 4 T ..."), 10000);
        EditText point = hw.findViewById(R.id.edt_point);
        assertEquals("9", point.getText().toString());

        RecyclerView files = hw.findViewById(R.id.frag_hand_in_attach_files_rv);
        // Tapping the first attached image starts the image viewer with a url that ends in the
        // file's stored path.
        files.getChildAt(0).findViewById(R.id.item_attach_image_riv).performClick();
        Activity viewer = next(hw);
        assertTrue(viewer instanceof ImageViewerActivity);
        assertTrue(viewer.getIntent().getStringExtra("url").endsWith("uploads/homework/6001-1.jpg"));

        // Grade 10 with a note is sent; the success toast is awaited before the stub's mark is
        // checked for both values.
        point.setText("10");
        ((EditText) hw.findViewById(R.id.edt_note)).setText("Chính xác");
        hw.findViewById(R.id.tv_send_point).performClick();
        idleUntil(() -> "Chấm điểm thành công".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), 10000);
        JsonObject mark = StubServer.state().find("return_homework", "id", 6001).getAsJsonObject("mark");
        assertEquals(10, mark.get("grade").getAsInt());
        assertEquals("Chính xác", mark.get("comment").getAsString());

        // The comment link opens a screen that lists the hand-in's comments, awaited by the text
        // of a seeded one.
        hw.findViewById(R.id.frag_hand_in_comment_tv).performClick();
        Activity comments = next(hw);
        idleUntil(() -> texts(comments.getWindow().getDecorView()).contains("Bài làm tốt, chú ý câu 7."), 10000);
    }

    @Test
    public void aMarkTheServerRefusesIsNotReportedAsSaved() throws Exception {
        HomeWorkActivity hw = openSession8();
        ((RecyclerView) hw.findViewById(R.id.fragment_homework_student_rv)).getChildAt(0).performClick();
        idleUntil(() -> texts(hw.getWindow().getDecorView()).contains("Answers: 1 T, 2 F, 3 NG, 4 T ..."), 10000);
        ((EditText) hw.findViewById(R.id.edt_point)).setText("7.5");
        hw.findViewById(R.id.tv_send_point).performClick();
        idleUntil(() -> "Dữ liệu gửi lên không hợp lệ".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), 10000);
        assertFalse(ShadowToast.showedToast("Chấm điểm thành công"));
        assertEquals(9, StubServer.state().find("return_homework", "id", 6001).getAsJsonObject("mark").get("grade").getAsInt());
    }

    /** The student withdraws the hand-in after the list showed it: opening it shows the refusal, and a mark sends nothing. */
    @Test
    public void aWithdrawnHandInShowsTheRefusalAndSendsNoMark() throws Exception {
        HomeWorkActivity hw = openSession8();
        // Removing the record from the stub after the list has shown it makes opening the row fail
        // with the not-found toast.
        StubServer.state().list("return_homework").remove(StubServer.state().find("return_homework", "id", 6001));
        ((RecyclerView) hw.findViewById(R.id.fragment_homework_student_rv)).getChildAt(0).performClick();
        idleUntil(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("Không tìm thấy bài làm"), 10000);
        ((EditText) hw.findViewById(R.id.edt_point)).setText("8");
        hw.findViewById(R.id.tv_send_point).performClick();
        // After the mark is tapped and posted work is run, no loading state may remain and no
        // success toast may have shown.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(loading(hw));
        assertFalse(ShadowToast.showedToast("Chấm điểm thành công"));
    }

    /** The teacher goes back before a hand-in has loaded, then before a mark's answer has come: each answer comes to a closed screen. */
    @Test
    public void aHandInLeftBeforeItsAnswerComesLeavesTheStudentList() throws Exception {
        HomeWorkActivity hw = openSession8();
        View screen = hw.getWindow().getDecorView();
        RecyclerView students = hw.findViewById(R.id.fragment_homework_student_rv);
        // A request has been answered once the app's HTTP client has no call running.
        OkHttpClient client = (OkHttpClient) ReflectionHelpers.<Retrofit>getStaticField(CenterOnlineAPI.class, "mRetrofit").callFactory();
        students.getChildAt(0).performClick();
        // Running pending transactions puts the detail fragment in place before the back press, so
        // going back removes it while its request is still running.
        hw.getSupportFragmentManager().executePendingTransactions();
        hw.onBackPressed();
        // Once no call is running and the main looper has run, any late answer has been delivered,
        // and it must not bring the detail back.
        idleUntil(() -> client.dispatcher().runningCallsCount() == 0, 10000);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(texts(screen).contains("Answers: 1 T, 2 F, 3 NG, 4 T ..."));

        students.getChildAt(0).performClick();
        idleUntil(() -> texts(screen).contains("Answers: 1 T, 2 F, 3 NG, 4 T ..."), 10000);
        ((EditText) hw.findViewById(R.id.edt_point)).setText("10");
        hw.findViewById(R.id.tv_send_point).performClick();
        // Going back right after sending the mark leaves the request to finish on a closed detail;
        // the server still stores grade 10, and the student list stays shown.
        hw.onBackPressed();
        idleUntil(() -> client.dispatcher().runningCallsCount() == 0, 10000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(10, StubServer.state().find("return_homework", "id", 6001).getAsJsonObject("mark").get("grade").getAsInt());
        assertTrue(texts(screen).contains("Phạm Minh Anh"));
        assertFalse(texts(screen).contains("Answers: 1 T, 2 F, 3 NG, 4 T ..."));
    }

    @Test
    public void teacherEditsTheHomeworkTextAndImagesAndTheDetailShowsThem() throws Exception {
        HomeWorkActivity hw = openSession8();
        hw.findViewById(R.id.act_homework_edit_iv).performClick();
        EditHomeWorkActivity edit = next(hw);
        EditText content = edit.findViewById(R.id.edt_hw_content_edt);
        assertEquals("Read the passage on page 50 and answer questions 1-13", content.getText().toString());
        content.setText("Read page 52 and write a summary");

        // A real 40 by 30 JPEG in the cache directory serves as the picked image.
        File picked = new File(edit.getCacheDir(), "picked.jpg");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        edit.findViewById(R.id.edt_hw_add_image_btn).performClick();
        // The add-image button asks for ACTION_GET_CONTENT for a result; the reply then hands back
        // the file path under extra_result_selection_path.
        Intent asked = shadowOf(edit).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, asked.getAction());
        ArrayList<String> paths = new ArrayList<>();
        paths.add(picked.getPath());
        shadowOf(edit).receiveResult(asked, Activity.RESULT_OK, new Intent().putStringArrayListExtra("extra_result_selection_path", paths));
        shadowOf(Looper.getMainLooper()).idle();
        edit.findViewById(R.id.edt_hw_save_btn).performClick();
        // The editor finishes once its save is done, and its result is then handed back to the
        // homework screen through the request it had started.
        idleUntil(edit::isFinishing, 10000);
        shadowOf(hw).receiveResult(shadowOf(hw).getNextStartedActivityForResult().intent, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());

        JsonObject t = StubServer.state().find("timetables", "id", 5002);
        assertEquals("Read page 52 and write a summary", t.get("homework").getAsString());
        // The picked file is stored beside the original, which is not sent again.
        String images = t.getAsJsonArray("homework_images").toString();
        assertTrue(images, images.contains("uploads/homework/5002-1.jpg"));
        // Two images means the existing one plus the new file.
        assertEquals(images, 2, t.getAsJsonArray("homework_images").size());
        // The detail's image list is awaited until it holds both images, then the description
        // WebView must have loaded the new text.
        idleUntil(() -> {
            RecyclerView shown = hw.findViewById(R.id.fragment_homework_image_rcv);
            return shown.getAdapter() != null && shown.getAdapter().getItemCount() == 2;
        }, 10000);
        assertTrue(shadowOf((WebView) hw.findViewById(R.id.fragment_homework_desc_wv)).getLastLoadDataWithBaseURL().data
                .contains("Read page 52 and write a summary"));
    }
}
