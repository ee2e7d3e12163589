/*
 * Holds one topic page: name, picture, share data, tags, the list of ArticleSummary entries and a
 * last-page marker.
 */
package cn.solleza.projectfoundation.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 话题对象
 */
public class TopicPage {

    @SerializedName(value = "isLastPage")
    private int lastPage;

    @SerializedName(value = "name")
    private String name;

    @SerializedName(value = "picUrl")
    private String picUrl;

    /**
     * mySubject starts at -1 and keeps that value when the key is missing, so a missing key can be
     * told apart from a sent 0.
     */
    @SerializedName(value = "mySubject")
    private int mySubject = -1;

    @SerializedName(value = "share")
    private ShareInfo share;

    /**
     * The articles are ArticleSummary entries; the list is null if the key is missing.
     */
    @SerializedName(value = "articles")
    private List<ArticleSummary> articles;

    @SerializedName(value = "tags")
    private List<TagLink> tags;

    public List<ArticleSummary> getArticles() {
        return articles;
    }

    public int getLastPage() {
        return lastPage;
    }


    public int getMySubject() {
        return mySubject;
    }

    public String getName() {
        return name;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public ShareInfo getShare() {
        return share;
    }

    public List<TagLink> getTags() {
        return tags;
    }

}
