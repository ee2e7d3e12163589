/*
 * Holds one page of a channel as parsed by Gson. Gson fills the private fields from the JSON keys
 * named in @SerializedName: a title, a last-page flag, banners, article items and an issuedAt
 * number.
 */
package cn.solleza.projectfoundation.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ChannelPage {

    @SerializedName("title")
    private String title;

    /**
     * The flag is an int, so callers compare it with a number rather than testing it as a boolean.
     */
    @SerializedName("isLastPage")
    private int isLastPage;

    @SerializedName("banners")
    private List<Banner> banners;

    /**
     * This starts as an empty list, so a response without this key gives an empty list. banners,
     * which has no initial value, stays null in that case.
     */
    @SerializedName("channelItems")
    private List<Article> channelItems = new ArrayList<>();

    @SerializedName("issuedAt")
    private long issuedAt;

    public List<Banner> getBanners() {
        return banners;
    }

    public void setIsLastPage(int isLastPage) {
        this.isLastPage = isLastPage;
    }

    public void setIssuedAt(long issuedAt) {
        this.issuedAt = issuedAt;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setBanners(List<Banner> banners) {
        this.banners = banners;
    }

    public List<Article> getChannelItems() {
        return channelItems;
    }

    public void setChannelItems(List<Article> channelItems) {
        this.channelItems = channelItems;
    }

    public String getTitle() {
        return title;
    }

    public int getIsLastPage() {
        return isLastPage;
    }

    public long getIssuedAt() {
        return issuedAt;
    }

}
