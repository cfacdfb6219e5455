/*
 * Shows drugs filtered by class: a five-column grid of class chips above a vertical drug list. The
 * chip list starts with a local "全部" entry meaning no filter, and classes returned by drugClass
 * are appended after it. Tapping a chip marks only that chip as selected and asks for drugs of its
 * class. statusChange routes each reply by its request tag and hides the shared progress dialog.
 */
package com.evdeto.evdeto.view.activity;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdeto.evdeto.R;
import com.evdeto.evdeto.base.BaseActivity;
import com.evdeto.evdeto.bean.BaseCallbackData;
import com.evdeto.evdeto.bean.Drug_class_bean;
import com.evdeto.evdeto.bean.Drugs_bean;
import com.evdeto.evdeto.databinding.ActivityYaozhiliaoBinding;
import com.evdeto.evdeto.mvp.IViewCallback;
import com.evdeto.evdeto.mvp.presenter.BasePresentImpl;
import com.evdeto.evdeto.utils.CommonUtils;
import com.evdeto.evdeto.utils.statusbar.QMUIStatusBarHelper;
import com.evdeto.evdeto.view.adapter.DrugClassAdapter;
import com.evdeto.evdeto.view.adapter.YaozhiliaoAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class YaozhiliaoActivity extends BaseActivity<IViewCallback, BasePresentImpl,ActivityYaozhiliaoBinding > implements IViewCallback {
    private int selectPosition = 0;
    private DrugClassAdapter drugClassAdapter;
    /**
     * The list handed to DrugClassAdapter; index 0 is always the local "全部" entry because server
     * classes are only appended.
     */
    private List<Drug_class_bean.DataBean.ListBean> suggestionTypeData;
    private List<Drugs_bean.DataBean.ListBean> mList;
    private YaozhiliaoAdapter yaozhiliaoAdapter;
    /**
     * Current class filter; "" means every class.
     */
    private String classx="";
    @Override
    public ActivityYaozhiliaoBinding initBinding() {
        return ActivityYaozhiliaoBinding.inflate(LayoutInflater.from(this));
    }


    @Override
    protected void initView() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        showCenterProgressDialog(true);
        mBinding.includeAboutTopBar.rlFinish.setOnClickListener(view -> {
            finish();
        });
        mBinding.includeAboutTopBar.tvTitleName.setText("药治疗");
        mList=new ArrayList<>();
        suggestionTypeData = new ArrayList<>();
        // Marked selected up front so the first chip shows as chosen before the server classes
        // arrive.
        Drug_class_bean.DataBean.ListBean listBean = new Drug_class_bean.DataBean.ListBean();
        listBean.setClassX("全部");
        listBean.setSelect(true);
        suggestionTypeData.add(listBean);
        drugClassAdapter = new DrugClassAdapter(suggestionTypeData);
        mBinding.rvSuggestionTypeContent.setLayoutManager(new GridLayoutManager(YaozhiliaoActivity.this, 5));
        mBinding.rvSuggestionTypeContent.setAdapter(drugClassAdapter);
        yaozhiliaoAdapter = new YaozhiliaoAdapter(mList);
        mBinding.wendaRecyclerview.setLayoutManager(new LinearLayoutManager(YaozhiliaoActivity.this));
        mBinding.wendaRecyclerview.setAdapter(yaozhiliaoAdapter);
        // Clears every flag before selecting the tapped one, so exactly one chip is highlighted.
        // For example, tapping position 0 turns "全部" into "" and calls drugs(""), while tapping a
        // server class at position 3 calls drugs with that class.
        drugClassAdapter.setOnItemClickListener((adapter, view1, position) -> {
            showCenterProgressDialog(true);
            for (Drug_class_bean.DataBean.ListBean bean : suggestionTypeData) {
                bean.setSelect(false);
            }
            classx = suggestionTypeData.get(position).getClassX();
            selectPosition=position;
            if (classx.equals("全部")) {
                classx = "";
            }
            mPresenter.drugs(classx);
            suggestionTypeData.get(position).setSelect(true);
            drugClassAdapter.notifyDataSetChanged();
        });
        // Both requests go out together with the empty filter, so the first drug list is
        // unfiltered.
        mPresenter.drugClass();
        mPresenter.drugs(classx);
        // Pull-to-refresh is disabled, and the listener only ends a refresh without reloading.
        mBinding.refreshLayout.setEnableAutoLoadMore(false);
        mBinding.refreshLayout.setEnableRefresh(false);
        mBinding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mBinding.refreshLayout.finishRefresh();
            }
        });
    }

    @Override
    protected BasePresentImpl setPresenter() {
        return new BasePresentImpl(this);
    }

    @Override
    public void statusChange(int code, String requestTag, Object result) {
        if (CommonUtils.interfaceNameIsSame("drug/class", requestTag)) {
            if (code == 200) {
                Drug_class_bean drug_class_bean = (Drug_class_bean) result;
                if (drug_class_bean != null && drug_class_bean.getData() != null) {
                    suggestionTypeData.addAll(drug_class_bean.getData().getList());
                    if (suggestionTypeData.size() > 0) {
                        // After the server classes are appended, index 0 is still the local entry,
                        // and this keeps it selected.
                        suggestionTypeData.get(0).setSelect(true);
                    }
                    if (drugClassAdapter != null) {
                        drugClassAdapter.notifyDataSetChanged();
                    }
                }
            } else {
                showToast(((BaseCallbackData) result).getMsg());
            }
        }
        if (CommonUtils.interfaceNameIsSame("drugs", requestTag)) {
            if (code == 200) {
                Drugs_bean drugs_bean = (Drugs_bean) result;
                if (drugs_bean != null && drugs_bean.getData() != null) {
                    // Clearing and refilling the same list replaces the drugs shown for the new
                    // class instead of adding to the previous ones.
                    if (mList != null) {
                        mList.clear();
                    }
                    mList.addAll(drugs_bean.getData().getList());
                    if (yaozhiliaoAdapter != null) {
                        yaozhiliaoAdapter.notifyDataSetChanged();
                    }
                }

            } else {
                showToast(((BaseCallbackData) result).getMsg());
            }
        }
        showCenterProgressDialog(false);
    }

    @Override
    public void showNetworkError(String error) {
        showCenterProgressDialog(false);
        if (error.contains("Unable to resolve host")) {
            showToast(getString(R.string.network_error));
        } else {
            showToast(error);
        }
    }

    @Override
    public boolean isActive() {
        return !isFinishing();
    }
}
