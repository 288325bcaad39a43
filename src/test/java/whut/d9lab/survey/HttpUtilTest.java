package whut.d9lab.survey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.net.ServerSocket;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

import whut.d9lab.survey.activity.RegisterActivity;
import whut.d9lab.survey.application.URLs;
import whut.d9lab.survey.util.HttpCallbackListener;
import whut.d9lab.survey.util.HttpUtil;
import whut.d9lab.survey.util.Md5Util;

public class HttpUtilTest extends AppTest {

    /** What the call hands its listener: the reply, or "onError". */
    static String reply(Consumer<HttpCallbackListener> call) throws Exception {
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

    /** Each public call of HttpUtil, made against the given login address. */
    static void assertEachCall(String login, String expected) throws Exception {
        String password = Md5Util.md5("123456");
        android.content.Context context = org.robolectric.RuntimeEnvironment.getApplication();
        assertEquals(expected, reply(l -> HttpUtil.sandHttpURLGet(login, l)));
        assertEquals(expected, reply(l -> HttpUtil.sendHttpURLPost(login, "zhangsan", password, l)));
        assertEquals(expected, reply(l -> HttpUtil.sendHttpClientGET(login, l)));
        assertEquals(expected, reply(l -> HttpUtil.sendVolleyPost(context, login, "zhangsan", password, l)));
        String post = reply(l -> HttpUtil.sendHttpClientPOST(login, "zhangsan", password, l));
        assertTrue(post, expected.equals("onError") ? post.equals(expected) : post.contains("\"userName\":\"张三\""));
    }

    @Test
    public void eachCallHandsTheServersReplyToItsListener() throws Exception {
        assertEachCall(URLs.URL_LOGIN, "{\"success\":false}");
    }

    @Test
    public void eachCallReportsAnUnreachableServer() throws Exception {
        int closed;
        try (ServerSocket socket = new ServerSocket(0)) {
            closed = socket.getLocalPort();
        }
        assertEachCall("http://127.0.0.1:" + closed + "/login/login", "onError");
    }

    @Test
    public void registerButtonLogsTheServersReply() throws Exception {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        click(register.findViewById(R.id.regiterBt));
        waitFor(() -> ShadowLog.getLogsForTag("RegisterActivity").size() == 2);
        assertEquals("response:{\"success\":false}", ShadowLog.getLogsForTag("RegisterActivity").get(1).msg);
    }
}
