package cn.solleza.projectfoundation.event;

/**
 * NicknameUpdateEvent under the name the profile screen subscribes to; subscribers of either name get it.
 */
public class NickNameChangedEvent extends NicknameUpdateEvent {
}
