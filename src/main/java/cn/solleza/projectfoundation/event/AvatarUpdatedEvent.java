package cn.solleza.projectfoundation.event;

/**
 * AvatarUpdateEvent under the name the avatar upload posts it; subscribers of AvatarUpdateEvent get it.
 */
public class AvatarUpdatedEvent extends AvatarUpdateEvent {
}
