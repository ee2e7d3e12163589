/*
 * Stores and reloads the banner list in the app's local database. The constructor opens the
 * database through UpgradeHelper, builds a DaoMaster and keeps one session's BannerDao, and every
 * later call goes through that DAO. Static converters map between Banner models and BannerEntity
 * rows field by field. replaceAll swaps the whole stored list in one call.
 */
package cn.solleza.projectfoundation.repository;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import cn.solleza.projectfoundation.dao.generated.BannerDao;
import cn.solleza.projectfoundation.dao.generated.BannerEntity;
import cn.solleza.projectfoundation.dao.generated.DaoMaster;
import cn.solleza.projectfoundation.dao.generated.UpgradeHelper;
import cn.solleza.projectfoundation.model.Banner;

import java.util.ArrayList;
import java.util.List;

public class BannerRepository {

    private DaoMaster session;
    private UpgradeHelper helper;
    private BannerDao bannerDao;

    public BannerRepository(Context context) {
        // The package name is used as the database file name, so ChannelRepository opens this same
        // file.
        open(context, context.getPackageName(), null);
    }

    private void open(Context context, String dbName, SQLiteDatabase.CursorFactory factory) {
        helper = new UpgradeHelper(context, dbName, factory);
        // getWritableDatabase may create or upgrade the schema here, on the calling thread, before
        // the DAO is ready.
        session = new DaoMaster(helper.getWritableDatabase());
        bannerDao = session.newSession().getBannerDao();
    }

    /**
     * A null list gives an empty list, never null; only id, link, picture URL and title are
     * copied.
     */
    public static List<Banner> toBannerInfos(List<BannerEntity> beanList) {
        List<Banner> infos = new ArrayList<Banner>();
        if (beanList != null) {
            for (BannerEntity bean : beanList) {
                Banner banner = new Banner();
                banner.setId(bean.getBannerId());
                banner.setLink(bean.getLink());
                banner.setPicUrl(bean.getPicUrl());
                banner.setTitle(bean.getTitle());
                infos.add(banner);
            }
        }
        return infos;
    }

    /**
     * Mirror of toBannerInfos: a null list gives an empty list, and the same four fields are
     * copied the other way.
     */
    public static List<BannerEntity> toBannerEntities(List<Banner> infos) {
        List<BannerEntity> beans = new ArrayList<BannerEntity>();
        if (infos != null) {
            for (Banner info : infos) {
                BannerEntity bean = new BannerEntity();
                bean.setBannerId(info.getId());
                bean.setLink(info.getLink());
                bean.setPicUrl(info.getPicUrl());
                bean.setTitle(info.getTitle());
                beans.add(bean);
            }
        }
        return beans;
    }

    public List<Banner> getBanners() {
        return toBannerInfos(bannerDao.queryBuilder().list());
    }

    /**
     * Deletes every stored banner, then inserts the new ones in list order; passing null or an
     * empty list just clears the table.
     */
    public void replaceAll(List<Banner> banners) {
        deleteAll();
        insertAll(banners);
    }

    public void deleteAll() {
        bannerDao.deleteAll();
    }

    public void insertAll(List<Banner> banners) {

        // The entity list is built first, so a null banners list reaches the loop as an empty list
        // and inserts nothing.
        List<BannerEntity> beans = toBannerEntities(banners);
        for (BannerEntity bean : beans) {
            bannerDao.insert(bean);
        }
    }
}
