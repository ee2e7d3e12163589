package cn.solleza.projectfoundation.model;

import com.google.gson.annotations.SerializedName;

/**
 * A third-party account bound to the user.
 */
public class ThirdPartyAccount {

    /**
     * Type code: "1" Weixin, "2" QQ, "3" Sina.
     */
    @SerializedName(value = "type")
    private String type;

    @SerializedName(value = "name")
    private String name;

    /**
     * The openId sent when unbinding.
     */
    @SerializedName(value = "accountId")
    private String accountId;

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getAccountId() {
        return accountId;
    }
}
