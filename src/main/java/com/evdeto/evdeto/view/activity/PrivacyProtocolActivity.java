/*
 * Shows one of three protocol web pages in a WebView, chosen by the integer extra
 * "sendProtocolType"; init reads it and initView uses it, so init must run first.
 */
package com.evdeto.evdeto.view.activity;

import android.os.Bundle;
import android.view.LayoutInflater;

import com.evdeto.evdeto.base.BaseActivity;
import com.evdeto.evdeto.databinding.ActivityProtocolBinding;
import com.evdeto.evdeto.mvp.IViewCallback;
import com.evdeto.evdeto.mvp.presenter.BasePresentImpl;
import com.evdeto.evdeto.utils.statusbar.QMUIStatusBarHelper;

/**
 * 协议页面
 */
public class PrivacyProtocolActivity extends BaseActivity<IViewCallback, BasePresentImpl, ActivityProtocolBinding> {
    /**
     * Stays 0 when the intent has no extras or no such key, which selects the first page.
     */
    private int showModel;

    @Override
    protected void init() {
        Bundle bundle = getIntent().getExtras();
        if(bundle!=null){
            showModel = bundle.getInt("sendProtocolType");
        }
    }

    @Override
    public ActivityProtocolBinding initBinding() {
        return ActivityProtocolBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    protected void initView() {
        QMUIStatusBarHelper.translucent(PrivacyProtocolActivity.this);
        QMUIStatusBarHelper.setStatusBarLightMode(PrivacyProtocolActivity.this);
        // 0 and 1 select the first two pages; any other value, negative ones included, loads the
        // third.
        if(showModel==0){
            mBinding.wvProtocolContent.loadUrl("http://www.app-site.example/xieyi/yinsixieyi.html");
        }else if(showModel==1){
            mBinding.wvProtocolContent.loadUrl("http://www.app-site.example/xieyi/fuwuxieyi.html");
        }else{
            mBinding.wvProtocolContent.loadUrl("http://docs.partner-site.example/xieyi/lalazhongshu.html");
        }
    }

    @Override
    protected BasePresentImpl setPresenter() {
        return null;
    }


}
