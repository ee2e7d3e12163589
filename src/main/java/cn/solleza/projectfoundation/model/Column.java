/*
 * Holds one column parsed from JSON by Gson: ids, description, link, name, picture and share URLs.
 * It is Serializable, so it can pass through Java serialization.
 */
package cn.solleza.projectfoundation.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 专栏
 *
 */
public class Column implements Serializable {

	/**
	 * categoryId has only a getter, so it is filled only by parsing or deserialization.
	 */
	@SerializedName(value = "categoryId")
	private String categoryId;

	@SerializedName(value = "columnId")
	private String columnId;

	@SerializedName(value = "desp")
	private String desp;

	@SerializedName(value = "link")
	private String link;

	@SerializedName(value = "name")
	private String name;

	@SerializedName(value = "picUrl")
	private String picUrl;

	/**
	 * shareUrl has a setter and no getter in this class.
	 */
	@SerializedName(value = "shareUrl")
	private String shareUrl;

	public String getCategoryId() {
		return categoryId;
	}

	public void setColumnId(String columnId) {
		this.columnId = columnId;
	}

	public String getColumnId() {
		return columnId;
	}

	public void setDesp(String desp) {
		this.desp = desp;
	}

	public String getDesp() {
		return desp;
	}

	public void setLink(String link) {
		this.link = link;
	}

	public String getLink() {
		return link;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setPicUrl(String picUrl) {
		this.picUrl = picUrl;
	}

	public String getPicUrl() {
		return picUrl;
	}

	public void setShareUrl(String shareUrl) {
		this.shareUrl = shareUrl;
	}
}
