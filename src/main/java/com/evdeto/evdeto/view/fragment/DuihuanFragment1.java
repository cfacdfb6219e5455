/*
 * Shows a two-column grid of goods with a header holding a count and a footer that may hold a
 * banner ad. initView shows a progress dialog and asks the presenter for tree/goods. The presenter
 * answers through statusChange, which stores the bean, writes the count, swaps the list contents
 * into the adapter and hides the dialog. refresh repeats the request, getAmount and getCount read
 * the last stored count, and one cached instance is shared through newInstance until onDestroy.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.baidu.mobads.AdView;
import com.baidu.mobads.AdViewListener;
import com.google.gson.Gson;
import com.evdeto.evdeto.R;
import com.evdeto.evdeto.base.BaseFragment;
import com.evdeto.evdeto.bean.AdvertisementsBean;
import com.evdeto.evdeto.bean.BaseCallbackData;
import com.evdeto.evdeto.bean.GoodsBean;
import com.evdeto.evdeto.databinding.FragmentDuihuanBinding;
import com.evdeto.evdeto.mvp.IViewCallback;
import com.evdeto.evdeto.mvp.presenter.BasePresentImpl;
import com.evdeto.evdeto.utils.CommonUtils;
import com.evdeto.evdeto.utils.MyLogUtils;
import com.evdeto.evdeto.utils.SharedPreferencesUtil;
import com.evdeto.evdeto.view.adapter.DuihuanAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class DuihuanFragment1 extends BaseFragment<IViewCallback, BasePresentImpl, FragmentDuihuanBinding> implements IViewCallback {

    /**
     * The same instance is handed out on every call until it is destroyed, so its fields outlive
     * any one view.
     */
    private static DuihuanFragment1 duihuanFragment1;
    private DuihuanAdapter mAdapter;
    private List<GoodsBean.DataBean.ListBean> mList;
    /**
     * The last tree/goods result; it is null until the first one arrives, which is why getAmount
     * falls back to 0.
     */
    private GoodsBean bean;
    private TextView tvCount;
    private Gson gson;
    private String advData;
    private AdvertisementsBean.DataBean advBean;
    private RelativeLayout mRlAdContainer;

    /**
     * Returns the cached fragment, creating it with an empty argument Bundle only on the first
     * call or after onDestroy cleared it.
     */
    public static DuihuanFragment1 newInstance() {
        if (duihuanFragment1 == null) {
            duihuanFragment1 = new DuihuanFragment1();
            Bundle bundle = new Bundle();
            duihuanFragment1.setArguments(bundle);
        }
        return duihuanFragment1;
    }

    @Override
    public FragmentDuihuanBinding initBinding(ViewGroup container) {
        return  FragmentDuihuanBinding.inflate(LayoutInflater.from(getContext()), container, false);
    }

    @Override
    public BasePresentImpl setPresenter() {
        return new BasePresentImpl(this);
    }

    @Override
    public void initView(View rootView) {
        // Without an Activity no views are built and no request is sent.
        if (getActivity() == null) return;

        showCenterProgressDialog(true);
        // mList is the adapter's backing list, so statusChange edits it in place and then notifies
        // the adapter.
        mList = new ArrayList<>();
        mAdapter = new DuihuanAdapter(mList);
        mBinding.poetryRecyclerview.setLayoutManager(new GridLayoutManager(getContext(),2));

        mBinding.poetryRecyclerview.setAdapter(mAdapter);
        View headView = View.inflate(getContext(), R.layout.item_header_duihuan, null);
        tvCount = headView.findViewById(R.id.tvCount);
        mAdapter.addHeaderView(headView);
        View foolView = View.inflate(getContext(), R.layout.item_adv_footview, null);
        mRlAdContainer = foolView.findViewById(R.id.mRlAdContainer);
        mAdapter.addFooterView(foolView);

        // Pulling down only ends the refresh animation; reloading goes through refresh().
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mBinding.refreshLayout.finishRefresh();
            }
        });
        //请求数据
        mPresenter.tree_goods();


        // Shows no banner if "advData" was never stored or has no mapadv entry.
        advData = SharedPreferencesUtil.getString(getContext(),"advData");
        gson = new Gson();
        advBean = gson.fromJson(advData, AdvertisementsBean.DataBean.class);
        // Status 1 is the only value that adds a banner, using the stored ad_id and a 20:3
        // width-to-height ratio.
        if (advBean != null && advBean.getMapadv() != null && advBean.getMapadv().getStatus() == 1)
            bindBannerView(mRlAdContainer,advBean.getMapadv().getAd_id(),20,3);

    }
    /**
     * Any exception, such as no response having arrived yet, yields 0 instead of failing.
     */
    public int getAmount(){
        try {
            return bean.getData().getCount();
        }catch (Exception e){
            return 0;
        }
    }
    @Override
    public void initListener() {

    }
    public void refresh(){
        if (mPresenter != null){
            mPresenter.tree_goods();
        }
    }
    public void Exchange(String msg) {

    }

    @Override
    public void statusChange(int code, String interfaceName, Object data) {
        // Callbacks for other interfaces go straight to hiding the progress dialog.
        if(CommonUtils.interfaceNameIsSame("tree/goods", interfaceName)){
            if (code == 200){
                bean = (GoodsBean) data;
                if (bean == null || bean.getData() == null){
                    return;
                }
                if (tvCount != null){
                    // The count is shown with a g suffix, e.g. 35 becomes 35g.
                    tvCount.setText(bean.getData().getCount()+"g");
                }
                // Clearing first makes a response replace the items rather than append them, so a
                // repeated refresh does not duplicate them.
                mList.clear();
                mList.addAll(bean.getData().getList());
                mAdapter.notifyDataSetChanged();
                mBinding.refreshLayout.finishLoadMore();
            }else{
                // On any code other than 200, the data is expected to be a BaseCallbackData
                // carrying the message to show.
                showToast(((BaseCallbackData) data).getMsg());
            }
        }
        showCenterProgressDialog(false);
    }

    @Override
    public void showNetworkError(String errStr) {
        showCenterProgressDialog(false);
        // A host resolution failure is shown as the localized network_error string; any other text
        // is shown as is.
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
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the cache only when it still points at this instance, so destroying a stale
        // fragment cannot drop a newer cached one.
        if (duihuanFragment1 == this) {
            duihuanFragment1 = null;
        }
    }
    /**
     * Unlike getAmount, this lets exceptions through, so call it only after a tree/goods response
     * with data.
     */
    public int getCount(){
       return bean.getData().getCount();
    }
    private void bindBannerView(RelativeLayout viewGroup, String posId, int w, int h) {
        AdView bannerView = new AdView(getContext(), posId);
        bannerView.setListener(new AdViewListener() {
            @Override
            public void onAdClose(JSONObject arg0) {
                MyLogUtils.e("ggg","onAdClose ");
            }

            @Override
            public void onAdClick(JSONObject arg0) {
            }

            @Override
            public void onAdFailed(String arg0) {
                MyLogUtils.e("ggg","onAdFailed "+arg0);
            }

            @Override
            public void onAdReady(AdView arg0) {
                MyLogUtils.e("ggg","onAdReady "+arg0);
            }

            @Override
            public void onAdShow(JSONObject arg0) {
                MyLogUtils.e("ggg","onAdShow "+arg0.toString());
            }

            @Override
            public void onAdSwitch() {
            }

        });
        DisplayMetrics dm = new DisplayMetrics();
        ((WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay()
                .getMetrics(dm);
        // The banner width is the shorter screen side, so landscape and portrait give the same
        // size.
        int sW = dm.widthPixels > dm.heightPixels ? dm.heightPixels : dm.widthPixels;

        int bW = sW;
        // Height keeps the h:w ratio; with w 20, h 3 and a 1080 px side, bH = 3 * 1080 / 20 = 162
        // px. Multiplying first keeps the integer division from cutting the ratio to 0.
        int bH = h * bW / w;
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(bW, bH);
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        viewGroup.addView(bannerView, params);
    }


}
