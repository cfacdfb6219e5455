/*
 * Lists the user's issues page by page from the "my/issue" endpoint in a pull-to-refresh
 * RecyclerView. initView builds the list and adapter, wires refresh and load-more, and requests
 * page 1 only when a login token is stored. Replies come back through statusChange, which appends
 * each page to mList, while showNetworkError undoes a failed page advance. mList backs the
 * adapter, the click handler and the event handler, so a position means the same entry in all
 * three.
 */
package com.evdeto.evdeto.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.evdeto.evdeto.R;
import com.evdeto.evdeto.base.BaseFragment;
import com.evdeto.evdeto.bean.BaseCallbackData;
import com.evdeto.evdeto.bean.Myissue_bean;
import com.evdeto.evdeto.databinding.HomeWendafragmentBinding;
import com.evdeto.evdeto.mvp.IViewCallback;
import com.evdeto.evdeto.mvp.presenter.BasePresentImpl;
import com.evdeto.evdeto.utils.CommonUtils;
import com.evdeto.evdeto.utils.eventbus.EventMessage;
import com.evdeto.evdeto.view.activity.WendainfoActivity;
import com.evdeto.evdeto.view.adapter.MyissueAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WendaFragment1 extends BaseFragment<IViewCallback, BasePresentImpl, HomeWendafragmentBinding> implements IViewCallback {
    private int page = 1;
    private List<Myissue_bean.DataBean.ListBean> mList;
    private MyissueAdapter myissueAdapter;

    public static WendaFragment1 newInstance() {

        Bundle args = new Bundle();

        WendaFragment1 fragment = new WendaFragment1();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public HomeWendafragmentBinding initBinding(ViewGroup container) {
        return HomeWendafragmentBinding.inflate(LayoutInflater.from(getContext()), container, false);
    }

    @Override
    public BasePresentImpl setPresenter() {
        return new BasePresentImpl(this);
    }

    @Override
    public void initView(View mView) {
        // The progress dialog is shown only when a login token exists, matching the condition on
        // the first request at the end of this method.
        if (getActivity() == null) return;
        if (!TextUtils.isEmpty(CommonUtils.getLoginToken(getContext()))) {
            showCenterProgressDialog(true);

        }
        mList = new ArrayList<>();
        myissueAdapter = new MyissueAdapter(mList);

        mBinding.poetryRecyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.poetryRecyclerview.setAdapter(myissueAdapter);
        mBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()).setTextSizeTitle(13));


        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh restarts at page 1 and empties the list first, so the append in
                // statusChange starts over instead of duplicating entries.
                page = 1;
                mList.clear();
                myissueAdapter.notifyDataSetChanged();
                mPresenter.myIssue(String.valueOf(page));

            }
        });
        mBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                // The page is advanced before the request; a network failure rolls it back.
                page += 1;
                mPresenter.myIssue(String.valueOf(page));
            }
        });

        myissueAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // position indexes mList directly because the adapter was built on the same list.
                // The extra flg 1 matches the "1" that the event 118 handler accepts.
                Myissue_bean.DataBean.ListBean bean = mList.get(position);
                Intent intent = new Intent(getContext(), WendainfoActivity.class);
                intent.putExtra("id", bean.getId());
                intent.putExtra("position", position);
                intent.putExtra("flg", 1);
                startActivity(intent);
            }
        });
        initListener();


        // Without a token no request is sent, so the list stays empty and no progress dialog was
        // shown.
        if (!TextUtils.isEmpty(CommonUtils.getLoginToken(getContext()))) {

            mPresenter.myIssue(String.valueOf(page));
        }
    }

    @Override
    public void initListener() {

    }
    /**
     * EventBus delivers this on the main thread, where the adapter can be notified directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMessageHandler(EventMessage eventMessage) {
        switch (eventMessage.getMsgType()) {

            //更新问答数量回显

            case 118:
                // Only an answer given from this list (flg 1) counts here. The event content must be
                // an Integer index within mList. The item's amount goes up by one and the whole
                // list is redrawn.
                if (!"1".equals(eventMessage.getMessage())) break;
                int deletePosition = (int) eventMessage.getContent();
                mList.get(deletePosition).setAmount(mList.get(deletePosition).getAmount() + 1);
                myissueAdapter.notifyDataSetChanged();

                break;
        }
    }

    @Override
    public void statusChange(int status, String interfaceName, Object obj) {
        // Only "my/issue" replies are handled, yet the progress dialog below is hidden for a reply
        // with any interface name.
        if (CommonUtils.interfaceNameIsSame("my/issue", interfaceName)) {
            if (200 == status) {
                Myissue_bean bean = (Myissue_bean) obj;
                // A missing body or data returns before the dialog is hidden and before the
                // refresh layout is finished.
                if (bean == null || bean.getData() == null)
                    return;
                // A non-empty page is appended after the existing entries. An empty page marks the
                // end: if page 4 returns nothing, load-more stops and pages 1 to 3 stay shown.
                if (bean.getData().getList().size() > 0) {
                    mBinding.poetryRecyclerview.setVisibility(View.VISIBLE);

                    mList.addAll(bean.getData().getList());
                    if (myissueAdapter != null) {
                        myissueAdapter.notifyDataSetChanged();
                    }
                } else {

                    mBinding.refreshLayout.finishLoadMoreWithNoMoreData();
                }
                mBinding.refreshLayout.finishRefresh();
                mBinding.refreshLayout.finishLoadMore();
            } else {
                // For any status other than 200, obj is cast to BaseCallbackData and its message
                // is shown.
                BaseCallbackData data = (BaseCallbackData) obj;
                showToast(data.getMsg());

            }
        }
        showCenterProgressDialog(false);
    }

    @Override
    public void showNetworkError(String errorMsg) {
        showCenterProgressDialog(false);
        // Reverts the advance made in onLoadMore. A failed request for page 3 leaves page at 2, so
        // the next load-more asks for page 3 again. Page 1 is never lowered, so a failed refresh
        // retries page 1.
        if (page > 1) {
            page -= 1;
        }
        mBinding.refreshLayout.finishRefresh();
        mBinding.refreshLayout.finishLoadMore();
        // An unknown-host failure is shown as the app's own network-error string; other messages
        // are shown unchanged.
        if (errorMsg.contains("Unable to resolve host")) {
            showToast(getString(R.string.network_error));
        } else {
            showToast(errorMsg);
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
}
