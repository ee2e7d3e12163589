package cn.solleza.projectfoundation.event;

/**
 * Posted when the stored account data changed, so the profile screen redraws.
 */
public class UserProfileChangedEvent {
}
