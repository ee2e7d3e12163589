/*
 * Serves prebuilt fragments to a ViewPager in list order and titles each page from the channel at
 * the same index, so the two lists must match in length and order.
 */
package cn.solleza.dminfo.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import cn.solleza.projectfoundation.model.Channel;

import java.util.List;

public class ChannelPagerAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> fragments;
    private List<Channel> channels;

    public ChannelPagerAdapter(FragmentManager fragmentManager, List<Fragment> fragments, List<Channel> channels) {
        super(fragmentManager);
        this.fragments = fragments;
        this.channels = channels;
    }

    @Override
    public int getCount() {
        return this.fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return this.fragments.get(position);
    }

    /**
     * Every page is re-created after notifyDataSetChanged, so a rebuilt fragments list replaces
     * the pages.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Indexes channels with the fragment position; a channels list shorter than the fragments
        // list throws IndexOutOfBoundsException here.
        return this.channels.get(position).getChannelName();
    }
}
