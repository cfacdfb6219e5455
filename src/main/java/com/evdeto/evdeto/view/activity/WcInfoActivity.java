/*
 * Shows one toilet's name, address, fee status and photo, looked up by the id passed in the
 * starting intent. initView sends the wc/info request through the presenter, and statusChange
 * fills the views from the answer. The photo is wrapped in a one-item LocalMedia list so a tap can
 * open it in PictureSelector's full-screen preview.
 */
package com.evdeto.evdeto.view.activity;

import android.view.LayoutInflater;

import com.evdeto.evdeto.R;
import com.evdeto.evdeto.base.BaseActivity;
import com.evdeto.evdeto.bean.BaseCallbackData;
import com.evdeto.evdeto.bean.WcInfoBean;
import com.evdeto.evdeto.databinding.ActivityWcInfoBinding;
import com.evdeto.evdeto.mvp.IViewCallback;
import com.evdeto.evdeto.mvp.presenter.BasePresentImpl;
import com.evdeto.evdeto.utils.CommonUtils;
import com.evdeto.evdeto.utils.GlideEngine;
import com.evdeto.evdeto.utils.imageloaderutils.ImageLoadUtils;
import com.evdeto.evdeto.utils.statusbar.QMUIStatusBarHelper;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * 厕所信息页
 */

public class WcInfoActivity extends BaseActivity<IViewCallback, BasePresentImpl, ActivityWcInfoBinding> implements IViewCallback {

    /**
     * Replaced in initView by the intent's id extra, which is null when the extra is missing; the
     * value goes to the request unchanged.
     */
    private String id = ""; //厕所ID

    /**
     * Preview source for the image tap, filled by statusChange with one entry per successful
     * answer.
     */
    private List<LocalMedia> selectList;

    private int themeId = R.style.picture_default_style;


    /**
     * 初始化布局
     */
    @Override
    public ActivityWcInfoBinding initBinding() {
        return ActivityWcInfoBinding.inflate(LayoutInflater.from(this));
    }

    /**
     * 初始化视图
     */
    @Override
    protected void initView() {
        id = getIntent().getStringExtra("id");
        //设置状态栏
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        //加载数据
        showCenterProgressDialog(true);
        //设置空列表
        selectList = new ArrayList<>();
        //设置返回按钮
        mBinding.wcinclude.ivBackBtn.setOnClickListener(view -> {
            finish();
        });
        mBinding.wcinclude.actvTitleContent.setText("厕所信息");
        //请求数据
        showCenterProgressDialog(true);
        // The progress dialog shown above stays until statusChange or showNetworkError hides it.
        mPresenter.wcInfo(id);
    }


    @Override
    protected BasePresentImpl setPresenter() {
        return new BasePresentImpl(this);
    }

    @Override
    public void statusChange(int statusCode, String cmdStr, Object obj) {
        // Hidden for every answer, before the command name is checked.
        showCenterProgressDialog(false);
        if (CommonUtils.interfaceNameIsSame("wc/info", cmdStr)) {
            if (statusCode == 200) {
                WcInfoBean wcInfoBean = (WcInfoBean) obj;
                // A 200 answer missing data or info returns early, leaving the labels blank and
                // the image without a click handler.
                if (wcInfoBean == null || wcInfoBean.getData() == null || wcInfoBean.getData().getInfo() == null) {
                    return;
                }
                //数据配置
                mBinding.tvWcnameValue.setText(wcInfoBean.getData().getInfo().getTitle());//厕所名
                mBinding.tvAddressValue.setText(wcInfoBean.getData().getInfo().getAddress());//厕所地址
                // Only is_free equal to 1 shows "免费" (uploads send 1 = free, 2 = paid). Any other
                // value shows "收费".
                if (wcInfoBean.getData().getInfo().getIs_free()==1){
                    mBinding.tvIsFeelValue.setText("免费");
                }else {
                    mBinding.tvIsFeelValue.setText("收费");
                }
                LocalMedia localMedia = new LocalMedia();
                // The remote image address goes into the LocalMedia path so the preview can load
                // it like any other item.
                localMedia.setPath(wcInfoBean.getData().getInfo().getImg());
                selectList.add(localMedia);
                // Loaded with a corner value of 5.
                ImageLoadUtils.loadRoundedImageWithUrl(this,wcInfoBean.getData().getInfo().getImg(),5,mBinding.ivWcImg);
                mBinding.ivWcImg.setOnClickListener(view -> {
                    // The preview starts at index 0, which is the only entry after a single
                    // answer.
                    PictureSelector.create(this)
                            .themeStyle(themeId) // 主题样式设置 具体参考 values/styles
                            .isNotPreviewDownload(true)// 预览图片长按是否可以下载
                            .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                            .openExternalPreview(0, selectList);
                });
            } else {
                showToast(((BaseCallbackData) obj).getMsg());
            }
        }
    }

    @Override
    public void showNetworkError(String showMsg) {
        showCenterProgressDialog(false);
        // Host-resolution failures show the localized network error; any other text is shown as
        // received.
        if (showMsg.contains("Unable to resolve host")) {
            showToast(getString(R.string.network_error));
        } else {
            showToast(showMsg);
        }
    }

    /**
     * 获取当前Activity的Active状态。
     */
    @Override
    public boolean isActive() {
        // True until the activity starts finishing.
        return !isFinishing();
    }
}
