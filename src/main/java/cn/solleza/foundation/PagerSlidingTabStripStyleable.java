/*
 * Holds the attribute id array for the PagerSlidingTabStrip styleable, together with constants
 * that index into it.
 */
package cn.solleza.foundation;

public final class PagerSlidingTabStripStyleable {
    /**
     * Eleven attribute ids in a fixed order. Each index constant below names one slot, so
     * PagerSlidingTabStrip_pstsTextAllCaps, at 10, is the last entry.
     */
    public static final int[] PagerSlidingTabStrip = new int[]{2130771968, 2130771969, 2130771970, 2130771971,
            2130771972, 2130771973, 2130771974, 2130771975, 2130771976, 2130771977, 2130771978};
    /**
     * The indices run from 0 to 10 with no gaps. Reordering the array without renumbering these
     * would point each name at the wrong attribute.
     */
    public static final int PagerSlidingTabStrip_pstsIndicatorColor = 0;
    public static final int PagerSlidingTabStrip_pstsUnderlineColor = 1;
    public static final int PagerSlidingTabStrip_pstsDividerColor = 2;
    public static final int PagerSlidingTabStrip_pstsIndicatorHeight = 3;
    public static final int PagerSlidingTabStrip_pstsUnderlineHeight = 4;
    public static final int PagerSlidingTabStrip_pstsDividerPadding = 5;
    public static final int PagerSlidingTabStrip_pstsTabPaddingLeftRight = 6;
    public static final int PagerSlidingTabStrip_pstsScrollOffset = 7;
    public static final int PagerSlidingTabStrip_pstsTabBackground = 8;
    public static final int PagerSlidingTabStrip_pstsShouldExpand = 9;
    public static final int PagerSlidingTabStrip_pstsTextAllCaps = 10;
}
