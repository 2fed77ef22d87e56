// Host harness: does what Android does around the app under Robolectric — runs the main looper while the app's
// background work finishes, grants the permissions the app asks for (a person who allows), keeps the activities on a
// back stack (launches those the app starts, pausing and stopping the one below; when the top one finishes, destroys it,
// hands its result to the one below if that one asked for it, and resumes it), and shows what is on the screen.
package com.prisalin.honeypot.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

import java.io.FileOutputStream;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

public final class Host {
    /** The activities of the app's task, the top one first. */
    private static final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /** Those started for a result (startActivityForResult): Android hands their result back when they finish. */
    private static final Set<Activity> forResult = Collections.newSetFromMap(new IdentityHashMap<>());
    private static Application app;
    private static volatile Throwable crash;

    private Host() {
    }

    /** An app thread that dies would end the app's process: record it, and fail the wait, instead of the JVM's exit. */
    public static void watchCrashes() {
        crash = null;
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> crash = e);
    }

    /** Runs the main looper until cond holds or ms pass; background threads keep running meanwhile. */
    public static boolean waitFor(BooleanSupplier cond, long ms) {
        long end = System.currentTimeMillis() + ms;
        while (true) {
            if (crash != null) {
                throw new AssertionError("the app crashed on a background thread", crash);
            }
            shadowOf(Looper.getMainLooper()).idle();
            follow();
            if (cond.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                return false;
            }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
        }
    }

    /** Starts an activity the way the launcher does; a person who is asked allows every permission the app asks for. */
    public static <T extends Activity> T launch(Class<T> cls, Intent intent) {
        newProcess();
        T a = start(cls, intent);
        follow();
        return a;
    }

    /** In a new process (each test's Application) the last one's activities are gone and no permission is yet granted. */
    private static void newProcess() {
        Application now = RuntimeEnvironment.getApplication();
        if (now == app) {
            return;
        }
        stack.clear();
        forResult.clear();
        app = now;
        try {
            String[] asked = now.getPackageManager().getPackageInfo(now.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
            shadowOf(now).grantPermissions(asked);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The current top activity pauses, the new one starts and resumes, then the one below stops. */
    private static <T extends Activity> T start(Class<T> cls, Intent intent) {
        ActivityController<? extends Activity> below = stack.peek();
        if (below != null) {
            below.pause();
        }
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        if (below != null) {
            below.stop();
        }
        stack.push(c);
        return c.get();
    }

    /**
     * Launches every activity the app has asked to start since the last call; when the top one has finished, the one
     * that comes back on top gets the result it asked for and resumes, then the finished ones are destroyed.
     * Returns the one on top.
     */
    @SuppressWarnings("unchecked")
    public static Activity follow() {
        newProcess();
        Intent i;
        while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (i.getComponent() == null) {
                continue;
            }
            try {
                Activity a = start((Class<? extends Activity>) Class.forName(i.getComponent().getClassName()), i);
                if (startedForResult(i)) {
                    forResult.add(a);
                }
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
        ActivityController<? extends Activity> done = null;
        if (!stack.isEmpty() && stack.peek().get().isFinishing()) {
            done = stack.pop().pause();
        }
        ActivityController<? extends Activity> caller = stack.peek();
        for (Iterator<ActivityController<? extends Activity>> it = stack.iterator(); it.hasNext(); ) {
            ActivityController<? extends Activity> c = it.next();
            if (c.get().isFinishing()) { // finished while stopped below the top
                c.destroy();
                it.remove();
            }
        }
        if (done != null) {
            if (!stack.isEmpty()) {
                ActivityController<? extends Activity> back = stack.peek().restart();
                if (forResult.remove(done.get()) && back == caller) {
                    ShadowActivity result = shadowOf(done.get());
                    shadowOf(back.get()).receiveResult(done.get().getIntent(), result.getResultCode(), result.getResultIntent());
                }
                back.resume();
            }
            done.stop().destroy();
        }
        return stack.isEmpty() ? null : stack.peek().get();
    }

    /** Whether the app asked for this intent's result: Robolectric logs each start with its request code. */
    private static boolean startedForResult(Intent i) {
        List<ShadowActivity.IntentForResult> started = ReflectionHelpers.getField(
                Shadow.extract(InstrumentationRegistry.getInstrumentation()), "startedActivitiesForResults");
        for (ShadowActivity.IntentForResult r : started) {
            if (r.intent == i) {
                return r.requestCode >= 0;
            }
        }
        return false;
    }

    /** The activity on top once the app's starts and finishes are followed, or null before any has started. */
    public static Activity current() {
        return follow();
    }

    /** The texts a person sees on the activity's screen, top to bottom. */
    public static List<String> texts(Activity a) {
        List<String> out = new ArrayList<>();
        collect(a.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (!v.isShown()) {
            return;
        }
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            CharSequence s = t.getText().length() > 0 ? t.getText() : t.getHint();
            if (s != null && s.length() > 0) {
                out.add(s.toString());
            }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int k = 0; k < g.getChildCount(); k++) {
                collect(g.getChildAt(k), out);
            }
        }
    }

    /** Draws the activity's window into a PNG file. */
    public static void screenshot(Activity a, String path) throws Exception {
        View root = a.getWindow().getDecorView();
        int w = 720, h = 1280;
        root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, w, h);
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        try (FileOutputStream out = new FileOutputStream(path)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
