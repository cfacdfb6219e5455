/*
 * Shows the details of one place fetched by the id passed in the intent, lists its comments, and
 * lets the user post a new comment. initView builds the comment list, asks the presenter for
 * details through wcInfo and wires the submit button. Presenter replies come back through
 * statusChange, which picks a branch by interface name. A successful comment clears the input,
 * requests the details again so the list refreshes, and hides the keyboard. The image preview
 * reads selectList, which each details response refills with that response's single image.
 */
package com.evdeto.evdeto.view.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.evdeto.evdeto.R;
import com.evdeto.evdeto.base.BaseActivity;
import com.evdeto.evdeto.bean.BaseCallbackData;
import com.evdeto.evdeto.bean.WcInfoBean;
import com.evdeto.evdeto.databinding.ActivityMapWcInfoBinding;
import com.evdeto.evdeto.mvp.IViewCallback;
import com.evdeto.evdeto.mvp.presenter.BasePresentImpl;
import com.evdeto.evdeto.utils.ClickUtils;
import com.evdeto.evdeto.utils.CommonUtils;
import com.evdeto.evdeto.utils.GlideEngine;
import com.evdeto.evdeto.utils.imageloaderutils.ImageLoadUtils;
import com.evdeto.evdeto.utils.statusbar.QMUIStatusBarHelper;
import com.evdeto.evdeto.view.adapter.WcinfoCommentAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class MapWcInfoActivity extends BaseActivity<IViewCallback, BasePresentImpl, ActivityMapWcInfoBinding> implements IViewCallback {

    private WcinfoCommentAdapter wcinfoCommentAdapter;
    /**
     * The same list instance is handed to the adapter, so it is always changed in place and the
     * adapter notified; assigning a new list would leave the adapter showing the old one.
     */
    private List<WcInfoBean.DataBean.InfoBean.CommentsBean> mList;
    private String id = "";
    private int themeId;
    /**
     * Holds exactly one LocalMedia after a details response, so the preview always opens at index
     * 0.
     */
    private List<LocalMedia> selectList;

    {
        themeId = R.style.picture_default_style;
    }

    @Override
    public ActivityMapWcInfoBinding initBinding() {
        return ActivityMapWcInfoBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    protected void initView() {
        // When the extra is missing this is null, and that value is what both wcInfo and wcComment
        // receive.
        id = getIntent().getStringExtra("id");
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        // Shown before the request; statusChange and showNetworkError hide it first thing,
        // whichever reply arrives.
        showCenterProgressDialog(true);
        selectList = new ArrayList<>();

        mBinding.wcinclude.ivBackBtn.setOnClickListener(v -> finish());
        mBinding.wcinclude.actvTitleContent.setText("厕所详情");
        showCenterProgressDialog(true);
        mList = new ArrayList<>();
        wcinfoCommentAdapter = new WcinfoCommentAdapter(mList);
        mBinding.wendaRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.wendaRecyclerview.setAdapter(wcinfoCommentAdapter);
        mPresenter.wcInfo(id);


        mBinding.btnCommit.setOnClickListener(v -> {
            // Empty or whitespace-only input is rejected before any request, and the trimmed text
            // is what gets sent.
            if (TextUtils.isEmpty(mBinding.editContent.getText().toString().trim())) {
                showToast("请输入评论");
                return;
            }
            // The request and its progress dialog happen only when ClickUtils.isMultiClickClick
            // returns true; otherwise the tap does nothing.
            if (ClickUtils.isMultiClickClick(this)) {
                showCenterProgressDialog(true);
                mPresenter.wcComment(id, mBinding.editContent.getText().toString().trim());
            }
        });

    }

    @Override
    protected BasePresentImpl setPresenter() {
        return new BasePresentImpl(this);
    }

    @Override
    public void statusChange(int requestFlag, String interfaceName, Object o) {
        showCenterProgressDialog(false);
        if (CommonUtils.interfaceNameIsSame("wc/info", interfaceName)) {
            // Any flag other than 200 is a failure, and o is then cast to BaseCallbackData for its
            // message.
            if (requestFlag == 200) {
                WcInfoBean soupBean = (WcInfoBean) o;
                // If any level of the response is null the screen keeps whatever it showed before.
                if (soupBean == null || soupBean.getData() == null || soupBean.getData().getInfo() == null)
                    return;

                mBinding.tvWcnameValue.setText(soupBean.getData().getInfo().getTitle());
                mBinding.tvAddressValue.setText(soupBean.getData().getInfo().getAddress());
                // Only a value of 1 shows the free label; every other value shows the charged
                // label.
                if (soupBean.getData().getInfo().getIs_free() == 1) {
                    mBinding.tvIsFeelValue.setText("免费");
                } else {
                    mBinding.tvIsFeelValue.setText("收费");
                }

                // The image URL is wrapped in a LocalMedia because the preview takes a media list;
                // clearing first keeps one entry across repeated responses.
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(soupBean.getData().getInfo().getImg());
                selectList.clear();
                selectList.add(localMedia);

                ImageLoadUtils.loadRoundedImageWithUrl(this, soupBean.getData().getInfo().getImg(),
                        5, R.drawable.icon_img_empty, mBinding.ivWcImg);

                // The listener is replaced on each response and previews whatever selectList holds
                // at tap time.
                mBinding.ivWcImg.setOnClickListener(v -> {
                    PictureSelector.create(this)
                            .themeStyle(themeId)
                            .isNotPreviewDownload(true)
                            .loadImageEngine(GlideEngine.createGlideEngine())
                            .openExternalPreview(0,  selectList);
                });

                // When the response has zero comments, mList is left as it was, so comments from
                // an earlier response stay on screen.
                if (soupBean.getData().getInfo().getComments().size() > 0) {
                    mList.clear();
                    mList.addAll(soupBean.getData().getInfo().getComments());
                    if (wcinfoCommentAdapter != null)
                        wcinfoCommentAdapter.notifyDataSetChanged();
                }
            } else {
                BaseCallbackData callbackData = (BaseCallbackData) o;
                showToast(callbackData.getMsg());
            }
        } else if (CommonUtils.interfaceNameIsSame("wc/comment", interfaceName)) {
            if (requestFlag == 200) {
                mBinding.editContent.setText("");
                showToast("评论成功");
                // Fetching details again makes the new comment appear, since that reply goes
                // through the wc/info branch above.
                mPresenter.wcInfo(id);
                hideInput();
            } else {
                BaseCallbackData callbackData = (BaseCallbackData) o;
                showToast(callbackData.getMsg());
            }
        }
    }

    @Override
    public void showNetworkError(String s) {
        showCenterProgressDialog(false);
        // A host-resolution failure is shown as the network_error string; any other message is
        // shown as received.
        if (s.contains("Unable to resolve host")) {
            showToast(getString(R.string.network_error));
        } else {
            showToast(s);
        }
    }

    @Override
    public boolean isActive() {
        return !isFinishing();
    }

    /**
     * 隐藏软键盘
     */
    protected void hideInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // peekDecorView returns null when the window has no decor view yet, and then the keyboard
        // is left alone.
        View v = getWindow().peekDecorView();
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

}
