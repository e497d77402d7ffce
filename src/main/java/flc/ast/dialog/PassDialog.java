/*
 * Shows a level-pass message and maps each button id to one outcome on an AnswerListener: next
 * calls onReset, replay calls onAnswerWrong, home calls onAnswerCorrect, and close only dismisses.
 * Clicks from the four icons all go to the one onClick, which dismisses before any callback. The
 * level number is formatted into the message only when initView runs.
 */
package flc.ast.dialog;

import callback.AnswerListener;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.R;
import flc.ast.databinding.DialogPassBinding;

import stark.common.basic.base.BaseSmartDialog;

public class PassDialog extends BaseSmartDialog<DialogPassBinding> implements View.OnClickListener {
    /**
     * Must be set before initView runs. A later change does not update a message already shown,
     * and an unset value shows as 0.
     */
    private int currentIndex;

    public PassDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_pass;
    }

    @Override
    public void initView(View view) {
        mDataBinding.messageText.setText(getContext().getString(R.string.level_message, currentIndex));
        mDataBinding.iconCenter.setOnClickListener(this);
        mDataBinding.iconRight.setOnClickListener(this);
        mDataBinding.iconClose.setOnClickListener(this);
        mDataBinding.iconLeft.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Ids outside the four cases have no effect and leave the dialog open.
        switch (v.getId()){
            case R.id.pass_next:
                dismiss();
                if (listener != null) {
                    listener.onReset();
                }
                break;
            case R.id.pass_close:
                // Only closes the dialog
                dismiss();
                break;
            case R.id.pass_replay:
                dismiss();
                if (listener != null) {
                    listener.onAnswerWrong();
                }
                break;
            case R.id.pass_home:
                dismiss();
                if (listener != null) {
                    listener.onAnswerCorrect();
                }
                break;
        }
    }

    private AnswerListener listener;

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    public void setListener(AnswerListener listener) {
        this.listener = listener;
    }
}
