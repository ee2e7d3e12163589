// Stands in for the app's HTTP backend: the column endpoints (column pages, categories, subscriptions).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * A column's page of articles (newest first, paged by issuedAt), the categories with the indexed
 * sequence of all columns in category order (paged by lowIndex/highIndex), and subscribing or
 * unsubscribing a column for a device or a user (State.subscribedColumns).
 */
final class ColumnApi {

    static final int ARTICLE_PAGE = 3;
    static final int COLUMN_PAGE = 3;

    private static JsonArray categories;
    private static List<JsonObject> articles;

    private ColumnApi() {
    }

    static void register() {
        StubServer.route("GET", "/news/columnPages/([^/]+)", c -> {
            JsonObject column = c.state.columns.get(c.path(1));
            if (column == null) {
                c.error(404, "栏目不存在");
                return;
            }
            long before = c.param("issuedAt") == null ? Long.MAX_VALUE : Long.parseLong(c.param("issuedAt"));
            List<JsonObject> older = new ArrayList<>();
            for (JsonObject a : articles(c.state)) {
                if (a.get("columnId").getAsString().equals(c.path(1)) && a.get("issuedAt").getAsLong() < before) {
                    older.add(a);
                }
            }
            List<JsonObject> page = older.subList(0, Math.min(ARTICLE_PAGE, older.size()));
            JsonObject share = new JsonObject();
            share.addProperty("title", column.get("name").getAsString());
            share.addProperty("text", column.get("desp").getAsString());
            share.addProperty("url", c.state.base + "/pages/" + c.path(1));
            share.add("imageUrl", column.get("picUrl"));
            JsonObject reply = new JsonObject();
            for (String key : new String[]{"columnId", "name", "desp", "picUrl"}) {
                reply.add(key, column.get(key));
            }
            reply.addProperty("columnType", 0);
            reply.add("share", share);
            reply.add("columnItems", Call.GSON.toJsonTree(page));
            reply.addProperty("issuedAt", page.isEmpty() ? 0 : page.get(page.size() - 1).get("issuedAt").getAsLong());
            reply.addProperty("isLastPage", page.size() == older.size() ? 1 : 0);
            c.json(reply);
        });

        StubServer.route("GET", "/news/columnCategories", c -> {
            JsonObject reply = new JsonObject();
            reply.add("categories", c.state.noColumnCategories ? new JsonArray() : categories(c));
            reply.addProperty("lowIndex", 0);
            reply.addProperty("highIndex", c.state.noColumnCategories ? 0 : categories.get(0).getAsJsonObject().getAsJsonArray("columns").size());
            c.json(reply);
        });

        // One category's columns, or the page after highIndex, or the page before lowIndex.
        StubServer.route("GET", "/news/category/columns", c -> {
            List<JsonObject> all = new ArrayList<>(c.state.columns.values());
            int low;
            int high;
            if (c.param("categoryId") != null) {
                low = -1;
                high = 0;
                for (int i = 0; i < all.size(); i++) {
                    if (all.get(i).get("categoryId").getAsString().equals(c.param("categoryId"))) {
                        low = low < 0 ? i : low;
                        high = i + 1;
                    }
                }
                if (low < 0) {
                    c.error(404, "分类不存在");
                    return;
                }
            } else if (c.param("highIndex") != null) {
                low = Math.min(Integer.parseInt(c.param("highIndex")), all.size());
                high = Math.min(low + COLUMN_PAGE, all.size());
            } else {
                high = Math.min(Integer.parseInt(c.param("lowIndex")), all.size());
                low = Math.max(high - COLUMN_PAGE, 0);
            }
            JsonObject reply = new JsonObject();
            reply.add("columns", Call.GSON.toJsonTree(all.subList(low, high)));
            reply.addProperty("lowIndex", low);
            reply.addProperty("highIndex", high);
            reply.addProperty("isLastItem", high == all.size() ? 1 : 0);
            c.json(reply);
        });

        StubServer.route("POST", "/news/(apps|users)/([^/]+)/columns/([^/]+)", c -> {
            JsonObject column = c.state.columns.get(c.path(3));
            if (column == null) {
                c.error(404, "栏目不存在");
                return;
            }
            List<JsonObject> subscribed = c.state.subscribedColumns(c.path(1) + "/" + c.path(2));
            if (subscribed.stream().noneMatch(s -> s.get("columnId").getAsString().equals(c.path(3)))) {
                subscribed.add(column.deepCopy());
            }
            c.empty();
        });

        StubServer.route("DELETE", "/news/(apps|users)/([^/]+)/columns/([^/]+)", c -> {
            c.state.subscribedColumns(c.path(1) + "/" + c.path(2)).removeIf(s -> s.get("columnId").getAsString().equals(c.path(3)));
            c.empty();
        });
    }

    /** The seed categories, each with its columns in sequence order. */
    private static JsonArray categories(Call c) {
        if (categories == null) {
            categories = c.state.seed("columns.json").getAsJsonArray("categories");
            for (JsonElement e : categories) {
                JsonArray columns = new JsonArray();
                String id = e.getAsJsonObject().get("categoryId").getAsString();
                c.state.columns.values().stream().filter(col -> col.get("categoryId").getAsString().equals(id)).forEach(columns::add);
                e.getAsJsonObject().add("columns", columns);
            }
        }
        return categories;
    }

    /** The seed articles of all columns, newest first. */
    static List<JsonObject> articles(State state) {
        if (articles == null) {
            articles = new ArrayList<>();
            state.seed("columns.json").getAsJsonArray("articles").forEach(e -> articles.add(e.getAsJsonObject()));
            articles.sort(Comparator.comparingLong((JsonObject a) -> a.get("issuedAt").getAsLong()).reversed());
        }
        return articles;
    }
}
