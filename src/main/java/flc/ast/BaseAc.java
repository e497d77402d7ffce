package flc.ast;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import stark.common.basic.event.EventStatProxy;

/**
 * Base of the app's screens. It shows the layout that onCreate() names with its binding, then
 * calls initView() and initData(). Clicks and adapter item clicks come here first.
 */
public abstract class BaseAc<VB extends ViewDataBinding> extends Activity
        implements View.OnClickListener, OnItemClickListener {
    public VB mDataBinding;
    protected Context mContext;

    protected abstract int onCreate();

    protected abstract void initView();

    protected abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // The utilcode helpers, some of them used off the main thread, need the application first.
        Utils.init(getApplication());
        mDataBinding = DataBinderMapperImpl.inflate(this, onCreate());
        setContentView(mDataBinding.getRoot());
        initView();
        initData();
    }

    @Override
    public void onClick(View v) {
        onClickCallback(v);
    }

    protected void onClickCallback(View v) {
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        onItemClickCallback(adapter, view, position);
    }

    protected void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    /**
     * Hands the screen's first ad container to the ad proxy.
     */
    protected void getStartEvent1(View container) {
        EventStatProxy.getInstance().statEvent1(this, container);
    }

    /**
     * Hands the screen's second ad container to the ad proxy.
     */
    protected void getStartEvent5(View container) {
        EventStatProxy.getInstance().statEvent5(this, container);
    }
}
