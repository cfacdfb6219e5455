/*
 * Hosts four bottom tabs, each backed by one fragment that switchFragment adds once and afterwards
 * hides or shows. initView records the static instance, offers a dialog that leads to the
 * notification settings when notifications are off, creates the fragments, wires the tab buttons
 * and clicks the first tab. Each onResume asks the presenter for the app version until
 * statusChange finds a higher version code and opens UpdateActivity; updateScreenShown then stops
 * further checks. An event message of type 105 clears the login data and opens WxLoginActivity.
 */
package com.evdeto.evdeto.view.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.evdeto.evdeto.R;
import com.evdeto.evdeto.base.BaseActivity;
import com.evdeto.evdeto.bean.AppVersionBean;
import com.evdeto.evdeto.bean.BaseCallbackData;
import com.evdeto.evdeto.databinding.ActivityMainBinding;
import com.evdeto.evdeto.mvp.IViewCallback;
import com.evdeto.evdeto.mvp.presenter.BasePresentImpl;
import com.evdeto.evdeto.utils.CommonUtils;
import com.evdeto.evdeto.utils.MyLogUtils;
import com.evdeto.evdeto.utils.eventbus.EventMessage;
import com.evdeto.evdeto.utils.statusbar.QMUIStatusBarHelper;
import com.evdeto.evdeto.view.fragment.HomeFragment;
import com.evdeto.evdeto.view.fragment.HomeFragment1;
import com.evdeto.evdeto.view.fragment.HomeFragment2;
import com.evdeto.evdeto.view.fragment.HomeFragment4;
import com.evdeto.evdeto.view.myview.CentreDialog;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseActivity<IViewCallback, BasePresentImpl, ActivityMainBinding> implements IViewCallback {
    /**
     * Cleared in onDestroy only while it still points at this instance, so destroying an older
     * MainActivity does not wipe a newer one's reference.
     */
    public static MainActivity mainActivity;

    @Override
    public ActivityMainBinding initBinding() {
        return ActivityMainBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    protected void initView() {
        mainActivity = this;
        QMUIStatusBarHelper.translucent(this);// 设置沉浸式状态栏 设置状态栏全透明
        QMUIStatusBarHelper.setStatusBarLightMode(this);

        boolean isOpened = NotificationManagerCompat.from(this).areNotificationsEnabled(); //areNotificationsEnabled()在API 19及以上支持，目前也能在低版本使用了。
        MyLogUtils.e("ggg", "isOpened====" + isOpened);
        if (!isOpened) {
            show_dialog("检测到您没有打开通知权限，是否去打开？");
        }
        // The fragments must exist before the listeners run, because the performClick below calls
        // switchFragment(homeFragment), which would fail on null.
        initFragments();
        initListener();
        // performClick runs the first tab's listener, so the home fragment is added and shown at
        // start.
        mBinding.rbMainItem1.performClick();
    }

    /**
     * Fragment now on screen; null until the first switch, and hidden by the next one.
     */
    private Fragment curFragment;
    /**
     * Set once UpdateActivity has been started; onResume skips the version request while it is
     * true.
     */
    private boolean updateScreenShown;
    HomeFragment homeFragment;
    HomeFragment1 homeFragment1;
    HomeFragment2 homeFragment2;
    HomeFragment4 homeFragment4;

    private void initFragments() {
        FragmentManager fm = getSupportFragmentManager();
        if (!fm.getFragments().isEmpty()) {
            // Drop tab fragments restored by the framework so new instances do not stack on them.
            FragmentTransaction ft = fm.beginTransaction();
            for (Fragment f : fm.getFragments()) {
                ft.remove(f);
            }
            // commitNow applies the removals at once, before the new fragments are added; allowing
            // state loss avoids an exception if the state has already been saved.
            ft.commitNowAllowingStateLoss();
        }
        // Each fragment is created only while its field is still null, so an existing instance is
        // kept.
        if (homeFragment == null) {
            homeFragment = HomeFragment.newInstance();
        }
        if (homeFragment1 == null) {
            homeFragment1 = HomeFragment1.newInstance();
        }
        if (homeFragment2 == null) {
            homeFragment2 = HomeFragment2.newInstance();
        }
        if (homeFragment4 == null) {
            homeFragment4 = HomeFragment4.newInstance();
        }
    }

    @Override
    public void initListener() {
        mBinding.rbMainItem1.setOnClickListener(view -> {
            showHomeFragment();
        });
        mBinding.rbMainItem2.setOnClickListener(view -> {
            // Only the second tab calls CommonUtils.isHaveLogin before it switches.
            CommonUtils.isHaveLogin(this);
            QMUIStatusBarHelper.setStatusBarLightMode(this);
            switchFragment(homeFragment1);
        });
        mBinding.rbMainItem3.setOnClickListener(view -> {
            QMUIStatusBarHelper.setStatusBarLightMode(this);
            switchFragment(homeFragment2);
        });
        mBinding.rbMainItem4.setOnClickListener(view -> {
            QMUIStatusBarHelper.setStatusBarLightMode(this);
            switchFragment(homeFragment4);
        });
    }

    private void showHomeFragment() {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        switchFragment(homeFragment);
    }

    @Override
    protected BasePresentImpl setPresenter() {
        return new BasePresentImpl(this);
    }

    @Override
    public void statusChange(int state, String interface_name, Object object) {

        // Only the "versions" interface is handled; callbacks for any other interface are ignored.
        if (CommonUtils.interfaceNameIsSame("versions", interface_name)) {
            if (state == 200) {
                AppVersionBean appVersionBean = (AppVersionBean) object;
                if (appVersionBean == null || appVersionBean.getData() == null) {
                    return;
                }
                // The local code comes back as a string and is parsed as an int; for example a
                // server code of 12 against a local "11" opens the update screen, while 11 against
                // "11" does nothing.
                if (appVersionBean.getData().getCodeX() > Integer.parseInt(CommonUtils.getVersionCode(MainActivity.this))) {
                    // Set before startActivity, so the onResume that runs on return from
                    // UpdateActivity skips the version request.
                    updateScreenShown = true;
                    Intent intent = new Intent(MainActivity.this, UpdateActivity.class);
                    // is_update is passed as a string under the key "is_pudate", which the
                    // receiving screen must read with the same spelling.
                    intent.putExtra("is_pudate", String.valueOf(appVersionBean.getData().getIs_update()));
                    intent.putExtra("down_url", appVersionBean.getData().getUrl());
                    intent.putExtra("content", appVersionBean.getData().getContent());
                    intent.putExtra("version", appVersionBean.getData().getVersion());
                    startActivity(intent);
                }
            } else {
                BaseCallbackData baseCallbackData = (BaseCallbackData) object;
                showToast(baseCallbackData.getMsg());
            }
        }
    }

    @Override
    public void showNetworkError(String message) {
        if (message.contains("Unable to resolve host")) {
            showToast(getString(R.string.network_error));
        } else {
            showToast(message);
        }
    }

    @Override
    public boolean isActive() {
        return !MainActivity.this.isFinishing();
    }

    private void switchFragment(Fragment fg) {
        FragmentManager fm = getSupportFragmentManager();
        // 开启事务
        FragmentTransaction ft = fm.beginTransaction();
        // 判断当前fg是否已经加入到FragmentManager中
        if (fg.isAdded()) {
            // A fragment can be added only through an earlier call here, which also set
            // curFragment, so curFragment is non-null on this path; if fg is already current it is
            // hidden and shown again and stays visible.
            ft.hide(curFragment).show(fg);
        } else {
            if (curFragment != null)
                ft.hide(curFragment);
            ft.add(R.id.fl_main_fragment_container, fg);
        }
        // 此时要判断两个传进来的Fragment是否是一样的？ 一样的话就不需要操作替换，懒加载替换就不处理
        if (curFragment == null || !curFragment.getClass().getName().equals(fg.getClass().getName())) {
            curFragment = fg;
        }
        // 允许丢失状态提交
        ft.commitAllowingStateLoss();
    }

    /**
     * 退出登录，清除登录数据并跳转到登录页
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMessageHandler(EventMessage messageEvent) {
        // Only message type 105 is acted on; other types are ignored.
        if (messageEvent.getMsgType() == 105) {
            CommonUtils.clearLoginData(this);
            openActivity(WxLoginActivity.class);
        }
    }

    @Override
    protected void onDestroy() {
        if (mainActivity == this) {
            mainActivity = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The version check runs on resume until UpdateActivity has been opened once.
        if (!updateScreenShown) {
            // The answer arrives later in statusChange under the "versions" interface.
            mPresenter.appVersionUpdate(CommonUtils.getVersion(MainActivity.this));
        }
    }


    private void show_dialog(String message) {
        // The dialog_tuichu layout supplies the title and two buttons: the left one only
        // dismisses, and the right one opens the settings page.
        View mView = View.inflate(this, R.layout.dialog_tuichu, null);
        final CentreDialog dialog = new CentreDialog(this, R.style.ActionSheetDialogStyle);
        //填充对话框的布局
        dialog.setContentView(mView);
        dialog.show();//显示对话框
        TextView tv_left = (TextView) mView.findViewById(R.id.tv_left);
        TextView tv_right = (TextView) mView.findViewById(R.id.tv_right);
        TextView tv_title = (TextView) mView.findViewById(R.id.tv_title);
        tv_title.setText(message);
        tv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Intent intent = new Intent();
                    // NEW_TASK lets the settings screen start as a task of its own.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // On API 26 and above the notification settings page is opened with the
                    // package name under the platform's app-package extra key.
                    if (Build.VERSION.SDK_INT >= 26) {
                        // android 8.0引导
                        intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                        intent.putExtra("android.provider.extra.APP_PACKAGE", getPackageName());
                        MainActivity.this.startActivity(intent);
                        dialog.dismiss();
                        return;
                    } else if (Build.VERSION.SDK_INT >= 21) {
                        // android 5.0-7.x
                        intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                        // On API 21 to 25 the same settings action takes the package name and uid
                        // under the app_package and app_uid keys.
                        intent.putExtra("app_package", getPackageName());
                        intent.putExtra("app_uid", getApplicationInfo().uid);
                        MainActivity.this.startActivity(intent);
                        dialog.dismiss();
                        return;
                    } else if (Build.VERSION.SDK_INT == 19) {
                        // android 4.4
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.addCategory(Intent.CATEGORY_DEFAULT);
                        intent.setData(Uri.parse("package:" + getPackageName()));
                        startActivity(intent);
                        dialog.dismiss();
                        return;
                    } else if (Build.VERSION.SDK_INT >= 9) {
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.setData(Uri.fromParts("package", getPackageName(), null));
                        startActivity(intent);
                        dialog.dismiss();
                        return;
                    }
                    // 更低版本
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setClassName("com.android.settings", "com.android.setting.InstalledAppDetails");
                    intent.putExtra("com.android.settings.ApplicationPkgName", getPackageName());
                } catch (Exception e) {
                    e.printStackTrace();
                    MyLogUtils.e("ggg", "pushPermission 有问题");
                }
            }
        });
    }


}
