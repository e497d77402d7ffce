package mediation;

import com.qq.e.comm.util.AdError;

/**
 * A GDT ad error as it is handed to the mediation layer.
 */
public class AdErrorWrapper {
    public final AdError error;

    public AdErrorWrapper(AdError error) {
        this.error = error;
    }
}
