/*
 * Uploads a list of images for one post in the background, one image at a time, and reports
 * progress in a single notification. onStartCommand reads the list, the post name and the post id
 * from the intent and calls uploadImage. uploadImage sets up the notification and starts a thread
 * running uploadEachImage. Each such thread sends one image, blocks in its own Looper until the
 * Retrofit callback signals, then messages handler. CHandler then refreshes progress and starts a
 * fresh thread for the new head of imagesToUpload, or shows the final notification and stops the
 * service. The image in flight is the head of imagesToUpload, and the failure counter and
 * stopUpload flag are shared by the upload threads, the callbacks and CHandler.
 */
package vn.renlerio.centeronline.teacher.activity;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;

import androidx.core.app.NotificationCompat;

import com.google.gson.JsonObject;
import com.pr.commentmodule.data.model.image.ImageEntry;
import com.pr.swalert.toast.ToastUtils;

import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Random;
import java.util.concurrent.TimeoutException;

import org.apache.http.conn.ConnectTimeoutException;
import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import vn.renlerio.centeronline.teacher.API.CenterOnlineAPI;
import vn.renlerio.centeronline.teacher.R;
import vn.renlerio.centeronline.teacher.activity.home.HomeActivity;
import vn.renlerio.centeronline.teacher.event.EventMedia;
import vn.renlerio.centeronline.teacher.models.Media;
import vn.renlerio.centeronline.teacher.models.POSTUploadImage;
import vn.renlerio.centeronline.teacher.models.support.SupportFile;
import vn.renlerio.centeronline.teacher.ultils.LogUtils;
import vn.renlerio.centeronline.teacher.ultils.utils.HTTPUtils;

public class UploadImageServices extends Service {
    /**
     * Notification id used by every notification this service posts, so progress, error and
     * success updates replace one another in place.
     */
    static int id = 1;
    ArrayList<ImageEntry> imagesToUpload = new ArrayList<>();
    String postName = "";
    int postId = 0;
    /**
     * Consecutive failed attempts for the current head image, reset to 0 on success or when the
     * image is given up. Because the skip check is > 5, an image gets six attempts (counter 0
     * through 5) before it is moved to imageFailed.
     */
    int count_upload_failed = 0;
    ArrayList<ImageEntry> imageFailed = new ArrayList<>();
    /**
     * Set only by onFailure for the last remaining image; it switches CHandler to the error
     * notification.
     */
    private boolean stopUpload = false;
    private NotificationManager mNotifyManager;
    private NotificationCompat.Builder mBuilder;
    /**
     * Successful uploads so far and, below, the list size when uploading began; together they
     * drive the "n/total" text and the progress bar.
     */
    int uploaded;
    int base_size;
    /**
     * Outcome of the latest attempt, set in the callback before it signals and returned by
     * uploadEachImage.
     */
    private boolean mResult = true;


    public void uploadImage() {
        mNotifyManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        mBuilder = new NotificationCompat.Builder(getApplicationContext());
        mBuilder.setContentTitle("Upload ảnh" + postName)
                .setContentText("Đang upload 0/" + imagesToUpload.size())
                .setSmallIcon(R.mipmap.ic_launcher);
        mBuilder.setProgress(100, 0, false);
        mNotifyManager.notify(id, mBuilder.build());
        // Captured before any image is removed, since each success shrinks imagesToUpload.
        base_size = imagesToUpload.size();
        uploaded = 0;
        imageFailed = new ArrayList<>();
        // The upload runs off the calling thread because uploadEachImage blocks its thread in
        // Looper.loop until the request finishes.
        Thread uploadThread = new Thread(() -> {
            if (null != imagesToUpload && imagesToUpload.size() > 0) {
                uploadEachImage();
            }

        });
        uploadThread.start();
    }

    /**
     * Makes one attempt to upload the head of imagesToUpload and returns whether it succeeded.
     * Every path ends by messaging handler, which decides whether another thread should call this
     * again.
     */
    private boolean uploadEachImage() {
        // After more than five failures in a row, the head image moves to imageFailed and the
        // counter resets. The call then messages handler so the next image starts.
        if (this.count_upload_failed > 5) {
            imageFailed.add(this.imagesToUpload.get(0));
            imagesToUpload.remove(0);
            count_upload_failed = 0;
            handler.sendMessage(handler.obtainMessage(1, String.valueOf(uploaded)));
            return false;
        }
        mResult = false;
        // Each call runs on a newly started thread that has no Looper yet; one is needed so
        // handlerUploaded can be created and Looper.loop can block below.
        if (Looper.myLooper() == null) {
            Looper.prepare();
        }
        // Throwing here breaks out of Looper.loop() below once the request has finished
        Handler handlerUploaded = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                throw new RuntimeException();
            }
        };
        String base64Image = imagesToUpload.get(0).getBase64Rotated(getApplicationContext());
        // Size in whole kilobytes by integer division. Example: a 600,000-byte string gives 585,
        // so the loop lowers the compress percent by 10 and re-encodes until the result is 500 or
        // less.
        int length = base64Image.getBytes().length / 1024;
        while (length > 500) {
            LogUtils.prLog("Image upload size: ", (length) + "kBs");
            this.imagesToUpload.get(0).setCompressPercent(this.imagesToUpload.get(0).getCompressPercent() - 10);
            base64Image = this.imagesToUpload.get(0).getBase64Rotated(getApplicationContext());
            length = base64Image.getBytes().length / 1024;
        }
        LogUtils.prLog("Image upload size final: ", (length) + "kBs with compress percent " + this.imagesToUpload.get(0).getCompressPercent());
        POSTUploadImage uploadImage = new POSTUploadImage(1, postId, base64Image);
        Call<JsonObject> call = CenterOnlineAPI.getServices().uploadAnImage(uploadImage, SuperActivity.auth);
        LogUtils.prLog("Image upload path: ", this.imagesToUpload.get(0).getPath());
        HTTPUtils.postDetail(call, uploadImage);
        // Every branch of this callback ends by messaging handlerUploaded, which is what releases
        // the Looper.loop below.
        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                if (HTTPUtils.isSuccess(response)) {
                    if (HTTPUtils.getStatus(response) == 1) {
                        uploaded += 1;
                        try {
                            // The head leaves the list only here, on success, so a failed image
                            // stays at index 0 and is retried by the next call.
                            imagesToUpload.remove(0);
                            // Errors while reading the response or posting the event are
                            // swallowed, so the upload still counts as a success.
                            SupportFile rep = HTTPUtils.getData(SupportFile.class, response);
                            if (rep != null)
                                EventBus.getDefault().post(new EventMedia(postId, new Media(Media.TYPE_IMAGE, rep.getFilePath())));
                        } catch (Exception ignored) {
                        }
                        count_upload_failed = 0;
                        mResult = true;
                        handlerUploaded.sendMessage(handlerUploaded.obtainMessage());
                    } else {
                        count_upload_failed += 1;
                        mResult = false;
                        handlerUploaded.sendMessage(handlerUploaded.obtainMessage());
                    }
                } else {
                    if (response.code() == 413) {
                        // On HTTP 413 the image's max dimension drops by 100, so the next attempt
                        // on the same head image is encoded smaller.
                        imagesToUpload.get(0).setMaxDimen(imagesToUpload.get(0).getMaxDimen() - 100);
                        ToastUtils.showToastWarning(getApplicationContext(), "Ảnh tải lên quá lớn. Ảnh sẽ tự động giảm kích thước");
                    }
                    count_upload_failed += 1;
                    mResult = false;
                    handlerUploaded.sendMessage(handlerUploaded.obtainMessage());
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                if (t instanceof TimeoutException
                        || t instanceof ConnectTimeoutException
                        || t instanceof SocketTimeoutException
                        || t instanceof SocketException) {
                    // When five attempts have already failed and this is the only image left, the
                    // whole upload is abandoned. The list is cleared and handler receives the
                    // warning text for the error notification. Otherwise only a toast is shown and
                    // the image is retried.
                    if (count_upload_failed == 5 && imagesToUpload.size() == 1) {

                        stopUpload = true;
                        imagesToUpload.clear();
                        Message message_text = handler.obtainMessage(1, "Tốc độ mạng thấp, không tải được ảnh lên. Cô giáo vui lòng thử lại");
                        handler.sendMessage(message_text);
                    } else {
                        ToastUtils.showToastWarning(getApplicationContext(), "Tốc độ mạng thấp, không tải được ảnh lên. Cô giáo vui lòng thử lại");
                    }
                }
                count_upload_failed += 1;
                mResult = false;
                handlerUploaded.sendMessage(handlerUploaded.obtainMessage());
                t.printStackTrace();
            }
        });
        try {
            Looper.loop();
        } catch (RuntimeException r) {

        }
        // Sent once the loop exits, whether or not the attempt succeeded; CHandler uses it to
        // refresh progress and pick the next step.
        Message message = handler.obtainMessage(1, String.valueOf(uploaded));
        handler.sendMessage(message);
        return mResult;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The default return of super.onStartCommand lets the system restart the service with a
        // null intent. Such a restart carries no list, so the service just stops.
        if (intent == null) {
            this.stopSelf();
        } else {
            Bundle b = intent.getBundleExtra("extra");
            // Images, post name and post id come from the keys the caller packed into the intent.
            imagesToUpload = (ArrayList<ImageEntry>) b.getSerializable("ListPost");
            postName = intent.getExtras().getString("postname");
            postId = intent.getExtras().getInt("postid");
            if (imagesToUpload != null)
                uploadImage();


        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    class CHandler extends Handler {
        public void handleMessage(Message msg) {
            // Error path: the text in msg.obj is toasted, and the notification becomes dismissable
            // and opens HomeActivity.
            if (stopUpload == true) {
                Intent intent = new Intent(getApplicationContext(), HomeActivity.class);
                // A random request code makes each PendingIntent distinct rather than matching one
                // created earlier.
                PendingIntent pending = PendingIntent.getActivity(getApplicationContext(), new Random().nextInt(), intent, PendingIntent.FLAG_IMMUTABLE | 1);
                String text = (String) msg.obj;
                ToastUtils.showToastText(getApplicationContext(), text);
                mBuilder.
                        setContentTitle("Gặp lỗi khi tạo post")
                        .setContentText("Cô giáo có thể xem lại các post")
                        .setOngoing(false)
                        .setAutoCancel(true)
                        .setSmallIcon(R.mipmap.ic_launcher)
                        .setContentIntent(pending);
                mNotifyManager.notify(id, mBuilder.build());
                stopSelf();
            } else {
                mBuilder.setContentTitle("Upload ảnh vào " + postName)
                        .setContentText("Đang upload " + uploaded + "/" + base_size)
                        .setOngoing(true)
                        .setSmallIcon(R.mipmap.ic_launcher);
                mBuilder.setProgress(base_size, uploaded, false);
                mNotifyManager.notify(id, mBuilder.build());
                // Images still queued, including a failed head awaiting retry, get a new thread.
                // An empty list means every image was uploaded or given up, so the success
                // notification opens HomeActivity with the post id.
                if (null != imagesToUpload && imagesToUpload.size() > 0) {
                    Thread uploadThread = new Thread(() -> {
                        if (null != imagesToUpload && imagesToUpload.size() > 0) {
                            uploadEachImage();
                        }
                    });
                    uploadThread.start();
                } else {
                    Intent intent = new Intent(getApplicationContext(), HomeActivity.class);
                    intent.putExtra("uploadimage", "success");
                    intent.putExtra("post_id", postId);
                    PendingIntent pending = PendingIntent.getActivity(getApplicationContext(), new Random().nextInt(), intent, PendingIntent.FLAG_IMMUTABLE | 1);
                    ToastUtils.showToastText(getApplicationContext(), "Upload ảnh thành công");
                    mBuilder.setContentTitle("Thành công")
                            .setContentText("Có thể xem và sửa lại")
                            .setOngoing(false)
                            .setAutoCancel(true)
                            .setSmallIcon(R.mipmap.ic_launcher)
                            .setContentIntent(pending);
                    mNotifyManager.notify(id, mBuilder.build());
                    stopSelf();
                }
            }
        }
    }

    /**
     * Created while the service is constructed on the main thread, so CHandler runs there and not
     * on the upload threads.
     */
    Handler handler = new CHandler();
}
