/*
 * Holds one serializable menu entry: a key, the name of a drawable used as the icon, a display
 * title and a URL to launch. Every field starts null and is set only through its setter.
 */
package cn.solleza.dmprofile.model;

import java.io.Serializable;

public class MenuItem implements Serializable{
    private String key;
    private String icon;
    private String title;
    private String url;

    public MenuItem() {
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
