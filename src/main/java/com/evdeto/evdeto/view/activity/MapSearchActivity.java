/*
 * Keyword search screen: each text change with a non-empty keyword sends an asynchronous
 * input-tips query for the city in CommonUtils.CUR_LOCATION_CITY. The listener writes each
 * successful answer into mCurrentTipList and refreshes the adapter that was built on that list.
 * Tapping a tip returns it to the caller as the "ExtraTip" extra with result code 111 and
 * finishes. The cancel button hides the keyboard and finishes without setting a result.
 */
package com.evdeto.evdeto.view.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdeto.evdeto.base.BaseActivity;
import com.evdeto.evdeto.bean.AppVersionBean;
import com.evdeto.evdeto.databinding.ActivityMapSearchBinding;
import com.evdeto.evdeto.mvp.IViewCallback;
import com.evdeto.evdeto.mvp.presenter.BasePresentImpl;
import com.evdeto.evdeto.utils.CommonUtils;
import com.evdeto.evdeto.utils.MyLogUtils;
import com.evdeto.evdeto.utils.statusbar.QMUIStatusBarHelper;
import com.evdeto.evdeto.view.adapter.InputTipsAdapter;

import java.util.ArrayList;
import java.util.List;

public class MapSearchActivity extends BaseActivity<IViewCallback, BasePresentImpl, ActivityMapSearchBinding> implements IViewCallback {
    @Override
    public ActivityMapSearchBinding initBinding() {
        return ActivityMapSearchBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    protected void initView() {
        QMUIStatusBarHelper.translucent(this);// 设置沉浸式状态栏 设置状态栏全透明
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        // The keyboard is hidden before finish so it does not stay open over the screen the user
        // returns to.
        mBinding.actvMapSearchCancelBtn.setOnClickListener(v -> {
            CommonUtils.hideInputSoftKey(this, mBinding.etSearchInputKeyWord);
            finish();
        });

        mBinding.etSearchInputKeyWord.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String keyWord = s.toString();
                if (!CommonUtils.isEmptyString(keyWord)) {
                    // A new query is sent on every change; each successful answer replaces the
                    // whole list, so the last answer to arrive decides what is shown.
                    InputtipsQuery inputquery = new InputtipsQuery(keyWord, CommonUtils.CUR_LOCATION_CITY);
                    Inputtips inputTips = new Inputtips(getApplicationContext(), inputquery);
                    inputTips.setInputtipsListener(mInputtipsListener);
                    inputTips.requestInputtipsAsyn();
                } else {
                    // Clearing the keyword empties the list at once instead of waiting for a
                    // query.
                    if (mInputTipsAdapter != null && mCurrentTipList != null) {
                        mCurrentTipList.clear();
                        mInputTipsAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }

        });

        // The adapter is handed mCurrentTipList; later updates change that list and call
        // notifyDataSetChanged instead of giving the adapter a new list.
        mInputTipsAdapter = new InputTipsAdapter(mCurrentTipList);
        mBinding.searchResultRV.setLayoutManager(new LinearLayoutManager(this));
        mBinding.searchResultRV.setAdapter(mInputTipsAdapter);

        mInputTipsAdapter.setOnItemClickListener((BaseQuickAdapter<?, ?> adapter, View view, int position) -> {
            // position indexes mCurrentTipList, the list the adapter was built on.
            if (null != mCurrentTipList) {
                Tip tip = mCurrentTipList.get(position);
                CommonUtils.hideInputSoftKey(MapSearchActivity.this, mBinding.etSearchInputKeyWord);
                Intent intent = new Intent();
                intent.putExtra("ExtraTip", tip);
                // Result code 111 with the chosen Tip under "ExtraTip" is what the calling screen
                // receives.
                setResult(111, intent);
                finish();
            }
        });
    }

    @Override
    protected BasePresentImpl setPresenter() {
        return new BasePresentImpl(this);
    }

    @Override
    public void statusChange(int state, String interface_name, Object object) {

        // Only the "versions" interface hides the progress dialog here.
        if (CommonUtils.interfaceNameIsSame("versions", interface_name)) {
            showCenterProgressDialog(false);
            if (state == 2000) {
                AppVersionBean appVersionBean = (AppVersionBean) object;
                if (appVersionBean != null && appVersionBean.getData() == null) {

                }
            }
        }

    }

    @Override
    public void showNetworkError(String message) {
        showCenterProgressDialog(false);
        showToast(message);
    }

    @Override
    public boolean isActive() {
        return !MapSearchActivity.this.isFinishing();
    }

    private InputTipsAdapter mInputTipsAdapter;
    /**
     * Created when the object is constructed, before initView runs, so the adapter receives a
     * non-null list.
     */
    private List<Tip> mCurrentTipList = new ArrayList<>();
    /**
     * Built when the object is constructed, so it already exists when the first text change hands
     * it to Inputtips.
     */
    private Inputtips.InputtipsListener mInputtipsListener = new Inputtips.InputtipsListener() {
        /**
         * 搜索回调
         *
         * @param list      每个关键字的提示信息
         * @param errorCode 错误返回码
         */
        @Override
        public void onGetInputtips(List<Tip> list, int errorCode) {
            MyLogUtils.e("ggg", "=======" + errorCode);
            // Only errorCode 1000 changes the list; any other code leaves the tips already shown.
            if (errorCode == 1000) {
                mCurrentTipList.clear();
                // Clearing first and then adding all results replaces the old tips instead of
                // appending to them.
                mCurrentTipList.addAll(list);
                mInputTipsAdapter.notifyDataSetChanged();
            }
        }
    };
}
