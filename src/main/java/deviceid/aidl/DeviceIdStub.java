/*
 * Abstract Binder implementing the device-id interface, with transaction code 0.
 */
package deviceid.aidl;

import android.os.Binder;

public abstract class DeviceIdStub extends Binder implements DeviceIdInterface {
    public static final int TRANSACTION_CODE = 0;
}
