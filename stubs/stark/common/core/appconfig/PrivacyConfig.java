package stark.common.core.appconfig;

import com.blankj.utilcode.util.SPUtils;

/**
 * Stands in for the maker's privacy consent: whether the user has agreed to the privacy policy.
 * The answer is kept in the preferences and is no until the user agrees.
 */
public class PrivacyConfig {
    private static final String KEY_ALLOWED = "key_privacy_allowed";

    public boolean isAllowed() {
        return SPUtils.getInstance().getBoolean(KEY_ALLOWED);
    }

    public void setAllowed(boolean allowed) {
        SPUtils.getInstance().put(KEY_ALLOWED, allowed);
    }
}
