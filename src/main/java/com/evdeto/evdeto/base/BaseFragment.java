/*
 * Gives fragments the same setup as BaseActivity, split across the fragment view lifecycle.
 * onCreateView inflates the binding, and onViewCreated builds the presenter, attaches the fragment
 * as its view, joins the event bus and then calls initView. onDestroyView leaves the bus and
 * closes the dialog, so each time a view is created a fresh presenter and bus registration follow.
 */
package com.evdeto.evdeto.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

import com.evdeto.evdeto.utils.eventbus.EventBusHelper;
import com.evdeto.evdeto.view.custom.CenterProgressDialog;

/**
 * Base of the tab and page fragments, the fragment side of BaseActivity.
 */
public abstract class BaseFragment<V, P extends BasePresenter<V>, B extends ViewBinding> extends Fragment {
    protected B mBinding;
    protected P mPresenter;
    private CenterProgressDialog mProgressDialog;

    /**
     * The container is passed in so the subclass can inflate its layout against the parent.
     */
    protected abstract B initBinding(ViewGroup container);

    protected abstract P setPresenter();

    protected abstract void initView(View view);

    /**
     * Fragments call it themselves from initView.
     */
    public void initListener() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Rebuilt every time the view is created, for example when the fragment comes back from
        // the back stack.
        mBinding = initBinding(container);
        return mBinding.getRoot();
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView, so setPresenter and initView can already use mBinding; a null
        // presenter skips attaching.
        mPresenter = setPresenter();
        if (mPresenter != null) {
            // The cast is unchecked, so the subclass must implement V itself.
            mPresenter.attachView((V) this);
        }
        EventBusHelper.register(this);
        initView(view);
    }

    @Override
    public void onDestroyView() {
        // Paired with the register call in onViewCreated, so a recreated view registers again.
        EventBusHelper.unregister(this);
        showCenterProgressDialog(false);
        super.onDestroyView();
    }

    public void showToast(String msg) {
        // With no context the fragment is detached, and the toast is skipped instead of being
        // built.
        if (getContext() != null) {
            Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    public void showCenterProgressDialog(boolean show) {
        if (show) {
            // The dialog needs a context, so while the fragment is detached nothing is created or
            // shown.
            if (mProgressDialog == null && getContext() != null) {
                mProgressDialog = new CenterProgressDialog(getContext());
            }
            if (mProgressDialog != null) {
                mProgressDialog.show();
            }
        } else if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
    }

    public void openActivity(Class<?> cls) {
        startActivity(new Intent(getContext(), cls));
    }

    public void openActivityForResult(Class<?> cls, int requestCode) {
        startActivityForResult(new Intent(getContext(), cls), requestCode);
    }
}
