/*
 * Shows the user's stored invitation code and lets them share it to WeChat as a text message, copy
 * it to the clipboard, or type another person's code into a dialog that the presenter submits.
 * Each share entry point sets wx_flg just before calling weixin_share, which reads it to choose
 * between a chat session and the moments timeline. The submission result comes back through
 * statusChange under the interface name "invitation". A successful submission, or a share-status
 * event from the bus, sets is_submit, and onDestroy then posts a sticky EventMessage of type 115.
 */
package com.evdeto.evdeto.view.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.evdeto.evdeto.R;
import com.evdeto.evdeto.base.BaseActivity;
import com.evdeto.evdeto.bean.BaseCallbackData;
import com.evdeto.evdeto.databinding.ActivityInviteFriendsBinding;
import com.evdeto.evdeto.mvp.IViewCallback;
import com.evdeto.evdeto.mvp.presenter.BasePresentImpl;
import com.evdeto.evdeto.utils.CommonUtils;
import com.evdeto.evdeto.utils.MyStatus;
import com.evdeto.evdeto.utils.SharedPreferencesUtil;
import com.evdeto.evdeto.utils.eventbus.EventMessage;
import com.evdeto.evdeto.utils.eventbus.GlobalEventBus;
import com.evdeto.evdeto.utils.imageloaderutils.ImageLoadUtils;
import com.evdeto.evdeto.utils.statusbar.QMUIStatusBarHelper;
import com.evdeto.evdeto.view.dialog.CenterDialog;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InviteFriendsActivity extends BaseActivity<IViewCallback, BasePresentImpl, ActivityInviteFriendsBinding> implements IViewCallback{

    /**
     * Created in initView, so weixin_share only works after initView has run.
     */
    public IWXAPI api;
    /**
     * A value of 0 sends the share to a chat session and any other value sends it to the timeline;
     * it is set by the click listeners right before each share.
     */
    private int wx_flg = 0;
    /**
     * Read once in initView from shared preferences, then shown on screen and embedded in the
     * shared text.
     */
    private String inviter_code = "";
    /**
     * Becomes true after a successful code submission or a share-status event, and is checked only
     * when the activity is destroyed.
     */
    private boolean is_submit = false;

    @Override
    public ActivityInviteFriendsBinding initBinding() {
        return ActivityInviteFriendsBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    protected void initView() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);

        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        // Loaded before the text view and the share listeners read it, so both use the same stored
        // value.
        inviter_code = SharedPreferencesUtil.getString(this, "inviter_code");
        mBinding.includeAboutTopBar.ivBackBtn.setOnClickListener(v -> finish());
        mBinding.includeAboutTopBar.actvTitleContent.setText("邀请好友");

        ImageLoadUtils.loadImage(this, R.drawable.icon_invite_btn, mBinding.ivYaoqing);

        mBinding.tvInvitationCode.setText(inviter_code);
        mBinding.llWxShare.setOnClickListener(view -> {
            wx_flg = 0;
            weixin_share();
        });
        mBinding.llWeixinPyq.setOnClickListener(view -> {
            wx_flg = 1;
            weixin_share();
        });
        mBinding.tvCopy.setOnClickListener(view -> {
            copy(mBinding.tvInvitationCode.getText().toString());
        });
        mBinding.llTianxie.setOnClickListener(view -> {
            show_fillInvite();
        });
        // Tapping the banner image behaves exactly like the chat-share button, with scene 0.
        mBinding.ivYaoqing.setOnClickListener(view -> {
            wx_flg = 0;
            weixin_share();
        });
    }

    @Override
    protected BasePresentImpl setPresenter() {
        return new BasePresentImpl(this);
    }

    @Override
    public void statusChange(int i, String s, Object o) {
        // Callbacks for other interface names fall through and are ignored here.
        if (CommonUtils.interfaceNameIsSame("invitation", s)) {
            // The progress dialog is dismissed on both outcomes before the result is reported.
            showCenterProgressDialog(false);
            if (i == 200) {
                showToast("提交成功");
                is_submit = true;
                hideInput();
            } else {
                hideInput();
                // On failure the payload is cast to BaseCallbackData to read its message, so any
                // other payload type would throw ClassCastException.
                BaseCallbackData response = (BaseCallbackData) o;
                showToast(response.getMsg());
            }
        }
    }

    @Override
    public void showNetworkError(String s) {
        showCenterProgressDialog(false);
        // Only a host-resolution failure is mapped to the localized network-error string; any
        // other message is shown as received.
        if (s.contains("Unable to resolve host")) {
            showToast(getString(R.string.network_error));
        } else {
            showToast(s);
        }
    }

    @Override
    public boolean isActive() {
        // The view counts as active until the activity starts finishing.
        return !isFinishing();
    }

    private void weixin_share() {
        String text = "老铁赶紧下载[拉了么]填写我的邀请码【" + inviter_code + "】，你上厕所我送纸。http://suo.im/5PoJkY";

        WXTextObject textObj = new WXTextObject();
        textObj.text = text;

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = textObj;
        msg.description = text;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The tag is "text" followed by the current time in milliseconds, so successive shares get
        // distinct transaction ids.
        req.transaction = buildTransaction("text");
        req.message = msg;
        if(wx_flg == 0){
            req.scene = SendMessageToWX.Req.WXSceneSession;
        }else {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;
        }
        api.sendReq(req);
    }
    private String buildTransaction(final String type) {
        // A null type yields just the millisecond timestamp with no prefix.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    private boolean copy(String str) {
        // Any exception while copying is swallowed and returns false without a toast.
        try {
            ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            ClipData clipData = ClipData.newPlainText("Label", str);
            cmb.setPrimaryClip(clipData);
            Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT).show();
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    private void show_fillInvite() {
        View view = View.inflate(this, R.layout.dialog_invite, null);
        CenterDialog dialog = new CenterDialog(this, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);
        dialog.show();

        // Both views are looked up in the inflated dialog layout, not in the activity layout.
        TextView tvfinish = (TextView) view.findViewById(R.id.tvFinish);
        EditText edit_invite_code = (EditText) view.findViewById(R.id.edit_invite_code);
        tvfinish.setOnClickListener(view1 -> {
            // Empty input only shows a toast and leaves the dialog open so the user can retry.
            if (TextUtils.isEmpty(edit_invite_code.getText().toString())) {
                showToast("请输入邀请码");
                return;
            }
            hideInput();

            // The code is sent exactly as typed, without trimming, and the result arrives later in
            // statusChange.
            mPresenter.invitation(edit_invite_code.getText().toString());
            dialog.dismiss();
        });
    }

    /**
     * 关闭键盘事件
     */
    protected void hideInput() {
        InputMethodManager inputMethodManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        // If the window has no decor view yet, no keyboard is hidden.
        View v = getWindow().peekDecorView();
        if (null != v) {
            inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The sticky post happens only when a submission or share event was recorded during this
        // screen's lifetime.
        if (is_submit) {
            GlobalEventBus.getBus().postSticky(new EventMessage(115));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getMessage(EventMessage message) {
        // A share-status event also marks is_submit and asks the presenter to run tree_finish with
        // "7".
        if (message.getMsgType() == MyStatus.SHARE_STATUS) {
            is_submit = true;
            mPresenter.tree_finish("7");
        }
    }
}
