package cn.solleza.foundation.util;

import cn.solleza.foundation.channel.ChannelReader;

/**
 * The same channel as ChannelReader.getChannel.
 */
public class ChannelInfo extends ChannelReader {
}
