/*
 * Gson type token for List<String>, which lets ChannelStore read the stored search history back.
 */
package cn.solleza.projectfoundation.store;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class SearchHistoryToken extends TypeToken<List<String>>
{
    final ChannelStore channelStore;

    SearchHistoryToken(ChannelStore channelStore)
    {
        this.channelStore = channelStore;
    }
}
