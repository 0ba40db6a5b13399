package com.example.obs.player;

import android.app.Activity;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts a program under Robolectric with the backend stand-in (README): the app from its launcher, or the launcher
 * activity named by drive.launcher; prints the first screen's visible texts and writes it to drive.shot (a PNG).
 * Robolectric only builds its sandbox through its JUnit runner, so main() runs one test method via JUnitCore; settings
 * reach the sandbox as system properties. Surefire's includes don't match this class.
 */
@RunWith(RobolectricTestRunner.class)
public class Drive {
    @Rule
    public AppRule app = new AppRule();

    public static void main(String[] args) {
        Result result = new JUnitCore().run(Request.method(Drive.class, "run"));
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        String launcher = System.getProperty("drive.launcher");
        Activity screen = launcher == null ? app.launch() : app.start(Class.forName(launcher).asSubclass(Activity.class));
        AppRule.settle(2000);
        System.out.println(screen.getClass().getName() + ": " + AppRule.texts(screen));
        if (ShadowToast.getLatestToast() != null) System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        File shot = new File(System.getProperty("drive.shot", "target/screen.png"));
        AppRule.screenshot(screen, shot);
        System.out.println("wrote " + shot);
    }
}
