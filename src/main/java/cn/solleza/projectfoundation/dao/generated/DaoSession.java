/*
 * A unit of work over the shared database. It clones each registered DaoConfig from the master's
 * map and gives each clone its own identity scope of the requested type. It then builds the three
 * DAOs on those clones and registers them by entity class. The getters return the same DAO
 * instances for the session's whole life, so entities loaded through one DAO stay tied to this
 * session.
 */
package cn.solleza.projectfoundation.dao.generated;

import android.database.sqlite.SQLiteDatabase;

import de.greenrobot.dao.AbstractDao;
import de.greenrobot.dao.AbstractDaoSession;
import de.greenrobot.dao.identityscope.IdentityScopeType;
import de.greenrobot.dao.internal.DaoConfig;

import java.util.Map;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig bannerDaoConfig;
    private final DaoConfig channelItemDaoConfig;
    private final DaoConfig subItemDaoConfig;

    private final BannerDao bannerDao;
    private final ChannelItemDao channelItemDao;
    private final SubItemDao subItemDao;

    public DaoSession(SQLiteDatabase db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps this session's identity scope apart from other sessions'. If a DAO class
        // was never registered in DaoMaster, get returns null and clone throws.
        bannerDaoConfig = daoConfigMap.get(BannerDao.class).clone();
        bannerDaoConfig.initIdentityScope(type);

        channelItemDaoConfig = daoConfigMap.get(ChannelItemDao.class).clone();
        channelItemDaoConfig.initIdentityScope(type);

        subItemDaoConfig = daoConfigMap.get(SubItemDao.class).clone();
        subItemDaoConfig.initIdentityScope(type);

        bannerDao = new BannerDao(bannerDaoConfig, this);
        channelItemDao = new ChannelItemDao(channelItemDaoConfig, this);
        subItemDao = new SubItemDao(subItemDaoConfig, this);

        // Registering by entity class lets the base session route generic calls, such as insert or
        // update on an entity, to the matching DAO.
        registerDao(BannerEntity.class, bannerDao);
        registerDao(ChannelItemEntity.class, channelItemDao);
        registerDao(SubItem.class, subItemDao);
    }

    public BannerDao getBannerDao() {
        return bannerDao;
    }

    public ChannelItemDao getChannelItemDao() {
        return channelItemDao;
    }

    public SubItemDao getSubItemDao() {
        return subItemDao;
    }

}
