/*
 * Background-music service that runs each start command on its own worker thread. onCreate starts
 * a HandlerThread and binds a BgmServiceHandler to its looper, and onStartCommand hands each
 * intent and startId to that handler. onDestroy stops the looper and releases the player if one
 * was set.
 */
package flc.ast.service;

import handler.BgmServiceHandler;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

/**
 * Description：后台播放背景音乐
 */
public class BgmService extends Service {

    /**
     * volatile makes the values written in onCreate visible to other threads that read them.
     */
    public volatile Looper looper;
    public volatile BgmServiceHandler serviceHandler;
    public MediaPlayer mediaPlayer;


    @Override
    public final void onCreate() {
        super.onCreate();
        HandlerThread thread = new HandlerThread("BgmServiceHandlerThread");
        thread.start();
        looper = thread.getLooper();
        serviceHandler = new BgmServiceHandler(this, looper);
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }


    @Override
    public final void onDestroy() {
        Log.e("SUDOKU_TAG", " BgmService onDestroy");
        super.onDestroy();
        looper.quit();
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }
    }


    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // A restart by the system after the process was killed brings a null intent.
        Log.e("SUDOKU_TAG", " BgmService " + (intent == null ? null : intent.getAction()));
        // Work is queued rather than done here, so onStartCommand returns at once on the main
        // thread.
        Message msg = serviceHandler.obtainMessage();
        msg.arg1 = startId;
        msg.obj = intent;
        serviceHandler.sendMessage(msg);
        return super.onStartCommand(intent, flags, startId);
    }
}
