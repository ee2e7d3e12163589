package cn.solleza.projectfoundation.misc;

/**
 * LoginEvent under the name the register flow posts it.
 */
public class LoginSuccessEvent extends cn.solleza.projectfoundation.event.LoginEvent {
}
