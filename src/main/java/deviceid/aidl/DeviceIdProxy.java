/*
 * Wraps a remote binder as the device-id interface and returns it from asBinder.
 */
package deviceid.aidl;

import android.os.IBinder;

public final class DeviceIdProxy implements DeviceIdInterface {
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }
}
