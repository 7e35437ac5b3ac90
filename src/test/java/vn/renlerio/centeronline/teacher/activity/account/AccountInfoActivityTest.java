/*
 * Edits the account from the drawer header and follows the change through the stub server, the
 * home drawer header and a fresh login. The account screen is filled from the server's record for
 * teacher 11. Saving writes the full name and address and finishes the screen, and home must
 * receive that result to refresh its header.
 */
package vn.renlerio.centeronline.teacher.activity.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

import stub.server.StubServer;
import vn.renlerio.centeronline.teacher.AppTestCase;
import vn.renlerio.centeronline.teacher.R;
import vn.renlerio.centeronline.teacher.activity.home.HomeActivity;
import vn.renlerio.centeronline.teacher.activity.login.LoginActivity;

public class AccountInfoActivityTest extends AppTestCase {

    @Test
    public void editSavedFromTheDrawerHeaderShowsThereAndOnTheNextLogin() throws Exception {
        HomeActivity home = logIn();
        home.navigationView.getHeaderView(0).performClick();
        AccountInfoActivity account = next(home);
        // The username is shown as plain text, while name and phone sit in editable fields.
        assertEquals("gv.lan", ((TextView) account.findViewById(R.id.account_username_tv)).getText().toString());
        EditText fullname = account.findViewById(R.id.account_fullname_edt);
        assertEquals("Nguyễn Thị Lan", fullname.getText().toString());
        assertEquals("0912000111", ((EditText) account.findViewById(R.id.account_phone_edt)).getText().toString());

        fullname.setText("Nguyễn Thị Lan Anh");
        ((EditText) account.findViewById(R.id.account_address_edt)).setText("Ba Đình, Hà Nội");
        account.findViewById(R.id.account_save_btn).performClick();
        // The screen finishes only once the save has gone through, so the server record is read
        // after this.
        idleUntil(account::isFinishing, 10000);
        JsonObject lan = StubServer.state().find("teachers", "id", 11);
        assertEquals("Nguyễn Thị Lan Anh", lan.get("fullname").getAsString());
        assertEquals("Ba Đình, Hà Nội", lan.get("address").getAsString());

        // Robolectric does not deliver activity results by itself, so handing home RESULT_OK plays
        // the return from the account screen.
        shadowOf(home).receiveResult(account.getIntent(), Activity.RESULT_OK, null);
        assertEquals("Nguyễn Thị Lan Anh", header(home));
        // Clears sticky EventBus events so the next home cannot pick up one posted during this
        // session.
        org.greenrobot.eventbus.EventBus.getDefault().removeAllStickyEvents();
        // A fresh login screen leads to a new home, whose header must show the saved name.
        HomeActivity again = next(Robolectric.buildActivity(LoginActivity.class).setup().get());
        assertEquals("Nguyễn Thị Lan Anh", header(again));
    }

    /**
     * Reads the name shown in the drawer header.
     */
    private static String header(HomeActivity home) {
        return ((TextView) home.navigationView.getHeaderView(0).findViewById(R.id.tv_username)).getText().toString();
    }
}
