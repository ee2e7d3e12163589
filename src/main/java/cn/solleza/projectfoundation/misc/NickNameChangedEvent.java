package cn.solleza.projectfoundation.misc;

/**
 * The nickname change under the name the nickname save posts it; subscribers of event.NickNameChangedEvent and NicknameUpdateEvent get it.
 */
public class NickNameChangedEvent extends cn.solleza.projectfoundation.event.NickNameChangedEvent {
}
