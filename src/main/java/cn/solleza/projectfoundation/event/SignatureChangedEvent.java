package cn.solleza.projectfoundation.event;

/**
 * SignatureUpdateEvent under the name the profile screen subscribes to; subscribers of either name get it.
 */
public class SignatureChangedEvent extends SignatureUpdateEvent {
}
