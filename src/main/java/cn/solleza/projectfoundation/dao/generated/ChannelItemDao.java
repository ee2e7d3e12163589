/*
 * Maps ChannelItemEntity objects to table rows for greenDAO. createTable and dropTable manage the
 * table. bindValues writes an entity's fields into a statement, and readKey and readEntity rebuild
 * keys and entities from a cursor. Each column's Properties ordinal is also its cursor offset, and
 * its bind index is that ordinal plus one. attachEntity gives the session to entities so their sub
 * item list and update method work, and updateKeyAfterInsert stores the generated key back into
 * the entity.
 */
package cn.solleza.projectfoundation.dao.generated;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.Property;
import de.greenrobot.dao.internal.DaoConfig;

/**
 * Maps ChannelItemEntity to the CHANNEL_ITEM table, keyed by the Long _id column.
 */
public class ChannelItemDao extends AbstractDao<ChannelItemEntity, Long> {

    /**
     * The create and drop SQL below repeat this name as quoted literals, so they must be kept in
     * step with it.
     */
    public static final String TABLENAME = "CHANNEL_ITEM";

    /**
     * Properties of entity ChannelItemEntity. Ordinals match the column order and cursor offsets below.
     */
    public static class Properties {
        /**
         * The true flag marks the primary key. "_id" is the SQLite column name; every other column
         * name is the upper-case form of its field name.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property ArticleId = new Property(1, String.class, "articleId", false, "ARTICLE_ID");
        public final static Property ChannelId = new Property(2, String.class, "channelId", false, "CHANNEL_ID");
        public final static Property ChannelType = new Property(3, String.class, "channelType", false, "CHANNEL_TYPE");
        public final static Property ChannelKey = new Property(4, String.class, "channelKey", false, "CHANNEL_KEY");
        /**
         * Boolean properties are stored as INTEGER 0 or 1: bindValues writes them and readEntity
         * reads any nonzero value as true.
         */
        public final static Property LastPage = new Property(5, boolean.class, "lastPage", false, "LAST_PAGE");
        public final static Property IssuedAt = new Property(6, long.class, "issuedAt", false, "ISSUED_AT");
        public final static Property ItemTag = new Property(7, int.class, "itemTag", false, "ITEM_TAG");
        public final static Property ItemType = new Property(8, int.class, "itemType", false, "ITEM_TYPE");
        public final static Property Layout = new Property(9, int.class, "layout", false, "LAYOUT");
        public final static Property Link = new Property(10, String.class, "link", false, "LINK");
        public final static Property PicNum = new Property(11, int.class, "picNum", false, "PIC_NUM");
        /**
         * Boxed Long, so the FETCH_TIME column can be NULL, unlike the primitive ISSUED_AT.
         */
        public final static Property FetchTime = new Property(12, Long.class, "fetchTime", false, "FETCH_TIME");
        public final static Property Desp = new Property(13, String.class, "desp", false, "DESP");
        public final static Property Read = new Property(14, boolean.class, "read", false, "READ");
        public final static Property Removed = new Property(15, boolean.class, "removed", false, "REMOVED");
        public final static Property PicUrls = new Property(16, String.class, "picUrls", false, "PIC_URLS");
        public final static Property Source = new Property(17, String.class, "source", false, "SOURCE");
        public final static Property Title = new Property(18, String.class, "title", false, "TITLE");
        public final static Property Weight = new Property(19, int.class, "weight", false, "WEIGHT");
    }

    /**
     * Kept so that attachEntity can pass it to entities.
     */
    private DaoSession daoSession;

    public ChannelItemDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // With ifNotExists set, the create does nothing when the table already exists.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Columns backed by primitive fields are NOT NULL because bindValues always binds them;
        // nullable fields map to plain columns.
        db.execSQL("CREATE TABLE " + constraint + "\"CHANNEL_ITEM\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ARTICLE_ID\" TEXT ," + // 1: articleId
                "\"CHANNEL_ID\" TEXT ," + // 2: channelId
                "\"CHANNEL_TYPE\" TEXT ," + // 3: channelType
                "\"CHANNEL_KEY\" TEXT ," + // 4: channelKey
                "\"LAST_PAGE\" INTEGER NOT NULL ," + // 5: lastPage
                "\"ISSUED_AT\" INTEGER NOT NULL ," + // 6: issuedAt
                "\"ITEM_TAG\" INTEGER NOT NULL ," + // 7: itemTag
                "\"ITEM_TYPE\" INTEGER NOT NULL ," + // 8: itemType
                "\"LAYOUT\" INTEGER NOT NULL ," + // 9: layout
                "\"LINK\" TEXT ," + // 10: link
                "\"PIC_NUM\" INTEGER NOT NULL ," + // 11: picNum
                "\"FETCH_TIME\" INTEGER ," + // 12: fetchTime
                "\"DESP\" TEXT ," + // 13: desp
                "\"READ\" INTEGER NOT NULL ," + // 14: read
                "\"REMOVED\" INTEGER NOT NULL ," + // 15: removed
                "\"PIC_URLS\" TEXT ," + // 16: picUrls
                "\"SOURCE\" TEXT ," + // 17: source
                "\"TITLE\" TEXT ," + // 18: title
                "\"WEIGHT\" INTEGER NOT NULL);"); // 19: weight
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists set, dropping a table that does not exist does not fail.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CHANNEL_ITEM\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected void bindValues(SQLiteStatement stmt, ChannelItemEntity entity) {
        // Clears values from any earlier bind. A null field is skipped below, so it is left as SQL
        // NULL instead of keeping a previous entity's value.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // When id is null nothing is bound, so _id is NULL and SQLite's INTEGER PRIMARY KEY
            // AUTOINCREMENT assigns a new key on insert.
            stmt.bindLong(1, id);
        }

        String articleId = entity.getArticleId();
        if (articleId != null) {
            stmt.bindString(2, articleId);
        }

        String channelId = entity.getChannelId();
        if (channelId != null) {
            stmt.bindString(3, channelId);
        }

        String channelType = entity.getChannelType();
        if (channelType != null) {
            stmt.bindString(4, channelType);
        }

        String channelKey = entity.getChannelKey();
        if (channelKey != null) {
            stmt.bindString(5, channelKey);
        }

        // Booleans become 1 or 0. For example, lastPage true binds 1 at index 6, the column with
        // ordinal 5.
        stmt.bindLong(6, entity.isLastPage() ? 1L : 0L);
        stmt.bindLong(7, entity.getIssuedAt());
        stmt.bindLong(8, entity.getItemTag());
        stmt.bindLong(9, entity.getItemType());
        stmt.bindLong(10, entity.getLayout());

        String link = entity.getLink();
        if (link != null) {
            stmt.bindString(11, link);
        }

        stmt.bindLong(12, entity.getPicNum());

        Long fetchTime = entity.getFetchTime();
        if (fetchTime != null) {
            stmt.bindLong(13, fetchTime);
        }

        String desp = entity.getDesp();
        if (desp != null) {
            stmt.bindString(14, desp);
        }

        stmt.bindLong(15, entity.isRead() ? 1L : 0L);
        stmt.bindLong(16, entity.isRemoved() ? 1L : 0L);

        String picUrls = entity.getPicUrls();
        if (picUrls != null) {
            stmt.bindString(17, picUrls);
        }

        String source = entity.getSource();
        if (source != null) {
            stmt.bindString(18, source);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(19, title);
        }

        // Index 20 is the last column, WEIGHT, ordinal 19.
        stmt.bindLong(20, entity.getWeight());
    }

    /** @inheritdoc */
    @Override
    protected void attachEntity(ChannelItemEntity entity) {
        // Without this session, the entity's getSubItems and update throw DaoException.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of the entity's block, and offset lets that block start
        // partway into a row.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /** @inheritdoc */
    @Override
    public ChannelItemEntity readEntity(Cursor cursor, int offset) {
        ChannelItemEntity entity = new ChannelItemEntity();
        // Fills the new entity through the overload below, so all column reading stays in one
        // place.
        readEntity(cursor, entity, offset);
        return entity;
    }

    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, ChannelItemEntity entity, int offset) {
        // Each setter reads the column at offset plus its property ordinal, so this order must
        // match Properties and createTable.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setArticleId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setChannelId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setChannelType(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setChannelKey(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        // Reads back the 0 or 1 that bindValues stored; any nonzero value counts as true.
        entity.setLastPage(cursor.getShort(offset + 5) != 0);
        entity.setIssuedAt(cursor.getLong(offset + 6));
        entity.setItemTag(cursor.getInt(offset + 7));
        entity.setItemType(cursor.getInt(offset + 8));
        entity.setLayout(cursor.getInt(offset + 9));
        entity.setLink(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setPicNum(cursor.getInt(offset + 11));
        // A NULL FETCH_TIME stays null. Primitive columns are read without a null check and rely
        // on their NOT NULL constraint.
        entity.setFetchTime(cursor.isNull(offset + 12) ? null : cursor.getLong(offset + 12));
        entity.setDesp(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setRead(cursor.getShort(offset + 14) != 0);
        entity.setRemoved(cursor.getShort(offset + 15) != 0);
        entity.setPicUrls(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setSource(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setTitle(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setWeight(cursor.getInt(offset + 19));
    }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(ChannelItemEntity entity, long rowId) {
        // Writes SQLite's generated row id into the entity, so a later update or getSubItems uses
        // the new key.
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    public Long getKey(ChannelItemEntity entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    protected boolean isEntityUpdateable() {
        // Returning true lets greenDAO update existing rows through this DAO.
        return true;
    }

}
