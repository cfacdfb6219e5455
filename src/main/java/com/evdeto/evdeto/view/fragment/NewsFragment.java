/*
 * Shows a paged content feed, mixed with ads, from the native content ad SDK for one channel taken
 * from the fragment arguments. initView configures the manager and requests page 1 through loadAd.
 * Load-more raises mPageIndex and requests the next page. Results arrive through the CPUAdListener
 * callbacks: onAdLoaded appends items, while onAdError and onNoAd step the page back. Item taps
 * either hand an ad click to the SDK or open the item's URL in a web view, and the scroll offset
 * is tracked and published to MyConstants and the home fragment's status.
 */
package com.evdeto.evdeto.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mobads.nativecpu.CPUAdRequest;
import com.baidu.mobads.nativecpu.CpuLpFontSize;
import com.baidu.mobads.nativecpu.IBasicCPUData;
import com.baidu.mobads.nativecpu.NativeCPUManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.evdeto.evdeto.base.BaseFragment;
import com.evdeto.evdeto.databinding.FramgengNewsBinding;
import com.evdeto.evdeto.mvp.IViewCallback;
import com.evdeto.evdeto.mvp.presenter.BasePresentImpl;
import com.evdeto.evdeto.utils.MyLogUtils;
import com.evdeto.evdeto.utils.constant.MyConstants;
import com.evdeto.evdeto.view.activity.WebViewActivity;
import com.evdeto.evdeto.view.adapter.NewsFragmengAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 资讯Fragment
 */
public class NewsFragment extends BaseFragment<IViewCallback, BasePresentImpl, FramgengNewsBinding> implements IViewCallback, NativeCPUManager.CPUAdListener {

    private NewsFragmengAdapter newsAdapter;
    /**
     * One-based page index sent to the SDK; it is raised before each load-more and lowered again
     * on failure, but never below 1.
     */
    private int mPageIndex = 1;
    /**
     * Channel id read from the arguments; it stays 0 when there are no arguments or no "channel"
     * key.
     */
    private int mchannel;
    private List<IBasicCPUData> mList;
    /**
     * Net vertical scroll offset in pixels, summed from every dy reported since the listener was
     * added.
     */
    int scrollY;

    public static NewsFragment newInstance(int channel) {
        Bundle args = new Bundle();
        args.putInt("channel", channel);
        NewsFragment fragment = new NewsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private NativeCPUManager mCpuManager;

    @Override
    public FramgengNewsBinding initBinding(ViewGroup container) {
        return FramgengNewsBinding.inflate(LayoutInflater.from(getContext()), container, false);
    }

    @Override
    public BasePresentImpl setPresenter() {
        return new BasePresentImpl(this);
    }

    @Override
    public void initView(View inflateView) {
        if (getActivity() == null) {
            return;
        }

        if (getArguments() != null) {
            mchannel = getArguments().getInt("channel");
        }

        mList = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        newsAdapter = new NewsFragmengAdapter(mList);
        mBinding.rvRecycler.setLayoutManager(linearLayoutManager);
        mBinding.rvRecycler.setAdapter(newsAdapter);


        //Feed流广告获取
        mCpuManager = new NativeCPUManager(getContext(), "YOUR_APP_ID", this);
        //设置落地页字号
        mCpuManager.setLpFontSize(CpuLpFontSize.REGULAR);
        // Ten items are requested per page.
        mCpuManager.setPageSize(10);
        mCpuManager.setLpDarkMode(false); //如果有需要，设置夜间模式；
        // Page 1 is requested with the request parameters set in loadAd; later pages reuse those
        // parameters.
        loadAd(mPageIndex);

        initListener();
    }

    @Override
    public void initListener() {

        mBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()).setTextSizeTitle(13));

        // Pull-to-refresh is turned off, so only load-more fetches data, and the refresh listener
        // below just closes its indicator.
        mBinding.refreshLayout.setEnableRefresh(false);
        mBinding.refreshLayout.setEnableLoadMore(true);

        mBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                //继续获取广告
                mPageIndex++;
                // Later pages call the manager directly and reuse the parameters that loadAd set.
                mCpuManager.loadAd(mPageIndex, mchannel, true);
            }
        });


        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {

                mBinding.refreshLayout.finishRefresh();
            }
        });


        //点击跳转更多详情
        newsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Items are read from the adapter's own data rather than from mList.
                List<IBasicCPUData> newsLandAdList1 = (List<IBasicCPUData>) adapter.getData();
                IBasicCPUData newsBean = newsLandAdList1.get(position);
                // Items of type "ad" hand the click to the SDK; every other item opens its content
                // URL in a web view with an empty title.
                if (newsBean.getType().equals("ad")) {
                    newsBean.handleClick(view);
                } else {
                    MyLogUtils.e("ggg","onItemClick===="+newsBean.getContentClickUrl());
                    WebViewActivity.newIntent(getContext(), "", newsBean.getContentClickUrl());
                }
            }
        });


        mBinding.rvRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        // When scrolling stops, the accumulated offset is published to
                        // MyConstants.
                        MyConstants.scrollDistance = scrollY;
                        // Beyond 500 pixels, a home fragment in status 1 is switched to status 4;
                        // any other status is left unchanged.
                        if (scrollY > 500 && HomeFragment.homeFragment != null) {
                            if (HomeFragment.homeFragment.getStatus() == 1) {
                                HomeFragment.homeFragment.setStatus(4);
                            }
                        }
                        break;
                }
            }

            /**
             * @param recyclerView
             * @param dx           X轴滚动距离
             * @param dy           Y轴滚动距离
             */
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dy is positive when scrolling down and negative when scrolling up, so scrollY
                // holds the net offset.
                scrollY += dy;

            }
        });

    }


    @Override
    public void showNetworkError(String errorMsg) {
        showCenterProgressDialog(false);
        showToast(errorMsg);
    }

    @Override
    public boolean isActive() {
        return isAdded() && isResumed();
    }


    public void loadAd(int position) {
        //设置广告请求参数
        CPUAdRequest.Builder builder = new CPUAdRequest.Builder();
        builder.setDownloadAppConfirmPolicy(1);
        builder.setCustomUserId("123456789abcdefg");
        mCpuManager.setRequestParameter(builder.build());
        // Requests time out after 10000 ms, which is 10 seconds.
        mCpuManager.setRequestTimeoutMillis(10000);
        mCpuManager.loadAd(position, mchannel, true);
    }

    @Override
    public void onAdError(String msg, int errorCode) {
        //这里会返回广告加载失败的的回调信息
        if (mPageIndex > 1) {
            mPageIndex--;
        }
        mBinding.refreshLayout.finishLoadMore();
    }

    @Override
    public void onAdLoaded(List<IBasicCPUData> ads) {
        MyLogUtils.e("ggg", "=======" + ads.size());
        if (ads.size() > 0) {
            // The first page goes into mList with a full redraw; later pages are added through the
            // adapter's addData.
            if (mPageIndex == 1) {
                mList.addAll(ads);
                newsAdapter.notifyDataSetChanged();
            } else {
                newsAdapter.addData(ads);
            }
        } else {
            // An empty result marks the footer as having no more data, which stops further
            // load-more.
            mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
        }
        mBinding.refreshLayout.finishLoadMore();
    }

    @Override
    public void onAdStatusChanged(String msg) {
        //这里是下载类广告的安装状态监听的回调
    }

    @Override
    public void onNoAd(String msg, int errorCode) {
        //此处会返回无广告回调
        onAdError(msg, errorCode);
    }

    /**
     * Left empty because the feed comes from the SDK listener, not from presenter responses.
     */
    @Override
    public void statusChange(int code, String interfaceName, Object data) {

    }

    @Override
    public void onAdClick() {
    }

    @Override
    public void onVideoDownloadSuccess() {
        //表示视频缓存成功的回调
    }

    @Override
    public void onVideoDownloadFailed() {
        //表示视频缓存失败的回调
    }


}
