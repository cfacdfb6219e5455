/*
 * Shows one article, fetched by the id passed in the launching Intent, with a favourite toggle, a
 * back-to-top button, an optional banner ad and a floating progress button that can submit a
 * "tree/finish" request. initView loads the article through the presenter, and every server reply
 * comes back through statusChange, which dispatches on the interface name to fill the page, flip
 * the favourite icon or record a completed submission. The floating button's status callback, a
 * 1600 ms Rx interval and a pulsing AnimatorSet work together: the pulse repeats until a
 * successful submission cancels both the animator and the timer. Scroll position drives the
 * back-to-top button's fade in and out and also moves the floating button to status 4.
 */
package com.evdeto.evdeto.view.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;

import cn.jzvd.Jzvd;

import com.baidu.mobads.AdView;
import com.baidu.mobads.AdViewListener;
import com.evdeto.evdeto.R;
import com.evdeto.evdeto.base.BaseActivity;
import com.evdeto.evdeto.bean.Article_info_bean;
import com.evdeto.evdeto.bean.BaseCallbackData;
import com.evdeto.evdeto.databinding.ActivityZhishiBinding;
import com.evdeto.evdeto.mvp.IViewCallback;
import com.evdeto.evdeto.mvp.presenter.BasePresentImpl;
import com.evdeto.evdeto.utils.ClickUtils;
import com.evdeto.evdeto.utils.CommonUtils;
import com.evdeto.evdeto.utils.SharedPreferencesUtil;
import com.evdeto.evdeto.utils.UrlImageGetter;
import com.evdeto.evdeto.utils.constant.MyConstants;
import com.evdeto.evdeto.utils.eventbus.EventMessage;
import com.evdeto.evdeto.utils.eventbus.GlobalEventBus;
import com.evdeto.evdeto.utils.imageloaderutils.ImageLoadUtils;
import com.evdeto.evdeto.utils.statusbar.QMUIStatusBarHelper;
import com.evdeto.evdeto.view.myview.FloatProgressBtn;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class ZhishiActivity extends BaseActivity<IViewCallback, BasePresentImpl, ActivityZhishiBinding> implements IViewCallback {

    private int id;
    private boolean is_first_in = true;//判断是否重复执行动画恢复，只需要恢复一次
    private boolean is_first_out = true;//判断是否重复执行动画退出，只需要退出一次
    private ImageView ic_collect;
    /**
     * Favourite state as the client sees it: 0 means not favourited, anything else is treated as
     * favourited. It is set from the article reply and flipped locally after each successful
     * collect call.
     */
    private int is_collect;
    private Animation myAnim;
    private UrlImageGetter mUrlImageGetter;
    private AnimatorSet mAnimatorSet;
    /**
     * Holds the interval subscription from startFloatBtnAnimation so that disposableObservable and
     * onDestroy can stop the timer.
     */
    private CompositeDisposable mCompositeDisposable;
    private int banner_status;
    private int mcrollY;
    /**
     * Becomes true only after a successful tree/finish reply; onDestroy reads it to decide whether
     * to post the sticky event.
     */
    private boolean is_submit = false;
    @Override
    public ActivityZhishiBinding initBinding() {
        return ActivityZhishiBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    protected void initView() {
        //透明状态栏
        QMUIStatusBarHelper.translucent(this);
        //设置状态栏深色浅色切换
        QMUIStatusBarHelper.setStatusBarLightMode(this);

        // myAnim must be loaded before initListener runs, because initListener attaches a listener
        // to it straight away.
        myAnim = AnimationUtils.loadAnimation(this, R.anim.anim_textview_out);
        ic_collect = new ImageView(this);
        ic_collect.setImageResource(R.drawable.icon_shouchang_false);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        ic_collect.setLayoutParams(layoutParams);
        mBinding.includeAboutTopBar.rlRightBtn.addView(ic_collect);
        mBinding.includeAboutTopBar.rlRightBtn.setVisibility(View.VISIBLE);
        // When the extra is missing the id is 0, and that value is still sent to the article
        // request.
        id = getIntent().getIntExtra("id",0);
        mBinding.includeAboutTopBar.ivBackBtn.setOnClickListener(v -> finish());

        // The dialog stays up until statusChange or showNetworkError hides it, whichever reply
        // arrives first.
        showCenterProgressDialog(true);
        mPresenter.article(String.valueOf(id));
        // The animator set has to exist before initListener, because loadFinish returns early
        // while mAnimatorSet is null.
        initFloatBtnAnimation();
        initListener();
        banner_status = SharedPreferencesUtil.getInt(this,"banner_status2");
        // The banner is added only when the stored flag is exactly 1. With w=20 and h=3 on a 1080
        // px wide screen, the banner is 1080 by 162 px.
        if(banner_status == 1){
            bindBannerView(mBinding.mRlAdContainer,SharedPreferencesUtil.getString(this,"banner_ad_id2"),20,3);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume puts the floating button back into status 4, the same status that scrolling
        // past 500 px sets.
        mBinding.fabNewsContentGetKingBtn.changeLoadStatus(4);
    }

    @Override
    public void initListener() {

        myAnim.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation arg0) {

            }

            @Override
            public void onAnimationRepeat(Animation arg0) {

            }

            @Override
            public void onAnimationEnd(Animation arg0) {
                // When the "+" text animation ends, the text is hidden again, so it shows only for
                // the length of anim_textview_out.
                mBinding.tvAdd.setVisibility(View.GONE);
            }
        });
        mBinding.includeAboutTopBar.rlRightBtn.setOnClickListener(v -> {
            // Users who are not logged in are sent to login instead, and no collect request is
            // made.
            if (TextUtils.isEmpty(CommonUtils.getLoginToken(this))) {
                openActivity(WxLoginActivity.class);
                return;
            }
            mPresenter.collect(String.valueOf(id));
        });
        // This is kept as a local listener, not registered on its own, because NestedScrollView
        // holds a single scroll listener. The listener registered below forwards each event to it.
        final NestedScrollView.OnScrollChangeListener topListener = new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                // Any downward scroll shows the back-to-top icon. The two flags ensure that
                // fade-in runs once per trip away from the top.
                if (scrollY > oldScrollY) {
                    if (is_first_in) {//只需要恢复一次
                        is_first_in = false;
                        is_first_out = true;
                        mBinding.ivZhidian.setVisibility(View.VISIBLE);
                        init_animation(R.anim.in);
                    }
                }
                // Reaching exactly 0 fades the icon out once and re-arms the show branch for the
                // next scroll down.
                if (scrollY == 0) {//只需要退出一次
                    if (is_first_out) {
                        is_first_out = false;
                        is_first_in = true;
                        init_animation(R.anim.out);
                        mBinding.ivZhidian.setVisibility(View.GONE);
                    }
                }

            }
        };
        mBinding.ivZhidian.setOnClickListener(view -> {
            // fling(0) stops any fling still in progress so that smoothScrollTo can take over.
            // Arriving at 0 then triggers the hide branch above.
            mBinding.scrollView.fling(0);
            mBinding.scrollView.smoothScrollTo(0, 0);
        });
        mBinding.fabNewsContentGetKingBtn.setStatusCallBack(new FloatProgressBtn.StatusCallBack() {
            @Override
            public void loadFinish() {

                // Does nothing if the pulse animation was never built or is already running.
                if (mAnimatorSet == null || mAnimatorSet.isStarted()) {
                    return;
                }
                try {
                    // A logged-in user submits straight away. Otherwise, and also if the login
                    // check throws, the button only starts pulsing until it is tapped.
                    if (!TextUtils.isEmpty(CommonUtils.getLoginToken(ZhishiActivity.this))) {
                        if (mPresenter != null) {
                            mPresenter.tree_finish("3");
                        }
                    } else
                        startFloatBtnAnimation();
                } catch (Exception e) {
                    startFloatBtnAnimation();
                }
            }

            @Override
            public void loadPause() {

            }
        });
        mBinding.fabNewsContentGetKingBtn.setOnClickListener(view -> {
            // Tapping the button while it is not ready to collect just resets it to status 4. A
            // ready tap requires a login and passes a repeated-click guard before submitting.
            if (!mBinding.fabNewsContentGetKingBtn.isGetStatus()) {
                mBinding.fabNewsContentGetKingBtn.changeLoadStatus(4);
            } else {
                if (TextUtils.isEmpty(CommonUtils.getLoginToken(ZhishiActivity.this))) {
                    openActivity(WxLoginActivity.class);
                    return;
                }
                if (ClickUtils.isMultiClickClick(ZhishiActivity.this)) {
                    mPresenter.tree_finish("3");
                }
            }
        });
        mBinding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                topListener.onScrollChange(v, scrollX, scrollY, oldScrollX, oldScrollY);
                // The latest offset is published through a static field so that code outside this
                // activity can read it.
                MyConstants.scrollDistance = scrollY;
                // This fires on every scroll event above 500 px, so status 4 is set again and
                // again while the user reads below that point.
                if (scrollY > 500) {//滚动距离超过500时切换按钮状态
                    setStatus(4);
                }
                mcrollY += oldScrollY;
            }
        });
    }

    /**
     * 设置按钮状态
     *
     * @param status 状态值 1-8
     */
    public void setStatus(int status) {
        // Only the values 1 to 8 are passed on to the button; any other value is ignored.
        if (status == 1)
            mBinding.fabNewsContentGetKingBtn.changeLoadStatus(1);
        else if (status == 2)
            mBinding.fabNewsContentGetKingBtn.changeLoadStatus(2);
        else if (status == 3)
            mBinding.fabNewsContentGetKingBtn.changeLoadStatus(3);
        else if (status == 4)
            mBinding.fabNewsContentGetKingBtn.changeLoadStatus(4);
        else if (status == 5)
            mBinding.fabNewsContentGetKingBtn.changeLoadStatus(5);
        else if (status == 6)
            mBinding.fabNewsContentGetKingBtn.changeLoadStatus(6);
        else if (status == 7)
            mBinding.fabNewsContentGetKingBtn.changeLoadStatus(7);
        else if (status == 8)
            mBinding.fabNewsContentGetKingBtn.changeLoadStatus(8);
    }

    private void init_animation(int anim) {
        // Clearing first stops a half-finished fade so the new animation starts from its own
        // beginning.
        mBinding.ivZhidian.clearAnimation();// 清除动画
        //加载显示与隐藏的动画
        Animation animation = AnimationUtils.loadAnimation(this, anim);
        mBinding.ivZhidian.startAnimation(animation);
    }

    @Override
    protected BasePresentImpl setPresenter() {
        return new BasePresentImpl(this);
    }

    @Override
    public void statusChange(int code, String interfaceName, Object object) {
        // The dialog is hidden for every reply, whichever interface it belongs to.
        showCenterProgressDialog(false);
        if (CommonUtils.interfaceNameIsSame("article", interfaceName)) {
            if (code == 200) {
                // On a 200 code the object is cast to an article bean; on other codes the object
                // is read as BaseCallbackData for its message.
                Article_info_bean bean = (Article_info_bean)object;
                if (bean == null || bean.getData() == null) {
                    return;
                }
                is_collect = bean.getData().getInfo().getIs_collect();//是否收藏 0 否  1 是
                if (is_collect == 0)
                    ic_collect.setImageResource(R.drawable.icon_shouchang_false);
                else
                    ic_collect.setImageResource(R.drawable.icon_shouchang_true);
                mBinding.includeAboutTopBar.actvTitleContent.setText(bean.getData().getInfo().getTitle());//文章标题
                mBinding.tvTitle.setText(bean.getData().getInfo().getTitle());//文章标题
                mBinding.tvSource.setText("来源:" + bean.getData().getInfo().getSource());//文章来源
                mBinding.tvCreatedAt.setText(bean.getData().getInfo().getCreated_at());//文章时间
                mUrlImageGetter = new UrlImageGetter(mBinding.tvContent, this);
                // UrlImageGetter receives the content view, so images referenced in the HTML load
                // into that TextView.
                Spanned htmlSpan = Html.fromHtml(bean.getData().getInfo().getContent(), mUrlImageGetter, null);
                mBinding.tvContent.setText(htmlSpan);//文章内容
                // Without a video URL the thumbnail is shown as a plain image. With one, the image
                // view is hidden and the thumbnail becomes the player's poster.
                if (TextUtils.isEmpty(bean.getData().getInfo().getVideo())){
                    ImageLoadUtils.loadRoundedImageWithUrl(this,bean.getData().getInfo().getThumb(),0,mBinding.ivThumb);
                }else {
                    mBinding.ivThumb.setVisibility(View.GONE);
                    mBinding.llVideo.setVisibility(View.VISIBLE);
                    mBinding.jzVideo.setUp(bean.getData().getInfo().getVideo(),bean.getData().getInfo().getTitle(),0);
                    ImageLoadUtils.loadRoundedImageWithUrl(this,bean.getData().getInfo().getThumb(),0,
                            mBinding.jzVideo.posterImageView);
                }


            } else {
                BaseCallbackData baseCallbackData = (BaseCallbackData) object;
                showToast(baseCallbackData.getMsg());
            }
        } else {
            if (CommonUtils.interfaceNameIsSame("article/collect", interfaceName)) {
                if (code == 200) {
                    // The new state is derived by flipping the local value, not read from the
                    // reply. For example, 0 becomes 1 and the toast says the item was added.
                    if (is_collect == 0) {
                        showToast("收藏成功");
                        is_collect = 1;
                        ic_collect.setImageResource(R.drawable.icon_shouchang_true);
                    } else {
                        showToast("取消收藏");
                        is_collect = 0;
                        ic_collect.setImageResource(R.drawable.icon_shouchang_false);
                    }
                } else {
                    BaseCallbackData baseCallbackData = (BaseCallbackData) object;
                    showToast(baseCallbackData.getMsg());
                }
            } else {
                if (CommonUtils.interfaceNameIsSame("tree/finish", interfaceName)){
                    if (code == 200) {
                        // A successful submission shows and animates the "+" text, stops the pulse
                        // and the interval timer, then sets the button to status 1.
                        is_submit = true;
                        mBinding.tvAdd.setVisibility(View.VISIBLE);
                        mBinding.tvAdd.startAnimation(myAnim);
                        if (mAnimatorSet != null && mAnimatorSet.isRunning())
                            mAnimatorSet.cancel();
                        disposableObservable();//取消定时器
                        mBinding.fabNewsContentGetKingBtn.changeLoadStatus(1);
                    }
                }
            }
        }
    }

    @Override
    public void showNetworkError(String msg) {
        showCenterProgressDialog(false);
        // A failed host lookup is replaced by the app's own network error string. Every other
        // message is shown as it is.
        if (msg.contains("Unable to resolve host"))
            showToast(getString(R.string.network_error));
        else
            showToast(msg);
    }

    @Override
    public boolean isActive() {
        // Returns false once the activity is finishing.
        return !isFinishing();
    }

    @Override
    public void onBackPressed() {
        // If the video player handles the back press, for example by leaving full screen, the
        // activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    /**
     * 初始化fab动画
     */
    private void initFloatBtnAnimation() {
        if (mBinding.fabNewsContentGetKingBtn == null) {
            return;
        }
        // The pulse is built as three chained scale steps: 1.0 to 0.9, 0.9 to 0.8, then 0.8 back
        // to 1.0. Each step waits 200 ms and runs for 300 ms, so one pulse lasts 1500 ms.
        mAnimatorSet = new AnimatorSet();
        PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat(View.SCALE_X, 1.0f, 0.9f);
        PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.0f, 0.9f);
        ObjectAnimator start = ObjectAnimator.ofPropertyValuesHolder(mBinding.fabNewsContentGetKingBtn, scaleX, scaleY);

        start.setDuration(300);
        start.setStartDelay(200);
        start.setInterpolator(new AccelerateDecelerateInterpolator());
        PropertyValuesHolder scaleX1 = PropertyValuesHolder.ofFloat(View.SCALE_X, 0.9f, 0.8f);
        PropertyValuesHolder scaleY1 = PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.9f, 0.8f);
        ObjectAnimator animator2 = ObjectAnimator.ofPropertyValuesHolder(mBinding.fabNewsContentGetKingBtn, scaleX1, scaleY1);
        animator2.setDuration(300);
        animator2.setStartDelay(200);
        animator2.setInterpolator(new AccelerateDecelerateInterpolator());
        PropertyValuesHolder scaleX3 = PropertyValuesHolder.ofFloat(View.SCALE_X, 0.8f, 1.0f);
        PropertyValuesHolder scaleY3 = PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.8f, 1.0f);
        ObjectAnimator animator3 = ObjectAnimator.ofPropertyValuesHolder(mBinding.fabNewsContentGetKingBtn, scaleX3, scaleY3);
        animator3.setInterpolator(new AccelerateDecelerateInterpolator());

        animator3.setDuration(300);
        animator3.setStartDelay(200);
        mAnimatorSet.playSequentially(start, animator2, animator3);
    }

    /**
     * 开始fab动画
     */
    private void startFloatBtnAnimation() {

        // The first tick comes at once and later ticks come every 1600 ms. That gives each 1500 ms
        // pulse time to finish before the next tick tries to start another.
        Observable.interval(0, 1600, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // The subscription is registered at once, so disposableObservable can stop
                        // the timer even before the first tick.
                        addDisposable(disposable);
                    }

                    @Override
                    public void onNext(Long aLong) {

                        // A tick is skipped when the animator or the button is missing, or when
                        // the button is not in its ready-to-collect state.
                        boolean isPlaying = mAnimatorSet == null
                                || mBinding.fabNewsContentGetKingBtn == null
                                || !mBinding.fabNewsContentGetKingBtn.isGetStatus();
                        if (isPlaying) {
                            return;
                        }
                        // A pulse still running from an earlier tick is left alone rather than
                        // restarted.
                        if (mAnimatorSet.isStarted()) {
                            return;
                        }
                        mAnimatorSet.start();
                    }

                    @Override
                    public void onError(Throwable throwable) {

                    }

                    @Override
                    public void onComplete() {
                    }

                });

    }
    /**
     * 管理后台定时任务
     */
    public void addDisposable(Disposable d) {
        // A disposed CompositeDisposable disposes anything added to it immediately, so a fresh one
        // is created after disposableObservable has run.
        if (mCompositeDisposable == null || mCompositeDisposable.isDisposed()) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(d);
    }
    /**
     * 将timer任务在有必要的时候关闭掉
     */
    private void disposableObservable() {
        if (mCompositeDisposable != null) {
            // After dispose the container is finished for good. Any later timer goes into a new
            // container made by addDisposable.
            mCompositeDisposable.dispose();
            mCompositeDisposable.clear();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // All players are released when the activity leaves the foreground, so video does not keep
        // playing in the background.
        Jzvd.releaseAllVideos();
        if(mBinding.fabNewsContentGetKingBtn != null) {
            mBinding.fabNewsContentGetKingBtn.viewSwitch();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both the pulse and the timer are stopped here, so no tick can start the animator after
        // the activity is destroyed.
        if (mAnimatorSet != null && mAnimatorSet.isRunning())
            mAnimatorSet.cancel();
        disposableObservable();
        if(is_submit){
            // The event is posted as sticky, so a subscriber that registers later still receives
            // the completed-submission signal.
            GlobalEventBus.getBus().postSticky(new EventMessage(200));
        }

    }

    /**
     * 设置横幅广告
     */
    private void bindBannerView(RelativeLayout showView, String AD_ID,int w, int h) {

        // All listener callbacks are empty, so the ad's load, click and failure results have no
        // effect on this screen.
        AdView adView = new AdView(this, AD_ID);
        adView.setListener(new AdViewListener() {
            @Override
            public void onAdReady(AdView adView) {

            }

            @Override
            public void onAdShow(JSONObject adInfo) {

            }

            @Override
            public void onAdClick(JSONObject adInfo) {

            }

            @Override
            public void onAdFailed(String reason) {

            }

            @Override
            public void onAdSwitch() {

            }

            @Override
            public void onAdClose(JSONObject arg0) {
            }
        });
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);
        // The smaller screen side is used, so the banner keeps its portrait width even in
        // landscape. The height is then width times h divided by w, in integer arithmetic.
        int adWidth = Math.min(dm.widthPixels, dm.heightPixels);
        int adHeight = (adWidth * h / w);
        RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(
                adWidth, adHeight);
        // The banner is pinned to the top of the container passed in.
        rlp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        showView.addView(adView, rlp);

    }
}
