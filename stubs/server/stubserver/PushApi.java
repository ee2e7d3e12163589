// Stands in for the app's HTTP backend: the pushed news of the push API.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Every message goes to every device ("apps/cjjId") and user ("users/uid"), newest first; each of
 * them views and deletes its own copies.
 */
public final class PushApi {
    static final int PAGE = 5;

    /** The pushed messages, newest first: msgId and itemMeta (the article row as JSON). */
    public static final List<JsonObject> messages = new ArrayList<>();
    /** Per "apps/id" or "users/uid": the msgIds viewed, and those deleted. */
    public static final Map<String, Set<Integer>> viewed = new HashMap<>();
    public static final Map<String, Set<Integer>> deleted = new HashMap<>();
    /** While true every push endpoint answers 503 (service down). */
    public static boolean down;

    private PushApi() {
    }

    static void register() {
        State state = StubServer.state();
        long now = System.currentTimeMillis();
        for (JsonElement e : state.seed("push.json").getAsJsonArray("messages")) {
            JsonObject seed = e.getAsJsonObject();
            String aid = seed.remove("aid").getAsString();
            JsonObject meta = seed.deepCopy();
            meta.remove("msgId");
            meta.addProperty("issuedAt", now - meta.remove("minutesAgo").getAsLong() * 60000);
            meta.add("source", state.articles.get(aid).get("source"));
            meta.addProperty("link", "dmlife://article?aid=" + aid);
            JsonObject message = new JsonObject();
            message.add("msgId", seed.get("msgId"));
            message.addProperty("itemMeta", meta.toString());
            messages.add(message);
        }

        String news = "/push/(apps|users)/([^/]+)/news";
        StubServer.route("GET", news, up(c -> {
            String owner = c.path(1) + "/" + c.path(2);
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject m : messages) {
                if (!set(deleted, owner).contains(m.get("msgId").getAsInt())) {
                    mine.add(m);
                }
            }
            int pageNo = Math.max(1, StartupApi.parseInt(c.param("pageNo"), 1));
            JsonArray items = new JsonArray();
            for (JsonObject m : mine.subList(Math.min(mine.size(), (pageNo - 1) * PAGE), Math.min(mine.size(), pageNo * PAGE))) {
                JsonObject item = m.deepCopy();
                item.addProperty("viewedStatus", set(viewed, owner).contains(m.get("msgId").getAsInt()) ? "viewed" : "new");
                items.add(item);
            }
            JsonObject page = new JsonObject();
            page.add("msgItems", items);
            page.addProperty("lastPage", pageNo * PAGE >= mine.size() ? 1 : 0);
            c.json(page);
        }));

        StubServer.route("PUT", news, up(c -> {
            int msgId = StartupApi.parseInt(ArticleApi.str(c.json(), "messageId"), 0);
            if (!exists(c.path(1) + "/" + c.path(2), msgId)) {
                c.error(404, "消息不存在");
                return;
            }
            set(viewed, c.path(1) + "/" + c.path(2)).add(msgId);
            c.json(new JsonObject());
        }));

        StubServer.route("DELETE", news, up(c -> {
            int msgId = StartupApi.parseInt(c.param("messageId"), 0);
            if (!exists(c.path(1) + "/" + c.path(2), msgId)) {
                c.error(404, "消息不存在");
                return;
            }
            set(deleted, c.path(1) + "/" + c.path(2)).add(msgId);
            c.json(new JsonObject());
        }));
    }

    /** The handler, answering 503 instead while the service is down. */
    private static StubServer.Handler up(StubServer.Handler handler) {
        return c -> {
            if (down) {
                c.error(503, "推送服务暂不可用");
            } else {
                handler.handle(c);
            }
        };
    }

    private static boolean exists(String owner, int msgId) {
        return !set(deleted, owner).contains(msgId) && messages.stream().anyMatch(m -> m.get("msgId").getAsInt() == msgId);
    }

    private static Set<Integer> set(Map<String, Set<Integer>> sets, String owner) {
        return sets.computeIfAbsent(owner, k -> new HashSet<>());
    }
}
