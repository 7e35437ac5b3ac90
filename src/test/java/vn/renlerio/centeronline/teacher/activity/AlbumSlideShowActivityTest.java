/*
 * Checks that tapping the second photo of the first feed post opens the album slideshow on that
 * photo: the pager holds both photos, starts at index 1, and its image loads and shows.
 */
package vn.renlerio.centeronline.teacher.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;

import vn.renlerio.centeronline.teacher.AppTestCase;
import vn.renlerio.centeronline.teacher.R;
import vn.renlerio.centeronline.teacher.ultils.customView.TouchImageView;

public class AlbumSlideShowActivityTest extends AppTestCase {

    @Test
    public void tappedPhotoOpensAlbumOnItsPage() throws Exception {
        PostListActivity feed = openFeed();
        RecyclerView rv = feed.findViewById(R.id.rv_post);
        RecyclerView media = rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rcv_media);
        // The post's media row must have laid out both photos before the second can be tapped.
        idleUntil(() -> media.getChildCount() == 2, 5000);
        media.getChildAt(1).performClick();

        AlbumSlideShowActivity album = next(feed);
        ViewPager pager = album.findViewById(R.id.viewpager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        // The last child of the pager is read as the page for the current item.
        View page = pager.getChildAt(pager.getChildCount() - 1);
        TouchImageView image = page.findViewById(R.id.image_preview);
        // Image loading is not immediate, so this polls until a drawable is set and the view is
        // visible.
        idleUntil(() -> image.getDrawable() != null && image.isShown(), 10000);
    }
}
