/*
 * Holder for the big-picture pushed-news row. It keeps the title and the single image view beside
 * the inherited tag, source and time views, and it is stored as the row's tag.
 */
package cn.solleza.dmprofile.newslist;

import android.widget.TextView;

import cn.solleza.foundation.customview.CjjImageView;

class PushBigPicHolder extends PushBaseHolder {
    public TextView title;
    public CjjImageView image;

    public PushBigPicHolder(PushListAdapter adapter, TextView title, CjjImageView image, TextView tag, TextView source, TextView time) {
        super(adapter, tag, source, time);
        this.title = title;
        this.image = image;
    }
}
