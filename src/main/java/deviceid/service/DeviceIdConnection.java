/*
 * Receives bind callbacks for the device-id service and keeps the holder's interface field
 * current, clearing it to null on disconnect. On connect, a null binder stores null. A binder
 * whose local interface for the given descriptor is a DeviceIdInterface is used directly. Any
 * other binder is wrapped in a new proxy.
 */
package deviceid.service;

import deviceid.aidl.DeviceIdInterface;
import deviceid.aidl.DeviceIdProxy;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

public final class DeviceIdConnection implements ServiceConnection {
    public final DeviceIdHolder holder;

    public DeviceIdConnection(DeviceIdHolder deviceIdHolder) {
        this.holder = deviceIdHolder;
    }

    @Override
    public final synchronized void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        DeviceIdInterface deviceIdInterface;
        if (iBinder == null) {
            deviceIdInterface = null;
        } else {
            // Use the local interface if in-process, otherwise wrap the remote binder.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("org.repackage.com.zui.deviceidservice.IDeviceidInterface");
            if (queryLocalInterface == null || !(queryLocalInterface instanceof DeviceIdInterface)) {
                DeviceIdProxy deviceIdProxy = new DeviceIdProxy();
                deviceIdProxy.remote = iBinder;
                deviceIdInterface = deviceIdProxy;
            } else {
                deviceIdInterface = (DeviceIdInterface) queryLocalInterface;
            }
        }
        // This overwrites any earlier value, so a reconnect replaces the previous interface or
        // proxy.
        holder.deviceId = deviceIdInterface;
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        holder.deviceId = null;
    }
}
