/*
 * Opens the link of the banner behind a tapped pager page, reading the banner list and context
 * straight from the adapter's package-private fields.
 */
package cn.solleza.dminfo.adapter;

import android.view.View;

import cn.solleza.projectfoundation.ModuleLauncher;

class BannerClickListener implements View.OnClickListener {
    final BannerPagerAdapter adapter;
    final int position;

    BannerClickListener(BannerPagerAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Modulo turns the pager's virtual index into a list index: with 3 banners, position 7
        // opens banner 1.
        ModuleLauncher.getInstance().launch(adapter.context, adapter.banners.get(position % adapter.banners.size()).getLink());
    }
}
