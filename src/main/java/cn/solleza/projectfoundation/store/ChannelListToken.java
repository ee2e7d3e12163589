package cn.solleza.projectfoundation.store;

import com.google.gson.reflect.TypeToken;

import cn.solleza.projectfoundation.model.ChannelCategory;

import java.util.List;

class ChannelListToken extends TypeToken<List<ChannelCategory>>
{
    final Configuration configuration;

    ChannelListToken(Configuration configuration)
    {
        this.configuration = configuration;
    }
}
