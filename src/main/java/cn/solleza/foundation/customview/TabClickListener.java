/*
 * Click listener bound to one tab index that jumps the strip's pager straight to that page without
 * smooth scrolling.
 */
package cn.solleza.foundation.customview;

import android.view.View;

class TabClickListener implements View.OnClickListener {
    final PagerSlidingTabStrip tabStrip;
    final int position;

    TabClickListener(PagerSlidingTabStrip tabStrip, int position) {
        this.tabStrip = tabStrip;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        tabStrip.pager.setCurrentItem(position, false);
    }
}
