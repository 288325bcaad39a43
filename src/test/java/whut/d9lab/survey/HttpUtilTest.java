/*
 * Calls each public HttpUtil request method, first against the server's login address and then
 * against a closed port, and checks what reaches the HttpCallbackListener. It also checks that the
 * Volley call starts no extra network threads and that the register button logs the server's
 * reply.
 */
package whut.d9lab.survey;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import java.net.ServerSocket;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import whut.d9lab.survey.activity.RegisterActivity;
import whut.d9lab.survey.application.MyApplication;
import whut.d9lab.survey.application.URLs;
import whut.d9lab.survey.util.HttpCallbackListener;
import whut.d9lab.survey.util.HttpUtil;
import whut.d9lab.survey.util.Md5Util;

public class HttpUtilTest extends AppTest {

    /** What the call hands its listener: the reply, or "onError". */
    static String reply(Consumer<HttpCallbackListener> call) throws Exception {
        // The listener may be called from a worker thread, so the reply is kept in an
        // AtomicReference and polled while waitFor idles the main looper.
        AtomicReference<String> reply = new AtomicReference<>();
        call.accept(new HttpCallbackListener() {
            @Override
            public void onFinish(String response) {
                reply.set(response);
            }

            @Override
            public void onError() {
                reply.set("onError");
            }
        });
        waitFor(() -> reply.get() != null);
        return reply.get();
    }

    /**
     * Each public call of HttpUtil, made against the given login address. Only the URLConnection and
     * HttpClient POSTs send the account and password as the server reads them, so their reply is
     * given apart. The Volley POST goes through the application's one request queue.
     */
    static void assertEachCall(String login, String expected, String expectedPost) throws Exception {
        // The password is sent as the MD5 hex of 123456; with it, the two credential POSTs in the
        // first test log zhangsan in.
        String password = Md5Util.md5("123456");
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(expected, reply(l -> HttpUtil.sendHttpURLGet(login, l)));
        assertEquals(expectedPost, reply(l -> HttpUtil.sendHttpURLPost(login, "zhangsan", password, l)));
        assertEquals(expected, reply(l -> HttpUtil.sendHttpClientGET(login, l)));
        // Creating the shared queue first puts its dispatcher threads into the count. An unchanged
        // count after the Volley call then shows that no second queue was started.
        MyApplication.getInstance().getRequestQueue();
        long threads = volleyThreads();
        assertEquals(expected, reply(l -> HttpUtil.sendVolleyPost(context, login, "zhangsan", password, l)));
        assertEquals(threads, volleyThreads());
        assertEquals(expectedPost, reply(l -> HttpUtil.sendHttpClientPOST(login, "zhangsan", password, l)));
    }

    @Test
    public void eachCallHandsTheServersReplyToItsListener() throws Exception {
        // The GETs and the Volley post carry no credentials the server reads, so they get success
        // false; the other two POSTs return zhangsan's user record.
        assertEachCall(URLs.URL_LOGIN, "{\"success\":false}", "{\"success\":true,\"value\":{\"id\":2,\"account\":\"zhangsan\","
                + "\"userName\":\"张三\",\"role\":\"员工\",\"parentId\":1,\"department\":{\"name\":\"研发部\"}}}");
    }

    @Test
    public void eachCallReportsAnUnreachableServer() throws Exception {
        int closed;
        // Port 0 asks for any free port. The socket closes at the end of the try block, so nothing
        // listens there and every call should end in onError.
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        assertEachCall("http://127.0.0.1:" + closed + "/login/login", "onError", "onError");
    }

    @Test
    public void registerButtonLogsTheServersReply() throws Exception {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        click(register.findViewById(R.id.regiterBt));
        // The test waits for two log lines under the RegisterActivity tag; the second one holds
        // the reply.
        waitFor(() -> ShadowLog.getLogsForTag("RegisterActivity").size() == 2);
        assertEquals("response:{\"success\":false}", ShadowLog.getLogsForTag("RegisterActivity").get(1).msg);
    }
}
