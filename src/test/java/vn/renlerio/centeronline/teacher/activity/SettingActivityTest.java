/*
 * Checks that the settings screen's three switches write to shared preferences and that the push
 * messaging service obeys them. With sound and vibration off, a push is still shown but without
 * vibration. Once receiving is off, the next push is not shown. MyFirebaseMessagingServiceTest
 * supplies the push builder and the record of shown notifications.
 */
package vn.renlerio.centeronline.teacher.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Vibrator;
import android.widget.ImageView;

import org.junit.Test;
import org.robolectric.Robolectric;

import vn.renlerio.centeronline.teacher.AppTestCase;
import vn.renlerio.centeronline.teacher.R;
import vn.renlerio.centeronline.teacher.firebase.MyFirebaseMessagingService;
import vn.renlerio.centeronline.teacher.firebase.MyFirebaseMessagingServiceTest;

public class SettingActivityTest extends AppTestCase {

    @Test
    public void switchesSoundVibrationAndReceivingIntoThePreferencesThePushReads() throws Exception {
        logIn();
        // The settings screen is built directly after login rather than opened from the drawer.
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        String shown = texts(settings.getWindow().getDecorView());
        assertTrue(shown, shown.contains(settings.getString(R.string.settings_notification_title))
                && shown.contains(settings.getString(R.string.settings_sound_title))
                && shown.contains(settings.getString(R.string.settings_vibration_title)));

        tapText(settings.getWindow().getDecorView(), settings.getString(R.string.settings_sound_title));
        tapText(settings.getWindow().getDecorView(), settings.getString(R.string.settings_vibration_title));
        // These reads default to true, so a false result proves the taps stored an explicit off.
        SharedPreferences prefs = settings.preferences;
        assertFalse(prefs.getBoolean("sound", true));
        assertFalse(prefs.getBoolean("vibrate", true));
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        service.onMessageReceived(MyFirebaseMessagingServiceTest.push("n-quiet", 11, 1, 802, "Thông báo mới"));
        // Exactly one notification is shown for the quiet push, and the vibrator stays idle.
        assertEquals(1, MyFirebaseMessagingServiceTest.shown().size());
        assertFalse(shadowOf((Vibrator) settings.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating());

        tapText(settings.getWindow().getDecorView(), settings.getString(R.string.settings_notification_title));
        assertFalse(prefs.getBoolean("receive_noti", true));
        service.onMessageReceived(MyFirebaseMessagingServiceTest.push("n-off", 11, 1, 801, "Thông báo khác"));
        // The count stays at 1 because the push sent with receiving off adds nothing.
        assertEquals(1, MyFirebaseMessagingServiceTest.shown().size());
        // Drains the main looper so the switch icons redraw before they are read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        androidx.recyclerview.widget.RecyclerView list = settings.findViewById(R.id.listview_settings);
        // With all three turned off, every visible row's switch icon must be created from
        // ic_switch_off.
        for (int i = 0; i < list.getChildCount(); i++)
            assertEquals(R.drawable.ic_switch_off, shadowOf(((ImageView) list.getChildAt(i).findViewById(R.id.iv_avatar)).getDrawable()).getCreatedFromResId());
    }
}
