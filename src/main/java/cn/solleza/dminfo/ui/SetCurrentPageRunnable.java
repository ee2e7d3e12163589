/*
 * Selects the pager page whose index the holder carries; the value is read when run, so a value
 * set after posting is the one used.
 */
package cn.solleza.dminfo.ui;

import cn.solleza.projectfoundation.misc.IntHolder;

/**
 * Selects the page the channel manager asked for.
 */
class SetCurrentPageRunnable implements Runnable {
    final InfoContainerFragment fragment;
    final IntHolder index;

    SetCurrentPageRunnable(InfoContainerFragment fragment, IntHolder index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public void run() {
        fragment.contentPager.setCurrentItem(index.value);
    }
}
