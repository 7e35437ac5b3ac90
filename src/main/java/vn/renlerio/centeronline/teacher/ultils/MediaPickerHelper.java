/*
 * Launches the media picker and converts its result into ImageEntry objects. The open methods only
 * start the picker; the chosen files arrive later through the ActivityResultLauncher passed in,
 * whose ActivityResult is then handed to getImageEntries.
 */
package vn.renlerio.centeronline.teacher.ultils;

import android.content.Intent;
import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentActivity;

import com.omt.media.picker.Matisse;
import com.omt.media.picker.util.Picker;
import com.pr.commentmodule.data.model.image.ImageEntry;

import java.util.ArrayList;
import java.util.List;

import java8.util.stream.StreamSupport;

public class MediaPickerHelper {

    /**
     * Camera capture is always enabled, and the file provider authority is built as the app
     * package name followed by .fileprovider.
     */
    public static void openPicker(FragmentActivity activity, int limitImage, int limitVideo, long maxDuration, ActivityResultLauncher<Intent> launcher) {
        Log.d("Open", "Picker");
        new Picker.Builder()
                .limitPhoto(limitImage)
                .limitVideo(limitVideo)
                .setMaxVideoDuration(maxDuration)
                .canCapture(true)
                .fileProvider(String.format("%s.fileprovider", "vn.renlerio.centeronline.teacher"))
                .resultLauncher(launcher)
                .build().startActivity(activity);
    }


    public static void openImagePicker(FragmentActivity activity, int limitImage, ActivityResultLauncher<Intent> launcher) {
        // Allows no videos, because both the video limit and the maximum duration are zero.
        openPicker(activity, limitImage, 0, 0, launcher);
    }


    public static void openSingleImagePicker(FragmentActivity activity, ActivityResultLauncher<Intent> launcher) {
        // Limits the selection to a single image.
        openImagePicker(activity, 1, launcher);
    }

    public static List<ImageEntry> getImageEntries(ActivityResult result) {
        List<ImageEntry> pathLocals = new ArrayList<>();
        // A null result or a missing data intent yields an empty list, never null.
        if(result == null || result.getData() == null) return pathLocals;
        // Each path from Matisse.obtainPathResult is wrapped by ImageEntry.fromPathLocal, keeping
        // the picker's order.
        pathLocals = StreamSupport.stream(Matisse.obtainPathResult(result.getData()))
                .map(ImageEntry::fromPathLocal)
                .toList();
        return pathLocals;
    }
}
