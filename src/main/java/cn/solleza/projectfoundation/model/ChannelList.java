/*
 * Wraps the channels list from a JSON response; the list is null if the key is missing.
 */
package cn.solleza.projectfoundation.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 栏目列表
 */
public class ChannelList {

    @SerializedName(value = "channels")
    private List<Channel> channels ;

    public List<Channel> getChannels() {
        return channels;
    }

}
