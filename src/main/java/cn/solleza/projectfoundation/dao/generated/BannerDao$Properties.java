package cn.solleza.projectfoundation.dao.generated;

import de.greenrobot.dao.Property;

/**
 * Properties of entity BannerEntity.<br/>
 * Can be used for QueryBuilder and for referencing column names.
 */
public class BannerDao$Properties {
    /**
     * Ordinals 0 to 4 match the column order and cursor offsets in BannerDao. Only id is flagged
     * as primary key, mapped to "_id".
     */
    public final static Property idProperty = new Property(0, Long.class, "id", true, "_id");
    public final static Property bannerIdProperty = new Property(1, String.class, "bannerId", false, "BANNER_ID");
    public final static Property linkProperty = new Property(2, String.class, "link", false, "LINK");
    public final static Property picUrlProperty = new Property(3, String.class, "picUrl", false, "PIC_URL");
    public final static Property titleProperty = new Property(4, String.class, "title", false, "TITLE");
}
