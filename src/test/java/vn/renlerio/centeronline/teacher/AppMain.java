package vn.renlerio.centeronline.teacher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.util.ArrayDeque;
import java.util.Deque;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import vn.renlerio.centeronline.teacher.activity.login.LoginActivity;

/**
 * The start: the app under Robolectric (its host here) with the server stand-in, from the Application
 * class and the launcher activity. Reads actions, one a line, from standard input: "type ID TEXT",
 * "tap ID" or "tap TEXT", "back", "show", "quit". After each it lets the app's calls finish, prints
 * what the screen shows and writes target/screen.png.
 */
public class AppMain extends AppTestCase {
    public static void main(String[] args) {
        Result result = new JUnitCore().run(AppMain.class);
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private CharSequence lastToast;

    @Test
    public void run() throws Exception {
        stack.push(Robolectric.buildActivity(LoginActivity.class).setup());
        settle();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        System.out.println("Actions: type ID TEXT | tap ID | tap TEXT | back | show | quit");
        for (String line; (line = in.readLine()) != null && !line.trim().equals("quit"); ) {
            line = line.trim();
            if (line.isEmpty()) continue;
            System.out.println("> " + line);
            String[] p = line.split(" ", 3);
            try {
                if (p[0].equals("type") && p.length == 3) ((EditText) find(p[1])).setText(p[2]);
                else if (p[0].equals("tap") && p.length > 1) tap(line.substring(4).trim());
                else if (p[0].equals("back")) top().onBackPressed();
                else if (!p[0].equals("show")) System.out.println("? unknown action");
            } catch (RuntimeException e) {
                System.out.println("! " + e);
            }
            settle();
        }
    }

    private Activity top() {
        return stack.peek().get();
    }

    /** Lets the app's calls finish; starts the activities it asked for; drops the finished ones. */
    private void settle() throws Exception {
        for (int round = 0; round < 10; round++) {
            idleFor(round == 0 ? 2000 : 500);
            Intent next = shadowOf(top()).getNextStartedActivity();
            if (next == null) next = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
            boolean changed = false;
            while (stack.size() > 1 && top().isFinishing()) {
                stack.pop().pause().stop().destroy();
                stack.peek().resume();
                changed = true;
            }
            if (next != null && next.getComponent() != null) {
                @SuppressWarnings("unchecked")
                Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
                ActivityController<? extends Activity> below = stack.peek();
                stack.push(Robolectric.buildActivity(cls, next).setup());
                if (below.get().isFinishing()) { stack.remove(below); below.pause().stop().destroy(); }
                changed = true;
            } else if (next != null) {
                System.out.println("(intent for another app: " + next + ")");
            }
            if (!changed) break;
        }
        print();
    }

    private void idleFor(long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    private View root() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : top().getWindow().getDecorView();
    }

    private View find(String idOrText) {
        View v = search(root(), idOrText);
        if (v == null) throw new IllegalArgumentException("no view " + idOrText);
        return v;
    }

    private View search(View v, String key) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v.getId() != View.NO_ID && v.getId() > 0 && key.equals(name(v))) return v;
        if (v instanceof TextView && key.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = search(((ViewGroup) v).getChildAt(i), key);
                if (found != null) return found;
            }
        }
        return null;
    }

    private void tap(String key) {
        View v = find(key);
        while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
    }

    private static String name(View v) {
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return "";
        }
    }

    private void print() throws Exception {
        System.out.println("+------ " + top().getClass().getSimpleName() + " ------");
        dump(top().getWindow().getDecorView(), "");
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("| [dialog]");
            dump(dialog.getWindow().getDecorView(), "  ");
        }
        CharSequence toast = ShadowToast.getTextOfLatestToast();
        if (toast != null && toast != lastToast) System.out.println("| [toast] " + toast);
        lastToast = toast;
        System.out.println("+------------------------------");
        View decor = top().getWindow().getDecorView();
        if (decor.getWidth() > 0 && decor.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            decor.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
    }

    private static void dump(View v, String indent) {
        if (v.getVisibility() != View.VISIBLE) return;
        String id = v.getId() > 0 ? "#" + name(v) + " " : "";
        if (v instanceof Toolbar) {
            System.out.println("| " + indent + id + "[toolbar] " + ((Toolbar) v).getTitle());
        } else if (v instanceof EditText) {
            EditText e = (EditText) v;
            System.out.println("| " + indent + id + "[edit] " + (e.length() > 0 ? e.getText() : "(" + e.getHint() + ")"));
        } else if (v instanceof CompoundButton) {
            CompoundButton c = (CompoundButton) v;
            System.out.println("| " + indent + id + (c.isChecked() ? "[x] " : "[ ] ") + c.getText());
        } else if (v instanceof TextView && ((TextView) v).length() > 0) {
            System.out.println("| " + indent + id + (v instanceof android.widget.Button ? "[button] " : "") + ((TextView) v).getText());
        } else if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() != null) {
            System.out.println("| " + indent + id + "[list] " + ((RecyclerView) v).getAdapter().getItemCount() + " item(s)");
        } else if (!id.isEmpty() && !(v instanceof ViewGroup)) {
            System.out.println("| " + indent + id + "[" + v.getClass().getSimpleName() + "]");
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), indent + " ");
        }
    }
}
