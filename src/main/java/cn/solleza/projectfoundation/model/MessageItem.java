/*
 * Holds one message as read by Gson: an int id, a metadata string and a viewed status.
 * viewedStatus is the only field with a setter, so code can change a message's status locally
 * after parsing.
 */
package cn.solleza.projectfoundation.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MessageItem implements Serializable {

    @SerializedName("viewedStatus")
    private String viewedStatus;

    @SerializedName("msgId")
    private int msgId;

    @SerializedName("itemMeta")
    private String itemMeta;

    public String getItemMeta() {
        return itemMeta;
    }

    public void setViewedStatus(String viewedStatus) {
        this.viewedStatus = viewedStatus;
    }

    public int getMsgId() {
        return msgId;
    }

    public String getViewedStatus() {
        return viewedStatus;
    }

}
