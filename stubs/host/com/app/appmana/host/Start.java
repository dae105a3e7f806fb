// The start command's host side (Robolectric is the app's host here): starts the backend
// stand-in on loopback, points the app's API base URL at it, launches the activity that the
// manifest marks MAIN/LAUNCHER as Android would, follows each activity the app starts, and reads
// a user's input from standard input, a line each:
//   show | click <id-name or text> | type <id-name> <text> | enter <id-name> | back | wait | quit
package com.app.appmana.host;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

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

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.time.Duration;
import java.util.ArrayList;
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
        Result result = JUnitCore.runClasses(Start.class);
        result.getFailures().forEach(f -> System.out.println("host: " + f.getTrace()));
        for (BackendStandIn.Call call : backend.calls) System.out.println("backend got: " + call);
        backend.stop();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final List<Intent> startIntents = new ArrayList<>();
    private int shots;

    @Test
    public void run() throws Exception {
        // A device has an ANDROID_ID; Robolectric's has none until one is put.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "robolectric-device-1");
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(launch, 0);
        launch.setClassName(found.get(0).activityInfo.packageName, found.get(0).activityInfo.name);
        open(launch);
        settle();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        String line;
        while ((line = in.readLine()) != null) {
            line = line.trim();
            if (line.isEmpty()) continue;
            String[] words = line.split(" ", 3);
            try {
                switch (words[0]) {
                    case "show": show(); break;
                    case "click": click(line.substring(6).trim()); break;
                    case "type": type(words[1], words.length > 2 ? words[2] : ""); break;
                    case "enter": enter(words[1]); break;
                    case "back": top().onBackPressed(); System.out.println("pressed back"); break;
                    case "wait": System.out.println("waited"); break;
                    case "quit": return;
                    default: System.out.println("host: unknown command " + words[0]);
                }
            } catch (RuntimeException e) {
                System.out.println("host: " + e);
            }
            settle();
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

    /** Runs the main looper until it and the network are quiet, following started and finished activities. */
    private void settle() throws Exception {
        int quiet = 0;
        for (int i = 0; i < 300 && quiet < 5; i++) {
            // The app's clock moves on with real time, so its delayed posts run as on a device.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(40));
            boolean changed = false;
            if (!stack.isEmpty()) {
                ShadowActivity top = shadowOf(top());
                Intent next = top.getNextStartedActivity();
                if (next == null) next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                if (next != null && next.getComponent() != null) {
                    open(next);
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
            // Quiet only when nothing is due within the next few seconds (the app waits up to 2 s).
            Duration next = shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime();
            boolean idle = shadowOf(Looper.getMainLooper()).isIdle()
                    && (next.isZero() || next.toMillis() > SystemClock.uptimeMillis() + 2500);
            quiet = changed || !idle ? 0 : quiet + 1;
            Thread.sleep(40);
        }
    }

    @SuppressWarnings("unchecked")
    private List<View> windows() {
        try {
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            java.lang.reflect.Field views = global.getDeclaredField("mViews");
            views.setAccessible(true);
            List<View> shown = new ArrayList<>();
            for (View v : (List<View>) views.get(instance)) if (v.isShown()) shown.add(v);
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

    private void print(View v, int depth) {
        if (!v.isShown()) return;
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
        if (!v.isShown()) return null;
        if (byId ? key.equals(idName(v)) : v instanceof TextView && key.contentEquals(((TextView) v).getText())) return v;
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
        target.performClick();
        System.out.println("clicked " + key);
    }

    private void type(String key, String text) {
        View v = find(key);
        if (!(v instanceof EditText) && v instanceof ViewGroup) {
            v = firstEditText((ViewGroup) v);
        }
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
