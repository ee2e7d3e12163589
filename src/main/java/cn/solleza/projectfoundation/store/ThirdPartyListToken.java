/*
 * Gson type token for List<ThirdPartyAccount>, keeping the element type for parsing; userStore is
 * only stored.
 */
package cn.solleza.projectfoundation.store;

import cn.solleza.projectfoundation.model.ThirdPartyAccount;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class ThirdPartyListToken extends TypeToken<List<ThirdPartyAccount>>
{
    final UserStore userStore;

    ThirdPartyListToken(UserStore userStore)
    {
        this.userStore = userStore;
    }
}
