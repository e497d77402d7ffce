/*
 * Shows a level-fail message and turns the tapped button into a callback: the centre icon reports
 * onFail, and the left and right icons report onPass. The level number is formatted into the
 * message once, when initView runs.
 */
package flc.ast.dialog;

import callback.FailDialogListener;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.R;
import flc.ast.databinding.DialogFailBinding;

import stark.common.basic.base.BaseSmartDialog;

public class FailDialog extends BaseSmartDialog<DialogFailBinding> implements View.OnClickListener {
    /**
     * Read only in initView, so setCurrentIndex must be called before the view is built; otherwise
     * the message shows 0.
     */
    private int currentIndex;

    public FailDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_fail;
    }

    @Override
    public void initView(View view) {
        mDataBinding.messageText.setText(getContext().getString(R.string.level_message, currentIndex));
        mDataBinding.iconCenter.setOnClickListener(this);
        mDataBinding.iconLeft.setOnClickListener(this);
        mDataBinding.iconRight.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Each case dismisses before notifying. With no listener set, the dialog still closes but
        // no callback is made.
        switch (v.getId()) {
            case R.id.icon_center:
                dismiss();
                if (listener != null) {
                    listener.onFail();
                    return;
                }
                return;
            // Left and right share one outcome, onPass.
            case R.id.icon_left:
            case R.id.icon_right:
                dismiss();
                if (listener != null) {
                    listener.onPass();
                    return;
                }
                return;
        }
    }

    private FailDialogListener listener;

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }


    public void setListener(FailDialogListener listener) {
        this.listener = listener;
    }
}
