/*
 * Pairs a title with a link, both filled by Gson from JSON keys of the same names. The class has
 * no setters.
 */
package cn.solleza.projectfoundation.model;

import com.google.gson.annotations.SerializedName;

public class LinkTitle {

    @SerializedName("title")
    private String title;

    @SerializedName("link")
    private String link;

    public String getLink() {
        return link;
    }

    public String getTitle() {
        return title;
    }

}
