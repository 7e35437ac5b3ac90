/*
 * Caches the Firebase Cloud Messaging registration token in a static field. getDeviceId returns
 * whatever is cached, and while nothing is cached it also starts an asynchronous token request
 * whose success listener fills the cache. setToken lets other code store a token directly.
 */
package vn.renlerio.centeronline.teacher.ultils;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.messaging.FirebaseMessaging;

public class FirebaseUtils {
    /**
     * Stays empty until a token request succeeds or setToken is called.
     */
    static String deviceId = "";

    // Returns the cached FCM token; if none is cached yet, requests it asynchronously
    public static String getDeviceId() {
        // The first call returns an empty string because the listener runs later. Every call made
        // while the cache is still empty starts another request.
        if (TextUtils.isEmpty(deviceId)) {
            FirebaseMessaging.getInstance().getToken()
                    .addOnSuccessListener(new OnSuccessListener<String>() {
                        @Override
                        public void onSuccess(String token) {
                            com.blankj.utilcode.util.LogUtils.d("tokenn " + token);
                            // Only success writes the cache. Cancellation and failure leave it
                            // empty, so the next call tries again.
                            deviceId = token;
                        }
                    })
                    .addOnCanceledListener(new OnCanceledListener() {
                        @Override
                        public void onCanceled() {
                            com.blankj.utilcode.util.LogUtils.d("Canceled");
                        }
                    })
                    .addOnFailureListener(new OnFailureListener() {
                        @Override
                        public void onFailure(@NonNull Exception e) {
                            e.printStackTrace();
                        }
                    });
        }
        return deviceId;
    }

    public static void setToken(String deviceId) {
        FirebaseUtils.deviceId = deviceId;
    }
}
