/*
 * Holder for the three-picture pushed-news row: the title plus three image views. The adapter
 * fills the images from the first three picture URLs when an item has more than two.
 */
package cn.solleza.dmprofile.newslist;

import android.widget.TextView;

import cn.solleza.foundation.customview.CjjImageView;

class PushThreePicHolder extends PushBaseHolder {
    public TextView title;
    public CjjImageView image1, image2, image3;

    public PushThreePicHolder(PushListAdapter adapter, TextView tag, TextView source, TextView time, TextView title, CjjImageView image1, CjjImageView image2, CjjImageView image3) {
        super(adapter, tag, source, time);
        this.title = title;
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
    }
}
