/*
 * Gson type token for List<ChannelCategory>, carrying the element type that a raw List class
 * loses; the configuration field is only stored.
 */
package cn.solleza.projectfoundation.store;

import com.google.gson.reflect.TypeToken;

import cn.solleza.projectfoundation.model.ChannelCategory;

import java.util.List;

class ChannelCategoryListToken extends TypeToken<List<ChannelCategory>>
{
    final Configuration configuration;

    ChannelCategoryListToken(Configuration configuration)
    {
        this.configuration = configuration;
    }
}
