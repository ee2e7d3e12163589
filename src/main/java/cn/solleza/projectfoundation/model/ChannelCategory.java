/*
 * Groups Channel entries under a category name; it is parsed by Gson and implements Serializable.
 */
package cn.solleza.projectfoundation.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 栏目分类
 */
public class ChannelCategory implements Serializable {

    @SerializedName(value = "categoryName")
    private String categoryName;

    @SerializedName(value = "categoryItems")
    private List<Channel> categoryItems;

    public String getCategoryName() {
        return categoryName;
    }

    public List<Channel> getCategoryItems() {
        return categoryItems;
    }
}
