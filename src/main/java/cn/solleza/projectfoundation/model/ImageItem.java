/*
 * Carries a single image URL read by Gson from the "imageUrl" key.
 */
package cn.solleza.projectfoundation.model;

import com.google.gson.annotations.SerializedName;

public class ImageItem {

    @SerializedName("imageUrl")
    private String imageUrl;

    public String getImageUrl() {
        return imageUrl;
    }

}
