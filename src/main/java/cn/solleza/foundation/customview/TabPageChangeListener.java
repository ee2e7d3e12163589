/*
 * Keeps a tab strip in step with its ViewPager. Scroll events update the strip's current position
 * and offset, scroll the strip and redraw it, and every event is passed on to the strip's delegate
 * listener when one is set.
 */
package cn.solleza.foundation.customview;

import android.support.v4.view.ViewPager;

class TabPageChangeListener implements ViewPager.OnPageChangeListener {
    final PagerSlidingTabStrip tabStrip;

    TabPageChangeListener(PagerSlidingTabStrip tabStrip) {
        this.tabStrip = tabStrip;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // A pager with no pages yet reports page 0, which has no tab until refreshTabs.
        if (tabStrip.tabsContainer.getChildAt(position) == null) {
            return;
        }
        tabStrip.currentPosition = position;
        tabStrip.currentPositionOffset = positionOffset;
        // The scroll distance is the page offset times the current tab's width, so an offset of
        // 0.5 on a 200px tab scrolls 100px past that tab.
        tabStrip.scrollToChild(position, (int) (positionOffset * tabStrip.tabsContainer.getChildAt(position).getWidth()));

        tabStrip.invalidate();

        if (tabStrip.delegatePageListener != null) {
            tabStrip.delegatePageListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            // When scrolling stops, the strip snaps to the current page's tab with zero offset.
            tabStrip.scrollToChild(tabStrip.pager.getCurrentItem(), 0);
        }

        if (tabStrip.delegatePageListener != null) {
            tabStrip.delegatePageListener.onPageScrollStateChanged(state);
        }
    }

    @Override
    public void onPageSelected(int position) {
        if (tabStrip.delegatePageListener != null) {
            tabStrip.delegatePageListener.onPageSelected(position);
        }
    }
}
