/*
 * Edits one profile field, chosen by the title passed in the launching intent: the nickname when
 * the title equals the nickname-edit label, otherwise the intro. The confirm button validates the
 * text and sends it through the presenter's userEdit call with the field key nickname or intro. On
 * a 200 reply to user/edit, the new value is written into the saved login data and event 101 is
 * posted on the global bus. The event carries the title so listeners can tell which field changed,
 * and then the screen closes.
 */
package com.evdeto.evdeto.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evdeto.evdeto.R;
import com.evdeto.evdeto.base.BaseActivity;
import com.evdeto.evdeto.bean.BaseCallbackData;
import com.evdeto.evdeto.bean.LoginCallbackData;
import com.evdeto.evdeto.databinding.ActivityEditUserInfoBinding;
import com.evdeto.evdeto.mvp.IViewCallback;
import com.evdeto.evdeto.mvp.presenter.BasePresentImpl;
import com.evdeto.evdeto.utils.CommonUtils;
import com.evdeto.evdeto.utils.UiUtils;
import com.evdeto.evdeto.utils.eventbus.EventMessage;
import com.evdeto.evdeto.utils.eventbus.GlobalEventBus;
import com.evdeto.evdeto.utils.statusbar.QMUIStatusBarHelper;

public class EditUserInfoActivity extends BaseActivity<IViewCallback, BasePresentImpl, ActivityEditUserInfoBinding> implements IViewCallback {
    /**
     * The value the field had on entry; the confirm handler refuses input equal to it.
     */
    private String editContentStr;
    /**
     * Serves both as the screen title and as the switch between nickname and intro editing.
     */
    private String editTitleStr;
    /**
     * Kept in a field so that updateDbData, which runs after the server reply, stores the exact
     * value that was sent.
     */
    private String changeNameStr;

    @Override
    protected void init() {
        // Missing extras leave both strings null, and initView then keeps the layout's default
        // title and an empty input.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            editTitleStr = bundle.getString("sendEditTitleKey");
            editContentStr = bundle.getString("sendEditContentKey");
        }
    }

    @Override
    public ActivityEditUserInfoBinding initBinding() {
        return ActivityEditUserInfoBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    protected void initView() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        mBinding.includeEditUserInfoTopBar.ivBackBtn.setOnClickListener(v -> {
            // Hides the soft keyboard tied to the input field before the screen closes.
            CommonUtils.hideInputSoftKey(this,mBinding.etEditUserInfoContent);
            finish();
        });
        if (!CommonUtils.isEmptyString(editTitleStr)) {
            mBinding.includeEditUserInfoTopBar.actvTitleContent.setText(editTitleStr);
        }
        if (!CommonUtils.isEmptyString(editContentStr)) {
            mBinding.etEditUserInfoContent.setText(editContentStr);
        }
        TextView tvRightBtn = new TextView(this);
        tvRightBtn.setText(UiUtils.getString(R.string.Common_Label_Confirm));
        tvRightBtn.setTextSize(14);
        tvRightBtn.setTextColor(UiUtils.getColor(R.color.black_text_404040));
        tvRightBtn.setGravity(Gravity.CENTER_VERTICAL);
        tvRightBtn.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        mBinding.includeEditUserInfoTopBar.rlRightBtn.addView(tvRightBtn);
        mBinding.includeEditUserInfoTopBar.rlRightBtn.setVisibility(View.VISIBLE);
        tvRightBtn.setOnClickListener((View v) -> {
            if ("昵称编辑".equals(editTitleStr)) {
                // Nicknames are trimmed, so "  abc " is sent as "abc" and whitespace alone counts
                // as empty.
                changeNameStr = mBinding.etEditUserInfoContent.getText().toString().trim();
                if (TextUtils.isEmpty(changeNameStr)) {
                    showToast("请输入昵称");
                    return;
                }
                if (editContentStr != null && editContentStr.equals(changeNameStr)) {
                    showToast("请输入新昵称");
                    return;
                }
                sendChangeNickNameCmd(changeNameStr);
            } else {
                // Intro text is not trimmed: surrounding spaces are kept, and a text of only
                // spaces passes the empty check.
                changeNameStr = mBinding.etEditUserInfoContent.getText().toString();
                if (TextUtils.isEmpty(changeNameStr)) {
                    showToast("请输入修改内容");
                    return;
                }
                if (editContentStr != null && editContentStr.equals(changeNameStr)) {
                    showToast("请输入新的修改内容");
                    return;
                }
                sendChangeIntroCmd(changeNameStr);
            }
        });
    }

    private void sendChangeNickNameCmd(String nickName) {
        showCenterProgressDialog(true);
        mPresenter.userEdit("nickname", nickName);
    }

    private void sendChangeIntroCmd(String intro) {
        showCenterProgressDialog(true);
        mPresenter.userEdit("intro", intro);
    }

    @Override
    protected BasePresentImpl setPresenter() {
        return new BasePresentImpl(this);
    }

    @Override
    public void statusChange(int v, String interfaceName, Object response) {
        showCenterProgressDialog(false);
        if (CommonUtils.interfaceNameIsSame("user/edit", interfaceName)) {
            showCenterProgressDialog(false);
            // Any code other than 200 shows the server's message and leaves the screen open for
            // another try.
            if (v == 200) {
                showToast("修改成功");
                updateDbData();
                EventMessage message = new EventMessage(101, editTitleStr);
                GlobalEventBus.getBus().post(message);
                finish();
            } else {
                showToast(((BaseCallbackData) response).getMsg());
            }
        }
    }

    /**
     * Reads the stored login data, changes only the edited field on its user info, and saves the
     * whole object back.
     */
    private void updateDbData() {
        LoginCallbackData.DataBean loginData = CommonUtils.getSaveLoginData(this);
        if ("昵称编辑".equals(editTitleStr)) {
            loginData.getUser_info().setNickname(changeNameStr);
        } else {
            loginData.getUser_info().setIntro(changeNameStr);
        }
        CommonUtils.saveLoginDataToDb(this, loginData);
    }

    @Override
    public void showNetworkError(String error) {
        showCenterProgressDialog(false);
        // DNS lookup failures get the generic network message; other errors are shown verbatim.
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
