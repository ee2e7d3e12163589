package cn.solleza.dminfo.ui;

/**
 * Shows the first page once it has its view, so that its onShow loads the feed (unless another
 * page was chosen meanwhile).
 */
class FirstFragmentVisibleRunnable implements Runnable {
    final InfoContainerFragment fragment;

    FirstFragmentVisibleRunnable(InfoContainerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.contentPager.getCurrentItem() == 0) {
            fragment.fragments.get(0).setUserVisibleHint(true);
        }
    }
}
