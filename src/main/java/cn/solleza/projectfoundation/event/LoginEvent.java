package cn.solleza.projectfoundation.event;

/**
 * Posted once a user is logged in and stored in UserStore.
 */
public class LoginEvent {
}
