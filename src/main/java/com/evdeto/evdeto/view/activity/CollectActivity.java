/*
 * Shows the user's collected articles in a list, loaded once through the presenter's mycollect
 * call when the view is built. The reply arrives in statusChange, which appends the items to mList
 * and refreshes the adapter, or shows the empty placeholder when the list is empty. mList is the
 * same list object handed to ArticlesAdapter. Pull-to-refresh and load-more do no fetching and
 * only end their animations, so the screen holds exactly what that first request returned. Tapping
 * an item bumps its view count locally and opens the article, and the list is redrawn when that
 * screen returns.
 */
package com.evdeto.evdeto.view.activity;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.evdeto.evdeto.R;
import com.evdeto.evdeto.base.BaseActivity;
import com.evdeto.evdeto.bean.Articles_bean;
import com.evdeto.evdeto.bean.BaseCallbackData;
import com.evdeto.evdeto.databinding.ActivityJiankanzhishiBinding;
import com.evdeto.evdeto.mvp.IViewCallback;
import com.evdeto.evdeto.mvp.presenter.BasePresentImpl;
import com.evdeto.evdeto.utils.CommonUtils;
import com.evdeto.evdeto.utils.statusbar.QMUIStatusBarHelper;
import com.evdeto.evdeto.view.adapter.ArticlesAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class CollectActivity extends BaseActivity<IViewCallback, BasePresentImpl, ActivityJiankanzhishiBinding> implements IViewCallback {
    /**
     * Shared with the adapter by reference, so changes here show up after notifyDataSetChanged
     * without passing a new list.
     */
    private List<Articles_bean.DataBean.ListBean> mList ;
    private ArticlesAdapter jingxuanAdapter;

    @Override
    public ActivityJiankanzhishiBinding initBinding() {
        return ActivityJiankanzhishiBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    protected void initView() {

        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        // Opened here and closed by whichever of statusChange or showNetworkError answers the
        // mycollect request.
        showCenterProgressDialog(true);

        mBinding.includeAboutTopBar.ivBackBtn.setOnClickListener(v -> finish());
        mBinding.includeAboutTopBar.actvTitleContent.setText("收藏");


        mList=new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(this);
        jingxuanAdapter = new ArticlesAdapter(mList);
        mBinding.poetryRecyclerview.setLayoutManager(manager);
        mBinding.poetryRecyclerview.setAdapter(jingxuanAdapter);
        jingxuanAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                Articles_bean.DataBean.ListBean listBean = mList.get(i);
                // The count is raised in memory before the article opens, and onActivityResult
                // redraws the row so the new count shows when the user comes back.
                listBean.setView_count(listBean.getView_count() + 1);
                Intent intent = new Intent(CollectActivity.this, ZhishiActivity.class);
                intent.putExtra("id", listBean.getId());
                // onActivityResult matches request code 1000 to trigger that redraw.
                startActivityForResult(intent, 1000);
            }
        });
        mBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(this).setTextSizeTitle(13));
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mBinding.refreshLayout.finishRefresh();
            }
        });
        mBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Marks the footer as having no more data, since the collection is never paged.
                mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
            }
        });
        mPresenter.mycollect();
    }

    @Override
    protected BasePresentImpl setPresenter() {
        return new BasePresentImpl(this);
    }

    @Override
    public void statusChange(int v, String interfaceName, Object response) {
        showCenterProgressDialog(false);
        if (CommonUtils.interfaceNameIsSame("my/collect", interfaceName)) {
            if (v == 200) {
                Articles_bean broadcast20= (Articles_bean) response;
                if (broadcast20 == null || broadcast20.getData() == null) {
                    return;
                }if (broadcast20.getData().getList().size()>0){
                    mBinding.llEmpty.setVisibility(View.GONE);
                    mList.addAll(broadcast20.getData().getList());
                    if (jingxuanAdapter != null) {
                        jingxuanAdapter.notifyDataSetChanged();
                    }
                }else {
                    mBinding.llEmpty.setVisibility(View.VISIBLE);
                }
            } else {
                showToast(((BaseCallbackData) response).getMsg());
            }
        }
    }

    @Override
    public void showNetworkError(String error) {
        showCenterProgressDialog(false);
        if (error.contains("Unable to resolve host")) {
            // Only a DNS failure also shows the empty placeholder; other errors leave the list as
            // it is.
            mBinding.llEmpty.setVisibility(View.VISIBLE);
            showToast(getString(R.string.network_error));
        } else {
            showToast(error);
        }
    }

    @Override
    public boolean isActive() {
        return !isFinishing();
    }
    protected void hideInput() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // peekDecorView returns null before the window's decor exists, and in that case there is
        // no window token to hide the keyboard from.
        View v = getWindow().peekDecorView();
        if (null != v) {
            inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1000) {
            if (jingxuanAdapter != null) {
                jingxuanAdapter.notifyDataSetChanged();
            }
        }
    }
}
