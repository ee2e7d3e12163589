/*
 * Gson target for a login response: the JSON keys "user" and "navigator" fill the two fields, and
 * a key missing from the response leaves its getter returning null.
 */
package cn.solleza.dmlogin.model;

import cn.solleza.projectfoundation.model.Channel;
import cn.solleza.projectfoundation.model.User;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserData {
    @SerializedName("user")
    private User user;

    @SerializedName("navigator")
    private List<Channel> navigators;

    public List<Channel> getNavigators() {
        return navigators;
    }

    public User getUser() {
        return user;
    }
}
