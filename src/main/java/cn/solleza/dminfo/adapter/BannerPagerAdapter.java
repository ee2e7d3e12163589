/*
 * Supplies a ViewPager with one image page per banner and, with two or more banners, repeats them
 * across a huge page count so scrolling wraps around the list. Each page is inflated, loads its
 * banner picture, and gets a BannerClickListener holding the raw page index, which is mapped back
 * to a banner by modulo.
 */
package cn.solleza.dminfo.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.solleza.dminfo.DrawableResources;
import cn.solleza.dminfo.IdResources;
import cn.solleza.dminfo.LayoutIds;
import cn.solleza.foundation.customview.CjjImageView;
import cn.solleza.projectfoundation.model.Banner;

import java.util.List;

public class BannerPagerAdapter extends PagerAdapter {
    List<Banner> banners;
    Context context;

    public BannerPagerAdapter(Context context, List<Banner> banners) {
        this.banners = banners;
        this.context = context;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // With 3 banners the count is Integer.MAX_VALUE and page 5 shows banner 2; with one banner
        // it is 1, and with none it is 0, so no page is requested and the modulo below is not
        // reached.
        return this.banners.size() > 1 ? Integer.MAX_VALUE : this.banners.size();//集合多于1的话就当作Integer.MAX_VALUE无限循环
    }

    @Override
    public Object instantiateItem(View container, int position) {
        // Inflated without a parent and added to the pager by hand below; the returned view is the
        // page key that isViewFromObject and destroyItem later receive.
        View layout = LayoutInflater.from(context).inflate(LayoutIds.layout_banner_image_item, null, false);
        CjjImageView imageView = (CjjImageView) layout.findViewById(IdResources.imageItem);
        imageView.setPlaceholder(DrawableResources.ic_default_banner);
        imageView.loadUrl(banners.get(position % banners.size()).getPicUrl());
        imageView.setOnClickListener(new BannerClickListener(this, position));
        ViewPager viewPager = (ViewPager) container;
        viewPager.addView(layout);
        return layout;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == (View) object;
    }
}
