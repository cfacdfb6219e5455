/*
 * Builds and runs the app's home screen: banners, a vertical notice ticker, a three-item shortcut
 * row, a two-column recommendation grid, a news area, and a floating progress button with a pulse
 * animation. initView sets up the views, reads guide flags and advertisement JSON from
 * preferences, and asks the presenter for home data (and tree data when logged in). The
 * presenter's replies arrive in statusChange, which checks the interface name, refills the shared
 * lists and notifies their adapters. The news area is either a paged list fed by getNews with
 * pull-to-refresh and load-more, or a tabbed ViewPager of category fragments, depending on the
 * advertisement's home status. The floating button's pulse loop runs on an Rx interval, and the
 * subscription is held in a CompositeDisposable that is disposed when a tree/finish succeeds or
 * the fragment is destroyed.
 */
package com.evdeto.evdeto.view.fragment;

import android.Manifest;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.evdeto.evdeto.R;
import com.evdeto.evdeto.base.BaseFragment;
import com.evdeto.evdeto.bean.AdvertisementsBean;
import com.evdeto.evdeto.bean.BaseCallbackData;
import com.evdeto.evdeto.bean.Home_bean;
import com.evdeto.evdeto.bean.NewsCallbackData;
import com.evdeto.evdeto.bean.Three_index;
import com.evdeto.evdeto.databinding.FragmentHomeNewBinding;
import com.evdeto.evdeto.mvp.IViewCallback;
import com.evdeto.evdeto.mvp.presenter.BasePresentImpl;
import com.evdeto.evdeto.utils.ClickUtils;
import com.evdeto.evdeto.utils.CommonUtils;
import com.evdeto.evdeto.utils.MyLogUtils;
import com.evdeto.evdeto.utils.SharedPreferencesUtil;
import com.evdeto.evdeto.utils.constant.MyConstants;
import com.evdeto.evdeto.utils.imageloaderutils.ImageLoadUtils;
import com.evdeto.evdeto.view.activity.AddtypeActivity;
import com.evdeto.evdeto.view.activity.JiankanzhishiActivity;
import com.evdeto.evdeto.view.activity.MapActivity;
import com.evdeto.evdeto.view.activity.NewsinfoActivity;
import com.evdeto.evdeto.view.activity.SearchActivity;
import com.evdeto.evdeto.view.activity.WendaActivity;
import com.evdeto.evdeto.view.activity.WxLoginActivity;
import com.evdeto.evdeto.view.activity.ZhishiActivity;
import com.evdeto.evdeto.view.activity.ZhongshuActivity;
import com.evdeto.evdeto.view.adapter.BannerBroadcastAdapter;
import com.evdeto.evdeto.view.adapter.HomeJiankanAdapter;
import com.evdeto.evdeto.view.adapter.HomeTuijianAdapter;
import com.evdeto.evdeto.view.adapter.ImageAdapter;
import com.evdeto.evdeto.view.adapter.NewsAdapter;
import com.evdeto.evdeto.view.adapter.RankingListAdapter;
import com.evdeto.evdeto.view.myview.FloatProgressBtn;
import com.evdeto.evdeto.view.myview.GuideDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions2.Permission;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.transformer.ScaleInTransformer;
import com.youth.banner.transformer.ZoomOutPageTransformer;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * Serves as both the presenter's view callback and the click listener for the shortcut icons and
 * labels that initListener registers.
 */
public class HomeFragment extends BaseFragment<IViewCallback, BasePresentImpl, FragmentHomeNewBinding>
        implements IViewCallback, View.OnClickListener {
    /**
     * Holds three drawable ids for the shortcut row; the item click listener maps positions 0 to 2
     * to types "1" to "3".
     */
    private List<Integer> jiankan_list;
    private List<Home_bean.DataBean.BannersBean> bannerList;
    private List<Home_bean.DataBean.SenseBean> broadcastDataList;
    private List<Home_bean.DataBean.RecommendsBean> tuijianList;
    private HomeJiankanAdapter jiankanAdapter;
    private ImageAdapter bannerAdapter;
    private BannerBroadcastAdapter mBannerBroadcastAdapter;
    private HomeTuijianAdapter tuijianAdapter;
    /**
     * Set by the permission callback in getLocationPermission; MapActivity opens only when the
     * latest result left it false.
     */
    private boolean haveRefusePermission;//是否被拒绝权限
    private Gson gson;
    private AdvertisementsBean.DataBean advBean;
    private String advData;
    private List<String> mTitleDataList;
    private List<BaseFragment> fragmentList;
    private RankingListAdapter rankingListAdapter;


    private NewsAdapter newsAdapter;
    /**
     * Backs the paged news list; the news reply and the item click handler both index into it, so
     * positions must line up with what the adapter shows.
     */
    private List<NewsCallbackData.ResultBean.ListBean> mList;
    /**
     * One-based page number: onLoadMore increments it, onRefresh resets it to 1, and a failed
     * load-more steps it back so the same page is asked for again.
     */
    private int page = 1;
    /**
     * 是否是第一次执行onResume()
     */
    private boolean isFirstRun = true;
    private Animation myAnim;
    /**
     * Static handle to the latest instance, set in initView and cleared in onDestroy only when it
     * still points at this instance.
     */
    public static HomeFragment homeFragment;
    private String mlocalDate = "";

    /**
     * Both flags are -1 until their guide dialog has been dismissed once, when the dismiss
     * listener stores 0 for them.
     */
    private int is_guide_zs = -1;
    private int is_guide_wc = -1;

    private SimpleDateFormat sdf;


    /**
     * Passes an empty argument bundle; all setup happens in initView.
     */
    public static HomeFragment newInstance() {
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected FragmentHomeNewBinding initBinding(ViewGroup viewGroup) {
        return FragmentHomeNewBinding.inflate(LayoutInflater.from(getContext()), viewGroup, false);
    }

    @Override
    public BasePresentImpl setPresenter() {
        return new BasePresentImpl(this);
    }


    /**
     * The steps run in order: lists and flags first, then views and adapters, then the network
     * requests, then listeners. initListener must come last because it attaches to adapters and to
     * myAnim, which are created above it.
     */
    @Override
    public void initView(View view) {
        homeFragment = this;
        jiankan_list = new ArrayList<>();
        bannerList = new ArrayList<>();
        broadcastDataList = new ArrayList<>();
        tuijianList = new ArrayList<>();
        mList = new ArrayList<>();
        sdf = new SimpleDateFormat("yyyy-MM-dd");
        // Only the first guide is started from here; the second is chained from the first one's
        // dismiss listener.
        is_guide_zs = SharedPreferencesUtil.getInt(getContext(), "is_guide_zs");
        is_guide_wc = SharedPreferencesUtil.getInt(getContext(), "is_guide_wc");
        advData = SharedPreferencesUtil.getString(getContext(), "advData");
        gson = new Gson();
        // advData comes straight from preferences; without it or its home section ShowAdv shows
        // the category pages.
        advBean = gson.fromJson(advData, AdvertisementsBean.DataBean.class);
        if (is_guide_zs == -1) {
            show_Guide_zhongshu();
        }
        // Fade animation for the "+" label shown after a successful tree/finish; the listener set
        // in initListener hides the label when it ends.
        myAnim = AnimationUtils.loadAnimation(getContext(), R.anim.anim_textview_out);
        initFloatBtnAnimation();
        mBinding.refreshLayout.setEnableRefresh(true);
        //设置 Footer 为经典样式
        ClassicsFooter footer = new ClassicsFooter(getContext());
        footer.setTextSizeTitle(13);
        footer.setBackgroundColor(getResources().getColor(R.color.gray_white));
        mBinding.refreshLayout.setRefreshFooter(footer);
        mBinding.refreshLayout.setEnableOverScrollBounce(false);
        mBinding.refreshLayout.setEnableNestedScroll(true);
        mBinding.refreshLayout.setEnableFooterTranslationContent(false);
        ImageLoadUtils.loadgif(getContext(), R.drawable.icon_xiaochangshi_bg, mBinding.ivGif);

        bannerAdapter = new ImageAdapter(getContext(), bannerList);
        // The observer ties auto-play to the host activity's lifecycle. The adapter is built on
        // bannerList, which the home reply fills later.
        mBinding.banner.addBannerLifecycleObserver(getActivity())//设置可以自动感应生命周期
                .setAdapter(bannerAdapter)
                .setIndicatorRadius(50)
                .setPageTransformer(new ZoomOutPageTransformer())
                .setIndicator(new RectangleIndicator(getContext()))
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(Object o, int position) {
                        // The cast holds because the adapter is built on bannerList, whose items
                        // are BannersBean.
                        Home_bean.DataBean.BannersBean bean = (Home_bean.DataBean.BannersBean) o;

                        // The URL picks the target: a string containing "MapActivity" goes through
                        // the location-permission flow, one containing the app package is used as
                        // an activity class name, and anything else is read as an article id.
                        if (bean.getUrl().contains("MapActivity")) {
                            getLocationPermission();
                        } else if (bean.getUrl().contains("com.evdeto.evdeto")) {
                            Intent intent = new Intent();
                            intent.setClassName(getContext(), bean.getUrl());
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(getContext(), ZhishiActivity.class);
                            // Integer.parseInt throws NumberFormatException if the URL is not a
                            // plain decimal integer.
                            intent.putExtra("id", Integer.parseInt(bean.getUrl()));
                            startActivity(intent);
                        }
                    }
                }).start();


        initBroadcastAdBanner();

        // Three fixed entries; the order must match the position checks in the jiankanAdapter
        // click listener.
        jiankan_list.add(R.drawable.jiankan_1);
        jiankan_list.add(R.drawable.jiankan_2);
        jiankan_list.add(R.drawable.jiankan_3);

        // Vertical scrolling is turned off, so the row only moves horizontally inside the outer
        // scroll.
        LinearLayoutManager linearJiankanManager = new LinearLayoutManager(getContext()) {
            @Override
            public boolean canScrollVertically() {
                return false;//禁止滚动
            }
        };
        linearJiankanManager.setOrientation(RecyclerView.HORIZONTAL);
        jiankanAdapter = new HomeJiankanAdapter(jiankan_list);
        mBinding.rvRecyclerJiankan.setLayoutManager(linearJiankanManager);
        mBinding.rvRecyclerJiankan.setAdapter(jiankanAdapter);

        // Two columns with vertical scrolling and nested scrolling turned off, so the grid grows
        // to its full height inside the outer scroll view.
        GridLayoutManager gridManager = new GridLayoutManager(getContext(), 2) {
            @Override
            public boolean canScrollVertically() {
                return false;//禁止滚动
            }
        };
        tuijianAdapter = new HomeTuijianAdapter(tuijianList);
        mBinding.rvRecyclerTuijian.setLayoutManager(gridManager);
        mBinding.rvRecyclerTuijian.setAdapter(tuijianAdapter);
        mBinding.rvRecyclerTuijian.setNestedScrollingEnabled(false);

        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        newsAdapter = new NewsAdapter(mList);
        mBinding.rvRecyclerZhishi.setLayoutManager(manager);
        mBinding.rvRecyclerZhishi.setAdapter(newsAdapter);

        // The dialog is hidden at the end of each statusChange call and in showNetworkError.
        showCenterProgressDialog(true);
        mPresenter.home();

        //树相关
        if (CommonUtils.isHaveLogin(getContext())) {
            mPresenter.tree_index();
        }

        // Must run after mBinding and advBean are ready, because it decides which news layout to
        // show.
        ShowAdv();

        initListener();
    }


    /**
     * 首页广告状态为0时显示资讯列表（可加载更多），否则显示分类资讯页
     */
    private void ShowAdv() {
        // Status 0 means the paged news list with load-more; a null bean, a null home section or
        // any other status means the category tabs.
        if (advBean != null && advBean.getHome() != null && advBean.getHome().getStatus() == 0) {

            mBinding.ivLine3.setVisibility(View.VISIBLE);
            mBinding.tvJxzsTip.setVisibility(View.VISIBLE);
            mBinding.rvRecyclerZhishi.setVisibility(View.VISIBLE);
            mBinding.viewpager.setVisibility(View.GONE);
            mBinding.refreshLayout.setEnableLoadMore(true);

            // The first request goes out right away with the current page value, which is 1 after
            // initView.
            mPresenter.getNews("https://api.jisuapi.com/news/get?channel=健康&start=" + page * 10 + "&num=10&appkey=YOUR_JISUAPI_APPKEY");
            // Keeps a running vertical scroll total for the list. Scrolling down adds to it and
            // scrolling back up subtracts, so it roughly tracks the offset from the top.
            mBinding.rvRecyclerZhishi.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    scrollY += dy;
                }

                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    switch (newState) {
                        case RecyclerView.SCROLL_STATE_IDLE:
                            // The distance is published only when scrolling stops. Past 500 px
                            // (for example, three 200 px flings) the floating button is put into
                            // status 4.
                            MyConstants.scrollDistance = scrollY;
                            if (scrollY > 500) {
                                setStatus(4);
                            }
                            // 停止滚动
                            break;
                    }
                }
            });
        } else {

            mBinding.ivLine3.setVisibility(View.GONE);
            mBinding.tvJxzsTip.setVisibility(View.GONE);
            mBinding.rvRecyclerZhishi.setVisibility(View.GONE);
            mBinding.refreshLayout.setEnableLoadMore(false);
            mBinding.viewpager.setVisibility(View.VISIBLE);
            mTitleDataList = new ArrayList<>();
            fragmentList = new ArrayList<>();
            // The five titles and the five fragments below are paired by index, and the
            // indicator's tab i selects page i, so both lists must keep the same length and order.
            mTitleDataList.add("推荐");
            mTitleDataList.add("视频");
            mTitleDataList.add("生活");
            mTitleDataList.add("健康");
            mTitleDataList.add("文化");

            // Each tab page is a NewsFragmentCopy built from one fixed integer argument.
            fragmentList.add(NewsFragmentCopy.newInstance(1022));
            fragmentList.add(NewsFragmentCopy.newInstance(1057));
            fragmentList.add(NewsFragmentCopy.newInstance(1035));
            fragmentList.add(NewsFragmentCopy.newInstance(1043));
            fragmentList.add(NewsFragmentCopy.newInstance(1036));
            rankingListAdapter = new RankingListAdapter(getChildFragmentManager(), fragmentList);
            mBinding.viewpager.setAdapter(rankingListAdapter);
            initMagicIndicator();
        }
    }


    /**
     * Builds the tab strip over the ViewPager from mTitleDataList, so it must be called after that
     * list is filled.
     */
    private void initMagicIndicator() {
        mBinding.magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // Adjust mode spreads the five titles evenly across the width instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(true);

        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // Guards against a null list so the navigator reports zero tabs rather than
                // throwing.
                return mTitleDataList == null ? 0 : mTitleDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(Color.GRAY);
                colorTransitionPagerTitleView.setSelectedColor(getResources().getColor(R.color.black_text_404040));
                colorTransitionPagerTitleView.setText(mTitleDataList.get(index));
                colorTransitionPagerTitleView.setTextSize(14);
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A title tap moves the pager. The binding below makes pager swipes update
                        // the selected title and move the line indicator.
                        mBinding.viewpager.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // The indicator line is a fixed 30 dp by 3 dp bar in MODE_EXACTLY, centred under
                // each title.
                indicator.setLineWidth(CommonUtils.dip2px(getContext(), 30));
                indicator.setLineHeight(CommonUtils.dip2px(getContext(), 3));
                indicator.setColors(getResources().getColor(R.color.gray_appcolor));
                indicator.setRoundRadius(5);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                return indicator;
            }
        });

        mBinding.magicIndicator.setNavigator(commonNavigator);

        ViewPagerHelper.bind(mBinding.magicIndicator, mBinding.viewpager);


    }

    /**
     * Scroll total fed by the list's onScrolled; read when scrolling stops.
     */
    int scrollY;
    private int topHeight;

    private boolean isFirst = true;

    /**
     * Receives every presenter reply and routes it by interface name. The first chain handles
     * home, tree/finish and news (articles replies are skipped), a separate check handles
     * tree/index, and the progress dialog is hidden on every reply.
     */
    @Override
    public void statusChange(int status, String msg, Object object) {
        // A home reply replaces the banner, notice and recommendation data together; a reply with
        // a null data section changes nothing and returns early.
        if (CommonUtils.interfaceNameIsSame("home", msg)) {
            MyLogUtils.e("ggg", "statusChange  index");
            if (status == 200) {
                Home_bean bean = (Home_bean) object;
                if (bean.getData() == null) {
                    return;
                }
                // Each list is cleared and refilled in place, then its adapter is notified, so the
                // click handlers that index these lists keep matching what is shown.
                if (bannerList != null) bannerList.clear();
                bannerList.addAll(bean.getData().getBanners());
                if (bannerAdapter != null) bannerAdapter.notifyDataSetChanged();


                if (broadcastDataList != null) broadcastDataList.clear();
                broadcastDataList.addAll(bean.getData().getSense());
                MyLogUtils.e("ggg", "===" + broadcastDataList.size());

                if (mBannerBroadcastAdapter != null) mBannerBroadcastAdapter.notifyDataSetChanged();


                if (tuijianList != null) tuijianList.clear();
                tuijianList.addAll(bean.getData().getRecommends());
                if (tuijianAdapter != null) tuijianAdapter.notifyDataSetChanged();
            } else {
                // On a non-200 status the object is expected to be a BaseCallbackData carrying the
                // server message.
                showToast(((BaseCallbackData) object).getMsg());
            }
        } else if (!CommonUtils.interfaceNameIsSame("articles", msg)) {
            // A successful finish refreshes the tree data, flashes the "+" label, stops the pulse
            // animation and its interval, and resets the button to status 1.
            if (CommonUtils.interfaceNameIsSame("tree/finish", msg)) {//完成
                if (status == 200) {
                    //刷新树木信息
                    mPresenter.tree_index();
                    mBinding.tvAdd.setVisibility(View.VISIBLE);
                    mBinding.tvAdd.startAnimation(myAnim);
                    if (mAnimatorSet != null && mAnimatorSet.isRunning()) {
                        mAnimatorSet.cancel();
                    }
                    // Disposing the composite stops the 1600 ms interval; a later
                    // startFloatBtnAnimation gets a new composite through addDisposable.
                    disposableObservable();
                    mBinding.fabNewsContentGetKingBtn.changeLoadStatus(1);
                }
            } else if (CommonUtils.interfaceNameIsSame("news", msg) && status == 200) {
                NewsCallbackData news = (NewsCallbackData) object;
                // An empty page ends paging for good via finishLoadMoreWithNoMoreData; the refresh
                // listener does not re-enable load more. A non-empty page 1 replaces mList.
                if (news.getResult().getList().size() > 0) {
                    if (page == 1) {
                        mList.clear();
                    }
                    mList.addAll(news.getResult().getList());
                    if (newsAdapter != null) {
                        // The items were already appended to mList, which is the adapter's
                        // list: page 1 is redrawn in full, later pages are announced as inserted
                        // (addData would append them a second time).
                        if (page == 1) {
                            newsAdapter.notifyDataSetChanged();
                        } else {
                            // After page 1 the list holds 10 items. When page 2 brings 10 more,
                            // mList.size() is 20, so the range starts at 20 - 10 = 10 and covers
                            // 10 items.
                            newsAdapter.notifyItemRangeInserted(mList.size() - news.getResult().getList().size(), news.getResult().getList().size());
                        }
                    }
                } else {
                    mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
                // Both the refresh and load-more spinners are closed whether or not the page had
                // items.
                mBinding.refreshLayout.finishRefresh();
                mBinding.refreshLayout.finishLoadMore();
            }
        }


        // Checked separately from the chain above, so a tree/index reply still reaches the shared
        // dialog hide below.
        if (CommonUtils.interfaceNameIsSame("tree/index", msg)) {
            if (status == 200) {
                Three_index value = (Three_index) object;
                if (value == null) return;
                if (value.getData() == null) return;
                // The badge is shown when the waters list has at least one entry and hidden when
                // it is empty; a null data section leaves the badge unchanged.
                if (value.getData().getWaters().size() > 0) {
                    mBinding.ivJiaobiao.setVisibility(View.VISIBLE);
                } else {
                    mBinding.ivJiaobiao.setVisibility(View.GONE);
                }
            } else {
                showToast(((BaseCallbackData) object).getMsg());
            }
        }

        showCenterProgressDialog(false);
    }

    @Override
    public void showNetworkError(String error) {
        showCenterProgressDialog(false);
        if (mBinding.refreshLayout.isLoading()) {
            // If a load-more was in progress, the page increment from onLoadMore is undone; for
            // example, a failed page 3 resets page to 2, and the next pull asks for page 3 again.
            page--;
        }
        mBinding.refreshLayout.finishLoadMore();
        // A DNS failure text is replaced by the app's own network-error string; any other error
        // text is shown as it is.
        if (error.contains("Unable to resolve host")) {
            showToast(getString(R.string.network_error));
            return;
        }
        showToast(error);
    }

    @Override
    public boolean isActive() {
        return isAdded() && isResumed();
    }


    /**
     * 初始化播报轮播图
     */
    private void initBroadcastAdBanner() {
        // The notice ticker scrolls vertically and follows this fragment's lifecycle, unlike the
        // top banner, which follows the activity's.
        mBinding.banHomeFragmentNoticeContent.addBannerLifecycleObserver(this);
        mBinding.banHomeFragmentNoticeContent.setOrientation(RecyclerView.VERTICAL);
        mBinding.banHomeFragmentNoticeContent.setPageTransformer(new ScaleInTransformer());
        mBannerBroadcastAdapter = new BannerBroadcastAdapter(getContext(), broadcastDataList);
        mBinding.banHomeFragmentNoticeContent.setAdapter(mBannerBroadcastAdapter)
                .setOnBannerListener((data, position) -> {//设置播报轮播图的点击事件
                    Intent intent = new Intent(getContext(), ZhishiActivity.class);
                    // The banner's position indexes straight into broadcastDataList, so that list
                    // must hold the same items the adapter shows.
                    intent.putExtra("id", broadcastDataList.get(position).getId());
                    startActivity(intent);
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 matches the ZhongshuActivity launch in onClick; the tree is reloaded
        // for any result code.
        if (requestCode == 100) {
            mPresenter.tree_index();
        }
    }

    private void startAddtypeActivity() {
        // Without a login the user is sent to WxLoginActivity instead of AddtypeActivity.
        if (CommonUtils.isHaveLogin(getContext())) {
            Intent type_intent = new Intent(getContext(), AddtypeActivity.class);
            // Today's date is passed as a yyyy-MM-dd string.
            type_intent.putExtra("mlocalDate", sdf.format(new Date()));
            startActivity(type_intent);
        } else {
            openActivity(WxLoginActivity.class);
        }

    }


    @Override
    public void initListener() {


        // When the fade on tvAdd ends, the label is hidden again, so each successful tree/finish
        // shows it once.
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

        mBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more asks for the next page; on failure showNetworkError undoes this
                // increment.
                page++;
                mPresenter.getNews("https://api.jisuapi.com/news/get?channel=健康&start=" + page * 10 + "&num=10&appkey=YOUR_JISUAPI_APPKEY");
            }
        });
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                // A pull to refresh resets the page number, requests the first page again and ends
                // the spinner; the list is replaced when that page arrives.
                if (advBean != null && advBean.getHome() != null && advBean.getHome().getStatus() == 0) {
                    mPresenter.getNews("https://api.jisuapi.com/news/get?channel=健康&start=" + page * 10 + "&num=10&appkey=YOUR_JISUAPI_APPKEY");
                }
                mBinding.refreshLayout.finishRefresh();
            }
        });
        mBinding.ivGif.setOnClickListener(this);
        mBinding.ivAdd.setOnClickListener(this);
        mBinding.ivWdBg.setOnClickListener(this);
        mBinding.tvWd.setOnClickListener(this);
        mBinding.ivZhongShu.setOnClickListener(this);
        mBinding.tvZhongshu.setOnClickListener(this);
        mBinding.ivKp.setOnClickListener(this);
        mBinding.tvKp.setOnClickListener(this);
        mBinding.ivYzlBg.setOnClickListener(this);
        mBinding.tvZhaocesuo.setOnClickListener(this);
        mBinding.stvSearchBg.setOnClickListener(this);
        // Positions 0 to 2 each open JiankanzhishiActivity with their own type and title; any
        // other position would start it with no extras.
        jiankanAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Intent intent = new Intent(getContext(), JiankanzhishiActivity.class);
                if (position == 0) {
                    intent.putExtra("type", "1");
                    intent.putExtra("title", "健康知识");
                } else if (position == 1) {
                    intent.putExtra("type", "2");
                    intent.putExtra("title", "食物排行榜");
                } else if (position == 2) {
                    intent.putExtra("type", "3");
                    intent.putExtra("title", "减肥必看");
                }
                startActivity(intent);
            }
        });
        tuijianAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The tapped position indexes tuijianList directly; the item's id is passed to
                // ZhishiActivity.
                Home_bean.DataBean.RecommendsBean recommendsBean = tuijianList.get(position);
                Intent intent = new Intent(getContext(), ZhishiActivity.class);
                intent.putExtra("id", recommendsBean.getId());
                startActivity(intent);
            }
        });

        newsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                NewsCallbackData.ResultBean.ListBean listBean = mList.get(position);
                Intent intent = new Intent(getContext(), NewsinfoActivity.class);
                intent.putExtra("news", listBean);
                startActivity(intent);
            }
        });

        // When the button's progress completes and the pulse is not already running, a logged-in
        // user finishes the task at once; without a login token, the pulse loop starts instead.
        mBinding.fabNewsContentGetKingBtn.setStatusCallBack(new FloatProgressBtn.StatusCallBack() {
            @Override
            public void loadFinish() {
                if (mAnimatorSet != null) {
                    if (!mAnimatorSet.isStarted()) {
                        if (!TextUtils.isEmpty(CommonUtils.getLoginToken(getContext()))) {
                            mPresenter.tree_finish("3");
                        } else {
                            startFloatBtnAnimation();
                        }
                    }

                }

            }

            @Override
            public void loadPause() {

            }
        });
        // A tap outside the get state only switches the button to status 4. In the get state a
        // login is required, and fast repeat taps are filtered before tree_finish is sent.
        mBinding.fabNewsContentGetKingBtn.setOnClickListener(v -> {
            if (!mBinding.fabNewsContentGetKingBtn.isGetStatus()) {
                mBinding.fabNewsContentGetKingBtn.changeLoadStatus(4);
            } else {
                if (TextUtils.isEmpty(CommonUtils.getLoginToken(getContext()))) {
                    openActivity(WxLoginActivity.class);
                    return;
                }
                if (ClickUtils.isMultiClickClick(getContext())) {//防止点击太快
                    mPresenter.tree_finish("3");
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Each icon and its label share one case, so both start the same action.
        switch (view.getId()) {
            case R.id.iv_zhongShu:
            case R.id.tvZhongshu:
                // Tree planting needs a login token and a network connection; its result code 100
                // is handled in onActivityResult.
                if (TextUtils.isEmpty(CommonUtils.getLoginToken(getContext()))) {
                    openActivity(WxLoginActivity.class);
                    return;
                }
                if (CommonUtils.isNetworkConnected(getContext())) {
                    openActivityForResult(ZhongshuActivity.class, 100);
                } else {
                    showToast(getString(R.string.network_error));
                }
                MyLogUtils.e("ggg", "=====" + CommonUtils.isNetworkConnected(getContext()));
                break;
            case R.id.iv_wdBg:
            case R.id.tvWd:
                if (CommonUtils.isNetworkConnected(getContext())) {
                    openActivity(WendaActivity.class);
                } else {
                    showToast(getString(R.string.network_error));
                }
                break;
            case R.id.iv_yzlBg:
            case R.id.tvZhaocesuo:
                if (CommonUtils.isNetworkConnected(getContext())) {
                    // The map shortcut checks the network first, then goes through the
                    // location-permission flow.
                    getLocationPermission();
                } else {
                    showToast(getString(R.string.network_error));
                }
                break;
            case R.id.ivKp:
            case R.id.tvKp:
                Intent intent = new Intent(getContext(), JiankanzhishiActivity.class);
                // Type "5" with its title reuses the same activity as the shortcut row, which uses
                // types "1" to "3".
                intent.putExtra("type", "5");
                intent.putExtra("title", "科普");
                startActivity(intent);
                break;
            case R.id.iv_gif:
            case R.id.iv_add:
                // The animated image and the add icon both lead to the same login-checked launch.
                startAddtypeActivity();
                break;
            case R.id.stv_searchBg:
                openActivity(SearchActivity.class);
                break;

        }
    }


    /**
     * 获取定位权限
     */
    private void getLocationPermission() {
        // Below API 23 permissions are granted at install time, so the map opens directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // When checkMultilePermission returns false the map opens at once; otherwise
            // ACCESS_FINE_LOCATION is requested and the callback decides.
            if (!CommonUtils.checkMultilePermission(getContext()
                    , new String[]{Manifest.permission.ACCESS_FINE_LOCATION
                    })) {
                openActivity(MapActivity.class);
            } else {
                CommonUtils.requestPermission(getActivity(), new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        // The three branches are granted, denied with the rationale still allowed,
                        // and denied permanently; only the last two set the refusal flag and show
                        // a toast.
                        if (permission.granted) {
                            // 用户已经同意该权限
                            haveRefusePermission = false;
                        } else if (permission.shouldShowRequestPermissionRationale) {//表示用户点击禁止
                            // 用户拒绝了该权限，没有选中『不再询问』（Never ask again）,那么下次再次启动时，还会提示请求权限的对话框
                            haveRefusePermission = true;
                            showToast(permission.name + "未授权无法使用此功能");
                        } else {
                            //表示用户点击禁止 并且 点击不再询问
                            // 用户拒绝了该权限，并且选中『不再询问』
                            haveRefusePermission = true;
                            showToast(permission.name + "授权被拒，请前往设置界面手动授权后再来使用此功能");
                        }


                        // The map opens only after a grant; both refusal paths stop here.
                        if (!haveRefusePermission) {
                            openActivity(MapActivity.class);
                        }

                    }
                }, Manifest.permission.ACCESS_FINE_LOCATION);
            }

        } else {
            openActivity(MapActivity.class);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume only sets status 1, and returns early if the button binding is null.
        // Every later resume sets status 4 without that null check.
        if (isFirstRun) {
            isFirstRun = false;
            if (mBinding.fabNewsContentGetKingBtn == null) return;
            mBinding.fabNewsContentGetKingBtn.changeLoadStatus(1);
        } else {
            mBinding.fabNewsContentGetKingBtn.changeLoadStatus(4);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mBinding.fabNewsContentGetKingBtn == null) return;
        // Hands pausing over to the button's own viewSwitch.
        mBinding.fabNewsContentGetKingBtn.viewSwitch();
    }

    /**
     * Forwards 1 to 8 to the button unchanged; any other value is ignored.
     */
    public void setStatus(int status) {
        MyLogUtils.e("ggg", "===执行");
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

    public int getStatus() {
        // Returns 0 while the button is in its loading state, otherwise 1.
        if (mBinding.fabNewsContentGetKingBtn.isLoadingStatus()) {
            return 0;
        } else {
            return 1;
        }
    }


    private void startFloatBtnAnimation() {
        // Ticks at once and then every 1600 ms. Each tick starts one pulse cycle of three steps of
        // 200 ms delay plus 300 ms each, 1500 ms in total, so a cycle ends before the next tick
        // arrives.
        Observable.interval(0, 1600, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Keeping the subscription in the composite lets disposableObservable stop
                        // the loop.
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(Long aLong) {
                        //按钮处于可领取状态时循环播放缩放动画
                        if (mAnimatorSet == null || mBinding.fabNewsContentGetKingBtn == null
                                || !mBinding.fabNewsContentGetKingBtn.isGetStatus()
                        ) {
                            return;
                        }

                        // Checking isStarted keeps a tick from restarting a cycle that is still
                        // running.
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

    private CompositeDisposable mCompositeDisposable;

    public void addDisposable(Disposable disposable) {
        // The composite is rebuilt once disposed, because a disposed CompositeDisposable disposes
        // anything added to it right away and the loop could never start again.
        if (mCompositeDisposable == null || mCompositeDisposable.isDisposed()) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    private void disposableObservable() {
        if (mCompositeDisposable != null) {
            // dispose cancels all held subscriptions and marks the composite unusable;
            // addDisposable replaces it on the next use.
            mCompositeDisposable.dispose();
            mCompositeDisposable.clear();
        }
    }

    private AnimatorSet mAnimatorSet;

    /**
     * Builds one sequential cycle that scales the button from 1 to 0.9, then to 0.8, then back to
     * 1, each step with a 200 ms delay and 300 ms duration; nothing is built if the button binding
     * is null.
     */
    private void initFloatBtnAnimation() {
        if (mBinding.fabNewsContentGetKingBtn == null) return;
        mAnimatorSet = new AnimatorSet();

        PropertyValuesHolder pvhX1 = PropertyValuesHolder.ofFloat(View.SCALE_X, 1, 0.9f);
        PropertyValuesHolder pvhY1 = PropertyValuesHolder.ofFloat(View.SCALE_Y, 1, 0.9f);
        ObjectAnimator animator1 = ObjectAnimator.ofPropertyValuesHolder(mBinding.fabNewsContentGetKingBtn, pvhX1, pvhY1);
        animator1.setDuration(300);
        animator1.setStartDelay(200);
        animator1.setInterpolator(new AccelerateDecelerateInterpolator());

        PropertyValuesHolder pvhX2 = PropertyValuesHolder.ofFloat(View.SCALE_X, 0.9f, 0.8f);
        PropertyValuesHolder pvhY2 = PropertyValuesHolder.ofFloat(View.SCALE_Y, 0.9f, 0.8f);
        ObjectAnimator animator2 = ObjectAnimator.ofPropertyValuesHolder(mBinding.fabNewsContentGetKingBtn, pvhX2, pvhY2);
        animator2.setDuration(300);
        animator2.setStartDelay(200);
        animator2.setInterpolator(new AccelerateDecelerateInterpolator());

        PropertyValuesHolder pvhX3 = PropertyValuesHolder.ofFloat(View.SCALE_X
                , 0.8f, 1);
        PropertyValuesHolder pvhY3 = PropertyValuesHolder.ofFloat(View.SCALE_Y
                , 0.8f, 1);
        ObjectAnimator animator3 = ObjectAnimator.ofPropertyValuesHolder(mBinding.fabNewsContentGetKingBtn, pvhX3, pvhY3);
        animator3.setInterpolator(new AccelerateDecelerateInterpolator());
        animator3.setDuration(300);
        animator3.setStartDelay(200);
        mAnimatorSet.playSequentially(animator1, animator2, animator3);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The animator and the interval are stopped first, so neither touches the view after the
        // fragment is gone.
        if (mAnimatorSet != null && mAnimatorSet.isRunning()) {
            mAnimatorSet.cancel();
        }
        disposableObservable();
        // The static handle is cleared only if it still points here, so a newer instance's
        // reference is kept.
        if (homeFragment == this) {
            homeFragment = null;
        }
    }


    private void show_Guide_zhongshu() {
        // The guide closes through its "tvIdo" text or any other dismiss; either way the dismiss
        // listener records it as seen.
        final View view = View.inflate(getContext(), R.layout.dialog_guide_zhongshu, null);
        GuideDialog dialog = new GuideDialog(getContext(), R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);
        dialog.show();
        TextView tvIdo = view.findViewById(R.id.tvIdo);
        tvIdo.setOnClickListener(v -> dialog.dismiss());
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                SharedPreferencesUtil.putInt(getContext(), "is_guide_zs", 0);
                // The second guide follows only if its flag was still -1 when initView read it;
                // the flag is not read again here.
                if (is_guide_wc == -1) {
                    show_Guide2();
                }
            }
        });
    }

    private void show_Guide2() {
        final View view = View.inflate(getContext(), R.layout.dialog_guide_wc, null);
        GuideDialog dialog = new GuideDialog(getContext(), R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);
        dialog.show();
        TextView tvIdo = view.findViewById(R.id.tvIdo);
        tvIdo.setOnClickListener(v -> dialog.dismiss());
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                // Stores 0 so the second guide is not shown again while is_guide_zs is also 0.
                SharedPreferencesUtil.putInt(getContext(), "is_guide_wc", 0);
            }
        });
    }

}
