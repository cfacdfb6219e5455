/*
 * Sets a screen up in a fixed order in onCreate: UiUtils gets the application context, the
 * subclass's binding becomes the content view, the presenter is built and given this screen as its
 * view, the screen joins the event bus, and then init and initView run. onDestroy reverses the
 * shared parts by leaving the bus and closing the progress dialog before the activity is torn
 * down.
 */
package com.evdeto.evdeto.base;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.evdeto.evdeto.utils.UiUtils;
import com.evdeto.evdeto.utils.eventbus.EventBusHelper;
import com.evdeto.evdeto.view.custom.CenterProgressDialog;

/**
 * Base of every screen: inflates the binding, builds the presenter and attaches the screen to it,
 * and registers the screen on the event bus when it subscribes to events.
 */
public abstract class BaseActivity<V, P extends BasePresenter<V>, B extends ViewBinding> extends AppCompatActivity {
    /**
     * Set in onCreate before init and initView run, so both hooks may use it.
     */
    protected B mBinding;
    protected P mPresenter;
    /**
     * Created on first use and reused after that, so each screen has at most one dialog.
     */
    private CenterProgressDialog mProgressDialog;

    public abstract B initBinding();

    protected abstract void initView();

    /**
     * May return null for a screen with no presenter, in which case no view is attached.
     */
    protected abstract P setPresenter();

    /**
     * Runs before initView, with the binding already set.
     */
    protected void init() {
    }

    /**
     * Screens call it themselves from initView.
     */
    public void initListener() {
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UiUtils.init(getApplicationContext());
        // The binding must exist before setContentView, because its root view becomes the content.
        mBinding = initBinding();
        setContentView(mBinding.getRoot());
        mPresenter = setPresenter();
        if (mPresenter != null) {
            // The cast is unchecked and V is erased at runtime, so a subclass that does not
            // implement V fails only later, where the presenter uses its view.
            mPresenter.attachView((V) this);
        }
        // Registered before the hooks, so events posted while they run can already reach the
        // screen.
        EventBusHelper.register(this);
        init();
        initView();
    }

    @Override
    protected void onDestroy() {
        EventBusHelper.unregister(this);
        // Closes a dialog that is still showing before the activity's window goes away.
        showCenterProgressDialog(false);
        super.onDestroy();
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void showCenterProgressDialog(boolean show) {
        if (show) {
            if (mProgressDialog == null) {
                mProgressDialog = new CenterProgressDialog(this);
            }
            // A finishing activity is about to lose its window, so the dialog is created but not
            // shown.
            if (!isFinishing()) {
                mProgressDialog.show();
            }
        } else if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    public void openActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void openActivity(Class<?> cls, Bundle bundle) {
        startActivity(new Intent(this, cls).putExtras(bundle));
    }

    /**
     * The result comes back to onActivityResult carrying the same requestCode.
     */
    public void openActivityForResult(Class<?> cls, int requestCode) {
        startActivityForResult(new Intent(this, cls), requestCode);
    }
}
