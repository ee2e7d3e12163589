package cn.solleza.dminfo.ui;

import android.view.View;

/**
 * The "no more" footer and the last-read row: back to the top and load the latest items.
 */
class RefreshClickListener implements View.OnClickListener {
    final ChannelListFragment fragment;

    RefreshClickListener(ChannelListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.listView.getRefreshableView().setSelection(0);
        new ChannelItemRefreshTask(fragment).run();
    }
}
