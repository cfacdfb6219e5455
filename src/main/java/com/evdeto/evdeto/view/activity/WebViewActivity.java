/*
 * Shows a web page in a WebView with a title bar, a share sheet and a floating progress button
 * that claims a reward through the presenter. The URL comes from the launching intent, and the
 * page's title is copied into the header. Once the button's progress finishes, a logged-in user
 * triggers tree_finish("3") right away; otherwise a 1600 ms timer pulses the button until it is
 * tapped. The reply arrives in statusChange, which shows the plus animation and stops the pulse
 * unless the request came from a share callback. Timers, animator and WebView are paused, resumed
 * and released with the activity lifecycle.
 */
package com.evdeto.evdeto.view.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import cn.jzvd.Jzvd;

import com.evdeto.evdeto.R;
import com.evdeto.evdeto.base.BaseActivity;
import com.evdeto.evdeto.databinding.ActivityWebviewBinding;
import com.evdeto.evdeto.mvp.IViewCallback;
import com.evdeto.evdeto.mvp.presenter.BasePresentImpl;
import com.evdeto.evdeto.utils.ClickUtils;
import com.evdeto.evdeto.utils.CommonUtils;
import com.evdeto.evdeto.utils.MyStatus;
import com.evdeto.evdeto.utils.constant.MyConstants;
import com.evdeto.evdeto.utils.eventbus.EventMessage;
import com.evdeto.evdeto.utils.statusbar.QMUIStatusBarHelper;
import com.evdeto.evdeto.view.myview.BelowDialog;
import com.evdeto.evdeto.view.myview.FloatProgressBtn;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WebViewActivity extends BaseActivity<IViewCallback, BasePresentImpl, ActivityWebviewBinding>
        implements IViewCallback {

    /**
     * Page address read from the intent in initView; it is both loaded and sent as the shared
     * link.
     */
    private String content_url;
    /**
     * Fade-out for the plus label; its listener hides the label when it ends.
     */
    private Animation myAnim;
    /**
     * Three-step scale pulse built once in initFloatBtnAnimation; null only if the button binding
     * was missing.
     */
    private AnimatorSet mAnimatorSet;
    /**
     * Holds the pulse timer subscription; addDisposable recreates it after it has been disposed.
     */
    private CompositeDisposable mCompositeDisposable;
    /**
     * Running total that the scroll callback adds to and compares with 500.
     */
    private int mcrollY;
    public IWXAPI api;
    /**
     * Set by the share event so the next successful tree/finish reply skips the plus animation;
     * statusChange resets it.
     */
    private boolean isShare = false;
    /**
     * Share target picked in the dialog: 0 sends to a chat session, any other value to the
     * timeline.
     */
    private int Wx_flg = 0;
    /**
     * Last non-null icon reported by the page.
     */
    private Bitmap thumb;

    /**
     * Starts this screen with both extras; only content_url is read back in initView.
     */
    public static void newIntent(final Context context,
                                 final String title_name,
                                 final String content_url) {

        final Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("title_name", title_name);
        intent.putExtra("content_url", content_url);
        context.startActivity(intent);
    }


    @Override
    public ActivityWebviewBinding initBinding() {
        return ActivityWebviewBinding.inflate(LayoutInflater.from(this));
    }


    @Override
    protected void initView() {
        //全透状态栏
        QMUIStatusBarHelper.translucent(this);
        //状态栏字体变黑
        QMUIStatusBarHelper.setStatusBarLightMode(this);

        content_url=getIntent().getStringExtra("content_url");

        //通过WXAPIFactory工厂，获取IWXAPI的实例
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
        myAnim = AnimationUtils.loadAnimation(this, R.anim.anim_textview_out);

        WebSettings webSettings = mBinding.wbView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);

        mBinding.wbView.setWebViewClient(new WebViewClient());
        // The client is set before loading so navigation stays inside this WebView rather than
        // leaving for another app.
        mBinding.wbView.loadUrl(content_url);
        mBinding.wbView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                mBinding.actvTitleContent.setText(title);//设置标题
            }

            @Override
            public void onReceivedIcon(WebView view, Bitmap icon) {
                super.onReceivedIcon(view, icon);
                if (icon!=null){
                    thumb=icon;
                }
            }
        });

        mBinding.ivBackBtn.setOnClickListener(v -> finish());

        mBinding.rlRightBtn.setOnClickListener(v -> {
            show_dialog();
        });

        initFloatBtnAnimation();

        mBinding.fabNewsContentGetKingBtn.setStatusCallBack(new FloatProgressBtn.StatusCallBack() {
            @Override
            public void loadFinish() {
                if (mAnimatorSet != null && !mAnimatorSet.isStarted()) {
                    // A non-empty login token sends the claim at once; without one the button only
                    // pulses to invite a tap.
                    if (!TextUtils.isEmpty(CommonUtils.getLoginToken(WebViewActivity.this))){
                        mPresenter.tree_finish("3");
                    }else {
                        startFloatBtnAnimation();
                    }
                }
            }

            @Override
            public void loadPause() {
            }
        });

        //摘果实按钮
        mBinding.fabNewsContentGetKingBtn.setOnClickListener(v -> {
            // Outside the get state a tap just switches the button to status 4. In the get state
            // it may send the claim, and it always stops the pulse and timer and moves to status
            // 1.
            if (!(mBinding.fabNewsContentGetKingBtn.isGetStatus())) {
                mBinding.fabNewsContentGetKingBtn.changeLoadStatus(4);
            } else {
                // The claim is sent only when ClickUtils lets this click through; the pulse is
                // stopped either way.
                if (ClickUtils.isMultiClickClick(this)) {
                    mPresenter.tree_finish("3");
                }
                if (mAnimatorSet != null && mAnimatorSet.isRunning()) {
                    mAnimatorSet.cancel();
                }
                //停止1600ms执行一次的动画开启定时任务
                disposableObservable();
                mBinding.fabNewsContentGetKingBtn.changeLoadStatus(1);
            }
        });

        myAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                mBinding.tvAdd.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
            }
        });
        mBinding.wbView.setOnScrollChangeCallback((x, y, oldx, oldy) -> {
            // The shared distance is published before this event's amount is added, so it holds
            // the previous total.
            MyConstants.scrollDistance = mcrollY;
            // Past 500 the button is switched to status 4 on every later scroll event.
            if (mcrollY > 500) {
                setStatus(4);
            }
            mcrollY += oldy;
        });
    }

    @Override
    protected void onResume() {
        // Each return to the screen puts the button back in status 4.
        mBinding.fabNewsContentGetKingBtn.changeLoadStatus(4);
        mBinding.wbView.onResume();
        // 激活WebView为活跃状态，能正常执行网页的响应
        mBinding.wbView.resumeTimers();
        super.onResume();
    }

    @Override
    protected BasePresentImpl setPresenter() {
        return new BasePresentImpl(this);
    }


    @Override
    public void statusChange(int status, String interface_name, Object object) {
        if (CommonUtils.interfaceNameIsSame("tree/finish", interface_name)) {
            if (status == 200) {
                // Replies to a share-triggered claim skip the plus animation and the pulse reset
                // but still clear the flag below. A non-200 reply leaves the flag as it was.
                if (!isShare) {
                    mBinding.tvAdd.setVisibility(View.VISIBLE);
                    mBinding.tvAdd.startAnimation(myAnim);//获得果子右上角的加号动画
                    if (mAnimatorSet != null && mAnimatorSet.isRunning()) {
                        mAnimatorSet.cancel();
                    }
                    disposableObservable();
                    mBinding.fabNewsContentGetKingBtn.changeLoadStatus(1);
                }
                isShare = false;
            }
        }
    }

    @Override
    public void showNetworkError(String failureInfo) {
        showCenterProgressDialog(false);
        // A failed host lookup shows the localized network error; any other failure text is shown
        // as is.
        if (failureInfo.contains("Unable to resolve host")) {
            showToast(getString(R.string.network_error));
        } else {
            showToast(failureInfo);
        }
    }

    @Override
    public boolean isActive() {
        return !isFinishing();
    }

    /**
     * The dialog is shown before its listeners are attached; each option records the target,
     * shares, then dismisses.
     */
    private void show_dialog() {
        View contentView = View.inflate(this, R.layout.dialog_layout_share, null);
        final BelowDialog dialog = new BelowDialog(this, R.style.ActionSheetDialogStyle);
        dialog.setContentView(contentView);
        dialog.show();
        LinearLayout llSharewx = contentView.findViewById(R.id.llSharewx);//微信
        LinearLayout llSharepyq = contentView.findViewById(R.id.llSharepyq);//朋友圈

        llSharewx.setOnClickListener(v -> {
            Wx_flg = 0;
            weixin_share();
            dialog.dismiss();
        });
        llSharepyq.setOnClickListener(v -> {
            Wx_flg = 1;
            weixin_share();
            dialog.dismiss();
        });
    }

    private void weixin_share() {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = content_url;//网页链接
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = "";//标题
        // The description is whatever the header shows, which is the page title once
        // onReceivedTitle has fired.
        msg.description = mBinding.actvTitleContent.getText().toString();
        // 设置缩略图
        msg.thumbData = ZhongshuActivity.bmpToByteArray(BitmapFactory.decodeResource(getResources(), R.mipmap.logo2), true);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Transaction ids are the type plus the current millisecond count, e.g. "webpage" at 12345
        // ms gives "webpage12345".
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        // 发送到聊天界面 — WXSceneSession
        // 发送到朋友圈 — WXSceneTimeline
        if (Wx_flg == 0) {
            req.scene = SendMessageToWX.Req.WXSceneSession;
        } else {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }

        api.sendReq(req);
    }

    private String buildTransaction(final String type) {
        // A null type yields the millisecond count alone.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Forwards statuses 1 to 8 to the button unchanged; any other value is ignored.
     */
    public void setStatus(int status) {
        if (status == 1) {
            mBinding.fabNewsContentGetKingBtn.changeLoadStatus(1);
        } else if (status == 2) {
            mBinding.fabNewsContentGetKingBtn.changeLoadStatus(2);
        } else if (status == 3) {
            mBinding.fabNewsContentGetKingBtn.changeLoadStatus(3);
        } else if (status == 4) {
            mBinding.fabNewsContentGetKingBtn.changeLoadStatus(4);
        } else if (status == 5) {
            mBinding.fabNewsContentGetKingBtn.changeLoadStatus(5);
        } else if (status == 6) {
            mBinding.fabNewsContentGetKingBtn.changeLoadStatus(6);
        } else if (status == 7) {
            mBinding.fabNewsContentGetKingBtn.changeLoadStatus(7);
        } else if (status == 8) {
            mBinding.fabNewsContentGetKingBtn.changeLoadStatus(8);
        }
    }

    /**
     * Each step waits 200 ms and runs 300 ms, so the sequence 1.0→0.9→0.8→1.0 lasts 1500 ms and
     * finishes within one 1600 ms timer period.
     */
    private void initFloatBtnAnimation() {
        if (mBinding.fabNewsContentGetKingBtn == null) {
            return;
        }
        mAnimatorSet = new AnimatorSet();
        PropertyValuesHolder pvScaleX1 = PropertyValuesHolder.ofFloat(View.SCALE_X, 1.0f, 0.9f);
        PropertyValuesHolder pvScaleY1 = PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.0f, 0.9f);
        ObjectAnimator anim1 = ObjectAnimator.ofPropertyValuesHolder(mBinding.fabNewsContentGetKingBtn, pvScaleX1, pvScaleY1);
        anim1.setDuration(300);
        anim1.setStartDelay(200);
        anim1.setInterpolator(new AccelerateDecelerateInterpolator());

        PropertyValuesHolder pvScaleX2 = PropertyValuesHolder.ofFloat(View.SCALE_X, 0.9f, 0.8f);
        PropertyValuesHolder pvScaleY2 = PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.9f, 0.8f);
        ObjectAnimator anim2 = ObjectAnimator.ofPropertyValuesHolder(mBinding.fabNewsContentGetKingBtn, pvScaleX2, pvScaleY2);
        anim2.setDuration(300);
        anim2.setStartDelay(200);
        anim2.setInterpolator(new AccelerateDecelerateInterpolator());

        PropertyValuesHolder pvScaleX3 = PropertyValuesHolder.ofFloat(View.SCALE_X, 0.8f, 1.0f);
        PropertyValuesHolder pvScaleY3 = PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.8f, 1.0f);
        ObjectAnimator anim3 = ObjectAnimator.ofPropertyValuesHolder(mBinding.fabNewsContentGetKingBtn, pvScaleX3, pvScaleY3);
        anim3.setInterpolator(new AccelerateDecelerateInterpolator());
        anim3.setDuration(300);
        anim3.setStartDelay(200);
        mAnimatorSet.playSequentially(anim1, anim2, anim3);
    }

    /**
     * Ticks at once, then every 1600 ms. The interval runs on a new thread and is observed on the
     * main thread, because the animator and view must be touched there.
     */
    private void startFloatBtnAnimation() {
        Observable.interval(0, 1600, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription is stored so disposableObservable can stop the pulse
                        // later.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(Long s) {
                        // A tick does nothing when the animator or button is missing or the button
                        // is not in its get state.
                        int isGetStatus = (mAnimatorSet == null ||
                                mBinding.fabNewsContentGetKingBtn == null ||
                                !(mBinding.fabNewsContentGetKingBtn.isGetStatus())) ? 1 : 0;
                        if (isGetStatus != 0) {
                            return;
                        }
                        // A tick that lands while a pulse is still running is skipped rather than
                        // restarting it.
                        if (!mAnimatorSet.isStarted()) {
                            mAnimatorSet.start();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void addDisposable(Disposable disposable) {
        // A disposed CompositeDisposable disposes anything added to it at once, so a new container
        // is needed after disposableObservable.
        if (mCompositeDisposable == null || mCompositeDisposable.isDisposed()) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    /**
     * Stops every pulse timer; a later startFloatBtnAnimation works again because addDisposable
     * swaps in a fresh container.
     */
    private void disposableObservable() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
            mCompositeDisposable.clear();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Video playback is released whenever the screen leaves the foreground.
        Jzvd.releaseAllVideos();
        if (mBinding.fabNewsContentGetKingBtn != null) {
            mBinding.fabNewsContentGetKingBtn.viewSwitch();
        }
        mBinding.wbView.onPause();
        //当页面显示视频,运行JavaSrcipt的时候，我们不能暂停网页.可以调用pauseTimers()方法暂停所有webview使用.使用resumeTimers()方法重新启动它们
        // 当前Activity不处于活跃状态，不能执行WebView的所有操作，如果不需要执行JS，
        // 可以使用pauseTimes()和onPause()
        mBinding.wbView.pauseTimers();
    }

    @Override
    protected void onDestroy() {
        // The animator and timer are stopped before the WebView is destroyed, so no tick reaches a
        // dead view. super.onDestroy runs last.
        if (mAnimatorSet != null && mAnimatorSet.isRunning()) {
            mAnimatorSet.cancel();
        }
        disposableObservable();
        mBinding.wbView.destroy();
        super.onDestroy();
    }


    /**
     * Called on the main thread through EventBus. A share result marks the claim as share-driven,
     * then requests tree_finish("7").
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMessage(EventMessage msg) {
        if (msg.getMsgType() == MyStatus.SHARE_STATUS) {//分享回调
            isShare=true;
            mPresenter.tree_finish("7");
        }
    }
}
