// Stands in for the app's HTTP backend: the search endpoints (hot words, article search, channels and columns by name).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Search runs over the data the other APIs serve: State.channels and State.columns, the channel and
 * column articles of NewsApi and the article pages of State.articles (their tags included).
 */
public final class SearchApi {
    /** Items per page of an article search. */
    static final int SEARCH_PAGE = 3;

    /** The hot search words (tests may change them). */
    public static final List<String> hotWords = new ArrayList<>();
    /** While true the article search answers 503 (service down). */
    public static boolean searchDown;
    private static long started;

    private SearchApi() {
    }

    static void register() {
        JsonObject seed = StubServer.state().seed("news.json");
        seed.getAsJsonArray("hotSearchWords").forEach(w -> hotWords.add(w.getAsString()));
        started = System.currentTimeMillis();

        StubServer.route("GET", "/news/searchwords", c -> {
            JsonObject reply = new JsonObject();
            reply.add("hotSearchWords", Call.GSON.toJsonTree(hotWords));
            c.json(reply);
        });

        // Page pageNo of the items: the groups of the columns whose name contains the keyword, then the
        // articles whose title or text contains it or that carry it as a tag, newest first. Page 1 also
        // lists the channels whose name contains it.
        StubServer.route("GET", "/news/search", c -> {
            if (searchDown) {
                c.error(503, "搜索服务暂不可用");
                return;
            }
            String k = c.param("keyword") == null ? "" : c.param("keyword");
            int pageNo = StartupApi.parseInt(c.param("pageNo"), 1);
            List<JsonObject> items = new ArrayList<>();
            List<JsonObject> articles = new ArrayList<>();
            if (!k.isEmpty()) {
                c.state.columns.values().stream().filter(col -> col.get("name").getAsString().contains(k)).forEach(col -> items.add(columnGroup(col)));
                NewsApi.articles.stream().filter(a -> matches(a, k, "title", "desp")).forEach(a -> articles.add(NewsApi.withSubItems(a)));
                c.state.articles.values().stream().filter(a -> matches(a, k, "title", "summary", "body")).forEach(a -> articles.add(row(a)));
            }
            articles.sort(Comparator.comparingLong((JsonObject a) -> a.get("issuedAt").getAsLong()).reversed());
            items.addAll(articles);
            int from = Math.min(Math.max(pageNo - 1, 0) * SEARCH_PAGE, items.size());
            int to = Math.min(from + SEARCH_PAGE, items.size());
            JsonArray channels = new JsonArray();
            if (pageNo == 1 && !k.isEmpty()) {
                c.state.channels.values().stream().filter(ch -> ch.get("channelName").getAsString().contains(k)).forEach(channels::add);
            }
            JsonObject reply = new JsonObject();
            reply.add("channels", channels);
            reply.add("items", Call.GSON.toJsonTree(items.subList(from, to)));
            reply.addProperty("isLastPage", to == items.size() ? 1 : 0);
            c.json(reply);
        });

        // Channels whose name starts with the prefix; only id and name unless details are asked for.
        StubServer.route("GET", "/news/customchannels", c -> {
            String prefix = c.param("channelPrefix") == null ? "" : c.param("channelPrefix");
            JsonArray channels = new JsonArray();
            for (JsonObject ch : c.state.channels.values()) {
                if (ch.get("channelName").getAsString().startsWith(prefix)) {
                    JsonObject out = ch.deepCopy();
                    if (!"true".equals(c.param("requestDetails"))) {
                        out.remove("channelType");
                        out.remove("channelPicUrl");
                    }
                    channels.add(out);
                }
            }
            JsonObject reply = new JsonObject();
            reply.add("channels", channels);
            c.json(reply);
        });

        // Columns whose name starts with the prefix.
        StubServer.route("GET", "/news/columns", c -> {
            String prefix = c.param("prefix") == null ? "" : c.param("prefix");
            JsonArray columns = new JsonArray();
            c.state.columns.values().stream().filter(col -> col.get("name").getAsString().startsWith(prefix)).forEach(columns::add);
            JsonObject reply = new JsonObject();
            reply.add("columns", columns);
            c.json(reply);
        });
    }

    private static boolean matches(JsonObject a, String k, String... fields) {
        for (String field : fields) {
            if (a.has(field) && a.get(field).getAsString().contains(k)) {
                return true;
            }
        }
        return a.has("tags") && a.getAsJsonArray("tags").asList().stream().anyMatch(t -> t.getAsString().equals(k));
    }

    /** A column as a group row (layout 4) with its two newest articles. */
    private static JsonObject columnGroup(JsonObject column) {
        JsonObject group = new JsonObject();
        group.add("articleId", column.get("columnId"));
        group.addProperty("layout", 4);
        group.addProperty("itemTag", 1);
        group.add("title", column.get("name"));
        group.add("desp", column.get("desp"));
        group.add("link", column.get("link"));
        JsonArray pics = new JsonArray();
        pics.add(column.get("picUrl"));
        group.add("picUrls", pics);
        group.addProperty("issuedAt", started);
        JsonArray subs = new JsonArray();
        NewsApi.articles.stream().filter(a -> a.has("columnId") && a.get("columnId").equals(column.get("columnId")))
                .sorted(Comparator.comparingLong((JsonObject a) -> a.get("issuedAt").getAsLong()).reversed())
                .limit(2).forEach(a -> subs.add(a.get("articleId")));
        group.add("subItems", subs);
        return NewsApi.withSubItems(group);
    }

    /** An article page as a text row. */
    private static JsonObject row(JsonObject article) {
        JsonObject row = new JsonObject();
        row.add("articleId", article.get("aid"));
        row.addProperty("layout", 0);
        row.addProperty("itemTag", 1);
        row.add("title", article.get("title"));
        row.add("source", article.get("source"));
        row.addProperty("issuedAt", started - article.get("minutesAgo").getAsLong() * 60000);
        row.addProperty("link", "dmlife://article?aid=" + article.get("aid").getAsString());
        return row;
    }
}
