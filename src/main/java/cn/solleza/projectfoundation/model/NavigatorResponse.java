/*
 * Unwraps the "navigator" key of a JSON response into a list of Channel objects.
 */
package cn.solleza.projectfoundation.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NavigatorResponse {

    @SerializedName("navigator")
    private List<Channel> navigator;

    public List<Channel> getNavigator() {
        return navigator;
    }

}
