/*
 * Feeds a list view with favorite items and picks one of four row layouts from each item's layout
 * code: 0 for text only, 3 for three pictures, 2 for one big picture, and any other code for one
 * right-hand picture. getView binds a row through bindItemView, which reuses the recycled view
 * when its tag holds the holder class for that layout and otherwise inflates a new row and looks
 * up its child views. getView then attaches an ArticleClickListener and an
 * ArticleLongClickListener, both of which read the package-private context field. For long presses
 * to work, that context must be a FavoriteActivity.
 */
package cn.solleza.dmprofile.newslist;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.solleza.dmprofile.ColorResources;
import cn.solleza.dmprofile.DrawableResources;
import cn.solleza.dmprofile.IdResources;
import cn.solleza.dmprofile.LayoutResources;
import cn.solleza.dmprofile.StringResources;
import cn.solleza.foundation.customview.CjjImageView;
import cn.solleza.projectfoundation.model.FavoriteItem;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ArticleListAdapter extends BaseAdapter {

    /**
     * The list is kept by reference, exactly as the constructor received it. getCount and getItem
     * read it directly, so the caller's later changes show up once notifyDataSetChanged is called.
     */
    private List<FavoriteItem> articles;
    /**
     * This field is package-private so the click listeners can launch links and reach the hosting
     * activity through it. The adapter also uses it to inflate rows and resolve colors.
     */
    Context context;

    public ArticleListAdapter(Context context, List<FavoriteItem> articles) {
        this.context = context;
        this.articles = articles;
    }
    
    /**
     * Returns the row view for one item: either the recycled view refilled, or a newly inflated
     * one. The caller must use the returned view, because the passed view may be replaced. Only
     * getLayout() picks the branch, so codes 4 and 5 and any unknown value all render with the
     * right-picture layout.
     */
    private View bindItemView (View view, ViewGroup container, FavoriteItem article) {
        
        if (article.getLayout() == 0) {
            TextHolder textHolder = null;

            // A recycled view is reused only when its tag is a TextHolder. A null view, or a view
            // from another layout, falls through to inflation.
            if (view != null && view.getTag() instanceof TextHolder) {
                textHolder = (TextHolder) view.getTag();
            } else {
                // Passing attachToRoot false lets the list attach the row itself, while the row
                // still takes its layout params from the container.
                view = LayoutInflater.from(context).inflate(LayoutResources.list_container_text,
                        container,
                        false);

                TextView title = (TextView) view.findViewById(IdResources.articleTitle);
                TextView tag = (TextView) view.findViewById(IdResources.articleTag);
                TextView source = (TextView) view.findViewById(IdResources.articleSource);
                TextView time = (TextView) view.findViewById(IdResources.articleTime);
                textHolder = new TextHolder(this, title, tag, source, time);
            }

            textHolder.title.setText(article.getTitle());
            setTagStyle(textHolder.tag, article.getItemTag());
            textHolder.source.setText(article.getSource());
            textHolder.time.setText(formatTime(article.getIssuedAt()));
        } else if (article.getLayout() == 3) {
            ThreePicHolder threePicHolder = null;

            if (view != null && view.getTag() instanceof ThreePicHolder) {
                threePicHolder = (ThreePicHolder) view.getTag();
            } else {
                view = LayoutInflater.from(context).inflate(LayoutResources.list_container_three_pic,
                        container,
                        false);

                CjjImageView image1 = (CjjImageView) view.findViewById(IdResources.articleImageFst);
                CjjImageView image2 = (CjjImageView) view.findViewById(IdResources.articleImageSnd);
                CjjImageView image3 = (CjjImageView) view.findViewById(IdResources.articleImageThd);
                TextView title = (TextView) view.findViewById(IdResources.articleTitle);
                TextView tag = (TextView) view.findViewById(IdResources.articleTag);
                TextView source = (TextView) view.findViewById(IdResources.articleSource);
                TextView time = (TextView) view.findViewById(IdResources.articleTime);
                threePicHolder = new ThreePicHolder(this,
                        tag,
                        source,
                        time,
                        title,
                        image1,
                        image2,
                        image3);
                // Storing the holder in the tag lets the next recycle of this view skip the
                // findViewById lookups.
                view.setTag(threePicHolder);
            }

            threePicHolder.title.setText(article.getTitle());
            // False is passed for every favorite, so titles here are always drawn in the black,
            // unread color.
            setTitleColor(threePicHolder.title, false);
            setTagStyle(threePicHolder.tag, article.getItemTag());
            threePicHolder.source.setText(article.getSource());
            threePicHolder.time.setText(formatTime(article.getIssuedAt()));
            // image1 gets its placeholder before the size check, so it is set on both paths.
            // image2 and image3 get theirs only when URLs are loaded.
            threePicHolder.image1.setPlaceholder(DrawableResources.ic_default_news_right);
            // Only a list of three or more URLs is loaded; otherwise all three show the
            // placeholder.
            if(article.getPicUrls().size() > 2) {
                // Only the first three URLs are used. For example, a list of five loads indexes 0,
                // 1 and 2 and ignores the rest.
                threePicHolder.image1.loadUrl(article.getPicUrls().get(0));
                threePicHolder.image2.setPlaceholder(DrawableResources.ic_default_news_right);
                threePicHolder.image2.loadUrl(article.getPicUrls().get(1));
                threePicHolder.image3.setPlaceholder(DrawableResources.ic_default_news_right);
                threePicHolder.image3.loadUrl(article.getPicUrls().get(2));
            } else {
                threePicHolder.image1.loadResource(DrawableResources.ic_default_news_right);
                threePicHolder.image2.loadResource(DrawableResources.ic_default_news_right);
                threePicHolder.image3.loadResource(DrawableResources.ic_default_news_right);
            }

        } else if (article.getLayout() == 2) {
        	BigPicHolder bigPicHolder = null;

            if (view != null && view.getTag() instanceof BigPicHolder) {
            	bigPicHolder = (BigPicHolder) view.getTag();
            } else {
                view = LayoutInflater.from(context).inflate(LayoutResources.list_container_big_pic,
                        container,
                        false);

                CjjImageView image = (CjjImageView) view.findViewById(IdResources.articleImage);
                TextView title = (TextView) view.findViewById(IdResources.articleTitle);
                TextView tag = (TextView) view.findViewById(IdResources.articleTag);
                TextView source = (TextView) view.findViewById(IdResources.articleSource);
                TextView time = (TextView) view.findViewById(IdResources.articleTime);
                bigPicHolder = new BigPicHolder(this, title, image, tag, source, time);
                view.setTag(bigPicHolder);
            }

            bigPicHolder.title.setText(article.getTitle());
            setTitleColor(bigPicHolder.title, false);
            setTagStyle(bigPicHolder.tag, article.getItemTag());
            bigPicHolder.source.setText(article.getSource());
            bigPicHolder.time.setText(formatTime(article.getIssuedAt()));
            // This layout uses the big default drawable, unlike the right-hand one that the other
            // picture layouts use.
            bigPicHolder.image.setPlaceholder(DrawableResources.ic_default_news_big);
            // The item must have at least one picture URL, because get(0) on an empty list throws
            // IndexOutOfBoundsException. Only the first URL is shown, even when more are present.
            bigPicHolder.image.loadUrl(article.getPicUrls().get(0));
        } else {
            // Fallback branch for every layout code other than 0, 2 and 3, including 4 and 5.
            RightPicHolder rightPicHolder = null;

            if (view != null && view.getTag() instanceof RightPicHolder) {
                rightPicHolder = (RightPicHolder) view.getTag();
            } else {
                view = LayoutInflater.from(context).inflate(LayoutResources.list_container_right_pic,
                        container,
                        false);

                CjjImageView image = (CjjImageView) view.findViewById(IdResources.articleImage);
                TextView title = (TextView) view.findViewById(IdResources.articleTitle);
                TextView tag = (TextView) view.findViewById(IdResources.articleTag);
                TextView source = (TextView) view.findViewById(IdResources.articleSource);
                TextView time = (TextView) view.findViewById(IdResources.articleTime);
                rightPicHolder = new RightPicHolder(this, image, title, tag, source, time);
                view.setTag(rightPicHolder);
            }

            rightPicHolder.title.setText(article.getTitle());
            rightPicHolder.image.setPlaceholder(DrawableResources.ic_default_news_right);
            // Again at least one URL is required, since get(0) on an empty picture list throws.
            rightPicHolder.image.loadUrl(article.getPicUrls().get(0));
            setTagStyle(rightPicHolder.tag, article.getItemTag());
            rightPicHolder.source.setText(article.getSource());
            rightPicHolder.time.setText(formatTime(article.getIssuedAt()));
        }
        return view;
    }

    /**
     * Formats an epoch-millisecond timestamp for the row. A time in the current calendar year
     * shows as month-day and hour:minute on a 24-hour clock. Any other year, past or future, gets
     * a four-digit year prefix. Only the YEAR fields are compared, so an item from the last day of
     * the previous year already shows its year one day later.
     */
    private String formatTime(long time) {
        Calendar ca = Calendar.getInstance();
        ca.setTime(new Date(time));
        // Reads the device's current time in its default time zone, so the same item can switch
        // format when the year rolls over.
        Calendar today = Calendar.getInstance();
        if (ca.get(Calendar.YEAR) == today.get(Calendar.YEAR)) {
            return DateFormat.format("MM-dd HH:mm", ca).toString();
        } else {
            return DateFormat.format("yyyy-MM-dd HH:mm", ca).toString();
        }
    }

    // tag type 1 hides the label; 4 promoted, 2 hot, 5 special subject, anything else important
    private void setTagStyle(TextView tag, int itemTag) {
        if (itemTag == 1) {
            // GONE rather than INVISIBLE, so the hidden label takes no space in the row.
            tag.setVisibility(View.GONE);
        } else if (itemTag == 4) {
            // Each visible branch sets visibility, background, text and color together. A recycled
            // row may still carry the GONE state or the style of the item it showed before.
            tag.setVisibility(View.VISIBLE);
            tag.setBackgroundResource(DrawableResources.border_blue);
            tag.setText(StringResources.promoted_news);
            tag.setTextColor(context.getResources().getColor(ColorResources.app_blue));
        } else if (itemTag == 2) {
            tag.setVisibility(View.VISIBLE);
            tag.setBackgroundResource(DrawableResources.border_red);
            tag.setText(StringResources.hot_news);
            tag.setTextColor(context.getResources().getColor(ColorResources.app_red));
        } else if (itemTag == 5) {
            tag.setVisibility(View.VISIBLE);
            tag.setBackgroundResource(DrawableResources.border_red);
            tag.setText(StringResources.specific_subject);
            tag.setTextColor(context.getResources().getColor(ColorResources.app_red));
        } else {
            tag.setVisibility(View.VISIBLE);
            tag.setBackgroundResource(DrawableResources.border_blue);
            tag.setText(StringResources.important_news);
            tag.setTextColor(context.getResources().getColor(ColorResources.app_blue));
        }
    }

    /**
     * Both colors are set explicitly, grey for read and black for unread, so a recycled title
     * never keeps its previous item's color.
     */
    private void setTitleColor(TextView title, boolean read) {
        if (read) {
            title.setTextColor(context.getResources().getColor(ColorResources.app_grey));
        } else {
            title.setTextColor(context.getResources().getColor(ColorResources.app_black));
        }
    }

    @Override
    public int getCount() {
        // The size is read live from the shared list. An empty list yields 0, and no rows are
        // requested.
        return articles.size();
    }

    @Override
    public Object getItem(int position) {
        // Positions outside the list throw from List.get.
        return articles.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup container) {
        // Binds the row, then replaces its listeners with ones built for this position, because a
        // recycled view still holds the listeners of the item it last showed.
        FavoriteItem article = articles.get(position);

        view = bindItemView(view, container, article);

        if (article != null) {
            int layout = article.getLayout();
            String link = article.getLink();
            // items with layout 5 or 4 get no click handler
            if (layout != 5 && layout != 4) {
                // A new listener is created on every bind and captures this item's link.
                view.setOnClickListener(new ArticleClickListener(this, link));
            } else {
                // Clearing the listener keeps a recycled row from holding on to a click handler
                // from an earlier clickable item.
                view.setOnClickListener(null);
            }
            // The long-press listener captures the position, not the item, so showDeleteDialog
            // receives the index this row had when it was bound.
            view.setOnLongClickListener(new ArticleLongClickListener(this, position));
        }
        return view;
    }

}
