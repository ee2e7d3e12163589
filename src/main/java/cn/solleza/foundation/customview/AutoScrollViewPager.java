/*
 * Extends ViewPager so it turns pages on a timer. startAutoScroll queues message 0 on a
 * ScrollHandler, which slows the page animation, moves one page through scrollToNext and queues
 * the next tick after interval milliseconds. The pager's private scroller is swapped by reflection
 * for a DurationScroller so page animations can be stretched by a factor. A finger down pauses the
 * timer and the release resumes it, and slideBorderMode decides what a swipe past the first or
 * last page does.
 */
package cn.solleza.foundation.customview;

import android.content.Context;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.Interpolator;

import cn.solleza.foundation.log.AppLogger;

import java.lang.reflect.Field;

/**
 *
 * @info 自动滚动的ViewPager
 */
public class AutoScrollViewPager extends ViewPager {
    private static final String TAG = AutoScrollViewPager.class.getName();
    /**
     * Delay in milliseconds between automatic page changes; ScrollHandler reads it for each
     * reschedule.
     */
    long interval = 3000;
    /**
     * 0 moves backward through pages; any other value moves forward, which getDirection reports as
     * 1.
     */
    private int direction = 1;
    private boolean cycle = true;
    private boolean stopScrollWhenTouch = true;
    /**
     * 0 leaves border swipes to ViewPager, 1 jumps to the mirrored page at a border, 2 lets the
     * parent intercept the gesture.
     */
    private int slideBorderMode = 0;
    private boolean borderAnimation = true;
    private boolean scrolling = false;
    private boolean stoppedByTouch = false;
    private float lastX = 0;
    private float downX = 0;
    private DurationScroller scroller = null;

    private Handler handler;


    public AutoScrollViewPager(Context context) {
        super(context);
        init();
    }

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Removing any pending message 0 first means repeated calls leave a single queued tick.
     */
    final void scheduleNext(long delay) {
        handler.removeMessages(0);
        handler.sendEmptyMessageDelayed(0, delay);
    }

    private void init() {
        handler = new ScrollHandler(this);
        replaceScroller();
    }

    /**
     * Reads ViewPager's private mScroller and static sInterpolator fields; if either lookup
     * throws, the exception is logged, scroller stays null and the pager keeps its own scroller.
     */
    private void replaceScroller() {
        try
        {
            Field scrollerField = ViewPager.class.getDeclaredField("mScroller");
            scrollerField.setAccessible(true);
            Field interpolatorField = ViewPager.class.getDeclaredField("sInterpolator");
            interpolatorField.setAccessible(true);
            scroller = new DurationScroller(this, getContext(), (Interpolator)interpolatorField.get(null));
            scrollerField.set(this, scroller);
        } catch (Exception e) {
            AppLogger.error(TAG, "", e);
        }
    }

    public void startAutoScroll()
    {
        // Needs an adapter; with zero or one page nothing is scheduled and scrolling stays false.
        if (getAdapter().getCount() > 1) {
            scrolling = true;
            scheduleNext(interval);
        }
    }

    public void stopAutoScroll()
    {
        scrolling = false;
        handler.removeMessages(0);
    }

    public void scrollToNext()
    {
        PagerAdapter adapter = getAdapter();
        int item = getCurrentItem();
        if (adapter != null)
        {
            int count = adapter.getCount();
            if (count <= 1) {
                return;
            }
            if (direction == 0) {
                item--;
            } else {
                item++;
            }
            if (item < 0) {
                if (cycle) {
                    // For example, 5 pages, direction 0, on page 0: item becomes -1 and the pager
                    // wraps to page 4.
                    setCurrentItem(count - 1, borderAnimation);
                }
            } else if (item == count)
            {
                // Stepping past the last page wraps to page 0 only when cycle is true; otherwise
                // the pager stays where it is.
                if (cycle) {
                    setCurrentItem(0, borderAnimation);
                }
            } else {
                setCurrentItem(item, true);
            }
        }
    }

    public int getDirection()
    {
        if (direction == 0) {
            return 0;
        }
        return 1;
    }

    public long getInterval()
    {
        return interval;
    }

    public int getSlideBorderMode()
    {
        return slideBorderMode;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        // A touch stops auto-scroll and restores normal scroll speed. On up or cancel, scrolling
        // restarts only if this touch stopped it.
        if (stopScrollWhenTouch) {
            if ((event.getAction() == MotionEvent.ACTION_UP)
                    || (event.getAction() == MotionEvent.ACTION_CANCEL)
                    || (!scrolling))
            {
                if (((event.getAction() == MotionEvent.ACTION_UP)
                        || (event.getAction() == MotionEvent.ACTION_CANCEL))
                        && (stoppedByTouch)) {
                    stoppedByTouch = false;
                    startAutoScroll();
                }
            } else {
                // Resetting the factor to 1 lets the user's own swipe settle at normal speed
                // instead of the slowed speed ScrollHandler set.
                setScrollDurationFactor(1.0D);
                stoppedByTouch = true;
                stopAutoScroll();
            }
        }
        // Example with 5 pages in mode 1: on page 0 a left-to-right swipe (downX < lastX) fails
        // the guard below, and the pager jumps to page 5 - 0 - 1 = 4.
        if ((slideBorderMode == 2)
                || (slideBorderMode == 1))
        {
            lastX = event.getX();
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                downX = lastX;
            }
            int currentItem = getCurrentItem();
            PagerAdapter adapter = getAdapter();
            int count;
            if (adapter == null) {
                count = 0;
            } else {
                count = adapter.getCount();
            }
            // Only an outward swipe at a border skips this return, left-to-right on the first page
            // or right-to-left on the last, along with events that have no horizontal travel
            // there.
            if (((currentItem != 0) || (downX > lastX)) && ((currentItem != count - 1) || (downX < lastX))) {
                return super.onTouchEvent(event);
            }
            if (slideBorderMode == 2) {
                // The parent may now intercept, so an enclosing scrolling container can take the
                // swipe.
                getParent().requestDisallowInterceptTouchEvent(false);
            } else {
                if (count > 1) {
                    setCurrentItem(count - currentItem - 1, borderAnimation);
                }
                getParent().requestDisallowInterceptTouchEvent(true);
            }

            return super.onTouchEvent(event);
        }
        return super.onTouchEvent(event);
    }

    public void setBorderAnimation(boolean animation)
    {
        borderAnimation = animation;
    }

    public void setCycle(boolean cycle)
    {
        this.cycle = cycle;
    }

    public void setDirection(int direction)
    {
        this.direction = direction;
    }

    public void setInterval(long interval)
    {
        this.interval = interval;
    }

    public void setScrollDurationFactor(double scrollFactor)
    {
        // Multiplies every later page-change duration; ScrollHandler sets 3 before each automatic
        // step and a touch resets it to 1.
        scroller.setDurationFactor(scrollFactor);
    }

    public void setSlideBorderMode(int slideBorderMode)
    {
        this.slideBorderMode = slideBorderMode;
    }

    public void setStopScrollWhenTouch(boolean stopScrollWhenTouch)
    {
        this.stopScrollWhenTouch = stopScrollWhenTouch;
    }
}
