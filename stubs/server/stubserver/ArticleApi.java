// Stands in for the app's HTTP backend: the article page endpoints (detail, static page, praise) and favourites (add, list, remove).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Article detail for the calling user or device, its page, praise, and adding/listing/removing favourites. */
final class ArticleApi {
    static final int FAVORITES_PAGE = 10;

    private ArticleApi() {
    }

    static void register() {
        StubServer.route("GET", "/news/articlePages/(\\w+)", c -> {
            String aid = c.path(1);
            JsonObject article = c.state.article(aid);
            if (article == null) {
                c.error(404, "文章不存在");
                return;
            }
            String uid = c.param("uid");
            JsonObject detail = new JsonObject();
            detail.add("title", article.get("title"));
            detail.add("disableComment", article.get("disableComment"));
            detail.add("sourceUrl", article.get("sourceUrl"));
            detail.addProperty("staticUrl", pageUrl(c.state, aid));
            JsonArray tags = new JsonArray();
            for (JsonElement tag : article.getAsJsonArray("tags")) {
                JsonObject link = new JsonObject();
                link.add("name", tag);
                link.addProperty("link", "dmlife://tag?tid=" + URLEncoder.encode(tag.getAsString(), StandardCharsets.UTF_8));
                tags.add(link);
            }
            detail.add("tags", tags);
            // Related: the other articles that share a tag with this one.
            JsonArray related = new JsonArray();
            for (JsonObject other : c.state.articles.values()) {
                if (other != article && other.getAsJsonArray("tags").asList().stream()
                        .anyMatch(article.getAsJsonArray("tags")::contains)) {
                    JsonObject link = new JsonObject();
                    link.add("title", other.get("title"));
                    link.addProperty("link", "dmlife://article?aid=" + other.get("aid").getAsString());
                    related.add(link);
                }
            }
            detail.add("relativeArticles", related);
            Set<String> praisers = praisers(c.state, aid);
            detail.addProperty("praisedNum", praisers.size());
            detail.addProperty("praised", praisers.contains(who(uid, c.param("cjjId"))) ? 1 : 0);
            boolean favourite = uid != null && c.state.favorites(uid).stream().anyMatch(f -> sameItem(f, 1, aid));
            detail.addProperty("myArticle", favourite ? 1 : 0);
            JsonObject share = new JsonObject();
            share.add("title", article.get("title"));
            share.add("text", article.get("summary"));
            share.addProperty("url", pageUrl(c.state, aid));
            share.addProperty("imageUrl", c.state.base + "/pics/article.png");
            detail.add("share", share);
            c.json(detail);
        });

        // The article's page; pictures carry data-src and load when article.js allows it.
        StubServer.route("GET", "/static/articles/(\\w+)\\.html", c -> {
            JsonObject article = c.state.article(c.path(1));
            if (article == null) {
                c.error(404, "文章不存在");
                return;
            }
            c.text("text/html; charset=utf-8", "<html><head><title>" + article.get("title").getAsString()
                    + "</title></head><body><h1>" + article.get("title").getAsString() + "</h1><p>"
                    + article.get("body").getAsString() + "</p><img data-src=\"" + c.state.base
                    + "/pics/article.png\"></body></html>");
        });

        // One praise per user or device; the reply is the new count.
        StubServer.route("POST", "/news/articlePages/(\\w+)/praise", c -> {
            if (c.state.article(c.path(1)) == null) {
                c.error(404, "文章不存在");
                return;
            }
            JsonObject body = c.json();
            Set<String> praisers = praisers(c.state, c.path(1));
            praisers.add(who(str(body, "uid"), str(body, "cjjId")));
            JsonObject reply = new JsonObject();
            reply.addProperty("praisedNum", praisers.size());
            c.json(reply);
        });

        StubServer.route("POST", "/news/users/([^/]+)/favorites", c -> {
            JsonObject body = c.json();
            JsonObject item = c.state.favoriteItem(body.get("itemType").getAsInt(), str(body, "itemId"));
            if (item == null) {
                c.error(404, "内容不存在");
                return;
            }
            List<JsonObject> favorites = c.state.favorites(c.path(1));
            favorites.removeIf(f -> sameItem(f, item.get("itemType").getAsInt(), item.get("itemId").getAsString()));
            favorites.add(0, item);
            c.json(item);
        });

        // The favourites page by page, newest first; a user without any gets no item list.
        StubServer.route("GET", "/news/users/([^/]+)/favorites", c -> {
            List<JsonObject> favorites = c.state.favorites(c.path(1));
            int pageNo = Math.max(1, StartupApi.parseInt(c.param("pageNo"), 1));
            JsonObject page = new JsonObject();
            if (!favorites.isEmpty()) {
                JsonArray items = new JsonArray();
                favorites.subList(Math.min(favorites.size(), (pageNo - 1) * FAVORITES_PAGE),
                        Math.min(favorites.size(), pageNo * FAVORITES_PAGE)).forEach(items::add);
                page.add("favoriteItems", items);
            }
            page.addProperty("lastPage", pageNo * FAVORITES_PAGE >= favorites.size() ? 1 : 0);
            c.json(page);
        });

        StubServer.route("DELETE", "/news/users/([^/]+)/favorites", c -> {
            int itemType = StartupApi.parseInt(c.param("itemType"), 0);
            if (!c.state.favorites(c.path(1)).removeIf(f -> sameItem(f, itemType, c.param("itemId")))) {
                c.error(404, "不在你的收藏中");
                return;
            }
            c.json(new JsonObject());
        });
    }

    /** "users/uid" for a signed-in caller, else "apps/cjjId". */
    static String who(String uid, String cjjId) {
        return uid != null && !uid.isEmpty() ? "users/" + uid : "apps/" + cjjId;
    }

    /** A string member of a JSON body, or null. */
    static String str(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }

    private static String pageUrl(State state, String aid) {
        return state.base + "/static/articles/" + aid + ".html";
    }

    private static Set<String> praisers(State state, String aid) {
        return state.articlePraisers.computeIfAbsent(aid, k -> new HashSet<>());
    }

    private static boolean sameItem(JsonObject favorite, int itemType, String itemId) {
        return favorite.get("itemType").getAsInt() == itemType && favorite.get("itemId").getAsString().equals(itemId);
    }
}
