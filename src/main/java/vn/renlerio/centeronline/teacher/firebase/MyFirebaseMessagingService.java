/*
 * Receives push messages, turns their data payload into a notification record, and shows it as a
 * system notification for the signed-in teacher. onMessageReceived passes the data map to
 * createItemNotification, which converts it with Gson and drops messages meant for another user.
 * It asks NotificationController for the screen to open and falls back to the login screen.
 * sendNotification then applies the sound, vibrate and receive preferences, stores the record in
 * Realm, posts a reload event and posts the notification. The channel id and the builder's channel
 * are both the app_name string, so they must stay equal.
 */
package vn.renlerio.centeronline.teacher.firebase;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.realm.Realm;

import java.lang.reflect.Type;
import java.util.Map;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;

import vn.renlerio.centeronline.teacher.R;
import vn.renlerio.centeronline.teacher.activity.login.LoginActivity;
import vn.renlerio.centeronline.teacher.event.EventReloadNotification;
import vn.renlerio.centeronline.teacher.models.notifications.ItemNotification;
import vn.renlerio.centeronline.teacher.ultils.LogUtils;
import vn.renlerio.centeronline.teacher.ultils.preference.SharedPreferenceUtils;
import vn.renlerio.centeronline.teacher.ultils.utils.realm.PrRealm;

// HAM XU LY CAC NOTIFICATION PROCESS
public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = MyFirebaseMessagingService.class.getName();

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.e("Message", "Received");
        Log.e(TAG, "From: " + remoteMessage.getFrom());
        Log.e(TAG, "Notification Message Body: " + remoteMessage.getData());
        // Only the data map is used, so any title or body in the message's notification part is
        // never read here.
        createItemNotification(remoteMessage.getData());
    }

    // CONVERT ROW DATA THANH OBJECT
    private void createItemNotification(Map<String, String> mapData) {
        // Serialising the string map to JSON and reading it back lets Gson fill ItemNotification
        // fields whose names match payload keys; a key with no matching field is ignored.
        Type type = new TypeToken<Map<String, Object>>() {
        }.getType();
        String json = new Gson().toJson(mapData, type);
        ItemNotification itemNotification = new Gson().fromJson(json, ItemNotification.class);
        // Returns early when Gson produces no object, so nothing is stored or shown.
        if (itemNotification == null) return;

        // CHECK USER LOGIN
        int userCurrentId = SharedPreferenceUtils.getDefaultPref(getApplicationContext()).getInt("currentUserId", 0);
        LogUtils.prLog("Current user id", userCurrentId + "");

        // A stored id of 0, the default when none is saved, means no one is signed in, and then
        // every message is shown; otherwise it must carry the same user id. The null check comes
        // first because comparing the int with a null boxed id would throw when unboxed.
        if (userCurrentId != 0) {
            if (itemNotification.getUserId() == null) return; // ID user null
            if (userCurrentId != itemNotification.getUserId()) {// user lỗi
                return;
            }
        }

        // Types that NotificationController does not map yield null, and tapping such a
        // notification opens the login screen instead.
        Intent intent = NotificationController.getIntent(itemNotification, getApplicationContext());
        if (intent == null) {
            intent = new Intent(getApplicationContext(), LoginActivity.class);
        }
        sendNotification(intent, itemNotification);
    }

    /**
     * Does nothing when the context is null, when the channel already exists with non-zero
     * importance, or below API 26 where channels do not exist. The channel is created with low
     * importance and the app name as both its name and description.
     */
    public static void createNotificationChanel(Context mContext, String channel) {

        // KHOI TAO CHANNEL
        if (mContext == null) return;
        if (isNotificationChannelEnabled(mContext, channel)) return;

        if (Build.VERSION.SDK_INT < 26) return;

        NotificationManager notificationManager = null;
        notificationManager = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);

        final String name = mContext.getString(R.string.app_name);
        final String description = mContext.getString(R.string.app_name);
        NotificationChannel notificationChannel = new NotificationChannel(channel, name, NotificationManager.IMPORTANCE_LOW);
        notificationChannel.setDescription(description);

        notificationChannel.enableLights(true);
        notificationChannel.setLightColor(Color.RED);
        notificationChannel.enableVibration(true);

        // Android reads this as alternating off and on durations in milliseconds, starting with a
        // 100 ms wait.
        notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});

        if (notificationManager == null) return;
        notificationManager.createNotificationChannel(notificationChannel);
    }

    /**
     * On API 26 and above, a blank id, a missing manager or an absent channel gives false, and so
     * does a channel the user set to importance NONE. Below API 26 it reports whether
     * notifications are enabled for the whole app.
     */
    public static boolean isNotificationChannelEnabled(Context context, String channelId) {

        // KIEM TRA XEM CHANNEL TREN DA TAO CHUA
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (!TextUtils.isEmpty(channelId)) {
                NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                if (manager != null) {
                    NotificationChannel channel = manager.getNotificationChannel(channelId);
                    return channel != null &&
                            channel.getImportance() != NotificationManager.IMPORTANCE_NONE;
                }
            }
            return false;
        } else {
            return NotificationManagerCompat.from(context).areNotificationsEnabled();
        }
    }


    /**
     * Create and show a simple notification containing the received FCM message.
     *
     * @param intent       Intent opened when the notification is tapped.
     * @param notification Notification built from the received FCM message.
     */
    private void sendNotification(Intent intent, ItemNotification notification) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChanel(getApplicationContext(), getString(R.string.app_name));
        }

        // Sound and vibrate default to true when the keys have never been saved.
        SharedPreferences prefSetting = SharedPreferenceUtils.getDefaultPref(this);

        boolean isSound = prefSetting.getBoolean("sound", true);
        boolean isVibrate = prefSetting.getBoolean("vibrate", true);

        // KIEM TRA XEM CO NHAN NOTIFICATION TU QUAN TRI HAY KHONG
        boolean isReceive = prefSetting.getBoolean("receive_noti", true);
        // With receiving turned off, the method returns before the record is saved, so it appears
        // neither as a system notification nor in the stored list.
        if (isReceive == false) {
            return;
        }

        // A random request code makes each PendingIntent distinct, so a new notification does not
        // reuse an earlier one's intent and extras.
        int requestID = new Random().nextInt();
        // TAO PENDING INTENT
        PendingIntent pendingIntent = PendingIntent.getActivity(this, requestID /* Request code */, intent,
                PendingIntent.FLAG_IMMUTABLE | 1
        );


        // Luu notification moi nhan
        Realm realm = PrRealm.getInstance(this.getApplicationContext()).getDefaultRealm();
        // copyToRealmOrUpdate inserts the record or overwrites the stored one with the same
        // primary key, so a repeated message updates the existing row.
        realm.beginTransaction();
        realm.copyToRealmOrUpdate(notification);
        realm.commitTransaction();


        // Posted after the commit so that subscribers reloading the list already see the new
        // record.
        EventBus.getDefault().post(new EventReloadNotification());

        // Check current lang
        String currentLang = SharedPreferenceUtils.getDefaultPref(this).getString("currentLang", "vi");
        // Only "en" picks the English title and body; "vi" and any other value use the default
        // fields.
        boolean isEnglish = currentLang.equals("en");


        // A random notification id gives each message its own entry instead of replacing the
        // previous one.
        int idsofNoti = new Random().nextInt();
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        NotificationCompat.Builder builder =
                new NotificationCompat.Builder(this, getString(R.string.app_name))
                        .setColor(ContextCompat.getColor(getApplicationContext(), R.color.colorPrimary))
                        .setSmallIcon(R.drawable.ic_logo_tint_free)
                        .setContentTitle(isEnglish ? notification.getTitleEn() : notification.getTitle())
                        .setContentText(isEnglish ? notification.getBodyEn() : notification.getBody())
                        .setStyle(new NotificationCompat.BigTextStyle().bigText(isEnglish ? notification.getBodyEn() : notification.getBody()))
                        .setAutoCancel(true)
                        .setPriority(NotificationCompat.PRIORITY_HIGH)
                        .setLights(0xFF80C2E4, 1000, 500)
                        .setContentIntent(pendingIntent);

        if (isSound) {
            builder.setSound(defaultSoundUri);
        }

        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        notificationManager.notify(idsofNoti, builder.build());

        if (isVibrate) {
            Vibrator vibrator = (Vibrator) getApplicationContext().getSystemService(VIBRATOR_SERVICE);
            long[] pattern = {0, 300, 100, 300};
            // The pattern starts at once, vibrates 300 ms, pauses 100 ms and vibrates 300 ms; -1
            // means it plays once without repeating.
            vibrator.vibrate(pattern, -1);
        } else {
            // With vibration off, any vibration still running is stopped.
            Vibrator vibrator = (Vibrator) this.getSystemService(VIBRATOR_SERVICE);
            if (vibrator != null)
                vibrator.cancel();
        }
    }
}
