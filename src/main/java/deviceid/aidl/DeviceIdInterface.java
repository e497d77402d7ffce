package deviceid.aidl;

import android.os.IInterface;

/**
 * The device-id service's interface, as a binder hands it out.
 */
public interface DeviceIdInterface extends IInterface {
}
