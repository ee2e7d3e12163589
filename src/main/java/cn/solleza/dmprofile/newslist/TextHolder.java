/*
 * Holder for the text-only favorite row. It adds the title view to the inherited tag, source and
 * time views.
 */
package cn.solleza.dmprofile.newslist;

import android.widget.TextView;

class TextHolder extends BaseHolder {
    public TextView title;

    public TextHolder(ArticleListAdapter adapter, TextView title, TextView tag, TextView source, TextView time) {
        super(adapter, tag, source, time);
        this.title = title;
    }
}
