// Stand-in for the unserved io.fabric.sdk.android library: starting Fabric only logs the kits given.
package io.fabric.sdk.android;

import android.content.Context;
import android.util.Log;

public class Fabric {
    public static void with(Context context, Kit... kits) {
        Log.i("Fabric", "with " + kits.length + " kit(s)");
    }
}
