/*
 * Handles message 0 from AutoScrollViewPager: sets a three-times-slower page animation, moves one
 * page and queues the next tick, so scrolling repeats until stopped.
 */
package cn.solleza.foundation.customview;

import android.os.Handler;
import android.os.Message;

/**
 * 
 * @info 滑动处理
 */
class ScrollHandler extends Handler {
	final AutoScrollViewPager pager;

	ScrollHandler(AutoScrollViewPager autoViewPager) {
		super();
		this.pager = autoViewPager;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
			case 0:
				pager.setScrollDurationFactor(3.0D);
				pager.scrollToNext();
				pager.scheduleNext(pager.interval);
			default:
				break;
		}
	}
}
