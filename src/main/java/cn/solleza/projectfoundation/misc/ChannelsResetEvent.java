package cn.solleza.projectfoundation.misc;

/**
 * Asks the news tabs to rebuild from the stored navigators.
 */
public class ChannelsResetEvent {
}
