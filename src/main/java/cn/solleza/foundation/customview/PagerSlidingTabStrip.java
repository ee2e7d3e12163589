/*
 * Builds one TextView tab per page of a ViewPager's adapter inside a horizontal LinearLayout held
 * by this scroll view, and paints the indicator, underline and dividers itself in onDraw.
 * setViewPager must come first: refreshTabs and updateTabStyles read the pager. The
 * package-visible currentPosition and currentPositionOffset decide where onDraw places the
 * indicator, and scrollToChild moves the strip to a tab. Most style setters only store a value,
 * which reaches existing tabs at the next updateTabStyles, called from refreshTabs, scrollToChild
 * and applyTabStyle.
 */
package cn.solleza.foundation.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.solleza.foundation.PagerSlidingTabStripStyleable;

/**
 * A row of tabs, one per page title of a ViewPager, that scrolls with the pager and marks the
 * current page (indicator line, highlighted colour and scale).
 */
public class PagerSlidingTabStrip extends HorizontalScrollView {
    /**
     * Receives the pager's page events after the strip has handled them.
     */
    public ViewPager.OnPageChangeListener delegatePageListener;

    /**
     * Tabs are added in page order, so child i is the tab for page i.
     */
    LinearLayout tabsContainer;
    ViewPager pager;
    /**
     * onDraw fetches this child directly, so it must be a valid tab index whenever there are tabs.
     */
    int currentPosition = 0;
    /**
     * onDraw blends the current tab's edges with the next tab's by this fraction, so 0 puts the
     * indicator exactly on the current tab.
     */
    float currentPositionOffset = 0f;

    private final Paint rectPaint = new Paint();
    private final Paint dividerPaint = new Paint();

    private int indicatorColor = 0xFF666666;
    private int underlineColor = 0x1A000000;
    private int dividerColor = 0x1A000000;
    private boolean shouldExpand = false;
    private boolean textAllCaps = true;
    /**
     * Pixels kept between the strip's left edge and the tab scrolled to; the first tab at offset 0
     * is not shifted by it.
     */
    private int scrollOffset;
    private int indicatorHeight;
    private int underlineHeight;
    private int dividerPadding;
    private int tabPadding;
    private int tabTextSize;
    private int tabTextColor = 0xFF666666;
    private int highlightedTextColor = 0xFF666666;
    private float highlightedScaleFactor = 1f;
    private Typeface tabTypeface = null;
    private int tabTypefaceStyle = Typeface.BOLD;
    private int tabBackgroundResId = 0;
    /**
     * Remembers the last target of scrollToChild so an unchanged target skips scrollTo.
     */
    private int lastScrollX = 0;

    public PagerSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Filling the viewport lets weighted tabs stretch across the whole strip, and clearing
        // willNotDraw is needed because a ViewGroup otherwise skips onDraw and the indicator would
        // never be painted.
        setFillViewport(true);
        setWillNotDraw(false);
        setHorizontalScrollBarEnabled(false);

        tabsContainer = new LinearLayout(context);
        tabsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        DisplayMetrics dm = getResources().getDisplayMetrics();
        // Defaults are given in dp and converted to pixels; the text size uses sp, so it follows
        // the user's font scale.
        scrollOffset = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 52, dm);
        indicatorHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, dm);
        underlineHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, dm);
        dividerPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, dm);
        tabPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, dm);
        tabTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, dm);

        // XML attributes override the defaults above; the highlighted colour and scale factor are
        // not read here and come only from their setters.
        TypedArray a = context.obtainStyledAttributes(attrs, PagerSlidingTabStripStyleable.PagerSlidingTabStrip);
        indicatorColor = a.getColor(PagerSlidingTabStripStyleable.PagerSlidingTabStrip_pstsIndicatorColor, indicatorColor);
        underlineColor = a.getColor(PagerSlidingTabStripStyleable.PagerSlidingTabStrip_pstsUnderlineColor, underlineColor);
        dividerColor = a.getColor(PagerSlidingTabStripStyleable.PagerSlidingTabStrip_pstsDividerColor, dividerColor);
        indicatorHeight = a.getDimensionPixelSize(PagerSlidingTabStripStyleable.PagerSlidingTabStrip_pstsIndicatorHeight, indicatorHeight);
        underlineHeight = a.getDimensionPixelSize(PagerSlidingTabStripStyleable.PagerSlidingTabStrip_pstsUnderlineHeight, underlineHeight);
        dividerPadding = a.getDimensionPixelSize(PagerSlidingTabStripStyleable.PagerSlidingTabStrip_pstsDividerPadding, dividerPadding);
        tabPadding = a.getDimensionPixelSize(PagerSlidingTabStripStyleable.PagerSlidingTabStrip_pstsTabPaddingLeftRight, tabPadding);
        scrollOffset = a.getDimensionPixelSize(PagerSlidingTabStripStyleable.PagerSlidingTabStrip_pstsScrollOffset, scrollOffset);
        tabBackgroundResId = a.getResourceId(PagerSlidingTabStripStyleable.PagerSlidingTabStrip_pstsTabBackground, tabBackgroundResId);
        shouldExpand = a.getBoolean(PagerSlidingTabStripStyleable.PagerSlidingTabStrip_pstsShouldExpand, shouldExpand);
        textAllCaps = a.getBoolean(PagerSlidingTabStripStyleable.PagerSlidingTabStrip_pstsTextAllCaps, textAllCaps);
        // The TypedArray must be recycled after the last read.
        a.recycle();

        rectPaint.setAntiAlias(true);
        rectPaint.setStyle(Paint.Style.FILL);
        dividerPaint.setAntiAlias(true);
        dividerPaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, dm));
    }

    public void setViewPager(ViewPager pager) {
        this.pager = pager;
        // Listeners are added, not replaced, so a second call adds a second listener; the pager
        // needs its adapter already set, since refreshTabs reads it.
        pager.addOnPageChangeListener(new TabPageChangeListener(this));
        refreshTabs();
    }

    /**
     * Builds the tabs again from the adapter's page titles.
     */
    public void refreshTabs() {
        // Old tabs are removed first, so calling this after the adapter's count or titles change
        // leaves one tab per page.
        tabsContainer.removeAllViews();
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(pager.getAdapter().getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setSingleLine();
            tab.setFocusable(true);
            // Each click listener holds its own tab's index.
            tab.setOnClickListener(new TabClickListener(this, i));
            // With shouldExpand each tab gets width 0 and weight 1 and the tabs share the width
            // equally; otherwise a tab is as wide as its text plus padding.
            tabsContainer.addView(tab, shouldExpand ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        currentPosition = pager.getCurrentItem();
        updateTabStyles();
    }

    private void updateTabStyles() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) tabsContainer.getChildAt(i);
            // The highlight follows pager.getCurrentItem(), not currentPosition.
            boolean highlighted = i == pager.getCurrentItem();
            tab.setBackgroundResource(tabBackgroundResId);
            tab.setPadding(tabPadding, 0, tabPadding, 0);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_PX, tabTextSize);
            tab.setTypeface(tabTypeface, tabTypefaceStyle);
            tab.setAllCaps(textAllCaps);
            tab.setTextColor(highlighted ? highlightedTextColor : tabTextColor);
            // Scaling uses the tab's default centre pivot, so a factor above 1 enlarges the tab in
            // place without changing its layout width.
            tab.setScaleX(highlighted ? highlightedScaleFactor : 1f);
            tab.setScaleY(highlighted ? highlightedScaleFactor : 1f);
        }
    }

    /**
     * Scrolls so that the tab at position (moved on by offset pixels) shows, scrollOffset from the
     * left edge, and marks the pager's current tab.
     */
    void scrollToChild(int position, int offset) {
        updateTabStyles();
        // E.g. a tab whose left is 300 px, offset 40 and scrollOffset 52 give 288; tab 0 with
        // offset 0 gives 0, leaving the first tab flush left.
        int newScrollX = tabsContainer.getChildAt(position).getLeft() + offset;
        if (position > 0 || offset > 0) {
            newScrollX -= scrollOffset;
        }
        if (newScrollX != lastScrollX) {
            lastScrollX = newScrollX;
            scrollTo(newScrollX, 0);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (tabsContainer.getChildCount() == 0) {
            return;
        }
        int height = getHeight();
        // With tabs present, currentPosition must be in range or this child is null.
        View currentTab = tabsContainer.getChildAt(currentPosition);
        float left = currentTab.getLeft();
        float right = currentTab.getRight();
        // Between two pages the indicator slides from the current tab towards the next.
        if (currentPositionOffset > 0f && currentPosition < tabsContainer.getChildCount() - 1) {
            View nextTab = tabsContainer.getChildAt(currentPosition + 1);
            // E.g. fraction 0.25, current left 100 and next left 200 give a left edge of 125.
            left = currentPositionOffset * nextTab.getLeft() + (1f - currentPositionOffset) * left;
            right = currentPositionOffset * nextTab.getRight() + (1f - currentPositionOffset) * right;
        }
        rectPaint.setColor(indicatorColor);
        canvas.drawRect(left, height - indicatorHeight, right, height, rectPaint);
        rectPaint.setColor(underlineColor);
        // The underline spans the whole tab row, not just the visible part.
        canvas.drawRect(0, height - underlineHeight, tabsContainer.getWidth(), height, rectPaint);
        dividerPaint.setColor(dividerColor);
        // A divider follows every tab except the last, inset by dividerPadding at top and bottom.
        for (int i = 0; i < tabsContainer.getChildCount() - 1; i++) {
            View tab = tabsContainer.getChildAt(i);
            canvas.drawLine(tab.getRight(), dividerPadding, tab.getRight(), height - dividerPadding, dividerPaint);
        }
    }

    /**
     * Setters without invalidate only store the value; tabs change at the next updateTabStyles.
     */
    public void setAllCaps(boolean textAllCaps) {
        this.textAllCaps = textAllCaps;
    }

    public void setIndicatorHeight(int indicatorHeightPx) {
        this.indicatorHeight = indicatorHeightPx;
        invalidate();
    }

    public void setDividerColor(int dividerColor) {
        this.dividerColor = dividerColor;
        invalidate();
    }

    public void setUnderlineColor(int underlineColor) {
        this.underlineColor = underlineColor;
        invalidate();
    }

    public void setTabBackground(int resId) {
        this.tabBackgroundResId = resId;
    }

    public void setTextColor(int textColor) {
        this.tabTextColor = textColor;
    }

    public void setTextSize(int textSizePx) {
        this.tabTextSize = textSizePx;
    }

    public void setHighlightedScaleFactor(float scaleFactor) {
        this.highlightedScaleFactor = scaleFactor;
    }

    public void setHighlightedTextColor(int textColor) {
        this.highlightedTextColor = textColor;
    }

    public void setTabPaddingLeftRight(int paddingPx) {
        this.tabPadding = paddingPx;
    }

    /**
     * Sets the tabs' typeface and style and applies every tab setting to the tabs built so far.
     */
    public void applyTabStyle(Typeface typeface, int style) {
        this.tabTypeface = typeface;
        this.tabTypefaceStyle = style;
        // updateTabStyles reads the pager, so before setViewPager the style is only stored.
        if (pager != null) {
            updateTabStyles();
        }
    }
}
