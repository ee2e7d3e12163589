package cn.solleza.projectfoundation.event;

/**
 * Posted when new upgrade info is stored in Configuration.
 */
public class UpgradeCheckEvent {
}
