/*
 * Turns a map of group titles to article lists into the rows of an expandable list. Group
 * positions index a copy of the map's keys, taken in the constructor and taken again in
 * notifyDataSetChanged. getItemView builds each child row from one of four layouts, chosen by the
 * article's layout number. Rows other than layouts 4 and 5 report taps to
 * SubjectArticleClickListener, which marks the article read and calls notifyDataSetChanged, so the
 * row is rebound with a grey title. Row holders kept as view tags are reused when a recycled row
 * matches the type that is needed.
 */
package cn.solleza.dminfo.adapter;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import cn.solleza.dminfo.ColorResources;
import cn.solleza.dminfo.DrawableResources;
import cn.solleza.dminfo.IdResources;
import cn.solleza.dminfo.LayoutIds;
import cn.solleza.dminfo.StringIds;
import cn.solleza.foundation.customview.CjjImageView;
import cn.solleza.projectfoundation.model.ArticleSummary;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

/**
 * Expandable list adapter. Each group is one key of the map, and its children are that group's
 * articles in list order.
 */
public class SubjectArticleAdapter extends BaseExpandableListAdapter{
	/**
	 * Used to inflate rows and to read colours. It is package-visible, and
	 * SubjectArticleClickListener reads it to launch links.
	 */
	Context context;
    /**
     * Shared with the caller. Added or removed groups show only after notifyDataSetChanged
     * re-reads the keys.
     */
    private Map<String,List<ArticleSummary>> articlesByGroup;
    /**
     * Group position n means the n-th key of articlesByGroup in the map's own iteration order, so
     * the order of groups follows whichever map type the caller passed.
     */
    private List<String> groupTitles = new ArrayList<String>();
    /**
     * articlesByGroup must not be null, because its keys are read right away.
     */
    public SubjectArticleAdapter(Context context, Map<String, List<ArticleSummary>> articlesByGroup) {
        this.context = context;
        this.articlesByGroup = articlesByGroup;
        groupTitles.addAll(articlesByGroup.keySet());
    }

    @Override
    public int getGroupCount() {
        return groupTitles == null ? 0 : groupTitles.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each key must map to a non-null list, and the size of that list is the number of child
        // rows under the group.
        return articlesByGroup.get(groupTitles.get(groupPosition)).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        // The group object is the title string itself, the same value shown in the header.
        return groupTitles.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        TextViewHolder holder;
        // A null convertView means there is no row to recycle, so the header is inflated and its
        // holder stored as the tag, and later calls find the title view without findViewById.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(LayoutIds.layout_subject_group, parent, false);
            TextView titleText = (TextView) convertView.findViewById(IdResources.group_title);
            holder = new TextViewHolder(this, titleText);
            convertView.setTag(holder);
        } else {
            holder = (TextViewHolder) convertView.getTag();
        }
        // StringUtils.isEmpty is true for both null and "", so a group without a name hides the
        // header text instead of showing an empty line.
        if (!StringUtils.isEmpty(groupTitles.get(groupPosition))) {
            holder.textView.setText(groupTitles.get(groupPosition));
            holder.textView.setVisibility(View.VISIBLE);
        } else {
            holder.textView.setVisibility(View.GONE);
        }

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // Finds the article by looking up the group's title in the map, then taking the child
        // position in that group's list.
        ArticleSummary article = articlesByGroup.get(groupTitles.get(groupPosition)).get(childPosition);

        View view = getItemView(convertView, parent, article);
        if (article!=null) {
            int layoutType = article.getLayout();
            String link = article.getLink();
            // Layouts 4 and 5 get no click listener (a recycled row's is cleared), so tapping them
            // neither marks the article read nor opens its link.
            if (layoutType!=5 && layoutType!=4) {
                // The listener captures this article and its link at bind time, so a recycled row
                // acts on the article it currently shows.
                view.setOnClickListener(new SubjectArticleClickListener(this, article, link));
            } else {
                view.setOnClickListener(null);
            }
        }
        return view;
    }



    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Picks a row layout from article.getLayout(): 0 is text only, 3 has three pictures, 2 has one
     * big picture, and any other value, including 4 and 5, has one picture on the right. Each
     * branch reuses convertView only when its tag is the holder type for that layout, and
     * otherwise inflates a new view. For example, a text row handed back for a layout 2 article
     * fails the instanceof check, so a big-picture row is inflated in its place.
     */
    private View getItemView(View convertView, ViewGroup viewGroup, ArticleSummary article) {
        if (article.getLayout()==0) {
            SubjectTextHolder holder;
            if (convertView != null && convertView.getTag() instanceof SubjectTextHolder){
                holder = (SubjectTextHolder) convertView.getTag();
            }else{
                convertView = LayoutInflater.from(context).inflate(LayoutIds.list_container_text, viewGroup, false);
                TextView title = (TextView) convertView.findViewById(IdResources.articleTitle);
                TextView tag = (TextView) convertView.findViewById(IdResources.articleTag);
                TextView source = (TextView) convertView.findViewById(IdResources.articleSource);
                TextView time = (TextView) convertView.findViewById(IdResources.articleTime);
                holder = new SubjectTextHolder(this, title, tag, source, time);
            }
            holder.title.setText(article.getTitle());
            // Read articles get a grey title and unread ones black. The colour is set on every
            // bind because a recycled title may still carry the previous article's colour.
            setTitleColor(holder.title, article.isRead());
            setTagStyle(holder.tagView, article.getItemTag());
            holder.sourceView.setText(article.getSource());
            holder.timeView.setText(formatTime(article.getIssuedAt()));
            return convertView;
        }else if (article.getLayout()== 3){
            SubjectThreePicHolder holder;
            if (convertView != null && convertView.getTag() instanceof SubjectThreePicHolder){
                holder = (SubjectThreePicHolder) convertView.getTag();
            }else{
                convertView = LayoutInflater.from(context).inflate(LayoutIds.list_container_three_pic, viewGroup, false);
                CjjImageView imageFst = (CjjImageView) convertView.findViewById(IdResources.articleImageFst);
                CjjImageView imageSnd = (CjjImageView) convertView.findViewById(IdResources.articleImageSnd);
                CjjImageView imageThd = (CjjImageView) convertView.findViewById(IdResources.articleImageThd);

                TextView title = (TextView) convertView.findViewById(IdResources.articleTitle);
                TextView tag = (TextView) convertView.findViewById(IdResources.articleTag);
                TextView source = (TextView) convertView.findViewById(IdResources.articleSource);
                TextView time = (TextView) convertView.findViewById(IdResources.articleTime);
                holder = new SubjectThreePicHolder(this, tag, source, time, title, imageFst, imageSnd, imageThd);
                convertView.setTag(holder);
            }
            holder.title.setText(article.getTitle());
            setTitleColor(holder.title, article.isRead());
            setTagStyle(holder.tagView, article.getItemTag());
            holder.sourceView.setText(article.getSource());
            holder.timeView.setText(formatTime(article.getIssuedAt()));
            // The first image gets its placeholder before the size check, so it has one in both
            // branches.
            holder.imageFirst.setPlaceholder(DrawableResources.ic_default_news_right);
            // Three or more URLs fill the row and any URL after the third is ignored. With 0, 1 or
            // 2 URLs, all three images show the default drawable instead.
            if (article.getPicUrls().size()>2) {
                holder.imageFirst.loadUrl(article.getPicUrls().get(0));
                holder.imageSecond.setPlaceholder(DrawableResources.ic_default_news_right);
                holder.imageSecond.loadUrl(article.getPicUrls().get(1));
                holder.imageThird.setPlaceholder(DrawableResources.ic_default_news_right);
                holder.imageThird.loadUrl(article.getPicUrls().get(2));
            } else {
                holder.imageFirst.loadResource(DrawableResources.ic_default_news_right);
                holder.imageSecond.loadResource(DrawableResources.ic_default_news_right);
                holder.imageThird.loadResource(DrawableResources.ic_default_news_right);
            }
        }else if (article.getLayout() == 2) {
            SubjectBigPicHolder holder;
            if (convertView != null&& convertView.getTag() instanceof SubjectBigPicHolder) {
                holder = (SubjectBigPicHolder) convertView.getTag();
            } else {
                convertView = LayoutInflater.from(context).inflate(LayoutIds.list_container_big_pic, viewGroup, false);
                CjjImageView image = (CjjImageView) convertView.findViewById(IdResources.articleImage);
                TextView title = (TextView) convertView.findViewById(IdResources.articleTitle);
                TextView tag = (TextView) convertView.findViewById(IdResources.articleTag);
                TextView source = (TextView) convertView.findViewById(IdResources.articleSource);
                TextView time = (TextView) convertView.findViewById(IdResources.articleTime);
                holder = new SubjectBigPicHolder(this, title, image, tag, source, time);
                convertView.setTag(holder);
            }
            holder.title.setText(article.getTitle());
            setTitleColor(holder.title, article.isRead());
            setTagStyle(holder.tagView, article.getItemTag());
            holder.sourceView.setText(article.getSource());
            holder.timeView.setText(formatTime(article.getIssuedAt()));
            holder.image.setPlaceholder(DrawableResources.ic_default_news_big);
            // Only the first URL is shown, so a big-picture article must carry at least one URL
            // for get(0).
            holder.image.loadUrl(article.getPicUrls().get(0));
            return convertView;
        }else{
            SubjectRightPicHolder holder;
            if (convertView != null && convertView.getTag() instanceof SubjectRightPicHolder){
                holder = (SubjectRightPicHolder) convertView.getTag();
            }else {
                convertView = LayoutInflater.from(context).inflate(LayoutIds.list_container_right_pic, viewGroup, false);
                CjjImageView image = (CjjImageView) convertView.findViewById(IdResources.articleImage);
                TextView title = (TextView) convertView.findViewById(IdResources.articleTitle);
                TextView tag = (TextView) convertView.findViewById(IdResources.articleTag);
                TextView source = (TextView) convertView.findViewById(IdResources.articleSource);
                TextView time = (TextView) convertView.findViewById(IdResources.articleTime);
                holder = new SubjectRightPicHolder(this, image, title, tag, source, time);
                convertView.setTag(holder);
            }
            holder.title.setText(article.getTitle());
            setTitleColor(holder.title, article.isRead());
            holder.image.setPlaceholder(DrawableResources.ic_default_news_right);
            // As with the big picture, only the first URL is used, and the list must not be empty.
            holder.image.loadUrl(article.getPicUrls().get(0));
            setTagStyle(holder.tagView, article.getItemTag());
            holder.sourceView.setText(article.getSource());
            holder.timeView.setText(formatTime(article.getIssuedAt()));
            return convertView;
        }
        // Reached only from the three-picture branch, whose block does not return on its own.
        return convertView;
    }

    /**
     * 格式化时间
     */
    private String formatTime(long timeStamp){
        // The timestamp is read as milliseconds since the epoch, and both Calendar instances use
        // the device's default time zone. A time in the current year drops the year and gives
        // month, day, hour and minute. A time from any other year, earlier or later, gets the
        // four-digit year in front.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(timeStamp));
        return calendar.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR)?
                DateFormat.format("MM-dd HH:mm", calendar).toString() : DateFormat.format("yyyy-MM-dd HH:mm", calendar).toString();
    }

    /**
     * Maps the article's tag number to a label. 1 hides the label, 2 and 5 get red borders and
     * text, and 4 and every other value get blue. Every visible branch sets visibility,
     * background, text and colour together, so a recycled view that was hidden or styled for
     * another tag is fully reset.
     */
    private void setTagStyle(TextView textView, int tag){
        if (tag == 1){
            textView.setVisibility(View.GONE);
            return;
        }

        if (tag == 2){
            textView.setVisibility(View.VISIBLE);
            textView.setBackgroundResource(DrawableResources.border_red);
            textView.setText(StringIds.hot_news);
            textView.setTextColor(context.getResources().getColor(ColorResources.app_red));
        }else if(tag == 5){
            textView.setVisibility(View.VISIBLE);
            textView.setBackgroundResource(DrawableResources.border_red);
            textView.setText(StringIds.specific_subject);
            textView.setTextColor(context.getResources().getColor(ColorResources.app_red));
        }else if (tag == 4){
            textView.setVisibility(View.VISIBLE);
            textView.setBackgroundResource(DrawableResources.border_blue);
            textView.setText(StringIds.promoted_news);
            textView.setTextColor(context.getResources().getColor(ColorResources.app_blue));
        }else{
            textView.setVisibility(View.VISIBLE);
            textView.setBackgroundResource(DrawableResources.border_blue);
            textView.setText(StringIds.important_news);
            textView.setTextColor(context.getResources().getColor(ColorResources.app_blue));
        }
    }

    /**
     * 设置题目颜色
     */
    private void setTitleColor(TextView title, boolean isBrowsed){
        // isBrowsed comes from ArticleSummary.isRead(), which SubjectArticleClickListener sets to
        // true when the row is tapped.
        if (isBrowsed){
            title.setTextColor(context.getResources().getColor(ColorResources.app_grey));
        }else{
            title.setTextColor(context.getResources().getColor(ColorResources.app_black));
        }
    }

    @Override
    public void notifyDataSetChanged(){
        // The key list is rebuilt before super.notifyDataSetChanged() so the list redraws with the
        // map's current groups. Clearing it first keeps keys from being counted twice.
        groupTitles.clear();
        groupTitles.addAll(articlesByGroup.keySet());
        super.notifyDataSetChanged();
    }
}
