/*
 * Checks a round trip through the stub account backend. A session is started to get a version,
 * token and the tpk and spk keys, a request is encrypted with them on the client side, and the
 * stub decrypts it back into form fields. It also checks that the shorter login form leaves out
 * the optional fields, and that a token from a different session cannot decrypt it.
 */
package cn.solleza.foundation.crypto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.gson.JsonObject;

import org.junit.Test;

import stubserver.AccountApi;
import stubserver.State;
import stubserver.StubServer;
import testsupport.AppTest;

public class LoginRequestTest extends AppTest {

    /**
     * Shared stub backend state; each AccountApi call here synchronizes on it so the test does not
     * interleave with other users of the same object.
     */
    private final State state = StubServer.state();

    /**
     * Builds the JSON that AccountApi.decrypt reads here: the ciphertext under "c" next to the
     * session token.
     */
    private static JsonObject body(String c, String token) {
        JsonObject body = new JsonObject();
        body.addProperty("c", c);
        body.addProperty("token", token);
        return body;
    }

    @Test
    public void serverReadsBackEveryFieldOfTheEncryptedRequest() throws Exception {
        JsonObject keys;
        synchronized (state) {
            keys = AccountApi.start(state);
        }
        String version = keys.get("version").getAsString();
        String token = keys.get("token").getAsString();
        String c = LoginRequest.encryptLoginRequest(version, keys.get("tpk").getAsString(), keys.get("spk").getAsString(),
                "13912345678", "Abcdefghij0123456789", "654321", "seq-9", "1001");
        // The ciphertext is the version, a '|', then the payload; split takes a regex, hence the
        // escaped bar.
        String[] parts = c.split("\\|");
        assertEquals(version, parts[0]);
        // Android-style Base64: lines of 76 characters.
        assertTrue(parts[1].contains("\n"));

        JsonObject form;
        synchronized (state) {
            form = AccountApi.decrypt(state, body(c, token));
        }
        assertEquals("13912345678", form.get("mobile").getAsString());
        assertEquals("Abcdefghij0123456789", form.get("password").getAsString());
        assertEquals("654321", form.get("vcode").getAsString());
        assertEquals("seq-9", form.get("seqNo").getAsString());
        assertEquals("1001", form.get("uid").getAsString());

        // A login request carries no code, seqNo or uid.
        String login = LoginRequest.buildLoginRequest(version, keys.get("tpk").getAsString(), keys.get("spk").getAsString(), "13912345678", "pw");
        synchronized (state) {
            form = AccountApi.decrypt(state, body(login, token));
        }
        assertEquals("pw", form.get("password").getAsString());
        // has() checks that each optional key is absent, not merely empty.
        assertFalse(form.has("vcode") || form.has("seqNo") || form.has("uid"));

        // Another session's token cannot read it.
        try {
            synchronized (state) {
                // start opens a fresh session with its own token, so decrypt must throw with the
                // expired-session message; reaching fail() means it did not.
                AccountApi.decrypt(state, body(login, AccountApi.start(state).get("token").getAsString()));
            }
            fail();
        } catch (Exception expected) {
            assertEquals("会话已过期，请重试", expected.getMessage());
        }
    }
}
