/*
 * Drives the app's JPush handling by broadcasting JPush actions to its own package. A received
 * notification must make the open chat list reload. An opened notification with target toWeb must
 * open WebViewActivity with its title and url. When no screen of the app is open, it also starts
 * StartActivity; otherwise it starts only the page.
 */
package com.example.obs.player.global.jpush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.LiveData;

import com.example.chat.net.ChatWebService;
import com.example.module.MainActivity;
import com.example.obs.applibrary.http.NetworkConfig;
import com.example.obs.applibrary.http.WebResponse;
import com.example.obs.player.AppRule;
import com.example.obs.player.R;
import com.example.obs.player.ui.StartActivity;
import com.example.obs.player.ui.index.my.group.WebViewActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.jpush.android.api.JPushInterface;

@RunWith(RobolectricTestRunner.class)
public class PushJobsTest {
    @Rule
    public AppRule app = new AppRule();

    @Test
    public void arrivalRefreshesChatList() {
        MainActivity main = app.start(MainActivity.class);
        AppRule.await(() -> !NetworkConfig.getInstance().getSessionID().isEmpty());
        main.findViewById(R.id.bt_message).performClick();
        Activity list = app.next();
        assertTrue(AppRule.texts(list).contains("暂无群聊"));
        // The group is made through ChatWebService directly, so nothing on the list screen has a
        // reason to reload by itself.
        LiveData<WebResponse<String>> made = ChatWebService.createGroup("推送群", "", "", "1", "1");   // made elsewhere
        AppRule.await(() -> made.getValue() != null && made.getValue().isSuccess());
        // After 200 ms the list still shows no groups, which proves that the reload below comes
        // from the push.
        AppRule.settle(200);
        assertTrue(AppRule.texts(list).contains("暂无群聊"));
        notify(JPushInterface.ACTION_NOTIFICATION_RECEIVED, "{}");
        AppRule.await(() -> AppRule.texts(list).contains("推送群"));
    }

    @Test
    public void openingNotificationStartsAppThenTargetPage() {
        // The extras JSON names the target page and its parameters; the url points at the
        // in-process backend.
        String extras = "{\"target\":\"toWeb\",\"param\":{\"title\":\"活动公告\",\"url\":\"" + app.backend.url("/notice") + "\"}}";
        notify(JPushInterface.ACTION_NOTIFICATION_OPENED, extras);
        // next() takes the first started activity with a component, the page.
        Activity page = app.next();   // the target page, on top of the app's start (nothing was open)
        assertTrue(page instanceof WebViewActivity && AppRule.texts(page).contains("活动公告"));
        // The page is started with FLAG_ACTIVITY_NEW_TASK, which Android requires when starting an
        // activity from a non-activity context such as a receiver.
        assertTrue((page.getIntent().getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // StartActivity was queued right after the page.
        assertEquals(StartActivity.class.getName(), shadowOf(app.application).getNextStartedActivity().getComponent().getClassName());

        notify(JPushInterface.ACTION_NOTIFICATION_OPENED, extras.replace("活动公告", "第二条"));   // app open: the page alone
        assertTrue(AppRule.texts(app.next()).contains("第二条"));
        // Null: with the app already open, nothing besides the page was started.
        assertNull(shadowOf(app.application).getNextStartedActivity());
    }

    /**
     * setPackage limits delivery to this app's receivers; idling the main looper delivers the
     * broadcast.
     */
    private void notify(String action, String extras) {
        app.application.sendBroadcast(new Intent(action).setPackage(app.application.getPackageName())
                .putExtra(JPushInterface.EXTRA_EXTRA, extras));
        AppRule.idle();
    }
}
