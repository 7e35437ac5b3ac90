/*
 * Checks that tapping a PDF attached to a feed post opens the PDF reader dialog. The test changes
 * the stub server's post 401 before the feed loads, opens the feed, and taps the second media row
 * of that post. It then finds the DialogReadPdf fragment by the PDF's title tag and waits for its
 * viewer to report the page count.
 */
package vn.renlerio.centeronline.teacher.dialog;

import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;

import stub.server.StubServer;
import vn.renlerio.centeronline.teacher.AppTestCase;
import vn.renlerio.centeronline.teacher.R;
import vn.renlerio.centeronline.teacher.activity.PostListActivity;

public class DialogReadPdfTest extends AppTestCase {

    @Test
    public void attachedPdfOpensInReader() throws Exception {
        // Post 401 also carries the syllabus PDF of post 403 (seed), after its photo.
        JsonObject pdf = StubServer.state().find("posts", "post_id", 403).getAsJsonArray("media").get(1).getAsJsonObject();
        // deepCopy adds a separate element, so the same JsonObject is not shared between the two
        // posts' media arrays.
        StubServer.state().find("posts", "post_id", 401).getAsJsonArray("media").add(pdf.deepCopy());
        PostListActivity feed = openFeed();
        RecyclerView rv = feed.findViewById(R.id.rv_post);
        // Position 1 of the feed is where post 401 is expected; the test waits until its holder is
        // bound.
        idleUntil(() -> rv.getAdapter() != null && rv.findViewHolderForAdapterPosition(1) != null, 10000);
        RecyclerView media = rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rcv_media);
        // Two media rows are expected, the photo followed by the added PDF.
        idleUntil(() -> media.getChildCount() == 2, 5000);
        media.getChildAt(1).performClick();

        // The dialog is added under the PDF's title as its fragment tag, so it can be found by
        // that title once it is shown.
        idleUntil(() -> feed.getSupportFragmentManager().findFragmentByTag("Đề cương ôn tập") != null, 5000);
        DialogReadPdf reader = (DialogReadPdf) feed.getSupportFragmentManager().findFragmentByTag("Đề cương ôn tập");
        TextView pages = reader.getDialog().findViewById(R.id.pdfviewer);
        // The viewer is a TextView here, so the page count is read from its text.
        idleUntil(() -> "PDF: 1 page".contentEquals(pages.getText()), 10000);
        assertTrue(pages.isShown());
    }
}
