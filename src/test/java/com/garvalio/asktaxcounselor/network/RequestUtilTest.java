/*
 * Checks how RequestUtil turns a server reply into one RequestCallBack call, by calling MyRequest
 * with a plain Activity against the stub server. The callback writes its outcome into answer as
 * "code:text", "error:code" or "noNetwork:message", so each test waits until answer is no longer
 * empty and then compares the string.
 */
package com.garvalio.asktaxcounselor.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.alibaba.fastjson.JSON;
import com.garvalio.asktaxcounselor.ServerTestBase;

import org.junit.Test;
import org.robolectric.Robolectric;

import stubs.server.StubServer;

/** RequestUtil's rule, through MyRequest against the stub server. */
public class RequestUtilTest extends ServerTestBase {

    /**
     * JUnit builds a new instance for each test, so every test gets its own activity and an empty
     * answer.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final StringBuilder answer = new StringBuilder();
    private final RequestCallBack callBack = new RequestCallBack() {
        @Override
        public void noNetwork(String message) {
            answer.append("noNetwork:").append(message);
        }

        @Override
        public void error(int code, String message) {
            answer.append("error:").append(code);
        }

        @Override
        public void response(int code, String response) {
            answer.append(code).append(':').append(response);
        }
    };

    @Test
    public void code900WithDataGivesTheDataAsJson() {
        MyRequest.userLogin(activity, "13800000001", "123456", "", callBack);
        waitFor(() -> answer.length() > 0);
        assertTrue(answer.toString(), answer.toString().startsWith("900:"));
        assertTrue(JSON.parseObject(answer.substring(4)).getString("userAccessToken").length() > 0);
    }

    @Test
    public void code900WithoutDataGivesTheMessage() {
        MyRequest.getCode(activity, "13800000001", "5", callBack);
        waitFor(() -> answer.length() > 0);
        assertEquals("900:验证码已发送", answer.toString());
    }

    @Test
    public void anotherCodeGivesItsMessage() {
        MyRequest.userLogin(activity, "13800000001", "wrong", "", callBack);
        waitFor(() -> answer.length() > 0);
        // A wrong password must give some code other than 900, followed by a message that is not
        // empty.
        assertTrue(answer.toString(), answer.toString().matches("-?\\d+:.+") && !answer.toString().startsWith("900:"));
    }

    @Test
    public void noServerListeningIsAnError() throws Exception {
        // Stops the server so that nothing listens on its port, and restarts it on the same port
        // afterwards because later tests use that address.
        int port = running.port();
        running.stop();
        try {
            MyRequest.getCode(activity, "13800000001", "5", callBack);
            waitFor(() -> answer.length() > 0);
            // A failed connection reaches error() with code -1, not noNetwork().
            assertEquals("error:-1", answer.toString());
        } finally {
            running = StubServer.start(port);
        }
    }
}
