package cn.solleza.projectfoundation.event;

/**
 * Posted when the stored nickname has changed.
 */
public class NicknameUpdateEvent {
}
