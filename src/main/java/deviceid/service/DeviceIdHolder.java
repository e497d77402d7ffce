/*
 * Holds the context, the connection, and the interface that the connection sets or clears.
 */
package deviceid.service;

import deviceid.aidl.DeviceIdInterface;

import android.content.Context;

public final class DeviceIdHolder {
    public DeviceIdConnection connection;
    public Context context;
    public DeviceIdInterface deviceId;
}
