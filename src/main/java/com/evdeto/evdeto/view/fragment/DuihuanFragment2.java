/*
 * Lists exchange records in a single column with a footer that may hold a banner ad, and shows
 * llEmpty when the server returns no records. initView builds the list and adapter, sends
 * tree_exchange_list and reads the cached ad settings. The presenter answers through statusChange,
 * which refills the shared list and hides the progress dialog. refresh sends the same request
 * again, and newInstance hands out one cached instance until onDestroy clears it.
 */
package com.evdeto.evdeto.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.baidu.mobads.AdView;
import com.baidu.mobads.AdViewListener;
import com.google.gson.Gson;
import com.evdeto.evdeto.R;
import com.evdeto.evdeto.base.BaseFragment;
import com.evdeto.evdeto.bean.AdvertisementsBean;
import com.evdeto.evdeto.bean.BaseCallbackData;
import com.evdeto.evdeto.bean.ExchangeBean;
import com.evdeto.evdeto.databinding.FragmentDuihuanBinding;
import com.evdeto.evdeto.mvp.IViewCallback;
import com.evdeto.evdeto.mvp.presenter.BasePresentImpl;
import com.evdeto.evdeto.utils.CommonUtils;
import com.evdeto.evdeto.utils.SharedPreferencesUtil;
import com.evdeto.evdeto.view.adapter.DuihuanrecordAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 文件描述：兑换记录
 */
public class DuihuanFragment2 extends BaseFragment<IViewCallback, BasePresentImpl, FragmentDuihuanBinding> implements IViewCallback {

    /**
     * Cached singleton; later newInstance calls return the same fragment and its earlier state
     * until that fragment is destroyed.
     */
    private static DuihuanFragment2 duihuanFragment2;
    private DuihuanrecordAdapter mAdapter;
    private List<ExchangeBean.DataBean.ListBean> mList;
    private Gson gson;
    private String advData;
    private AdvertisementsBean.DataBean advBean;
    private RelativeLayout mRlAdContainer;

    /**
     * Creates the fragment with an empty argument Bundle only when no cached one exists.
     */
    public static DuihuanFragment2 newInstance() {
        if (duihuanFragment2 == null) {
            duihuanFragment2 = new DuihuanFragment2();
            Bundle bundle = new Bundle();
            duihuanFragment2.setArguments(bundle);
        }
        return duihuanFragment2;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only this instance's own entry is cleared, so a newer cached fragment survives an older
        // one's destroy.
        if (duihuanFragment2 == this) {
            duihuanFragment2 = null;
        }
    }

    @Override
    public FragmentDuihuanBinding initBinding(ViewGroup container) {
        return  FragmentDuihuanBinding.inflate(LayoutInflater.from(getContext()), container, false);
    }

    /**
     * Does nothing while mPresenter is null; the response arrives in statusChange.
     */
    public void refresh() {
        if (mPresenter != null) {
            mPresenter.tree_exchange_list();
        }
    }

    @Override
    public BasePresentImpl setPresenter() {
        return new BasePresentImpl(this);
    }

    @Override
    public void initView(View rootView) {
        // Without an Activity nothing is built and no request goes out.
        if (getActivity() == null) return;
        mList = new ArrayList<>();
        // The adapter keeps mList, so later changes to it show after notifyDataSetChanged.
        mAdapter = new DuihuanrecordAdapter(mList);
        View foolView = View.inflate(getContext(), R.layout.item_adv_footview, null);
        mRlAdContainer = foolView.findViewById(R.id.mRlAdContainer);
        mAdapter.addFooterView(foolView);
        mBinding.poetryRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.poetryRecyclerview.setAdapter(mAdapter);
        // Scrolling to the end does not start a load by itself.
        mBinding.refreshLayout.setEnableAutoLoadMore(false);
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-down ends at once without a new request; refresh() is the reloading path.
                mBinding.refreshLayout.finishRefresh();
            }
        });
        //请求数据
        mPresenter.tree_exchange_list();


        // Without a stored "advData" with a mapadv entry no banner is added.
        advData = SharedPreferencesUtil.getString(getContext(),"advData");
        gson = new Gson();
        advBean = gson.fromJson(advData, AdvertisementsBean.DataBean.class);
        // A banner is added only for mapadv status 1, sized at a 20:3 width-to-height ratio.
        if (advBean != null && advBean.getMapadv() != null && advBean.getMapadv().getStatus() == 1)
            bindBannerView(mRlAdContainer,advBean.getMapadv().getAd_id(),20,3);
    }

    @Override
    public void initListener() {
        
    }

    @Override
    public void statusChange(int code, String interfaceName, Object data) {
        // Responses for other interfaces only hide the progress dialog.
        if(CommonUtils.interfaceNameIsSame("tree/exchange/list", interfaceName)){
            if (code == 200){
                ExchangeBean bean = (ExchangeBean) data;
                if (bean == null) {
                    return;
                }
                // An empty record list shows llEmpty and leaves mList and the adapter as they
                // were, so rows from an earlier load stay in place.
                if (bean.getData().getList().size() > 0){
                    // Clearing before adding makes each non-empty response replace the list
                    // instead of extending it.
                    mList.clear();
                    mBinding.llEmpty.setVisibility(View.GONE);
                    mList.addAll(bean.getData().getList());
                    mAdapter.notifyDataSetChanged();
                }else{
                    mBinding.llEmpty.setVisibility(View.VISIBLE);
                }
                mBinding.refreshLayout.finishLoadMore();
            }else{
                // Non-200 responses carry a BaseCallbackData whose message is shown as a toast.
                showToast(((BaseCallbackData) data).getMsg());
            }
        }
        showCenterProgressDialog(false);
    }

    @Override
    public void showNetworkError(String errStr) {
        showCenterProgressDialog(false);
        // A host resolution failure shows the localized network_error text; other errors show
        // their raw message.
        if (errStr.contains("Unable to resolve host")) {
            showToast(getString(R.string.network_error));
        } else {
            showToast(errStr);
        }
    }

    @Override
    public boolean isActive() {
        // True only while the fragment is attached and resumed.
        return isAdded() && isResumed();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
    private void bindBannerView(RelativeLayout viewGroup, String posId, int w, int h) {
        AdView bannerView = new AdView(getContext(), posId);
        // Every listener callback is empty, so ad events change nothing here.
        bannerView.setListener(new AdViewListener() {
            @Override
            public void onAdClose(JSONObject arg0) {
            }

            @Override
            public void onAdClick(JSONObject arg0) {
            }

            @Override
            public void onAdFailed(String arg0) {
            }

            @Override
            public void onAdReady(AdView arg0) {
            }

            @Override
            public void onAdShow(JSONObject arg0) {
            }

            @Override
            public void onAdSwitch() {
            }

        });
        DisplayMetrics dm = new DisplayMetrics();
        ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay()
                .getMetrics(dm);
        // The shorter screen side is used as the banner width, so rotation does not change it.
        int sW = dm.widthPixels > dm.heightPixels ? dm.heightPixels : dm.widthPixels;

        int bW = sW;
        // E.g. a 720 px side with w 20 and h 3 gives 3 * 720 / 20 = 108 px; the product is formed
        // before dividing so the ratio is not cut to 0.
        int bH = h * bW / w;
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(bW, bH);
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        viewGroup.addView(bannerView, params);
    }
}
