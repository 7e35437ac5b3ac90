package com.pr.commentmodule;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.omt.media.picker.Matisse;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

import org.robolectric.shadows.ShadowActivity;

import stub.server.StubServer;
import vn.renlerio.centeronline.teacher.AppTestCase;

/** What the comment screens show, and the comments the server stand-in holds for one target. */
abstract class CommentScreenTestCase extends AppTestCase {
    /** Taps the screen's attach button and answers the photo picker it starts with one small JPEG. */
    static void pickPhoto(Activity screen) throws Exception {
        File photo = new File(screen.getCacheDir(), "photo.jpg");
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        screen.findViewById(R.id.iv_attachment).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        shadowOf(screen).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(Matisse.EXTRA_RESULT_SELECTION_PATH, new ArrayList<>(Collections.singletonList(photo.getPath()))));
    }

    /** The visible texts of the activity, after a layout pass so that list rows are bound. */
    static String shown(Activity a) {
        return shown(a.getWindow().getDecorView());
    }

    static String shown(Dialog d) {
        return shown(d.getWindow().getDecorView());
    }

    private static String shown(View decor) {
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        return texts(decor);
    }

    /** The shown views with this id, top to bottom. */
    static List<View> views(View v, int id) {
        List<View> out = new ArrayList<>();
        if (v.getId() == id && v.isShown()) out.add(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(views(((ViewGroup) v).getChildAt(i), id));
        return out;
    }

    /** The shown view, other than a text box, with this text. */
    static View withText(View v, String text) {
        if (v instanceof TextView && !(v instanceof EditText) && v.isShown() && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View found = withText(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** The button with this id in the list row that shows text. */
    static View inRow(Activity a, String text, int id) {
        View row = withText(a.getWindow().getDecorView(), text);
        while (row != null && views(row, id).isEmpty()) row = (View) row.getParent();
        if (row == null) throw new AssertionError("no row with " + text);
        return views(row, id).get(0);
    }

    /** The comments the server holds for this target, as "content (parent parent_id)" lines in time order. */
    static String held(int type, int id) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : StubServer.state().list("comments")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("object_type").getAsInt() == type && c.get("object_id").getAsInt() == id) out.add(c.get("content").getAsString() + " (parent " + c.get("parent_id") + ")");
        }
        return out.stream().collect(Collectors.joining("\n"));
    }

    /** Whether a row (not the text box being typed in) shows this text. */
    static boolean inList(Activity a, String text) {
        shown(a);
        return withText(a.getWindow().getDecorView(), text) != null;
    }
}
