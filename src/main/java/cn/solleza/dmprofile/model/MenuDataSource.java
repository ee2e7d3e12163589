/*
 * Builds the fixed profile menu as three groups. The first holds only the sign-in entry, the
 * second holds news push, favourites and messages, and the third holds settings. Every call builds
 * a new list from scratch, in this order.
 */
package cn.solleza.dmprofile.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MenuDataSource implements Serializable {

    public MenuDataSource() {
    }

    /**
     * Only the sign-in item sets a key and leaves icon and title null. ProfileFragment matches
     * that key case-insensitively to draw a user card instead of a normal row, so renaming the key
     * breaks that match.
     */
    public List<MenuGroup> getMenuGroups() {
        List<MenuGroup> menuRoot = new ArrayList<MenuGroup>();
        MenuGroup meGroup = new MenuGroup();

        MenuItem signItem = new MenuItem();
        signItem.setKey("signIn");
        signItem.setUrl("dmlife://login");
        meGroup.getItems().add(signItem);
        menuRoot.add(meGroup);

        MenuGroup favordGroup = new MenuGroup();

        MenuItem newsItem = new MenuItem();
        // Icons are drawable resource names that are resolved at runtime, so each one must match
        // an existing drawable file name.
        newsItem.setIcon("ic_profile_pushed_news");
        newsItem.setTitle("新闻推送");
        newsItem.setUrl("dmlife://newspush");
        favordGroup.getItems().add(newsItem);

        MenuItem favordItem = new MenuItem();
        favordItem.setIcon("ic_profile_favourites");
        favordItem.setTitle("我的收藏");
        favordItem.setUrl("dmlife://favorite");
        favordGroup.getItems().add(favordItem);

        MenuItem msgItem = new MenuItem();
        msgItem.setIcon("ic_profile_messages");
        msgItem.setTitle("我的消息");
        msgItem.setUrl("dmlife://mymessage");
        favordGroup.getItems().add(msgItem);

        menuRoot.add(favordGroup);

        MenuGroup settingsGroup = new MenuGroup();
        MenuItem setItem = new MenuItem();
        setItem.setIcon("ic_profile_settings");
        setItem.setTitle("设置");
        setItem.setUrl("dmlife://setting");
        settingsGroup.getItems().add(setItem);

        menuRoot.add(settingsGroup);

        return menuRoot;
    }
}
