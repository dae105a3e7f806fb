// The start command's host side (Robolectric is the app's host here): starts the backend
// stand-in on loopback, points the app's API base URL at it, launches the activity that the
// manifest marks MAIN/LAUNCHER as Android would, follows each activity the app starts, and reads
// a user's input from standard input, a line each:
//   show | click <id-name or text> | type <id-name or "hint"> <text> | enter <id-name or hint>
//   | scroll <id-name or text> | swipe <id-name or text> | pick <path> | back | wait | quit
// Only the top activity's window and the dialogs, sheets and pop-ups above it are seen, and in
// them only views within the window's visible area; each command sees them settled, their frames
// drawn. Runtime permissions are granted as by a user who taps Allow; toasts are printed as they
// appear, what the app hands to another app, and what the app's other threads throw; a picker
// the app opens (PictureSelector, the album, the camera, a file chooser, a document picker) is
// answered with the file that `pick` names. The shared storage is one folder, as on a device.
package com.app.appmana.host;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.net.URLConnection;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    public static void main(String[] args) throws Exception {
        BackendStandIn backend = new BackendStandIn(new File("stubs/api"));
        System.setProperty("appmana.api.base", backend.start());
        // The app store's version page (VersionUtils) is asked of the stand-in too; it has none.
        System.setProperty("appmana.version.page", System.getProperty("appmana.api.base") + "version/page");
        System.setProperty("appmana.image.host", backend.imageHost());
        System.setProperty("appmana.video.host", System.getProperty("appmana.api.base") + "videos/");
        // What a thread of the app throws (OkHttp's dispatcher, for instance) is printed as the
        // main thread's is: the run's threads belong to this group, which takes their exceptions.
        ThreadGroup app = new ThreadGroup("app") {
            @Override
            public void uncaughtException(Thread thread, Throwable e) {
                StringBuilder line = new StringBuilder("host: " + thread.getName() + " threw " + e);
                for (Throwable cause = e.getCause(); cause != null; cause = cause.getCause()) line.append(", caused by ").append(cause);
                System.out.println(line);
            }
        };
        Result[] ran = new Result[1];
        Thread runner = new Thread(app, () -> ran[0] = JUnitCore.runClasses(Start.class), "start");
        runner.start();
        runner.join();
        Result result = ran[0];
        result.getFailures().forEach(f -> System.out.println("host: " + f.getTrace()));
        for (BackendStandIn.Call call : backend.calls) {
            System.out.println("backend got: " + call + (call.body.isEmpty() ? "" : " " + call.body));
        }
        backend.stop();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final List<Intent> startIntents = new ArrayList<>();
    private int shots;
    private int toasts;
    private long tapped;
    private final java.util.Set<ShadowActivity.PermissionsRequest> answered = new java.util.HashSet<>();
    /** The picker the app waits on (the started intent) and the activity that asked for it. */
    private Intent picker;
    private Activity pickerFor;

    @Test
    public void run() throws Exception {
        // A device has an ANDROID_ID; Robolectric's has none until one is put.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "robolectric-device-1");
        // A device's shared storage is one folder, its public directories within it, and has its
        // standard folders.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        for (String dir : new String[]{Environment.DIRECTORY_DCIM, Environment.DIRECTORY_DCIM + "/Camera",
                Environment.DIRECTORY_DOWNLOADS, Environment.DIRECTORY_PICTURES}) {
            Environment.getExternalStoragePublicDirectory(dir).mkdirs();
        }
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launch, 0);
        launch.setClassName(found.get(0).activityInfo.packageName, found.get(0).activityInfo.name);
        open(launch);
        settle(false);
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        String line;
        while ((line = in.readLine()) != null) {
            line = line.trim();
            if (line.isEmpty()) continue;
            String[] words = line.split(" ", 2);
            String rest = words.length > 1 ? words[1].trim() : "";
            // A person's taps come a second or more apart; the app's guards (FastClickUtils, on
            // the real clock) drop faster ones.
            Thread.sleep(Math.max(0, tapped + 1100 - System.currentTimeMillis()));
            tapped = System.currentTimeMillis();
            try {
                switch (words[0]) {
                    case "show": show(); break;
                    case "click": click(rest); break;
                    case "type": {
                        // type <id> <text>, or type "<hint>" <text> for a field without an id
                        int end = rest.startsWith("\"") ? rest.indexOf('"', 1) : rest.indexOf(' ');
                        if (end < 0) end = rest.length();
                        String key = rest.startsWith("\"") ? rest.substring(1, end) : rest.substring(0, end);
                        type(key, rest.substring(Math.min(end + 1, rest.length())).trim());
                        break;
                    }
                    case "enter": enter(rest); break;
                    case "scroll": drag(rest, false); break;
                    case "swipe": drag(rest, true); break;
                    case "pick": pick(rest); break;
                    case "back": back(); break;
                    case "wait": System.out.println("waited"); break;
                    case "quit": return;
                    default: System.out.println("host: unknown command " + words[0]);
                }
            } catch (RuntimeException e) {
                System.out.println("host: " + e);
            }
            // A look lets no time pass.
            if (!words[0].equals("show")) settle(words[0].equals("wait"));
            if (stack.isEmpty()) {
                System.out.println("host: the app has no activity left");
                return;
            }
        }
    }

    private Activity top() {
        return stack.get(stack.size() - 1).get();
    }

    private void open(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        if (!stack.isEmpty()) stack.get(stack.size() - 1).pause().stop();
        stack.add(Robolectric.buildActivity(type, parcelled(intent)).setup());
        startIntents.add(intent);
        System.out.println("host: started " + type.getSimpleName());
    }

    /**
     * A copy of the intent as the receiving activity gets it on a device, where intents pass
     * through the system as parcels: its extras are copies, not the sender's objects.
     */
    private static Intent parcelled(Intent intent) {
        if (intent == null) return null;
        android.os.Parcel parcel = android.os.Parcel.obtain();
        try {
            intent.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            return Intent.CREATOR.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    /**
     * Runs the main looper until it and the network are quiet, drawing each frame that the screen
     * asks for, and following started and finished activities. Unless all (a wait), the app's timer
     * on a view a second or more off (a player's controls that hide themselves after 2 s) does
     * not keep it from being quiet: a person sees the screen and acts first.
     */
    private void settle(boolean all) throws Exception {
        int quiet = 0;
        long still = SystemClock.uptimeMillis();
        for (int i = 0; i < 300 && quiet < 5; i++) {
            // The app's clock moves on with real time, so its delayed posts run as on a device.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(40));
            boolean changed = false;
            if (!stack.isEmpty()) {
                // A window that has changed is drawn, as a device's next frame draws it: what moves
                // on a draw (a pager's smooth scroll) moves on, and asks for the frame after.
                for (View root : windows()) {
                    if (root.isDirty() && root.getWidth() > 0 && root.getHeight() > 0) {
                        root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
                        still = SystemClock.uptimeMillis();
                    }
                }
                ShadowActivity top = shadowOf(top());
                Intent next = top.getNextStartedActivity();
                if (next == null) next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                if (next != null && isPicker(next)) {
                    picker = next;
                    pickerFor = top();
                    System.out.println("host: the app opens a picker (" + (next.getComponent() != null
                            ? next.getComponent().getShortClassName() : next.getAction()) + "): answer with pick <path>");
                } else if (next != null && next.getComponent() != null) {
                    // A new task clears the activities of the old one.
                    if ((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
                        for (ActivityController<? extends Activity> c : stack) c.get().finish();
                    }
                    open(next);
                    changed = true;
                } else if (next != null && !PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction())) {
                    // Another app's screen (the dialer, a browser) takes it, as on a device.
                    System.out.println("host: the app starts " + next.getAction() + (next.getData() != null ? " " + next.getData() : ""));
                }
                // A runtime permission request is answered as by a user who taps Allow.
                ShadowActivity.PermissionsRequest asked = shadowOf(top()).getLastRequestedPermission();
                if (asked != null && answered.add(asked)) {
                    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
                    int[] results = new int[asked.requestedPermissions.length];
                    top().onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
                    System.out.println("host: allowed " + String.join(", ", asked.requestedPermissions));
                    changed = true;
                }
                for (int k = stack.size() - 1; k >= 0; k--) {
                    Activity a = stack.get(k).get();
                    if (a.isFinishing() || a.isDestroyed()) {
                        boolean wasTop = k == stack.size() - 1;
                        ShadowActivity s = shadowOf(a);
                        ActivityController<? extends Activity> c = stack.remove(k);
                        Intent started = startIntents.remove(k);
                        if (!a.isDestroyed()) c.pause().stop().destroy();
                        System.out.println("host: finished " + a.getClass().getSimpleName());
                        if (wasTop && !stack.isEmpty()) {
                            shadowOf(top()).receiveResult(started, s.getResultCode(), parcelled(s.getResultIntent()));
                            stack.get(stack.size() - 1).restart().start().resume();
                        }
                        changed = true;
                    }
                }
            }
            List<Toast> shown = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
            for (; toasts < shown.size(); toasts++) {
                Toast toast = shown.get(toasts);
                System.out.println("toast: " + (toast.getView() != null ? texts(toast.getView())
                        : org.robolectric.util.ReflectionHelpers.getField(org.robolectric.shadow.api.Shadow.extract(toast), "text")));
            }
            // Quiet only when nothing is due within the next few seconds (the app waits up to 2 s).
            long next = nextDue(all);
            boolean idle = shadowOf(Looper.getMainLooper()).isIdle()
                    && (next == 0 || next > SystemClock.uptimeMillis() + 2500);
            quiet = changed || !idle ? 0 : quiet + 1;
            if (changed) still = SystemClock.uptimeMillis();
            // A screen unchanged for 2.5 s is settled though a timer ticks on (the feed's activity
            // page turns after 6 s): a person acts while it runs.
            if (shadowOf(Looper.getMainLooper()).isIdle() && SystemClock.uptimeMillis() - still > 2500) break;
            Thread.sleep(40);
        }
    }

    /**
     * When the main looper's next task is due (0: none), leaving out, unless all, the app's timer
     * on a view (a task of its own posted on the window's handler) due a second or more on.
     */
    private static long nextDue(boolean all) {
        android.os.MessageQueue queue = Looper.getMainLooper().getQueue();
        long later = SystemClock.uptimeMillis() + 1000;
        synchronized (queue) {
            for (android.os.Message m = ReflectionHelpers.getField(queue, "mMessages"); m != null; m = ReflectionHelpers.getField(m, "next")) {
                boolean viewTimer = m.getCallback() != null && m.getTarget() != null && m.getWhen() >= later
                        && m.getTarget().getClass().getName().startsWith("android.view.ViewRootImpl")
                        && !m.getCallback().getClass().getName().startsWith("android.");
                if (all || !viewTimer) return m.getWhen();
            }
        }
        return 0;
    }

    @SuppressWarnings("unchecked")
    private List<View> windows() {
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            java.lang.reflect.Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            List<View> shown = new ArrayList<>();
            // The top activity's window, then the dialogs, sheets and pop-ups that it shows above it.
            for (View v : (List<View>) views.get(instance)) {
                Context c = v.getContext();
                while (!(c instanceof Activity) && c instanceof ContextWrapper) c = ((ContextWrapper) c).getBaseContext();
                if (v.isShown() && v == top().getWindow().peekDecorView()) shown.add(0, v);
                else if (v.isShown() && c == top()) shown.add(v);
            }
            return shown;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private void show() throws Exception {
        System.out.println("screen: " + top().getClass().getSimpleName());
        List<View> roots = windows();
        for (View root : roots) print(root, 1);
        int w = 0, h = 0;
        for (View root : roots) {
            w = Math.max(w, root.getWidth());
            h = Math.max(h, root.getHeight());
        }
        if (w > 0 && h > 0) {
            Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawColor(Color.WHITE);
            for (View root : roots) {
                int save = canvas.save();
                canvas.translate((w - root.getWidth()) / 2f, (h - root.getHeight()) / 2f);
                root.draw(canvas);
                canvas.restoreToCount(save);
            }
            File dir = new File("target/screens");
            dir.mkdirs();
            File png = new File(dir, String.format("screen-%02d.png", ++shots));
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screenshot: " + png.getPath());
        }
    }

    /** Shown and at least partly within its window's visible area (a pager's other pages are not). */
    private static boolean onScreen(View v) {
        return v.isShown() && v.getGlobalVisibleRect(new Rect());
    }

    private void print(View v, int depth) {
        if (!onScreen(v)) return;
        StringBuilder line = new StringBuilder();
        for (int i = 0; i < depth; i++) line.append("  ");
        line.append(v.getClass().getSimpleName());
        String id = idName(v);
        if (id != null) line.append(" #").append(id);
        if (v instanceof TextView) {
            CharSequence text = ((TextView) v).getText();
            if (text != null && text.length() > 0) line.append(" \"").append(text).append('"');
            else if (v instanceof EditText && ((EditText) v).getHint() != null) line.append(" hint=\"").append(((EditText) v).getHint()).append('"');
        }
        boolean leaf = !(v instanceof ViewGroup) || ((ViewGroup) v).getChildCount() == 0;
        if (id != null || v instanceof TextView || leaf && v.isClickable()) System.out.println(line);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) print(g.getChildAt(i), id != null || v instanceof TextView ? depth + 1 : depth);
        }
    }

    private static String idName(View v) {
        if (v.getId() == View.NO_ID || v.getId() < 0x7f000000) return null;
        try {
            return v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    private View find(String key) {
        List<View> roots = windows();
        for (int i = roots.size() - 1; i >= 0; i--) {
            View v = find(roots.get(i), key, true);
            if (v == null) v = find(roots.get(i), key, false);
            if (v != null) return v;
        }
        throw new IllegalArgumentException("no view shown with id or text " + key);
    }

    private View find(View v, String key, boolean byId) {
        if (!onScreen(v)) return null;
        if (byId ? key.equals(idName(v)) : v instanceof TextView && (key.contentEquals(((TextView) v).getText())
                || v instanceof EditText && ((TextView) v).getText().length() == 0 && android.text.TextUtils.equals(key, ((TextView) v).getHint()))) return v;
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = g.getChildCount() - 1; i >= 0; i--) {
                View found = find(g.getChildAt(i), key, byId);
                if (found != null) return found;
            }
        }
        return null;
    }

    private void click(String key) {
        View v = find(key);
        // A row of a list is picked as the user's tap on it would pick it.
        for (View row = v; row.getParent() instanceof View; row = (View) row.getParent()) {
            if (row.getParent() instanceof android.widget.AdapterView) {
                android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) row.getParent();
                int position = list.getPositionForView(row);
                list.performItemClick(row, position, list.getItemIdAtPosition(position));
                System.out.println("clicked " + key);
                return;
            }
        }
        View target = v;
        while (!target.isClickable() && target.getParent() instanceof View) target = (View) target.getParent();
        if (!target.isClickable()) target = v;
        // A finger's tap on the middle of the view: a touch down and up, which the view's touch
        // listener sees and its own touch handling makes a click (or the clickable view around it).
        int[] at = new int[2], in = new int[2];
        v.getLocationInWindow(at);
        target.getLocationInWindow(in);
        float x = at[0] - in[0] + v.getWidth() / 2f, y = at[1] - in[1] + v.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        target.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        target.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_UP, x, y, 0));
        System.out.println("clicked " + key);
    }

    private void type(String key, String text) {
        View v = find(key);
        if (!(v instanceof EditText) && v instanceof ViewGroup) {
            v = firstEditText((ViewGroup) v);
        }
        // Only a text field (an EditText, or a TextView made editable) takes keys.
        if (v == null || !v.onCheckIsTextEditor()) throw new IllegalArgumentException(key + " is no text field");
        // A user's tap on the field gives it focus before the keys.
        v.requestFocus();
        ((TextView) v).setText(text);
        System.out.println("typed into " + key);
    }

    /** Presses the keyboard's action key (search, done, go...) of that field. */
    private void enter(String key) {
        View v = find(key);
        if (!(v instanceof EditText) && v instanceof ViewGroup) {
            v = firstEditText((ViewGroup) v);
        }
        TextView field = (TextView) v;
        field.onEditorAction(field.getImeOptions() & EditorInfo.IME_MASK_ACTION);
        System.out.println("pressed enter in " + key);
    }

    /**
     * Back goes as a key, down then up, to the top window that takes keys: a dialog, sheet or
     * pop-up first, else the activity's, where the focused view sees it before the activity.
     */
    private void back() {
        List<View> roots = windows();
        View window = top().getWindow().peekDecorView();
        for (int i = roots.size() - 1; i >= 0; i--) {
            ViewGroup.LayoutParams params = roots.get(i).getLayoutParams();
            if (!(params instanceof WindowManager.LayoutParams)
                    || (((WindowManager.LayoutParams) params).flags & WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE) == 0) {
                window = roots.get(i);
                break;
            }
        }
        window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        window.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        System.out.println("pressed back");
    }

    /**
     * A finger's drag on the view, or on the list, pager or screen within or around it that
     * scrolls: up by most of its height (a list or the screen scrolls down, a vertical pager turns),
     * or for a swipe on a pager that turns sideways, right to left. The finger stops before it
     * lifts, so a list moves by the distance dragged and a pager settles on the page most in view.
     */
    private void drag(String key, boolean swipe) {
        View v = find(key);
        View inner = scrolling(v, swipe);
        if (inner != null) v = inner;
        while (!v.canScrollVertically(1) && !(swipe && v.canScrollHorizontally(1)) && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        boolean across = swipe && !v.canScrollVertically(1);
        float x = v.getWidth() / 2f, y = v.getHeight() / 2f;
        float dx = across ? -v.getWidth() * 0.4f : 0, dy = across ? 0 : -v.getHeight() * 0.4f;
        long down = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x - dx, y - dy, 0));
        for (int step = 1; step <= 10; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            v.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE,
                    x - dx + 2 * dx * step / 10, y - dy + 2 * dy * step / 10, 0));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        long now = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(down, now, MotionEvent.ACTION_MOVE, x + dx, y + dy, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(down, now, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
        System.out.println((swipe ? "swiped " : "scrolled ") + key);
    }

    /** The view, or the first view on screen within it, that the drag scrolls (a refresh layout's list). */
    private static View scrolling(View v, boolean swipe) {
        if (v.canScrollVertically(1) || swipe && v.canScrollHorizontally(1)) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View child = ((ViewGroup) v).getChildAt(i);
            View inner = onScreen(child) ? scrolling(child, swipe) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    private static boolean isPicker(Intent intent) {
        return intent.getComponent() != null ? intent.getComponent().getClassName().startsWith("com.luck.picture.lib.")
                : Arrays.asList(Intent.ACTION_PICK, Intent.ACTION_GET_CONTENT, Intent.ACTION_OPEN_DOCUMENT, Intent.ACTION_CHOOSER, MediaStore.ACTION_IMAGE_CAPTURE,
                MediaStore.ACTION_VIDEO_CAPTURE).contains(intent.getAction());
    }

    /**
     * The user picks a file of this machine in the picker the app opened: it is copied to the
     * device (the camera's output, else the camera roll, or Download for a file chooser) and
     * handed back as that picker hands it: PictureSelector's chosen media, or the file's Uri.
     */
    private void pick(String path) throws Exception {
        if (picker == null) throw new IllegalStateException("no picker is open");
        File file = new File(path);
        if (!file.isFile()) throw new IllegalArgumentException("no file " + path);
        Intent asked = picker, result = new Intent();
        Uri output = asked.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        File copy = new File(Environment.getExternalStoragePublicDirectory(Intent.ACTION_GET_CONTENT.equals(asked.getAction())
                ? Environment.DIRECTORY_DOWNLOADS : Environment.DIRECTORY_DCIM + "/Camera"), file.getName());
        copy.getParentFile().mkdirs();
        try (java.io.OutputStream out = output != null
                ? RuntimeEnvironment.getApplication().getContentResolver().openOutputStream(output) : new FileOutputStream(copy)) {
            Files.copy(file.toPath(), out);
        }
        if (asked.getComponent() != null) {
            String type = URLConnection.guessContentTypeFromName(file.getName());
            LocalMedia media = new LocalMedia();
            media.setPath(copy.getPath());
            media.setRealPath(copy.getPath());
            media.setFileName(copy.getName());
            media.setMimeType(type);
            media.setSize(copy.length());
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(copy.getPath(), bounds);
            media.setWidth(bounds.outWidth);
            media.setHeight(bounds.outHeight);
            // The file stands as it is for what the picker was asked to compress or crop.
            PictureSelectionConfig config = PictureSelectionConfig.getInstance();
            if (config.isCompress) media.setCompressPath(copy.getPath());
            if (config.enableCrop) media.setCutPath(copy.getPath());
            ArrayList<LocalMedia> chosen = new ArrayList<>();
            chosen.add(media);
            result.putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, chosen);
        } else if (output == null) {
            result.setData(Uri.fromFile(copy));
        }
        picker = null;
        shadowOf(pickerFor).receiveResult(asked, Activity.RESULT_OK, parcelled(result));
        System.out.println("picked " + file.getName());
    }

    /** The texts a view shows (a custom toast's). */
    private static String texts(View v) {
        if (v instanceof TextView) return ((TextView) v).getText().toString();
        StringBuilder all = new StringBuilder();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            String text = texts(((ViewGroup) v).getChildAt(i));
            if (!text.isEmpty()) all.append(all.length() > 0 ? " " : "").append(text);
        }
        return all.toString();
    }

    private static EditText firstEditText(ViewGroup g) {
        for (int i = 0; i < g.getChildCount(); i++) {
            View c = g.getChildAt(i);
            if (c instanceof EditText) return (EditText) c;
            if (c instanceof ViewGroup) {
                EditText e = firstEditText((ViewGroup) c);
                if (e != null) return e;
            }
        }
        return null;
    }
}
