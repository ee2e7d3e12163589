/*
 * Collects LoaderConfig settings, with these defaults: a 100 MB disk cache, a quarter of the
 * memory class for memory, ARGB_8888 bitmaps, Picasso indicators on, and MOBILE_2G_POLICY. build
 * constructs the config, records it in LoaderConfig.instance and returns it. The result still has
 * to be handed to ImageLoader.setConfig.
 */
package cn.solleza.foundation.image.loader;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;

import cn.solleza.foundation.util.Utils;

public class LoaderConfigBuilder {
	int diskCacheSize = 100;// mb
	float memoryCachePercent = 0.25F;

	Context context;
	File cacheDir;
	Bitmap.Config bitmapConfig = Bitmap.Config.ARGB_8888;
	boolean indicatorsEnabled = true;
	/**
	 * Mask 15 covers bits 1, 2, 4 and 8, so every network type is allowed.
	 */
	RefreshPolicy networkPolicy = RefreshPolicy.MOBILE_2G_POLICY;

	public LoaderConfigBuilder(Context context) {
		this.context = context;
		this.cacheDir = Utils.getDiskCacheDir(this.context);
	}

	public LoaderConfig build() {
		LoaderConfig.instance = new LoaderConfig(this);
		return LoaderConfig.instance;
	}

	public LoaderConfigBuilder setNetworkPolicy(RefreshPolicy networkPolicy) {
		this.networkPolicy = networkPolicy;
		return this;
	}

	public LoaderConfigBuilder setIndicatorsEnabled(boolean indicatorsEnabled) {
		this.indicatorsEnabled = indicatorsEnabled;
		return this;
	}
}
