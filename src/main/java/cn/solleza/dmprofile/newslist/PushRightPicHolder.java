/*
 * Holder for the right-picture pushed-news row, which is used for every layout code other than 0,
 * 2 and 3. It adds the image and title views.
 */
package cn.solleza.dmprofile.newslist;

import android.widget.TextView;

import cn.solleza.foundation.customview.CjjImageView;

class PushRightPicHolder extends PushBaseHolder {
    public CjjImageView image;
    public TextView title;

    public PushRightPicHolder(PushListAdapter adapter, CjjImageView image, TextView title, TextView tag, TextView source, TextView time) {
        super(adapter, tag, source, time);
        this.image = image;
        this.title = title;
    }
}
