/*
 * Checks what DataController keeps in shared preferences and what it reads back from the Realm
 * that PrRealm opens. Both classes hold static singletons, so restartProcess clears those fields
 * to make the next getInstance build fresh objects that can only see stored data. The tests write
 * through DataController (or straight into the Realm), simulate a restart, and read the values
 * back.
 */
package vn.renlerio.centeronline.teacher.controller;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.google.gson.Gson;

import io.realm.Realm;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import vn.renlerio.centeronline.teacher.AppTestCase;
import vn.renlerio.centeronline.teacher.models.dataLogin.DataLogin;
import vn.renlerio.centeronline.teacher.models.dataLogin.User;
import vn.renlerio.centeronline.teacher.ultils.preference.SharedPreferenceUtils;
import vn.renlerio.centeronline.teacher.ultils.utils.realm.PrRealm;

/** What DataController keeps in the app's preferences and reads back from the app's realm (PrRealm). */
public class DataControllerTest extends AppTestCase {
    /**
     * The Robolectric application context, shared by every call so that all of them use the same
     * preference and Realm storage.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    /** The app's process ends and starts again: only what was written to storage remains. */
    private static void restartProcess() {
        // Clearing DataController's instance and SharedPreferenceUtils' cached pref forces both to
        // be rebuilt; anything held only in memory would be lost, as it would be in a new process.
        ReflectionHelpers.setStaticField(DataController.class, "instance", null);
        ReflectionHelpers.setStaticField(SharedPreferenceUtils.class, "pref", null);
    }

    @Test
    public void readAnnouncementsAccumulateInOrder() {
        DataController data = DataController.getInstance(context);
        // With nothing stored, the read list is an empty array, not null.
        assertEquals(0, data.getReadAnnouncement().length);
        data.addReadAnnouncement(5);
        data.addReadAnnouncement(7);
        restartProcess();
        // Both ids survive the restart in the order they were added, so each add appends to the
        // stored list.
        assertArrayEquals(new Integer[]{5, 7}, DataController.getInstance(context).getReadAnnouncement());
    }

    @Test
    public void accountIsKeptAcrossRestartAndAbsentAccountIsEmpty() {
        // With no account stored, a User object is still returned, but its fields are null.
        assertNull(DataController.getInstance(context).getStoredAccountInfo().getFullname());
        DataController.getInstance(context).storeAccountInfo(new Gson().fromJson("{\"id\":11,\"fullname\":\"Nguyễn Thị Lan\"}", User.class));
        restartProcess();
        User user = DataController.getInstance(context).getStoredAccountInfo();
        assertEquals(Integer.valueOf(11), user.getId());
        assertEquals("Nguyễn Thị Lan", user.getFullname());
    }

    @Test
    public void loginDataIsReadBackFromTheAppsRealm() {
        // getDataLogin returns null while the Realm holds no DataLogin row.
        assertNull(DataController.getDataLogin(context));
        DataLogin login = new Gson().fromJson("{\"token\":\"tok-11\",\"user\":{\"id\":11,\"fullname\":\"Nguyễn Thị Lan\"}}", DataLogin.class);
        Realm realm = PrRealm.getInstance(context).getDefaultRealm();
        realm.beginTransaction();
        // Existing DataLogin rows are deleted inside the same transaction, so exactly one login is
        // stored when getDataLogin reads it back.
        realm.delete(DataLogin.class);
        realm.copyToRealmOrUpdate(login);
        realm.commitTransaction();

        DataLogin stored = DataController.getDataLogin(context);
        assertEquals("tok-11", stored.getToken());
        assertEquals("Nguyễn Thị Lan", stored.getUser().getFullname());
    }
}
