/*
 * Pause menu that resumes or leaves the game and toggles the music, sound and vibration settings.
 * initView loads the three flags from shared preferences and paints each toggle's selected state
 * and text. Each toggle click flips the in-memory flag, repaints it and writes it back under the
 * same key, so the dialog and storage stay in step. The music toggle also sends a play or pause
 * command to BgmService, and the three navigation buttons report onTimeout, onPass or onFail to
 * the ResultListener.
 */
package flc.ast.dialog;

import callback.ResultListener;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SPUtils;

import flc.ast.R;
import flc.ast.databinding.DialogStopBinding;
import flc.ast.service.BgmService;

import stark.common.basic.base.BaseSmartDialog;

public class StopDialog extends BaseSmartDialog<DialogStopBinding> implements View.OnClickListener {

    /**
     * These mirror the stored preferences: they are loaded in initView and written back on every
     * toggle. A key that was never saved reads as false, so each setting starts off.
     */
    private boolean hasMusic;
    private boolean hasSound;
    private boolean hasVibration;

    public StopDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_stop;
    }

    @Override
    public void initView(View view) {
        hasMusic = SPUtils.getInstance("").getBoolean("hasMusic");
        hasSound = SPUtils.getInstance("").getBoolean("hasSound");
        hasVibration = SPUtils.getInstance("").getBoolean("hasVibration");
        // setSelected and setText are updated together so the state and the label agree; onClick
        // repeats this pairing after each flip.
        mDataBinding.musicText.setSelected(hasMusic);
        mDataBinding.musicText.setText(hasMusic ? getContext().getString(R.string.music_on) : getContext().getString(R.string.music_off));
        mDataBinding.soundText.setSelected(hasSound);
        mDataBinding.soundText.setText(hasSound ? getContext().getString(R.string.sound_on) : getContext().getString(R.string.sound_off));
        mDataBinding.vibrationText.setSelected(hasVibration);
        mDataBinding.vibrationText.setText(hasVibration ? getContext().getString(R.string.vibration_on) : getContext().getString(R.string.vibration_off));

        mDataBinding.iconCenter.setOnClickListener(this);
        mDataBinding.musicText.setOnClickListener(this);
        mDataBinding.soundText.setOnClickListener(this);
        mDataBinding.vibrationText.setOnClickListener(this);

        mDataBinding.iconLeft.setOnClickListener(this);
        mDataBinding.iconRight.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Each navigation case dismisses first and skips the callback when no listener is set.
            case R.id.stop_continue:
                dismiss();
                if (listener != null) {
                    listener.onTimeout();
                }
                break;
            case R.id.stop_home:
                dismiss();
                if (listener != null) {
                    listener.onPass();
                }
                break;
            case R.id.stop_restart:
                dismiss();
                if (listener != null) {
                    listener.onFail();
                }
                break;
            case R.id.tv_music:
                // The order is flip, repaint, persist, then command the service. For example,
                // hasMusic false becomes true, the label shows music_on, true is stored, and the
                // service gets the play action; turning music off sends the pause action instead.
                hasMusic = !hasMusic;
                mDataBinding.musicText.setSelected(hasMusic);
                mDataBinding.musicText.setText(hasMusic ? getContext().getString(R.string.music_on) : getContext().getString(R.string.music_off));
                SPUtils.getInstance("").put("hasMusic", hasMusic);
                Intent intent = new Intent(getContext(), BgmService.class);
                intent.setAction(hasMusic ? "com.example..action.ACTION_MUSIC_PLAY" : "com.example..action.ACTION_MUSIC_PAUSE");
                // startService delivers the intent to BgmService.onStartCommand, creating the
                // service first if it is not running.
                getContext().startService(intent);
                break;
            case R.id.tv_sound:
                // Sound and vibration are only stored here; this dialog does nothing with them
                // beyond its own labels.
                hasSound = !hasSound;
                mDataBinding.soundText.setSelected(hasSound);
                mDataBinding.soundText.setText(hasSound ? getContext().getString(R.string.sound_on) : getContext().getString(R.string.sound_off));
                SPUtils.getInstance("").put("hasSound", hasSound);
                break;
            case R.id.tv_vibration:
                hasVibration = !hasVibration;
                mDataBinding.vibrationText.setSelected(hasVibration);
                mDataBinding.vibrationText.setText(hasVibration ? getContext().getString(R.string.vibration_on) : getContext().getString(R.string.vibration_off));
                SPUtils.getInstance("").put("hasVibration", hasVibration);
                break;
        }
    }

    private ResultListener listener;

    public void setListener(ResultListener listener) {
        this.listener = listener;
    }
}
