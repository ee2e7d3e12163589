package cn.solleza.dminfo.ui;

import android.support.v4.view.ViewPager;

/**
 * The tab strip's delegate listener. The pager adapter gives a page its visible hint before a
 * newly made page has its view; telling the selected page again lets its onShow load it.
 */
class InfoPageChangeListener implements ViewPager.OnPageChangeListener {
    final InfoContainerFragment fragment;

    InfoPageChangeListener(InfoContainerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        fragment.fragments.get(position).setUserVisibleHint(true);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
