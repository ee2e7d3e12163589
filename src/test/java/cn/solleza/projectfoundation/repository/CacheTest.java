/*
 * Exercises the article and banner caches on the Robolectric application. Articles are stored per
 * channel key (channel id, "1", null), read back newest first in pages bounded by a local row id,
 * updated by article id and deleted per channel. Nested sub-articles and picture lists must
 * survive the round trip, and storing the same banner twice must keep one row with its server id.
 */
package cn.solleza.projectfoundation.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import cn.solleza.projectfoundation.model.Article;
import cn.solleza.projectfoundation.model.Banner;
import cn.solleza.projectfoundation.model.SubArticle;
import testsupport.AppTest;

public class CacheTest extends AppTest {

    private static Article article(String id) {
        Article article = new Article();
        article.setArticleId(id);
        article.setTitle("title " + id);
        article.setPicUrls(Arrays.asList("a.png", "b.png"));
        return article;
    }

    private static List<String> ids(List<Article> articles) {
        List<String> ids = new ArrayList<>();
        for (Article article : articles) {
            ids.add(article.getArticleId());
        }
        return ids;
    }

    @Test
    public void channelCachePagesBackwardsPerChannelAndKeepsReadFlagsAndSubItems() {
        ChannelRepository repository = new ChannelRepository(RuntimeEnvironment.getApplication());
        Article group = article("a1");
        SubArticle sub = new SubArticle();
        sub.setArticleId("s1");
        sub.setTitle("sub");
        group.setSubItems(Collections.singletonList(sub));
        repository.insertChannels(Arrays.asList(group, article("a2"), article("a3")), "c1", "1", null);
        repository.insertChannels(Collections.singletonList(article("x")), "c2", "1", null);

        // Long.MAX_VALUE as the bound gives the newest page; a3 was inserted last, so it comes
        // first.
        List<Article> first = repository.queryChannels("c1", "1", null, 2, Long.MAX_VALUE);
        assertEquals(Arrays.asList("a3", "a2"), ids(first));
        // The last row's local id is the cursor: the next page holds the rows below it, here only
        // a1.
        List<Article> next = repository.queryChannels("c1", "1", null, 2, first.get(1).getId());
        assertEquals(Collections.singletonList("a1"), ids(next));
        assertEquals("sub", next.get(0).getSubItems().get(0).getTitle());
        assertEquals(Arrays.asList("a.png", "b.png"), next.get(0).getPicUrls());

        Article read = article("a2");
        read.setRead(true);
        repository.updateChannel("a2", read);
        // first.get(0) is a3, so the one row below its id is a2, now flagged read.
        assertTrue(repository.queryChannels("c1", "1", null, 1, first.get(0).getId()).get(0).isRead());

        repository.deleteChannels("c1", "1", null);
        // Deleting c1 leaves c2's row in place.
        assertTrue(repository.queryChannels("c1", "1", null, 9, Long.MAX_VALUE).isEmpty());
        assertEquals(1, repository.queryChannels("c2", "1", null, 9, Long.MAX_VALUE).size());

        // Refreshed: the sub item stored again is the one marked read.
        repository.insertChannels(Collections.singletonList(group), "c1", "1", null);
        sub.setRead(true);
        // The sub-item is updated by its own id through updateArticle, not through updateChannel
        // on the group.
        repository.updateArticle("s1", sub);
        assertTrue(repository.queryChannels("c1", "1", null, 9, Long.MAX_VALUE).get(0).getSubItems().get(0).isRead());
    }

    @Test
    public void bannerCacheKeepsTheServerId() {
        BannerRepository repository = new BannerRepository(RuntimeEnvironment.getApplication());
        Banner banner = new Banner();
        banner.setId("b7");
        banner.setTitle("Gold");
        repository.replaceAll(Collections.singletonList(banner));
        // A second replaceAll with the same list must still leave one banner, so old rows do not
        // pile up.
        repository.replaceAll(Collections.singletonList(banner));
        assertEquals(1, repository.getBanners().size());
        assertEquals("b7", repository.getBanners().get(0).getId());
    }
}
