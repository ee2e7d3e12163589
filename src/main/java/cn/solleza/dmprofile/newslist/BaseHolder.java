/*
 * Holds the tag, source and time TextViews that every favorite row layout shares. They are looked
 * up once and reused on later binds.
 */
package cn.solleza.dmprofile.newslist;

import android.widget.TextView;

class BaseHolder {
    public TextView tag;
    public TextView source;
    public TextView time;

    public BaseHolder(ArticleListAdapter adapter, TextView tag, TextView source, TextView time) {
        this.tag = tag;
        this.source = source;
        this.time = time;
    }
}
