/*
 * Turns a LoaderConfigBuilder into a Picasso instance with sized disk and memory caches, and keeps
 * it with the context and refresh policy. The constructor also registers that Picasso as the
 * library's global singleton, which Picasso accepts only once per process.
 */
package cn.solleza.foundation.image.loader;

import android.content.Context;

import com.squareup.picasso.LruCache;
import com.squareup.picasso.OkHttpDownloader;
import com.squareup.picasso.Picasso;

import cn.solleza.foundation.util.Utils;

public class LoaderConfig {
	static LoaderConfig instance;

	public RefreshPolicy policy;
	public Context context;
	public Picasso picasso;

	LoaderConfig(LoaderConfigBuilder builder) {
		this.context = builder.context;
		// Treats the memory class as megabytes: 64 × 0.25 × 1048576 gives a 16777216-byte LRU
		// cache.
		int maxMemCacheSize = (int) (Utils.getMemoryClass(context) * builder.memoryCachePercent * 1024.0F * 1024.0F);
		this.picasso = new Picasso.Builder(builder.context)
				.downloader(
						new OkHttpDownloader(builder.cacheDir, builder.diskCacheSize * 1024 * 1024))
				.indicatorsEnabled(builder.indicatorsEnabled)
				.defaultBitmapConfig(builder.bitmapConfig).memoryCache(new LruCache(maxMemCacheSize))
				.build();
		this.policy = builder.networkPolicy;
		Picasso.setSingletonInstance(this.picasso);
	}

}
