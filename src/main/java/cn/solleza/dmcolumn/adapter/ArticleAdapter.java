/*
 * Turns a list of ColumnArticle objects into list rows, choosing one of four row templates from
 * each article's layout code and filling in the title, tag label, source, publish time and
 * pictures. getView calls bindView to reuse or inflate the row, then attaches an
 * ArticleClickListener that carries this adapter, the article and its link. That listener sets the
 * article's read flag and calls notifyDataSetChanged, so the next bindView greys the title through
 * applyReadStyle; the read state lives on the ColumnArticle objects in the caller's list.
 * formatTime and applyTagStyle turn the raw timestamp and tag code into display text and styling.
 */
package cn.solleza.dmcolumn.adapter;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.solleza.dmcolumn.ColorRes;
import cn.solleza.dmcolumn.DrawableRes;
import cn.solleza.dmcolumn.IdRes;
import cn.solleza.dmcolumn.LayoutRes;
import cn.solleza.dmcolumn.StringIds;
import cn.solleza.foundation.customview.CjjImageView;
import cn.solleza.projectfoundation.model.ColumnArticle;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ArticleAdapter extends BaseAdapter {

    /**
     * Package-private so ArticleClickListener can read adapter.context when it launches a link.
     */
    Context context;

    /**
     * This is the caller's list itself, not a copy, so the caller's adds or removals appear only
     * after notifyDataSetChanged, and a null list makes getCount throw.
     */
    private List<ColumnArticle> articles;

    public ArticleAdapter(Context context, List<ColumnArticle> articles) {
        this.context = context;
        this.articles = articles;
    }

    /**
     * Returns the row to show, reusing v only when its tag already holds the holder type for this
     * article's template; a null v, or a recycled row built for another template, leads to a
     * freshly inflated layout. Layout code 0 selects the text row, 3 the three-picture row, 2 the
     * big-picture row, and any other code, including 1, 4 and 5, the right-picture row.
     */
    private View bindView(View v, ViewGroup parent, ColumnArticle item) {
        if (item.getLayout() == 0) {
            TextHolder holder;
            if (v != null && v.getTag() instanceof TextHolder) {
                holder = (TextHolder) v.getTag();
            } else {
                v = LayoutInflater.from(context).inflate(LayoutRes.list_container_text, parent, false);
                TextView titleView = (TextView) v.findViewById(IdRes.articleTitle);
                TextView articleTag = (TextView) v.findViewById(IdRes.articleTag);
                TextView source = (TextView) v.findViewById(IdRes.articleSource);
                TextView time = (TextView) v.findViewById(IdRes.articleTime);
                holder = new TextHolder(titleView, articleTag, source, time);
            }
            // Every field is rewritten on each bind because a recycled row still shows the
            // previous article's values.
            holder.titleView.setText(item.getTitle());
            applyReadStyle(holder.titleView, item.isRead());
            applyTagStyle(holder.tagView, item.getItemTag());
            holder.sourceView.setText(item.getSource());
            holder.timeView.setText(formatTime(item.getIssuedAt()));
        } else if (item.getLayout() == 3) {
            ThreePicHolder holder;
            if (v != null && v.getTag() instanceof ThreePicHolder) {
                holder = (ThreePicHolder) v.getTag();
            } else {
                v = LayoutInflater.from(context).inflate(LayoutRes.list_container_three_pic, parent, false);
                CjjImageView article_image_one = (CjjImageView) v.findViewById(IdRes.articleImageFst);
                CjjImageView article_image_two = (CjjImageView) v.findViewById(IdRes.articleImageSnd);
                CjjImageView article_image_three = (CjjImageView) v.findViewById(IdRes.articleImageThd);

                TextView titleView = (TextView) v.findViewById(IdRes.articleTitle);
                TextView articleTag = (TextView) v.findViewById(IdRes.articleTag);
                TextView source = (TextView) v.findViewById(IdRes.articleSource);
                TextView time = (TextView) v.findViewById(IdRes.articleTime);

                holder = new ThreePicHolder(articleTag, source, time, titleView, article_image_one, article_image_two, article_image_three);
                v.setTag(holder);
            }
            holder.titleView.setText(item.getTitle());
            applyReadStyle(holder.titleView, item.isRead());
            applyTagStyle(holder.tagView, item.getItemTag());
            holder.sourceView.setText(item.getSource());
            holder.timeView.setText(formatTime(item.getIssuedAt()));
            // With fewer than three URLs all three show the placeholder, so a reused row does not
            // keep a previous image.
            holder.imageView1.setPlaceholder(DrawableRes.ic_default_news_right);
            // More than two URLs means at least three; with four URLs, for example, the first
            // three load in order and the fourth is ignored.
            if (item.getPicUrls().size() > 2) {
                holder.imageView1.loadUrl(item.getPicUrls().get(0));
                holder.imageView2.setPlaceholder(DrawableRes.ic_default_news_right);
                holder.imageView2.loadUrl(item.getPicUrls().get(1));
                holder.imageView3.setPlaceholder(DrawableRes.ic_default_news_right);
                holder.imageView3.loadUrl(item.getPicUrls().get(2));
            } else {
                holder.imageView1.loadResource(DrawableRes.ic_default_news_right);
                holder.imageView2.loadResource(DrawableRes.ic_default_news_right);
                holder.imageView3.loadResource(DrawableRes.ic_default_news_right);
            }
        } else if (item.getLayout() == 2) {
            BigPicHolder holder;
            if (v != null && v.getTag() instanceof BigPicHolder) {
                holder = (BigPicHolder) v.getTag();
            } else {
                v = LayoutInflater.from(context).inflate(LayoutRes.list_container_big_pic, parent, false);
                CjjImageView articleImage = (CjjImageView) v.findViewById(IdRes.articleImage);

                TextView titleView = (TextView) v.findViewById(IdRes.articleTitle);
                TextView articleTag = (TextView) v.findViewById(IdRes.articleTag);
                TextView source = (TextView) v.findViewById(IdRes.articleSource);
                TextView time = (TextView) v.findViewById(IdRes.articleTime);

                holder = new BigPicHolder(titleView, articleImage, articleTag, source, time);
                v.setTag(holder);
            }
            holder.titleView.setText(item.getTitle());
            applyReadStyle(holder.titleView, item.isRead());
            applyTagStyle(holder.tagView, item.getItemTag());
            holder.sourceView.setText(item.getSource());
            holder.timeView.setText(formatTime(item.getIssuedAt()));
            // The big-picture template needs at least one URL, because get(0) on an empty picUrls
            // list throws IndexOutOfBoundsException before the row is returned.
            holder.imageView.setPlaceholder(DrawableRes.ic_default_news_big);
            holder.imageView.loadUrl(item.getPicUrls().get(0));
        } else {
            // The fallback template, also used for layout codes 4 and 5, which getView leaves
            // without a click listener.
            RightPicHolder holder;
            if (v != null && v.getTag() instanceof RightPicHolder) {
                holder = (RightPicHolder) v.getTag();
            } else {
                v = LayoutInflater.from(context).inflate(LayoutRes.list_container_right_pic, parent, false);
                CjjImageView articleImage = (CjjImageView) v.findViewById(IdRes.articleImage);
                TextView titleView = (TextView) v.findViewById(IdRes.articleTitle);
                TextView articleTag = (TextView) v.findViewById(IdRes.articleTag);
                TextView source = (TextView) v.findViewById(IdRes.articleSource);
                TextView time = (TextView) v.findViewById(IdRes.articleTime);
                holder = new RightPicHolder(articleImage, titleView, articleTag, source, time);
                v.setTag(holder);
            }
            holder.titleView.setText(item.getTitle());
            applyReadStyle(holder.titleView, item.isRead());
            holder.imageView.setPlaceholder(DrawableRes.ic_default_news_right);
            // Like the big-picture row, this expects picUrls to have an entry at index 0.
            holder.imageView.loadUrl(item.getPicUrls().get(0));
            applyTagStyle(holder.tagView, item.getItemTag());
            holder.sourceView.setText(item.getSource());
            holder.timeView.setText(formatTime(item.getIssuedAt()));
        }
        return v;
    }

    /**
     * Formats a millisecond timestamp in the device's default time zone and drops the year when it
     * matches the current year: a time from this year renders as month-day hour:minute, and one
     * from any other year gets a four-digit year in front. The comparison is by calendar year
     * only, so a time from late last year still prints its year even if it is only hours old.
     */
    private String formatTime(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(time));

        if (calendar.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR)) {
            return DateFormat.format("MM-dd HH:mm", calendar).toString();
        } else {
            return DateFormat.format("yyyy-MM-dd HH:mm", calendar).toString();
        }

    }

    /**
     * Maps the tag code to the label beside the title: 1 hides it, 2 and 5 get a red border and
     * red text, and 4 or any unlisted code (0 or 3, for example) get a blue border and blue text.
     * Every visible branch sets VISIBLE again because a recycled row may have been hidden by tag 1
     * earlier.
     */
    private void applyTagStyle(TextView textView, int articleTag) {
        if (articleTag == 1) {
            textView.setVisibility(View.GONE);
        } else if (articleTag == 4) {
            textView.setVisibility(View.VISIBLE);
            textView.setBackgroundResource(DrawableRes.border_blue);
            textView.setText(StringIds.promoted_news);
            textView.setTextColor(context.getResources().getColor(ColorRes.app_blue));
        } else if (articleTag == 2) {
            textView.setVisibility(View.VISIBLE);
            textView.setBackgroundResource(DrawableRes.border_red);
            textView.setText(StringIds.hot_news);
            textView.setTextColor(context.getResources().getColor(ColorRes.app_red));
        }else if (articleTag == 5) {
            textView.setVisibility(View.VISIBLE);
            textView.setBackgroundResource(DrawableRes.border_red);
            textView.setText(StringIds.specific_subject);
            textView.setTextColor(context.getResources().getColor(ColorRes.app_red));
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setBackgroundResource(DrawableRes.border_blue);
            textView.setText(StringIds.important_news);
            textView.setTextColor(context.getResources().getColor(ColorRes.app_blue));
        }
    }

    /**
     * Sets the title colour on every bind, grey once read and black otherwise, so a recycled row
     * never keeps the previous article's colour.
     */
    private void applyReadStyle(TextView titleView, boolean read) {
        if (read) {
            titleView.setTextColor(context.getResources().getColor(ColorRes.app_grey));
        } else {
            titleView.setTextColor(context.getResources().getColor(ColorRes.app_black));
        }
    }

    @Override
    public int getCount() {
        return articles.size();
    }

    @Override
    public Object getItem(int position) {
        return articles.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so item ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // Throws for a position outside the list.
        ColumnArticle article = articles.get(position);
        View v = bindView(view, parent, article);

        if (article != null) {
            final int articleStyle = article.getLayout();
            final String url = article.getLink();

            // Rows with layout code 4 or 5 get no click listener (a recycled row loses its old one);
            // all others open the article link.
            if (articleStyle != 5&&articleStyle != 4) {
                // A new listener is built on each bind, so it always refers to the article this
                // row now shows.
                v.setOnClickListener(new ArticleClickListener(this, article, url));
            } else {
                v.setOnClickListener(null);
            }
        }
        return v;
    }
}
