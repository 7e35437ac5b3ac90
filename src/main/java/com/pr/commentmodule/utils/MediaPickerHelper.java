/*
 * Opens a media picker through its builder and turns the file paths it returns into ImageEntry
 * objects. Callers register an activity result launcher and pass it to one of the open methods.
 * They then pass the ActivityResult delivered to that launcher into getImageEntries. The
 * image-only variants call openPicker with a video limit and maximum video duration of zero.
 */
package com.pr.commentmodule.utils;

import android.content.Intent;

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

    public static void openPicker(
        FragmentActivity fragmentActivity,
        int limitPhoto,
        int limitVideo,
        long maxVideoDuration,
        ActivityResultLauncher<Intent> resultLauncher
    ) {
        // Camera capture is enabled and gets a provider authority built from the package name, so
        // com.app.x gives com.app.x.fileprovider.
        Picker.Builder pickerBuilder = new Picker.Builder()
            .limitPhoto(limitPhoto)
            .limitVideo(limitVideo)
            .setMaxVideoDuration(maxVideoDuration)
            .canCapture(true)
            .fileProvider(String.format("%s.fileprovider", fragmentActivity.getPackageName()))
            .resultLauncher(resultLauncher);

        Picker picker = pickerBuilder.build();
        // The picker starts from the given activity, and its result returns through
        // resultLauncher, not through a return value.
        picker.startActivity(fragmentActivity);
    }

    public static void openSingleImagePicker(FragmentActivity fragmentActivity, ActivityResultLauncher<Intent> resultLauncher) {
        // Fixes the photo limit at one, so at most one image can be chosen.
        openImagePicker(fragmentActivity, 1, resultLauncher);
    }

    public static void openImagePicker(FragmentActivity fragmentActivity, int limitPhoto, ActivityResultLauncher<Intent> resultLauncher) {
        openPicker(fragmentActivity, limitPhoto, 0, 0, resultLauncher);
    }

    public static List<ImageEntry> getImageEntries(ActivityResult activityResult) {
        // A null result, or one whose data intent is null, yields an empty list instead of null.
        if (activityResult == null || activityResult.getData() == null) {
            return new ArrayList<>();
        }
        // Each returned path is mapped through ImageEntry.fromPathLocal, keeping the order in
        // which the picker returned the paths.
        return StreamSupport.stream(Matisse.obtainPathResult(activityResult.getData()))
            .map(ImageEntry::fromPathLocal)
            .toList();
    }

}
