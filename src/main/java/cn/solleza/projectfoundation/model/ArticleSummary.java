/*
 * Holds a shorter article record parsed from JSON by Gson, as listed in TopicPage.articles. All of
 * its fields have getters.
 */
package cn.solleza.projectfoundation.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ArticleSummary {

    @SerializedName(value = "title")
    private String title;

    @SerializedName(value = "source")
    private String source;

    @SerializedName(value = "issuedAt")
    private long issuedAt;

    @SerializedName(value = "link")
    private String link;

    @SerializedName(value = "layout")
    private int layout;

    @SerializedName(value = "picUrls")
    private List<String> picUrls;

    @SerializedName(value = "itemTag")
    private int itemTag;

    /**
     * group is read only from its own key, and nothing here sets it.
     */
    @SerializedName(value = "group")
    private String group;

    /**
     * Filled from the key isRead. setRead is the only setter and can change the flag after
     * parsing.
     */
    @SerializedName(value = "isRead")
    private boolean read;

    public String getTitle() {
        return title;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public String getSource() {
        return source;
    }

    public long getIssuedAt() {
        return issuedAt;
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

    public int getItemTag() {
        return itemTag;
    }

    public String getGroup() {
        return group;
    }

    public boolean isRead() {
        return read;
    }

}
