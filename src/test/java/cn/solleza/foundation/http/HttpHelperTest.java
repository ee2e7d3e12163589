/*
 * Exercises HttpHelper's asynchronous GET against the stub server and a closed port, through
 * JsonCallback subclasses that record what they receive. Results arrive later, so each test polls
 * with waitFor, which advances real time and the main looper together. The cases cover an error
 * body versus a network failure, params merged into an existing query, cancelling by tag or by the
 * returned handle, and a typed reply versus an empty one.
 */
package cn.solleza.foundation.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.b.a.a.a_2;
import com.b.a.a.b.j;
import com.google.gson.JsonObject;
import com.squareup.okhttp.Request;

import org.junit.Test;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.solleza.foundation.http.model.ErrorResponse;
import cn.solleza.projectfoundation.api.ApiEndpoints;
import stubserver.StubServer;
import testsupport.AppTest;

public class HttpHelperTest extends AppTest {

    /** Records what the helper delivers: replies, and error messages ("null" without an error body). */
    static class Recorder extends JsonCallback<String> {
        final List<String> got = new ArrayList<>();

        @Override
        public void onSuccess(String body) {
            got.add(body);
        }

        @Override
        public void onError(Request request, Exception e, ErrorResponse error) {
            // String concatenation turns a null message into the text "null", so "error:null"
            // marks a failure that carried no ErrorResponse.
            got.add("error:" + (error == null ? null : error.getMessage()));
        }
    }

    @Test
    public void errorBodyBecomesMessageAndNetworkFailureGivesNone() {
        Recorder recorder = new Recorder();
        HttpHelper.get(StubServer.state().base + "/news/nothing", null, recorder);
        // The test expects nothing to answer on loopback port 1, so this call fails with no error
        // body; the two replies may come in either order, hence contains below.
        HttpHelper.get("http://127.0.0.1:1/none", null, recorder);
        waitFor(() -> recorder.got.size() == 2);
        assertTrue(recorder.got.contains("error:接口不存在：GET /news/nothing"));
        assertTrue(recorder.got.contains("error:null"));
    }

    @Test
    public void paramsJoinAQueryTheUrlAlreadyHas() {
        Recorder recorder = new Recorder();
        Map<String, String> params = new HashMap<>();
        params.put("globalVersion", "1");
        // The URL already carries a query, so globalVersion has to be joined to it; the assertion
        // passes only if the stub served the configurations reply, which contains "modified".
        HttpHelper.get(ApiEndpoints.configurationsUrl + "?osName=a", params, recorder);
        waitFor(() -> !recorder.got.isEmpty());
        // The reply itself is the assertion message, so a failure shows what came back.
        assertTrue(recorder.got.get(0), recorder.got.get(0).contains("\"modified\""));
    }

    @Test
    public void cancelledCallsDeliverNothing() {
        Recorder byTag = new Recorder();
        Recorder byHandle = new Recorder();
        Recorder kept = new Recorder();
        HttpHelper.getWithTag(ApiEndpoints.configurationsUrl, null, byTag, "search");
        j request = HttpHelper.getWithTag(ApiEndpoints.configurationsUrl, null, byHandle, "column");
        HttpHelper.getWithTag(ApiEndpoints.configurationsUrl, null, kept, "other");
        // Cancels every call tagged "search"; the "column" call is cancelled through its returned
        // handle instead, and "other" stays live.
        a_2.a().a("search");
        request.cancel();
        waitFor(() -> !kept.got.isEmpty());
        // kept getting its reply shows the server has answered; the extra 300 ms gives any late
        // delivery to the cancelled callbacks time to show up before checking that none did.
        run(300);
        assertEquals(0, byTag.got.size() + byHandle.got.size());
    }

    @Test
    public void typedReplyIsParsedAndEmptyReplyIsNull() {
        List<Object> got = new ArrayList<>();
        JsonObject ad = new JsonObject();
        ad.addProperty("link", "dmlife://x");
        synchronized (StubServer.state()) {
            StubServer.state().splashAd = true;
            StubServer.state().ad = ad;
        }
        JsonCallback<Map<String, String>> typed = new JsonCallback<Map<String, String>>() {
            @Override
            public void onSuccess(Map<String, String> data) {
                // First reply: the ad map. The callback then turns splashAd off and requests again
                // with itself, so the second reply is the empty one, which must arrive as null and
                // stops the chain.
                got.add(data == null ? null : data.get("link"));
                if (data != null) {
                    synchronized (StubServer.state()) {
                        StubServer.state().splashAd = false;
                    }
                    HttpHelper.get(ApiEndpoints.splashScreenUrl, null, this);
                }
            }

            @Override
            public void onError(Request request, Exception e, ErrorResponse error) {
                // An error is recorded as its exception, so a failure shows up as a wrong first
                // entry or a non-null second one.
                got.add(e);
            }
        };
        HttpHelper.get(ApiEndpoints.splashScreenUrl, null, typed);
        waitFor(() -> got.size() == 2);
        assertEquals("dmlife://x", got.get(0));
        assertNull(got.get(1));
    }
}
