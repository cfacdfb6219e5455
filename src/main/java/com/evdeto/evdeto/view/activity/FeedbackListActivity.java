/*
 * Shows the user's earlier feedback as a paged list with pull-to-refresh and load-more. The first
 * load, refresh and load-more requests share one page counter: refresh resets it to 1, load-more
 * raises it, and a network error during load-more lowers it again. Replies reach statusChange
 * under the feedback/list interface. There page 1 replaces the list and later pages are appended.
 */
package com.evdeto.evdeto.view.activity;

import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdeto.evdeto.R;
import com.evdeto.evdeto.base.BaseActivity;
import com.evdeto.evdeto.bean.BaseCallbackData;
import com.evdeto.evdeto.bean.Feedback_list_bean;
import com.evdeto.evdeto.databinding.ActivityJiankanzhishiBinding;
import com.evdeto.evdeto.mvp.IViewCallback;
import com.evdeto.evdeto.mvp.presenter.BasePresentImpl;
import com.evdeto.evdeto.utils.CommonUtils;
import com.evdeto.evdeto.utils.statusbar.QMUIStatusBarHelper;
import com.evdeto.evdeto.view.adapter.FeedbackAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class FeedbackListActivity extends BaseActivity<IViewCallback, BasePresentImpl, ActivityJiankanzhishiBinding>
    implements IViewCallback{
    /**
     * Backing list handed to the adapter; it is cleared and filled in place, so the adapter keeps
     * the same reference.
     */
    private List<Feedback_list_bean.DataBean.ListBean> mList;
    private FeedbackAdapter jingxuanAdapter;
    /**
     * 1-based number of the page most recently requested.
     */
    private int page = 1;

    @Override
    public ActivityJiankanzhishiBinding initBinding() {
        return ActivityJiankanzhishiBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    protected BasePresentImpl setPresenter() {
        return new BasePresentImpl(this);
    }


    @Override
    protected void initView() {
        QMUIStatusBarHelper.translucent(this);          //状态栏透明
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        // Shown for the first load; statusChange or showNetworkError hides it.
        showCenterProgressDialog(true);
        mBinding.includeAboutTopBar.ivBackBtn.setOnClickListener((v) -> {
            finish();
        });

        mBinding.includeAboutTopBar.actvTitleContent.setText("反馈列表");

        mList = new ArrayList<>();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        jingxuanAdapter = new FeedbackAdapter(mList);
        mBinding.poetryRecyclerview.setLayoutManager(layoutManager);
        mBinding.poetryRecyclerview.setAdapter(jingxuanAdapter);
        mBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(this).setTextSizeTitle(13));
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                // The list is cleared when page 1 returns, so the rows stay shown until then.
                mPresenter.feedBackList(String.valueOf(page));
            }
        });

        mBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is incremented before the request; a network failure rolls it back.
                page++;
                mPresenter.feedBackList(String.valueOf(page));
            }
        });


        // The first load asks for page 1.
        mPresenter.feedBackList(String.valueOf(page));

    }

    @Override
    public void statusChange(int which, String interfaceName, Object o) {
        // The dialog is hidden for every callback, before the interface name is checked.
        showCenterProgressDialog(false);
        Feedback_list_bean data;
        if (CommonUtils.interfaceNameIsSame("feedback/list", interfaceName)) {
            if (which == 200) {
                data = (Feedback_list_bean) o;
                // A null body returns early, after the refresh and load-more indicators are
                // finished.
                if (null == data || null == data.getData()){
                    mBinding.refreshLayout.finishRefresh();
                    mBinding.refreshLayout.finishLoadMore();
                    return;
                }
                // Page 1 replaces the rows: after a refresh, the list is emptied here and then
                // refilled.
                if (page == 1) {
                    mList.clear();
                    if (null!=jingxuanAdapter)
                        jingxuanAdapter.notifyDataSetChanged();
                }
                // An empty page marks the end of the data. For example, a load-more for page 4
                // that returns no items sets the no-more-data footer, and page stays 4.
                if (data.getData().getList().size()>0) {
                    mList.addAll(data.getData().getList());
                    if (null!=jingxuanAdapter)
                        jingxuanAdapter.notifyDataSetChanged();
                } else {
                    mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
                // Both indicators are finished on every path, so neither spinner is left running.
                mBinding.refreshLayout.finishRefresh();
                mBinding.refreshLayout.finishLoadMore();
            } else {
                mBinding.refreshLayout.finishRefresh();
                mBinding.refreshLayout.finishLoadMore();
                BaseCallbackData mBaseCallbackData = (BaseCallbackData) o;
                showToast(mBaseCallbackData.getMsg());
            }
        }
    }

    @Override
    public void showNetworkError(String errorMsg) {
        // This screen also hides the loading dialog on a network error. The refresh indicators are
        // finished here as well.
        showCenterProgressDialog(false);
        // Only a failed load-more is rolled back. A failed request for page 3 returns page to 2,
        // so the next load-more asks for page 3 again; a failed refresh leaves page at 1.
        if (mBinding.refreshLayout.isLoading()) {
            page--;
        }
        mBinding.refreshLayout.finishRefresh();
        mBinding.refreshLayout.finishLoadMore();
        if (errorMsg.contains("Unable to resolve host")) {
            showToast(getString(R.string.network_error));
        } else {
            showToast(errorMsg);
        }
    }

    @Override
    public boolean isActive() {
        return !this.isFinishing();
    }

}
