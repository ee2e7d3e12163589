/*
 * Gson type token for List<Channel>, used by Configuration to parse the stored recommended-channel
 * JSON array.
 */
package cn.solleza.projectfoundation.store;

import com.google.gson.reflect.TypeToken;

import cn.solleza.projectfoundation.model.Channel;

import java.util.List;

class RecommendChannelListToken extends TypeToken<List<Channel>>
{
    final Configuration configuration;

    RecommendChannelListToken(Configuration configuration)
    {
        this.configuration = configuration;
    }
}
