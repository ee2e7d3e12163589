/*
 * Holds one home feed response with its channels, Article items and a last-page marker.
 */
package cn.solleza.projectfoundation.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页feed流
 *
 */
public class HomeFeedResponse {

	/**
	 * Both lists start empty, so the getters return an empty list rather than null when a key is
	 * missing.
	 */
	@SerializedName(value = "channels")
	private List<Channel> channels = new ArrayList<Channel>();

	@SerializedName(value = "isLastPage")
	private int lastPage;

	@SerializedName(value = "items")
	private List<Article> items = new ArrayList<Article>();

	public List<Channel> getChannels() {
		return channels;
	}

	public int getLastPage() {
		return lastPage;
	}

	public List<Article> getItems() {
		return items;
	}

}
