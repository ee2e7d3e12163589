/*
 * Holds the detail data of one article parsed from JSON by Gson. It combines plain values with
 * nested lists of TagLink and LinkTitle and a ShareInfo. Most fields have only a getter.
 */
package cn.solleza.projectfoundation.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ArticleDetail {

    @SerializedName(value = "title")
    private String title;

    /**
     * An int, not a boolean: the JSON number is kept as it is, and it is 0 when the key is
     * missing.
     */
    @SerializedName(value = "disableComment")
    private int disableComment;

    @SerializedName(value = "staticUrl")
    private String staticUrl;

    @SerializedName(value = "sourceUrl")
    private String sourceUrl;

    @SerializedName(value = "tags")
    private List<TagLink> tags;

    /**
     * praised and praisedNum are separate long keys, and both default to 0.
     */
    @SerializedName(value = "praised")
    private long praised;

    @SerializedName(value = "praisedNum")
    private long praisedNum;

    @SerializedName(value = "relativeArticles")
    private List<LinkTitle> relativeArticles;

    @SerializedName(value = "share")
    private ShareInfo share;

    /**
     * myArticle is the only field here with a setter, so it alone can be changed after parsing.
     */
    @SerializedName(value = "myArticle")
    private long myArticle;

    public List<TagLink> getTags() {
        return tags;
    }

    public void setMyArticle(long myArticle) {
        this.myArticle = myArticle;
    }

    public List<LinkTitle> getRelativeArticles() {
        return relativeArticles;
    }

    public ShareInfo getShare() {
        return share;
    }

    public String getTitle() {
        return title;
    }

    public String getStaticUrl() {
        return staticUrl;
    }

    public int getDisableComment() {
        return disableComment;
    }

    public long getPraised() {
        return praised;
    }

    public long getPraisedNum() {
        return praisedNum;
    }

    public String getSourceUrl() {
        return sourceUrl;
    }

    public long getMyArticle() {
        return myArticle;
    }

}
