/*
 * Read-only holder that Gson fills from the user JSON: each field takes the key named in its
 * @SerializedName, and the getters return the fields as parsed, with no setters or checks.
 */
package cn.solleza.projectfoundation.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The logged-in user, as the login and profile replies carry it under "user". UserStore saves it.
 */
public class User {

    @SerializedName(value = "avatar")
    private String avatar;

    @SerializedName(value = "mobile")
    private String mobile;

    @SerializedName(value = "nickName")
    private String nickName;

    @SerializedName(value = "signature")
    private String signature;

    @SerializedName(value = "userId")
    private String userId;

    @SerializedName(value = "userToken")
    private String userToken;

    @SerializedName(value = "sessionId")
    private String sessionId;

    /**
     * Gson leaves this null when the reply has no thirdParties key, so callers must check before
     * iterating; each element is parsed as a ThirdPartyAccount.
     */
    @SerializedName(value = "thirdParties")
    private List<ThirdPartyAccount> thirdParties;

    public String getAvatar() {
        return avatar;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickName() {
        return nickName;
    }

    public String getSignature() {
        return signature;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserToken() {
        return userToken;
    }

    public String getSessionId() {
        return sessionId;
    }

    public List<ThirdPartyAccount> getThirdParties() {
        return thirdParties;
    }
}
