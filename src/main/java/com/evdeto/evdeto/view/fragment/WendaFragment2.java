/*
 * Lists the user's answers page by page from the "my/answer" endpoint in a pull-to-refresh
 * RecyclerView. initView sets up mList, the adapter and the refresh callbacks, then always
 * requests page 1. The progress dialog, however, appears only with a login token. statusChange
 * appends each successful page, and showNetworkError steps page back after a failed load-more.
 * Event 118 tagged "2" raises the amount of one entry, located by its index in the same mList the
 * adapter shows.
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

public class WendaFragment2 extends BaseFragment<IViewCallback, BasePresentImpl, HomeWendafragmentBinding> implements IViewCallback {
    private int page = 1;
    private List<Myissue_bean.DataBean.ListBean> mList;
    private MyissueAdapter myissueAdapter;


    public static WendaFragment2 newInstance() {

        Bundle args = new Bundle();

        WendaFragment2 fragment = new WendaFragment2();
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
        // Nothing is set up while detached. The dialog depends on a stored token, but the request
        // at the end of this method does not.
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
                // Resets to page 1 and clears the shown entries before asking again, so the reply
                // replaces the list rather than being added to the old one.
                page = 1;
                mList.clear();
                myissueAdapter.notifyDataSetChanged();
                mPresenter.myAnswer(String.valueOf(page));

            }
        });
        mBinding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                // The page is incremented before the request and is rolled back only on a network failure.
                page += 1;
                mPresenter.myAnswer(String.valueOf(page));
            }
        });

        myissueAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // mList and the adapter share one list, so position picks the tapped entry. flg 2
                // corresponds to the "2" checked in the event 118 handler.
                Myissue_bean.DataBean.ListBean bean = mList.get(position);
                Intent intent = new Intent(getContext(), WendainfoActivity.class);
                intent.putExtra("id", bean.getId());
                intent.putExtra("position", position);
                intent.putExtra("flg", 2);
                startActivity(intent);
            }
        });
        initListener();


        // Unlike the request on refresh, this first request is sent whether or not a login token
        // is stored.
        mPresenter.myAnswer(String.valueOf(page));
    }

    @Override
    public void initListener() {

    }
    /**
     * Called by EventBus on the main thread, so the adapter is notified without switching threads.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMessageHandler(EventMessage eventMessage) {
        switch (eventMessage.getMsgType()) {

            //更新问答数量回显

            case 118:
                // Only an answer given from this list (flg 2) counts here. The content must be an
                // Integer index that is valid in this fragment's mList; the amount of that entry
                // goes up by one.
                if (!"2".equals(eventMessage.getMessage())) break;
                int deletePosition = (int) eventMessage.getContent();
                mList.get(deletePosition).setAmount(mList.get(deletePosition).getAmount() + 1);
                myissueAdapter.notifyDataSetChanged();

                break;
        }
    }

    @Override
    public void statusChange(int status, String interfaceName, Object obj) {
        // Replies for other interfaces are ignored, but the dialog is still hidden for them at the
        // end.
        if (CommonUtils.interfaceNameIsSame("my/answer", interfaceName)) {
            if (200 == status) {
                Myissue_bean bean = (Myissue_bean) obj;
                // With no body or data, the method returns before finishing refresh or load-more
                // and before hiding the dialog.
                if (bean == null || bean.getData() == null)
                    return;
                // An empty page keeps the current entries and tells the footer there is no more
                // data; for example, an empty page 2 stops further load-more.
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
                // is shown as a toast.
                BaseCallbackData data = (BaseCallbackData) obj;
                showToast(data.getMsg());
            }
        }
        showCenterProgressDialog(false);
    }

    @Override
    public void showNetworkError(String errorMsg) {

        showCenterProgressDialog(false);
        // Undoes the increment from onLoadMore, never going below 1. A failure while loading page
        // 5 sets page to 4, and the next load-more asks for page 5 again.
        if (page > 1) {
            page -= 1;
        }
        mBinding.refreshLayout.finishRefresh();
        mBinding.refreshLayout.finishLoadMore();
        // Replaces the platform's unknown-host text with the localized network_error string; any
        // other message is shown as received.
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
