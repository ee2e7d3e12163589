/*
 * Holder for the text-only pushed-news row. It adds the title view to the inherited tag, source
 * and time views.
 */
package cn.solleza.dmprofile.newslist;

import android.widget.TextView;

class PushTextHolder extends PushBaseHolder {
    public TextView title;

    public PushTextHolder(PushListAdapter adapter, TextView title, TextView tag, TextView source, TextView time) {
        super(adapter, tag, source, time);
        this.title = title;
    }
}
