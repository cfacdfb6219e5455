/*
 * Shows a paged list of questions and lets a logged-in user post a new one. Requests go through
 * the presenter, issueList for a page and issue for a new question; results come back in
 * statusChange, which tells them apart by interface name, and transport failures come back in
 * showNetworkError. The page field is shared by pull-to-refresh, load-more, the event handler and
 * the posting flow: load-more raises it before asking and failures step it back, while reloads set
 * it to 1 so the page that arrives replaces the rows. Tapping a row opens WendainfoActivity for
 * that question.
 */
package com.evdeto.evdeto.view.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.evdeto.evdeto.R;
import com.evdeto.evdeto.base.BaseActivity;
import com.evdeto.evdeto.bean.BaseCallbackData;
import com.evdeto.evdeto.bean.Issue_list_bean;
import com.evdeto.evdeto.databinding.ActivityWendaBinding;
import com.evdeto.evdeto.mvp.IViewCallback;
import com.evdeto.evdeto.mvp.presenter.BasePresentImpl;
import com.evdeto.evdeto.utils.ClickUtils;
import com.evdeto.evdeto.utils.CommonUtils;
import com.evdeto.evdeto.utils.eventbus.EventMessage;
import com.evdeto.evdeto.utils.statusbar.QMUIStatusBarHelper;
import com.evdeto.evdeto.view.adapter.WendaAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 问答: everybody's questions, paged from "issue/list", and a box to ask a new one ("issue").
 * A row opens the question with its answers.
 */
public class WendaActivity extends BaseActivity<IViewCallback, BasePresentImpl, ActivityWendaBinding>
        implements IViewCallback {

    /**
     * The adapter is built over this same list; rows are changed here and shown with
     * notifyDataSetChanged, and row clicks index into it by position.
     */
    private List<Issue_list_bean.DataBean.ListBean> mList;
    private WendaAdapter wendaAdapter;
    /** 1-based page of the list; page 1 replaces the rows when it arrives. */
    private int page = 1;

    @Override
    public ActivityWendaBinding initBinding() {
        return ActivityWendaBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    protected BasePresentImpl setPresenter() {
        return new BasePresentImpl(this);
    }

    /**
     * 116 (an answer given from this list) and 118 (from "my questions" or "my answers") change a
     * question's answers, so the list is loaded again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMessageHandler(EventMessage message) {
        // Any other message type is ignored; both listed types reload from page 1 instead of
        // patching a single row.
        switch (message.getMsgType()) {
            case 116:
            case 118:
                reload();
                break;
            default:
                break;
        }
    }

    @Override
    protected void initView() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        mBinding.includeAboutTopBar.rlFinish.setOnClickListener(v -> finish());
        mBinding.includeAboutTopBar.tvTitleName.setText("问答");
        mBinding.includeAboutTopBar.tvRight.setText("我的问答");
        mBinding.includeAboutTopBar.tvRight.setVisibility(View.VISIBLE);
        mBinding.includeAboutTopBar.tvRight.setOnClickListener(v -> openActivity(MyWendaActivity.class));

        // Created before the adapter so it can be passed in; later updates change this list in
        // place rather than replacing it.
        mList = new ArrayList<>();
        wendaAdapter = new WendaAdapter(mList);
        mBinding.wendaRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.wendaRecyclerview.setAdapter(wendaAdapter);
        wendaAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // flg 0: the question screen answers with event 116 carrying this position.
                Intent intent = new Intent(WendaActivity.this, WendainfoActivity.class);
                // The id is read from mList at the clicked position, so mList must hold the
                // adapter's rows in the same order.
                intent.putExtra("id", mList.get(position).getId());
                intent.putExtra("position", position);
                intent.putExtra("flg", 0);
                startActivity(intent);
            }
        });

        // The load-more footer is the library's classic footer with its title size set to 13.
        mBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(this).setTextSizeTitle(13));
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                reload();
            }
        });
        mBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is raised before the request, e.g. from 2 to 3; if page 3 fails,
                // statusChange or showNetworkError steps it back to 2, so the next pull asks for
                // page 3 again.
                page++;
                mPresenter.issueList(String.valueOf(page));
            }
        });

        mBinding.tvTiwen.setOnClickListener(v -> ask());

        // The first load shows the centre progress dialog; statusChange and showNetworkError both
        // hide it.
        showCenterProgressDialog(true);
        mPresenter.issueList(String.valueOf(page));
    }

    private void reload() {
        // Only the paging is reset; mList is not cleared here, so the old rows stay on screen
        // until page 1 arrives and replaces them.
        page = 1;
        mPresenter.issueList(String.valueOf(page));
    }

    private void ask() {
        // Trimmed, so input made only of spaces or newlines counts as empty and gets the prompt
        // toast.
        String question = mBinding.editContent.getText().toString().trim();
        if (TextUtils.isEmpty(question)) {
            showToast("请输入你的问题");
            return;
        }
        // Login is judged by the token alone; without one the login screen opens and the typed
        // question stays in the box.
        if (TextUtils.isEmpty(CommonUtils.getLoginToken(this))) {
            openActivity(WxLoginActivity.class);
            return;
        }
        // The request is sent only when ClickUtils.isMultiClickClick returns true; otherwise
        // nothing is sent and no dialog appears.
        if (ClickUtils.isMultiClickClick(this)) {
            showCenterProgressDialog(true);
            mPresenter.issue(question);
        }
    }

    @Override
    public void statusChange(int code, String interfaceName, Object object) {
        // The dialog is hidden on every callback, including those for other interfaces.
        showCenterProgressDialog(false);
        if (CommonUtils.interfaceNameIsSame("issue/list", interfaceName)) {
            // Any failed page after the first steps page back, undoing the raise made in
            // onLoadMore.
            if (code != 200 && page > 1) {
                page--;
            }
            // Both indicators are finished because this same callback answers refresh, load-more
            // and event-triggered reloads.
            mBinding.refreshLayout.finishRefresh();
            mBinding.refreshLayout.finishLoadMore();
            if (code == 200) {
                Issue_list_bean bean = (Issue_list_bean) object;
                // A success without list data leaves the rows as they are; the indicators were
                // already stopped above.
                if (bean == null || bean.getData() == null || bean.getData().getList() == null) {
                    return;
                }
                // Page 1 replaces the rows; later pages are appended.
                if (page == 1) {
                    mList.clear();
                }
                // An empty later page switches the footer to its no-more-data state; an empty
                // first page just leaves the list cleared.
                if (bean.getData().getList().size() > 0) {
                    mList.addAll(bean.getData().getList());
                } else if (page > 1) {
                    mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
                wendaAdapter.notifyDataSetChanged();
            } else {
                // On failure the payload is read as BaseCallbackData to show the server's message.
                showToast(((BaseCallbackData) object).getMsg());
            }
        } else if (CommonUtils.interfaceNameIsSame("issue", interfaceName)) {
            if (code == 200) {
                showToast("提问成功");
                // After a successful post the box is emptied, the keyboard hidden, and the list
                // fetched again from page 1.
                mBinding.editContent.setText("");
                hideInput();
                reload();
            } else {
                showToast(((BaseCallbackData) object).getMsg());
            }
        }
    }

    @Override
    public void showNetworkError(String errorMsg) {
        showCenterProgressDialog(false);
        // isLoading tells a failed load-more apart from a refresh or the first load; only
        // load-more raised page, so only then is it stepped back, e.g. from 3 to 2.
        if (mBinding.refreshLayout.isLoading() && page > 1) {
            page--;
        }
        mBinding.refreshLayout.finishRefresh();
        mBinding.refreshLayout.finishLoadMore();
        // Host-lookup failures get the app's network_error text; any other message is shown as
        // received.
        if (errorMsg.contains("Unable to resolve host")) {
            showToast(getString(R.string.network_error));
        } else {
            showToast(errorMsg);
        }
    }

    @Override
    public boolean isActive() {
        // Reports false once finish() has begun.
        return !isFinishing();
    }

    private void hideInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // peekDecorView returns null while the window has no decor yet, and then nothing is
        // hidden; the decor's token covers whichever field had focus.
        View v = getWindow().peekDecorView();
        if (imm != null && v != null) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }
}
