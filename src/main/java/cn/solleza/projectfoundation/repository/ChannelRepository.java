/*
 * Persists article feeds per channel. Each Article becomes a channel item row tagged with channel
 * id, type and key. Its sub articles become sub item rows whose channelId holds the parent row's
 * generated id. The constructor opens the database through UpgradeHelper and keeps a
 * ChannelItemDao and a SubItemDao. Queries page backwards by row id, updates change only the read
 * and removed flags by articleId, and deletes remove sub items before their channel rows. Static
 * converters map between models and rows, keeping picture URL lists as a JSON array string.
 */
package cn.solleza.projectfoundation.repository;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import cn.solleza.foundation.log.AppLogger;
import cn.solleza.projectfoundation.dao.generated.ChannelItemDao;
import cn.solleza.projectfoundation.dao.generated.ChannelItemEntity;
import cn.solleza.projectfoundation.dao.generated.DaoMaster;
import cn.solleza.projectfoundation.dao.generated.SubItem;
import cn.solleza.projectfoundation.dao.generated.SubItemDao;
import cn.solleza.projectfoundation.dao.generated.UpgradeHelper;
import cn.solleza.projectfoundation.model.Article;
import cn.solleza.projectfoundation.model.SubArticle;

import java.util.ArrayList;
import java.util.List;

import de.greenrobot.dao.query.QueryBuilder;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONArray;
import org.json.JSONException;

public class ChannelRepository {

    private DaoMaster session;
    private UpgradeHelper helper;
    private ChannelItemDao channelItemDao;
    private SubItemDao subItemDao;

    public ChannelRepository(Context context) {
        // Same database file as BannerRepository, since both use the package name.
        open(context, context.getPackageName(), null);
    }

    /**
     * Copies an Article field by field. The three channel arguments are the lookup keys that
     * queryChannels and deleteChannels later match on. Sub articles are not copied here;
     * insertChannels stores them once the row id is known.
     */
    public static ChannelItemEntity toChannelItemEntity(Article info, String channeldId,
                                                        String channeldType, String channelKey) {
        ChannelItemEntity entity = new ChannelItemEntity();
        entity.setArticleId(info.getArticleId());
        entity.setChannelType(channeldType);
        entity.setChannelId(channeldId);
        entity.setChannelKey(channelKey);
        entity.setLastPage(info.isLastPage());
        entity.setIssuedAt(info.getIssuedAt());
        entity.setItemTag(info.getItemTag());
        entity.setItemType(info.getItemType());
        entity.setLayout(info.getLayout());
        entity.setLink(info.getLink());
        entity.setPicNum(info.getPicNum());
        entity.setFetchTime(info.getFetchTime());
        entity.setDesp(info.getDesp());
        entity.setRead(info.isRead());
        entity.setRemoved(info.isRemoved());

        // The picture URLs are joined into one JSON array string, so a.jpg and b.jpg become
        // ["a.jpg","b.jpg"]. A null or empty list leaves picUrls unset, and toChannelInfos then
        // skips parsing it.
        if (info.getPicUrls() != null && !info.getPicUrls().isEmpty()) {
            JSONArray array = new JSONArray();
            for (String pic : info.getPicUrls()) {
                array.put(pic);
            }
            entity.setPicUrls(array.toString());
        }
        entity.setSource(info.getSource());
        entity.setTitle(info.getTitle());
        entity.setWeight(info.getWeight());
        return entity;
    }

    /**
     * Builds one Article per row, copying its sub items through toArticleInfos and parsing the
     * JSON picture list back; a null input gives an empty list.
     */
    public static List<Article> toChannelInfos(List<ChannelItemEntity> beanList) {
        List<Article> infos = new ArrayList<Article>();
        if (beanList != null) {
            for (ChannelItemEntity bean : beanList) {
                Article info = new Article();
                info.setId(bean.getId());
                info.setArticleId(bean.getArticleId());
                info.setIssuedAt(bean.getIssuedAt());
                info.setItemTag(bean.getItemTag());
                info.setItemType(bean.getItemType());
                info.setLastPage(bean.isLastPage());
                info.setLayout(bean.getLayout());
                info.setLink(bean.getLink());
                info.setPicNum(bean.getPicNum());
                info.setSource(bean.getSource());
                info.setTitle(bean.getTitle());
                info.setWeight(bean.getWeight());
                info.setDesp(bean.getDesp());
                info.setFetchTime(bean.getFetchTime());
                info.setRead(bean.isRead());
                info.setRemoved(bean.isRemoved());
                List<SubItem> subItems = bean.getSubItems();
                // toArticleInfos maps a null sub item list to null rather than an empty list.
                info.setSubItems(toArticleInfos(subItems));
                if (!StringUtils.isEmpty(bean.getPicUrls())) {
                    try {
                        JSONArray array = new JSONArray(bean.getPicUrls());
                        List<String> picUrls = new ArrayList<String>();
                        for (int index = 0; index < array.length(); index++) {
                            picUrls.add(array.getString(index));
                        }
                        info.setPicUrls(picUrls);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                infos.add(info);
            }
        }
        return infos;
    }

    /**
     * Each DAO comes from its own newSession call, so the two DAOs do not share an identity scope.
     */
    private void open(Context context, String dbName, SQLiteDatabase.CursorFactory factory) {
        helper = new UpgradeHelper(context, dbName, factory);
        session = new DaoMaster(helper.getWritableDatabase());
        channelItemDao = session.newSession().getChannelItemDao();
        subItemDao = session.newSession().getSubItemDao();
    }

    /**
     * Unlike the other converters, this one returns null, not an empty list, for null input, and
     * callers receive that null as an Article's sub items.
     */
    public static List<SubArticle> toArticleInfos(List<SubItem> subItems) {
        List<SubArticle> infos = null;
        if (subItems != null) {
            infos = new ArrayList<SubArticle>();
            for (SubItem subItem : subItems) {
                SubArticle info = new SubArticle();
                info.setArticleId(subItem.getArticleId());
                info.setIssueAt(subItem.getIssueAt());
                info.setItemTag(subItem.getItemTag());
                info.setLink(subItem.getLink());
                info.setSource(subItem.getSource());
                info.setTitle(subItem.getTitle());
                info.setFetchTime(subItem.getFetchTime());
                info.setRead(subItem.getRead());
                info.setRemoved(subItem.getRemoved());
                infos.add(info);
            }
        }
        return infos;
    }

    /**
     * Pages newest first by row id: it returns at most count rows, all with id below startId,
     * highest first. For startId 100 and count 20, it returns ids 99 down to 80 when those ids are
     * contiguous and all match. A null channelType or channelKey matches rows whose column is SQL
     * NULL, not any value.
     */
    public List<Article> queryChannels(String channelId, String channelType, String channelKey,
                                       int count, Long startId) {
        return toChannelInfos(channelItemDao
                .queryBuilder().where(
                        ChannelItemDao.Properties.ChannelId.eq(channelId),
                        channelType == null ? ChannelItemDao.Properties.ChannelType.isNull()
                                : ChannelItemDao.Properties.ChannelType.eq(channelType),
                        channelKey == null ? ChannelItemDao.Properties.ChannelKey.isNull()
                                : ChannelItemDao.Properties.ChannelKey.eq(channelKey),
                        ChannelItemDao.Properties.Id.lt(startId)).orderDesc(ChannelItemDao.Properties.Id)
                .limit(count)
                .list());
    }

    /**
     * Only the first sub item found with this articleId is changed, and only its read and removed
     * flags. A null or empty articleId does nothing, and finding no row is only logged.
     */
    public void updateArticle(String articleId, SubArticle info) {
        if (!StringUtils.isEmpty(articleId)) {
            List<SubItem> items = subItemDao.queryBuilder()
                    .where(SubItemDao.Properties.ArticleId.eq(articleId)).list();
            if (items != null && !items.isEmpty()) {
                SubItem item = items.get(0);
                item.setRead(info.isRead());
                item.setRemoved(info.isRemoved());
                item.update();
            } else {
                AppLogger.log("Update db fail", "Cannot find article with articleId " + articleId);
            }
        }
    }

    /**
     * Does nothing for a null or empty articleId. Every row with this articleId is updated, as
     * several channels may store the article, and only their read and removed flags change.
     */
    public void updateChannel(String articleId, Article info) {
        if (!StringUtils.isEmpty(articleId)) {
            List<ChannelItemEntity> items = channelItemDao.queryBuilder()
                    .where(ChannelItemDao.Properties.ArticleId.eq(articleId)).list();
            if (items != null && !items.isEmpty()) {
                for (ChannelItemEntity item : items) {
                    item.setRead(info.isRead());
                    item.setRemoved(info.isRemoved());
                    item.update();
                }
            } else {
                AppLogger.log("Update db fail", "Cannot find article with articleId " + articleId);
            }
        }
    }

    /**
     * Matches rows the same way queryChannels does, with a null type or key meaning SQL NULL. The
     * sub items of the matched rows are deleted with them.
     */
    public void deleteChannels(String channelId, String channelType, String channelKey) {
        QueryBuilder<ChannelItemEntity> rows = channelItemDao
                .queryBuilder()
                .where(ChannelItemDao.Properties.ChannelId.eq(channelId),
                        channelType == null ? ChannelItemDao.Properties.ChannelType.isNull()
                                : ChannelItemDao.Properties.ChannelType.eq(channelType),
                        channelKey == null ? ChannelItemDao.Properties.ChannelKey.isNull()
                                : ChannelItemDao.Properties.ChannelKey.eq(channelKey));
        for (ChannelItemEntity row : rows.list()) {
            // Sub items point at the channel row's id through their channelId column, so they are
            // removed for each matched row before the rows themselves. Deleting the rows first
            // would lose the ids needed to find their sub items.
            subItemDao.queryBuilder().where(SubItemDao.Properties.ChannelId.eq(row.getId())).buildDelete()
                    .executeDeleteWithoutDetachingEntities();
        }
        // The same builder's conditions now delete the matched channel rows.
        rows.buildDelete().executeDeleteWithoutDetachingEntities();
    }

    /**
     * @param channelId   to match channels in database
     * @param channelType to match channels in database
     * @param channelKey  to match channels in database
     */
    public void insertChannels(List<Article> infos, String channelId, String channelType,
                               String channelKey) {

        // A null list inserts nothing; articles are stored in list order, each with its own
        // insert.
        if (infos != null) {
            for (Article info : infos) {
                ChannelItemEntity entity = toChannelItemEntity(info, channelId, channelType, channelKey);
                // insert returns the new row's id, which each sub item stores as channelId so that
                // deleteChannels can find it later.
                long rowId = channelItemDao.insert(entity);
                List<SubArticle> subInfos = info.getSubItems();
                if (subInfos != null && !subInfos.isEmpty()) {
                    for (SubArticle subInfo : subInfos) {

                        // Sub items are copied field by field here rather than through a
                        // converter, because the parent id is only known after the insert above.
                        SubItem subEntity = new SubItem();
                        subEntity.setArticleId(subInfo.getArticleId());
                        subEntity.setChannelId(rowId);
                        subEntity.setIssueAt(subInfo.getIssueAt());
                        subEntity.setItemTag(subInfo.getItemTag());
                        subEntity.setLink(subInfo.getLink());
                        subEntity.setSource(subInfo.getSource());
                        subEntity.setTitle(subInfo.getTitle());
                        subEntity.setFetchTime(subInfo.getFetchTime());
                        subEntity.setRead(subInfo.isRead());
                        subEntity.setRemoved(subInfo.isRemoved());
                        subItemDao.insert(subEntity);
                    }
                }
            }
        }
    }
}
