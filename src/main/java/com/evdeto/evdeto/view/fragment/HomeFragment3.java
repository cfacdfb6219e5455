/*
 * Shows a paged article list that is fetched only when a login token is stored. Pull-to-refresh
 * resets page to 1 and empties the list, and load-more raises page; both then ask the presenter
 * for articles with that page number. The presenter answers through statusChange or
 * showNetworkError, which append results and close the refresh and load-more indicators. The
 * listeners and callbacks share page and mList, so the page counter has to stay in step with what
 * mList holds. Tapping an item raises its local view count and opens the detail screen with
 * request code 1000, and on return the list is redrawn.
 */
package com.evdeto.evdeto.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.evdeto.evdeto.R;
import com.evdeto.evdeto.base.BaseFragment;
import com.evdeto.evdeto.bean.Articles_bean;
import com.evdeto.evdeto.bean.BaseCallbackData;
import com.evdeto.evdeto.databinding.HomeFragment3Binding;
import com.evdeto.evdeto.mvp.IViewCallback;
import com.evdeto.evdeto.mvp.presenter.BasePresentImpl;
import com.evdeto.evdeto.utils.CommonUtils;
import com.evdeto.evdeto.view.activity.ZhishiActivity;
import com.evdeto.evdeto.view.adapter.ArticlesAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment3 extends BaseFragment<IViewCallback, BasePresentImpl, HomeFragment3Binding> implements IViewCallback {

    private ArticlesAdapter articlesAdapter;
    /**
     * Backing list given to the adapter; each response is appended here, and refresh clears it
     * before page 1 is requested again.
     */
    private List<Articles_bean.DataBean.ListBean> mList;
    /**
     * One-based page number, sent to the server as a string; refresh resets it to 1 and load-more
     * raises it before each request.
     */
    private int page = 1;

    public static HomeFragment3 newInstance() {
        Bundle args = new Bundle();
        HomeFragment3 fragment = new HomeFragment3();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public HomeFragment3Binding initBinding(ViewGroup container) {
        return HomeFragment3Binding.inflate(LayoutInflater.from(getContext()), container, false);
    }

    @Override
    public BasePresentImpl setPresenter() {
        return new BasePresentImpl(this);
    }

    @Override
    public void initView(View inflateView) {
        // Without a host activity there is no context for views or requests, so all setup is
        // skipped.
        if (getActivity() == null) {
            return;
        }

        // The spinner is shown only when the initial request below will actually be sent;
        // statusChange and showNetworkError hide it.
        if (!TextUtils.isEmpty(CommonUtils.getLoginToken(getContext()))) {
            showCenterProgressDialog(true);
        }

        mList = new ArrayList<>();
        articlesAdapter = new ArticlesAdapter(mList);
        mBinding.poetryRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.poetryRecyclerview.setAdapter(articlesAdapter);

        mBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()).setTextSizeTitle(13));


        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                // The list is emptied and redrawn before the request so that page 1 results are
                // not appended after stale rows.
                mList.clear();
                articlesAdapter.notifyDataSetChanged();
                mPresenter.articles(String.valueOf(page), "", "");
            }
        });

        mBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request; a network failure steps it back.
                page++;
                mPresenter.articles(String.valueOf(page), "", "");
            }
        });

        articlesAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // position indexes mList directly, so mList must stay the same list the adapter
                // shows.
                Articles_bean.DataBean.ListBean listBean = mList.get(position);
                // The count is raised locally so the row shows the new value once onActivityResult
                // redraws the list.
                listBean.setView_count(listBean.getView_count() + 1);

                Intent intent = new Intent(getContext(), ZhishiActivity.class);
                intent.putExtra("id", listBean.getId());
                // Request code 1000 is matched in onActivityResult.
                startActivityForResult(intent, 1000);
            }
        });


        initListener();

        // With no stored token, no initial request is sent and the list stays empty until the user
        // pulls to refresh.
        if (!TextUtils.isEmpty(CommonUtils.getLoginToken(getContext()))) {
            //博客列表
            mPresenter.articles(String.valueOf(page), "", "");
        }
    }

    @Override
    public void initListener() {


    }

    @Override
    public void statusChange(int code, String interfaceName, Object data) {
        // The spinner is hidden for every response, including responses to other interfaces.
        showCenterProgressDialog(false);
        if (CommonUtils.interfaceNameIsSame("articles", interfaceName)) {
            if (code == 200) {
                Articles_bean articles_bean = (Articles_bean) data;
                if (articles_bean == null || articles_bean.getData() == null) {
                    return;
                }

                // A non-empty page is appended and shown; an empty page marks the footer as having
                // no more data, which stops further load-more.
                if (articles_bean.getData().getList().size() > 0) {
                    mBinding.poetryRecyclerview.setVisibility(View.VISIBLE);
                    mList.addAll(articles_bean.getData().getList());
                    if (articlesAdapter != null) {
                        articlesAdapter.notifyDataSetChanged();
                    }
                } else {
                    mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
                // Both indicators are closed because this callback cannot tell whether refresh or
                // load-more sent the request.
                mBinding.refreshLayout.finishRefresh();
                mBinding.refreshLayout.finishLoadMore();

            } else {
                // For a non-200 code the payload is read as the common error body, and its message
                // is shown.
                BaseCallbackData errorBean = (BaseCallbackData) data;
                showToast(errorBean.getMsg());
                mBinding.refreshLayout.finishRefresh();
                mBinding.refreshLayout.finishLoadMore();
            }
        }
    }

    @Override
    public void showNetworkError(String errorMsg) {
        showCenterProgressDialog(false);
        // Host-resolution failures get the localized network-error text; any other message is
        // shown as given.
        if (errorMsg.contains("Unable to resolve host")) {
            showToast(getString(R.string.network_error));
        } else {
            showToast(errorMsg);
        }
        // Only a pending load-more steps page back. For example, a failed page 3 returns page to
        // 2, so the next load-more asks for 3 again; refresh has already set page to 1.
        if (mBinding.refreshLayout.isLoading()) {
            page--;
        }
        mBinding.refreshLayout.finishRefresh();
        mBinding.refreshLayout.finishLoadMore();
    }


    @Override
    public boolean isActive() {
        // Reports the fragment as usable only while it is both attached and resumed.
        return isAdded() && isResumed();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Redraws the list after the detail screen returns so that the view count raised in the
        // click handler appears.
        if (requestCode == 1000) {
            if (articlesAdapter != null) {
                articlesAdapter.notifyDataSetChanged();
            }
        }
    }


}
