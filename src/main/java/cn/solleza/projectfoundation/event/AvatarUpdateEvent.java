package cn.solleza.projectfoundation.event;

/**
 * Posted when the user's avatar has been stored anew.
 */
public class AvatarUpdateEvent {
}
