package cn.solleza.projectfoundation.store;

import cn.solleza.projectfoundation.model.ThirdParty;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class ThirdPartyListSaveToken extends TypeToken<List<ThirdParty>>
{
    final UserStore userStore;

    ThirdPartyListSaveToken(UserStore userStore)
    {
        this.userStore = userStore;
    }
}
