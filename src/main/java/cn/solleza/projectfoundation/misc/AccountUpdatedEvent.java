package cn.solleza.projectfoundation.misc;

/**
 * UserProfileChangedEvent under the name the mobile bind and password reset post it.
 */
public class AccountUpdatedEvent extends cn.solleza.projectfoundation.event.UserProfileChangedEvent {
}
