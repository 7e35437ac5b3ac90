package vn.renlerio.centeronline.teacher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowPausedLooper;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import stub.server.StubServer;
import vn.renlerio.centeronline.teacher.activity.PostListActivity;
import vn.renlerio.centeronline.teacher.activity.SuperActivity;
import vn.renlerio.centeronline.teacher.activity.home.HomeActivity;
import vn.renlerio.centeronline.teacher.activity.login.LoginActivity;
import vn.renlerio.centeronline.teacher.ultils.FirebaseUtils;

/**
 * Base of the app's tests under Robolectric: the school's API server stand-in runs (stub.server.StubServer,
 * reached through the app's own URLs), and Retrofit calls back on the main looper as on a phone.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {AppTestCase.ParcelledExtras.class, AppTestCase.PromptWindows.class})
public abstract class AppTestCase {
    // Set once the Retrofit platform has been chosen; as static state it survives from test to
    // test, like the other classes in the sandbox, so the choice is made only once.
    private static boolean retrofitOnMainThread;

    @BeforeClass
    public static void startServerStandIn() throws Exception {
        // Started once for each test class; resetServerStandIn restores its data before every
        // test.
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
        // Every test starts from the seed data on the server side, including un-expiring tokens
        // that TokenInterceptorTest expired.
        StubServer.state().reset();
        // Realm's static STORES map is emptied so no store opened by an earlier test carries over.
        ReflectionHelpers.<java.util.Map<?, ?>>getStaticField(io.realm.Realm.class, "STORES").clear();
        // Each entry reads "class#field". A class starting with "com." is used as written, others
        // get the app's package in front, and the field is set to null. For example,
        // "controller.DataController#instance" nulls that singleton so it is created again.
        for (String field : PROCESS_STATE) {
            String cls = field.substring(0, field.indexOf('#'));
            ReflectionHelpers.setStaticField(Class.forName(cls.startsWith("com.") ? cls : "vn.renlerio.centeronline.teacher." + cls),
                    field.substring(field.indexOf('#') + 1), null);
        }
        // Set to an empty string, not null, as the stored authorization starts out.
        ReflectionHelpers.setStaticField(SuperActivity.class, "auth", "");
        // A new process has no sticky EventDataLogin and no subscribers (screens of earlier tests stay registered).
        ReflectionHelpers.setStaticField(org.greenrobot.eventbus.EventBus.class, "defaultInstance", null);
        // Nor has it the activities utilcode lists (LanguageUtils.applyLanguage recreates each of them).
        ReflectionHelpers.<java.util.List<?>>getField(ReflectionHelpers.getStaticField(
                Class.forName("com.blankj.utilcode.util.UtilsActivityLifecycleImpl"), "INSTANCE"), "mActivityList").clear();
        // The device token is cleared; tests that need one set it in their own @Before, which
        // JUnit runs after this one.
        FirebaseUtils.setToken("");
        // Cleared so that a prompt no test has arranged an answer for fails with an assertion
        // instead of waiting.
        promptAnswer = null;
    }

    /** The networks carry their type names, as a phone reports them (Robolectric's defaults have none). */
    @Before
    public void nameNetworks() {
        // Every network reported by the connectivity service gets the type name WIFI or MOBILE,
        // according to its type.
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
        // Runs only once per sandbox, since the platform classes keep what their static
        // initializers chose.
        if (retrofitOnMainThread) return;
        // OkHttp's platform is resolved first, while the property still has the real VM name.
        okhttp3.internal.platform.Platform.get();
        String vmName = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            // Initializing retrofit2.Platform now, with the property set, makes its static
            // initializer choose the Android platform; the finally block restores the real name
            // even if loading fails.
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
        // Always types the seeded tenant, whatever user is given; the click only starts the login,
        // and the caller waits for what follows.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.edt_tenant_code)).setText(TENANT);
        ((EditText) login.findViewById(R.id.edt_userName)).setText(user);
        ((EditText) login.findViewById(R.id.edt_passWord)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        return login;
    }

    /** Logs in as the seeded teacher, as a user would, and returns the HomeActivity that opens, its dashboard loaded. */
    protected static HomeActivity logIn() throws InterruptedException {
        // The activity the login screen starts is taken to be HomeActivity; the unchecked cast in
        // next fails at this assignment otherwise.
        HomeActivity home = next(typeLogin(USER, PASSWORD));
        RecyclerView classes = home.findViewById(R.id.ll_course);
        // The dashboard counts as loaded once the class carousel has at least one child.
        idleUntil(() -> classes.getChildCount() > 0, 10000);
        return home;
    }

    /** The seeded class that the dashboard's tiles are tried on. */
    protected static final String IELTS = "IELTS 6.5 - K12";

    /**
     * Brings the class to the front of the dashboard's carousel, as a user's swipe does, and waits until the dashboard
     * shows it. The dashboard opens on the class whose session runs now (the A2 class's, 18:00 to 19:30), else on IELTS.
     */
    protected static HomeActivity classInFront(HomeActivity home, String name) throws InterruptedException {
        RecyclerView carousel = home.findViewById(R.id.ll_course);
        idleUntil(() -> carousel.getChildCount() > 0, 10000);
        // The parent of the class description holds the texts that describe the front class.
        View info = (View) home.findViewById(R.id.tv_class_description).getParent();
        // The position is the class's index among home.dataHome's classes, taken to be the
        // carousel's order.
        carousel.smoothScrollToPosition(home.dataHome.getClasses().stream().map(c -> c.getName())
                .collect(java.util.stream.Collectors.toList()).indexOf(name));
        // The texts begin with the name and a newline only when the first visible TextView in that
        // area shows exactly the class name.
        idleUntil(() -> texts(info).startsWith(name + "\n"), 10000);
        return home;
    }

    /** Logs in, opens the IELTS class's news tile and returns the feed once its rows show. */
    protected static PostListActivity openFeed() throws InterruptedException {
        HomeActivity home = classInFront(logIn(), IELTS);
        home.findViewById(R.id.ll_news).performClick();
        PostListActivity feed = next(home);
        RecyclerView rv = feed.findViewById(R.id.rv_post);
        // More than one row is required before the feed counts as shown.
        idleUntil(() -> rv.getAdapter() != null && rv.getChildCount() > 1, 10000);
        return feed;
    }

    /**
     * Waits until the activity starts another one, then opens that one as the system would, and waits as a user does
     * until it has loaded (no spinner shows).
     */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Activity from) throws InterruptedException {
        // A one-element array lets the lambda store the intent it takes.
        Intent[] started = new Intent[1];
        // getNextStartedActivity consumes the queued intent, so the same start is not seen twice.
        idleUntil(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null, 10000);
        T opened;
        try {
            // The activity is built from the started intent, whose extras ParcelledExtras has
            // already copied.
            opened = Robolectric.buildActivity((Class<T>) Class.forName(started[0].getComponent().getClassName()), started[0]).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        // Returns only once no indeterminate spinner shows in the new activity's windows.
        idleUntil(() -> !loading(opened), 10000);
        return opened;
    }

    /** The stand-in's answer to a web view's page (with a form's fields, that form sent), its redirect not followed. */
    protected static okhttp3.Response fetch(String url, String... fields) throws java.io.IOException {
        // Fields come in name and value pairs, so an odd count throws
        // ArrayIndexOutOfBoundsException. Without fields the request is a GET, with them a form
        // POST.
        okhttp3.Request.Builder request = new okhttp3.Request.Builder().url(url);
        okhttp3.FormBody.Builder form = new okhttp3.FormBody.Builder();
        for (int i = 0; i < fields.length; i += 2) form.add(fields[i], fields[i + 1]);
        if (fields.length > 0) request.post(form.build());
        // A separate client with redirects off hands the 3xx answer and its Location header to the
        // test.
        return new okhttp3.OkHttpClient.Builder().followRedirects(false).build().newCall(request.build()).execute();
    }

    /** The visible texts of a view tree, for asserting what a screen shows. */
    protected static String texts(View v) {
        // Depth first, each visible TextView adds its text and a newline; an invisible view
        // contributes nothing for its whole subtree.
        StringBuilder out = new StringBuilder();
        if (v.getVisibility() != View.VISIBLE) return "";
        if (v instanceof TextView) out.append(((TextView) v).getText()).append('\n');
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.append(texts(((ViewGroup) v).getChildAt(i)));
        return out.toString();
    }

    /** The activity's windows, from the bottom: its own, then its dialogs and popups. */
    protected static List<View> windows(Activity activity) {
        List<View> out = new ArrayList<>();
        // WindowManagerGlobal's mViews holds the root view of every added window in the order they
        // were added. Each root's context is unwrapped through ContextWrappers until an Activity
        // shows up, and only visible roots are kept.
        for (View root : ReflectionHelpers.<List<View>>getField(WindowManagerGlobal.getInstance(), "mViews")) {
            Context c = root.getContext();
            while (!(c instanceof Activity) && c instanceof ContextWrapper) c = ((ContextWrapper) c).getBaseContext();
            if ((c == activity || root == activity.getWindow().getDecorView()) && root.getVisibility() == View.VISIBLE) out.add(root);
        }
        return out;
    }

    /** Whether the activity shows a spinner (its loading dialog, a list's loading row): a user waits until it goes. */
    protected static boolean loading(Activity activity) {
        // Any window counts, so a loading dialog over the activity makes it busy.
        return windows(activity).stream().anyMatch(AppTestCase::spinning);
    }

    private static boolean spinning(View v) {
        // Only a progress bar that is shown, with its ancestors, and indeterminate counts; a
        // determinate progress bar does not.
        if (v instanceof ProgressBar) return v.isShown() && ((ProgressBar) v).isIndeterminate();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (spinning(((ViewGroup) v).getChildAt(i))) return true;
        }
        return false;
    }

    /** Taps the drawer's menu item as a user would; the screen it opens starts 200 ms later (next() waits for it). */
    protected static void tapDrawerItem(SuperActivity activity, int itemId) {
        // Calls the activity's navigation listener directly with the menu item, without opening
        // the drawer.
        activity.onNavigationItemSelected(activity.navigationView.getMenu().findItem(itemId));
    }

    /** Taps the clickable view (a row, a button) that holds the visible text; fails when none does. */
    protected static void tapText(View root, String text) {
        // Takes the first visible TextView whose text matches exactly, depth first, then climbs to
        // its nearest clickable ancestor.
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

    /**
     * Runs the main looper until the condition holds, its clock going with the wall clock as on a phone (so the app's
     * delayed steps happen while a test waits for what they show); fails after timeoutMs.
     */
    protected static void idleUntil(BooleanSupplier condition, long timeoutMs) throws InterruptedException {
        // Each pass advances the looper by the wall time since the previous pass and then sleeps 5
        // ms. The timeout is checked against the previous pass's time, so the condition gets one
        // more look after the last idle before the wait fails.
        long start = System.currentTimeMillis(), last = start;
        while (!condition.getAsBoolean()) {
            if (last > start + timeoutMs) throw new AssertionError("timed out after " + timeoutMs + " ms");
            long now = System.currentTimeMillis();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - last));
            last = now;
            Thread.sleep(5);
        }
    }

    /** What answers the blocking prompt (AppUtils.alertGetYesNo) when it shows: run inside its loop (PromptWindows). */
    protected static Runnable promptAnswer;

    /** Taps a view whose tap asks the blocking prompt, and answers it with a tap on this button of its dialog. */
    protected static void tapAnswering(View view, int button) {
        // The answer taps the button with that id in the latest dialog, which is the prompt's own
        // dialog.
        promptAnswer = () -> ShadowDialog.getLatestDialog().findViewById(button).performClick();
        try {
            view.performClick();
        } finally {
            // Runs even when the answer ended the prompt's loop with an exception that leaves
            // performClick.
            promptAnswered();
        }
    }

    /** After a tap whose prompt's loop has ended: this thread's looper is the main one again, and crashes count again. */
    protected static void promptAnswered() {
        if (Looper.myLooper() == Looper.getMainLooper()) return; // no prompt's loop ended in this tap
        // This thread's Looper.myLooper() is the main looper again, and uncaught exceptions on the
        // main looper fail tests again.
        THREAD_LOOPER.set(Looper.getMainLooper());
        ShadowPausedLooper.setIgnoreUncaughtExceptions(false);
    }

    /**
     * The blocking yes/no prompt (AppUtils.alertGetYesNo) waits in a nested Looper.loop() until its answer ends that
     * loop with an exception, which Robolectric takes for a crash when it leaves the main looper. So the prompt's loop
     * runs over a looper of its own: an alias of the main looper, on the main thread and over the main queue. Inside
     * that loop, promptAnswer runs (a test's tap, or the start's next action lines), and the answer ends it as on a
     * phone; the tap that asked the prompt then calls promptAnswered.
     */
    @Implements(className = "android.view.WindowManagerImpl", isInAndroidSdk = false)
    public static class PromptWindows extends ShadowWindowManagerImpl {
        @Implementation
        @Override
        public void addView(View view, ViewGroup.LayoutParams params) {
            // The window is added first, so the prompt's dialog is already listed when the answer
            // looks it up.
            super.addView(view, params);
            // The prompt's own dialog: alertGetYesNo calls nearer than an answer (which may open screens while it waits).
            if (Looper.myLooper() != Looper.getMainLooper() || Arrays.stream(new Throwable().getStackTrace()).skip(1)
                    .filter(f -> f.getMethodName().equals("alertGetYesNo") || f.getClassName().startsWith(PromptWindows.class.getName()))
                    .findFirst().filter(f -> f.getMethodName().equals("alertGetYesNo")).isEmpty()) return;
            // A prompt with no answer arranged fails the test rather than blocking its thread.
            if (promptAnswer == null) throw new AssertionError("a prompt shows and nothing answers it");
            // Robolectric's crash handling is turned off until promptAnswered turns it back on.
            ShadowPausedLooper.setIgnoreUncaughtExceptions(true); // the answer's exception leaves the prompt's loop
            // Looper's private constructor builds a looper that may quit. Its queue is then
            // replaced by the main queue, so messages for it go where the main looper dispatches
            // them.
            Looper own = ReflectionHelpers.callConstructor(Looper.class, ClassParameter.from(boolean.class, true));
            ReflectionHelpers.setField(own, "mQueue", Looper.getMainLooper().getQueue());
            // From here on, Looper.myLooper() on this thread returns the alias, so the nested
            // Looper.loop() the prompt enters runs over it.
            THREAD_LOOPER.set(own);
            // The answer is posted to the shared queue and runs only once the prompt's loop is
            // dispatching it.
            new Handler(own).post(() -> {
                // While the answer runs, the code it calls sees the main looper, so idling and new
                // handlers behave as usual.
                THREAD_LOOPER.set(Looper.getMainLooper());
                try {
                    promptAnswer.run();
                } finally {
                    // Restored in finally so the answer's exception leaves the prompt's loop while
                    // the alias is still current.
                    THREAD_LOOPER.set(own); // the answer's exception leaves the loop as its own looper's
                }
            });
        }
    }

    /** The looper that Looper.myLooper() answers on this thread. */
    private static final ThreadLocal<Looper> THREAD_LOOPER = ReflectionHelpers.getStaticField(Looper.class, "sThreadLocal");

    /**
     * The started activity gets a copy of the intent's extras taken at startActivity, as on a phone, where they are
     * parcelled to the system there (Robolectric hands it the very objects the caller put, and later changes show).
     */
    @Implements(android.app.Instrumentation.class)
    public static class ParcelledExtras extends ShadowInstrumentation {
        /**
         * Starts aimed at an activity and starts aimed at a string target both go through the same
         * copy of the extras.
         */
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
            // An intent without extras is passed on as it is.
            if (intent.getExtras() == null) return intent;
            Parcel parcel = Parcel.obtain();
            try {
                // The bundle is written, rewound and read back with the caller's class loader, so
                // the app's own Parcelable classes resolve. The copy goes into a new Intent,
                // leaving the caller's intent and its objects untouched.
                parcel.writeBundle(intent.getExtras());
                parcel.setDataPosition(0);
                return new Intent(intent).replaceExtras(parcel.readBundle(who.getClassLoader()));
            } finally {
                // The parcel goes back to its pool even when reading it fails.
                parcel.recycle();
            }
        }
    }
}
