/*
 * Scroller that stretches every startScroll duration by a settable factor, which
 * AutoScrollViewPager uses to slow page animations.
 */
package cn.solleza.foundation.customview;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

/**
 * 
 * @info 持续滚动
 */
public class DurationScroller extends Scroller {
	private double durationFactor = 1.0D;
	final AutoScrollViewPager pager;

	public DurationScroller(AutoScrollViewPager autoViewPager, Context context, Interpolator interpolator) {
		super(context, interpolator);

		this.pager = autoViewPager;
	}

	public void setDurationFactor(double durationFactor) {
		this.durationFactor = durationFactor;
	}

	@Override
	public void startScroll(int startX, int startY, int dx, int dy, int duration)
	{
		// E.g. factor 3 turns a 200 ms scroll into 600 ms; the int cast drops any fraction.
		super.startScroll(startX, startY, dx, dy, (int)(duration * durationFactor));
	}
}
