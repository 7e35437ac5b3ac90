package vn.renlerio.centeronline.teacher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.util.ReflectionHelpers;

import stub.server.StubServer;
import vn.renlerio.centeronline.teacher.activity.SuperActivity;
import vn.renlerio.centeronline.teacher.activity.home.HomeActivity;
import vn.renlerio.centeronline.teacher.activity.login.LoginActivity;
import vn.renlerio.centeronline.teacher.ultils.FirebaseUtils;

/**
 * Base of the app's tests under Robolectric: the school's API server stand-in runs (stub.server.StubServer,
 * reached through the app's own URLs), and Retrofit calls back on the main looper as on a phone.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppTestCase.ParcelledExtras.class)
public abstract class AppTestCase {
    private static boolean retrofitOnMainThread;

    @BeforeClass
    public static void startServerStandIn() throws Exception {
        StubServer.start();
    }

    /**
     * What a process keeps between two launches of the app: Robolectric keeps the sandbox's classes (and so their
     * static fields) from test to test, where a phone would start a new process with a freshly installed app.
     */
    private static final String[] PROCESS_STATE = {
            "ultils.preference.SharedPreferenceUtils#pref", "activity.SuperActivity#prefe", "API.CenterOnlineAPI#services",
            "ultils.utils.realm.PrRealm#instance", "com.pr.commentmodule.data.db.realm.PrRealm#instance",
            "commentmodule.utils.CommentUtils#instance", "commentmodule.utils.CommentViewUtils#instance",
            "commentmodule.utils.CommentViewUtils#mContext", "controller.DataController#instance",
            "controller.DataController#mContext", "controller.AppUtils#instance", "controller.ResponseController#instance",
            "controller.TimeController#instance", "controller.HTTPController#instance", "ultils.utils.HTTPUtils#instance",
            "ultils.utils.DateTimeUtils#instance", "ultils.utils.ImageUtils#instance"};

    /** Each test starts from the seed data, on a freshly installed app in a new process. */
    @Before
    public void resetServerStandIn() throws Exception {
        StubServer.state().reset();
        ReflectionHelpers.<java.util.Map<?, ?>>getStaticField(io.realm.Realm.class, "STORES").clear();
        for (String field : PROCESS_STATE) {
            String cls = field.substring(0, field.indexOf('#'));
            ReflectionHelpers.setStaticField(Class.forName(cls.startsWith("com.") ? cls : "vn.renlerio.centeronline.teacher." + cls),
                    field.substring(field.indexOf('#') + 1), null);
        }
        ReflectionHelpers.setStaticField(SuperActivity.class, "auth", "");
        // A new process has no sticky EventDataLogin and no subscribers (screens of earlier tests stay registered).
        ReflectionHelpers.setStaticField(org.greenrobot.eventbus.EventBus.class, "defaultInstance", null);
        // Nor has it the activities utilcode lists (LanguageUtils.applyLanguage recreates each of them).
        ReflectionHelpers.<java.util.List<?>>getField(ReflectionHelpers.getStaticField(
                Class.forName("com.blankj.utilcode.util.UtilsActivityLifecycleImpl"), "INSTANCE"), "mActivityList").clear();
        FirebaseUtils.setToken("");
    }

    /** The networks carry their type names, as a phone reports them (Robolectric's defaults have none). */
    @Before
    public void nameNetworks() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        for (NetworkInfo info : cm.getAllNetworkInfo())
            ReflectionHelpers.setField(info, "mTypeName", info.getType() == ConnectivityManager.TYPE_WIFI ? "WIFI" : "MOBILE");
    }

    /**
     * Retrofit 2.9 takes its Android platform (main-thread callbacks) only when java.vm.name is "Dalvik".
     * OkHttp reads the same property, so its platform is settled first with the real value; here, after
     * Robolectric's set-up, it is the one the app would get alone.
     */
    @Before
    public void callBackOnMainLooper() throws Exception {
        if (retrofitOnMainThread) return;
        okhttp3.internal.platform.Platform.get();
        String vmName = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            Class.forName("retrofit2.Platform", true, AppTestCase.class.getClassLoader());
        } finally {
            System.setProperty("java.vm.name", vmName);
        }
        retrofitOnMainThread = true;
    }

    /** The seeded tenant and teacher (stubs/stub/server/seed.json). */
    protected static final String TENANT = "RENLERIO", USER = "gv.lan", PASSWORD = "Lan@2024";

    /** Types the seeded teacher's credentials on a fresh LoginActivity and taps log in; returns the login screen. */
    protected static LoginActivity typeLogin(String user, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.edt_tenant_code)).setText(TENANT);
        ((EditText) login.findViewById(R.id.edt_userName)).setText(user);
        ((EditText) login.findViewById(R.id.edt_passWord)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        return login;
    }

    /** Logs in as the seeded teacher, as a user would, and returns the HomeActivity that opens. */
    protected static HomeActivity logIn() throws InterruptedException {
        return next(typeLogin(USER, PASSWORD));
    }

    /** Waits until the activity starts another one, then opens that one as the system would. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Activity from) throws InterruptedException {
        Intent[] started = new Intent[1];
        idleUntil(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null, 10000);
        try {
            Class<T> cls = (Class<T>) Class.forName(started[0].getComponent().getClassName());
            return Robolectric.buildActivity(cls, started[0]).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The visible texts of a view tree, for asserting what a screen shows. */
    protected static String texts(View v) {
        StringBuilder out = new StringBuilder();
        if (v.getVisibility() != View.VISIBLE) return "";
        if (v instanceof TextView) out.append(((TextView) v).getText()).append('\n');
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.append(texts(((ViewGroup) v).getChildAt(i)));
        return out.toString();
    }

    /** Taps the drawer's menu item as a user would; the screen it opens starts 200 ms later. */
    protected static void tapDrawerItem(SuperActivity activity, int itemId) {
        activity.onNavigationItemSelected(activity.navigationView.getMenu().findItem(itemId));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(250));
    }

    /** Taps the clickable view (a row, a button) that holds the visible text; fails when none does. */
    protected static void tapText(View root, String text) {
        View v = findText(root, text);
        while (v != null && !v.isClickable()) v = v.getParent() instanceof View ? (View) v.getParent() : null;
        if (v == null) throw new AssertionError("nothing to tap shows " + text);
        v.performClick();
    }

    private static View findText(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = findText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    /** Runs the main looper until the condition holds; fails after timeoutMs. */
    protected static void idleUntil(BooleanSupplier condition, long timeoutMs) throws InterruptedException {
        long deadline = System.currentTimeMillis() + timeoutMs;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) throw new AssertionError("timed out after " + timeoutMs + " ms");
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
    }

    /**
     * The started activity gets a copy of the intent's extras taken at startActivity, as on a phone, where they are
     * parcelled to the system there (Robolectric hands it the very objects the caller put, and later changes show).
     */
    @Implements(android.app.Instrumentation.class)
    public static class ParcelledExtras extends ShadowInstrumentation {
        @Implementation
        protected android.app.Instrumentation.ActivityResult execStartActivity(Context who, IBinder thread, IBinder token,
                Activity target, Intent intent, int requestCode, Bundle options) {
            return super.execStartActivity(who, thread, token, target, parcelled(who, intent), requestCode, options);
        }

        @Implementation
        protected android.app.Instrumentation.ActivityResult execStartActivity(Context who, IBinder thread, IBinder token,
                String target, Intent intent, int requestCode, Bundle options) {
            return super.execStartActivity(who, thread, token, target, parcelled(who, intent), requestCode, options);
        }

        private static Intent parcelled(Context who, Intent intent) {
            if (intent.getExtras() == null) return intent;
            Parcel parcel = Parcel.obtain();
            try {
                parcel.writeBundle(intent.getExtras());
                parcel.setDataPosition(0);
                return new Intent(intent).replaceExtras(parcel.readBundle(who.getClassLoader()));
            } finally {
                parcel.recycle();
            }
        }
    }
}
