package ad;

import static org.junit.Assert.*;

import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import stark.common.core.appconfig.PrivacyConfig;

/** The banner's listeners, the SDK's init result and its device-access questions. */
@RunWith(RobolectricTestRunner.class)
public class AdBannerInitTest {
    @Test
    public void renderIsReportedDislikeEmptiesTheBannerAndItsClickOpensTheDialog() {
        FrameLayout container = new FrameLayout(RuntimeEnvironment.getApplication());
        View banner = new View(container.getContext());
        container.addView(banner);
        BannerHost host = new BannerHost(container, "banner-1");
        ExpressAdListener listener = new ExpressAdListener(host);
        listener.onAdShow(banner, 1);
        listener.onRenderFail(banner, "bad", 2);
        listener.onRenderSuccess(banner, 320f, 50f);
        assertEquals(1, ShadowLog.getLogsForTag("AdConfig").size());
        assertEquals("ID_AD_Banner success banner-1", ShadowLog.getLogsForTag("AdConfig").get(0).msg);
        DislikeCallback dislike = new DislikeCallback(host);
        dislike.onShow();
        dislike.onCancel();
        assertEquals(1, container.getChildCount());
        dislike.onSelected(0, "not interested", false);
        assertEquals(0, container.getChildCount());
        int[] opened = {0};
        new DislikeClickListener(() -> opened[0]++).onClick(banner);
        assertEquals(1, opened[0]);
    }

    private static List<Boolean> answers(AdPermissionController c) {
        return List.of(c.isCanUseLocation(), c.isCanUseWifiState(), c.isCanUsePhoneState(),
                c.isCanUseWriteExternal(), c.alist(), c.isCanUseAndroidId());
    }

    @Test
    public void initResultReachesItsTargetAndDeviceAccessFollowsConsent() {
        List<Boolean> results = new ArrayList<>();
        AdInitCallback init = new AdInitCallback(new AdInitHost(), results::add);
        init.success();
        init.fail(4000, "bad app id");
        assertEquals(List.of(true, false), results);
        PrivacyConfig privacy = new PrivacyConfig();
        privacy.setAllowed(false);
        assertEquals(List.of(false, false, false, false, false, false), answers(new AdPermissionController(privacy, 0)));
        privacy.setAllowed(true);
        assertEquals(List.of(true, true, true, true, true, true), answers(new AdPermissionController(privacy, 1)));
    }
}
