/*
 * Checks the post feed's paging, liking and deleting against the stub server. Twelve extra posts
 * are added to the server state before the feed opens. The feed then shows a first page of ten,
 * loads the rest on scroll, likes the top post and deletes it through a confirmation dialog.
 */
package vn.renlerio.centeronline.teacher.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;

import stub.server.StubServer;
import vn.renlerio.centeronline.teacher.AppTestCase;
import vn.renlerio.centeronline.teacher.R;

public class PostListActivityTest extends AppTestCase {

    @Test
    public void feedPagesLikesAndDeletes() throws Exception {
        JsonArray posts = StubServer.state().list("posts");
        long old = posts.get(0).getAsJsonObject().get("timestamp").getAsLong();
        // Each copy of the first post gets a new id and text and a timestamp i times 3600 lower,
        // for example 3600 lower for i = 1 and 43200 lower for i = 12. Each copy is unpinned and
        // has no media.
        for (int i = 1; i <= 12; i++) {
            JsonObject p = posts.get(0).getAsJsonObject().deepCopy();
            p.addProperty("post_id", 900 + i);
            p.addProperty("content", "Bài cũ " + i);
            p.addProperty("timestamp", old - i * 3600);
            p.addProperty("is_pinned", 0);
            p.add("media", new JsonArray());
            posts.add(p);
        }
        PostListActivity feed = openFeed();
        RecyclerView rv = feed.findViewById(R.id.rv_post);
        // Only the first page is loaded at first: ten items, although more posts exist.
        assertEquals(10, rv.getAdapter().getItemCount());
        assertTrue(texts(rv.getChildAt(0)), texts(rv.getChildAt(0)).contains("Hình ảnh buổi học hôm qua."));

        rv.scrollToPosition(9);
        // Scrolling to the last loaded row is expected to bring in the next page, for a total of
        // 14 items.
        idleUntil(() -> rv.getAdapter().getItemCount() == 14, 10000);

        rv.scrollToPosition(0);
        idleUntil(() -> rv.findViewHolderForAdapterPosition(0) != null, 5000);
        View first = rv.findViewHolderForAdapterPosition(0).itemView;
        first.findViewById(R.id.rl_likers).performClick();
        // Tapping the likers area records a like for object type 1, post 402, user 11 on the
        // server.
        idleUntil(() -> StubServer.state().list("likes").toString().contains("{\"object_type\":1,\"object_id\":402,\"user_id\":11}"), 10000);
        TextView likes = first.findViewById(R.id.tv_count_like);
        // The count label is expected to start with 2 once the like is shown.
        idleUntil(() -> likes.getText().toString().startsWith("2 "), 5000);

        // The confirmation blocks in a nested loop until answered (AppTestCase.PromptWindows).
        tapAnswering(first.findViewById(R.id.delete), R.id.btn_yes);
        // Deleting post 402 leaves 13 items and removes it from the server, and the next post
        // takes its place at the top.
        idleUntil(() -> rv.getAdapter().getItemCount() == 13, 10000);
        assertNull(StubServer.state().find("posts", "post_id", 402));
        idleUntil(() -> texts(rv.findViewHolderForAdapterPosition(0).itemView).contains("Chào cả lớp!"), 5000);
    }
}
