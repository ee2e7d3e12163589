/*
 * Feeds a list view with rows built from a ChannelPage: an optional banner carousel at the top,
 * one row per channel item, and an optional "last read" marker row spliced in at a chosen
 * position. getView works out which kind of row a position is and how far to shift into the item
 * list. It then hands each article to bindArticleView, which picks a row layout by the article's
 * layout code and fills it through holder objects kept in each view's tag. Listeners created per
 * row mark items read, refresh this adapter and launch links through ModuleLauncher.
 * setLastReadMarker only stores the marker, so the list sees the extra row after the adapter is
 * notified of the change.
 */
package cn.solleza.dminfo.adapter;

import android.content.Context;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.solleza.dminfo.R;
import cn.solleza.foundation.customview.AutoScrollViewPager;
import cn.solleza.foundation.customview.CirclePageIndicator;
import cn.solleza.foundation.customview.CjjImageView;
import cn.solleza.projectfoundation.model.Article;
import cn.solleza.projectfoundation.model.ChannelPage;
import cn.solleza.projectfoundation.model.SubArticle;

import java.util.Calendar;
import java.util.Date;

public class ArticleListAdapter extends BaseAdapter
{
	/**
	 * Package-visible so the listeners in this package can read it: BannerPageChangeListener reads
	 * the banners, and the click listeners use context below to launch links and build
	 * repositories.
	 */
	ChannelPage dataSource;
	Context context;
	/**
	 * When true, rows show the issue time as an absolute date and time; when false, they show the
	 * fetch time as a relative age.
	 */
	private boolean showTime = false;
	/**
	 * -1 means no marker row; otherwise it is the marker's index among the rows after the banner
	 * row (see getView for the mapping).
	 */
	private int lastReadPosition = -1;
	private View.OnClickListener lastReadListener;

	public ArticleListAdapter(Context context, ChannelPage dataSource, boolean showTime)
	{
		super();
		this.context = context;
		this.dataSource = dataSource;
		this.showTime = showTime;
	}

	/**
	 * Returns a filled row for one article: layout code 0 is text only, 3 is three pictures, 2 is
	 * one big picture, 4 and 5 are a recommended group with sub-items, and any other code is a
	 * picture on the right. convertView is kept only when its tag already holds the holder class
	 * for that layout; otherwise a fresh layout is inflated.
	 */
	private View bindArticleView(View convertView, ViewGroup parent, Article article)
	{
		View view = convertView;

		// 纯文字布局
		if (article.getLayout() == 0)
		{
			TextHolder holder = null;
			if (view == null || !(view.getTag() instanceof TextHolder))
			{
				view = LayoutInflater.from(context).inflate(
						R.layout.list_container_text, parent, false);
				
				TextView title = (TextView) view.findViewById(R.id.articleTitle);
				TextView tagView = (TextView) view.findViewById(R.id.articleTag);
				TextView source = (TextView) view.findViewById(R.id.articleSource);
				TextView time = (TextView) view.findViewById(R.id.articleTime);
				
				holder = new TextHolder(this, title, tagView, source, time);
			}
			else
				holder = (TextHolder) view.getTag();

			holder.title.setText(article.getTitle());
			setTitleReadColor(holder.title, article.isRead());
			setLabelStyle(holder.tagView, article.getItemTag());
			holder.sourceView.setText(article.getSource());
			// The time source follows showTime: issue time for absolute display, fetch time for
			// relative ages.
			holder.timeView.setText(formatTime(showTime ? article.getIssuedAt()
					: article.getFetchTime()));
		// 三图布局
		}else if (article.getLayout() == 3)
		{
			ThreePicHolder holder = null;
			if (view == null || !(view.getTag() instanceof ThreePicHolder))
			{
				view = LayoutInflater.from(context).inflate(
						R.layout.list_container_three_pic, parent, false);

				CjjImageView firstImage = (CjjImageView) view
						.findViewById(R.id.articleImageFst);
				CjjImageView secondImage = (CjjImageView) view
						.findViewById(R.id.articleImageSnd);
				CjjImageView thirdImage = (CjjImageView) view
						.findViewById(R.id.articleImageThd);
				TextView title = (TextView) view.findViewById(R.id.articleTitle);
				TextView tagView = (TextView) view.findViewById(R.id.articleTag);
				TextView source = (TextView) view.findViewById(R.id.articleSource);
				TextView time = (TextView) view.findViewById(R.id.articleTime);
				holder = new ThreePicHolder(this, tagView, source, time, title, firstImage,
						secondImage, thirdImage);

				view.setTag(holder);
			} else
				holder = (ThreePicHolder) view.getTag();

			holder.title.setText(article.getTitle());
			setTitleReadColor(holder.title, article.isRead());
			setLabelStyle(holder.tagView, article.getItemTag());
			holder.sourceView.setText(article.getSource());
			holder.timeView.setText(formatTime(showTime ? article.getIssuedAt()
					: article.getFetchTime()));

			holder.firstImage.setPlaceholder(R.drawable.ic_default_news_right);
			// The pictures load only when there are at least three URLs.
			if (article.getPicUrls().size() > 2)
			{
				holder.firstImage.loadUrl(article.getPicUrls().get(0));
				holder.secondImage.setPlaceholder(R.drawable.ic_default_news_right);
				holder.secondImage.loadUrl(article.getPicUrls().get(1));
				holder.thirdImage.setPlaceholder(R.drawable.ic_default_news_right);
				holder.thirdImage.loadUrl(article.getPicUrls().get(2));
			} else
			{
				// With fewer than three URLs all three slots show the default drawable, so a
				// recycled row never keeps pictures from an earlier article.
				holder.firstImage.loadResource(R.drawable.ic_default_news_right);
				holder.secondImage.loadResource(R.drawable.ic_default_news_right);
				holder.thirdImage.loadResource(R.drawable.ic_default_news_right);
			}

		// 大图布局
		} else if (article.getLayout() == 2)
		{
			BigPicHolder holder = null;
			if (view == null || !(view.getTag() instanceof BigPicHolder))
			{
				view = LayoutInflater.from(context).inflate(R.layout.list_container_big_pic,
						parent, false);

				CjjImageView image = (CjjImageView) view.findViewById(R.id.articleImage);
				TextView title = (TextView) view.findViewById(R.id.articleTitle);
				TextView tagView = (TextView) view.findViewById(R.id.articleTag);
				TextView source = (TextView) view.findViewById(R.id.articleSource);
				TextView time = (TextView) view.findViewById(R.id.articleTime);
				holder = new BigPicHolder(this, title, image, tagView, source, time);
				view.setTag(holder);
			} else
				holder = (BigPicHolder) view.getTag();

			holder.title.setText(article.getTitle());
			setTitleReadColor(holder.title, article.isRead());
			setLabelStyle(holder.tagView, article.getItemTag());
			holder.sourceView.setText(article.getSource());
			holder.timeView.setText(formatTime(showTime ? article.getIssuedAt()
					: article.getFetchTime()));

			holder.image.setPlaceholder(R.drawable.ic_default_news_big);
			holder.image.loadUrl(article.getPicUrls().get(0));

		// 栏目推荐(4) / 频道推荐(5)
		} else if (article.getLayout() == 4
				|| article.getLayout() == 5)
		{
			// Group rows are always inflated fresh and never reuse convertView. Sub-item views are
			// appended to subItemContainer, so a reused view would pile up children from earlier
			// binds.
			View vw = null;
			if (article.getLayout() == 4)
				vw = LayoutInflater.from(context).inflate(
						R.layout.list_container_column_recommended, parent, false);
			else
				vw = LayoutInflater.from(context).inflate(
						R.layout.list_container_channel_recommended, parent, false);
			View gapHeader = vw.findViewById(R.id.groupGapHeader);
			View gapFooter = vw.findViewById(R.id.groupGapFooter);
			TextView title = (TextView) vw.findViewById(R.id.groupTitle);
			CjjImageView image = (CjjImageView) vw.findViewById(R.id.groupImage);
			TextView description = (TextView) vw.findViewById(R.id.groupDescription);
			TextView banner = (TextView) vw.findViewById(R.id.groupBanner);
			TextView moreInfo = (TextView) vw.findViewById(R.id.moreInfo);
			LinearLayout subItemContainer = (LinearLayout) vw.findViewById(R.id.subItemContainer);
			GroupHolder holder = new GroupHolder(this, image, title, description, banner,
					subItemContainer, gapHeader, gapFooter, moreInfo);
			holder.image.setPlaceholder(R.drawable.ic_default_news_right);
			// The group picture is optional; with a null or empty URL list only the placeholder
			// shows.
			if (article.getPicUrls() != null && !article.getPicUrls().isEmpty())
				holder.image.loadUrl(article.getPicUrls().get(0));
			holder.title.setText(article.getTitle());
			holder.description.setText(article.getDesp());
			// The more_channel_info string carries a $ that is replaced by the group's title.
			holder.moreInfo.setText(context.getString(R.string.more_channel_info).replace("$",
					article.getTitle()));
			holder.banner
					.setText(article.getLayout() == 4 ? R.string.column_banner
							: R.string.channel_banner);

			if (article.getSubItems() != null && !article.getSubItems().isEmpty())
			{
				for (SubArticle item : article.getSubItems())
				{
					View vwItem = LayoutInflater.from(context).inflate(
							R.layout.list_container_subitem, holder.subItemContainer, false);
					TextView subTitle = (TextView) vwItem.findViewById(R.id.subitemTitle);
					subTitle.setText(item.getTitle());
					setTitleReadColor(subTitle, item.isRead());
					TextView tag = (TextView) vwItem.findViewById(R.id.articleTag);
					TextView source = (TextView) vwItem.findViewById(R.id.articleSource);
					TextView time = (TextView) vwItem.findViewById(R.id.articleTime);
					source.setText(item.getSource());
					time.setText(formatTime(showTime ? article.getIssuedAt() : article
							.getFetchTime()));
					setLabelStyle(tag, item.getItemTag());
					holder.subItemContainer.addView(vwItem);
					// Each sub-item opens its own link and marks only itself read, separately from
					// the group's click target.
					vwItem.setOnClickListener(new SubItemClickListener(this, item));
				}
			}

			// Both the whole group and the more-info text open the group's link; getView skips its
			// article listener for codes 4 and 5 so these stay in place.
			vw.findViewById(R.id.groupContainer).setOnClickListener(
					new UrlClickListener(this, article.getLink()));
			holder.moreInfo.setOnClickListener(new UrlClickListener(this, article.getLink()));

			view = vw;

		// 其余类型均按右图布局显示
		} else
		{
			RightPicHolder holder = null;
			if (view == null || !(view.getTag() instanceof RightPicHolder))
			{
				view = LayoutInflater.from(context).inflate(R.layout.list_container_right_pic,
						parent, false);

				CjjImageView image = (CjjImageView) view.findViewById(R.id.articleImage);
				TextView title = (TextView) view.findViewById(R.id.articleTitle);
				TextView tagView = (TextView) view.findViewById(R.id.articleTag);
				TextView source = (TextView) view.findViewById(R.id.articleSource);
				TextView time = (TextView) view.findViewById(R.id.articleTime);
				holder = new RightPicHolder(this, image, title, tagView, source, time);
				view.setTag(holder);
			} else
				holder = (RightPicHolder) view.getTag();

			holder.title.setText(article.getTitle());
			setTitleReadColor(holder.title, article.isRead());
			holder.image.setPlaceholder(R.drawable.ic_default_news_right);
			holder.image.loadUrl(article.getPicUrls().get(0));
			setLabelStyle(holder.tagView, article.getItemTag());
			holder.sourceView.setText(article.getSource());
			holder.timeView.setText(formatTime(showTime ? article.getIssuedAt()
					: article.getFetchTime()));
		}
		return view;
	}

	/**
	 * 根据需要设置时间显示格式
	 */
	private String formatTime(long createdTime)
	{
		String timeShow = "";
		// Relative ages. A timestamp in the future gives a negative difference and so also falls
		// into the one-minute case.
		if (!showTime)
		{
			long timeSpace = new Date().getTime() - createdTime;
			long hour = 60 * 60 * 1000;
			long day = hour * 24;

			if (timeSpace <= (1 * 60 * 1000))
			{
				timeShow = context.getString(R.string.within_one_minutes);
			}
			else if (timeSpace < hour)
			{
				// Division truncates to whole units; e.g. an item 90 minutes old gives 5,400,000 /
				// 3,600,000 = 1, shown as 1 plus hours_ago.
				timeShow = (timeSpace / (1 * 60 * 1000))
						+ context.getString(R.string.minutes_ago);

			}
			else if (timeSpace < day)
			{
				timeShow = (timeSpace / (hour)) + context.getString(R.string.hours_ago);

			}
			else
			{
				Calendar cal = Calendar.getInstance();
				cal.setTime(new Date(createdTime));
				// Older items show month and day only when they fall in the current year, and the
				// full date otherwise.
				if (cal.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR))
					timeShow = DateFormat.format("MM-dd", cal).toString();
				else
					timeShow = DateFormat.format("yyyy-MM-dd", cal).toString();
			}
		}
		else
		{
			// Absolute display always includes hours and minutes and drops the year within the
			// current year.
			Calendar cal = Calendar.getInstance();
			cal.setTime(new Date(createdTime));
			if (cal.get(Calendar.YEAR) == Calendar.getInstance().get(Calendar.YEAR))
				timeShow = DateFormat.format("MM-dd HH:mm", cal).toString();
			else
				timeShow = DateFormat.format("yyyy-MM-dd HH:mm", cal).toString();
		}

		return timeShow;
	}

	/**
	 * 设置类别设置样式
	 */
	private void setLabelStyle(TextView tvLabel, int labelStyle)
	{
		if (labelStyle == 1)
		{
			tvLabel.setVisibility(View.GONE);
		} else if (labelStyle == 2)
		{
			tvLabel.setVisibility(View.VISIBLE);
			tvLabel.setBackgroundResource(R.drawable.border_red);
			tvLabel.setText(R.string.hot_news);// 热话题
			tvLabel.setTextColor(context.getResources().getColor(R.color.app_red));
		} else if (labelStyle == 4)
		{
			tvLabel.setVisibility(View.VISIBLE);
			tvLabel.setBackgroundResource(R.drawable.border_blue);
			tvLabel.setText(R.string.promoted_news); // 推广话题
			tvLabel.setTextColor(context.getResources().getColor(R.color.app_blue));
		} else if (labelStyle == 5)
		{
			tvLabel.setVisibility(View.VISIBLE);
			tvLabel.setBackgroundResource(R.drawable.border_red);
			tvLabel.setText(R.string.specific_subject); // 专题
			tvLabel.setTextColor(context.getResources().getColor(R.color.app_red));
		} else
		{
			tvLabel.setVisibility(View.VISIBLE);
			tvLabel.setBackgroundResource(R.drawable.border_blue);
			tvLabel.setText(R.string.important_news);
			tvLabel.setTextColor(context.getResources().getColor(R.color.app_blue));
		}
	}

	/**
	 * 设置标题阅读颜色
	 */
	private void setTitleReadColor(TextView title, boolean isRead)
	{
		if (isRead)
			title.setTextColor(context.getResources().getColor(R.color.app_grey));
		else
			title.setTextColor(context.getResources().getColor(R.color.app_black));
	}

	/**
	 * Position counts rows after the banner row, and -1 removes the marker; the listener is
	 * attached to the marker row when it is built.
	 */
	public void setLastReadMarker(int position, View.OnClickListener listener)
	{
		this.lastReadPosition = position;
		this.lastReadListener = listener;
	}

	@Override
	public int getCount()
	{
		// One row for the whole banner carousel when any banners exist, plus one per channel item,
		// plus one for the marker. Example: 3 banners, 10 items and a marker give 1 + 10 + 1 = 12
		// rows.
		int count = (dataSource.getBanners() == null || dataSource.getBanners().isEmpty()) ? 0 : 1;
		count += dataSource.getChannelItems() == null ? 0 : dataSource.getChannelItems().size();
		if (lastReadPosition != -1)
			count += 1;
		return count;
	}

	@Override
	public Object getItem(int position)
	{
		// Position 0 yields the whole banner list; later positions map to items by subtracting one
		// for the banner row.
		if (position == 0)
			return dataSource.getBanners();
		return dataSource.getChannelItems().get(position - 1);
	}

	@Override
	public long getItemId(int position)
	{
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		View view = convertView;
		Article article = null;
		// With banners, row 0 is the carousel and other rows shift by one, or by two past the
		// marker. Example with lastReadPosition 2: row 1 shows item 0, row 2 item 1, row 3 the
		// marker, row 4 item 2.
		if (dataSource.getBanners() != null && !dataSource.getBanners().isEmpty())
		{
			if (position == 0)
			{
				BannerHolder holder = null;
				if (view == null || !(view.getTag() instanceof BannerHolder))
				{
					view = LayoutInflater.from(context).inflate(R.layout.layout_news_banner,
							parent, false);
					AutoScrollViewPager pager = (AutoScrollViewPager) view
							.findViewById(R.id.viewPager);
					TextView title = (TextView) view.findViewById(R.id.bannerTitle);
					CirclePageIndicator indicator = (CirclePageIndicator) view
							.findViewById(R.id.pageIndicator);
					holder = new BannerHolder(this, pager, title, indicator);
					// One title listener a banner view, however often the row is bound again.
					holder.pager.addOnPageChangeListener(new BannerPageChangeListener(this, holder.title));
					view.setTag(holder);
				} else
					holder = (BannerHolder) view.getTag();

				// A new pager adapter is built on each bind, so the carousel always reflects the
				// current banner list.
				BannerPagerAdapter bannerAdapter = new BannerPagerAdapter(context,
						dataSource.getBanners());
				holder.pager.setAdapter(bannerAdapter);
				// Starting at banners × 100 lands on an index that maps to banner 0 (3 banners
				// give page 300, and 300 % 3 = 0), matching the first banner title set below.
				holder.pager.setCurrentItem(dataSource.getBanners().size() * 100);
				holder.indicator.setCount(dataSource.getBanners().size());
				holder.indicator.setViewPager(holder.pager);
				holder.title.setText(dataSource.getBanners().get(0).getTitle());
				holder.pager.startAutoScroll();
			} else
			{
				if (lastReadPosition == -1)
				{
					article = dataSource.getChannelItems().get(position - 1);
					view = bindArticleView(view, parent, article);
				} else if (position < lastReadPosition + 1)
				{
					article = dataSource.getChannelItems().get(position - 1);
					view = bindArticleView(view, parent, article);
				} else if (position > lastReadPosition + 1)
				{
					article = dataSource.getChannelItems().get(position - 2);
					view = bindArticleView(view, parent, article);
				} else if (position == lastReadPosition + 1)
				{
					// The marker row is inflated fresh each time; its listener is attached only if
					// one was supplied.
					view = LayoutInflater.from(context).inflate(R.layout.frame_last_time_reading,
							parent, false);
					if (lastReadListener != null)
						view.setOnClickListener(lastReadListener);
				}
			}
		} else
		{
			// Without banners there is no row-0 offset. Example with lastReadPosition 2: rows 0
			// and 1 show items 0 and 1, row 2 the marker, row 3 item 2.
			if (lastReadPosition == -1)
			{
				article = dataSource.getChannelItems().get(position);
				view = bindArticleView(view, parent, article);
			} else if (position < lastReadPosition )
			{
				article = dataSource.getChannelItems().get(position);
				view = bindArticleView(view, parent, article);
			} else if (position > lastReadPosition )
			{
				article = dataSource.getChannelItems().get(position - 1);
				view = bindArticleView(view, parent, article);
			} else if (position == lastReadPosition)
			{
				view = LayoutInflater.from(context).inflate(R.layout.frame_last_time_reading,
						parent, false);
				if (lastReadListener != null)
					view.setOnClickListener(lastReadListener);
			}
		}
		//处理文章点击事件，栏目推荐、频道推荐类型的点击事件已在bindArticleView中设置
		if (article != null)
		{
			int layout = article.getLayout();
			String url = article.getLink();
			if (layout != 4
					&& layout != 5)
				view.setOnClickListener(new ArticleClickListener(this, article, url));
		}
		return view;
	}
}
