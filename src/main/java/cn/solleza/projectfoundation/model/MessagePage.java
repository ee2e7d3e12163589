/*
 * Wraps one page of messages from Gson: a lastPage number and the MessageItem list under the
 * "msgItems" key, which is null if that key is absent.
 */
package cn.solleza.projectfoundation.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class MessagePage implements Serializable {

    @SerializedName("lastPage")
    private int lastPage;

    @SerializedName("msgItems")
    private List<MessageItem> msgItems;

    public int getLastPage() {
        return lastPage;
    }

    public List<MessageItem> getMsgItems() {
        return msgItems;
    }

}
