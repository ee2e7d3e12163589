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
        PrefsHelper.putString2(context, "avatar", user.getAvatar());
        PrefsHelper.putString2(context, "mobile", user.getMobile());
        PrefsHelper.putString2(context, "nickName", user.getNickName());
        PrefsHelper.putString2(context, "signature", user.getSignature());
        PrefsHelper.putString2(context, "userId", user.getUserId());
        PrefsHelper.putString2(context, "userToken", user.getUserToken());
        PrefsHelper.putString2(context, "sessionId", user.getSessionId());
        String thirdPartyJson = new Gson().toJson(user.getThirdParties(), new ThirdPartyListToken(this).getType());
        PrefsHelper.putString2(context, "thirdParties", thirdPartyJson);
    }

    public void removeThirdParty(String organization)
    {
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
        PrefsHelper.putString2(context, "thirdParties", thirdPartyJson);
    }

    public void clearUser()
    {
        PrefsHelper.putString2(context, "avatar", "");
        PrefsHelper.putString2(context, "mobile", "");
        PrefsHelper.putString2(context, "nickName", "");
        PrefsHelper.putString2(context, "signature", "");
        PrefsHelper.putString2(context, "userId", "");
        PrefsHelper.putString2(context, "userToken", "");
        PrefsHelper.putString2(context, "thirdParties", "");
        PrefsHelper.putString2(context, "sessionId", "");
    }

    public void setNickName(String nickname)
    {
        PrefsHelper.putString2(context, "nickName", nickname);
    }

    public String getNickName()
    {
        return PrefsHelper.getString2(context, "nickName", "");
    }

    public void setSignature(String signature)
    {
        PrefsHelper.putString2(context, "signature", signature);
    }

    public String getSignature()
    {
        return PrefsHelper.getString2(context, "signature", "");
    }

    public void setAvatar(String avatar)
    {
        PrefsHelper.putString2(context, "avatar", avatar);
    }

    public String getMobile()
    {
        return PrefsHelper.getString2(context, "mobile", "");
    }

    public void setMobile(String mobile)
    {
        PrefsHelper.putString2(context, "mobile", mobile);
    }

    public String getAvatar()
    {
        return PrefsHelper.getString2(context, "avatar", "");
    }

    public String getUserToken()
    {
        return PrefsHelper.getString2(context, "userToken", "");
    }

    public String getUserId()
    {
        return PrefsHelper.getString2(context, "userId", "");
    }

    public List<ThirdPartyAccount> getThirdParties()
    {
        List<ThirdPartyAccount> thirdParties = new ArrayList<>();
        String thirdPartyJson = PrefsHelper.getString2(context, "thirdParties", "");
        if (!StringUtils.isEmpty(thirdPartyJson))
        {
            Gson gson = new Gson();
            thirdParties = gson.fromJson(thirdPartyJson, new ThirdPartyListToken(this).getType());
        }
        return thirdParties;
    }
}
