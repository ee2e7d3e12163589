/*
 * Holds one article inside a column, parsed from JSON by Gson, and it is Serializable.
 */
package cn.solleza.projectfoundation.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 专栏文章
 *
 */
public class ColumnArticle implements Serializable {

	@SerializedName(value = "issuedAt")
	private long issuedAt;

	@SerializedName(value = "itemTag")
	private int itemTag;

	@SerializedName(value = "title")
	private String title;

	@SerializedName(value = "source")
	private String source;

	@SerializedName(value = "link")
	private String link;

	@SerializedName(value = "layout")
	private int layout;

	@SerializedName(value = "picUrls")
	private List<String> picUrls;

	private boolean read;

	public long getIssuedAt() {
		return issuedAt;
	}

	public void setRead(boolean read) {
		this.read = read;
	}

	public int getItemTag() {
		return itemTag;
	}

	public String getTitle() {
		return title;
	}

	public String getSource() {
		return source;
	}

	public String getLink() {
		return link;
	}

	public int getLayout() {
		return layout;
	}

	public List<String> getPicUrls() {
		return picUrls;
	}

	public boolean isRead() {
		return read;
	}

}
