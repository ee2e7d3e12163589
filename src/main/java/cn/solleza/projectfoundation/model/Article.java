/*
 * Holds one feed item parsed from JSON by Gson, with each field bound to a key through
 * @SerializedName and exposed by plain getters and setters. Three keys are renamed: isLastPage,
 * isRead and isRemoved fill lastPage, read and removed. fetchTime has no annotation, and its
 * initializer records when the object is constructed.
 */
package cn.solleza.projectfoundation.model;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

public class Article {

    /**
     * Boxed Long, so it is null when the JSON has no id, unlike the primitive fields, which fall
     * back to 0 or false.
     */
    @SerializedName(value = "id")
    private Long id;

    @SerializedName(value = "title")
    private String title;

    @SerializedName(value = "weight")
    private int weight;

    @SerializedName(value = "source")
    private String source;

    @SerializedName(value = "issuedAt")
    private long issuedAt;

    @SerializedName(value = "link")
    private String link;

    @SerializedName(value = "layout")
    private int layout;

    @SerializedName(value = "itemType")
    private int itemType;

    /**
     * picUrls and picNum come from separate keys, and nothing here keeps picNum equal to the list
     * size.
     */
    @SerializedName(value = "picUrls")
    private List<String> picUrls;

    @SerializedName(value = "picNum")
    private int picNum;

    @SerializedName(value = "itemTag")
    private int itemTag;

    @SerializedName(value = "articleId")
    private String articleId;

    /**
     * The nested items are SubArticle objects, which read their time from the key issueAt, not
     * issuedAt.
     */
    @SerializedName(value = "subItems")
    private List<SubArticle> subItems;

    /**
     * The JSON key isLastPage maps to this boolean, and the isLastPage() getter returns it.
     */
    @SerializedName(value = "isLastPage")
    private boolean lastPage;

    @SerializedName(value = "desp")
    private String desp;

    /**
     * The read and removed fields are filled from isRead and isRemoved, and setRead and setRemoved
     * can change them locally.
     */
    @SerializedName(value = "isRead")
    private boolean read;
    @SerializedName(value = "isRemoved")
    private boolean removed;
    /**
     * Epoch milliseconds from new Date().getTime() when the instance is created; setFetchTime
     * replaces the value.
     */
    private Long fetchTime = new Date().getTime();

    public Long getId() {
        return id;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public void setIssuedAt(long issuedAt) {
        this.issuedAt = issuedAt;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setPicUrls(List<String> picUrls) {
        this.picUrls = picUrls;
    }

    public void setLastPage(boolean lastPage) {
        this.lastPage = lastPage;
    }

    public String getTitle() {
        return title;
    }

    public void setLayout(int layout) {
        this.layout = layout;
    }

    public void setFetchTime(Long fetchTime) {
        this.fetchTime = fetchTime;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setSubItems(List<SubArticle> subItems) {
        this.subItems = subItems;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public int getWeight() {
        return weight;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setRemoved(boolean removed) {
        this.removed = removed;
    }

    public String getSource() {
        return source;
    }

    public void setPicNum(int picNum) {
        this.picNum = picNum;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public long getIssuedAt() {
        return issuedAt;
    }

    public void setItemTag(int itemTag) {
        this.itemTag = itemTag;
    }

    public void setDesp(String desp) {
        this.desp = desp;
    }

    public String getLink() {
        return link;
    }

    public int getLayout() {
        return layout;
    }

    public int getItemType() {
        return itemType;
    }

    public List<String> getPicUrls() {
        return picUrls;
    }

    public int getPicNum() {
        return picNum;
    }

    public int getItemTag() {
        return itemTag;
    }

    public String getArticleId() {
        return articleId;
    }

    public List<SubArticle> getSubItems() {
        return subItems;
    }

    public boolean isLastPage() {
        return lastPage;
    }

    public String getDesp() {
        return desp;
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
