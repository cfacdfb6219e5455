/*
 * Shows a scrollable list of items fetched by the presenter's "wc/list" request and opens
 * WcInfoActivity for a tapped item, passing that item's id. initView builds the RecyclerView over
 * mList, which the adapter shares, shows a progress dialog and calls mPresenter.wcList(). The
 * result arrives in statusChange, which hides the dialog and either appends the returned items to
 * mList and notifies the adapter, or shows the empty view when the list is empty. Pull-to-refresh
 * and load-more only end their own animations, so the screen holds the single page fetched at
 * start.
 */
package com.evdeto.evdeto.view.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.evdeto.evdeto.R;
import com.evdeto.evdeto.base.BaseActivity;
import com.evdeto.evdeto.bean.BaseCallbackData;
import com.evdeto.evdeto.bean.WcListBean;
import com.evdeto.evdeto.databinding.ActivityWcListBinding;
import com.evdeto.evdeto.mvp.IViewCallback;
import com.evdeto.evdeto.mvp.presenter.BasePresentImpl;
import com.evdeto.evdeto.utils.CommonUtils;
import com.evdeto.evdeto.utils.statusbar.QMUIStatusBarHelper;
import com.evdeto.evdeto.view.adapter.WcListAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class UpWcListActivity extends BaseActivity<IViewCallback, BasePresentImpl, ActivityWcListBinding> implements IViewCallback {

    private WcListAdapter jingxuanAdapter;
    /**
     * This is the same list instance handed to the adapter, so items added here appear after
     * notifyDataSetChanged; assigning a new list would leave the adapter showing the old one.
     */
    private List<WcListBean.DataBean.ListBean> mList;

    @Override
    public ActivityWcListBinding initBinding() {
        return ActivityWcListBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    protected void initView() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        this.showCenterProgressDialog(true);
        mBinding.wcListInclude.ivBackBtn.setOnClickListener(v -> finish());
        mBinding.wcListInclude.actvTitleContent.setText("共享厕所列表");
        mList = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        jingxuanAdapter = new WcListAdapter(mList);
        mBinding.poetryRecyclerview.setLayoutManager(layoutManager);
        mBinding.poetryRecyclerview.setAdapter(jingxuanAdapter);
        jingxuanAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The position indexes mList directly because the adapter was built on this list.
                WcListBean.DataBean.ListBean wcListBean = mList.get(position);
                Intent intent = new Intent(UpWcListActivity.this, WcInfoActivity.class);
                intent.putExtra("id", wcListBean.getId());
                startActivity(intent);

            }
        });
        // 初始化刷新
        mBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(this).setTextSizeTitle(13));
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Only ends the refresh animation; no request is made and mList is not reloaded.
                mBinding.refreshLayout.finishRefresh();
            }
        });
        // 初始化加载
        mBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Reports at once that there is no more data, so the footer stops offering further
                // pages.
                mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
            }
        });
        // Called last, after the adapter and listeners exist, so the callback has a list and
        // adapter to fill.
        mPresenter.wcList();
    }

    @Override
    protected BasePresentImpl setPresenter() {
        return new BasePresentImpl(UpWcListActivity.this);
    }

    @Override
    public void statusChange(int status, String whatApi, Object data) {
        this.showCenterProgressDialog(false);
        // Callbacks for any presenter request come here; only "wc/list" is handled, and the
        // progress dialog is hidden for every one.
        if (CommonUtils.interfaceNameIsSame("wc/list", whatApi)) {
            if (status == 200) {
                WcListBean wcListBean = (WcListBean) data;
                // A null bean or null data returns early, leaving the empty view in whatever state
                // it had.
                if (wcListBean == null || wcListBean.getData() == null) {
                    return;
                }
                if (wcListBean.getData().getList().size()>0){
                    mBinding.llEmpty.setVisibility(View.GONE);
                    // Appends to whatever mList already holds rather than replacing it.
                    mList.addAll(wcListBean.getData().getList());
                    if (jingxuanAdapter!=null){
                        jingxuanAdapter.notifyDataSetChanged();
                    }
                }else{
                    mBinding.llEmpty.setVisibility(View.VISIBLE);
                }

            } else {
                // Non-200 statuses are cast to BaseCallbackData and its message is shown as a
                // toast.
                BaseCallbackData baseCallbackData = (BaseCallbackData) data;
                showToast(baseCallbackData.getMsg());
            }
        }
    }

    @Override
    public void showNetworkError(String errorMsg) {
        this.showCenterProgressDialog(false);
        // A host-resolution failure also reveals the empty view and shows the localized network
        // error; any other message is shown as received.
        if (errorMsg.contains("Unable to resolve host")) {
            mBinding.llEmpty.setVisibility(View.VISIBLE);
            showToast(getString(R.string.network_error));
        } else {
            showToast(errorMsg);
        }
    }

    @Override
    public boolean isActive() {
        return !isFinishing();
    }
}
