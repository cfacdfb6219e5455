/*
 * Search screen. While the keyword box is blank it shows history and hot tag lists; after a search
 * it shows a paged, pull-to-refresh list of articles. A keyboard search or a tag tap sets
 * searchKeyword and calls refreshData, which resets to page 1 and asks the presenter for articles.
 * The reply arrives in statusChange, which fills invitationData and switches views. Load-more
 * raises curPage before each request, and showNetworkError lowers it again when that request
 * fails. History is kept in SharedPreferences under saveSearchHistory as JSON, oldest first on
 * disk and newest first in memory.
 */
package com.evdeto.evdeto.view.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evdeto.evdeto.R;
import com.evdeto.evdeto.base.BaseActivity;
import com.evdeto.evdeto.bean.Articles_bean;
import com.evdeto.evdeto.bean.BaseCallbackData;
import com.evdeto.evdeto.bean.HistoryAndHotLabelBean;
import com.evdeto.evdeto.databinding.ActivitySearchBinding;
import com.evdeto.evdeto.mvp.IViewCallback;
import com.evdeto.evdeto.mvp.presenter.BasePresentImpl;
import com.evdeto.evdeto.utils.CommonUtils;
import com.evdeto.evdeto.utils.SharedPreferencesUtil;
import com.evdeto.evdeto.utils.statusbar.QMUIStatusBarHelper;
import com.evdeto.evdeto.view.adapter.ArticlesAdapter;
import com.evdeto.evdeto.view.adapter.HotLabelRvAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SearchActivity extends BaseActivity<IViewCallback, BasePresentImpl, ActivitySearchBinding> implements IViewCallback {

    /**
     * Page last requested; 1 means the next reply replaces the list rather than appending to it.
     */
    private int curPage = 1;
    /**
     * Keyword sent with every page request, including refresh and load-more, so they stay on the
     * same search.
     */
    private String searchKeyword = "";

    private List<Articles_bean.DataBean.ListBean> invitationData = new ArrayList<>();//搜到帖子的Data集
    private List<HistoryAndHotLabelBean> historyLabelData = new ArrayList<>();//历史标签集
    private List<HistoryAndHotLabelBean> hotLabelData = new ArrayList<>();//热门标签集
    /**
     * Fixed entries turned into the hot tag list by getHotData.
     */
    private String[] hotItems = new String[]{"减肥食物", "减肥可以吃哈密瓜吗", "便秘怎么办", "多吃水果的好处"};
    private ArticlesAdapter mSearchRvAdapter;//搜到帖子的每一条数据
    private HotLabelRvAdapter mHistoryLabelRvAdapter;//历史标签
    private HotLabelRvAdapter mHotLabelRvAdapter;//热门标签

    @Override
    public ActivitySearchBinding initBinding() {
        return ActivitySearchBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    protected void initView() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);

        // The adapters must exist before initListener, which attaches click listeners to them.
        initHistoryLabelRv();
        initHotLabelRv();
        initInvitationContentRv();

        initListener();
    }

    /**
     * true shows the results list and hides the tag container, false does the reverse; exactly one
     * of the two is visible.
     */
    private void isShowList(boolean isShow) {
        mBinding.clSearchLabelContainer.setVisibility(isShow ? View.GONE : View.VISIBLE);
        mBinding.refreshLayout.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * Used for new searches and tag taps; unlike pull-to-refresh, it shows the dialog and leaves
     * the old rows until the reply clears them.
     */
    private void refreshData() {
        curPage = 1;
        showCenterProgressDialog(true);
        mPresenter.articles(String.valueOf(curPage), "", searchKeyword);
    }

    @Override
    public void initListener() {
        /**
         * 取消搜索按钮的点击事件
         */
        mBinding.tvSearchCancelBtn.setOnClickListener(v -> {
            hideSoftInputWindow();
            finish();
        });
        /**
         * 清空历史搜索标签数据
         */
        mBinding.ivSearchClearHistory.setOnClickListener(v -> {
            historyLabelData.clear();
            // Writes an empty string, which getHistoryData reads back as an empty list on the next
            // launch.
            SharedPreferencesUtil.putString(this, "saveSearchHistory", "");
            mHistoryLabelRvAdapter.notifyDataSetChanged();
        });
        /**
         * 在输入内容之后点击键盘的“搜索”事件获取输入的内容
         */
        mBinding.etSearchInputKeyWord.setOnEditorActionListener((v, actionId, event) -> {
            // Other editor actions are ignored, and false is returned on every path, so the event
            // is not marked as consumed.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchKeyword = v.getText().toString().trim();
                if (CommonUtils.isEmptyString(searchKeyword)) {
                    showToast("请输入搜索内容");
                    return false;
                }
                //点击搜索，将搜索内容保存到历史标签集合中
                addHistoryData(searchKeyword);
                mHistoryLabelRvAdapter.notifyDataSetChanged();
                //向服务器发送信息，查询帖子列表
                refreshData();
            }
            return false;
        });
        /**
         * 当输入框内容清空自动显示标签集合，隐藏刷新列表布局
         */
        mBinding.etSearchInputKeyWord.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Emptying the box shows the tags again, but the old results and searchKeyword are
                // kept.
                if (s.toString().trim().isEmpty())
                    isShowList(false);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        /**
         * 历史标签中选中事件
         */
        mHistoryLabelRvAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The tag click does not call addHistoryData, so history order is unchanged.
            searchKeyword = historyLabelData.get(position).getContent();
            mBinding.etSearchInputKeyWord.setText(searchKeyword);
            // Puts the cursor after the text just set.
            mBinding.etSearchInputKeyWord.setSelection(searchKeyword.length());
            refreshData();
        });
        /**
         * 热门标签中选中事件
         */
        mHotLabelRvAdapter.setOnItemClickListener((adapter, view, position) -> {
            searchKeyword = hotLabelData.get(position).getContent();
            mBinding.etSearchInputKeyWord.setText(searchKeyword);
            mBinding.etSearchInputKeyWord.setSelection(searchKeyword.length());
            refreshData();
        });
        //帖子列表加载更多的底部初始化
        mBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(this).setTextSizeTitle(13));
        /**
         * 帖子列表中选择具体帖子，获取帖子id跳转到帖子详情页
         */
        mSearchRvAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Logged-out users are sent to WxLoginActivity, and the article is not opened.
            if (!CommonUtils.isHaveLogin(this)) {
                openActivity(WxLoginActivity.class);
                return;
            }
            Articles_bean.DataBean.ListBean bean = invitationData.get(position);
            // The view count is raised locally before opening details; onActivityResult for code
            // 1000 redraws the list so the new count shows.
            bean.setView_count(bean.getView_count() + 1);
            Intent intent = new Intent(SearchActivity.this, ZhishiActivity.class);
            intent.putExtra("id", bean.getId());
            startActivityForResult(intent, 1000);
        });
        /**
         * 帖子刷新事件
         */
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@androidx.annotation.NonNull RefreshLayout refreshlayout) {
                curPage = 1;
                // Clears the rows at once, and the reply for page 1 refills them.
                invitationData.clear();
                mSearchRvAdapter.notifyDataSetChanged();
                mPresenter.articles(String.valueOf(curPage), "", searchKeyword);
            }
        });
        mBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@androidx.annotation.NonNull RefreshLayout refreshlayout) {
                // The page is advanced before the request; a network failure rolls it back.
                curPage++;
                mPresenter.articles(String.valueOf(curPage), "", searchKeyword);
            }
        });
    }

    /**
     * 帖子列表初始化
     */
    private void initInvitationContentRv() {
        // The adapter shares invitationData, so changing that list plus notifyDataSetChanged
        // updates the rows.
        mSearchRvAdapter = new ArticlesAdapter(invitationData);
        mBinding.rvSearchSearchContent.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvSearchSearchContent.setAdapter(mSearchRvAdapter);
    }

    /**
     * 历史标签初始化
     */
    private void initHistoryLabelRv() {
        String json = SharedPreferencesUtil.getString(this, "saveSearchHistory");
        // This replaces the initial empty list, so the adapter built next holds the loaded
        // history.
        historyLabelData = getHistoryData(json);
        mHistoryLabelRvAdapter = new HotLabelRvAdapter(historyLabelData);
        FlexboxLayoutManager manager = new FlexboxLayoutManager(this);
        manager.setFlexDirection(FlexDirection.ROW);
        manager.setFlexWrap(FlexWrap.WRAP);
        // A wrapping row flexbox flows the tags left to right onto new lines.
        mBinding.rvSearchHistoryLabel.setLayoutManager(manager);
        mBinding.rvSearchHistoryLabel.setAdapter(mHistoryLabelRvAdapter);
    }

    /**
     * 热门标签初始化
     */
    private void initHotLabelRv() {
        hotLabelData = getHotData(hotItems);
        mHotLabelRvAdapter = new HotLabelRvAdapter(hotLabelData);
        FlexboxLayoutManager manager = new FlexboxLayoutManager(this);
        manager.setFlexDirection(FlexDirection.ROW);
        manager.setFlexWrap(FlexWrap.WRAP);
        mBinding.rvSearchHotLabel.setLayoutManager(manager);
        mBinding.rvSearchHotLabel.setAdapter(mHotLabelRvAdapter);
    }


    /**
     * 获取所有搜索标签集合数据
     */
    private List<HistoryAndHotLabelBean> getHistoryData(String json) {
        // Returns an empty list for empty JSON.
        List<HistoryAndHotLabelBean> curList = new ArrayList<>();
        if (CommonUtils.isEmptyString(json))
            return curList;
        List<HistoryAndHotLabelBean> list = new Gson().fromJson(json, new TypeToken<List<HistoryAndHotLabelBean>>() {
        }.getType());
        CommonUtils.listAddAllAvoidNPE(curList, list);
        // The stored list is oldest first, and reversing it puts the newest tag at the top. For
        // example, stored [a,b,c] shows as [c,b,a].
        Collections.reverse(curList);
        return curList;
    }

    /**
     * 添加每一条搜索标签到本地
     */
    private void addHistoryData(String curHistoryData) {
        // Turns the in-memory list back to oldest-first so the new keyword can be appended as
        // newest. For example, memory [c,b,a] with "b" searched becomes [a,b,c], loses b to give
        // [a,c], gains b to give [a,c,b], is saved, and is reversed to show [b,c,a].
        Collections.reverse(historyLabelData);
        for (HistoryAndHotLabelBean item : historyLabelData) {
            if (curHistoryData.equals(item.getContent())) {
                historyLabelData.remove(item);
                // Stopping right after remove avoids modifying the list while still iterating over
                // it; at most one duplicate is dropped.
                break;
            }
        }
        CommonUtils.listAddAvoidNull(historyLabelData, new HistoryAndHotLabelBean(curHistoryData));
        // Serialised before the reverse below, so the stored JSON stays oldest-first.
        String json = new Gson().toJson(historyLabelData);
        Collections.reverse(historyLabelData);
        SharedPreferencesUtil.putString(this, "saveSearchHistory", json);
    }


    /**
     * 获取热门集合数据
     */
    private List<HistoryAndHotLabelBean> getHotData(String[] curHotData) {
        List<HistoryAndHotLabelBean> curList = new ArrayList<>();
        for (String item : curHotData) {
            HistoryAndHotLabelBean bean = new HistoryAndHotLabelBean();
            bean.setContent(item);
            CommonUtils.listAddAvoidNull(curList, bean);
        }
        return curList;
    }

    @Override
    protected BasePresentImpl setPresenter() {
        return new BasePresentImpl(this);
    }


    @Override
    public void statusChange(int status, String address, Object data) {
        // The dialog is hidden for every reply, whatever its address.
        closeProgressBar();
        if (CommonUtils.interfaceNameIsSame("articles", address)) {
            if (status == 200) {
                Articles_bean mBean = (Articles_bean) data;
                if (mBean == null || mBean.getData() == null)
                    return;
                // A reply for page 1 replaces the rows, whether it came from a new search, a tag
                // tap or pull-to-refresh.
                if (curPage == 1)
                    invitationData.clear();
                if (mBean.getData().getList().size() > 0) {
                    mBinding.refreshLayout.setVisibility(View.VISIBLE);
                    isShowList(true);
                    CommonUtils.listAddAllAvoidNPE(invitationData, mBean.getData().getList());
                    if (mSearchRvAdapter != null)
                        mSearchRvAdapter.notifyDataSetChanged();
                } else {
                    // "No results" is shown only when the first page of a search came back empty;
                    // later empty pages just end loading more.
                    if (mSearchRvAdapter != null)
                        mSearchRvAdapter.notifyDataSetChanged();
                    if (curPage == 1)
                        showToast("暂无搜索结果");
                    // After this, the footer stops offering load-more until the layout is reset.
                    mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
                // Both finish calls are made, since the reply may answer either a refresh or a
                // load-more.
                mBinding.refreshLayout.finishRefresh();
                mBinding.refreshLayout.finishLoadMore();
            } else {
                mBinding.refreshLayout.finishRefresh();
                mBinding.refreshLayout.finishLoadMore();
                // A non-200 reply is cast to BaseCallbackData, and its message is shown.
                showToast(((BaseCallbackData) data).getMsg());
            }
        }
    }


    private void closeProgressBar() {
        showCenterProgressDialog(false);
    }

    @Override
    public void showNetworkError(String error) {
        closeProgressBar();
        // This check must come before finishLoadMore, which ends the loading state. For example, a
        // failed load of page 3 sets curPage back to 2, so the next load-more asks for 3 again.
        if (mBinding.refreshLayout.isLoading()) {
            curPage--;
        }
        mBinding.refreshLayout.finishRefresh();
        mBinding.refreshLayout.finishLoadMore();
        // A host-resolution failure is replaced by the app's network_error string; any other error
        // text is shown as given.
        if (error.contains("Unable to resolve host")) {
            showToast(getString(R.string.network_error));
        } else {
            showToast(error);
        }
    }

    @Override
    public boolean isActive() {
        // Returns false as soon as finish() has been called.
        return !this.isFinishing();
    }

    /**
     * 隐藏软键盘
     */
    private void hideSoftInputWindow() {
        CommonUtils.hideInputSoftKey(this, mBinding.etSearchInputKeyWord);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1000, set when opening article details, is handled.
        switch (requestCode) {
            case 1000://从帖子详情返回，刷新列表（浏览数已更新）
                if (mSearchRvAdapter != null)
                    mSearchRvAdapter.notifyDataSetChanged();
                break;
        }
    }
}
