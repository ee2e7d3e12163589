// Stands in for the app's HTTP backend: channel contents, channel info and the navigator update of the news API.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Articles belong to a channel (channelId) or a column (columnId). A channel's contents are the
 * items a device or user has not been sent yet, newest first; "my columns" (type 2) are the items
 * of the subscribed columns, paged by issuedAt.
 */
public final class NewsApi {
    /** Items per load of a channel, and per page of "my columns". */
    static final int CHANNEL_PAGE = 10;
    static final int COLUMN_PAGE = 3;

    /** All articles (tests may add some), the banners of each type-1 channel. */
    public static final List<JsonObject> articles = new ArrayList<>();
    public static final Map<String, JsonArray> banners = new HashMap<>();
    /** Per "apps/id" or "users/uid" and channel: the articleIds already sent. */
    static final Map<String, Set<String>> sent = new HashMap<>();

    private NewsApi() {
    }

    static void register() {
        JsonObject seed = StubServer.state().seed("news.json");
        long now = System.currentTimeMillis();
        for (JsonElement e : seed.getAsJsonArray("articles")) {
            JsonObject a = e.getAsJsonObject();
            a.addProperty("issuedAt", now - a.remove("minutesAgo").getAsLong() * 60000);
            if (!a.has("link")) {
                a.addProperty("link", "dmlife://article?aid=" + a.get("articleId").getAsString());
            }
            articles.add(a);
        }
        seed.getAsJsonObject("banners").entrySet().forEach(e -> banners.put(e.getKey(), e.getValue().getAsJsonArray()));

        StubServer.route("GET", "/news/channelContents/(\\d+)/([^/]+)", c -> {
            String type = c.path(1);
            String owner = c.param("uid") != null ? "users/" + c.param("uid") : "apps/" + c.param("cjjId");
            JsonObject channel = c.state.channels.values().stream()
                    .filter(ch -> c.path(2).equals(ch.get("4".equals(type) ? "channelName" : "channelId").getAsString()))
                    .findFirst().orElse(null);
            if (channel == null) {
                c.error(404, "频道不存在：" + c.path(2));
                return;
            }
            JsonObject page = new JsonObject();
            page.addProperty("title", channel.get("channelName").getAsString());
            List<JsonObject> items = new ArrayList<>();
            if ("2".equals(type)) {
                Set<String> columns = new HashSet<>();
                c.state.subscribedColumns(owner).forEach(col -> columns.add(col.get("columnId").getAsString()));
                long before = c.param("issuedAt") == null ? Long.MAX_VALUE : Long.parseLong(c.param("issuedAt"));
                for (JsonObject a : newestFirst()) {
                    if (a.has("columnId") && columns.contains(a.get("columnId").getAsString()) && a.get("issuedAt").getAsLong() < before) {
                        items.add(a);
                    }
                }
                page.addProperty("isLastPage", items.size() <= COLUMN_PAGE ? 1 : 0);
                items = items.subList(0, Math.min(COLUMN_PAGE, items.size()));
                page.addProperty("issuedAt", items.isEmpty() ? 0 : items.get(items.size() - 1).get("issuedAt").getAsLong());
            } else {
                Set<String> done = sent.computeIfAbsent(owner + "/" + channel.get("channelId").getAsString(), k -> new HashSet<>());
                for (JsonObject a : newestFirst()) {
                    if (items.size() < CHANNEL_PAGE && a.has("channelId") && a.get("channelId").equals(channel.get("channelId"))
                            && done.add(a.get("articleId").getAsString())) {
                        items.add(a);
                    }
                }
                if ("1".equals(type)) {
                    page.add("banners", banners.getOrDefault(channel.get("channelId").getAsString(), new JsonArray()));
                }
            }
            JsonArray out = new JsonArray();
            items.forEach(a -> out.add(withSubItems(a)));
            page.add("channelItems", out);
            c.json(page);
        });

        // A channel's facts and picture, for its screen.
        StubServer.route("GET", "/news/channelInfo/(\\d+)/([^/]+)", c -> {
            JsonObject channel = c.state.channels.get(c.path(2));
            if (channel == null) {
                c.error(404, "频道不存在：" + c.path(2));
                return;
            }
            c.json(channel);
        });

        // A changed channel list is kept for the device or user (the GET is in StartupApi).
        StubServer.route("PUT", "/news/(apps|users)/([^/]+)/navigator", c -> {
            List<JsonObject> list = c.state.navigator(c.path(1) + "/" + c.path(2));
            list.clear();
            c.json().getAsJsonArray("navigator").forEach(e -> list.add(e.getAsJsonObject()));
            c.json(new JsonObject());
        });
    }

    private static List<JsonObject> newestFirst() {
        List<JsonObject> list = new ArrayList<>(articles);
        list.sort(Comparator.comparingLong((JsonObject a) -> a.get("issuedAt").getAsLong()).reversed());
        return list;
    }

    /** A copy of the article whose subItems (article ids) are replaced by those articles. */
    static JsonObject withSubItems(JsonObject article) {
        JsonObject copy = article.deepCopy();
        if (article.has("subItems")) {
            JsonArray subs = new JsonArray();
            for (JsonElement id : article.getAsJsonArray("subItems")) {
                articles.stream().filter(a -> a.get("articleId").equals(id)).findFirst().ifPresent(a -> {
                    JsonObject sub = new JsonObject();
                    for (String key : new String[]{"articleId", "title", "source", "link", "itemTag"}) {
                        sub.add(key, a.get(key));
                    }
                    subs.add(sub);
                });
            }
            copy.add("subItems", subs);
        }
        return copy;
    }
}
