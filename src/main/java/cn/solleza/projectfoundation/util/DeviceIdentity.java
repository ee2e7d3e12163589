package cn.solleza.projectfoundation.util;

/**
 * The device DeviceIdentity under this package's name.
 */
public class DeviceIdentity extends cn.solleza.projectfoundation.device.DeviceIdentity {
}
