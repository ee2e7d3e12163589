// Stands in for the app's HTTP backend: subject (special topic) pages of the news API.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A subject's articles, group after group, are served a page at a time; the first page numbers 1.
 * mySubject tells whether the calling user has the subject in the favourites (itemType 3).
 */
public final class SubjectApi {
    static final int SUBJECT_PAGE = 3;

    /** Subjects by sid: title, source, picUrl, text, tags, groups [{group, articles}]. */
    public static final Map<String, JsonObject> subjects = new LinkedHashMap<>();

    private SubjectApi() {
    }

    static void register() {
        for (JsonElement e : StubServer.state().seed("subjects.json").getAsJsonArray("subjects")) {
            subjects.put(e.getAsJsonObject().get("sid").getAsString(), e.getAsJsonObject());
        }

        StubServer.route("GET", "/news/subjectDetails/([^/]+)", c -> {
            JsonObject subject = subjects.get(c.path(1));
            if (subject == null) {
                c.error(404, "专题不存在");
                return;
            }
            JsonArray all = new JsonArray();
            for (JsonElement g : subject.getAsJsonArray("groups")) {
                for (JsonElement id : g.getAsJsonObject().getAsJsonArray("articles")) {
                    NewsApi.articles.stream().filter(a -> a.get("articleId").equals(id)).findFirst().ifPresent(a -> {
                        JsonObject item = a.deepCopy();
                        item.add("group", g.getAsJsonObject().get("group"));
                        all.add(item);
                    });
                }
            }
            int from = (StartupApi.parseInt(c.param("pageNo"), 1) - 1) * SUBJECT_PAGE;
            JsonArray articles = new JsonArray();
            for (int i = Math.max(from, 0); i < Math.min(from + SUBJECT_PAGE, all.size()); i++) {
                articles.add(all.get(i));
            }
            JsonArray tags = new JsonArray();
            for (JsonElement name : subject.getAsJsonArray("tags")) {
                JsonObject tag = new JsonObject();
                tag.add("name", name);
                tag.addProperty("link", "dmlife://tag?tid=" + URLEncoder.encode(name.getAsString(), StandardCharsets.UTF_8));
                tags.add(tag);
            }
            JsonObject share = new JsonObject();
            share.add("title", subject.get("title"));
            share.add("text", subject.get("text"));
            share.addProperty("url", c.state.base + "/pages/" + c.path(1));
            share.add("imageUrl", subject.get("picUrl"));
            String uid = c.param("uid");
            boolean mine = uid != null && c.state.favorites(uid).stream().anyMatch(
                    f -> f.get("itemType").getAsInt() == 3 && f.get("itemId").getAsString().equals(c.path(1)));

            JsonObject page = new JsonObject();
            page.add("name", subject.get("title"));
            page.add("picUrl", subject.get("picUrl"));
            page.addProperty("mySubject", mine ? 1 : 0);
            page.add("share", share);
            page.add("tags", tags);
            page.add("articles", articles);
            page.addProperty("isLastPage", from + SUBJECT_PAGE >= all.size() ? 1 : 0);
            c.json(page);
        });
    }
}
