/*
 * Opens the first post in the feed and checks its author, class name, two media items and existing
 * comments. It then sends a comment and checks it both on screen and in the stub server's comments
 * table.
 */
package vn.renlerio.centeronline.teacher.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import stub.server.StubServer;
import vn.renlerio.centeronline.teacher.AppTestCase;
import vn.renlerio.centeronline.teacher.R;

public class PostDetailActivityTest extends AppTestCase {

    @Test
    public void detailShowsPostMediaAndCommentsAndTakesAComment() throws Exception {
        PostListActivity feed = openFeed();
        RecyclerView rv = feed.findViewById(R.id.rv_post);
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        PostDetailActivity detail = next(feed);

        idleUntil(() -> texts(detail.findViewById(R.id.rl_comment)).contains("Ảnh đẹp quá cô ơi."), 10000);
        String shown = texts(detail.getWindow().getDecorView());
        // The expected class name is read from the server state for class 101, so the check
        // follows the fixture data instead of a literal.
        assertTrue(shown, shown.contains("Nguyễn Thị Lan") && shown.contains(StubServer.state().find("classes", "id", 101).get("name").getAsString()));
        assertEquals(2, ((RecyclerView) detail.findViewById(R.id.rcv_media)).getAdapter().getItemCount());

        ((EditText) detail.findViewById(R.id.edt_comment)).setText("Cô gửi thêm ảnh sau nhé.");
        // The send icon submits whatever the comment field holds.
        detail.findViewById(R.id.iv_send).performClick();
        idleUntil(() -> texts(detail.findViewById(R.id.rl_comment)).contains("Cô gửi thêm ảnh sau nhé."), 10000);
        // The exact JSON fragment ties the new comment to post 402 as a top-level comment
        // (parent_id 0) by user 11. The fields must appear in this order because the check
        // compares serialised text.
        assertTrue(StubServer.state().list("comments").toString().contains("\"object_id\":402,\"parent_id\":0,\"user_id\":11,\"content\":\"Cô gửi thêm ảnh sau nhé.\""));
    }
}
