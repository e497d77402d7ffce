package flc.ast.service;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class BgmServiceTest {

    /**
     * The play action starts a looping player on the tune, the pause action pauses it, and
     * play again resumes the same player.
     */
    @Test
    public void playsAndPausesOnTheTwoActions() {
        ServiceController<BgmService> controller = Robolectric.buildService(BgmService.class).create();
        BgmService service = controller.get();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(2000, 0));

        send(controller, "com.example..action.ACTION_MUSIC_PLAY");
        assertTrue(service.mediaPlayer.isPlaying());
        assertTrue(service.mediaPlayer.isLooping());
        send(controller, "com.example..action.ACTION_MUSIC_PAUSE");
        assertFalse(service.mediaPlayer.isPlaying());
        send(controller, "com.example..action.ACTION_MUSIC_PLAY");
        assertTrue(service.mediaPlayer.isPlaying());
        // A restart by the system after the process was killed brings no intent.
        service.onStartCommand(null, 0, 2);
        shadowOf(service.looper).idle();
        assertTrue(service.mediaPlayer.isPlaying());
    }

    private static void send(ServiceController<BgmService> controller, String action) {
        controller.withIntent(new Intent(action)).startCommand(0, 1);
        shadowOf(controller.get().looper).idle();
    }
}
