/*
 * Builds the profile screen: it fetches the logged-in user's info, shows the avatar, the nickname
 * and whether an account is bound, and routes menu taps to other screens. Every profile request
 * goes through sendGetSelfInfoCmd, which sends nothing when no login token is stored. That request
 * runs at setup, on every hidden-state change and on certain event-bus messages. The presenter
 * answers through statusChange, which fills the header and caches the inviter code in preferences.
 * Entries that need an account open the login screen when no token is stored, and a banner ad is
 * added at setup when the cached ad configuration enables it.
 */
package com.evdeto.evdeto.view.fragment;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.baidu.mobads.AdView;
import com.baidu.mobads.AdViewListener;
import com.google.gson.Gson;
import com.evdeto.evdeto.R;
import com.evdeto.evdeto.base.BaseFragment;
import com.evdeto.evdeto.bean.AdvertisementsBean;
import com.evdeto.evdeto.bean.BaseCallbackData;
import com.evdeto.evdeto.bean.MyBean;
import com.evdeto.evdeto.databinding.FragmentHome3Binding;
import com.evdeto.evdeto.mvp.IViewCallback;
import com.evdeto.evdeto.mvp.presenter.BasePresentImpl;
import com.evdeto.evdeto.utils.CommonUtils;
import com.evdeto.evdeto.utils.MyLogUtils;
import com.evdeto.evdeto.utils.SharedPreferencesUtil;
import com.evdeto.evdeto.utils.eventbus.EventMessage;
import com.evdeto.evdeto.utils.imageloaderutils.ImageLoadUtils;
import com.evdeto.evdeto.view.activity.AboutActivity;
import com.evdeto.evdeto.view.activity.BandingActivity;
import com.evdeto.evdeto.view.activity.CollectActivity;
import com.evdeto.evdeto.view.activity.FeedbackActivity;
import com.evdeto.evdeto.view.activity.InviteFriendsActivity;
import com.evdeto.evdeto.view.activity.TixingActivity;
import com.evdeto.evdeto.view.activity.UserInfoActivity;
import com.evdeto.evdeto.view.activity.WxLoginActivity;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

//我的
public class HomeFragment4 extends BaseFragment<IViewCallback, BasePresentImpl, FragmentHome3Binding> implements IViewCallback {

    public static HomeFragment4 newInstance() {
        Bundle args = new Bundle();
        HomeFragment4 fragment = new HomeFragment4();
        fragment.setArguments(args);
        return fragment;
    }

    private Gson gson;
    private String advData;
    /**
     * Parsed ad configuration; only its banner2 entry is read here.
     */
    private AdvertisementsBean.DataBean advBean;


    @Override
    public FragmentHome3Binding initBinding(ViewGroup container) {
        return FragmentHome3Binding.inflate(LayoutInflater.from(getContext()), container, false);
    }

    @Override
    public BasePresentImpl setPresenter() {
        return new BasePresentImpl(this);
    }

    @Override
    public void initView(View inflateView) {
        // Without a host activity there is no context for views, requests or preferences, so setup
        // stops here.
        if (getActivity() == null) {
            return;
        }

        initListener();

        // The profile request is sent before the banner is set up, and its result returns through
        // statusChange.
        sendGetSelfInfoCmd();


        // advData is read from preferences as JSON; if it was never stored, advBean and
        // getBanner2() may not exist and then no banner is shown.
        advData = SharedPreferencesUtil.getString(getContext(), "advData");
        gson = new Gson();
        advBean = gson.fromJson(advData, AdvertisementsBean.DataBean.class);
        // Status must equal 1 for the banner to be added; any other value leaves the container
        // empty.
        if (advBean != null && advBean.getBanner2() != null && advBean.getBanner2().getStatus() == 1) {
            // Passing 20 and 3 gives the banner a 20:3 width-to-height box, so a 1080-pixel short
            // screen side yields a banner 162 pixels tall.
            bindBannerView(mBinding.mRlAdContainer, advBean.getBanner2().getAd_id(), 20, 3);

        }

    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The profile is refetched on both hide and show, because hidden is not checked.
        sendGetSelfInfoCmd();
    }

    /**
     * Runs on the main thread, so the view updates below are allowed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMessageHandler(EventMessage eventMessage) {
        // Types 114, 112 and 117 refetch the profile; 106 resets the header to the default avatar
        // and the sign-up/login label without sending a request.
        if (eventMessage.getMsgType() == 114) {
            sendGetSelfInfoCmd();
        }else if(eventMessage.getMsgType() == 112 || eventMessage.getMsgType() == 117){
            MyLogUtils.e("ggg", "进入登陆成功回调");
            sendGetSelfInfoCmd();
        }else if(eventMessage.getMsgType() == 106){
            mBinding.ivAvatar.setImageResource(R.drawable.default_head);
            mBinding.tvNickname.setText("注册/登陆");
        }

    }

    private void sendGetSelfInfoCmd(){
        // Without a token nothing is sent, so the header keeps whatever it last showed.
        if (!TextUtils.isEmpty(CommonUtils.getLoginToken(getContext()))){
            // 获取用户信息
            mPresenter.my();
        }
    }

    @Override
    public void initListener() {
        mBinding.llFeedback.setOnClickListener(view -> {
            //反馈建议
            openActivity(FeedbackActivity.class);
        });

        // The settings icon and the user row share one handler, which checks for a login first.
        mBinding.ivSetting.setOnClickListener(view -> {
            startUserinfoActivity();
        });

        mBinding.llUserinfo.setOnClickListener(view -> {
            startUserinfoActivity();
        });

        mBinding.llAbout.setOnClickListener(view -> {
            //关于
            openActivity(AboutActivity.class);
        });
        mBinding.llEvaluate.setOnClickListener(view -> {
            // Opens this app's own store listing through the market scheme; if no app can handle
            // it, the exception is swallowed and the tap does nothing.
            Uri uri = Uri.parse("market://details?id=" + getContext().getPackageName());
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException ignored) {
            }
        });
        mBinding.llTixing.setOnClickListener(view -> {
            openActivity(TixingActivity.class);
        });
        mBinding.llCollect.setOnClickListener(view -> {
            //收藏
            if (TextUtils.isEmpty(CommonUtils.getLoginToken(getContext()))) {
                openActivity(WxLoginActivity.class);
            } else {
                openActivity(CollectActivity.class);
            }
        });
        mBinding.llBanding.setOnClickListener(view -> {
            if (TextUtils.isEmpty(CommonUtils.getLoginToken(getContext()))) {
                openActivity(WxLoginActivity.class);
            } else {
                //绑定账号
                openActivity(BandingActivity.class);
            }
        });
        mBinding.llShare.setOnClickListener(view -> {
            if (TextUtils.isEmpty(CommonUtils.getLoginToken(getContext()))) {
                openActivity(WxLoginActivity.class);
            } else {
                //邀请好友
                openActivity(InviteFriendsActivity.class);
            }
        });
    }

    @Override
    public void statusChange(int code, String interfaceName, Object data) {
        showCenterProgressDialog(false);
        // Only responses for "my" are handled, though the spinner above is hidden for every
        // response.
        if (CommonUtils.interfaceNameIsSame("my", interfaceName)) {
            if (code == 200) {
                MyBean myBean = (MyBean) data;
                if (myBean == null || myBean.getData() == null || myBean.getData().getUserInfo() == null) {
                    return;
                }

                // An empty account field is shown as unbound; any other value is shown as bound.
                if (TextUtils.isEmpty(myBean.getData().getUserInfo().getAccount())) {
                    mBinding.tvBandingValue.setText("未绑定");
                } else {
                    mBinding.tvBandingValue.setText("已绑定");
                }

                updateUserInfo(myBean.getData().getUserInfo().getAvatar(), myBean.getData().getUserInfo().getNickname());

                // The inviter code is written to preferences on each successful response,
                // replacing any earlier value.
                SharedPreferencesUtil.putString(getContext(), "inviter_code", myBean.getData().getUserInfo().getInviter_code());

            } else {
                // Non-200 payloads are read as the common error body, and its message is shown.
                BaseCallbackData errorBean = (BaseCallbackData) data;
                showToast(errorBean.getMsg());
            }
        }
    }

    @Override
    public void showNetworkError(String errorMsg) {
        showCenterProgressDialog(false);
        if (errorMsg.contains("Unable to resolve host")) {
            showToast(getString(R.string.network_error));
        } else {
            showToast(errorMsg);
        }
    }

    private void updateUserInfo(String headImg, String nickname) {
        // default_head is passed as the placeholder image for the avatar URL.
        ImageLoadUtils.loadCircleImageWithUrl(getContext(), headImg, R.drawable.default_head, mBinding.ivAvatar);
        mBinding.tvNickname.setText(nickname);
    }

    @Override
    public boolean isActive() {
        return isAdded() && isResumed();
    }

    private void startUserinfoActivity() {
        // Users with a token go to the profile screen; others go to the login screen.
        if (!TextUtils.isEmpty(CommonUtils.getLoginToken(getContext()))) {
            //用户信息
            openActivity(UserInfoActivity.class);
        } else {
            openActivity(WxLoginActivity.class);
        }
    }

    private void bindBannerView(RelativeLayout layout, String apid, int x, int y) {
        AdView adView = new AdView(getContext(), apid);
        adView.setListener(new AdViewListener() {
            @Override
            public void onAdReady(AdView adView) {

            }

            @Override
            public void onAdShow(JSONObject jsonObject) {

            }

            @Override
            public void onAdClick(JSONObject jsonObject) {

            }

            @Override
            public void onAdFailed(String reason) {

            }

            @Override
            public void onAdSwitch() {

            }

            @Override
            public void onAdClose(JSONObject jsonObject) {

            }
        });
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);
        // The shorter screen side is used, so the width matches the portrait width even in
        // landscape.
        int screenWidth = Math.min(dm.widthPixels, dm.heightPixels);
        // Multiplying before dividing keeps integer precision, e.g. 1080 * 3 / 20 = 162.
        int height = screenWidth * y / x;
        RelativeLayout.LayoutParams rlParam = new RelativeLayout.LayoutParams(screenWidth, height);
        rlParam.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        layout.addView(adView, rlParam);

    }
}
