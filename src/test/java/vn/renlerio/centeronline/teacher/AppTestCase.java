package vn.renlerio.centeronline.teacher;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import stub.server.StubServer;

/**
 * Base of the app's tests under Robolectric: the school's API server stand-in runs (stub.server.StubServer,
 * reached through the app's own URLs), and Retrofit calls back on the main looper as on a phone.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {
    private static boolean retrofitOnMainThread;

    @BeforeClass
    public static void startServerStandIn() throws Exception {
        StubServer.start();
    }

    /** Each test starts from the seed data. */
    @Before
    public void resetServerStandIn() throws Exception {
        StubServer.state().reset();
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

    /** Runs the main looper until the condition holds; fails after timeoutMs. */
    protected static void idleUntil(BooleanSupplier condition, long timeoutMs) throws InterruptedException {
        long deadline = System.currentTimeMillis() + timeoutMs;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) throw new AssertionError("timed out after " + timeoutMs + " ms");
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
    }
}
