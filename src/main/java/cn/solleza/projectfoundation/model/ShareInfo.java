package cn.solleza.projectfoundation.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Share content of an article, column or subject, from the "share" object of their replies.
 */
public class ShareInfo implements Serializable {

    @SerializedName(value = "title")
    private String title;

    @SerializedName(value = "text")
    private String text;

    @SerializedName(value = "url")
    private String url;

    @SerializedName(value = "imageUrl")
    private String imageUrl;

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public String getUrl() {
        return url;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
