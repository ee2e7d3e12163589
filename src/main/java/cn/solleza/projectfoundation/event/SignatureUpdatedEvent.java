package cn.solleza.projectfoundation.event;

/**
 * The signature change under the name the signature save posts it; subscribers of SignatureChangedEvent and SignatureUpdateEvent get it.
 */
public class SignatureUpdatedEvent extends SignatureChangedEvent {
}
