// Stands in for the app's HTTP backend: the comment API (lists, count, post, delete, praise, report).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

/** Comments of an item: paged latest comments, hot comments by praise, posting and replying, praise, reports. */
final class CommentApi {

    /** How many hot comments page 1 carries. */
    static final int HOT = 3;

    private CommentApi() {
    }

    static void register() {
        StubServer.route("GET", "/comment/comments", c -> {
            if (c.state.article(c.param("itemId")) == null) {
                c.error(404, "文章不存在");
                return;
            }
            List<JsonObject> latest = commentsOf(c.state, c.param("itemId"));
            // Page 0 is answered as page 1.
            int pageNo = Math.max(1, StartupApi.parseInt(c.param("pageNo"), 1));
            int from = Math.min(latest.size(), (pageNo - 1) * c.state.commentPageSize);
            int to = Math.min(latest.size(), from + c.state.commentPageSize);
            String me = ArticleApi.who(c.param("uid"), c.param("cjjId"));
            JsonObject page = new JsonObject();
            page.addProperty("pageNo", pageNo);
            page.addProperty("isLastPage", to >= latest.size() ? 1 : 0);
            page.add("comments", view(c.state, latest.subList(from, to), me));
            if (pageNo == 1) {
                List<JsonObject> hot = latest.stream().filter(m -> praisers(c.state, m).size() > 0)
                        .sorted(Comparator.comparingInt((JsonObject m) -> praisers(c.state, m).size()).reversed())
                        .limit(HOT).collect(Collectors.toList());
                page.add("hotComments", view(c.state, hot, me));
            }
            c.json(page);
        });

        StubServer.route("GET", "/comment/commentNum", c -> {
            JsonObject reply = new JsonObject();
            reply.addProperty("num", String.valueOf(commentsOf(c.state, c.param("itemId")).size()));
            c.json(reply);
        });

        // A reply carries the answered comment after "//@nickname`user link`:".
        StubServer.route("POST", "/comment/comment", c -> {
            JsonObject body = c.json();
            String uid = ArticleApi.str(body, "uid");
            String text = ArticleApi.str(body, "comment");
            JsonObject article = c.state.article(ArticleApi.str(body, "itemId"));
            if (!signedIn(c.state, uid, ArticleApi.str(body, "userToken"))) {
                c.error(401, "请先登录");
            } else if (article == null) {
                c.error(404, "文章不存在");
            } else if (article.get("disableComment").getAsInt() == 1) {
                c.error(403, "该文章已关闭评论");
            } else if (text == null || text.isEmpty() || text.length() > 500) {
                c.error(400, "评论须为1到500个字");
            } else {
                if (body.has("respondToCommentId")) {
                    JsonObject answered = find(c.state, Long.parseLong(ArticleApi.str(body, "respondToCommentId")));
                    if (answered == null) {
                        c.error(404, "评论不存在");
                        return;
                    }
                    text += "//@" + answered.get("nickname").getAsString() + "`dmlife://user?uid="
                            + answered.get("uid").getAsString() + "`:" + answered.get("comment").getAsString();
                }
                JsonObject user = c.state.accounts.getOrDefault(uid, new JsonObject());
                JsonObject comment = new JsonObject();
                comment.addProperty("cid", c.state.nextCid++);
                comment.add("itemId", body.get("itemId"));
                comment.addProperty("uid", uid);
                comment.addProperty("nickname", user.has("nickName") ? user.get("nickName").getAsString() : uid);
                comment.addProperty("avatar", user.has("avatar") ? user.get("avatar").getAsString() : "null");
                comment.addProperty("comment", text);
                comment.addProperty("commentAt", System.currentTimeMillis());
                c.state.comments.add(comment);
                c.json(comment);
            }
        });

        StubServer.route("DELETE", "/comment/comment", c -> {
            JsonObject comment = find(c.state, StartupApi.parseInt(c.param("commentId"), -1));
            if (!signedIn(c.state, c.param("uid"), c.param("userToken"))) {
                c.error(401, "请先登录");
            } else if (comment == null) {
                c.error(404, "评论不存在");
            } else if (!comment.get("uid").getAsString().equals(c.param("uid"))) {
                c.error(403, "只能删除自己的评论");
            } else {
                c.state.comments.remove(comment);
                c.json(new JsonObject());
            }
        });

        // Once per user or device; a uid must come with its token.
        StubServer.route("POST", "/comment/praiseComment", c -> {
            JsonObject body = c.json();
            String uid = ArticleApi.str(body, "uid");
            JsonObject comment = find(c.state, Long.parseLong(ArticleApi.str(body, "commentId")));
            if (comment == null) {
                c.error(404, "评论不存在");
            } else if (uid != null && !uid.isEmpty() && !signedIn(c.state, uid, ArticleApi.str(body, "userToken"))) {
                c.error(401, "请先登录");
            } else if (!praisers(c.state, comment).add(ArticleApi.who(uid, ArticleApi.str(body, "cjjId")))) {
                c.error(409, "已经赞过了");
            } else {
                JsonObject reply = new JsonObject();
                reply.addProperty("praiseNum", praisers(c.state, comment).size());
                c.json(reply);
            }
        });

        StubServer.route("GET", "/comment/accusationOptions", c -> {
            JsonObject reply = new JsonObject();
            reply.add("options", Call.GSON.toJsonTree(c.state.accusationOptions));
            c.json(reply);
        });

        StubServer.route("POST", "/comment/accuse", c -> {
            JsonObject body = c.json();
            String uid = ArticleApi.str(body, "uid");
            if (find(c.state, body.get("commentId").getAsLong()) == null) {
                c.error(404, "评论不存在");
            } else if (!c.state.accusationOptions.contains(ArticleApi.str(body, "reason"))) {
                c.error(400, "请选择举报原因");
            } else if (uid != null && !uid.isEmpty() && !signedIn(c.state, uid, ArticleApi.str(body, "userToken"))) {
                c.error(401, "请先登录");
            } else {
                JsonObject report = new JsonObject();
                report.add("commentId", body.get("commentId"));
                report.add("reason", body.get("reason"));
                report.addProperty("by", ArticleApi.who(uid, ArticleApi.str(body, "cjjId")));
                c.state.accusations.add(report);
                c.json(report);
            }
        });
    }

    static boolean signedIn(State state, String uid, String token) {
        JsonObject account = uid == null ? null : state.accounts.get(uid);
        return account != null && token != null && !token.isEmpty() && account.has("userToken")
                && token.equals(account.get("userToken").getAsString());
    }

    /** The comments of an item, newest first. */
    private static List<JsonObject> commentsOf(State state, String itemId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject comment : state.comments) {
            if (comment.get("itemId").getAsString().equals(itemId)) {
                list.add(0, comment);
            }
        }
        return list;
    }

    private static JsonObject find(State state, long cid) {
        return state.comments.stream().filter(m -> m.get("cid").getAsLong() == cid).findFirst().orElse(null);
    }

    private static Set<String> praisers(State state, JsonObject comment) {
        return state.commentPraisers.computeIfAbsent(comment.get("cid").getAsLong(), k -> new HashSet<>());
    }

    /** Comments as the app reads them, with the praise count and whether the caller praised each. */
    private static JsonArray view(State state, List<JsonObject> comments, String me) {
        JsonArray array = new JsonArray();
        for (JsonObject comment : comments) {
            JsonObject row = comment.deepCopy();
            row.addProperty("praiseNum", praisers(state, comment).size());
            row.addProperty("isMyLike", praisers(state, comment).contains(me) ? 1 : 0);
            array.add(row);
        }
        return array;
    }
}
