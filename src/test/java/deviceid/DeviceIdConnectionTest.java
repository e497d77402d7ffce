/*
 * Checks how DeviceIdConnection fills DeviceIdHolder. A binder whose local interface under the
 * descriptor is a DeviceIdStub is stored as is; a binder whose local interface is some other
 * IInterface is wrapped in a DeviceIdProxy. A disconnect clears the holder.
 */
package deviceid;

import static org.junit.Assert.*;

import android.os.Binder;
import android.os.IBinder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import deviceid.aidl.DeviceIdProxy;
import deviceid.aidl.DeviceIdStub;
import deviceid.service.DeviceIdConnection;
import deviceid.service.DeviceIdHolder;

@RunWith(RobolectricTestRunner.class)
public class DeviceIdConnectionTest {
    private static final String DESCRIPTOR = "org.repackage.com.zui.deviceidservice.IDeviceidInterface";

    @Test
    public void localInterfaceIsHeldOtherBindersAreWrappedAndDisconnectClears() {
        DeviceIdHolder holder = new DeviceIdHolder();
        DeviceIdConnection connection = new DeviceIdConnection(holder);
        DeviceIdStub local = new DeviceIdStub() {
            public IBinder asBinder() { return this; }
        };
        local.attachInterface(local, DESCRIPTOR);
        connection.onServiceConnected(null, local);
        assertSame(local, holder.deviceId);
        Binder other = new Binder();
        // The attached owner is a plain IInterface lambda rather than a stub, so the connection
        // falls back to a proxy around the binder.
        other.attachInterface(() -> other, DESCRIPTOR);
        connection.onServiceConnected(null, other);
        assertSame(other, ((DeviceIdProxy) holder.deviceId).asBinder());
        connection.onServiceDisconnected(null);
        assertNull(holder.deviceId);
    }
}
