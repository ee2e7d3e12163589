package cn.solleza.projectfoundation.event;

/**
 * LoginEvent under the name the login and profile-load replies post it; subscribers of LoginEvent get it.
 */
public class UserInfoChangedEvent extends LoginEvent {
}
