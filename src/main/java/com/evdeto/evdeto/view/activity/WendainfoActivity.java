/*
 * Shows one question with its answers, lets the user post an answer, and shows a banner ad when
 * the stored ad config allows it. initView reads id, position and flg from the intent, wires the
 * top bar and the answer button, asks the presenter for the question and builds the banner. Each
 * presenter result comes back through statusChange, which chooses a branch by interface name.
 * "issue/info" fills the header and refills mList, "answer" reloads the question and posts an
 * EventMessage, and "good" shows a toast. A bus event of type 201 asks the presenter to mark an
 * answer through good.
 */
package com.evdeto.evdeto.view.activity;

import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.baidu.mobads.AdView;
import com.baidu.mobads.AdViewListener;
import com.google.gson.Gson;
import com.evdeto.evdeto.R;
import com.evdeto.evdeto.base.BaseActivity;
import com.evdeto.evdeto.base.Issue_info_bean;
import com.evdeto.evdeto.bean.AdvertisementsBean;
import com.evdeto.evdeto.bean.BaseCallbackData;
import com.evdeto.evdeto.databinding.ActivityWendainfoBinding;
import com.evdeto.evdeto.mvp.IViewCallback;
import com.evdeto.evdeto.mvp.presenter.BasePresentImpl;
import com.evdeto.evdeto.utils.ClickUtils;
import com.evdeto.evdeto.utils.CommonUtils;
import com.evdeto.evdeto.utils.MyLogUtils;
import com.evdeto.evdeto.utils.SharedPreferencesUtil;
import com.evdeto.evdeto.utils.eventbus.EventMessage;
import com.evdeto.evdeto.utils.eventbus.GlobalEventBus;
import com.evdeto.evdeto.utils.imageloaderutils.ImageLoadUtils;
import com.evdeto.evdeto.utils.statusbar.QMUIStatusBarHelper;
import com.evdeto.evdeto.view.adapter.WendainfoAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * 问答详情页面
 */
public class WendainfoActivity extends
        BaseActivity<IViewCallback, BasePresentImpl, ActivityWendainfoBinding> implements IViewCallback {

    /**
     * id is the question id sent to issueInfo and answer; position and flg are only passed back in
     * the EventMessage after a successful answer.
     */
    private int id,position,flg;
    /**
     * Cleared and refilled in place, never reassigned, because this is the list handed to the
     * WendainfoAdapter constructor.
     */
    private List<Issue_info_bean.DataBean.InfoBean.AnswersBean> mList;
    private WendainfoAdapter wendainfoAdapter;
    private String advData;
    private Gson gson;
    private AdvertisementsBean.DataBean advBean;
    private boolean is_answer = false;

    /**
     * Runs on the main thread; only type 201 is acted on, and its result returns to statusChange
     * under "good".
     */
    @Subscribe( threadMode = ThreadMode.MAIN)
    public void eventMessageHandler(EventMessage message) {
        switch (message.getMsgType()) {
            case 201:
                // The content must be a String here, or the cast throws ClassCastException.
                String id = (String) message.getContent();
                mPresenter.good(id);
                break;
        }
    }
    @Override
    public ActivityWendainfoBinding initBinding() {
        return ActivityWendainfoBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    protected void initView() {
        // 透明状态栏
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        // An absent extra gives 0, so id 0 is still requested as "0".
        id = getIntent().getIntExtra("id", 0);
        position = getIntent().getIntExtra("position", 0);
        flg = getIntent().getIntExtra("flg", 0);
        mBinding.includeAboutTopBar.rlFinish.setOnClickListener(v -> {
            WendainfoActivity.this.finish();
        });
        mBinding.includeAboutTopBar.tvTitleName.setText("问答");
        mBinding.includeAboutTopBar.tvRight.setText("我的问答");
        mBinding.includeAboutTopBar.tvRight.setVisibility(View.VISIBLE);
        mBinding.includeAboutTopBar.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(MyWendaActivity.class);
            }
        });
        // Shown before the first request; statusChange and showNetworkError hide it again.
        showCenterProgressDialog(true);
        mList = new ArrayList<>();
        wendainfoAdapter = new WendainfoAdapter(mList);
        mBinding.wendaRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.wendaRecyclerview.setAdapter(wendainfoAdapter);
        mPresenter.issueInfo(String.valueOf(id));

        mBinding.tvHuida.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blank or whitespace-only input shows a toast and sends nothing; the trimmed text
                // is what gets sent.
                if (TextUtils.isEmpty(mBinding.editContent.getText().toString().trim())) {
                    showToast("请输入你的答案");
                    return;
                }
                // The dialog is shown and the answer sent only when ClickUtils.isMultiClickClick
                // returns true.
                if (ClickUtils.isMultiClickClick(WendainfoActivity.this)) {
                    showCenterProgressDialog(true);
                    mPresenter.answer(String.valueOf(id), mBinding.editContent.getText().toString().trim());
                }
            }
        });

        advData = SharedPreferencesUtil.getString(this, "advData");
        gson = new Gson();
        // The ad config is read from the "advData" preference; without it no banner is shown.
        advBean = gson.fromJson(advData, AdvertisementsBean.DataBean.class);
        // The banner is built only when the bean and its mapadv exist and status equals 1; 20 and
        // 3 are the width and height ratio parts given to bindBannerView.
        if (advBean != null && advBean.getMapadv() != null && advBean.getMapadv().getStatus()==1){
            bindBannerView(mBinding.mRlAdContainer,advBean.getMapadv().getAd_id(),20,3);
        }else {
            mBinding.mRlAdContainer.setVisibility(View.GONE);
        }
    }

    @Override
    protected BasePresentImpl setPresenter() {
        return new BasePresentImpl(this);
    }

    @Override
    public void statusChange(int flag, String protccol, Object object) {
        // Hidden first for every result, whichever interface it belongs to.
        showCenterProgressDialog(false);
        if (CommonUtils.interfaceNameIsSame("issue/info", protccol)) {
            // 200 means success; any other flag means the object is a BaseCallbackData whose msg
            // is shown as a toast.
            if (flag == 200) {
                Issue_info_bean issue_info_bean = (Issue_info_bean) object;
                // A null bean or data returns early and leaves the header and list as they were.
                if (issue_info_bean == null || issue_info_bean.getData() == null) {
                    return;
                }
                // Only the asker gets "设为精选" on the answers (WendainfoAdapter reads isAdmin).
                CommonUtils.isAdmin = issue_info_bean.getData().getInfo().getIs_admin() == 1;
                ImageLoadUtils.loadCircleImageWithUrl(this, issue_info_bean.getData().getInfo().getUser_info().getAvatar(), R.drawable.default_head,
                        mBinding.ivAvatar);
                mBinding.tvTitle.setText(issue_info_bean.getData().getInfo().getTitle());
                mBinding.tvNickname.setText(issue_info_bean.getData().getInfo().getUser_info().getNickname());
                mBinding.tvTime.setText("提问于" + issue_info_bean.getData().getInfo().getCreated_at());
                // With no answers the list is only hidden, so mList keeps the rows from any
                // earlier load.
                if (issue_info_bean.getData().getInfo().getAnswers().size() > 0) {
                    mBinding.wendaRecyclerview.setVisibility(View.VISIBLE);
                    if (mList != null) {
                        mList.clear();
                    }
                    mList.addAll(issue_info_bean.getData().getInfo().getAnswers());
                    if (wendainfoAdapter != null) {
                        wendainfoAdapter.notifyDataSetChanged();
                    }
                } else {
                    // 没有数据，隐藏掉列表
                    mBinding.wendaRecyclerview.setVisibility(View.GONE);
                }
            } else {
                showToast(((BaseCallbackData) object).getMsg());
            }
        }else if (CommonUtils.interfaceNameIsSame("answer", protccol)) {
            if (flag == 200) {
                is_answer = true;
                showToast("回答成功");
                // Reloads the question so the new answer appears; the reply comes back through the
                // "issue/info" branch.
                mPresenter.issueInfo(String.valueOf(id));
                EventMessage message = new EventMessage();
                // flg 1 (my questions) or 2 (my answers) posts type 118 with the position and, as
                // its message, the flg of the list to update; otherwise type 116 also carries the
                // answer text. The reply is read here, before the field is cleared below.
                if (flg > 0){
                    message.setMsgType(118);
                    message.setMessage(String.valueOf(flg));
                }else {
                    message.setMsgType(116);
                    message.setReply(mBinding.editContent.getText().toString());
                }
                // Both message types carry the row position read from the intent, so a receiver
                // can find the item to update.
                message.setContent(position);
                GlobalEventBus.getBus().post(message);
                mBinding.editContent.setText("");
                hideInput();
            } else {
                showToast(((BaseCallbackData) object).getMsg());
            }
        }else if (CommonUtils.interfaceNameIsSame("good", protccol)) {
            // A failed "good" result shows nothing.
            if (flag == 200) {
                showToast("设置成功");
            }
        }
    }

    @Override
    public void showNetworkError(String error) {
        // Hides the dialog; an "Unable to resolve host" error shows the generic network_error
        // string, and any other error text is shown as it is.
        MyLogUtils.e("ggg", "showNetworkError  知识Activity" + error);
        showCenterProgressDialog(false);
        if (error.contains("Unable to resolve host")) {
            showToast(getString(R.string.network_error));
        } else {
            showToast(error);
        }
    }

    @Override
    public boolean isActive() {
        return !isFinishing();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * 隐藏输入法
     */
    protected void hideInput() {
        // peekDecorView returns null before the window has a decor view, and then the keyboard is
        // left alone.
        InputMethodManager inputManager = (InputMethodManager) getSystemService(
                Context.INPUT_METHOD_SERVICE);
        View v = getWindow().peekDecorView();
        if (null != v) {
            inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Creates an AdView for the placement id with a listener that only logs, then adds it at the
     * top of the container. It sizes the view as height = hR * w / wR. For example, w = 1080 with
     * 20:3 gives 3 * 1080 / 20 = 162. Integer division truncates, so w = 1079 gives 161.
     */
    private void bindBannerView(RelativeLayout containerView, String adPlaceId, int wR, int hR) {
        AdView adView = new AdView(this, adPlaceId);
        // 设置监听器
        adView.setListener(new AdViewListener() {
            public void onAdShow(JSONObject info) {
                // 广告已经渲染出来
                MyLogUtils.e("ggg", "onAdShow " + info.toString());
            }

            @Override
            public void onAdReady(AdView adView) {
                // 资源已经缓存完毕，还没有渲染出来
                MyLogUtils.e("ggg", "onAdReady " + adView);
            }

            @Override
            public void onAdFailed(String reason) {
                MyLogUtils.e("ggg", "onAdFailed " + reason);
            }

            @Override
            public void onAdClick(JSONObject info) {

            }

            @Override
            public void onAdSwitch() {

            }

            @Override
            public void onAdClose(JSONObject arg0) {
                MyLogUtils.e("ggg", "onAdClose ");
            }
        });
        // 组装广告视图
        DisplayMetrics dm = new DisplayMetrics();
        ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(dm);
        // Taking the shorter screen side keeps the banner width the same in portrait and
        // landscape.
        int w = Math.min(dm.widthPixels, dm.heightPixels);
        int h = hR * w / wR;
        RelativeLayout.LayoutParams containerParams = new RelativeLayout.LayoutParams(w, h);
        containerParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);  // 居于顶部
        containerView.addView(adView, containerParams);
    }
}
