/*
 * Holder for the big-picture favorite row. It adds the title TextView and the single image view to
 * the shared tag, source and time views.
 */
package cn.solleza.dmprofile.newslist;

import android.widget.TextView;

import cn.solleza.foundation.customview.CjjImageView;

class BigPicHolder extends BaseHolder {
    public TextView title;
    public CjjImageView image;

    public BigPicHolder(ArticleListAdapter adapter, TextView title, CjjImageView image, TextView tag, TextView source, TextView time) {
        super(adapter, tag, source, time);
        this.title = title;
        this.image = image;
    }
}
