package cn.solleza.projectfoundation.event;

/**
 * Posted after the stored user has been cleared.
 */
public class LogoutEvent {
}
