package cn.solleza.projectfoundation.store;

import cn.solleza.projectfoundation.model.ThirdPartyAccount;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class ThirdPartyListFilterToken extends TypeToken<List<ThirdPartyAccount>>
{
    final UserStore userStore;

    ThirdPartyListFilterToken(UserStore userStore)
    {
        this.userStore = userStore;
    }
}
