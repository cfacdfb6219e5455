/*
 * Shows an about screen with a back button, a title, the app version and an update link that opens
 * this app's page in a market app. The activity is also the view callback for its presenter. When
 * a "versions" response or a network error comes back, it hides the progress dialog and shows a
 * toast with the server or error message.
 */
package com.evdeto.evdeto.view.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;

import com.evdeto.evdeto.R;
import com.evdeto.evdeto.base.BaseActivity;
import com.evdeto.evdeto.bean.AppVersionBean;
import com.evdeto.evdeto.bean.BaseCallbackData;
import com.evdeto.evdeto.databinding.ActivityAboutBinding;
import com.evdeto.evdeto.mvp.IViewCallback;
import com.evdeto.evdeto.mvp.presenter.BasePresentImpl;
import com.evdeto.evdeto.utils.CommonUtils;
import com.evdeto.evdeto.utils.UiUtils;
import com.evdeto.evdeto.utils.statusbar.QMUIStatusBarHelper;

//关于
public class AboutActivity extends BaseActivity<IViewCallback, BasePresentImpl, ActivityAboutBinding> implements IViewCallback {

    @Override
    public ActivityAboutBinding initBinding() {
        return ActivityAboutBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    protected void initView() {
        // The status bar is made translucent first and then switched to light mode, so dark status
        // icons stay readable over the light top bar.
        QMUIStatusBarHelper.translucent(this);
        //状态栏字体颜色设置为暗
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        //返回
        mBinding.includeAboutTopBar.ivBackBtn.setOnClickListener(v -> finish());
        mBinding.includeAboutTopBar.actvTitleContent.setText(UiUtils.getString(R.string.Self_Label_About));
        // The version string from CommonUtils.getVersion is prefixed with the Chinese word for
        // version, so the label reads as that word followed directly by the version.
        String banben = "版本" + CommonUtils.getVersion(this);
        mBinding.tvBanben.setText(banben);
        //跳转到应用市场检查更新
        mBinding.tvUpdate.setOnClickListener(v -> {
            // A market URI built from this app's own package name opens its details page in
            // whichever store app handles the market scheme.
            Uri uri = Uri.parse("market://details?id=" + getPackageName());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // If no installed app handles the market URI, the exception is swallowed and the click
            // does nothing.
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException ignored) {
            }
        });
    }

    //检查版本
    private void sendCheckUpgradeCmd() {
        // The progress dialog shown here is dismissed in statusChange when the "versions" response
        // arrives, or in showNetworkError.
        showCenterProgressDialog(true);
        //获取版本号
        mPresenter.appVersionUpdate("koudaixiaoguanjia");
    }

    @Override
    protected BasePresentImpl setPresenter() {
        return new BasePresentImpl(this);

    }

    @Override
    public void statusChange(int errCode, String interfaceName, Object result) {
        // Responses from any other interface are ignored by this screen.
        if (CommonUtils.interfaceNameIsSame("versions", interfaceName)) {
            showCenterProgressDialog(false);
            // A code of 2000 means the result is an AppVersionBean, and it returns early when that
            // bean or its data is null. Any other code means the result is a BaseCallbackData
            // whose message is toasted.
            if (errCode == 2000) {
                AppVersionBean appVersionBean = (AppVersionBean) result;
                if (appVersionBean == null || appVersionBean.getData() == null) {
                    return;
                }
            } else {
                BaseCallbackData baseCallbackData = (BaseCallbackData) result;
                showToast(baseCallbackData.getMsg());
            }
        }
    }

    @Override
    public void showNetworkError(String errMsg) {
        showCenterProgressDialog(false);
        showToast(errMsg);
    }

    @Override
    public boolean isActive() {
        // The activity counts as active until finish() has been called on it.
        return !this.isFinishing();
    }

    private void showUpgradeDialog(AppVersionBean.DataBean data) {
    }


}
