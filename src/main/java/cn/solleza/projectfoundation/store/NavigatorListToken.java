/*
 * Gson type token for List<Channel>, used by ChannelStore to read the stored navigator JSON back
 * as channels.
 */
package cn.solleza.projectfoundation.store;

import com.google.gson.reflect.TypeToken;

import cn.solleza.projectfoundation.model.Channel;

import java.util.List;

class NavigatorListToken extends TypeToken<List<Channel>>
{
    final ChannelStore channelStore;

    NavigatorListToken(ChannelStore channelStore)
    {
        this.channelStore = channelStore;
    }
}
