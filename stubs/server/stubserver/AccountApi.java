// Stands in for the app's HTTP backend: the clientface account API (security start, SMS codes, register, password, login, third-party accounts, profile, avatar, logout).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;

/**
 * Logins and password forms come encrypted as the app's LoginRequest builds them:
 * "version|RSA(3DES key)|3DES(JSON form)", the form's cipherLoginPwd RSA-encrypted again. Each
 * security start opens a session (version, two RSA key pairs, token) the later requests name.
 */
public final class AccountApi {

    /** A code older than this is stale. */
    static final long CODE_LIFETIME_MS = 10 * 60 * 1000;

    /** One security start: the version and key pairs a request's token points at. */
    static final class Session {
        final String version;
        final KeyPair transfer;
        final KeyPair password;

        Session(String version, KeyPair transfer, KeyPair password) {
            this.version = version;
            this.transfer = transfer;
            this.password = password;
        }
    }

    /** An error reply: status and message. */
    private static final class Refusal extends Exception {
        final int status;

        Refusal(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private static final SecureRandom random = new SecureRandom();
    private static int lastId = 2000;

    private AccountApi() {
    }

    static void register() {
        route("POST", "/clientface/f/securityservice/start", c -> c.json(start(c.state)));

        // The code goes out as an SMS would: printed, and kept in the state; the reply has only its seqNo.
        route("GET", "/clientface/f/user/vcode/(register|changeloginpwd|bindmobile)", c -> {
            String mobile = c.param("mobile");
            if (mobile == null || !mobile.matches("\\d{5,15}")) {
                throw new Refusal(400, "请输入正确的手机号");
            }
            boolean known = byMobile(c.state, mobile) != null;
            if (known && !c.path(1).equals("changeloginpwd")) {
                throw new Refusal(400, "该手机号已注册");
            }
            if (!known && c.path(1).equals("changeloginpwd")) {
                throw new Refusal(404, "该手机号未注册");
            }
            JsonObject code = new JsonObject();
            code.addProperty("code", String.format("%06d", random.nextInt(1000000)));
            code.addProperty("seqNo", UUID.randomUUID().toString());
            code.addProperty("purpose", c.path(1));
            code.addProperty("sentAt", System.currentTimeMillis());
            c.state.smsCodes.put(mobile, code);
            System.out.println("SMS to " + mobile + ": your code is " + code.get("code").getAsString());
            JsonObject reply = new JsonObject();
            reply.addProperty("seqNo", code.get("seqNo").getAsString());
            c.json(reply);
        });

        // Register (a register code: creates the account) or reset (a changeloginpwd code: sets the password).
        route("POST", "/clientface/f/user/setLoginPwd", c -> {
            JsonObject form = decrypt(c.state, c.json());
            String mobile = string(form, "mobile");
            JsonObject code = c.state.smsCodes.get(mobile);
            boolean register = code != null && code.get("purpose").getAsString().equals("register");
            useCode(c.state, form, register ? "register" : "changeloginpwd");
            JsonObject account = byMobile(c.state, mobile);
            if (register) {
                if (account != null) {
                    throw new Refusal(400, "该手机号已注册");
                }
                account = newAccount(c.state, "User " + mobile.substring(Math.max(0, mobile.length() - 4)));
                account.addProperty("mobile", mobile);
            } else if (account == null) {
                throw new Refusal(404, "该手机号未注册");
            }
            account.addProperty("password", string(form, "password"));
            c.empty();
        });

        route("POST", "/clientface/f/user/bindMobile", c -> {
            JsonObject form = decrypt(c.state, c.json());
            JsonObject account = user(c.state, string(form, "uid"));
            String mobile = string(form, "mobile");
            useCode(c.state, form, "bindmobile");
            if (byMobile(c.state, mobile) != null) {
                throw new Refusal(400, "该手机号已注册");
            }
            account.addProperty("mobile", mobile);
            account.addProperty("password", string(form, "password"));
            c.empty();
        });

        route("POST", "/clientface/user/login", c -> {
            JsonObject form = decrypt(c.state, c.json());
            JsonObject account = byMobile(c.state, string(form, "mobile"));
            if (account == null) {
                throw new Refusal(404, "该手机号未注册");
            }
            if (!string(form, "password").equals(string(account, "password"))) {
                throw new Refusal(401, "密码错误");
            }
            loggedIn(c, account);
        });

        // With a uid: binds the open id to that user. Without: logs in the user of the open id,
        // creating one the first time.
        route("POST", "/clientface/user/bindExAccount", c -> {
            JsonObject body = c.json();
            String from = string(body, "from");
            String openId = string(body, "openId");
            if (from.isEmpty() || openId.isEmpty()) {
                throw new Refusal(400, "授权登录没有返回账号");
            }
            JsonObject owner = null;
            for (JsonObject account : c.state.accounts.values()) {
                if (thirdParty(account, from, openId) != null) {
                    owner = account;
                }
            }
            JsonObject account = body.has("uid") ? user(c.state, string(body, "uid")) : owner;
            if (owner != null && owner != account) {
                throw new Refusal(400, "该账号已绑定其他用户");
            }
            String name = openId;
            if (!string(body, "userInfo").isEmpty()) {
                JsonObject info = JsonParser.parseString(string(body, "userInfo")).getAsJsonObject();
                name = info.has("nickname") ? string(info, "nickname") : info.has("screen_name") ? string(info, "screen_name") : name;
            }
            if (account == null) {
                account = newAccount(c.state, name);
            }
            if (owner == null) {
                JsonArray bound = account.getAsJsonArray("thirdParties");
                bound.asList().removeIf(e -> string(e.getAsJsonObject(), "type").equals(from));
                JsonObject entry = new JsonObject();
                entry.addProperty("type", from);
                entry.addProperty("name", name);
                entry.addProperty("accountId", openId);
                bound.add(entry);
            }
            loggedIn(c, account);
        });

        route("POST", "/clientface/f/user/unbindExAccount", c -> {
            JsonObject body = c.json();
            JsonObject account = signedIn(c.state, string(body, "uid"), string(body, "userToken"));
            JsonElement entry = thirdParty(account, string(body, "from"), string(body, "openId"));
            if (entry == null) {
                throw new Refusal(404, "该账号未绑定");
            }
            account.getAsJsonArray("thirdParties").remove(entry);
            c.empty();
        });

        route("PUT", "/clientface/f/user/users/(\\w+)", c -> {
            JsonObject body = c.json();
            JsonObject account = user(c.state, c.path(1));
            if (string(body, "nickname").trim().isEmpty()) {
                throw new Refusal(400, "昵称不能为空");
            }
            account.addProperty("nickName", string(body, "nickname"));
            account.addProperty("signature", string(body, "signature"));
            c.empty();
        });

        // Multipart: the picture in part "image"; it is kept and served back under /avatars/.
        route("POST", "/clientface/user/avatars/(\\w+)", c -> {
            JsonObject account = user(c.state, c.path(1));
            byte[] image = parts(c).get("image");
            if (image == null || image.length == 0) {
                throw new Refusal(400, "没有图片");
            }
            String name = c.path(1) + "-" + (c.state.avatars.size() + 1) + ".jpg";
            c.state.avatars.put(name, image);
            account.addProperty("avatar", c.state.base + "/avatars/" + name);
            JsonObject reply = new JsonObject();
            reply.addProperty("imageUrl", string(account, "avatar"));
            c.json(reply);
        });

        StubServer.route("GET", "/avatars/([\\w-]+\\.jpg)", c -> c.bytes("image/jpeg", c.state.avatars.getOrDefault(c.path(1), new byte[0])));

        route("POST", "/clientface/f/user/logout", c -> {
            JsonObject account = user(c.state, string(c.json(), "uid"));
            account.addProperty("userToken", "");
            c.empty();
        });
    }

    /** Adds a route whose Refusals become error replies with their message; all refuse while the accounts are down. */
    private static void route(String method, String path, StubServer.Handler handler) {
        StubServer.route(method, path, c -> {
            try {
                if (c.state.accountsDown) {
                    throw new Refusal(503, "账号服务暂不可用，请稍后再试");
                }
                handler.handle(c);
            } catch (Refusal r) {
                c.error(r.status, r.getMessage());
            }
        });
    }

    /** Opens a session: its version, the public keys (Base64 X.509) of the password (spk) and of the session key (tpk), and its token. */
    public static JsonObject start(State state) throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        Session session = new Session(String.valueOf(state.sessions.size() + 1), generator.generateKeyPair(), generator.generateKeyPair());
        String token = UUID.randomUUID().toString();
        state.sessions.put(token, session);
        JsonObject reply = new JsonObject();
        reply.addProperty("version", session.version);
        reply.addProperty("spk", Base64.getEncoder().encodeToString(session.password.getPublic().getEncoded()));
        reply.addProperty("tpk", Base64.getEncoder().encodeToString(session.transfer.getPublic().getEncoded()));
        reply.addProperty("token", token);
        return reply;
    }

    /** The body's "c" decrypted with the keys of the session its "token" names; "password" added in plain text. */
    public static JsonObject decrypt(State state, JsonObject body) throws Exception {
        Session session = state.sessions.get(string(body, "token"));
        String[] parts = string(body, "c").split("\\|");
        if (session == null || parts.length != 3 || !parts[0].equals(session.version)) {
            throw new Refusal(400, "会话已过期，请重试");
        }
        byte[] desKey = rsa(parts[1], session.transfer.getPrivate());
        Cipher des = Cipher.getInstance("DESede/ECB/PKCS5Padding");
        des.init(Cipher.DECRYPT_MODE, SecretKeyFactory.getInstance("DESede").generateSecret(new DESedeKeySpec(desKey)));
        String json = new String(des.doFinal(Base64.getMimeDecoder().decode(parts[2])), StandardCharsets.UTF_8);
        JsonObject form = JsonParser.parseString(json).getAsJsonObject();
        form.addProperty("password", new String(rsa(string(form, "cipherLoginPwd"), session.password.getPrivate()), StandardCharsets.UTF_8));
        return form;
    }

    /** RSA/ECB/PKCS1 decryption of Base64 text (line breaks allowed), block by block. */
    private static byte[] rsa(String base64, PrivateKey key) throws Exception {
        byte[] data = Base64.getMimeDecoder().decode(base64);
        Cipher rsa = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        rsa.init(Cipher.DECRYPT_MODE, key);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int i = 0; i < data.length; i += 128) {
            out.write(rsa.doFinal(data, i, Math.min(128, data.length - i)));
        }
        return out.toByteArray();
    }

    /** Checks the form's vcode and seqNo against the code sent to its mobile for the purpose, and uses it up. */
    private static void useCode(State state, JsonObject form, String purpose) throws Refusal {
        JsonObject code = state.smsCodes.get(string(form, "mobile"));
        if (code == null || !string(code, "seqNo").equals(string(form, "seqNo")) || !string(code, "purpose").equals(purpose)
                || System.currentTimeMillis() - code.get("sentAt").getAsLong() > CODE_LIFETIME_MS) {
            throw new Refusal(400, "验证码已过期，请重新获取");
        }
        if (!string(code, "code").equals(string(form, "vcode"))) {
            throw new Refusal(400, "验证码错误");
        }
        state.smsCodes.remove(string(form, "mobile"));
    }

    /** Replies the user with a new userToken and the user's navigator. */
    private static void loggedIn(Call c, JsonObject account) throws Exception {
        account.addProperty("userToken", UUID.randomUUID().toString());
        account.addProperty("sessionId", UUID.randomUUID().toString());
        JsonObject user = account.deepCopy();
        user.remove("password");
        JsonObject reply = new JsonObject();
        reply.add("user", user);
        reply.add("navigator", Call.GSON.toJsonTree(c.state.navigator("users/" + string(account, "userId"))));
        c.json(reply);
    }

    private static JsonObject newAccount(State state, String nickName) {
        JsonObject account = new JsonObject();
        String id;
        do {
            id = String.valueOf(++lastId);
        } while (state.accounts.containsKey(id));
        account.addProperty("userId", id);
        account.addProperty("mobile", "");
        account.addProperty("nickName", nickName);
        account.addProperty("signature", "");
        account.addProperty("avatar", "");
        account.add("thirdParties", new JsonArray());
        state.accounts.put(id, account);
        return account;
    }

    private static JsonObject user(State state, String uid) throws Refusal {
        JsonObject account = state.accounts.get(uid);
        if (account == null) {
            throw new Refusal(404, "用户不存在");
        }
        return account;
    }

    private static JsonObject signedIn(State state, String uid, String userToken) throws Refusal {
        JsonObject account = user(state, uid);
        if (userToken.isEmpty() || !userToken.equals(string(account, "userToken"))) {
            throw new Refusal(401, "请重新登录");
        }
        return account;
    }

    private static JsonObject byMobile(State state, String mobile) {
        for (JsonObject account : state.accounts.values()) {
            if (!mobile.isEmpty() && mobile.equals(string(account, "mobile"))) {
                return account;
            }
        }
        return null;
    }

    private static JsonElement thirdParty(JsonObject account, String type, String openId) {
        for (JsonElement e : account.getAsJsonArray("thirdParties")) {
            if (string(e.getAsJsonObject(), "type").equals(type) && string(e.getAsJsonObject(), "accountId").equals(openId)) {
                return e;
            }
        }
        return null;
    }

    /** A string member, or "" when absent or null. */
    static String string(JsonObject o, String name) {
        JsonElement e = o.get(name);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** The parts of a multipart/form-data body by name. */
    private static Map<String, byte[]> parts(Call c) throws Exception {
        String type = c.exchange.getRequestHeaders().getFirst("Content-Type");
        String boundary = "--" + type.substring(type.indexOf("boundary=") + 9);
        String body = new String(c.exchange.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1);
        Map<String, byte[]> parts = new HashMap<>();
        Pattern namePattern = Pattern.compile("name=\"([^\"]*)\"");
        for (String part : body.split(Pattern.quote(boundary))) {
            int head = part.indexOf("\r\n\r\n");
            Matcher name = namePattern.matcher(part);
            if (head > 0 && name.find() && name.start() < head && part.endsWith("\r\n")) {
                parts.put(name.group(1), part.substring(head + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1));
            }
        }
        return parts;
    }
}
