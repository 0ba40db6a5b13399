package com.example.obs.player;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.example.obs.applibrary.http.NetworkConfig;
import com.example.obs.applibrary.http.base.FileHttpRequest;
import com.example.obs.applibrary.view.ActivityManager;
import com.example.obs.player.global.Constant;
import com.example.obs.player.ui.login.LoginActivity2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.BackendRule;

/**
 * Job-test harness: the backend stand-in in-process (field {@code backend}), the app started from its launcher, the
 * activities it starts followed, network answers awaited, a login through the password screen, a screen's texts.
 */
public class AppRule extends BackendRule {
    public final Application application = RuntimeEnvironment.getApplication();

    @Override
    protected void before() throws Throwable {
        super.before();
        NetworkConfig.getInstance().setSessionID("");
        if (ActivityManager.getActivityList() != null) ActivityManager.getActivityList().clear();   // earlier tests' screens
        // Test classes share one sandbox, so ARouter's static state outlives each test's App: App.onCreate inits it
        // only once, outside debug mode destroy() resets only that flag, and the chat launcher turns debug mode on.
        // Clear its tables too, put debug mode back to the app's and init it for this test's App.
        ARouter.getInstance().destroy();
        LogisticsCenter.suspend();
        Field debuggable = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("debuggable");
        debuggable.setAccessible(true);
        debuggable.set(null, BuildConfig.DEBUG);
        ARouter.init(application);
        // FileProvider caches each authority's roots statically, but each test has its own files directories.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        // A fresh EventBus: earlier tests' screens leave their registrations, and an event that another thread posted
        // to the main thread as a test ended leaves the bus's main-thread poster waiting on a cleared looper.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        Constant.playerFocusTime = 0;   // a new process has followed no anchor in the last 30 s
    }

    /** Starts the program from its launcher (StartActivity) and returns the first screen it opens. */
    public Activity launch() {
        start(application.getPackageManager().getLaunchIntentForPackage(application.getPackageName()));
        return next();
    }

    public <T extends Activity> T start(Class<T> activity) {
        return start(new Intent(application, activity), activity);
    }

    @SuppressWarnings("unchecked")
    public Activity start(Intent intent) {
        try {
            return start(intent, (Class<Activity>) Class.forName(intent.getComponent().getClassName()));
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private <T extends Activity> T start(Intent intent, Class<T> activity) {
        T a = Robolectric.buildActivity(activity, intent).setup().get();
        idle();
        return a;
    }

    /**
     * Waits for the next activity of the app that it starts (directly or through ARouter; the system's screens, such as
     * the permission request, are passed over), starts it and returns it.
     */
    public Activity next() {
        Intent[] started = new Intent[1];
        await(() -> (started[0] = shadowOf(application).getNextStartedActivity()) != null && started[0].getComponent() != null);
        return start(started[0]);
    }

    /** Logs the account in through the password login screen (adding it to the backend first); returns the main screen. */
    public Activity login(String account, String password) {
        if (!backend.store.accounts.containsKey(account)) backend.store.addAccount(account, password);
        LoginActivity2 login = start(LoginActivity2.class);
        ((TextView) login.findViewById(R.id.login_input_user)).setText(account);
        ((TextView) login.findViewById(R.id.login_input_password)).setText(password);
        login.findViewById(R.id.login_bt).performClick();
        return next();
    }

    /** Runs the main looper (where the HTTP client answers) until the condition holds; fails after 30 s. */
    public static void await(BooleanSupplier condition) {
        for (long end = System.currentTimeMillis() + 30000; !condition.getAsBoolean(); sleep(10)) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out; last toast: " + toast());
            idle();
        }
    }

    /** Runs the main looper for a while (answers arriving meanwhile included), then until the requests sent are answered. */
    public static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end || (requesting() && System.currentTimeMillis() < end + 20000)) {
            idle();
            sleep(10);
        }
        idle();
    }

    /** Whether an HTTP request of the app (FileHttpRequest's threads) is on its way. */
    private static boolean requesting() {
        try {
            Field pool = FileHttpRequest.class.getDeclaredField("EXECUTOR");
            pool.setAccessible(true);
            return ((ThreadPoolExecutor) pool.get(null)).getActiveCount() > 0;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The TextView under v showing the text, or null (views not shown are passed over). */
    public static View find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = find(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    public static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    public static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The texts of the TextViews (buttons, fields included) shown on the screen, in layout order. */
    public static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> into) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0 && view.getGlobalVisibleRect(new Rect())) {
            into.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), into);
        }
    }

    /** Draws the screen to a PNG (needs graphics mode NATIVE, set for all tests in the pom). */
    public static void screenshot(Activity activity, File png) throws IOException {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }
}
