/*
 * Draws a row of small circles for a ViewPager, filled for the current page and outlined for the
 * rest, with sizes and colours read once from resources in the constructor. setCount sets how many
 * dots there are, and setViewPager makes this view the pager's page listener so each page
 * selection triggers a redraw.
 */
package cn.solleza.foundation.customview;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

import cn.solleza.foundation.ColorRes;
import cn.solleza.foundation.DimenRes;

/**
 * One dot per page, the current page filled. The pager may count more pages than there are dots
 * (a looping banner), so the current dot is the current item modulo the count.
 */
public class CirclePageIndicator extends View implements ViewPager.OnPageChangeListener {
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private final float gap;
    private ViewPager pager;
    private int count;

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        Resources res = getResources();
        radius = res.getDimension(DimenRes.viewpager_indicator_radius);
        gap = res.getDimension(DimenRes.viewpager_indicator_padding);
        fillPaint.setColor(res.getColor(ColorRes.viewpager_indicator_solid));
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(res.getColor(ColorRes.viewpager_indicator_stroke));
        strokePaint.setStrokeWidth(res.getDimension(DimenRes.viewpager_indicator_stroke_width));
    }

    public void setCount(int count) {
        this.count = count;
        // Width depends on count, so a new count needs a layout pass as well as a redraw.
        requestLayout();
        invalidate();
    }

    public void setViewPager(ViewPager pager) {
        // Registering only when the pager changes keeps a repeated call with the same pager from
        // adding this listener twice.
        if (this.pager != pager) {
            pager.addOnPageChangeListener(this);
        }
        this.pager = pager;
        invalidate();
    }

    /**
     * The dot that shows as current.
     */
    int currentDot() {
        // With no pager or no dots the first dot counts as current, which also avoids a modulo by
        // zero; e.g. item 7 with 3 dots gives dot 1.
        return pager == null || count == 0 ? 0 : pager.getCurrentItem() % count;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Each dot takes 2 * radius and each gap sits between neighbours, plus 2 px matching the 1
        // px left offset used in onDraw; e.g. 3 dots, radius 4, gap 6 give 24 + 12 + 2 = 38 px
        // plus padding.
        int width = (int) Math.ceil(count * 2 * radius + Math.max(0, count - 1) * gap + 2) + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(2 * radius + 2) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cy = getHeight() / 2f;
        for (int i = 0; i < count; i++) {
            float cx = getPaddingLeft() + 1 + radius + i * (2 * radius + gap);
            canvas.drawCircle(cx, cy, radius, i == currentDot() ? fillPaint : strokePaint);
        }
    }

    @Override
    public void onPageSelected(int position) {
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
