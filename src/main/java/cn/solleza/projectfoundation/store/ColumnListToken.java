/*
 * Gson type token for List<Column>; subclassing keeps the generic type, so getType() can drive
 * deserialization of the column list.
 */
package cn.solleza.projectfoundation.store;

import com.google.gson.reflect.TypeToken;

import cn.solleza.projectfoundation.model.Column;

import java.util.List;

class ColumnListToken extends TypeToken<List<Column>>
{
    final ChannelStore channelStore;

    ColumnListToken(ChannelStore channelStore)
    {
        this.channelStore = channelStore;
    }
}
