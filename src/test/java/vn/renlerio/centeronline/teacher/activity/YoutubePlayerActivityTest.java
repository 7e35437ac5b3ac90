/*
 * Checks the in-app YouTube player. A YouTube link inside a post opens the player when no
 * installed app can take the link. A link with an empty video id is refused with a dialog whose OK
 * button closes the player.
 */
package vn.renlerio.centeronline.teacher.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import vn.renlerio.centeronline.teacher.AppTestCase;
import vn.renlerio.centeronline.teacher.R;

public class YoutubePlayerActivityTest extends AppTestCase {

    @Test
    public void youtubeLinkInPostPlaysWithoutTheYoutubeApp() throws Exception {
        PostListActivity feed = openFeed();
        RecyclerView rv = feed.findViewById(R.id.rv_post);
        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        PostDetailActivity detail = next(feed);

        // A phone without the YouTube app: the vnd.youtube: intent finds no activity.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        WebView content = detail.findViewById(R.id.tv_content);
        // Calls the WebViewClient of the content WebView directly with the link, as a tap on the
        // link would.
        shadowOf(content).getWebViewClient().shouldOverrideUrlLoading(content, "https://www.youtube.com/watch?v=dQw4w9WgXcQ");
        YoutubePlayerActivity player = next(detail);
        assertTrue(player.findViewById(R.id.video_view).isShown());
    }

    @Test
    public void invalidLinkIsRefusedWithTheAppsMessage() {
        // The id after v= is empty, which the player must reject.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), YoutubePlayerActivity.class)
                .putExtra(YoutubePlayerActivity.KEY_URL, "https://www.youtube.com/watch?v=");
        YoutubePlayerActivity player = Robolectric.buildActivity(YoutubePlayerActivity.class, intent).setup().get();
        String shown = texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(shown, shown.contains(player.getString(R.string.video_link_invalid)));
        tapText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "OK");
        // Answering OK on the dialog finishes the player.
        assertEquals(true, player.isFinishing());
    }
}
