/*
 * Maps SubItem objects to rows of the SQLite table SUB_ITEM through greenDAO's AbstractDao.
 * createTable and dropTable manage the schema. On insert or update, bindValues writes the eleven
 * fields into statement positions 1 to 11. readEntity reads them back from cursor offsets 0 to 10,
 * and updateKeyAfterInsert copies the new _id into the entity. Property ordinal n is column n in
 * createTable, bind position n+1 and cursor column offset+n, so all four lists must change
 * together.
 */
package cn.solleza.projectfoundation.dao.generated;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.List;

/**
 * Maps SubItem to the SUB_ITEM table, keyed by the Long _id column.
 */
public class SubItemDao extends AbstractDao<SubItem, Long> {

    public static final String TABLENAME = "SUB_ITEM";

    /**
     * Properties of entity SubItem. Ordinals match the column order and cursor offsets below.
     */
    public static class Properties {
        /**
         * The only primary-key property; it is a Long so a new entity can carry null and get its
         * id from AUTOINCREMENT.
         */
        public final static Property RowId = new Property(0, Long.class, "rowId", true, "_id");
        /**
         * Primitive long because CHANNEL_ID is NOT NULL; it is the one field bound and read with
         * no null check.
         */
        public final static Property ChannelId = new Property(1, long.class, "channelId", false, "CHANNEL_ID");
        /**
         * Java names and column names differ here and below: title lives in URL, source in
         * SUMMARY, and so on, so raw SQL must use the column names.
         */
        public final static Property Title = new Property(2, String.class, "title", false, "URL");
        public final static Property Source = new Property(3, String.class, "source", false, "SUMMARY");
        public final static Property IssueAt = new Property(4, Long.class, "issueAt", false, "SORT_ORDER");
        public final static Property Link = new Property(5, String.class, "link", false, "IMAGE_URL");
        public final static Property ItemTag = new Property(6, Integer.class, "itemTag", false, "TYPE");
        public final static Property ArticleId = new Property(7, String.class, "articleId", false, "ARTICLE_ID");
        public final static Property FetchTime = new Property(8, Long.class, "fetchTime", false, "PUBLISH_TIME");
        /**
         * Boolean fields are kept as INTEGER 1 or 0, with NULL for null; removed is stored in
         * FAVORITE.
         */
        public final static Property Read = new Property(9, Boolean.class, "read", false, "READ");
        public final static Property Removed = new Property(10, Boolean.class, "removed", false, "FAVORITE");
    }

    /**
     * Set in the constructor and handed to every entity in attachEntity.
     */
    private DaoSession daoSession;

    public SubItemDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists true, running this on a database that already has the table does
        // nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"SUB_ITEM\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: rowId
                "\"CHANNEL_ID\" INTEGER NOT NULL ," + // 1: channelId
                "\"URL\" TEXT ," + // 2: title
                "\"SUMMARY\" TEXT ," + // 3: source
                "\"SORT_ORDER\" INTEGER ," + // 4: issueAt
                "\"IMAGE_URL\" TEXT ," + // 5: link
                "\"TYPE\" INTEGER ," + // 6: itemTag
                "\"ARTICLE_ID\" TEXT ," + // 7: articleId
                "\"PUBLISH_TIME\" INTEGER ," + // 8: fetchTime
                "\"READ\" INTEGER ," + // 9: read
                "\"FAVORITE\" INTEGER);"); // 10: removed
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SUB_ITEM\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, SubItem entity) {
        // The statement is reused between entities and null fields are skipped rather than bound,
        // so without clearing, a null field would keep the previous entity's value.
        stmt.clearBindings();

        Long rowId = entity.getRowId();
        // A null rowId leaves _id unbound, so SQLite gets NULL and assigns the next id.
        if (rowId != null) {
            stmt.bindLong(1, rowId);
        }

        // Positions are ordinal plus one: channelId, ordinal 1, binds at 2.
        stmt.bindLong(2, entity.getChannelId());

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(3, title);
        }

        String source = entity.getSource();
        if (source != null) {
            stmt.bindString(4, source);
        }

        Long issueAt = entity.getIssueAt();
        if (issueAt != null) {
            stmt.bindLong(5, issueAt);
        }

        String link = entity.getLink();
        if (link != null) {
            stmt.bindString(6, link);
        }

        Integer itemTag = entity.getItemTag();
        if (itemTag != null) {
            stmt.bindLong(7, itemTag);
        }

        String articleId = entity.getArticleId();
        if (articleId != null) {
            stmt.bindString(8, articleId);
        }

        Long fetchTime = entity.getFetchTime();
        if (fetchTime != null) {
            stmt.bindLong(9, fetchTime);
        }

        Boolean read = entity.getRead();
        if (read != null) {
            // true binds 1 and false binds 0; readEntity turns any nonzero value back into true.
            stmt.bindLong(10, read ? 1L : 0L);
        }

        Boolean removed = entity.getRemoved();
        if (removed != null) {
            stmt.bindLong(11, removed ? 1L : 0L);
        }
    }

    /** @inheritdoc */
    @Override
    protected void attachEntity(SubItem entity) {
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset lets the cursor carry other columns before this entity's; _id is its first
        // column.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public SubItem readEntity(Cursor cursor, int offset) {
        SubItem entity = new SubItem();
        readEntity(cursor, entity, offset);
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SubItem entity, int offset) {
        entity.setRowId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // Read without an isNull check because CHANNEL_ID is NOT NULL.
        entity.setChannelId(cursor.getLong(offset + 1));
        entity.setTitle(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setSource(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setIssueAt(cursor.isNull(offset + 4) ? null : cursor.getLong(offset + 4));
        entity.setLink(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setItemTag(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setArticleId(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setFetchTime(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
        // A stored 1 gives true, 0 gives false, and NULL gives null.
        entity.setRead(cursor.isNull(offset + 9) ? null : cursor.getShort(offset + 9) != 0);
        entity.setRemoved(cursor.isNull(offset + 10) ? null : cursor.getShort(offset + 10) != 0);
    }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(SubItem entity, long rowId) {
        // rowId here is the id SQLite assigned on insert; it is written into the entity and
        // returned as its key.
        entity.setRowId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(SubItem entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getRowId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    protected boolean isEntityUpdateable() {
        return true;
    }

    /** The sub items of one ChannelItemEntity; channelId is bound as a query parameter. */
    public List<SubItem> _queryChannelItemEntity_SubItems(long channelId) {
        // Runs a new query each call and returns every SubItem whose CHANNEL_ID equals channelId,
        // or an empty list.
        return queryBuilder().where(Properties.ChannelId.eq(channelId)).list();
    }

}
