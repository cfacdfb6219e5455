/*
 * Shows a news item passed in the launching intent as a scrollable article with its title, source,
 * time and an HTML body whose images go through UrlImageGetter, plus a banner ad when a stored
 * switch equals 1. A floating progress button drives a reward flow. When its load finishes, a
 * logged-in user triggers the presenter's tree_finish("3") call, and a logged-out user gets a
 * pulse animation repeated by an Rx interval. A successful tree/finish reply in statusChange shows
 * the fading +text, cancels the pulse, disposes the interval and resets the button to status 1.
 * Scroll position toggles a back-to-top icon through two flags, so each in or out animation runs
 * once per change of direction.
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
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;

import cn.jzvd.Jzvd;

import com.baidu.mobads.AdView;
import com.baidu.mobads.AdViewListener;
import com.evdeto.evdeto.R;
import com.evdeto.evdeto.base.BaseActivity;
import com.evdeto.evdeto.bean.Article_info_bean;
import com.evdeto.evdeto.bean.BaseCallbackData;
import com.evdeto.evdeto.bean.NewsCallbackData;
import com.evdeto.evdeto.databinding.ActivityZhishiBinding;
import com.evdeto.evdeto.mvp.IViewCallback;
import com.evdeto.evdeto.mvp.presenter.BasePresentImpl;
import com.evdeto.evdeto.utils.ClickUtils;
import com.evdeto.evdeto.utils.CommonUtils;
import com.evdeto.evdeto.utils.MyLogUtils;
import com.evdeto.evdeto.utils.SharedPreferencesUtil;
import com.evdeto.evdeto.utils.UrlImageGetter;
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

/**
 * 知识详情
 */
public class NewsinfoActivity extends BaseActivity<IViewCallback, BasePresentImpl, ActivityZhishiBinding> implements IViewCallback{
    /**
     * Fade-out animation for tvAdd; its listener, attached in initListener, hides tvAdd when it
     * ends, so initView must load it before calling initListener.
     */
    private Animation myAnim;
    /**
     * is_first_in and is_first_out act as a toggle: after the first change only one is true, so
     * the icon's in animation plays once on scrolling down and its out animation once on returning
     * to the top, not on every scroll event.
     */
    private boolean is_first_in = true;
    private boolean is_first_out = true;
    /**
     * Read from stored preferences in initView; only the value 1 adds the banner ad.
     */
    private int banner_status;

    /**
     * Holds the interval subscription from startFloatBtnAnimation; created lazily by addDisposable
     * and disposed on a successful tree/finish reply and in onDestroy.
     */
    private CompositeDisposable mCompositeDisposable;
    /**
     * 浮动按钮缩放动画集合
     */
    private AnimatorSet mAnimatorSet;

    /**
     * Replaced each time HTML content is rendered, in initView and on an article reply.
     */
    private UrlImageGetter mUrlImageGetter;
    /**
     * 滑动Y距离
     */
    int mcrollY;

    @Override
    public ActivityZhishiBinding initBinding() {
        return ActivityZhishiBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    protected void initView() {
        QMUIStatusBarHelper.translucent(NewsinfoActivity.this);
        QMUIStatusBarHelper.setStatusBarLightMode(NewsinfoActivity.this);
        mBinding.includeAboutTopBar.ivBackBtn.setOnClickListener(v -> finish());
        showCenterProgressDialog(true);
        myAnim = AnimationUtils.loadAnimation(this, R.anim.anim_textview_out);
        // The intent must carry a serialized ListBean under "news"; without it bean is null and
        // the next getTitle call throws.
        NewsCallbackData.ResultBean.ListBean bean = (NewsCallbackData.ResultBean.ListBean) getIntent().getSerializableExtra("news");
        mBinding.includeAboutTopBar.actvTitleContent.setText(bean.getTitle());
        mBinding.tvContent.setText(Html.fromHtml(bean.getContent()));
        mBinding.tvTitle.setText(bean.getTitle());
        mBinding.tvSource.setText("来源:"+bean.getSrc());
        mBinding.tvCreatedAt.setText(bean.getTime());
        mUrlImageGetter = new UrlImageGetter(mBinding.tvContent, this);
        // This second rendering passes mUrlImageGetter for img tags and overwrites the plain
        // rendering set just above.
        Spanned ss = Html.fromHtml(bean.getContent(), mUrlImageGetter, null);
        mBinding.tvContent.setText(ss);
        // The thumbnail stays hidden for intent-provided news; only an article reply in
        // statusChange loads a thumbnail or video poster.
        mBinding.ivThumb.setVisibility(View.GONE);
        showCenterProgressDialog(false);
        mBinding.fabNewsContentGetKingBtn.changeLoadStatus(4);

        // The animator set must exist before the listeners are attached, because loadFinish
        // returns early while mAnimatorSet is null.
        initFloatBtnAnimation();
        initListener();
        //横幅广告开关
        banner_status = SharedPreferencesUtil.getInt(this, "banner_status2");
        if(banner_status ==1){
            // 20 and 3 are the width and height ratio: bindBannerView sizes the ad to the shorter
            // screen side and three twentieths of it.
            bindBannerView(mBinding.mRlAdContainer, SharedPreferencesUtil.getString(this, "banner_ad_id2"), 20, 3);
        }
    }

    /**
     * 监听
     */
    @Override
    public void initListener() {
        //文字消失动画
        myAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Hiding tvAdd when the fade ends keeps the +text from staying on screen;
                // statusChange makes it visible again before restarting the fade.
                mBinding.tvAdd.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
               /*文章详情滚动状态*/
        mBinding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY)
            {
                // scrollY above oldScrollY means the content moved up; with is_first_in still true
                // this fires once and arms the out branch.
                if(scrollY>oldScrollY&&is_first_in){ //手指向上滑动
                    is_first_in = false;
                    is_first_out = true;
                    mBinding.ivZhidian.setVisibility(View.VISIBLE);
                    init_animation(R.anim.in);
                }
                // Only an exact scroll of 0 reverses the toggle, so a later downward scroll can
                // show the icon again.
                if(scrollY==0&&is_first_out){
                    is_first_out = false;
                    is_first_in = true;
                    init_animation(R.anim.out);
                    mBinding.ivZhidian.setVisibility(View.GONE);
                }
            }
        });
        mBinding.ivZhidian.setOnClickListener(v -> {
            // A zero-velocity fling replaces any running fling before the smooth scroll to the
            // top.
            mBinding.scrollView.fling(0);
            mBinding.scrollView.smoothScrollTo(0, 0);
        });
        /**
         * 知识详情浮动按钮加载完成,动画逻辑
         */
        mBinding.fabNewsContentGetKingBtn.setStatusCallBack(new FloatProgressBtn.StatusCallBack() {
            @Override
            public void loadFinish() {
                // A set that is missing or already started means there is nothing to do; started
                // covers a pulse already in progress.
                if (mAnimatorSet == null) {
                    return;
                }
                if (mAnimatorSet.isStarted()) {
                    return;
                }
                // The stored login token picks the branch: logged-in users claim the reward at
                // once with code "3", the others get the pulse animation.
                if (!TextUtils.isEmpty(CommonUtils.getLoginToken(NewsinfoActivity.this))) {
                    mPresenter.tree_finish("3");
                } else {
                    //未登陆，开始动画
                    startFloatBtnAnimation();
                }
            }

            @Override
            public void loadPause() {
            }
        });
        /**
         * 知识详情浮动按钮点击,点击加水逻辑
         */
        mBinding.fabNewsContentGetKingBtn.setOnClickListener(v -> {
            // When the button reports it is not collectable, it is put back to status 4 and no
            // request is sent.
            if (!mBinding.fabNewsContentGetKingBtn.isGetStatus()) {
                //不可领取时，改变view状态
                mBinding.fabNewsContentGetKingBtn.changeLoadStatus(4);
                return;
            }
            if (TextUtils.isEmpty(CommonUtils.getLoginToken(NewsinfoActivity.this))) {
                //需要登录
                openActivity(WxLoginActivity.class);
                return;
            }
            if (ClickUtils.isMultiClickClick(NewsinfoActivity.this)) {
                //加水
                mPresenter.tree_finish("3");
            }
        });
    }

    /**
     * 设置浮动按钮状态
     *
     * @param status
     */
    public void setStatus(int status) {
        // Values 1 to 8 are passed unchanged to changeLoadStatus; any other value leaves the
        // button as it is.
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

    private void init_animation(int animationId) {
        // Clearing first stops a still-running in or out animation before the new one starts.
        mBinding.ivZhidian.clearAnimation();
        Animation anim = AnimationUtils.loadAnimation(this, animationId);
        mBinding.ivZhidian.startAnimation(anim);
    }

    @Override
    protected BasePresentImpl setPresenter() {
        return new BasePresentImpl(this);
    }

    @Override
    public void statusChange(int responseCode, String interfaceName, Object response) {
        // The progress dialog is hidden for every reply, whatever the interface or response code.
        showCenterProgressDialog(false);
        if (CommonUtils.interfaceNameIsSame("article", interfaceName)) {
            if (responseCode == 200) {
                Article_info_bean data = (Article_info_bean) response;
                // A 200 reply with null data is ignored, leaving the intent-provided content on
                // screen.
                if (data == null || data.getData() == null) {
                    return;
                }
                mBinding.includeAboutTopBar.actvTitleContent.setText(data.getData().getInfo().getTitle());
                mBinding.tvTitle.setText(data.getData().getInfo().getTitle());
                mBinding.tvSource.setText("来源:"+data.getData().getInfo().getSource());
                mBinding.tvCreatedAt.setText(data.getData().getInfo().getCreated_at());
                mUrlImageGetter = new UrlImageGetter(mBinding.tvContent, this);
                Spanned ss = Html.fromHtml(data.getData().getInfo().getContent(), mUrlImageGetter, null);
                mBinding.tvContent.setText(ss);
                // An empty or null video URL keeps the thumbnail image; otherwise the thumbnail is
                // hidden, the video block is shown and the thumbnail URL becomes the player's
                // poster.
                if(TextUtils.isEmpty(data.getData().getInfo().getVideo())){
                    ImageLoadUtils.loadRoundedImageWithUrl(this, data.getData().getInfo().getThumb(), 0, mBinding.ivThumb);
                }else {
                    mBinding.ivThumb.setVisibility(View.GONE);
                    mBinding.llVideo.setVisibility(View.VISIBLE);
                    mBinding.jzVideo.setUp(data.getData().getInfo().getVideo(), data.getData().getInfo().getTitle(), 0);
                    ImageLoadUtils.loadRoundedImageWithUrl(this, data.getData().getInfo().getThumb(), 0, mBinding.jzVideo.posterImageView);
                }
            } else {
                //接口返回异常
                showToast(((BaseCallbackData) response).getMsg());
            }
        }else if(CommonUtils.interfaceNameIsSame("article/collect", interfaceName)){
            if (responseCode == 200) {
                showToast("收藏成功");
            }else{
                showToast(((BaseCallbackData) response).getMsg());
            }
        }else if (CommonUtils.interfaceNameIsSame("tree/finish", interfaceName)) {
            // Only success is handled for tree/finish; a failed reply shows nothing.
            if (responseCode == 200) {
                mBinding.tvAdd.setVisibility(View.VISIBLE);
                mBinding.tvAdd.startAnimation(myAnim);

                //动画开关
                if (mAnimatorSet != null) {
                    if (mAnimatorSet.isRunning()) {
                        mAnimatorSet.cancel();
                    }
                }
                disposableObservable();
                mBinding.fabNewsContentGetKingBtn.changeLoadStatus(1);
            }
        }
    }

    @Override
    public void showNetworkError(String message) {
        MyLogUtils.e("ggg","showNetworkError  知识Activity"+message);
        showCenterProgressDialog(false);
        // Host-resolution failures get the localized network error text; any other message is
        // shown as it is.
        if (message.contains("Unable to resolve host")) {
            showToast(getString(R.string.network_error));
        } else {
            showToast(message);
        }
    }

    @Override
    public boolean isActive() {
        return !isFinishing();
    }

    @Override
    public void onBackPressed() {
        // Jzvd.backPress returns true when the player handled Back itself, and then the activity
        // stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }
    /**
     * 初始化动画
     */
    private void initFloatBtnAnimation() {
        if (mBinding.fabNewsContentGetKingBtn == null) {
            return;
        }
        /*声明动画集合*/
        mAnimatorSet = new AnimatorSet();

        // 轻度缩小
        PropertyValuesHolder pvhSX = PropertyValuesHolder.ofFloat(View.SCALE_X, 1.0f, 0.9f);
        PropertyValuesHolder pvhSY = PropertyValuesHolder.ofFloat(View.SCALE_Y, 1.0f, 0.9f);
        ObjectAnimator oaLight = ObjectAnimator.ofPropertyValuesHolder(mBinding.fabNewsContentGetKingBtn, pvhSX, pvhSY);
        oaLight.setDuration(300);
        oaLight.setStartDelay(200);
        oaLight.setInterpolator(new AccelerateDecelerateInterpolator());

        // 加深缩小
        PropertyValuesHolder pvhDSX = PropertyValuesHolder.ofFloat(View.SCALE_X, 0.9f, 0.8f);
        PropertyValuesHolder pvhDSY = PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.9f, 0.8f);
        ObjectAnimator oaDeep = ObjectAnimator.ofPropertyValuesHolder(mBinding.fabNewsContentGetKingBtn, pvhDSX, pvhDSY);
        oaDeep.setDuration(300);
        oaDeep.setStartDelay(200);
        oaDeep.setInterpolator(new AccelerateDecelerateInterpolator());
        // 回弹放大
        PropertyValuesHolder pvhRX = PropertyValuesHolder.ofFloat(View.SCALE_X, 0.8f, 1.0f);
        PropertyValuesHolder pvhRY = PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.8f, 1.0f);
        ObjectAnimator oaRecovery = ObjectAnimator.ofPropertyValuesHolder(mBinding.fabNewsContentGetKingBtn, pvhRX, pvhRY);
        oaRecovery.setInterpolator(new AccelerateDecelerateInterpolator());
        oaRecovery.setDuration(300);
        oaRecovery.setStartDelay(200);

        /*添加动画*/
        mAnimatorSet.playSequentially(oaLight, oaDeep, oaRecovery);
    }

    /**
     * 开始动画
     */
    private void startFloatBtnAnimation() {
        // Ticks start at once and then come every 1600 ms; each tick starts the pulse only if the
        // button is collectable and the set is not already running. The stream never ends on its
        // own, so it stops only when disposed.
        Observable.interval(0, 1600, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        //添加Disposable
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(Long aLong) {
                        if ((mAnimatorSet == null) ||
                                (mBinding.fabNewsContentGetKingBtn == null) ||
                                (!mBinding.fabNewsContentGetKingBtn.isGetStatus())) {
                            return;
                        }
                        if (mAnimatorSet.isStarted()) {
                            //动画正在进行
                            return;
                        }
                        //开启动画
                        mAnimatorSet.start();
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 使用CompositeDisposable来，存储订阅
     *
     * @param disposable
     */
    public void addDisposable(Disposable disposable) {
        // In RxJava a disposed CompositeDisposable disposes anything added to it right away, so a
        // fresh one is created; disposableObservable leaves the old one disposed.
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        if (mCompositeDisposable.isDisposed()) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    /**
     * 解除订阅关系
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
        // Releasing all players stops video playback once the activity leaves the foreground.
        Jzvd.releaseAllVideos();
        //重置
        if(mBinding.fabNewsContentGetKingBtn!=null){
            // viewSwitch is called on every pause to reset the button's state.
            mBinding.fabNewsContentGetKingBtn.viewSwitch();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //释放
        if (mAnimatorSet != null) {
            if (mAnimatorSet.isRunning()) {
                mAnimatorSet.cancel();
            }
        }
        disposableObservable();
    }
    private void bindBannerView(RelativeLayout view, String ad_palce_id, int width, int height) {
        AdView esBVImpl = new AdView(this, ad_palce_id);
        esBVImpl.setListener(new AdViewListener() {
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
            public void onAdFailed(String s) {
            }

            @Override
            public void onAdSwitch() {

            }

            @Override
            public void onAdClose(JSONObject jsonObject) {

            }
        });

        // 动态设置大小
        int rw, rh;
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);
        // The width is the shorter screen side, so it is the same in both orientations; the height
        // keeps the width:height ratio in integer math, e.g. a 1080 px side with 20 and 3 gives
        // 1080*3/20 = 162 px.
        rw = Math.min(dm.widthPixels, dm.heightPixels);
        rh = rw * height / width;

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(rw, rh);
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        view.addView(esBVImpl, params);
    }
}
