package cn.solleza.projectfoundation.event;

/**
 * Asks the login screen to close, once a login finished elsewhere.
 */
public class LoginFinishEvent {
}
