/*
 * Unit checks for two static helpers of DashBoardAdapter, with no Android setup. getTypeMedia
 * splits a media list into the type-2 items and all the rest, keeping their order. getLinkYoutube
 * takes the v parameter from a YouTube watch URL and returns any other URL as it is.
 */
package vn.renlerio.centeronline.teacher.adapter;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import vn.renlerio.centeronline.teacher.models.Media;

/** The rules the feed's rows rest on: which media show as plain links, and the id a YouTube link plays. */
public class DashBoardAdapterTest {

    @Test
    public void plainLinksAreSplitFromOtherMediaInOrder() {
        // The first Media argument is the type: 0, 1 and 3 are grouped as other media, and 2 is
        // the one treated as a plain link.
        Media image = new Media(0, "https://example.org/a.png"), video = new Media(1, "https://youtube.com/watch?v=x1"),
                link1 = new Media(2, "https://example.org/1"), pdf = new Media(3, "https://example.org/b.pdf"), link2 = new Media(2, "https://example.org/2");
        List<Media> all = Arrays.asList(link1, image, video, link2, pdf);
        // link1 and link2 come out in their input order, even though an image and a video lie
        // between them.
        assertEquals(Arrays.asList(link1, link2), DashBoardAdapter.getTypeMedia(all, true));
        assertEquals(Arrays.asList(image, video, pdf), DashBoardAdapter.getTypeMedia(all, false));
    }

    @Test
    public void youtubeLinkGivesTheVideoIdAndOtherLinksStayWhole() {
        // Only the value after v= is returned; the host and path are dropped.
        assertEquals("dQw4w9WgXcQ", DashBoardAdapter.getLinkYoutube("https://www.youtube.com/watch?v=dQw4w9WgXcQ"));
        assertEquals("https://example.org/clip.mp4", DashBoardAdapter.getLinkYoutube("https://example.org/clip.mp4"));
    }
}
