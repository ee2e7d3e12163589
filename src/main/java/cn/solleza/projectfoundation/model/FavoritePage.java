/*
 * Wraps one page of favorites from Gson: a lastPage number and a FavoriteItem list, both
 * Serializable, so the whole page can be serialized. The list is null when its key is missing.
 */
package cn.solleza.projectfoundation.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class FavoritePage implements Serializable {
    @SerializedName("lastPage")
    private int lastPage;

    @SerializedName("favoriteItems")
    private List<FavoriteItem> favoriteItems;

    public List<FavoriteItem> getFavoriteItems() {
        return favoriteItems;
    }

    public int getLastPage() {
        return lastPage;
    }
}
