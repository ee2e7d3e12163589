package cn.solleza.projectfoundation.identity;

/**
 * The device DeviceIdentity under this package's name.
 */
public class DeviceIdentity extends cn.solleza.projectfoundation.device.DeviceIdentity {
}
