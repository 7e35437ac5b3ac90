/*
 * Reports whether a Wi-Fi or mobile connection is up by checking every network the
 * ConnectivityManager knows about. A singleton holds a context, but the check uses the context
 * passed to each call.
 */
package vn.renlerio.centeronline.teacher.controller;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class HTTPController {
    private static volatile HTTPController instance = null;
    Context context;

    public static HTTPController getInstance(Context context) {
        if (instance == null) {
            synchronized (HTTPController.class) {
                if (instance == null) {
                    instance = new HTTPController(context);
                }
            }
        }
        return instance;
    }

    private HTTPController(Context context) {
        this.context = context;
    }

    public boolean isNetworkConnected(Context ctx) {
        boolean haveConnectedWifi = false;
        boolean haveConnectedMobile = false;
        ConnectivityManager connMgr = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Networks are matched by type name, ignoring case; types other than "WIFI" and "MOBILE"
        // never count as connected.
        NetworkInfo[] netInfo = connMgr.getAllNetworkInfo();
        for (NetworkInfo ni : netInfo) {
            if (ni.getTypeName().equalsIgnoreCase("WIFI"))
                if (ni.isConnected())
                    haveConnectedWifi = true;
            if (ni.getTypeName().equalsIgnoreCase("MOBILE"))
                if (ni.isConnected())
                    haveConnectedMobile = true;
        }
        return haveConnectedWifi || haveConnectedMobile;
    }
}
