/*
 * Holds a name and a link parsed from JSON by Gson, as used in ArticleDetail and TopicPage.
 */
package cn.solleza.projectfoundation.model;

import com.google.gson.annotations.SerializedName;

public class TagLink {

    @SerializedName(value = "link")
    private String link;

    @SerializedName(value = "name")
    private String name;

    public String getLink() {
        return link;
    }

    public String getName() {
        return name;
    }

}
