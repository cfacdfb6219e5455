/*
 * Shows a news feed in a WebView for the channel given to newInstance. initView reads the channel
 * and asks CpuInfoManager for a feed URL. When onUrl delivers it, handleWebViewLayout configures
 * the WebView and loads it. After the first page has finished loading, MyWebViewClient sends each
 * further link to WebViewActivity instead of navigating in place. Scrolling the surrounding
 * NestedScrollView publishes its offset to MyConstants.scrollDistance and can move HomeFragment's
 * shared status.
 */
package com.evdeto.evdeto.view.fragment;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.core.widget.NestedScrollView;

import com.baidu.mobads.CpuInfoManager;
import com.evdeto.evdeto.base.BaseFragment;
import com.evdeto.evdeto.databinding.FramgengNewsCopyBinding;
import com.evdeto.evdeto.mvp.IViewCallback;
import com.evdeto.evdeto.mvp.presenter.BasePresentImpl;
import com.evdeto.evdeto.utils.CommonUtils;
import com.evdeto.evdeto.utils.MyLogUtils;
import com.evdeto.evdeto.utils.constant.MyConstants;
import com.evdeto.evdeto.view.activity.WebViewActivity;

public class NewsFragmentCopy extends BaseFragment<IViewCallback, BasePresentImpl, FramgengNewsCopyBinding> implements IViewCallback {
    private int page = 1;
    private int mchannel;
    private int scrollY = 0;


    /**
     * Stores the channel under the "channel" key of the arguments Bundle, so it survives fragment
     * recreation; initView reads it back.
     */
    public static NewsFragmentCopy newInstance(int CHANNEL) {

        Bundle args = new Bundle();
        args.putInt("channel", CHANNEL);
        NewsFragmentCopy fragment = new NewsFragmentCopy();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public FramgengNewsCopyBinding initBinding(ViewGroup container) {
        return FramgengNewsCopyBinding.inflate(LayoutInflater.from(getContext()), container, false);
    }

    @Override
    public BasePresentImpl setPresenter() {
        return new BasePresentImpl(this);
    }

    @Override
    public void initView(View mView) {
        // Nothing is requested while detached. Without arguments, mchannel keeps its default of 0.
        if (getActivity() == null) return;
        if (getArguments() != null) {
            mchannel = (getArguments().getInt("channel"));
        }


        // 1、请求URL
        CpuInfoManager.getCpuInfoUrl(getContext(), "YOUR_APP_ID", mchannel, new CpuInfoManager.UrlListener() {
            @Override
            public void onUrl(String url) {
                // The feed URL arrives through this callback rather than as a return value, so the
                // WebView is set up and loaded only after it fires.
                MyLogUtils.e("ggg", "url=========" + url);
                handleWebViewLayout(url);
            }
        });


        mBinding.nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {

            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                // Every scroll event overwrites the process-wide scrollDistance with the current
                // vertical offset in pixels, for example 620 after scrolling 620 px down.
                MyConstants.scrollDistance = scrollY;

                // Past 500 px, a HomeFragment instance whose status is 1 is moved to status 4. Any
                // other status, or a missing instance, is left alone.
                if(scrollY>500){
                    if(HomeFragment.homeFragment!=null&&HomeFragment.homeFragment.getStatus()==1){
                        HomeFragment.homeFragment.setStatus(4);
                    }
                }
            }
        });
    }



    /**
     * Used by the WebView set up in handleWebViewLayout. Only the geolocation prompt and
     * new-window handling change the default behaviour; the other two overrides just call super.
     */
    WebChromeClient webChromeClient = new WebChromeClient() {

        @Override
        public void onReceivedIcon(WebView view, Bitmap icon) {
            super.onReceivedIcon(view, icon);
        }


        @Override
        public void onGeolocationPermissionsHidePrompt() {
            super.onGeolocationPermissionsHidePrompt();
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
            // Without a Context no dialog can be built, so the request is denied and the answer is
            // not retained.
            if (getContext() == null) {
                callback.invoke(origin, false, false);
                return;
            }
            // The dialog cannot be dismissed by back or outside taps, so one of its two buttons
            // answers the callback. The third argument false means the choice is not kept for
            // later requests from the same origin.
            new AlertDialog.Builder(getContext())
                    .setMessage("是否允许 " + origin + " 获取您的位置信息？")
                    .setCancelable(false)
                    .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            callback.invoke(origin, true, false);
                        }
                    })
                    .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            callback.invoke(origin, false, false);
                        }
                    })
                    .show();
        }


        @Override
        public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
            // Hands this same WebView back as the new window's target. A page asking for a popup
            // therefore loads here instead of in a second view, and returning true reports the
            // request as handled.
            WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
            transport.setWebView(view);
            resultMsg.sendToTarget();
            return true;
        }


    };


    @SuppressLint("SetJavaScriptEnabled")
    private void handleWebViewLayout(String url) {

        mBinding.webView.setVerticalScrollBarEnabled(false); //垂直滚动条
        mBinding.webView.setHorizontalScrollBarEnabled(false); //水平滚动条


        // JavaScript and DOM storage are enabled before the clients are attached and the URL
        // loaded, so the first page already runs with them.
        WebSettings webSettings = mBinding.webView.getSettings();
        //支持 js
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);

        mBinding.webView.setWebChromeClient(webChromeClient);
        mBinding.webView.setWebViewClient(new MyWebViewClient());
        mBinding.webView.loadUrl(url);


    }

    /**
     * pageFinished is never reset, so it splits this WebView's navigation into before and after
     * the first completed load.
     */
    private class MyWebViewClient extends WebViewClient {

        private boolean pageFinished = false;

        //加载请求URL时回调的接口方法

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            MyLogUtils.e("ggg","CommonUtils.isFirst==="+CommonUtils.isFirst);
            MyLogUtils.e("ggg","url==="+url);
            // The decision uses this client's own flag; CommonUtils.isFirst is process-wide and
            // shared with any other WebView code that reads or sets it.
            if(pageFinished){
                // Before the first onPageFinished, false lets loads such as redirects during the
                // initial page stay in this WebView. Afterwards each link opens WebViewActivity
                // with an empty string and the URL, and true stops this WebView from navigating.
                WebViewActivity.newIntent(getContext(),"",url);
                return true;
            }

            return false;
        }
        //页面加载完成回调接口

        @Override
        public void onPageFinished(WebView view, String url) {
            view.getSettings().setJavaScriptEnabled(true);

            // Both flags only ever become true, so repeated onPageFinished calls, for example one
            // per redirect, leave the same state.
            pageFinished = true;
            CommonUtils.isFirst = true;
            super.onPageFinished(view, url);
        }

    }

    @Override
    public void initListener() {

    }

    @Override
    public void statusChange(int status, String interfaceName, Object o) {

    }

    /**
     * Hides the central progress dialog and shows the error text as a toast.
     */
    @Override
    public void showNetworkError(String errorMsg) {
        showCenterProgressDialog(false);
        showToast(errorMsg);
    }

    @Override
    public boolean isActive() {
        // True only while the fragment is attached and resumed.
        return isAdded() && isResumed();
    }
}
