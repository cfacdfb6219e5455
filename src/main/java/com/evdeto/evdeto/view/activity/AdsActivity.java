/*
 * Splash screen that shows a full-screen ad and then moves on to MainActivity. initView parses the
 * cached ad settings and requests the splash ad with the open-screen ad id. The listener decides
 * when to leave: at once on failure, on dismissal unless the ad was tapped, and otherwise when a
 * tapped ad's landing page closes after the ad has been dismissed. The versions reply handling
 * only hides the loading dialog and shows failure messages.
 */
package com.evdeto.evdeto.view.activity;

import android.view.LayoutInflater;

import com.baidu.mobads.AdSettings;
import com.baidu.mobads.SplashAd;
import com.baidu.mobads.SplashLpCloseListener;
import com.google.gson.Gson;
import com.evdeto.evdeto.base.BaseActivity;
import com.evdeto.evdeto.bean.AdvertisementsBean;
import com.evdeto.evdeto.bean.AppVersionBean;
import com.evdeto.evdeto.bean.BaseCallbackData;
import com.evdeto.evdeto.databinding.ActivityAdsBinding;
import com.evdeto.evdeto.mvp.IViewCallback;
import com.evdeto.evdeto.mvp.presenter.BasePresentImpl;
import com.evdeto.evdeto.utils.CommonUtils;
import com.evdeto.evdeto.utils.SharedPreferencesUtil;
import com.evdeto.evdeto.utils.statusbar.QMUIStatusBarHelper;

/**
 * 开屏页
 */

public class AdsActivity extends BaseActivity<IViewCallback, BasePresentImpl, ActivityAdsBinding> implements IViewCallback {

    /**
     * is_click marks that the ad was tapped and its landing page may be open; is_dismiss marks
     * that the ad itself has ended. Together they hold back navigation until both the ad and any
     * landing page are gone.
     */
    private boolean is_click = false, is_dismiss = false;

    private AdvertisementsBean.DataBean advBean;
    private String advData;
    private Gson gson;
    private SplashAd splashAd;

    @Override
    public ActivityAdsBinding initBinding() {
        return ActivityAdsBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    protected void initView() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);

        advData = SharedPreferencesUtil.getString(this, "advData");
        gson = new Gson();
        // fetchSplashAD reads the open-screen ad id from advBean, so the cached settings must
        // parse to a bean here.
        advBean = gson.fromJson(advData, AdvertisementsBean.DataBean.class);

        fetchSplashAD();
    }

    @Override
    protected BasePresentImpl setPresenter() {
        return new BasePresentImpl(this);
    }

    @Override
    public void statusChange(int tag, String name, Object object) {
        if (CommonUtils.interfaceNameIsSame("versions", name)) {
            showCenterProgressDialog(false);
            if (tag == 2000) {
                AppVersionBean bean = (AppVersionBean) object;
                if (bean == null || bean.getData() == null) {
                    return;
                }
            } else {
                showToast(((BaseCallbackData) object).getMsg());
            }
        }
    }

    @Override
    public void showNetworkError(String msg) {
        showCenterProgressDialog(false);
        showToast(msg);
    }

    @Override
    public boolean isActive() {
        return !this.isFinishing();
    }

    //百度开屏广告
    private void fetchSplashAD() {
        AdSettings.setSupportHttps(false); // 设置http请求
        SplashLpCloseListener listener = new SplashLpCloseListener() {
            // If the ad was dismissed while the landing page was open, navigation was held back
            // until now.
            public void onLpClosed() {
                is_click = false;
                if (is_dismiss) {
                    opactivity();
                }
            }

            public void onAdDismissed() {
                is_dismiss = true;
                // A tap came first, so onLpClosed does the navigation instead.
                if (is_click)
                    return;

                opactivity();
            }

            public void onAdFailed(String arg0) {
                // A failed load sends the user straight to the main screen.
                opactivity();
            }

            @Override
            public void onAdClick() {
                is_click = true;
            }

            @Override
            public void onADLoaded() {

            }

            @Override
            public void onAdPresent() {

            }
        };

        // Builds the splash ad into the adsRl container, with the listener above driving what
        // happens next.
        splashAd = new SplashAd(this, mBinding.adsRl, listener, advBean.getOpen().getAd_id(), true, null, 4200, true);
    }

    //跳转到主页
    private void opactivity(){
        openActivity(MainActivity.class);
        // Finishing removes the splash from the back stack, so Back on the main screen does not
        // return here.
        finish();
    }
}
