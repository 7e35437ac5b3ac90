/*
 * Runs the app interactively from a terminal. main runs this class's single test through JUnit,
 * which opens the login screen and then performs one action line from standard input at a time on
 * the top screen. A back stack of activity controllers kept here stands in for the system: settle
 * drives the main looper, starts the activities and services the app asked for, pops finished
 * activities and hands back their results. After each action, print dumps the view trees of the
 * top activity's windows and writes a PNG. Views are found by resource entry name, text or content
 * description within the windows that take input.
 */
package vn.renlerio.centeronline.teacher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import com.omt.media.picker.Matisse;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import vn.renlerio.centeronline.teacher.activity.login.LoginActivity;

/**
 * The start: the app under Robolectric (its host here) with the server stand-in, from the Application
 * class and the launcher activity, on a phone-sized screen. Reads actions, one a line, from standard input:
 * "type ID TEXT", "tap ID" or "tap TEXT", "scroll ID", "pick FILE...", "back", "show", "quit" (README). After each it lets
 * the app's calls finish, prints what the screen shows and writes target/screen.png.
 */
@Config(qualifiers = "w411dp-h891dp")
public class AppMain extends AppTestCase {
    /**
     * The exit status is 0 only when the run succeeded; the traces of any failures go to standard
     * error first.
     */
    public static void main(String[] args) {
        Result result = new JUnitCore().run(AppMain.class);
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    private final BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
    /**
     * The top of the deque is the activity on screen; settle never pops the last one, so top()
     * always has an activity.
     */
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /** The intents of the activities that were started for a result: it goes back when they finish. */
    private final Set<Intent> forResult = new HashSet<>();
    /** The request for another app (the photo picker) that waits for its answer: pick FILE... */
    private Intent picker;
    /**
     * Number of toasts already reported, so print announces only one shown since the last print.
     */
    private int toasts;
    /**
     * One bitmap, reused for every draw and recreated only when the decor's size changes.
     */
    private Bitmap screen;

    @Test
    public void run() throws Exception {
        // The blocking prompt (AppTestCase.PromptWindows) is answered by the next action lines, performed inside its loop.
        promptAnswer = () -> {
            try {
                settle();
                actions();
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                throw new Error(e);
            }
            System.exit(0); // the input ended with the prompt unanswered
        };
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true); // a phone used by touch: no view takes focus unasked
        // The login activity is the bottom of the stack.
        stack.push(Robolectric.buildActivity(LoginActivity.class).setup());
        settle();
        System.out.println("Actions: type ID TEXT | tap ID | tap TEXT | scroll ID | pick FILE... | back | show | quit (ID or TEXT #N: its Nth match)");
        actions();
    }

    /** Reads the actions up to quit and performs each. */
    private void actions() throws Exception {
        // Reads until end of input or a line that is just "quit"; blank lines are skipped without
        // a settle.
        for (String line; (line = in.readLine()) != null && !line.trim().equals("quit"); ) {
            line = line.trim();
            if (line.isEmpty()) continue;
            System.out.println("> " + line);
            // A limit of 3 keeps the verb in p[0] and leaves the rest intact for actions that take
            // free text.
            String[] p = line.split(" ", 3);
            // The id may carry a " #N" suffix and the text may be empty. For example, "type
            // edt_userName #2 abc" gives "edt_userName #2" and "abc", and "type edt_userName"
            // clears the field.
            Matcher type = Pattern.compile("type (\\S+(?: #\\d+)?) ?(.*)").matcher(line);
            try {
                // A found view that is no EditText throws ClassCastException, which is printed
                // below. The substring offsets 5, 4 and 7 are the lengths of "pick", "tap" and
                // "scroll" plus a space.
                if (type.matches()) ((EditText) find(type.group(1))).setText(type.group(2));
                else if (p[0].equals("pick") && p.length > 1) pick(line.substring(5).trim().split(" +"));
                else if (p[0].equals("tap") && p.length > 1) tap(find(line.substring(4).trim()));
                else if (p[0].equals("scroll") && p.length > 1) scroll(find(line.substring(7).trim()));
                else if (p[0].equals("back")) back();
                else if (!p[0].equals("show")) System.out.println("? unknown action");
            } catch (RuntimeException e) {
                // A failed action is reported with "!" and the loop goes on, settling as usual.
                System.out.println("! " + e);
            }
            // Every action, including show and an unknown one, ends with a settle, and so with a
            // printout.
            settle();
        }
    }

    private Activity top() {
        return stack.peek().get();
    }

    /** Lets the app's calls finish; starts the activities it asked for; drops the finished ones, handing back their results. */
    private void settle() throws Exception {
        // At most 10 rounds. The first idles 2 s and later ones 0.5 s, then each round idles up to
        // 10 s more while a call or spinner is still busy. A round that starts, finishes or
        // launches nothing ends the loop.
        for (int round = 0; round < 10; round++) {
            idleFor(round == 0 ? 2000 : 500);
            for (long end = System.currentTimeMillis() + 10000; busy() && System.currentTimeMillis() < end; ) idleFor(100);
            // Activities started from the application context are queued on the application's
            // shadow rather than the activity's, so both are checked.
            Intent next = shadowOf(top()).getNextStartedActivity();
            if (next == null) next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // Intents started for a result are remembered, so their results go back when those
            // activities finish, or when pick answers.
            for (ShadowActivity.IntentForResult started; (started = shadowOf(top()).getNextStartedActivityForResult()) != null; )
                forResult.add(started.intent);
            boolean changed = false;
            // Pops every finished activity on top, but never the bottom one.
            while (stack.size() > 1 && top().isFinishing()) {
                ActivityController<? extends Activity> done = stack.pop();
                // Only an activity started for a result hands its result code and intent to the
                // one now uncovered.
                if (forResult.remove(done.getIntent()))
                    shadowOf(top()).receiveResult(done.getIntent(), shadowOf(done.get()).getResultCode(), shadowOf(done.get()).getResultIntent());
                done.pause().stop().destroy();
                // The uncovered activity is resumed, as the system does when the screen above it
                // closes.
                stack.peek().resume();
                changed = true;
            }
            // An intent naming a component is an activity of this app; it is built from that class
            // with the very intent, so getIntent() in it returns that intent.
            if (next != null && next.getComponent() != null) {
                @SuppressWarnings("unchecked")
                Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
                ActivityController<? extends Activity> below = stack.peek();
                stack.push(Robolectric.buildActivity(cls, next).setup());
                // An activity that finished itself right after starting the next one is removed
                // from beneath, not left on the stack.
                if (below.get().isFinishing()) { stack.remove(below); below.pause().stop().destroy(); }
                changed = true;
            } else if (next != null) {
                System.out.println("(intent for another app: " + next + ")");
                // An intent without a component is meant for another app. If it was started for a
                // result, it is kept as the picker that a later pick answers.
                if (forResult.remove(next)) picker = next;
            }
            // Each started service is created and given one start command with start id 1; the
            // loop's update step marks the round as changed.
            for (Intent service; (service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; changed = true)
                Robolectric.buildService(Class.forName(service.getComponent().getClassName()).asSubclass(Service.class), service).create().startCommand(0, 1);
            if (!changed) break;
        }
        print();
    }

    /**
     * Whether the app is still at work: a network call on its way (OkHttp names its thread after the call's URL
     * while it runs one), or a spinner showing.
     */
    private boolean busy() {
        // Thread names are checked because OkHttp renames its worker thread while it runs a call;
        // loading() looks for an indeterminate spinner on the top activity.
        return Thread.getAllStackTraces().keySet().stream().anyMatch(t -> t.getName().startsWith("OkHttp http")) || loading(top());
    }

    /**
     * Runs the main looper for ms, its clock going with the wall clock, and draws the windows every 50 ms as a
     * phone's display does: a drawer, a pager or a list moves on to its next step when it is drawn.
     */
    private void idleFor(long ms) throws InterruptedException {
        // Each 10 ms tick advances the looper by 10 ms and sleeps 10 ms, so the app's clock
        // roughly follows the wall clock; every fifth tick, that is every 50 ms, every window is
        // drawn.
        long end = System.currentTimeMillis() + ms;
        for (int tick = 0; System.currentTimeMillis() < end; tick++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            if (tick % 5 == 0) windows().forEach(this::draw);
            Thread.sleep(10);
        }
    }

    /** Draws the window on a screen-sized bitmap, returned for the screenshot. */
    private Bitmap draw(View window) {
        // The size always comes from the top activity's decor; Math.max keeps it at least 1 by 1,
        // because Bitmap.createBitmap rejects zero sizes. Every window is drawn onto the same
        // bitmap, later ones over earlier ones.
        View decor = top().getWindow().getDecorView();
        if (screen == null || screen.getWidth() != decor.getWidth() || screen.getHeight() != decor.getHeight())
            screen = Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(screen));
        return screen;
    }

    private List<View> windows() {
        return windows(top());
    }

    /**
     * The windows that take a tap, in the printed order: from the top one that takes the keys too (a field's error
     * popup does not) up.
     */
    private List<View> inputWindows() {
        // Walks from the topmost window down, and goes on only while the lowest window collected
        // so far is not focusable. For windows [decor, dialog, error popup] where only the popup
        // is not focusable, the result is [dialog, error popup], so index 0 is always the window
        // that takes keys.
        List<View> out = new ArrayList<>();
        List<View> windows = windows();
        for (int i = windows.size() - 1; i >= 0 && (out.isEmpty() || (((WindowManager.LayoutParams) out.get(0)
                .getLayoutParams()).flags & WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) != 0); i--) out.add(0, windows.get(i));
        return out;
    }

    /** The view with that id name, text or content description; "KEY #N" is its Nth match, in the printed order. */
    private View find(String key) {
        // "Save #2" splits into key "Save" and n = 2; without a suffix, n is 1. Matches are
        // counted across inputWindows in that order, each tree depth first.
        Matcher nth = Pattern.compile("(.+?) ?#(\\d+)").matcher(key);
        List<View> found = new ArrayList<>();
        for (View window : inputWindows()) search(window, nth.matches() ? nth.group(1) : key, found);
        int n = nth.matches() ? Integer.parseInt(nth.group(2)) : 1;
        // Asking for more matches than exist throws, and actions prints the exception.
        if (found.size() < n) throw new IllegalArgumentException("no view " + key);
        return found.get(n - 1);
    }

    private static void search(View v, String key, List<View> found) {
        // An invisible view hides its whole subtree from the search.
        if (v.getVisibility() != View.VISIBLE) return;
        // An id counts only when it is positive and resolves to a resource entry name, so views
        // with generated ids match by text or description only.
        if ((v.getId() != View.NO_ID && v.getId() > 0 && key.equals(name(v)))
                || (v.getContentDescription() != null && key.contentEquals(v.getContentDescription()))
                || (v instanceof TextView && key.contentEquals(((TextView) v).getText()))) found.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) search(((ViewGroup) v).getChildAt(i), key, found);
        }
    }

    /** Taps the view, or the row or button that holds it (a list's row as its item). */
    private static void tap(View v) {
        while (!v.isClickable() && v.getParent() instanceof View && !(v.getParent() instanceof AdapterView)) v = (View) v.getParent();
        try {
            // The climb above stops either at a clickable view or at a direct child of an
            // AdapterView. In the second case the row is clicked as the list's item at its
            // position, which is what runs the list's item listener.
            if (!v.isClickable() && v.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) v.getParent();
                int position = list.getPositionForView(v);
                list.performItemClick(v, position, list.getItemIdAtPosition(position));
            } else {
                v.performClick();
            }
        } finally {
            // A tap that raised the blocking prompt returns here only after the prompt's loop has
            // ended, so this thread's looper and crash handling are put back even when the tap
            // threw.
            promptAnswered();
        }
    }

    /** Answers the waiting picker with these files, as a photo picker hands its picks back. */
    private void pick(String[] files) {
        // Works only after settle has kept an intent for another app that was started for a
        // result.
        if (picker == null) throw new IllegalStateException("no picker is waiting");
        ArrayList<String> paths = new ArrayList<>();
        for (String file : files) {
            if (!new File(file).isFile()) throw new IllegalArgumentException("no file " + file);
            paths.add(new File(file).getAbsolutePath());
        }
        // Returns RESULT_OK with the absolute paths under the picker library's selection extra, to
        // the top activity, against the intent it started.
        shadowOf(top()).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra(Matisse.EXTRA_RESULT_SELECTION_PATH, paths));
        // Cleared so a second pick without a new request fails.
        picker = null;
    }

    /** Scrolls the view, or the list or scroll view that holds it, down by its height, as a swipe does. */
    private static void scroll(View v) {
        while (!v.canScrollVertically(1) && v.getParent() instanceof View) v = (View) v.getParent();
        // Climbs to the nearest view that can still scroll down, and fails when even the root
        // cannot.
        if (!v.canScrollVertically(1)) throw new IllegalArgumentException("nothing to scroll");
        // One swipe moves by the scrolling view's own height.
        v.scrollBy(0, v.getHeight());
    }

    /** Back goes to the top window that takes the keys, as on a phone: a popup or a dialog closes first. */
    private void back() {
        // Index 0 is the topmost window that takes keys, so an open dialog gets back before the
        // activity does.
        View window = inputWindows().get(0);
        // A full press is a down and an up event, as a hardware key delivers.
        window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    private static String name(View v) {
        try {
            // Ids that are not resources make getResourceEntryName throw, and such a view then has
            // no name.
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return "";
        }
    }

    private void print() throws Exception {
        System.out.println("+------ " + top().getClass().getSimpleName() + " ------");
        View decor = top().getWindow().getDecorView();
        for (View window : windows()) {
            // Windows other than the decor are labelled popup when their type lies in the
            // sub-window range, otherwise dialog, and their trees are indented by two more spaces.
            int type = ((WindowManager.LayoutParams) window.getLayoutParams()).type;
            if (window != decor) System.out.println(type >= WindowManager.LayoutParams.FIRST_SUB_WINDOW
                    && type <= WindowManager.LayoutParams.LAST_SUB_WINDOW ? "| [popup]" : "| [dialog]");
            dump(window, window == decor ? "" : "  ");
        }
        // Only the latest toast's text is printed, even if several were shown since the last
        // print.
        if (ShadowToast.shownToastCount() != toasts) System.out.println("| [toast] " + ShadowToast.getTextOfLatestToast());
        toasts = ShadowToast.shownToastCount();
        System.out.println("+------------------------------");
        // Written relative to the working directory; when target does not exist, opening the
        // stream throws and the action loop ends.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            // The screenshot draws only the decor on the shared bitmap.
            draw(decor).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void dump(View v, String indent) {
        // Invisible views and their subtrees are left out of the dump.
        if (v.getVisibility() != View.VISIBLE) return;
        String id = v.getId() > 0 ? "#" + name(v) + " " : "";
        // The checks go from the specific to the general, because EditText and CompoundButton are
        // also TextViews. Empty TextViews print nothing, and a plain view prints only when it has
        // an id or a description. Children are always walked with one more space of indent.
        if (v instanceof Toolbar) {
            System.out.println("| " + indent + id + "[toolbar] " + ((Toolbar) v).getTitle());
        } else if (v instanceof EditText) {
            EditText e = (EditText) v;
            System.out.println("| " + indent + id + "[edit] " + (e.length() > 0 ? e.getText() : "(" + e.getHint() + ")")
                    + (e.getError() != null ? " [error] " + e.getError() : ""));
        } else if (v instanceof CompoundButton) {
            CompoundButton c = (CompoundButton) v;
            System.out.println("| " + indent + id + (c.isChecked() ? "[x] " : "[ ] ") + c.getText());
        } else if (v instanceof TextView && ((TextView) v).length() > 0) {
            System.out.println("| " + indent + id + (v instanceof android.widget.Button ? "[button] " : "") + ((TextView) v).getText());
        } else if (v instanceof RecyclerView && ((RecyclerView) v).getAdapter() != null) {
            System.out.println("| " + indent + id + "[list] " + ((RecyclerView) v).getAdapter().getItemCount() + " item(s)");
        } else if (!(v instanceof ViewGroup) && (!id.isEmpty() || v.getContentDescription() != null)) {
            System.out.println("| " + indent + id + "[" + v.getClass().getSimpleName() + "]"
                    + (v.getContentDescription() != null ? " " + v.getContentDescription() : ""));
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), indent + " ");
        }
    }
}
