package cn.solleza.projectfoundation.event;

/**
 * Posted when the stored signature has changed.
 */
public class SignatureUpdateEvent {
}
