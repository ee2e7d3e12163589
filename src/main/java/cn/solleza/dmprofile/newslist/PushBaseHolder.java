/*
 * Holds the tag, source and time TextViews that every pushed-news row layout shares.
 * PushListAdapter refills them on each bind.
 */
package cn.solleza.dmprofile.newslist;

import android.widget.TextView;

class PushBaseHolder {
    public TextView tag;
    public TextView source;
    public TextView time;

    public PushBaseHolder(PushListAdapter adapter, TextView tag, TextView source, TextView time) {
        this.tag = tag;
        this.source = source;
        this.time = time;
    }
}
