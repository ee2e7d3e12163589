/*
 * Hosts one ChannelListFragment per navigator channel in a ViewPager, with a styled tab strip
 * above it. channels and fragments are rebuilt together from ChannelStore. These same list objects
 * were handed to ChannelPagerAdapter, so they are cleared and refilled in place before
 * notifyDataSetChanged. ChannelsResetEvent returns to the first page, IntHolder switches to a page
 * after 300 ms, and CounterHolder reloads and selects the page in its value. Events are received
 * from onCreateView until onDestroyView.
 */
package cn.solleza.dminfo.ui;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.solleza.dminfo.R;
import cn.solleza.dminfo.adapter.ChannelPagerAdapter;
import cn.solleza.foundation.customview.PagerSlidingTabStrip;
import cn.solleza.foundation.util.Utils;
import cn.solleza.projectfoundation.misc.ChannelsResetEvent;
import cn.solleza.projectfoundation.misc.CounterHolder;
import cn.solleza.projectfoundation.misc.IntHolder;
import cn.solleza.projectfoundation.model.Channel;
import cn.solleza.projectfoundation.store.ChannelStore;
import cn.solleza.projectfoundation.ui.BaseFragment;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class InfoContainerFragment extends BaseFragment {
    private PagerSlidingTabStrip tabStrip;
    private ChannelPagerAdapter pagerAdapter;

    ViewPager contentPager;
    /**
     * Entry i is always built for channels entry i, because rebuildFragments walks the channels
     * list in order.
     */
    List<Fragment> fragments = new ArrayList<Fragment>();
    private List<Channel> channels = new ArrayList<Channel>();

    private View.OnClickListener addChannelListener = new ChannelManageClickListener(this);

    private ViewPager.OnPageChangeListener pageChangeListener = new InfoPageChangeListener(this);

    private void styleTabStrip(PagerSlidingTabStrip pst) {
        pst.setAllCaps(false);
        // With a zero-height indicator, the current tab is marked only by the 1.1 text scale and
        // the highlighted colour.
        pst.setIndicatorHeight(0);
        pst.setDividerColor(getResources().getColor(android.R.color.transparent));
        pst.setUnderlineColor(getResources().getColor(android.R.color.transparent));
        pst.setTabBackground(R.color.app_red);
        pst.setTextColor(getResources().getColor(R.color.default_navigation_title));
        // Sizes are given in dp and converted to pixels for the current display.
        pst.setTextSize(Utils.dpToPx(getActivity(), 17));
        pst.setHighlightedScaleFactor(1.1F);
        pst.setHighlightedTextColor(getResources().getColor(R.color.highlighted_navigation_title));
        pst.setTabPaddingLeftRight(Utils.dpToPx(getActivity(), 10));

        pst.applyTabStyle(null, 0);
    }

    /**
     * Builds a new fragment for each channel on every call. The previous instances are dropped
     * from the list.
     */
    private void rebuildFragments() {
        fragments.clear();
        for (Channel navigator : channels) {
            fragments.add(new ChannelListFragment(navigator));
        }
    }

    /**
     * Cleared and refilled in place rather than replaced, because the pager adapter holds this
     * list object.
     */
    private void reloadChannels() {
        List<Channel> navigators = ChannelStore.getInstance().getNavigators();
        channels.clear();
        channels.addAll(navigators);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.layout_info_container, container, false);

        reloadChannels();

        // Set up even with no channels yet, so that ChannelsResetEvent can fill the pages later.
        tabStrip = (PagerSlidingTabStrip) rootView.findViewById(R.id.info_navigation);
        styleTabStrip(tabStrip);

        contentPager = (ViewPager) rootView.findViewById(R.id.info_content_pager);

        rebuildFragments();

        pagerAdapter = new ChannelPagerAdapter(getActivity().getSupportFragmentManager(), fragments, channels);
        contentPager.setAdapter(pagerAdapter);
        tabStrip.setViewPager(contentPager);
        tabStrip.delegatePageListener = pageChangeListener;

        if (!channels.isEmpty()) {
            // The first fragment's visible setup runs 700 ms later, and only when at least one
            // channel exists.
            new Handler().postDelayed(new FirstFragmentVisibleRunnable(this), 700);
        }

        rootView.findViewById(R.id.info_add_channel).setOnClickListener(addChannelListener);

        EventBus.getDefault().register(this);

        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        EventBus.getDefault().unregister(this);
    }

    /**
     * Returns to the first page and scrolls the tabs to the start.
     */
    public void onEvent(ChannelsResetEvent resetEvent) {

        reloadChannels();
        rebuildFragments();

        pagerAdapter.notifyDataSetChanged();
        tabStrip.refreshTabs();
        contentPager.setCurrentItem(0);
        tabStrip.scrollTo(0, 0);

        if (!fragments.isEmpty()) {
            // Page 0 is marked visible to the user after the rebuild.
            fragments.get(0).setUserVisibleHint(true);
        }
    }

    public void onEvent(IntHolder index) {
        // Only indexes inside the channel list are acted on. With 3 channels, 0 to 2 switch pages
        // after 300 ms, while 3 or -1 are ignored.
        if (index.value < channels.size() && index.value >= 0) {

            new Handler().postDelayed(new SetCurrentPageRunnable(this, index), 300);

        }
    }

    /**
     * Like the reset event, but the page selected is navCounter.value, not 0, and that value is
     * not range-checked here. The visible hint still goes to fragment 0.
     */
    public void onEvent(CounterHolder navCounter) {
        reloadChannels();
        rebuildFragments();

        pagerAdapter.notifyDataSetChanged();
        tabStrip.refreshTabs();
        tabStrip.scrollTo(0, 0);
        contentPager.setCurrentItem(navCounter.value);

        if (!fragments.isEmpty()) {
            fragments.get(0).setUserVisibleHint(true);
        }
    }

}
