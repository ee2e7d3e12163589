/*
 * Holds one banner entry parsed from JSON by Gson: id, link, picture URL and title, each with a
 * getter and a setter.
 */
package cn.solleza.projectfoundation.model;

import com.google.gson.annotations.SerializedName;

public class Banner {

	/**
	 * The id is a String here, unlike Article's Long id.
	 */
	@SerializedName(value = "id")
	private String id;

	@SerializedName(value = "link")
	private String link;

	@SerializedName(value = "picUrl")
	private String picUrl;

	@SerializedName(value = "title")
	private String title;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getLink() {
		return link;
	}

	public void setLink(String link) {
		this.link = link;
	}

	public String getPicUrl() {
		return picUrl;
	}

	public void setPicUrl(String picUrl) {
		this.picUrl = picUrl;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

}
