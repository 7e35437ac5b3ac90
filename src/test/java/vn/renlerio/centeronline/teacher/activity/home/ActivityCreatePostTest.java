/*
 * Robolectric tests of the post form. They cover creating a post from the feed, adding links and
 * gallery photos, choosing recipient students through the share popup's student list, editing
 * existing posts, and refusing empty content. Most tests open the feed, tap the create control or
 * a post's edit control, fill the form and submit through the confirmation dialog's OK. They then
 * check the stub server's stored posts, and the feed's first row after the form's intent is handed
 * back to the feed with receiveResult. Photo uploads run only when a test builds
 * UploadImageServices itself from the service intent the app recorded. The helpers wait with
 * idleUntil after every step whose views update later.
 */
package vn.renlerio.centeronline.teacher.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stub.server.StubServer;
import vn.renlerio.centeronline.teacher.AppTestCase;
import vn.renlerio.centeronline.teacher.R;
import vn.renlerio.centeronline.teacher.activity.PostListActivity;
import vn.renlerio.centeronline.teacher.activity.UploadImageServices;

public class ActivityCreatePostTest extends AppTestCase {

    /** Opens the share popup's "choose students" and returns its list once its rows show. */
    private static RecyclerView chooseStudents(ActivityCreatePost form) throws Exception {
        // Choosing this popup item is what adds the student list to the form.
        chooseShare(form, form.getString(R.string.menu_share_optional));
        // The null check comes first because the list view does not exist until the popup item
        // takes effect. More than one child row is required because callers read rows 0 and 1
        // directly.
        idleUntil(() -> form.findViewById(R.id.frag_select_student_rv) != null
                && ((RecyclerView) form.findViewById(R.id.frag_select_student_rv)).getChildCount() > 1, 5000);
        return form.findViewById(R.id.frag_select_student_rv);
    }

    /** Taps the student list's done, and waits until the list has closed. */
    private static void saveStudents(ActivityCreatePost form) throws Exception {
        form.findViewById(R.id.frag_select_student_save_tv).performClick();
        // Waiting for the list to leave the hierarchy ensures the share label has been updated
        // before callers read it.
        idleUntil(() -> form.findViewById(R.id.frag_select_student_rv) == null, 5000);
    }

    /**
     * Depth-first search for a Button whose text matches exactly. contentEquals compares the
     * characters of any CharSequence, so styled text still matches. It returns null when nothing
     * matches, so a caller's performClick then throws.
     */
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
        // Kept so the same request intent can later be passed to receiveResult, which routes the
        // form's result back to the feed.
        Intent formIntent = form.getIntent();
        ((EditText) form.findViewById(R.id.edt_content)).setText("Bài tập tuần 7");

        form.findViewById(R.id.iv_add_link).performClick();
        Dialog link = ShadowDialog.getLatestDialog();
        ((EditText) link.findViewById(R.id.edt_content)).setText("https://example.org/bai-hoc");
        link.findViewById(R.id.btn_positive).performClick();

        // One photo plus the link gives the two media entries awaited later.
        pick(form, 1);

        form.findViewById(R.id.tv_right_label).performClick();
        button(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "OK").performClick();
        // The stub holds 13 posts before any test adds one, as emptyPostIsRefused asserts, and new
        // posts are appended. The new post is therefore at index 13, and it is read right after
        // OK's click returns.
        JsonObject created = StubServer.state().list("posts").get(13).getAsJsonObject();
        // created is the stub's own stored object, so later waits on its media array see entries
        // the upload adds to it.
        assertEquals(created.toString(), "Bài tập tuần 7", created.get("content").getAsString());
        idleUntil(form::isFinishing, 10000);
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());

        // The form only requests the upload service; Robolectric never runs it. The test builds
        // the service from that intent and delivers one start command with flags 0 and start id 1.
        Intent upload = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        Robolectric.buildService(UploadImageServices.class, upload).create().startCommand(0, 1);
        // Two entries are expected: the link added through its dialog and the one picked photo.
        idleUntil(() -> created.getAsJsonArray("media").size() == 2, 10000);
        assertTrue(created.toString(), created.getAsJsonArray("media").toString().contains("https://example.org/bai-hoc"));

        // Handing back RESULT_OK makes the feed reload so the new post can appear in its first
        // row.
        shadowOf(feed).receiveResult(formIntent, Activity.RESULT_OK, null);
        RecyclerView rv = feed.findViewById(R.id.rv_post);
        idleUntil(() -> rv.findViewHolderForAdapterPosition(0) != null
                && texts(rv.findViewHolderForAdapterPosition(0).itemView).contains("Bài tập tuần 7"), 10000);
    }

    /** Picks this many new photos from the gallery, and waits until the form shows them. */
    private static void pick(ActivityCreatePost form, int photos) throws Exception {
        RecyclerView samples = form.findViewById(R.id.images_sample);
        // Counted first so the final wait checks for exactly this many additions, not a fixed
        // total.
        int before = samples.getAdapter().getItemCount();
        form.findViewById(R.id.iv_pick_from_gallery).performClick();
        // The gallery request is captured so its intent can route the simulated result back to the
        // form.
        Intent picker = shadowOf(form).getNextStartedActivityForResult().intent;
        ArrayList<String> paths = new ArrayList<>();
        for (int i = 0; i < photos; i++) {
            File png = File.createTempFile("picked", ".png");
            // Real 64 by 48 PNG files are written so anything that decodes the picked paths gets
            // valid images.
            ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "png", png);
            paths.add(png.getAbsolutePath());
        }
        // The paths travel under this extra key as a string list, in the form the form reads from
        // the picker's result.
        shadowOf(form).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("extra_result_selection_path", paths));
        idleUntil(() -> samples.getAdapter().getItemCount() == before + photos, 5000);
    }

    @Test
    public void eachPhotoPostShowsItsOwnPhotosOnceUploaded() throws Exception {
        PostListActivity feed = openFeed();
        RecyclerView rv = feed.findViewById(R.id.rv_post);
        // The first pass posts one photo and the second posts two. Each pass checks that the
        // feed's first row shows exactly its own count, for example two media items on the second
        // pass.
        for (int photos = 1; photos <= 2; photos++) {
            feed.findViewById(R.id.rl_number_noti).performClick();
            ActivityCreatePost form = next(feed);
            String text = "Ảnh buổi học " + photos;
            ((EditText) form.findViewById(R.id.edt_content)).setText(text);
            pick(form, photos);
            form.findViewById(R.id.tv_right_label).performClick();
            button(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "OK").performClick();
            idleUntil(form::isFinishing, 10000);
            shadowOf(feed).receiveResult(form.getIntent(), Activity.RESULT_OK, null);
            idleUntil(() -> rv.findViewHolderForAdapterPosition(0) != null
                    && texts(rv.findViewHolderForAdapterPosition(0).itemView).contains(text), 10000);

            // The feed has reloaded; the photos upload after it, and each shows on its post as it lands.
            Intent upload = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
            Robolectric.buildService(UploadImageServices.class, upload).create().startCommand(0, 1);
            // Copied into an effectively final local so the lambda below can use the loop counter.
            int shown = photos;
            idleUntil(() -> ((RecyclerView) rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rcv_media))
                    .getAdapter().getItemCount() == shown, 10000);
        }
    }

    /** Taps the share label and the item of its popup menu that shows the text. */
    private static void chooseShare(ActivityCreatePost form, String item) {
        form.findViewById(R.id.activity_post_share_with_spn).performClick();
        // The share choices live in a popup window's ListView whose adapter items are MenuItems,
        // so they are matched by title. performItemClick then runs the list's click listener with
        // no row view.
        ListView list = listIn(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
        for (int i = 0; i < list.getAdapter().getCount(); i++)
            if (item.contentEquals(((MenuItem) list.getAdapter().getItem(i)).getTitle())) {
                list.performItemClick(null, i, list.getItemIdAtPosition(i));
                return;
            }
        // Reached only when no title matches, so a renamed menu string fails here with its text
        // instead of later.
        throw new AssertionError("no menu item " + item);
    }

    /**
     * Returns the first ListView found depth-first, or null when the view tree holds none.
     */
    private static ListView listIn(View v) {
        if (v instanceof ListView) return (ListView) v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ListView l = listIn(((ViewGroup) v).getChildAt(i));
                if (l != null) return l;
            }
        return null;
    }

    private static JsonObject submit(ActivityCreatePost form) {
        int before = StubServer.state().list("posts").size();
        form.findViewById(R.id.tv_right_label).performClick();
        button(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "OK").performClick();
        // Exactly one new post must be stored by the time OK's click returns, and it is then read
        // at the old size's index.
        assertEquals(before + 1, StubServer.state().list("posts").size());
        return StubServer.state().list("posts").get(before).getAsJsonObject();
    }

    @Test
    public void postGoesToChosenStudentsOnlyAndToAllAgainWhenAllIsChosen() throws Exception {
        PostListActivity feed = openFeed();
        feed.findViewById(R.id.rl_number_noti).performClick();
        ActivityCreatePost form = next(feed);
        ((EditText) form.findViewById(R.id.edt_content)).setText("Chỉ gửi hai bạn");
        TextView share = form.findViewById(R.id.activity_post_share_with_spn);

        RecyclerView students = chooseStudents(form);
        // The adapter count, not the child count, gives every student in the class, including rows
        // not laid out.
        int all = students.getAdapter().getItemCount();
        String kept1 = ((TextView) students.getChildAt(0).findViewById(R.id.item_student_filter_name_tv)).getText().toString();
        // Rows start checked, and the loop unchecks rows 2 to all minus 1, leaving rows 0 and 1.
        // With five students, rows 2, 3 and 4 are unchecked and the label then counts two.
        for (int i = 2; i < all; i++) {
            int at = i;
            // Rows off screen have no view holder. scrolled() requests a scroll and returns false,
            // so each poll scrolls again until the row is bound.
            idleUntil(() -> students.findViewHolderForAdapterPosition(at) != null || scrolled(students, at), 5000);
            students.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.item_student_filter_cb).performClick();
        }
        saveStudents(form);
        assertEquals("Chia sẻ với 2 học sinh", share.getText().toString());

        JsonObject some = submit(form);
        JsonArray to = some.getAsJsonArray("list_student_receive");
        assertEquals(some.toString(), 2, to.size());
        // Assumes the receivers are listed in the chooser's order, so the first id must belong to
        // the first row's student.
        assertTrue(StubServer.state().find("students", "student_id", to.get(0).getAsInt()).get("fullname").getAsString().equals(kept1));


        // Some students first, then the whole class again: the post goes to every student of the class.
        feed.findViewById(R.id.rl_number_noti).performClick();
        ActivityCreatePost second = next(feed);
        ((EditText) second.findViewById(R.id.edt_content)).setText("Gửi cả lớp");
        // Unchecking the second row first makes a partial choice exist before the share-with-all
        // item replaces it.
        chooseStudents(second).getChildAt(1).findViewById(R.id.item_student_filter_cb).performClick();
        saveStudents(second);
        chooseShare(second, second.getString(R.string.share_with_all));
        assertEquals(second.getString(R.string.share_with_all), ((TextView) second.findViewById(R.id.activity_post_share_with_spn)).getText().toString());
        assertEquals(all, submit(second).getAsJsonArray("list_student_receive").size());
    }

    /**
     * Scrolls only as a side effect. The false result keeps an idleUntil condition polling while
     * layout catches up.
     */
    private static boolean scrolled(RecyclerView rv, int position) {
        rv.scrollToPosition(position);
        return false;
    }

    @Test
    public void linkEditedThroughItsDialogIsTheOneThePostCarries() throws Exception {
        PostListActivity feed = openFeed();
        feed.findViewById(R.id.rl_number_noti).performClick();
        ActivityCreatePost form = next(feed);
        ((EditText) form.findViewById(R.id.edt_content)).setText("Tài liệu đọc thêm");
        form.findViewById(R.id.iv_add_link).performClick();
        Dialog add = ShadowDialog.getLatestDialog();
        ((EditText) add.findViewById(R.id.edt_content)).setText("https://example.org/bai-1");
        add.findViewById(R.id.btn_positive).performClick();
        RecyclerView samples = form.findViewById(R.id.images_sample);
        // One row is expected, holding the link just added.
        idleUntil(() -> samples.getChildCount() == 1, 5000);

        samples.getChildAt(0).findViewById(R.id.edit).performClick();
        Dialog edit = ShadowDialog.getLatestDialog();
        EditText field = edit.findViewById(R.id.edt_content);
        // The edit dialog must open filled with the current link.
        assertEquals("https://example.org/bai-1", field.getText().toString());
        field.setText("https://example.org/bai-2");
        edit.findViewById(R.id.btn_positive).performClick();
        idleUntil(() -> texts(samples).contains("https://example.org/bai-2"), 5000);

        JsonArray media = submit(form).getAsJsonArray("media");
        // A single media entry shows that the edit replaced the link instead of adding a second
        // one.
        assertEquals(media.toString(), 1, media.size());
        assertEquals("https://example.org/bai-2", media.get(0).getAsJsonObject().get("link").getAsString());

        // Edited again, the post shows its link as a link, with its edit and delete actions.
        idleUntil(form::isFinishing, 10000);
        shadowOf(feed).receiveResult(form.getIntent(), Activity.RESULT_OK, null);
        editedAgainShowsLink(feed, "Tài liệu đọc thêm", "https://example.org/bai-2", 1);
    }

    /**
     * Once the feed's first post shows the text, edits it again: its form lists the rows, the first one the link
     * with its edit and delete actions.
     */
    private static void editedAgainShowsLink(PostListActivity feed, String text, String link, int rows) throws Exception {
        // Waits for the feed to show the post, taps the first row's edit control, then waits for
        // the reopened form to list the expected number of rows. The first of those rows must show
        // the link and both action labels.
        RecyclerView rv = feed.findViewById(R.id.rv_post);
        idleUntil(() -> rv.findViewHolderForAdapterPosition(0) != null
                && texts(rv.findViewHolderForAdapterPosition(0).itemView).contains(text), 10000);
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.edit).performClick();
        // next is cast here because the result is used straight away for findViewById in the same
        // expression.
        RecyclerView again = ((ActivityCreatePost) next(feed)).findViewById(R.id.images_sample);
        idleUntil(() -> again.getChildCount() == rows, 5000);
        String row = texts(again.getChildAt(0));
        assertTrue(row, row.contains(link) && row.contains("Sửa") && row.contains("Xóa"));
    }

    @Test
    public void studentUncheckedWhileSearchedStaysOutAfterTheSearchIsCleared() throws Exception {
        PostListActivity feed = openFeed();
        feed.findViewById(R.id.rl_number_noti).performClick();
        ActivityCreatePost form = next(feed);
        ((EditText) form.findViewById(R.id.edt_content)).setText("Gửi gần cả lớp");
        RecyclerView students = chooseStudents(form);
        int all = students.getAdapter().getItemCount();
        String name = ((TextView) students.getChildAt(1).findViewById(R.id.item_student_filter_name_tv)).getText().toString();

        EditText search = form.findViewById(R.id.frag_select_student_edt);
        // Searches by the name's last word in lower case, so a name "A B C" is searched as "c".
        // The wait below then requires exactly one match, so the search must ignore case.
        search.setText(name.substring(name.lastIndexOf(' ') + 1).toLowerCase());
        idleUntil(() -> students.getAdapter().getItemCount() == 1 && students.getChildCount() == 1, 5000);
        assertEquals(name, ((TextView) students.getChildAt(0).findViewById(R.id.item_student_filter_name_tv)).getText().toString());
        // The student is unchecked while the list is filtered to that one row.
        students.getChildAt(0).findViewById(R.id.item_student_filter_cb).performClick();
        search.setText("");
        // Clearing the search must bring back every row, and the unchecked state must survive the
        // refilter.
        idleUntil(() -> students.getAdapter().getItemCount() == all, 5000);
        saveStudents(form);

        JsonArray to = submit(form).getAsJsonArray("list_student_receive");
        // Everyone except the unchecked student must receive the post.
        assertEquals(to.toString(), all - 1, to.size());
        for (int i = 0; i < to.size(); i++)
            assertTrue(!name.equals(StubServer.state().find("students", "student_id", to.get(i).getAsInt()).get("fullname").getAsString()));
    }

    @Test
    public void emptyPostIsRefused() throws Exception {
        PostListActivity feed = openFeed();
        feed.findViewById(R.id.rl_number_noti).performClick();
        ActivityCreatePost form = next(feed);
        // Tapped with the content left empty, so the form must show the toast and send nothing.
        form.findViewById(R.id.tv_right_label).performClick();
        assertEquals(form.getString(R.string.t_need_to_enter_content), ShadowToast.getTextOfLatestToast().toString());
        // The count is unchanged from the stub's starting 13, so no post was sent.
        assertEquals(13, StubServer.state().list("posts").size());
    }

    @Test
    public void linkAddedWhileEditingShowsAsALinkWhenEditedAgain() throws Exception {
        PostListActivity feed = openFeed();
        ((RecyclerView) feed.findViewById(R.id.rv_post)).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.edit).performClick();
        ActivityCreatePost form = next(feed);
        form.findViewById(R.id.iv_add_link).performClick();
        Dialog add = ShadowDialog.getLatestDialog();
        ((EditText) add.findViewById(R.id.edt_content)).setText("https://example.org/bai-3");
        add.findViewById(R.id.btn_positive).performClick();
        // On this form the control saves the edit with no confirmation dialog and opens a feed,
        // which next(form) returns.
        form.findViewById(R.id.rl_number_noti).performClick();
        // The post's text is expected to include the added link, and the reopened form shows three
        // rows: the post's two existing media plus the link, with the link first.
        editedAgainShowsLink(next(form), "https://example.org/bai-3", "https://example.org/bai-3", 3);
    }

    @Test
    public void editedPostWithRemovedImageShowsInFeed() throws Exception {
        PostListActivity feed = openFeed();
        RecyclerView rv = feed.findViewById(R.id.rv_post);
        rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.edit).performClick();
        ActivityCreatePost form = next(feed);
        RecyclerView samples = form.findViewById(R.id.images_sample);
        // The first feed post is loaded with two media rows.
        idleUntil(() -> samples.getChildCount() == 2, 5000);
        assertTrue(form.findViewById(R.id.edt_content).toString(),
                ((EditText) form.findViewById(R.id.edt_content)).getText().toString().contains("Hình ảnh buổi học hôm qua."));
        ((EditText) form.findViewById(R.id.edt_content)).setText("Hình ảnh buổi học thứ Ba.");

        // The removal asks through AppUtils.alertGetYesNo, which blocks in a nested loop (AppTestCase.PromptWindows).
        tapAnswering(samples.getChildAt(1).findViewById(R.id.iv_edit), R.id.btn_yes);
        idleUntil(() -> samples.getAdapter().getItemCount() == 1, 10000);

        form.findViewById(R.id.rl_number_noti).performClick();
        JsonObject post = StubServer.state().find("posts", "post_id", 402);
        idleUntil(() -> post.getAsJsonArray("media").size() == 1 && post.get("content").getAsString().contains("thứ Ba"), 10000);
        // The stored media entry that remains must be this one, so the second row's removal must
        // not drop the other entry.
        assertEquals(502, post.getAsJsonArray("media").get(0).getAsJsonObject().get("id").getAsInt());
        // Saving opens a fresh feed activity, and that activity, not the original feed, is
        // checked.
        PostListActivity updated = next(form);
        RecyclerView list = updated.findViewById(R.id.rv_post);
        idleUntil(() -> list.findViewHolderForAdapterPosition(0) != null
                && texts(list.findViewHolderForAdapterPosition(0).itemView).contains("Hình ảnh buổi học thứ Ba."), 10000);
        // The edited post's media grid in the feed must show only the entry that remains.
        assertEquals(1, ((RecyclerView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rcv_media)).getAdapter().getItemCount());
    }
}
