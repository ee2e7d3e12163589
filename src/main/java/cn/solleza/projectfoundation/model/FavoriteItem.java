/*
 * Holds one saved favorite as read by Gson, which sets the private fields by reflection from the
 * JSON keys in @SerializedName. Only getters are exposed, so other code cannot change an instance.
 * Absent numeric keys leave layout, itemType, itemTag and issuedAt at 0, and absent string or list
 * keys leave those fields null.
 */
package cn.solleza.projectfoundation.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class FavoriteItem implements Serializable{
    @SerializedName("itemId")
    private String itemId;

    @SerializedName("layout")
    private int layout;

    @SerializedName("issuedAt")
    private long issuedAt;

    @SerializedName("itemType")
    private int itemType;

    @SerializedName("source")
    private String source;

    @SerializedName("title")
    private String title;

    /**
     * The field is declared as ArrayList, which is Serializable, so Java serialization of a
     * FavoriteItem also writes the URLs.
     */
    @SerializedName("picUrls")
    private ArrayList<String> picUrls;

    @SerializedName("itemTag")
    private int itemTag;

    @SerializedName("link")
    private String link;

    public long getIssuedAt() { return issuedAt; }

    public String getItemId() {
        return itemId;
    }

    public int getItemTag() {
        return itemTag;
    }

    public int getItemType() {
        return itemType;
    }

    public int getLayout() {
        return layout;
    }

    public String getLink() {
        return link;
    }

    public ArrayList<String> getPicUrls() {
        return picUrls;
    }

    public String getSource() {
        return source;
    }

    public String getTitle() {
        return title;
    }
}
