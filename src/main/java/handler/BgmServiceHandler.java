package handler;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import flc.ast.R;
import flc.ast.service.BgmService;

/**
 * Plays or pauses the service's background music on the actions that the game screens send. The
 * player is made on the first play and loops.
 */
public class BgmServiceHandler extends Handler {
    private final BgmService service;

    public BgmServiceHandler(BgmService service, Looper looper) {
        super(looper);
        this.service = service;
    }

    @Override
    public void handleMessage(Message msg) {
        String action = msg.obj == null ? null : ((Intent) msg.obj).getAction();
        if ("com.example..action.ACTION_MUSIC_PLAY".equals(action)) {
            if (service.mediaPlayer == null) {
                service.mediaPlayer = MediaPlayer.create(service, R.raw.bgm);
                service.mediaPlayer.setLooping(true);
            }
            service.mediaPlayer.start();
        } else if ("com.example..action.ACTION_MUSIC_PAUSE".equals(action) && service.mediaPlayer != null) {
            service.mediaPlayer.pause();
        }
    }
}
