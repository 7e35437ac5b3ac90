/*
 * Tests how a document attached to a post opens from the feed, choosing each case by the link
 * given to attachToPost401. That helper copies the second media entry of seeded post 403 onto post
 * 401, and tapDocument then taps that entry in the feed. A PDF opens a DialogReadPdf fragment
 * found by the tag "Đề cương ôn tập", whose text reads "PDF: 1 page" once rendered. A link the
 * server lacks shows the empty card and a toast instead of the pages, and a JPEG starts
 * ACTION_VIEW with no reader added.
 */
package vn.renlerio.centeronline.teacher.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stub.server.StubServer;
import vn.renlerio.centeronline.teacher.AppTestCase;
import vn.renlerio.centeronline.teacher.R;
import vn.renlerio.centeronline.teacher.activity.PostListActivity;

public class DialogReadPdfTest extends AppTestCase {

    /** Post 401 also carries the syllabus document of post 403 (seed), after its photo, at this link. */
    private static void attachToPost401(String link) {
        // Copying deeply keeps post 403's own entry unchanged when the link is replaced, and
        // adding after post 401's photo puts the document at media index 1.
        JsonObject document = StubServer.state().find("posts", "post_id", 403).getAsJsonArray("media").get(1).getAsJsonObject().deepCopy();
        document.addProperty("link", link);
        StubServer.state().find("posts", "post_id", 401).getAsJsonArray("media").add(document);
    }

    /** Taps the document of post 401 in the feed. */
    private static void tapDocument(PostListActivity feed) throws InterruptedException {
        RecyclerView rv = feed.findViewById(R.id.rv_post);
        // The post at adapter position 1 is the one whose media is tapped, so the wait lasts until
        // that holder is bound.
        idleUntil(() -> rv.getAdapter() != null && rv.findViewHolderForAdapterPosition(1) != null, 10000);
        RecyclerView media = rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rcv_media);
        // Two media children are the photo and the added document; child 1 is the document.
        idleUntil(() -> media.getChildCount() == 2, 5000);
        media.getChildAt(1).performClick();
    }

    /** The reader once it shows. */
    private static DialogReadPdf reader(PostListActivity feed) throws InterruptedException {
        idleUntil(() -> feed.getSupportFragmentManager().findFragmentByTag("Đề cương ôn tập") != null, 5000);
        return (DialogReadPdf) feed.getSupportFragmentManager().findFragmentByTag("Đề cương ôn tập");
    }

    /** The reader's text, once it shows the PDF's pages. */
    private static TextView pages(DialogReadPdf reader) throws InterruptedException {
        idleUntil(() -> reader.getDialog() != null, 5000);
        TextView pages = reader.getDialog().findViewById(R.id.pdfviewer);
        // contentEquals compares the reader's CharSequence text with the expected string, and that
        // text appears only once the pages are shown.
        idleUntil(() -> "PDF: 1 page".contentEquals(pages.getText()), 10000);
        return pages;
    }

    @Test
    public void attachedPdfOpensInReader() throws Exception {
        attachToPost401("uploads/post/403-de-cuong.pdf");
        PostListActivity feed = openFeed();
        tapDocument(feed);
        assertTrue(pages(reader(feed)).isShown());
    }

    /** A rotation re-creates the feed and the reader with it: the reader shows the same PDF again. */
    @Test
    public void readerShowsItsPdfAgainAfterTheScreenIsRecreated() throws Exception {
        attachToPost401("uploads/post/403-de-cuong.pdf");
        // A controller built from the feed's intent is needed to recreate the activity, since
        // openFeed returns only the activity.
        ActivityController<PostListActivity> feed = Robolectric.buildActivity(PostListActivity.class, openFeed().getIntent()).setup();
        tapDocument(feed.get());
        pages(reader(feed.get()));
        // Recreating replaces both the activity and its fragments, so the reader is looked up
        // again by its tag afterwards.
        feed.recreate();
        assertTrue(pages(reader(feed.get())).isShown());
    }

    @Test
    public void documentTheServerNoLongerHasShowsTheEmptyCardAndSaysSo() throws Exception {
        attachToPost401("uploads/post/401-removed.pdf");
        PostListActivity feed = openFeed();
        tapDocument(feed);
        DialogReadPdf reader = reader(feed);
        // The not-found toast is awaited before the empty card is expected to show and the pages
        // view to be hidden.
        idleUntil(() -> "Không tìm thấy tệp".equals(String.valueOf(ShadowToast.getTextOfLatestToast())), 10000);
        assertTrue(reader.getDialog().findViewById(R.id.cv_empty).isShown());
        assertFalse(reader.getDialog().findViewById(R.id.pdfviewer).isShown());
    }

    /** A document that is a JPEG photo is no PDF: it opens in the phone's viewer, not in the reader. */
    @Test
    public void jpgDocumentOpensInAnotherApp() throws Exception {
        attachToPost401("uploads/post/401-1.jpg");
        PostListActivity feed = openFeed();
        tapDocument(feed);
        // A one-element array lets the lambda store the captured intent, since a local it changes
        // would have to be effectively final.
        Intent[] started = new Intent[1];
        idleUntil(() -> (started[0] = shadowOf(feed).getNextStartedActivity()) != null, 5000);
        assertEquals(Intent.ACTION_VIEW, started[0].getAction());
        assertTrue(started[0].getDataString(), started[0].getDataString().endsWith("/uploads/post/401-1.jpg"));
        // The reader fragment must not be there, as the JPEG went to another app instead.
        idleUntil(() -> feed.getSupportFragmentManager().findFragmentByTag("Đề cương ôn tập") == null, 5000);
    }
}
