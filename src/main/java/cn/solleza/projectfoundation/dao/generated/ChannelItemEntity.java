/*
 * Holds one CHANNEL_ITEM row as fields with plain getters and setters, which ChannelItemDao fills
 * and reads. After the DAO attaches a session through __setDaoSession, two active methods work.
 * getSubItems asks the session's SubItem DAO for the rows tied to this id and caches the list, and
 * update writes the current fields back through ChannelItemDao. Before the entity is attached,
 * both throw DaoException.
 */
package cn.solleza.projectfoundation.dao.generated;

import de.greenrobot.dao.DaoException;

import java.util.List;

/**
 * Row of the CHANNEL_ITEM table: one cached feed article. Its SubItems point at id through their
 * channelId.
 */
public class ChannelItemEntity {

    /**
     * A new entity may leave this null. ChannelItemDao then leaves _id unbound and writes the
     * generated key back after insert.
     */
    private Long id;
    private String articleId;
    private String channelId;
    private String channelType;
    private String channelKey;
    /**
     * Stored as INTEGER 1 or 0, like read and removed.
     */
    private boolean lastPage;
    /**
     * Primitive, so an unset value is 0 rather than null, which matches its NOT NULL column.
     */
    private long issuedAt;
    private int itemTag;
    private int itemType;
    private int layout;
    private String link;
    private int picNum;
    /**
     * Boxed, unlike issuedAt, so a missing fetch time stays null through a save and a load.
     */
    private Long fetchTime;
    private String desp;
    private boolean read;
    private boolean removed;
    private String picUrls;
    private String source;
    private String title;
    private int weight;

    /** Session this entity is attached to. */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient ChannelItemDao myDao;

    /**
     * Cache for getSubItems; null means the list is not loaded yet.
     */
    private List<SubItem> subItems;

    public ChannelItemEntity() {
    }

    /** Attaches this entity to the given session. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // Passing null clears both references, so update throws from then on, while getSubItems
        // still returns a list that is already cached.
        myDao = daoSession != null ? daoSession.getChannelItemDao() : null;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getArticleId() {
        return articleId;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getChannelType() {
        return channelType;
    }

    public void setChannelType(String channelType) {
        this.channelType = channelType;
    }

    public String getChannelKey() {
        return channelKey;
    }

    public void setChannelKey(String channelKey) {
        this.channelKey = channelKey;
    }

    public boolean isLastPage() {
        return lastPage;
    }

    public void setLastPage(boolean lastPage) {
        this.lastPage = lastPage;
    }

    public long getIssuedAt() {
        return issuedAt;
    }

    public void setIssuedAt(long issuedAt) {
        this.issuedAt = issuedAt;
    }

    public int getItemTag() {
        return itemTag;
    }

    public void setItemTag(int itemTag) {
        this.itemTag = itemTag;
    }

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public int getLayout() {
        return layout;
    }

    public void setLayout(int layout) {
        this.layout = layout;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public int getPicNum() {
        return picNum;
    }

    public void setPicNum(int picNum) {
        this.picNum = picNum;
    }

    public Long getFetchTime() {
        return fetchTime;
    }

    public void setFetchTime(Long fetchTime) {
        this.fetchTime = fetchTime;
    }

    public String getDesp() {
        return desp;
    }

    public void setDesp(String desp) {
        this.desp = desp;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public boolean isRemoved() {
        return removed;
    }

    public void setRemoved(boolean removed) {
        this.removed = removed;
    }

    public String getPicUrls() {
        return picUrls;
    }

    public void setPicUrls(String picUrls) {
        this.picUrls = picUrls;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    /** The sub items whose channelId is this row's id, loaded once from the session on first call. */
    public List<SubItem> getSubItems() {
        // A cached list is returned as it is, even after the entity is detached, and later
        // database changes to sub items do not show in it.
        if (subItems == null) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            // Queries by this row's id, not by the channelId string field.
            subItems = daoSession.getSubItemDao()._queryChannelItemEntity_SubItems(id);
        }
        return subItems;
    }

    /** Updates this entity in the database. Entity must be attached to a DAO session. */
    public void update() {
        if (myDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // Writes the current field values to the row keyed by id.
        myDao.update(this);
    }

}
