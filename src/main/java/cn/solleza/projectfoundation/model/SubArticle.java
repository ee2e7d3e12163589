/*
 * Holds a nested item of an Article, parsed from JSON by Gson. It also carries local fields that
 * have no JSON key.
 */
package cn.solleza.projectfoundation.model;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

/**
 * 子文章
 */
public class SubArticle {

	@SerializedName(value = "title")
	private String title;

	@SerializedName(value = "source")
	private String source;

	/**
	 * The key is issueAt, which differs from the issuedAt used by Article and ArticleSummary.
	 */
	@SerializedName(value = "issueAt")
	private long issueAt;

	@SerializedName(value = "link")
	private String link;

	@SerializedName(value = "itemTag")
	private int itemTag;

	@SerializedName(value = "articleId")
	private String articleId;

	/**
	 * Epoch milliseconds taken at construction; setFetchTime replaces the value.
	 */
	private Long fetchTime = new Date().getTime();

	private boolean read;

	private boolean removed;

	public String getTitle() {
		return title;
	}

	public void setItemTag(int itemTag) {
		this.itemTag = itemTag;
	}

	public void setIssueAt(long issueAt) {
		this.issueAt = issueAt;
	}

	public void setFetchTime(Long fetchTime) {
		this.fetchTime = fetchTime;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setRead(boolean read) {
		this.read = read;
	}

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public void setRemoved(boolean removed) {
		this.removed = removed;
	}

	public long getIssueAt() {
		return issueAt;
	}

	public void setLink(String link) {
		this.link = link;
	}

	public String getLink() {
		return link;
	}

	public void setArticleId(String articleId) {
		this.articleId = articleId;
	}

	public int getItemTag() {
		return itemTag;
	}

	public String getArticleId() {
		return articleId;
	}

	public Long getFetchTime() {
		return fetchTime;
	}

	public boolean isRead() {
		return read;
	}

	public boolean isRemoved() {
		return removed;
	}

}
