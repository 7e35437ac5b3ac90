/*
 * Opens the about screen from the drawer and checks its title and the address its WebView loaded.
 * It then fetches that same address from the stub server to check that the page served there has
 * the title as its heading.
 */
package vn.renlerio.centeronline.teacher.activity.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;

import vn.renlerio.centeronline.teacher.AppTestCase;
import vn.renlerio.centeronline.teacher.R;
import vn.renlerio.centeronline.teacher.activity.home.HomeActivity;

public class AboutActivityTest extends AppTestCase {

    @Test
    public void drawerAboutShowsThePageTheLoginNames() throws Exception {
        HomeActivity home = logIn();
        tapDrawerItem(home, R.id.nav_about_app);
        AboutActivity about = next(home);
        assertEquals("Giới thiệu trung tâm", ((TextView) about.findViewById(R.id.tv_actionbar_title)).getText().toString());
        // Robolectric's WebView does not render pages, so only the last loaded address can be
        // checked here; the content is checked through fetch below.
        assertEquals("https://co-dev.example/about", shadowOf((WebView) about.findViewById(R.id.about_wv)).getLastLoadedUrl());
        // The server serves the page, its title as heading.
        okhttp3.Response page = fetch("https://co-dev.example/about");
        assertEquals(200, page.code());
        assertTrue(page.body().string().contains("<h1>Giới thiệu trung tâm</h1>"));
    }
}
