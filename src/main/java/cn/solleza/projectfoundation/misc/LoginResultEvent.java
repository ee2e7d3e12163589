package cn.solleza.projectfoundation.misc;

/**
 * LoginFinishEvent under the name the register flow posts it.
 */
public class LoginResultEvent extends cn.solleza.projectfoundation.event.LoginFinishEvent {
}
