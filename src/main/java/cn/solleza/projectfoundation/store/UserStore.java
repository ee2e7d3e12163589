/*
 * Singleton that keeps the signed-in user's profile fields and third-party accounts in shared
 * preferences, one key per field, with the account list held as Gson JSON. saveUser writes every
 * field at once, the setters update single fields, and clearUser blanks them all. Each getter
 * returns an empty string for a missing key, so a cleared store and one never written read the
 * same. setContext must be called before any other method, because every call passes that Context
 * to PrefsHelper.
 */
package cn.solleza.projectfoundation.store;

import android.content.Context;

import cn.solleza.foundation.prefs.PrefsHelper;
import cn.solleza.projectfoundation.model.ThirdPartyAccount;
import cn.solleza.projectfoundation.model.User;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class UserStore
{
    private Context context;
    private static UserStore instance;

    private UserStore()
    {
    }

    public static synchronized UserStore getInstance()
    {
        if (instance == null)
        {
            instance = new UserStore();
        }
        return instance;
    }

    public void setContext(Context context)
    {
        this.context = context;
    }

    public void saveUser(User user)
    {
        PrefsHelper.putString(context, "avatar", user.getAvatar());
        PrefsHelper.putString(context, "mobile", user.getMobile());
        PrefsHelper.putString(context, "nickName", user.getNickName());
        PrefsHelper.putString(context, "signature", user.getSignature());
        PrefsHelper.putString(context, "userId", user.getUserId());
        PrefsHelper.putString(context, "userToken", user.getUserToken());
        PrefsHelper.putString(context, "sessionId", user.getSessionId());
        // Serialized with the same list type that getThirdParties uses to read it back.
        String thirdPartyJson = new Gson().toJson(user.getThirdParties(), new ThirdPartyListToken(this).getType());
        PrefsHelper.putString(context, "thirdParties", thirdPartyJson);
    }

    public void removeThirdParty(String organization)
    {
        // Keeps the accounts whose type differs from organization and also drops null entries; the
        // filtered list replaces the stored one even when nothing matched. organization must not
        // be null while any non-null account is stored.
        List<ThirdPartyAccount> thirdParties = getThirdParties();
        List<ThirdPartyAccount> arrayList = new ArrayList<>();
        for (ThirdPartyAccount thirdParty : thirdParties)
        {
            if (thirdParty != null && !organization.equals(thirdParty.getType()))
            {
                arrayList.add(thirdParty);
            }
        }
        String thirdPartyJson = new Gson().toJson(arrayList, new ThirdPartyListToken(this).getType());
        PrefsHelper.putString(context, "thirdParties", thirdPartyJson);
    }

    public void clearUser()
    {
        // Overwrites each key with an empty string instead of removing it; getThirdParties then
        // sees an empty value and returns an empty list.
        PrefsHelper.putString(context, "avatar", "");
        PrefsHelper.putString(context, "mobile", "");
        PrefsHelper.putString(context, "nickName", "");
        PrefsHelper.putString(context, "signature", "");
        PrefsHelper.putString(context, "userId", "");
        PrefsHelper.putString(context, "userToken", "");
        PrefsHelper.putString(context, "thirdParties", "");
        PrefsHelper.putString(context, "sessionId", "");
    }

    public void setNickName(String nickname)
    {
        PrefsHelper.putString(context, "nickName", nickname);
    }

    public String getNickName()
    {
        return PrefsHelper.getString(context, "nickName", "");
    }

    public void setSignature(String signature)
    {
        PrefsHelper.putString(context, "signature", signature);
    }

    public String getSignature()
    {
        return PrefsHelper.getString(context, "signature", "");
    }

    public void setAvatar(String avatar)
    {
        PrefsHelper.putString(context, "avatar", avatar);
    }

    public String getMobile()
    {
        return PrefsHelper.getString(context, "mobile", "");
    }

    public void setMobile(String mobile)
    {
        PrefsHelper.putString(context, "mobile", mobile);
    }

    public String getAvatar()
    {
        return PrefsHelper.getString(context, "avatar", "");
    }

    public String getUserToken()
    {
        return PrefsHelper.getString(context, "userToken", "");
    }

    public String getUserId()
    {
        return PrefsHelper.getString(context, "userId", "");
    }

    public List<ThirdPartyAccount> getThirdParties()
    {
        List<ThirdPartyAccount> thirdParties = new ArrayList<>();
        String thirdPartyJson = PrefsHelper.getString(context, "thirdParties", "");
        // Empty or missing stored text yields a new empty list rather than null.
        if (!StringUtils.isEmpty(thirdPartyJson))
        {
            Gson gson = new Gson();
            thirdParties = gson.fromJson(thirdPartyJson, new ThirdPartyListToken(this).getType());
        }
        return thirdParties;
    }
}
