package cn.solleza.projectfoundation.dao.generated;

import de.greenrobot.dao.DaoException;

/**
 * Child row of a channel item. Instances are built by ChannelRepository.insertChannels and read
 * back by toArticleInfos.
 */
public class SubItem {

    /**
     * Null until the entity is inserted. After that it holds the row key.
     */
    private Long rowId;
    /**
     * Primitive long, so it can never be null and defaults to 0. ChannelRepository stores the
     * parent ChannelItemEntity row id returned by insert here.
     */
    private long channelId;
    private String url;
    private String summary;
    private Long sortOrder;
    private String imageUrl;
    private Integer type;
    private String articleId;
    private Long publishTime;
    private Boolean read;
    private Boolean favorite;

    /** Session this entity is attached to. */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient SubItemDao subItemDao;

    public SubItem() {
    }

    public SubItem(Long rowId, long channelId, String url, String summary, Long sortOrder, String imageUrl, Integer type, String articleId, Long publishTime, Boolean read, Boolean favorite) {
        this.rowId = rowId;
        this.channelId = channelId;
        this.url = url;
        this.summary = summary;
        this.sortOrder = sortOrder;
        this.imageUrl = imageUrl;
        this.type = type;
        this.articleId = articleId;
        this.publishTime = publishTime;
        this.read = read;
        this.favorite = favorite;
    }

    /** Attaches this entity to the given session. */
    public void __setDaoSession(DaoSession daoSession) {
        // Passing null detaches the entity. update() then throws until it is attached again.
        this.daoSession = daoSession;
        subItemDao = daoSession != null ? daoSession.getSubItemDao() : null;
    }

    public Long getRowId() {
        return rowId;
    }

    public void setRowId(Long rowId) {
        this.rowId = rowId;
    }

    public long getChannelId() {
        return channelId;
    }

    public void setChannelId(long channelId) {
        this.channelId = channelId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public Long getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(Long sortOrder) {
        this.sortOrder = sortOrder;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getArticleId() {
        return articleId;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public Long getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(Long publishTime) {
        this.publishTime = publishTime;
    }

    public Boolean getRead() {
        return read;
    }

    public void setRead(Boolean read) {
        this.read = read;
    }

    public Boolean getFavorite() {
        return favorite;
    }

    public void setFavorite(Boolean favorite) {
        this.favorite = favorite;
    }

    /** Updates this entity in the database. Entity must be attached to a DAO session. */
    public void update() {
        if (subItemDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // The update is keyed on rowId, so the entity must already have been inserted.
        subItemDao.update(this);
    }

}
