/*
 * Runs one timed round of an idiom-filling puzzle, with a 9-column grid of cells and a 5-column
 * pool of characters. The player selects a cell, then a character, and the character's view flies
 * into that cell. Level data is loaded off the main thread through RxUtil. The fly animator
 * arrives later through setFlyAnimator. A 90-second CountDownTimer drives the clock and opens the
 * fail dialog when it runs out. Every dialog stops the timer, and onStart and onStop start and
 * stop it with visibility. The static accessors near the end let code outside the class read and
 * drive its private state; the callback and listener objects built here all receive this activity.
 */
package flc.ast.activity;

import runnable.ActivityPostRunnable;

import app.ads.bridge.IdiomSolitaireCallback;
import app.ads.bridge.IdiomSolitaireFlyListener;
import app.ads.bridge.IdiomSolitaireStatCallback;
import app.ads.bridge.IdiomSolitaireAnimListener;
import app.ads.bridge.IdiomSolitaireDialogCallback;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.VibrateUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.idiom.lib.SoundManager;
import com.stark.idiom.lib.model.bean.IdiomPj;
import com.stark.idiom.lib.model.bean.IdiomPjCell;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.IdiomPjCellOneAdapter;
import flc.ast.adapter.IdiomPjCharTwoAdapter;
import flc.ast.databinding.ActivityIdiomSolitaireBinding;
import flc.ast.dialog.FailDialog;
import flc.ast.dialog.PassDialog;
import flc.ast.dialog.StopDialog;
import flc.ast.service.BgmService;

import stark.common.basic.anim.ViewFlyAnimator;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.CountDownTimer;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.TimeUtil;

import task.IntRxTask;

public class IdiomSolitaireActivity extends BaseAc<ActivityIdiomSolitaireBinding> implements CountDownTimer.IListener {


    /**
     * Shared with handlePrompt and handleSelCharView through its selectedPosition, where a value
     * below zero means no cell is selected.
     */
    private IdiomPjCellOneAdapter mCellAdapter;
    private IdiomPjCharTwoAdapter mCharAdapter;
    private SoundManager mSoundManager;
    private IdiomPj mIdiomPj;
    private CountDownTimer mCountDownTimer;
    /** The last dialog shown; while it is open the countdown stays stopped. */
    private Dialog mGameDialog;
    /**
     * Round length in seconds; restartCountDownTime resets the timer to this value.
     */
    private int duration;
    /**
     * Static so it can be set before the activity starts; initData loads this level, and the pass
     * and fail dialogs display it.
     */
    public static int idiomSolitaireLevel;
    private boolean hasMusic;
    private ViewFlyAnimator mViewFlyAnimator;

    @Override
    public int onCreate() {
        return R.layout.activity_idiom_solitaire;
    }

    @Override
    public void initView() {
        getStartEvent5(mDataBinding.rlEvent5);
        // SPUtils getBoolean defaults to false, so music starts off until the preference has been
        // saved once.
        hasMusic = SPUtils.getInstance("").getBoolean("hasMusic");
        mDataBinding.ivMusic.setSelected(hasMusic);
        mSoundManager = SoundManager.getInstance();
        duration = 90;
        mCountDownTimer = new CountDownTimer(duration);
        mCountDownTimer.setListener(this);
        mDataBinding.ivTip.setOnClickListener(this);
        mDataBinding.ivPause.setOnClickListener(this);
        mDataBinding.ivMusic.setOnClickListener(this);

        //cell
        mDataBinding.rvCell.setLayoutManager(new GridLayoutManager(mContext, 9));
        mCellAdapter = new IdiomPjCellOneAdapter();
        mDataBinding.rvCell.setAdapter(mCellAdapter);
        mCellAdapter.setOnItemClickListener(this);
        //char
        mDataBinding.rvChar.setLayoutManager(new GridLayoutManager(mContext, 5));
        mCharAdapter = new IdiomPjCharTwoAdapter();
        mDataBinding.rvChar.setAdapter(mCharAdapter);
        mCharAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        int level = idiomSolitaireLevel;
        // Tag 0 marks this first load; onClickNext reuses the same callback class with tag 2 for
        // the following level.
        RxUtil.get(new IdiomSolitaireCallback(this, 0), new IntRxTask(level));
        // Posting to rvCell defers the runnable until after the grid's first layout pass, when
        // item views exist to animate from.
        mDataBinding.rvCell.post(new ActivityPostRunnable(this, 2));
    }

    /**
     * Plays the selected cell as if the player had tapped its matching entry in the character
     * list, found by object equality via indexOf.
     */
    private void handlePrompt() {
        //选中的cell
        int selectedPosition = mCellAdapter.selectedPosition;
        IdiomPjCell selCell = null;
        // A selected position that is out of range yields no cell from getItem, and the toast
        // fires instead.
        if (selectedPosition >= 0) {
            selCell = mCellAdapter.getItem(selectedPosition);
        }
        if (selCell == null) {
            ToastUtils.showShort(R.string.pls_select_char);
            return;
        }
        int charPos = mCharAdapter.getData().indexOf(selCell);
        View selCharView = null;
        if (charPos >= 0) {
            // findViewHolderForAdapterPosition returns null for an item that is not currently laid
            // out, which leaves the start view null for the animator.
            RecyclerView.ViewHolder charViewHolder = mCharAdapter.getRecyclerView().findViewHolderForAdapterPosition(charPos);
            if (charViewHolder != null) {
                selCharView = charViewHolder.itemView;
            }
        }
        handleSelCharView(selCharView, charPos);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Taps are ignored while a flight is in progress, so only one character moves at a time;
        // this relies on setFlyAnimator having run.
        if (mViewFlyAnimator.isAnimRunning()) {
            return;
        }
        if (adapter instanceof IdiomPjCellOneAdapter) {
            // Changing the selection redraws the whole grid so the previously selected cell loses
            // its highlight.
            mCellAdapter.selectedPosition = position;
            mCellAdapter.notifyDataSetChanged();
            //如果有对应字，则飞向字页面
            IdiomPjCell cell = mCellAdapter.getItem(position);
            // A cell already holding a character sends it back: the animation runs from the cell
            // to the character's slot in the pool, and the link is cleared at once, before the
            // flight finishes.
            IdiomPjCell selCharCell = cell.getSelWordCell();
            if (selCharCell != null) {
                int selCharPos = mCharAdapter.getData().indexOf(selCharCell);
                View selCharView = null;
                if (selCharPos >= 0) {
                    RecyclerView.ViewHolder charViewHolder = mCharAdapter.getRecyclerView().findViewHolderForAdapterPosition(selCharPos);
                    if (charViewHolder != null) {
                        selCharView = charViewHolder.itemView;
                    }
                }

                mViewFlyAnimator.start(view, selCharView, new IdiomSolitaireFlyListener(this,selCharCell));

                cell.setSelWordCell(null);
                mCellAdapter.notifyDataSetChanged();
            }
            // Sound and vibration preferences are read on every tap, so changes elsewhere apply
            // without reopening the screen.
            if (SPUtils.getInstance("").getBoolean("hasSound")) {
                mSoundManager.playClick();
            }
            if (SPUtils.getInstance("").getBoolean("hasVibration")) {
                VibrateUtils.vibrate(50);
            }
        } else {
            // A character tap does nothing but toast until a cell has been chosen to receive it.
            int selectedPosition = mCellAdapter.selectedPosition;
            IdiomPjCell selCell = null;
            if (selectedPosition >= 0) {
                selCell = mCellAdapter.getItem(selectedPosition);
            }
            if (selCell == null) {
                ToastUtils.showShort(R.string.pls_select_char);
                return;
            }
            handleSelCharView(view, position);
        }
    }

    /**
     * Marks the character as used before the animation starts, so the pool redraws it as taken
     * immediately, then flies its view to the selected cell's view; the listener receives charCell
     * for what follows the landing.
     */
    private void handleSelCharView(View selCharView, int charPos) {
        IdiomPjCell charCell = mCharAdapter.getItem(charPos);
        charCell.setSelected(true);
        mCharAdapter.notifyDataSetChanged();
        //选中的cell
        int selectedPosition = mCellAdapter.selectedPosition;
        View selCellView = null;
        if (selectedPosition >= 0) {
            RecyclerView.ViewHolder cellViewHolder = mCellAdapter.getRecyclerView().findViewHolderForAdapterPosition(selectedPosition);
            if (cellViewHolder != null) {
                selCellView = cellViewHolder.itemView;
            }
        }
        mViewFlyAnimator.start(selCharView, selCellView, new IdiomSolitaireAnimListener(this, charCell));
    }

    @Override
    public void onClick(View v) {
        // Only the three ids below are handled; clicks from any other view fall through without
        // effect.
        switch (v.getId()) {
            case R.id.ivIdiomSpTop:
                if (mViewFlyAnimator.isAnimRunning()) {
                    return;
                }
                // Blocked during an animation, like grid taps, before passing the stat call a
                // callback bound to this activity.
                EventStatProxy.getInstance().statEvent4(this, new IdiomSolitaireStatCallback(this));
                break;
            case R.id.ivIdiomSpMusic:
                // Flips and persists the music flag, then sends BgmService the play action when
                // music is now on or the pause action when it is off.
                hasMusic = !hasMusic;
                SPUtils.getInstance("").put("hasMusic", hasMusic);
                mDataBinding.ivMusic.setSelected(hasMusic);
                Intent intent = new Intent(this, BgmService.class);
                intent.setAction(hasMusic ? "com.example..action.ACTION_MUSIC_PLAY" : "com.example..action.ACTION_MUSIC_PAUSE");
                startService(intent);
                break;
            case R.id.ivIdiomSpPause:
                showStopDialog();
                break;
        }
    }

    private void onClickNext() {
        // Requests the level whose id is one past the current puzzle's, e.g. id 7 loads 8, under
        // callback tag 2.
        RxUtil.get(new IdiomSolitaireCallback(this, 2), new IntRxTask(mIdiomPj.getId() + 1));
    }

    private void showStopDialog() {
        // Each show method stops the timer first and stores the dialog in mGameDialog, so onStart
        // does not resume the clock behind an open dialog.
        stopCountDownTime();
        StopDialog stopDialog = new StopDialog(mContext);
        stopDialog.setListener(new IdiomSolitaireDialogCallback(this, 1));
        stopDialog.show();
        mGameDialog = stopDialog;
    }

    private void showPassDialog() {
        stopCountDownTime();
        PassDialog passDialog = new PassDialog(mContext);
        // The pass dialog takes an IdiomSolitaireCallback with tag 1, while the stop and fail
        // dialogs take IdiomSolitaireDialogCallback with tags 1 and 0.
        passDialog.setListener(new IdiomSolitaireCallback(this, 1));
        passDialog.setCurrentIndex(idiomSolitaireLevel);
        passDialog.show();
        mGameDialog = passDialog;
    }

    private void showFailDialog() {
        stopCountDownTime();
        FailDialog failDialog = new FailDialog(mContext);
        failDialog.setListener(new IdiomSolitaireDialogCallback(this, 0));
        failDialog.setCurrentIndex(idiomSolitaireLevel);
        failDialog.show();
        mGameDialog = failDialog;
    }

    @Override
    public void onUpdateTime(int time) {
        // The timer reports whole seconds, and getMmss receives milliseconds, so 90 becomes 90000.
        mDataBinding.tvTime.setText(TimeUtil.getMmss(time * 1000));
    }

    @Override
    public void onEnd() {
        showFailDialog();
    }

    private void startCountDownTime() {
        if (mCountDownTimer != null) {
            mCountDownTimer.start();
        }
    }

    private void stopCountDownTime() {
        if (mCountDownTimer != null) {
            mCountDownTimer.stop();
        }
    }

    private void restartCountDownTime() {
        if (mCountDownTimer != null) {
            // Resetting to duration first makes every restart a full 90 seconds, not the time
            // left.
            mCountDownTimer.setOriTime(duration);
            mCountDownTimer.restart();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The countdown runs only while the screen is visible and no dialog is open; leaving it
        // pauses the round.
        if (mGameDialog == null || !mGameDialog.isShowing()) {
            startCountDownTime();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pairs with onStart so the clock pauses whenever the screen is hidden.
        stopCountDownTime();
    }

    /**
     * These static accessors expose private fields and steps by taking the activity as an
     * argument.
     */
    public static IdiomPjCellOneAdapter getCellAdapter(IdiomSolitaireActivity activity) {
        return activity.mCellAdapter;
    }

    public static IdiomPjCharTwoAdapter getCharAdapter(IdiomSolitaireActivity activity) {
        return activity.mCharAdapter;
    }

    public static IdiomPj getIdiomPj(IdiomSolitaireActivity activity) {
        return activity.mIdiomPj;
    }

    public static void setIdiomPj(IdiomSolitaireActivity activity, IdiomPj idiomPj) {
        activity.mIdiomPj = idiomPj;
    }

    public static SoundManager getSoundManager(IdiomSolitaireActivity activity) {
        return activity.mSoundManager;
    }

    public static boolean getHasMusic(IdiomSolitaireActivity activity) {
        return activity.hasMusic;
    }

    public static void setHasMusic(IdiomSolitaireActivity activity, boolean hasMusic) {
        activity.hasMusic = hasMusic;
    }

    /** Called once the grid is first laid out, with the animator that every tap uses. */
    public static void setFlyAnimator(IdiomSolitaireActivity activity, ViewFlyAnimator flyAnimator) {
        activity.mViewFlyAnimator = flyAnimator;
    }

    public static void callShowPassDialog(IdiomSolitaireActivity activity) {
        activity.showPassDialog();
    }

    public static void callShowFailDialog(IdiomSolitaireActivity activity) {
        activity.showFailDialog();
    }

    public static void callRestartCountDownTime(IdiomSolitaireActivity activity) {
        activity.restartCountDownTime();
    }

    public static void callStartCountDownTime(IdiomSolitaireActivity activity) {
        activity.startCountDownTime();
    }

    public static void callNextLevel(IdiomSolitaireActivity activity) {
        activity.onClickNext();
    }

    public static void callHandlePrompt(IdiomSolitaireActivity activity) {
        activity.handlePrompt();
    }
}
