/*
 * Feeds a list with search results from one HomeFeedResponse: channel rows come first, then
 * article rows. getView picks the kind of row by position, binds channel rows itself and hands
 * articles to bindArticleView. bindArticleView chooses one of five row layouts from the article's
 * layout code. Times go through formatTime, which shows either relative age or a full date and
 * time, depending on the detailedTime flag given at construction. The click listeners made here
 * keep the adapter and use its context. Subscribe buttons share listener instances that find their
 * channel through the button's tag, and the subscribe listener then calls uploadNavigator to save,
 * announce and upload the navigator list.
 */
package cn.solleza.dmsearch.adapter;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.solleza.dmsearch.ColorResources;
import cn.solleza.dmsearch.DrawableResources;
import cn.solleza.dmsearch.IdResources;
import cn.solleza.dmsearch.LayoutResources;
import cn.solleza.dmsearch.StringResources;
import cn.solleza.foundation.customview.CjjImageView;
import cn.solleza.foundation.http.HttpHelper;
import cn.solleza.projectfoundation.api.ApiEndpoints;
import cn.solleza.projectfoundation.misc.CounterHolder;
import cn.solleza.projectfoundation.model.Article;
import cn.solleza.projectfoundation.model.Channel;
import cn.solleza.projectfoundation.model.HomeFeedResponse;
import cn.solleza.projectfoundation.model.SubArticle;
import cn.solleza.projectfoundation.request.UrlBuilder;
import cn.solleza.projectfoundation.store.ChannelStore;
import cn.solleza.projectfoundation.store.UserStore;
import cn.solleza.projectfoundation.device.DeviceIdentity;

import com.google.gson.Gson;

import de.greenrobot.event.EventBus;

import java.util.Calendar;
import java.util.Date;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 列表页
 */
public class NewsListAdapter extends BaseAdapter {

    /**
     * Package-visible so the click listeners in this package can launch screens and show toasts
     * with it.
     */
    Context context;
    /**
     * Holds both the channel list and the article list; either list may be null, and getCount and
     * getView treat null as empty.
     */
    private HomeFeedResponse listData;

    /**
     * Fixed at construction: true shows an absolute date and time built from the issue time, false
     * shows relative age built from the fetch time.
     */
    private boolean detailedTime = false;

    /**
     * The response is kept by reference, so read flags set on its articles by the click listeners
     * show after notifyDataSetChanged.
     */
    public NewsListAdapter(Context context, HomeFeedResponse listData, boolean detailedTime) {
        this.context = context;
        this.listData = listData;
        this.detailedTime = detailedTime;
    }

    // layouts: 0 text, 3 three pictures, 2 big picture, 4 column group, 5 channel group, others right picture
    private View bindArticleView(View holder, ViewGroup parent, Article item) {
        // Returns the row view to show: either the recycled view, kept only when its tag is the
        // holder class for this layout, or a newly inflated one. Each card branch fills the title,
        // read colour, tag badge, source and time in the same way.
        if (item.getLayout() == 0) {
            TextHolder textHolder = null;
            if ((holder != null) && (holder.getTag() instanceof TextHolder)) {
                textHolder = (TextHolder) holder.getTag();
            } else {
                holder = LayoutInflater.from(context).inflate(LayoutResources.list_container_text, parent, false);
                TextView articleTitle = (TextView) holder.findViewById(IdResources.articleTitle);
                TextView articleTag = (TextView) holder.findViewById(IdResources.articleTag);
                TextView articleSource = (TextView) holder.findViewById(IdResources.articleSource);
                TextView articleTime = (TextView) holder.findViewById(IdResources.articleTime);

                textHolder = new TextHolder(this, articleTitle, articleTag, articleSource, articleTime);
            }
            textHolder.title.setText(item.getTitle());// title and color
            setTitleColor(textHolder.title, item.isRead());
            setTagStyle(textHolder.tag, item.getItemTag());
            textHolder.source.setText(item.getSource());
            // 时间显示格式
            textHolder.time.setText(formatTime(detailedTime ? item.getIssuedAt() : item.getFetchTime()));

        } else if(item.getLayout() == 3) {
            // The three-picture layout loads picture URLs 0 to 2 only when the item has at least
            // three.
            ThreePicHolder imageHolder = null;
            if ((holder != null) && (holder.getTag() instanceof ThreePicHolder)) {
                imageHolder = (ThreePicHolder) holder.getTag();
            } else {
                holder = LayoutInflater.from(context).inflate(LayoutResources.list_container_three_pic, parent, false);

                CjjImageView articleImage1 = (CjjImageView) holder.findViewById(IdResources.articleImageFst);
                CjjImageView articleImage2 = (CjjImageView) holder.findViewById(IdResources.articleImageSnd);
                CjjImageView articleImage3 = (CjjImageView) holder.findViewById(IdResources.articleImageThd);

                TextView articleTitle = (TextView) holder.findViewById(IdResources.articleTitle);
                TextView articleTag = (TextView) holder.findViewById(IdResources.articleTag);
                TextView articleSource = (TextView) holder.findViewById(IdResources.articleSource);
                TextView articleTime = (TextView) holder.findViewById(IdResources.articleTime);

                imageHolder = new ThreePicHolder(this, articleTag, articleSource, articleTime, articleTitle, articleImage1, articleImage2, articleImage3);
                // Storing the holder on the view lets a later call with this recycled row skip
                // inflating and the findViewById lookups.
                holder.setTag(imageHolder);
            }

            imageHolder.title.setText(item.getTitle());
            setTitleColor(imageHolder.title, item.isRead());
            setTagStyle(imageHolder.tag, item.getItemTag());

            imageHolder.source.setText(item.getSource());
            imageHolder.time.setText(formatTime(detailedTime ? item.getIssuedAt() : item.getFetchTime()));

            imageHolder.firstImage.setPlaceholder(DrawableResources.ic_default_news_right);
            // With exactly two URLs the else branch runs and all three slots show the default
            // drawable rather than a partial set; any URL past the third is ignored.
            if (item.getPicUrls().size() > 2) {
                imageHolder.firstImage.loadUrl(item.getPicUrls().get(0));

                imageHolder.secondImage.setPlaceholder(DrawableResources.ic_default_news_right);
                imageHolder.secondImage.loadUrl(item.getPicUrls().get(1));

                imageHolder.thirdImage.setPlaceholder(DrawableResources.ic_default_news_right);
                imageHolder.thirdImage.loadUrl(item.getPicUrls().get(2));
            } else {
                imageHolder.firstImage.loadResource(DrawableResources.ic_default_news_right);
                imageHolder.secondImage.loadResource(DrawableResources.ic_default_news_right);
                imageHolder.thirdImage.loadResource(DrawableResources.ic_default_news_right);
            }

        } else if (item.getLayout() == 2) {
            BigPicHolder imageTextHolder = null;
            if ((holder != null) && (holder.getTag() instanceof BigPicHolder)) {
                imageTextHolder = (BigPicHolder) holder.getTag();
            } else {
                holder = LayoutInflater.from(context).inflate(LayoutResources.list_container_big_pic, parent, false);
                CjjImageView bigImage = (CjjImageView) holder.findViewById(IdResources.articleImage);

                TextView articleTitle = (TextView) holder.findViewById(IdResources.articleTitle);
                TextView articleTag = (TextView) holder.findViewById(IdResources.articleTag);
                TextView articleSource = (TextView) holder.findViewById(IdResources.articleSource);
                TextView articleTime = (TextView) holder.findViewById(IdResources.articleTime);
                imageTextHolder = new BigPicHolder(this, articleTitle, bigImage, articleTag, articleSource, articleTime);
                holder.setTag(imageTextHolder);
            }

            imageTextHolder.title.setText(item.getTitle());// title and color
            setTitleColor(imageTextHolder.title, item.isRead());
            setTagStyle(imageTextHolder.tag, item.getItemTag());

            imageTextHolder.source.setText(item.getSource());
            imageTextHolder.time.setText(formatTime(detailedTime ? item.getIssuedAt() : item.getFetchTime()));

            imageTextHolder.image.setPlaceholder(DrawableResources.ic_default_news_big);
            // Expects at least one picture URL, since get(0) is called without a size check.
            imageTextHolder.image.loadUrl(item.getPicUrls().get(0));
        } else if (item.getLayout() == 4
                || item.getLayout() == 5) {
            // Group rows are always inflated anew and never tagged, so the recycled view is
            // ignored and sub-item views from an earlier binding cannot pile up in the container.
            View groupContainer;
            if (item.getLayout() == 4) {
                groupContainer = LayoutInflater.from(context).inflate(LayoutResources.list_container_column_recommended, parent, false);
            } else {
                groupContainer = LayoutInflater.from(context).inflate(LayoutResources.list_container_channel_recommended, parent, false);
            }
            View gapHeader = groupContainer.findViewById(IdResources.groupGapHeader);
            View gapFooter = groupContainer.findViewById(IdResources.groupGapFooter);

            TextView tvGroupName = (TextView) groupContainer.findViewById(IdResources.groupTitle);
            CjjImageView groupImage = (CjjImageView) groupContainer.findViewById(IdResources.groupImage);
            TextView tvGroupDesp = (TextView) groupContainer.findViewById(IdResources.groupDescription);
            TextView tvBanner = (TextView) groupContainer.findViewById(IdResources.groupBanner);

            TextView tvMore = (TextView) groupContainer.findViewById(IdResources.moreInfo);
            LinearLayout container = (LinearLayout) groupContainer.findViewById(IdResources.subItemContainer);

            // This holder lives only for the current binding; it just groups the views that were
            // looked up.
            DetailedItemHolder groupHolder = new DetailedItemHolder(this, groupImage, tvGroupName, tvGroupDesp, tvBanner, container, gapHeader, gapFooter, tvMore);
            groupHolder.image.setPlaceholder(DrawableResources.ic_default_news_right);
            // Unlike the card layouts, a null or empty picture list is accepted here and leaves
            // the placeholder showing.
            if (item.getPicUrls() != null && !item.getPicUrls().isEmpty()) {
                groupHolder.image.loadUrl(item.getPicUrls().get(0));
            }

            groupHolder.title.setText(item.getTitle());
            groupHolder.description.setText(item.getDesp());
            // String.replace substitutes every "$" in the resource text with the group title.
            groupHolder.moreInfo.setText(context.getString(StringResources.more_channel_info).replace("$", item.getTitle()));


            // Passes a string resource id, so the text is resolved from resources: the column
            // banner for layout 4, the channel banner for layout 5.
            groupHolder.banner.setText(item.getLayout() == 4 ? StringResources.column_banner : StringResources.channel_banner);
            if (item.getSubItems() != null && !item.getSubItems().isEmpty()) {
                for (SubArticle subItem : item.getSubItems()) {
                    // Inflated against the container so layout params come from it, but not
                    // attached; the addView call below attaches it.
                    View itemView = LayoutInflater.from(context).inflate(LayoutResources.list_container_subitem, groupHolder.subItemContainer, false);

                    TextView tvTitle = (TextView) itemView.findViewById(IdResources.subitemTitle);
                    tvTitle.setText(subItem.getTitle());
                    // Each sub-item has its own read flag, set by SubItemClickListener, so only
                    // that one title turns grey.
                    setTitleColor(tvTitle, subItem.isRead());

                    TextView articleTag = (TextView) itemView.findViewById(IdResources.articleTag);
                    TextView articleSource = (TextView) itemView.findViewById(IdResources.articleSource);
                    TextView articleTime = (TextView) itemView.findViewById(IdResources.articleTime);

                    articleSource.setText(subItem.getSource());
                    // sub items show the time of their group
                    articleTime.setText(formatTime(detailedTime ? item.getIssuedAt() : item.getFetchTime()));
                    setTagStyle(articleTag, subItem.getItemTag());

                    groupHolder.subItemContainer.addView(itemView);
                    itemView.setOnClickListener(new SubItemClickListener(this, subItem));
                }
            }
            // bind event
            View groupBody = groupContainer.findViewById(IdResources.groupContainer);
            String link = item.getLink();
            // One listener instance serves both the group body and the more link, so both open the
            // group's link.
            UrlClickListener clickListener = new UrlClickListener(this, link);
            groupBody.setOnClickListener(clickListener);

            groupHolder.moreInfo.setOnClickListener(clickListener);
            // The fresh group view is returned in place of the recycled one.
            holder = groupContainer;
        } else {
            // Fallback for every other layout code, including 1 and unknown values: a row with the
            // picture on the right.
            ImageTextHolder imageTextHolder = null;
            if ((holder != null) && (holder.getTag() instanceof ImageTextHolder)) {
                imageTextHolder = (ImageTextHolder) holder.getTag();
            } else {
                holder = LayoutInflater.from(context).inflate(LayoutResources.list_container_right_pic, parent, false);
                CjjImageView articleImage = (CjjImageView) holder.findViewById(IdResources.articleImage);

                TextView articleTitle = (TextView) holder.findViewById(IdResources.articleTitle);
                TextView articleTag = (TextView) holder.findViewById(IdResources.articleTag);
                TextView articleSource = (TextView) holder.findViewById(IdResources.articleSource);
                TextView articleTime = (TextView) holder.findViewById(IdResources.articleTime);

                imageTextHolder = new ImageTextHolder(this, articleImage, articleTitle, articleTag, articleSource, articleTime);
                holder.setTag(imageTextHolder);
            }
            // bind data
            imageTextHolder.title.setText(item.getTitle());// title and color
            setTitleColor(imageTextHolder.title, item.isRead());

            imageTextHolder.image.setPlaceholder(DrawableResources.ic_default_news_right);
            // As with the big picture, at least one picture URL is expected here.
            imageTextHolder.image.loadUrl(item.getPicUrls().get(0));

            setTagStyle(imageTextHolder.tag, item.getItemTag());

            imageTextHolder.source.setText(item.getSource());
            imageTextHolder.time.setText(formatTime(detailedTime ? item.getIssuedAt() : item.getFetchTime()));
        }


        return holder;
    }

    /**
     * In relative mode the age since the given time chooses the text. In detailed mode the age
     * checks are skipped and HH:mm is added to the same two date formats.
     */
    private String formatTime(long time) {
        String text;
        if (!detailedTime) {
            // Millisecond spans: 3,600,000 in an hour and 86,400,000 in a day.
            long hourMillis = 60 * 60 * 1000;
            long dayMillis = 24 * hourMillis;
            long now = new Date().getTime();
            long past = now - time;
            // A time in the future gives a negative age and also lands here, showing the
            // within-a-minute text.
            if (past <= 60000) {
                text = context.getString(StringResources.within_one_minutes);
            } else if (past < hourMillis) {
                // Integer division truncates: an age of 125000 ms gives 2 followed by the
                // minutes-ago text.
                text = past / (60 * 1000) + context.getString(StringResources.minutes_ago);
            } else if (past < dayMillis) {
                // An age of 7300000 ms gives 2 followed by the hours-ago text.
                text = past / hourMillis + context.getString(StringResources.hours_ago);
            } else {
                // Both calendars use the device's default time zone, so the same-year test and the
                // shown date follow local time; only a different year adds yyyy.
                Calendar currentCalendar = Calendar.getInstance();
                Calendar articleCalendar = Calendar.getInstance();
                articleCalendar.setTime(new Date(time));
                if (articleCalendar.get(Calendar.YEAR) == currentCalendar.get(Calendar.YEAR)) {
                    text = DateFormat.format("MM-dd", articleCalendar).toString();
                } else {
                    text = DateFormat.format("yyyy-MM-dd", articleCalendar).toString();
                }
            }
        } else {
            Calendar currentCalendar = Calendar.getInstance();
            Calendar articleCalendar = Calendar.getInstance();
            articleCalendar.setTime(new Date(time));
            if (articleCalendar.get(Calendar.YEAR) == currentCalendar.get(Calendar.YEAR)) {
                text = DateFormat.format("MM-dd HH:mm", articleCalendar).toString();
            } else {
                text = DateFormat.format("yyyy-MM-dd HH:mm", articleCalendar).toString();
            }
        }

        return text;
    }


    /**
     * Called on every bind, so a recycled row never keeps the colour set for its previous article.
     */
    private void setTitleColor(TextView tvTitle, boolean isRead) {
        if (isRead) {
            tvTitle.setTextColor(context.getResources().getColor(ColorResources.app_grey));
        } else {
            tvTitle.setTextColor(context.getResources().getColor(ColorResources.app_black));
        }
    }

    // tag types: 1 none, 2 hot, 5 subject, 4 promoted, others important
    private void setTagStyle(TextView tvTag, int tagType) {
        // Codes 2 and 5 get red badges, and code 4 and the default get blue ones. Each visible
        // case sets visibility, background, text and colour again, so a recycled badge carries
        // nothing over from its previous row.
        switch(tagType) {
            case 1:
                // Only code 1 hides the badge; codes such as 0 or 3 fall to the default and show
                // the important label.
                tvTag.setVisibility(View.GONE);
                break;
            case 2:
                tvTag.setVisibility(View.VISIBLE);
                tvTag.setBackgroundResource(DrawableResources.border_red);
                tvTag.setText(StringResources.hot_news);
                tvTag.setTextColor(context.getResources().getColor(ColorResources.app_red));
                break;
            case 5:
                tvTag.setVisibility(View.VISIBLE);
                tvTag.setBackgroundResource(DrawableResources.border_red);
                tvTag.setText(StringResources.specific_subject);
                tvTag.setTextColor(context.getResources().getColor(ColorResources.app_red));
                break;
            case 4:
                tvTag.setVisibility(View.VISIBLE);
                tvTag.setBackgroundResource(DrawableResources.border_blue);
                tvTag.setText(StringResources.promoted_news);
                tvTag.setTextColor(context.getResources().getColor(ColorResources.app_blue));
                break;
            default:
                tvTag.setVisibility(View.VISIBLE);
                tvTag.setBackgroundResource(DrawableResources.border_blue);
                tvTag.setText(StringResources.important_news);
                tvTag.setTextColor(context.getResources().getColor(ColorResources.app_blue));
                break;
        }
    }

    /**
     * Package-visible for the subscribe listener. The navigator JSON is saved to ChannelStore and
     * the CounterHolder event is posted before the request is built, so local state and event
     * subscribers update before the network call is sent.
     */
    final void uploadNavigator() {
        // update client data
        Gson gson = new Gson();
        String navigatorJson = gson.toJson(ChannelStore.getInstance().getNavigators());
        ChannelStore.getInstance().setNavigatorsJson(navigatorJson);
        EventBus.getDefault().post(new CounterHolder());
        // upload
        String uri;
        // With no user id the list is sent under the device's unique id; otherwise it is sent
        // under the user id. Each id fills the "$" of its endpoint.
        if (StringUtils.isEmpty(UserStore.getInstance().getUserId())) {
            uri = ApiEndpoints.appNavigatorUrl.replace("$", DeviceIdentity.getUniqueDeviceId(context));
        } else {
            uri = ApiEndpoints.userNavigatorUrl.replace("$", UserStore.getInstance().getUserId());
        }

        JSONObject jsonObject = new JSONObject();
        try {
            // The stored JSON is parsed back into an array so the body holds a "navigator" array,
            // not a quoted string. If parsing fails, the trace is printed and the body sent is
            // just {}.
            jsonObject.put("navigator", new JSONArray(navigatorJson));
        } catch (Exception jsone) {
            jsone.printStackTrace();
        }

        // The endpoint passes through UrlBuilder with the context before the PUT, and the reply is
        // handled by NavigatorUpdateCallback.
        HttpHelper.put(UrlBuilder.buildUrl(context, uri), jsonObject.toString(), new NavigatorUpdateCallback(this));
    }

    /**
     * These initializers run during construction and pass this adapter. One instance of each is
     * shared by every subscribe button, so the listener must read its channel from the clicked
     * view's tag.
     */
    private View.OnClickListener subscribeListener = new NewsListSubscribeClickListener(this);
    private View.OnClickListener unsubscribeListener = new NewsListUnsubscribeClickListener(this);

    /**
     * Swaps text, colour, background and listener together, so each click flips what the next
     * click on that button does. The view's tag should already hold the Channel the listener
     * needs.
     */
    void setSubscribeState(boolean subscribed, TextView view) {
        if (subscribed) {
            view.setText(StringResources.channel_subscribed);
            view.setTextColor(context.getResources().getColor(ColorResources.app_grey));
            view.setBackgroundResource(DrawableResources.border_grey_small_fill2);
            view.setOnClickListener(unsubscribeListener);
        } else {
            view.setText(StringResources.channel_subscribe);
            view.setTextColor(context.getResources().getColor(ColorResources.app_dark_red));
            view.setBackgroundResource(DrawableResources.border_grey_small_radius2);
            view.setOnClickListener(subscribeListener);// rebind
        }
    }

    /**
     * Channels come first, then articles, and a null list counts as zero: 2 channels and 5
     * articles give 7 rows.
     */
    @Override
    public int getCount() {
        return (listData.getChannels() != null ? listData.getChannels().size() : 0)
               + (listData.getItems() != null ? listData.getItems().size() : 0);
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, boxed, rather than a model object; getItemId gives 0 for
        // every row.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View holder, ViewGroup parent) {
        // Positions below the channel count are channel rows; every later position maps to an
        // article.
        if (listData.getChannels() != null && !listData.getChannels().isEmpty() && position < listData.getChannels().size()) {
            // display channel
            if (position < listData.getChannels().size()) {
                final Channel channel = listData.getChannels().get(position);

                ChannelHolder channelHolder = null;
                if ((holder != null) && (holder.getTag() instanceof ChannelHolder)) {
                    channelHolder = (ChannelHolder) holder.getTag();
                } else {
                    holder = LayoutInflater.from(context).inflate(LayoutResources.list_container_channel_searched, parent, false);
                    CjjImageView channelImage = (CjjImageView) holder.findViewById(IdResources.groupImage);
                    TextView channelName = (TextView) holder.findViewById(IdResources.groupTitle);
                    TextView tvDescription = (TextView) holder.findViewById(IdResources.groupDescription);
                    // subscribed
                    TextView tvSubcribe = (TextView) holder.findViewById(IdResources.groupBanner);
                    channelHolder = new ChannelHolder(this, channelImage, channelName, tvDescription, tvSubcribe);
                    holder.setTag(channelHolder);
                }
                // setContent
                if (StringUtils.isNotEmpty(channel.getChannelPicUrl())) {
                    // A channel with an empty or null picture URL shows the default channel
                    // drawable instead.
                    channelHolder.image.loadUrl(channel.getChannelPicUrl());
                } else {
                    channelHolder.image.loadResource(DrawableResources.ic_default_channel);
                }
                channelHolder.title.setText(channel.getChannelName());
                // Every "$" in the description text is replaced with the channel name.
                channelHolder.description.setText(context.getString(StringResources.channel_description).replace("$", channel.getChannelName()));
                // set subcribe state
                channelHolder.banner.setTag(channel);
                // Subscription state is read from ChannelStore on each bind, so after
                // notifyDataSetChanged the button matches the store.
                setSubscribeState(ChannelStore.getInstance().containsNavigator(channel.getChannelId()), channelHolder.banner);

                // A new listener on each bind replaces the one left from the row's previous
                // channel.
                holder.setOnClickListener(new ChannelClickListener(this, channel));
            }
        } else {
            Article item;
            if ((listData.getChannels() != null) && !listData.getChannels().isEmpty()) {
                // Article positions are offset by the channel count: with 2 channels, position 3
                // reads article index 1.
                item = listData.getItems().get(position - listData.getChannels().size());
            } else {
                item = listData.getItems().get(position);
            }
            holder = bindArticleView(holder, parent, item);
            if (item != null) {
                int layout = item.getLayout();
                String url = item.getLink();

                // group layouts bind their own click listeners
                if (!(layout == 5
                      || layout == 4)) {
                    // The listener keeps the Article object itself, so marking it read changes the
                    // very data the next bind reads.
                    holder.setOnClickListener(new ArticleClickListener(this, item, url));
                }
            }
        }

        return holder;
    }
}
