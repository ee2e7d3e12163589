/*
 * Checks ArticleListAdapter one row at a time. row() puts a single Article into a fresh
 * ChannelPage, passes showTime to the adapter's constructor and asks for view 0. article() sets
 * the title, layout and an equal fetch and issue time, so the two time modes differ only in the
 * label format they produce. The tests cover the relative and dated time labels and the views
 * chosen for unknown, three-picture and group layouts.
 */
package cn.solleza.dminfo.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import cn.solleza.dminfo.R;
import cn.solleza.projectfoundation.model.Article;
import cn.solleza.projectfoundation.model.ChannelPage;
import stubserver.StubServer;
import testsupport.AppTest;

public class ArticleListAdapterTest extends AppTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private View row(boolean showTime, Article article) {
        ChannelPage page = new ChannelPage();
        page.getChannelItems().add(article);
        // A null convertView offers no recycled row, so each call gets a newly built view.
        return new ArticleListAdapter(context, page, showTime).getView(0, null, new FrameLayout(context));
    }

    private static Article article(int layout, long time) {
        Article a = new Article();
        a.setTitle("t");
        a.setLayout(layout);
        a.setFetchTime(time);
        // Both times are set to the same instant, so either mode reads the same moment.
        a.setIssuedAt(time);
        return a;
    }

    private String timeLabels(boolean showTime, long... times) {
        List<String> labels = new ArrayList<>();
        for (long t : times) {
            // Each time gets its own one-item adapter and row, so the labels cannot affect each
            // other.
            labels.add(((TextView) row(showTime, article(0, t)).findViewById(R.id.articleTime)).getText().toString());
        }
        return labels.toString();
    }

    @Test
    public void timeLabelsAreRelativeForADayThenDatesWithTheYearOnlyWhenNotThisYear() {
        long now = System.currentTimeMillis();
        Calendar lastYear = Calendar.getInstance();
        // Calendar.set leaves the seconds as they were, which the minute-level date format does
        // not show. June 15 of last year at 09:05 is more than a day old and in another year, so
        // it takes the dated form with the year.
        lastYear.set(lastYear.get(Calendar.YEAR) - 1, Calendar.JUNE, 15, 9, 5);
        // Worked cases for the assertion below. A future time (now + 1 min) and 30 s ago both read
        // 刚刚. Now minus 5 min 999 ms reads 5分钟前, and minus 3 h 999 ms reads 3小时前. One minute short
        // of a full day still reads 23小时前. The showTime row adds the hour and minute, 09:05, to
        // the date.
        int year = lastYear.get(Calendar.YEAR);
        // Feeds show the fetch time: relative up to a day.
        assertEquals("[刚刚, 刚刚, 5分钟前, 3小时前, 23小时前, " + year + "-06-15]",
                timeLabels(false, now + 60_000, now - 30_000, now - 5 * 60_000 - 999, now - 3 * 3600_000 - 999,
                        now - 24 * 3600_000 + 60_000, lastYear.getTimeInMillis()));
        // "我的栏目" shows the issue time with the hour.
        assertEquals("[" + year + "-06-15 09:05]", timeLabels(true, lastYear.getTimeInMillis()));
    }

    @Test
    public void unknownLayoutsShowARightPictureAndGroupsAndThreePictureRowsNeedNotAllPictures() {
        // Layout 9 is an unknown kind. With one picture URL it is expected to give a horizontal
        // LinearLayout holding articleImage, the shape NewsHomeTest's kind() calls "right".
        Article unknown = article(9, 0);
        List<String> pics = new ArrayList<>();
        pics.add(StubServer.state().base + "/pics/news1.png");
        unknown.setPicUrls(pics);
        View right = row(false, unknown);
        assertEquals(LinearLayout.HORIZONTAL, ((LinearLayout) right).getOrientation());
        assertNotNull(right.findViewById(R.id.articleImage));

        // Layout 3 is given a single picture URL and still builds the three-picture row, including
        // its third image view.
        Article three = article(3, 0);
        three.setPicUrls(pics);
        assertNotNull(row(false, three).findViewById(R.id.articleImageThd));

        // Layout 5 is a group row. Its title 基金 appears inside the more-info text, and with no
        // sub-items set, the sub-item container stays empty.
        Article group = article(5, 0);
        group.setTitle("基金");
        View row = row(false, group);
        assertEquals("频道", ((TextView) row.findViewById(R.id.groupBanner)).getText().toString());
        assertEquals("更多基金资讯", ((TextView) row.findViewById(R.id.moreInfo)).getText().toString());
        assertEquals(0, ((LinearLayout) row.findViewById(R.id.subItemContainer)).getChildCount());
    }
}
