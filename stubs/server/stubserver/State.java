// Stands in for the app's HTTP backend: the stand-in server's in-memory data, seeded from stubdata/*.json.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Stream;

/**
 * Public fields so tests can inspect or change them. Per-device data is keyed "apps/&lt;cjjId&gt;",
 * per-user data "users/&lt;uid&gt;", as in the news paths.
 */
public final class State {
    public final String base;

    /** Splash ad: offered only while splashAd is true. */
    public boolean splashAd;
    public JsonObject ad;

    /** The app version the server offers; a client with an older appVersion gets an upgrade. */
    public String appVersion;
    public String upgradeDescription;
    /** 0: the user may postpone; anything else forces the upgrade. */
    public int updateType;
    public String downloadUrl;
    /** The last startClient body per cjjId. */
    public final Map<String, JsonObject> devices = new HashMap<>();

    /** The configuration, its version and the version at which each key last changed. */
    public int globalVersion;
    public final JsonObject config;
    public final Map<String, Integer> changedAt = new HashMap<>();

    /** Catalogues by id, in seed order. */
    public final Map<String, JsonObject> channels = new LinkedHashMap<>();
    public final Map<String, JsonObject> columns = new LinkedHashMap<>();
    public final List<String> defaultNavigator = new ArrayList<>();
    /** While true the column category page lists no categories. */
    public boolean noColumnCategories;

    /** Per device/user: the channel list (navigator) and the subscribed columns. */
    public final Map<String, List<JsonObject>> navigators = new HashMap<>();
    public final Map<String, List<JsonObject>> subscriptions = new HashMap<>();

    /**
     * Accounts by userId: userId, mobile, password, nickName, signature, avatar, userToken,
     * sessionId and thirdParties [{type, name, accountId}].
     */
    public final Map<String, JsonObject> accounts = new LinkedHashMap<>();
    /** The SMS code last sent to each mobile: code, seqNo, purpose, sentAt (ms); used codes are removed. */
    public final Map<String, JsonObject> smsCodes = new HashMap<>();
    /** Uploaded avatars by file name. */
    public final Map<String, byte[]> avatars = new HashMap<>();
    /** While true every account endpoint answers 503 (service down). */
    public boolean accountsDown;
    /** Security sessions by token. */
    final Map<String, AccountApi.Session> sessions = new HashMap<>();
    /** Articles by aid, in seed order; who praised each ("users/uid" or "apps/cjjId"). */
    public final Map<String, JsonObject> articles = new LinkedHashMap<>();
    public final Map<String, Set<String>> articlePraisers = new HashMap<>();

    /** Favourites per uid, newest first: itemId, itemType, title, link, source, issuedAt, itemTag, layout, picUrls. */
    public final Map<String, List<JsonObject>> favorites = new HashMap<>();

    /** Comments of every item, oldest first (cid, itemId, uid, nickname, avatar, comment, commentAt). */
    public final List<JsonObject> comments = new ArrayList<>();
    public final Map<Long, Set<String>> commentPraisers = new HashMap<>();
    public long nextCid = 1;
    public int commentPageSize = 10;
    public final List<String> accusationOptions = new ArrayList<>();
    /** Reports sent: commentId, reason, by. */
    public final List<JsonObject> accusations = new ArrayList<>();

    State(String base) {
        this.base = base;
        JsonObject client = seed("client.json");
        splashAd = client.get("splashAd").getAsBoolean();
        ad = client.getAsJsonObject("ad");
        appVersion = client.get("appVersion").getAsString();
        upgradeDescription = client.get("upgradeDescription").getAsString();
        updateType = client.get("updateType").getAsInt();
        downloadUrl = client.get("downloadUrl").getAsString();

        JsonObject seedChannels = seed("channels.json");
        for (JsonElement e : seedChannels.getAsJsonArray("channels")) {
            channels.put(e.getAsJsonObject().get("channelId").getAsString(), e.getAsJsonObject());
        }
        seedChannels.getAsJsonArray("navigator").forEach(id -> defaultNavigator.add(id.getAsString()));
        for (JsonElement e : seed("columns.json").getAsJsonArray("columns")) {
            columns.put(e.getAsJsonObject().get("columnId").getAsString(), e.getAsJsonObject());
        }

        for (JsonElement e : seed("accounts.json").getAsJsonArray("accounts")) {
            accounts.put(e.getAsJsonObject().get("userId").getAsString(), e.getAsJsonObject());
        }
        JsonObject seedArticles = seed("articles.json");
        for (JsonElement e : seedArticles.getAsJsonArray("articles")) {
            articles.put(e.getAsJsonObject().get("aid").getAsString(), e.getAsJsonObject());
        }
        for (JsonElement e : seedArticles.getAsJsonArray("comments")) {
            JsonObject comment = e.getAsJsonObject();
            comment.addProperty("cid", nextCid);
            Set<String> praisers = new HashSet<>();
            comment.remove("praisers").getAsJsonArray().forEach(p -> praisers.add(p.getAsString()));
            commentPraisers.put(nextCid++, praisers);
            comments.add(comment);
        }
        seedArticles.getAsJsonArray("accusationOptions").forEach(o -> accusationOptions.add(o.getAsString()));

        JsonObject seedConfig = seed("configuration.json");
        globalVersion = seedConfig.get("globalVersion").getAsInt();
        config = seedConfig.getAsJsonObject("all");
        seedConfig.getAsJsonObject("changedAt").entrySet().forEach(e -> changedAt.put(e.getKey(), e.getValue().getAsInt()));
        JsonArray categories = new JsonArray();
        for (JsonElement e : seedChannels.getAsJsonArray("categories")) {
            JsonObject category = new JsonObject();
            category.addProperty("categoryName", e.getAsJsonObject().get("categoryName").getAsString());
            category.add("categoryItems", channelArray(e.getAsJsonObject().getAsJsonArray("ids")));
            categories.add(category);
        }
        config.add("allChannel", categories);
        config.add("recommendChannels", channelArray(seedChannels.getAsJsonArray("recommend")));
    }

    /** Sets a configuration key as a new configuration version. */
    public void setConfig(String key, JsonElement value) {
        globalVersion++;
        config.add(key, value);
        changedAt.put(key, globalVersion);
    }

    /** The stored navigator of "apps/id" or "users/uid"; a copy of the default list until one is stored. */
    public List<JsonObject> navigator(String owner) {
        return navigators.computeIfAbsent(owner, k -> {
            List<JsonObject> list = new ArrayList<>();
            defaultNavigator.forEach(id -> list.add(channels.get(id).deepCopy()));
            return list;
        });
    }

    /** The subscribed columns of "apps/id" or "users/uid"; empty until some are added. */
    public List<JsonObject> subscribedColumns(String owner) {
        return subscriptions.computeIfAbsent(owner, k -> new ArrayList<>());
    }

    /** The favourites of uid, newest first. */
    public List<JsonObject> favorites(String uid) {
        return favorites.computeIfAbsent(uid, k -> new ArrayList<>());
    }

    /**
     * The article aid: its own page, else a page made from the first listed row (feed, banner,
     * subject or column) that names it: title, source and time, desp or the title as summary and
     * body, its tags or none, comments open, no source link. Null when nothing lists it.
     */
    public JsonObject article(String aid) {
        if (articles.containsKey(aid)) {
            return articles.get(aid);
        }
        String link = "dmlife://article?aid=" + aid;
        JsonObject row = Stream.concat(NewsApi.articles.stream(), ColumnApi.articles(this).stream())
                .filter(a -> a.get("link").getAsString().equals(link) || a.has("articleId") && a.get("articleId").getAsString().equals(aid))
                .findFirst().orElse(null);
        if (row == null) {
            return null;
        }
        JsonObject page = new JsonObject();
        page.addProperty("aid", aid);
        page.add("title", row.get("title"));
        page.add("summary", row.has("desp") ? row.get("desp") : row.get("title"));
        page.add("body", page.get("summary"));
        page.add("source", row.get("source"));
        page.addProperty("minutesAgo", (System.currentTimeMillis() - row.get("issuedAt").getAsLong()) / 60000);
        page.addProperty("sourceUrl", "");
        page.add("tags", row.has("tags") ? row.get("tags") : new JsonArray());
        page.addProperty("disableComment", 0);
        return page;
    }

    /** The favourites entry for an item (1: article, 3: subject), or null when there is no such item. */
    JsonObject favoriteItem(int itemType, String itemId) {
        JsonObject article = itemType == 1 ? article(itemId) : itemType == 3 ? SubjectApi.subjects.get(itemId) : null;
        if (article == null) {
            return null;
        }
        JsonObject item = new JsonObject();
        item.addProperty("itemId", itemId);
        item.addProperty("itemType", itemType);
        item.addProperty("title", article.get("title").getAsString());
        String link = (itemType == 1 ? "dmlife://article?aid=" : "dmlife://subject?sid=") + itemId;
        item.addProperty("link", link);
        item.addProperty("source", article.get("source").getAsString());
        item.addProperty("issuedAt", System.currentTimeMillis());
        // Label, layout and pictures as the item's feed row gives them; with no row, no label (tag 1).
        JsonObject row = NewsApi.articles.stream().filter(a -> a.get("link").getAsString().equals(link)).findFirst()
                .orElse(JsonParser.parseString("{\"itemTag\": 1, \"layout\": 0}").getAsJsonObject());
        for (String key : new String[]{"itemTag", "layout", "picUrls"}) {
            if (row.has(key)) {
                item.add(key, row.get(key));
            }
        }
        return item;
    }

    private JsonArray channelArray(JsonArray ids) {
        JsonArray array = new JsonArray();
        ids.forEach(id -> array.add(channels.get(id.getAsString()).deepCopy()));
        return array;
    }

    /** A seed JSON object; "${base}" in it becomes this server's base URL. */
    JsonObject seed(String name) {
        String text = new String(resource(name), StandardCharsets.UTF_8).replace("${base}", base);
        return JsonParser.parseString(text).getAsJsonObject();
    }

    /** The bytes of stubdata/NAME on the class path. */
    static byte[] resource(String name) {
        try (InputStream in = State.class.getResourceAsStream("/stubdata/" + name)) {
            if (in == null) {
                throw new IllegalArgumentException("no seed file stubdata/" + name);
            }
            return in.readAllBytes();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
