package cn.solleza.dminfo.adapter;

import android.widget.TextView;

class ThreeTextViewHolder {
    final SubjectArticleAdapter owner;
    public TextView summaryText;
    public TextView titleText;
    public TextView timeText;

    /**
     * Argument order is title, summary, time, which differs from the order the fields are declared
     * in.
     */
    public ThreeTextViewHolder(SubjectArticleAdapter adapter, TextView tv1, TextView tv2, TextView tv3) {
        this.owner = adapter;
        this.titleText = tv1;
        this.summaryText = tv2;
        this.timeText = tv3;
    }

}
