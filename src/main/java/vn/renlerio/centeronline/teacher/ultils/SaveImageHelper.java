/*
 * Saves images into the device's Pictures folder under KO4Parent. saveImage hands a download of
 * BASE_URL plus the given path to the system DownloadManager, which runs it in the background.
 * getOutputMediaFile and storeImage instead write an in-memory bitmap to a timestamped file in
 * that folder and ask the media scanner to index it.
 */
package vn.renlerio.centeronline.teacher.ultils;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.webkit.URLUtil;

import com.pr.swalert.toast.ToastUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import vn.renlerio.centeronline.teacher.R;
import vn.renlerio.centeronline.teacher.ultils.utils.AppUtils;

public class SaveImageHelper {

    /**
     * Supplies the application context, string resources and toasts for every method.
     */
    private Activity activity;

    public SaveImageHelper(Activity activity) {
        this.activity = activity;
    }

    public void saveImage(String imagePath) {
        // The storage permission check runs first, and the request is then built and enqueued
        // straight after this call returns.
        AppUtils.verifyStoragePermissions(activity);

        // imagePath is appended to BASE_URL as given, with none of the slash handling that
        // GlideHelper.validateImageUrl applies.
        String imageUrl = Constants.BASE_URL + imagePath;

        DownloadManager.Request req = new DownloadManager.Request(Uri.parse(imageUrl));
        req.setDescription("");
        // The file name is guessed from the url, so a path ending in a.png is titled and saved as
        // a.png.
        String fileName = URLUtil.guessFileName(imageUrl, null, null);
        req.setTitle(fileName);

        // Lets the media scanner index the finished file so it shows up in gallery apps.
        req.allowScanningByMediaScanner();

        // Downloads over Wi-Fi or mobile data, but never while roaming.
        req.setAllowedNetworkTypes(
                DownloadManager.Request.NETWORK_WIFI | DownloadManager.Request.NETWORK_MOBILE)
                .setAllowedOverRoaming(false);
        req.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // Saves into Pictures/KO4Parent in public external storage. The notification shows during
        // the download and stays after it completes.
        req.setDestinationInExternalPublicDir(Environment.DIRECTORY_PICTURES, "KO4Parent" + File.separator + fileName);
        LogUtils.prLog("File name", fileName);
        DownloadManager manager = (DownloadManager) activity.getApplicationContext().getSystemService(Context.DOWNLOAD_SERVICE);
        // Without a DownloadManager service nothing is enqueued and no error is reported.
        if (manager != null) {
            manager.enqueue(req);
        }
    }

    private File getOutputMediaFile() {

        File mediaFile;
        // Returns null only when the directory is missing and cannot be created; the file itself
        // is not created here.
        File mediaStorageDir = new File(
                Environment.getExternalStorageDirectory()
                        + "/Pictures/KO4Parent");


        // Create the storage directory if it does not exist
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                return null;
            }
        }

        // Create a media file name
        String timeStamp = new SimpleDateFormat("ddMMyyyy_HHmmss",
                Locale.getDefault()).format(new Date());
        // Names are OMT_ plus day, month, year, hour, minute and second, so two saves within the
        // same second map to the same file.
        String mImageName = "OMT_" + timeStamp + ".png";
        mediaFile = new File(mediaStorageDir.getPath() + File.separator
                + mImageName);
        return mediaFile;
    }

    private void storeImage(Bitmap mBm) {
        File pictureFile = getOutputMediaFile();
        // A null file means the folder could not be made, so the user sees an error toast and
        // nothing is written.
        if (pictureFile == null) {
            ToastUtils.showToastError(activity, activity.getString(R.string.toast_cant_create_file));
            return;
        }
        try {
            FileOutputStream fos = new FileOutputStream(pictureFile);
            // The bitmap is compressed at quality 100, and the stream is closed before the success
            // toast.
            mBm.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.close();
            ToastUtils.showToastSuccess(activity, R.string.toast_image_saved);

            // Tell the media scanner about the new file so that it is
            // immediately available to the user.

            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            // Broadcasting the file uri makes the media scanner pick up the new image right away.
            Uri contentUri = Uri.fromFile(pictureFile);
            mediaScanIntent.setData(contentUri);
            activity.sendBroadcast(mediaScanIntent);
        } catch (FileNotFoundException e) {
            // File errors only reach the log, and only when ENABLE_LOG is on; no toast is shown
            // for them.
            LogUtils.prLog("", activity.getString(R.string.error_file_not_found) + e.getMessage());

        } catch (IOException e) {
            LogUtils.prLog("", activity.getString(R.string.error_accessing_file) + e.getMessage());
        }
    }
}
