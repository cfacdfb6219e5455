package com.evdeto.evdeto.view.activity;

import android.text.TextUtils;
import android.view.LayoutInflater;

import com.google.gson.Gson;
import com.evdeto.evdeto.base.BaseActivity;
import com.evdeto.evdeto.bean.AdvertisementsBean;
import com.evdeto.evdeto.databinding.ActivityWelcomeBinding;
import com.evdeto.evdeto.mvp.IViewCallback;
import com.evdeto.evdeto.mvp.presenter.BasePresentImpl;
import com.evdeto.evdeto.utils.CommonUtils;
import com.evdeto.evdeto.utils.SharedPreferencesUtil;
import com.evdeto.evdeto.utils.statusbar.QMUIStatusBarHelper;
import com.evdeto.evdeto.view.custom.IBtnClickListenerRecall;
import com.evdeto.evdeto.view.custom.ProtocolDialog;

/**
 * 启动页: the launcher. On the first run the user agrees to the service and privacy agreements
 * (or leaves the app); then the ad settings are fetched and kept for the other screens, and the
 * splash screen opens.
 */
public class WelcomeActivity extends BaseActivity<IViewCallback, BasePresentImpl, ActivityWelcomeBinding>
        implements IViewCallback {

    /** Preference that holds 1 once the user has agreed to the agreements. */
    private static final String KEY_AGREE_PROTOCOL = "isAgreeProtocol";

    private ProtocolDialog protocolDialog;
    private boolean isLeaving = false;

    @Override
    public ActivityWelcomeBinding initBinding() {
        return ActivityWelcomeBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    protected BasePresentImpl setPresenter() {
        return new BasePresentImpl(this);
    }

    @Override
    protected void initView() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        // Agreed on an earlier run: the dialog is skipped and the settings are fetched at once.
        if (SharedPreferencesUtil.getInt(this, KEY_AGREE_PROTOCOL) == 1) {
            mPresenter.advertisements("");
            return;
        }
        protocolDialog = new ProtocolDialog();
        protocolDialog.show(getSupportFragmentManager(), new IBtnClickListenerRecall() {
            @Override
            public void cancelBtnClickListener() {
                // Without the user's agreement the app does not start.
                protocolDialog.dismiss();
                finish();
            }

            @Override
            public void okBtnClickListener() {
                // Saved before fetching, so later launches skip the dialog even if this fetch
                // fails.
                SharedPreferencesUtil.putInt(WelcomeActivity.this, KEY_AGREE_PROTOCOL, 1);
                protocolDialog.dismiss();
                mPresenter.advertisements("");
            }
        });
    }

    @Override
    public void statusChange(int code, String interfaceName, Object object) {
        // Only the "advertisements" answer moves on, and it moves on whatever its code.
        if (CommonUtils.interfaceNameIsSame("advertisements", interfaceName)) {
            if (code == 200) {
                AdvertisementsBean bean = (AdvertisementsBean) object;
                if (bean != null && bean.getData() != null) {
                    // The whole data is kept as JSON; a failed fetch leaves the earlier saved copy
                    // in place, which the splash screen still uses.
                    SharedPreferencesUtil.putString(this, "advData", new Gson().toJson(bean.getData()));
                    // The news list reads banner_*, the article and news pages banner_*2.
                    if (bean.getData().getBanner() != null) {
                        SharedPreferencesUtil.putInt(this, "banner_status", bean.getData().getBanner().getStatus());
                        SharedPreferencesUtil.putString(this, "banner_ad_id", bean.getData().getBanner().getAd_id());
                    }
                    if (bean.getData().getBanner2() != null) {
                        SharedPreferencesUtil.putInt(this, "banner_status2", bean.getData().getBanner2().getStatus());
                        SharedPreferencesUtil.putString(this, "banner_ad_id2", bean.getData().getBanner2().getAd_id());
                    }
                }
            }
            goOn();
        }
    }

    @Override
    public void showNetworkError(String errorMsg) {
        // A network failure still leaves this screen, without new settings.
        goOn();
    }

    @Override
    public boolean isActive() {
        return !isFinishing();
    }

    /**
     * Opens the splash screen, also when the settings could not be fetched. The splash screen needs
     * saved settings ("advData"); without any (first run offline) the main screen opens instead.
     */
    private void goOn() {
        // Both a reply and a network failure call this; the flag lets only the first one open a
        // screen.
        if (isLeaving) {
            return;
        }
        isLeaving = true;
        if (TextUtils.isEmpty(SharedPreferencesUtil.getString(this, "advData"))) {
            openActivity(MainActivity.class);
        } else {
            openActivity(AdsActivity.class);
        }
        finish();
    }
}
