/*
 * Starts the app from its launcher intent, expects IndexActivity as the first screen, then waits
 * for the home page's server-sent welcome text and the Beijing racing game in its list.
 */
package com.example.obs.player.ui;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.example.obs.player.AppRule;
import com.example.obs.player.ui.index.IndexActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {
    @Rule
    public AppRule app = new AppRule();

    @Test
    public void launcherOpensMainScreenWithHomeFromServer() {
        Activity main = app.launch();
        assertTrue(main instanceof IndexActivity);
        AppRule.await(() -> AppRule.texts(main).contains("欢迎来到直播彩票，理性投注，快乐游戏！"));
        assertTrue(AppRule.texts(main).contains("北京赛车"));
    }
}
