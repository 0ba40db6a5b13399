/*
 * Exercises the HTTP layer through Webservice's LiveData<WebResponse> calls against the in-process
 * backend: a success parsed into a typed body, a failure code, an expired session and a refused
 * connection. Answers are delivered on the main looper, so await keeps idling it while polling.
 * setUp adds account tester/secret1 before each test.
 */
package com.example.obs.applibrary.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.example.obs.applibrary.R;
import com.example.obs.applibrary.use.UserInfoManager;
import com.example.obs.player.AppRule;
import com.example.obs.player.data.Webservice;
import com.example.obs.player.data.db.entity.LoginInfoEntity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Requests through Webservice / FileLoader / LoadCall, via the proxy stand-in's address, to the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoadCallTest {
    @Rule
    public AppRule server = new AppRule();
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        server.backend.store.addAccount("tester", "secret1");
    }

    /** Runs the main looper until the request has a final answer (it stays LOADING after a forced logout). */
    static <T> WebResponse<T> await(LiveData<WebResponse<T>> data) throws InterruptedException {
        // At most 500 rounds of idle plus 10 ms sleep, over five seconds in all; after that it
        // returns the current value, which may be null or still LOADING.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            WebResponse<T> r = data.getValue();
            // Null means no value has been posted yet.
            if (r != null && r.getStatus() != Status.LOADING) return r;
            Thread.sleep(10);
        }
        return data.getValue();
    }

    @Test
    public void loginAnswerIsParsedIntoTypedBody() throws Exception {
        WebResponse<LoginInfoEntity> r = await(Webservice.login("tester", "secret1", "", "", ""));
        assertEquals(Status.SUCCESS, r.getStatus());
        // "0000" is the code of a successful answer.
        assertEquals("0000", r.getCode());
        assertEquals("tester", r.getBody().getNa());
        assertFalse(r.getSessionID().isEmpty());
    }

    @Test
    public void failureCodeGoesToLoadFailed() throws Exception {
        WebResponse<LoginInfoEntity> r = await(Webservice.login("tester", "wrong", "", "", ""));
        assertEquals(Status.FAILED, r.getStatus());
        // A wrong password yields code 9987 with the same message the tip dialog shows.
        assertEquals("9987", r.getCode());
        assertEquals("账号或密码错误", r.getMessage());
    }

    @Test
    public void expiredSessionClearsStoredLogin() throws Exception {
        // The stored login, the user name and the in-memory session all point to a session the
        // backend does not know.
        UserInfoManager.setSessionId(context, "expired");
        UserInfoManager.setUserName(context, "tester");
        NetworkConfig.getInstance().setSessionID("expired");
        WebResponse<?> r = await(Webservice.loadUserInfo());
        // LOADING here means await used up all its rounds, since such a response stays LOADING
        // after the forced logout.
        assertEquals(Status.LOADING, r.getStatus());
        assertFalse(UserInfoManager.isLogin(context));
        assertEquals("", UserInfoManager.getUserName(context));
    }

    @Test
    public void refusedConnectionGivesItsMessage() throws Exception {
        // With the backend stopped the connection is refused. The response is ERROR and its
        // message is the applibrary connect_time_out string.
        server.backend.stop();
        WebResponse<LoginInfoEntity> r = await(Webservice.login("tester", "secret1", "", "", ""));
        assertEquals(Status.ERROR, r.getStatus());
        assertEquals(context.getString(R.string.connect_time_out), r.getMessage());
        assertTrue(r.isError());
    }
}
