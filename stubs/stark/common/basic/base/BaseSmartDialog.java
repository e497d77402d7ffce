package stark.common.basic.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.databinding.ViewDataBinding;

import flc.ast.DataBinderMapperImpl;

/**
 * Stands in for the maker's dialog base: when first shown, it makes the binding of its layout
 * and hands the root view to initView. It is not cancelable.
 */
public abstract class BaseSmartDialog<DB extends ViewDataBinding> extends Dialog {
    protected DB mDataBinding;

    public BaseSmartDialog(Context context) {
        super(context);
        // Only the dialog's own buttons close it: not the back key, nor a touch outside.
        setCancelable(false);
    }

    protected abstract int getLayoutId();

    protected abstract void initView(View view);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDataBinding = DataBinderMapperImpl.inflate(getContext(), getLayoutId());
        setContentView(mDataBinding.getRoot());
        initView(mDataBinding.getRoot());
    }
}
