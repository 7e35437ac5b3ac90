/*
 * Checks that the support screen creates a new ticket with text, one attached photo and the chosen
 * centre. The test opens SupportActivity from the home drawer and waits for the existing tickets
 * to load. It fakes the media picker's result with a real PNG file, fills in the form and sends
 * it. It then reads the stub server's supports table through the ticket helper to check the stored
 * fields, and waits for the new ticket to appear in the list.
 */
package vn.renlerio.centeronline.teacher.activity.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.omt.media.picker.Matisse;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;

import javax.imageio.ImageIO;

import org.junit.Test;

import stub.server.StubServer;
import vn.renlerio.centeronline.teacher.AppTestCase;
import vn.renlerio.centeronline.teacher.R;
import vn.renlerio.centeronline.teacher.activity.home.HomeActivity;

public class SupportActivityTest extends AppTestCase {

    /**
     * Scans the stub server's supports in order and returns the first whose content equals the
     * given text, or null when none does.
     */
    private static JsonObject ticket(String content) {
        for (JsonElement e : StubServer.state().list("supports"))
            if (content.equals(e.getAsJsonObject().get("content").getAsString())) return e.getAsJsonObject();
        return null;
    }

    @Test
    public void newTicketWithTextAndAPhotoGoesToTheChosenCentre() throws Exception {
        HomeActivity home = logIn();
        tapDrawerItem(home, R.id.nav_support);
        SupportActivity support = next(home);
        idleUntil(() -> texts(support.getWindow().getDecorView()).contains("Xin thêm 10 bộ sách Speak Now 2 cho lớp GT-A2-03."), 10000);
        assertTrue(texts(support.getWindow().getDecorView()).contains("Máy chiếu phòng P.301 không lên hình, nhờ trung tâm kiểm tra giúp."));

        // ImageIO writes an actual 64x48 PNG, so the upload path gets a readable image file rather
        // than an empty one.
        File photo = File.createTempFile("board", ".png");
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "png", photo);
        support.findViewById(R.id.pick_image).performClick();
        // The pick_image click starts the picker for a result; the captured Intent is the request
        // that receiveResult answers.
        Intent picker = shadowOf(support).getNextStartedActivityForResult().intent;
        ArrayList<String> paths = new ArrayList<>();
        paths.add(photo.getPath());
        // The selected path goes back under Matisse's selection-path extra, the same key a real
        // pick returns.
        shadowOf(support).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra(Matisse.EXTRA_RESULT_SELECTION_PATH, paths));

        ((EditText) support.findViewById(R.id.edt_content)).setText("Bảng phòng P.205 bị hỏng.");
        Spinner centres = support.findViewById(R.id.spinner_tenants);
        // Spinner position 1 is expected to send center_id 2, as the assertion below checks.
        centres.setSelection(1);
        support.findViewById(R.id.btn_sent).performClick();
        // The wait needs both the new ticket and its one file, since the ticket may be stored
        // before its attachment is.
        idleUntil(() -> ticket("Bảng phòng P.205 bị hỏng.") != null && ticket("Bảng phòng P.205 bị hỏng.").getAsJsonArray("files").size() == 1, 10000);
        assertEquals(2, ticket("Bảng phòng P.205 bị hỏng.").get("center_id").getAsInt());
        idleUntil(() -> texts(support.getWindow().getDecorView()).contains("Bảng phòng P.205 bị hỏng."), 5000);
        assertTrue(texts(support.getWindow().getDecorView()).contains("Cơ sở Hà Đông"));
    }
}
