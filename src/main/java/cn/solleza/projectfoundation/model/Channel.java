/*
 * Holds one channel parsed from JSON by Gson. It implements Serializable, so it can pass through
 * Java serialization.
 */
package cn.solleza.projectfoundation.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 文章分类
 */
public class Channel implements Serializable {

    @SerializedName(value = "channelName")
    private String channelName;

    /**
     * An int that defaults to 0 when the key is missing.
     */
    @SerializedName(value = "channelType")
    private int channelType;

    @SerializedName(value = "channelId")
    private String channelId;

    @SerializedName(value = "channelPicUrl")
    private String channelPicUrl;

    public String getChannelName() {
        return channelName;
    }

    public void setChannelType(int channelType) {
        this.channelType = channelType;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public int getChannelType() {
        return channelType;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getChannelId() {
        return channelId;
    }

    /**
     * picUrl has a getter but no setter, so only parsing or deserialization fills it.
     */
    public String getChannelPicUrl() {
        return channelPicUrl;
    }

}
