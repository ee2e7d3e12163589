/*
 * Row object for a sub item nested under a channel row. Plain fields mirror the table columns.
 * Once a session attaches itself through __setDaoSession, the entity can write its own changes
 * back with update(). ChannelRepository fills these objects from SubArticle values, storing the
 * parent channel row's id in channelId, and later maps them back into SubArticle for callers.
 */
package cn.solleza.projectfoundation.dao.generated;

import de.greenrobot.dao.DaoException;

public class SubItem {

    private Long rowId;
    /**
     * Primitive, so it always holds a value, 0 if never set. ChannelRepository stores the id
     * returned by the parent channel row's insert here, and deleteChannels matches sub items on
     * it.
     */
    private long channelId;
    private String title;
    private String source;
    private Long issueAt;
    private String link;
    private Integer itemTag;
    private String articleId;
    private Long fetchTime;
    /**
     * read and removed are boxed, so a row may carry null for either flag; ChannelRepository
     * passes them straight through to SubArticle.
     */
    private Boolean read;
    private Boolean removed;

    /** Session this entity is attached to. */
    private transient DaoSession daoSession;

    /** Used for active entity operations. */
    private transient SubItemDao subItemDao;

    public SubItem() {
    }

    /**
     * Full-field constructor. The no-argument one above leaves object fields null and channelId 0
     * for the setters to fill.
     */
    public SubItem(Long rowId, long channelId, String title, String source, Long issueAt, String link, Integer itemTag, String articleId, Long fetchTime, Boolean read, Boolean removed) {
        this.rowId = rowId;
        this.channelId = channelId;
        this.title = title;
        this.source = source;
        this.issueAt = issueAt;
        this.link = link;
        this.itemTag = itemTag;
        this.articleId = articleId;
        this.fetchTime = fetchTime;
        this.read = read;
        this.removed = removed;
    }

    /** Attaches this entity to the given session. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
        // Passing null detaches the entity: subItemDao becomes null and update() then throws
        // DaoException.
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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public Long getIssueAt() {
        return issueAt;
    }

    public void setIssueAt(Long issueAt) {
        this.issueAt = issueAt;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public Integer getItemTag() {
        return itemTag;
    }

    public void setItemTag(Integer itemTag) {
        this.itemTag = itemTag;
    }

    public String getArticleId() {
        return articleId;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public Long getFetchTime() {
        return fetchTime;
    }

    public void setFetchTime(Long fetchTime) {
        this.fetchTime = fetchTime;
    }

    public Boolean getRead() {
        return read;
    }

    public void setRead(Boolean read) {
        this.read = read;
    }

    public Boolean getRemoved() {
        return removed;
    }

    public void setRemoved(Boolean removed) {
        this.removed = removed;
    }

    /** Updates this entity in the database. Entity must be attached to a DAO session. */
    public void update() {
        // A SubItem built with new and never attached by a session has no DAO here, so it cannot
        // write itself back.
        if (subItemDao == null) {
            throw new DaoException("Entity is detached from DAO context");
        }
        // Writes this object's fields over its stored row; ChannelRepository.updateArticle changes
        // read and removed and then saves through here.
        subItemDao.update(this);
    }

}
