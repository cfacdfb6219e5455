/*
 * Shows a paged, pull-to-refresh list of articles for a type passed in the launching intent,
 * together with a floating reward button. Article pages come from the presenter's articles request
 * and return through statusChange, which appends them to the list shared with the adapter, while
 * page tracks which page to ask for. When FloatProgressBtn reports a finished load, a logged-in
 * user triggers the tree/finish request; otherwise a repeating pulse animation runs from an RxJava
 * interval. A successful tree/finish shows a label, stops the pulse, and makes onDestroy post a
 * sticky EventMessage(200) on the global bus.
 */
package com.evdeto.evdeto.view.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.Jzvd;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.evdeto.evdeto.R;
import com.evdeto.evdeto.base.BaseActivity;
import com.evdeto.evdeto.bean.Articles_bean;
import com.evdeto.evdeto.bean.BaseCallbackData;
import com.evdeto.evdeto.databinding.ActivityJiankanzhishi1Binding;
import com.evdeto.evdeto.mvp.IViewCallback;
import com.evdeto.evdeto.mvp.presenter.BasePresentImpl;
import com.evdeto.evdeto.utils.ClickUtils;
import com.evdeto.evdeto.utils.CommonUtils;
import com.evdeto.evdeto.utils.constant.MyConstants;
import com.evdeto.evdeto.utils.eventbus.EventMessage;
import com.evdeto.evdeto.utils.eventbus.GlobalEventBus;
import com.evdeto.evdeto.utils.statusbar.QMUIStatusBarHelper;
import com.evdeto.evdeto.view.adapter.ArticlesAdapter;
import com.evdeto.evdeto.view.myview.FloatProgressBtn;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class JiankanzhishiActivity extends BaseActivity<IViewCallback, BasePresentImpl, ActivityJiankanzhishi1Binding> implements IViewCallback {

    /**
     * Same list instance handed to the adapter, so adding to or clearing it and then calling
     * notifyDataSetChanged is how the visible rows change.
     */
    private List<Articles_bean.DataBean.ListBean> mList;
    private ArticlesAdapter jingxuanAdapter;

    /**
     * One-based page number of the latest articles request: refresh resets it to 1, load-more
     * raises it, and a failed load-more lowers it again.
     */
    private int page = 1;
    /**
     * Article type sent with every articles request; initView replaces this default with the
     * "type" intent extra.
     */
    private String type="1";
    private String title = "";
    private boolean isFirstRun = true;

    @Override
    public ActivityJiankanzhishi1Binding initBinding() {
        return ActivityJiankanzhishi1Binding.inflate(LayoutInflater.from(this));
    }

    @Override
    protected void initView() {
        //侵入式状态栏
        QMUIStatusBarHelper.translucent(this);
        //设置状态栏黑色字体
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        // The dialog stays up until a response reaches statusChange or showNetworkError, both of
        // which hide it.
        showCenterProgressDialog(true);
        title = getIntent().getStringExtra("title");
        type = getIntent().getStringExtra("type");
        mBinding.includeAboutTopBar.ivBackBtn.setOnClickListener(view -> finish());
        mBinding.includeAboutTopBar.actvTitleContent.setText(title);
        // The listener set in initListener hides the label when this animation ends.
        myAnim = AnimationUtils.loadAnimation(this, R.anim.anim_textview_out);
        mList = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        jingxuanAdapter = new ArticlesAdapter(mList);
        mBinding.poetryRecyclerview.setLayoutManager(manager);
        mBinding.poetryRecyclerview.setAdapter(jingxuanAdapter);
        jingxuanAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The view count is raised on the local bean before the detail screen opens, and
                // onActivityResult redraws the list on return, so an article shown with 41 views
                // shows 42 afterwards.
                Articles_bean.DataBean.ListBean bean = mList.get(position);
                bean.setView_count(bean.getView_count() + 1);
                Intent intent = new Intent(JiankanzhishiActivity.this, ZhishiActivity.class);
                intent.putExtra("id", bean.getId());
                startActivityForResult(intent, 1000);
            }
        });
        //底部加载
        mBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(this).setTextSizeTitle(13));
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The page resets and the list is emptied before the request, so the response is
                // appended to an empty list. The adapter is notified of the emptied list at once.
                page = 1;
                mList.clear();
                jingxuanAdapter.notifyDataSetChanged();
                mPresenter.articles(String.valueOf(page), type , "");
            }
        });
        mBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number goes up before the request is made; a network failure steps it
                // back.
                page = page + 1;
                mPresenter.articles(String.valueOf(page), type, "");
            }
        });
        // First page request at creation; later requests come only from the refresh and load-more
        // listeners.
        mPresenter.articles(String.valueOf(page), type, "");
        // initFloatBtnAnimation runs before initListener, since loadFinish ignores the event while
        // mAnimatorSet is still null.
        initFloatBtnAnimation();
        initListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Status 4 is also what a tap outside the get state and an idle scroll past 500 pixels
        // apply to the button.
        mBinding.fabNewsContentGetKingBtn.changeLoadStatus(4);
    }

    @Override
    public void initListener() {
        myAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mBinding.tvAdd.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        mBinding.fabNewsContentGetKingBtn.setStatusCallBack(new FloatProgressBtn.StatusCallBack() {
            @Override
            public void loadFinish() {

                // A finished load during a running pulse, or before the set exists, does nothing,
                // so it neither sends a second request nor starts a second interval.
                if(mAnimatorSet == null || mAnimatorSet.isStarted()) {
                    return;
                }

                // With a stored login token the claim goes out at once as tree_finish("3");
                // without one, startFloatBtnAnimation begins the repeating pulse.
                if(!TextUtils.isEmpty(CommonUtils.getLoginToken(JiankanzhishiActivity.this))) {
                    mPresenter.tree_finish( "3");
                } else {
                    startFloatBtnAnimation();
                }
            }

            @Override
            public void loadPause() {

            }
        });
        mBinding.fabNewsContentGetKingBtn.setOnClickListener(view -> {

            // A tap outside the get state only resets the button to status 4; no request is made.
            if(!mBinding.fabNewsContentGetKingBtn.isGetStatus()) {
                mBinding.fabNewsContentGetKingBtn.changeLoadStatus(4);
                return;
            }

            // Without a login token the tap opens WxLoginActivity and leaves the button and any
            // running pulse as they are.
            if(TextUtils.isEmpty(CommonUtils.getLoginToken(this))) {
                openActivity(WxLoginActivity.class);
                return;
            }

            // The request is sent only when ClickUtils.isMultiClickClick returns true, but the
            // pulse is stopped and the button set to status 1 either way.
            if(ClickUtils.isMultiClickClick(this)) {
                mPresenter.tree_finish("3");
            }
            if (mAnimatorSet != null && mAnimatorSet.isRunning()) {
                mAnimatorSet.cancel();
            }
            disposableObservable();
            mBinding.fabNewsContentGetKingBtn.changeLoadStatus(1);

        });
        mBinding.poetryRecyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Running vertical offset built from each dy, which is positive when the list
                // moves toward later items; scrolling 300 that way and then 100 back leaves 200.
                scrollY += dy;
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch(newState){
                    case RecyclerView.SCROLL_STATE_IDLE:// The RecyclerView is not currently scrolling.
                        // The total is saved globally when scrolling stops; drags of 300 and 250
                        // give 550, which passes 500 and sets status 4, while 300 then 100 back
                        // gives 200, which does not.
                        MyConstants.scrollDistance = scrollY;
                        if (scrollY > 500) {
                            setStatus(4);
                        }
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:// The RecyclerView is currently being dragged by outside input such as user touch input.
                        break;
                    case RecyclerView.SCROLL_STATE_SETTLING:// The RecyclerView is currently animating to a final position while not under  outside control.
                        break;
                }
            }
        });
    }

    /**
     * Passes statuses 1 through 8 to the floating button unchanged; any other value is ignored.
     */
    public void setStatus(int status) {
        if(status == 1) {
            mBinding.fabNewsContentGetKingBtn.changeLoadStatus(1);
        } else if(status == 2) {
            mBinding.fabNewsContentGetKingBtn.changeLoadStatus(2);
        } else if(status == 3) {
            mBinding.fabNewsContentGetKingBtn.changeLoadStatus(3);
        } else if(status == 4) {
            mBinding.fabNewsContentGetKingBtn.changeLoadStatus(4);
        } else if(status == 5) {
            mBinding.fabNewsContentGetKingBtn.changeLoadStatus(5);
        } else if(status == 6) {
            mBinding.fabNewsContentGetKingBtn.changeLoadStatus(6);
        } else if(status == 7) {
            mBinding.fabNewsContentGetKingBtn.changeLoadStatus(7);
        } else if(status == 8) {
            mBinding.fabNewsContentGetKingBtn.changeLoadStatus(8);
        }
    }

    @Override
    protected BasePresentImpl setPresenter() {
        return new BasePresentImpl(this);
    }

    /**
     * Becomes true once a tree/finish request succeeds, and is read only in onDestroy to decide
     * whether to post the sticky event.
     */
    private boolean is_submit = false;

    /**
     * Single callback for every presenter response, told apart by interface name; the progress
     * dialog is hidden first, whichever request answered.
     */
    @Override
    public void statusChange(int status, String interfaceName, Object data) {
        showCenterProgressDialog(false);
        if (CommonUtils.interfaceNameIsSame("articles", interfaceName)) {
            if (status == 200) {
                Articles_bean articles_bean = (Articles_bean) data;
                // A successful response with no data finishes the indicators and returns.
                if (articles_bean == null || articles_bean.getData() == null) {
                    mBinding.refreshLayout.finishRefresh();
                    mBinding.refreshLayout.finishLoadMore();
                    return;
                }
                // Items are appended, so after a refresh the cleared list receives page 1, and a
                // load-more page lands after the earlier ones. An empty page marks the end of
                // paging, and the footer stops offering more.
                if(articles_bean.getData().getList().size() > 0) {
                    mList.addAll(articles_bean.getData().getList());
                    if (jingxuanAdapter!=null){
                        jingxuanAdapter.notifyDataSetChanged();
                    }
                }else {
                    mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
                // Both indicators are finished because this handler does not know whether a
                // refresh or a load-more issued the request.
                mBinding.refreshLayout.finishRefresh();
                mBinding.refreshLayout.finishLoadMore();

            } else {
                mBinding.refreshLayout.finishRefresh();
                mBinding.refreshLayout.finishLoadMore();
                // Here data is cast to BaseCallbackData to show the server's message.
                showToast(((BaseCallbackData) data).getMsg());
            }
        } else if (CommonUtils.interfaceNameIsSame("tree/finish", interfaceName)) {
            if (status == 200) {
                // Accepted claim: the label plays myAnim and is hidden when it ends, the pulse and
                // its interval stop, and the button moves to status 1.
                is_submit = true;
                mBinding.tvAdd.setVisibility(View.VISIBLE);
                mBinding.tvAdd.startAnimation(myAnim);
                if (mAnimatorSet != null && mAnimatorSet.isRunning()) {
                    mAnimatorSet.cancel();
                }
                disposableObservable();
                mBinding.fabNewsContentGetKingBtn.changeLoadStatus(1);
            }
        }

    }

    @Override
    public void showNetworkError(String errorMsg) {
        showCenterProgressDialog(false);
        if (mBinding.refreshLayout.isLoading()) {
            // Only an in-progress load-more steps back: if the request for page 3 fails, page
            // returns to 2 so the next pull asks for 3 again, while a failed refresh leaves page
            // at 1.
            page--;
        }
        mBinding.refreshLayout.finishRefresh();
        mBinding.refreshLayout.finishLoadMore();
        // A host resolution failure is shown as the app's network error text; any other message is
        // shown as received.
        if(errorMsg.contains("Unable to resolve host")) {
            showToast(getString(R.string.network_error));
        } else {
            showToast(errorMsg);
        }
    }

    @Override
    public boolean isActive() {
        // The activity counts as active until finishing has begun.
        return !isFinishing();
    }

    /**
     * Hides the soft keyboard only once the window's decor view exists, since its token is needed
     * for the call.
     */
    protected void hideInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        View view = getWindow().peekDecorView();
        if (view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1000 is the one used when an article is opened from the list.
        if (requestCode == 1000) {
            if (jingxuanAdapter!=null){
                jingxuanAdapter.notifyDataSetChanged();
            }
        }
    }

    int scrollY;

    private Animation myAnim;
    private AnimatorSet mAnimatorSet;

    /**
     * Builds the pulse without starting it: scale 1 to 0.9, 0.9 to 0.8, then 0.8 back to 1, each
     * 300 ms after a 200 ms delay. Played in sequence, one run lasts 3 × (200 + 300) = 1500 ms,
     * under the 1600 ms tick of startFloatBtnAnimation.
     */
    private void initFloatBtnAnimation() {
        if(mBinding.fabNewsContentGetKingBtn == null) {
            return;
        }
        mAnimatorSet = new AnimatorSet();
        PropertyValuesHolder firstScaleX = PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 0.9f);
        PropertyValuesHolder firstScaleY = PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 0.9f);
        ObjectAnimator firstAnimator = ObjectAnimator.ofPropertyValuesHolder(mBinding.fabNewsContentGetKingBtn, firstScaleX, firstScaleY);
        firstAnimator.setDuration(300);
        firstAnimator.setStartDelay(200);
        firstAnimator.setInterpolator(new AccelerateDecelerateInterpolator());

        PropertyValuesHolder secondScaleX = PropertyValuesHolder.ofFloat(View.SCALE_X, 0.9f, 0.8f);
        PropertyValuesHolder secondScaleY = PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.9f, 0.8f);
        ObjectAnimator secondAnimator = ObjectAnimator.ofPropertyValuesHolder(mBinding.fabNewsContentGetKingBtn,secondScaleX, secondScaleY);
        secondAnimator.setDuration(300);
        secondAnimator.setStartDelay(200);
        secondAnimator.setInterpolator(new AccelerateDecelerateInterpolator());

        PropertyValuesHolder thirdScaleX = PropertyValuesHolder.ofFloat(View.SCALE_X, 0.8f, 1f);
        PropertyValuesHolder thirdScaleY = PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.8f, 1f);
        ObjectAnimator thirdAnimator = ObjectAnimator.ofPropertyValuesHolder(mBinding.fabNewsContentGetKingBtn, thirdScaleX, thirdScaleY);
        thirdAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        thirdAnimator.setDuration(300);
        thirdAnimator.setStartDelay(200);
        mAnimatorSet.playSequentially(firstAnimator, secondAnimator, thirdAnimator);
    }

    private void startFloatBtnAnimation() {
        // Ticks at once and then every 1600 ms, with each tick handled on the main thread; it
        // keeps running until disposableObservable disposes it.
        Observable.interval(0, 1600L, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registering the subscription here is what lets disposableObservable stop
                        // the interval later.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(Long aLong) {

                        // A tick does nothing while the button is outside its get state, so the
                        // interval keeps running but the pulse pauses.
                        if(mAnimatorSet == null || mBinding.fabNewsContentGetKingBtn == null || !mBinding.fabNewsContentGetKingBtn.isGetStatus()) {
                            return;
                        }

                        // isStarted keeps a tick from restarting a run that is still in progress.
                        if(!mAnimatorSet.isStarted()) {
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

    private CompositeDisposable mCompositeDisposable;

    /**
     * A disposed CompositeDisposable at once disposes anything added to it, so a fresh one is
     * created after disposableObservable has run.
     */
    public void addDisposable(Disposable d) {
        if(mCompositeDisposable == null || mCompositeDisposable.isDisposed()) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(d);
    }

    /**
     * Disposes every registered interval; the next addDisposable call creates a new container.
     */
    private void disposableObservable() {
        if(mCompositeDisposable != null) {
            mCompositeDisposable.dispose();
            mCompositeDisposable.clear();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops any video playing through the Jzvd player when the screen leaves the foreground.
        Jzvd.releaseAllVideos();
        if(mBinding.fabNewsContentGetKingBtn != null) {
            mBinding.fabNewsContentGetKingBtn.viewSwitch();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The pulse and interval are stopped so neither keeps touching the button after
        // destruction.
        if (mAnimatorSet != null && mAnimatorSet.isRunning()) {
            mAnimatorSet.cancel();
        }
        disposableObservable();
        // The event goes out only if a tree/finish request succeeded on this screen; because it is
        // sticky, it stays on the bus for subscribers that register later.
        if (is_submit){
            GlobalEventBus.getBus().postSticky(new EventMessage(200));
        }
    }
}
