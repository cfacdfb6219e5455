/*
 * Shows the signed-in user's avatar and nickname, and lets the user change the avatar, open
 * nickname editing, log out or cancel the account. Every server request goes through the
 * presenter, and each answer comes back to statusChange, which picks its branch by command name.
 * An avatar change runs in order: image picker, local JPEG recompression, upload with the file
 * command, then a user/edit request carrying the returned URL. A nickname change arrives as a bus
 * event after the edit screen. haveDataChange records either kind of change, so leaving the page
 * posts event 114 only when something changed.
 */
package com.evdeto.evdeto.view.activity;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.evdeto.evdeto.R;
import com.evdeto.evdeto.base.BaseActivity;
import com.evdeto.evdeto.bean.BaseCallbackData;
import com.evdeto.evdeto.bean.File_bean;
import com.evdeto.evdeto.bean.LoginCallbackData;
import com.evdeto.evdeto.databinding.ActivityUserInfoBinding;
import com.evdeto.evdeto.mvp.IViewCallback;
import com.evdeto.evdeto.mvp.presenter.BasePresentImpl;
import com.evdeto.evdeto.utils.CommonUtils;
import com.evdeto.evdeto.utils.LogUtil;
import com.evdeto.evdeto.utils.MyLogUtils;
import com.evdeto.evdeto.utils.UiUtils;
import com.evdeto.evdeto.utils.eventbus.EventMessage;
import com.evdeto.evdeto.utils.eventbus.GlobalEventBus;
import com.evdeto.evdeto.utils.imageloaderutils.ImageLoadUtils;
import com.evdeto.evdeto.utils.qiniu.QnUploadHelper;
import com.evdeto.evdeto.utils.statusbar.QMUIStatusBarHelper;
import com.evdeto.evdeto.view.custom.CancelConfirmDialog;
import com.evdeto.evdeto.view.custom.IBtnClickListenerRecall;
import com.qiniu.android.http.ResponseInfo;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 用户信息页面类
 */

public class UserInfoActivity extends BaseActivity<IViewCallback, BasePresentImpl, ActivityUserInfoBinding> implements IViewCallback, View.OnClickListener {

    /**
     * Reset before each permission round and set by any denial in that round.
     */
    private boolean haveRefusePermission;//申请权限的标记
    /**
     * Cached copy of the stored login data; the file branch of statusChange changes its avatar and
     * saves it back, and updateNickName reloads it.
     */
    private LoginCallbackData.DataBean loginRealmBean;
    /**
     * Created on the first cancel-account click and reused for later clicks.
     */
    CancelConfirmDialog mCancelConfirmDialog;
    /**
     * 保存用户选择的图片本地路径
     */
    private String photoFilePath = "";

    /**
     * 保存是否数据有变化标记 true-有变化，false-未变
     */
    private boolean haveDataChange = false;

    /**
     * Set only by the upload callback below, as a fixed prefix followed by the returned key.
     */
    private String qiniuSaveUrl;

    /**
     * 初始化布局
     */
    @Override
    public ActivityUserInfoBinding initBinding() {
        return ActivityUserInfoBinding.inflate(LayoutInflater.from(this));
    }

    /**
     * 初始化视图
     */
    @Override
    protected void initView() {
        //设置状态栏
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        //设置返回按钮
        mBinding.includeUserInfoTopBar.ivBackBtn.setOnClickListener(view -> {
            // backHandler runs first, so a changed avatar or nickname is announced before the page
            // closes.
            backHandler();
            finish();
        });
        mBinding.includeUserInfoTopBar.actvTitleContent.setText(UiUtils.getString(R.string.UserInfo_Label_personInfo));
        setUserInfo();
        initListener();
    }

    /**
     * 设置用户头像和昵称
     */
    private void setUserInfo() {
        // With no saved login data, the default head image is shown and the nickname text stays as
        // laid out.
        loginRealmBean = CommonUtils.getSaveLoginData(this);
        if (null != loginRealmBean) {
            MyLogUtils.e("ggg","进来不等于空");
            // default_head is the fallback image passed along with the avatar URL.
            ImageLoadUtils.loadCircleImageWithUrl(this,loginRealmBean.getUser_info().getAvatar(), R.drawable.default_head, mBinding.ivUserInfoHeader);
            mBinding.tvUserInfoNameContent.setText(loginRealmBean.getUser_info().getNickname());
        } else {
            MyLogUtils.e("ggg","进来等于空");
            mBinding.ivUserInfoHeader.setImageResource(R.drawable.default_head);
        }
    }

    /**
     * 监听器初始化方法
     */
    @Override
    public void initListener() {
        mBinding.tvUserInfoHeaderLabel.setOnClickListener(this);
        mBinding.ivUserInfoHeader.setOnClickListener(this);
        mBinding.tvUserInfoNameLabel.setOnClickListener(this);
        mBinding.tvUserInfoNameContent.setOnClickListener(this);
        mBinding.tvUserInfoIntroLabel.setOnClickListener(this);
        mBinding.tvUserInfoLogoutBtn.setOnClickListener(v -> {
            // The dialog stays up until statusChange handles the logout answer or showNetworkError
            // reports a failure.
            showCenterProgressDialog(true);
            mPresenter.logout();
        });
        mBinding.tvUserInfoCancelAccountBtn.setOnClickListener(v ->{
            if (mCancelConfirmDialog == null) {
                mCancelConfirmDialog = new CancelConfirmDialog();
            }
            mCancelConfirmDialog.show(getSupportFragmentManager(), new IBtnClickListenerRecall() {
                @Override
                public void cancelBtnClickListener() {
                    //取消注销
                    mCancelConfirmDialog.dismiss();
                }
                @Override
                public void okBtnClickListener() {
                    mCancelConfirmDialog.dismiss();
                    //确认注销
                    showCenterProgressDialog(true);
                    // The answer takes the same path as logout, because statusChange treats cancel
                    // and logout alike.
                    mPresenter.cancel();
                }
            });
        });
    }

    /**
     * 重写物理返回键方法
     */
    @Override
    public void onBackPressed() {
        // Same step as the top-bar back button, but here super.onBackPressed closes the page
        // instead of finish.
        backHandler();
        super.onBackPressed();
    }

    /**
     * 处理返回键交互逻辑
     */
    private void backHandler() {
        // Only a successful user/edit answer or a nickname event sets the flag; otherwise the page
        // closes without posting anything.
        if (haveDataChange){
            GlobalEventBus.getBus().post(new EventMessage(114));
        }
    }

    @Override
    protected BasePresentImpl setPresenter() {
        return new BasePresentImpl(this);
    }

    /**
     * 接口回调
     *
     * @param statusCode 状态码
     * @param cmdStr     接口URL
     * @param obj        返回的对象
     */
    @Override
    public void statusChange(int statusCode, String cmdStr, Object obj) {
        // user/edit answers the avatar update sent by sendEditCmd; success sets haveDataChange so
        // backHandler later posts the change event.
        if (CommonUtils.interfaceNameIsSame("user/edit", cmdStr)) {
            showCenterProgressDialog(false);
            if (statusCode == 200) {
                haveDataChange = true;
                showToast("头像修改成功");
            } else {
                showToast(((BaseCallbackData) obj).getMsg());
            }
        } else if (CommonUtils.interfaceNameIsSame("logout", cmdStr) || CommonUtils.interfaceNameIsSame("cancel", cmdStr)) {
            // Logout and account cancel share one outcome: on 200 the saved login is cleared,
            // event 106 is posted and the page closes.
            showCenterProgressDialog(false);
            if (statusCode == 200) {
                CommonUtils.clearLoginData(this);
                //清空用户数据后，通知主页去改变展示和事件逻辑
                GlobalEventBus.getBus().post(new EventMessage(106));
                finish();
            } else {
                showToast(((BaseCallbackData) obj).getMsg());
            }
        }

        // Checked apart from the chain above; file answers the image upload started in
        // openCameraHandler.
        if (CommonUtils.interfaceNameIsSame("file", cmdStr)) {
            showCenterProgressDialog(false);
            //显示修改头像的请求返回的数据
            if (statusCode == 200) {
                File_bean fileBean = (File_bean) obj;
                // A 200 answer without data stops here, and the progress dialog is already hidden.
                if (fileBean.getData()==null){
                    return;
                }
                //发送头像修改请求
                sendEditCmd(fileBean.getData().getUrl());
                //在界面上展示修改后的头像
                loginRealmBean.getUser_info().setAvatar(fileBean.getData().getUrl());
                // The new URL is saved into the stored login data right away, before user/edit
                // answers, so setUserInfo on a later visit loads it.
                CommonUtils.saveLoginDataToDb(UserInfoActivity.this, loginRealmBean);
                // The header is refreshed from the local picked file, not from the returned URL.
                ImageLoadUtils.loadCircleImageWithUrl(UserInfoActivity.this
                        , photoFilePath
                        , 0
                        , mBinding.ivUserInfoHeader);
                // Cleared after use; openCameraHandler sets it again on the next pick.
                photoFilePath = "";
            } else {
                MyLogUtils.e("ggg","======="+obj);
                showToast(((BaseCallbackData) obj).getMsg());
            }

        }
    }

    /**
     * 网络请求失败回调方法
     *
     * @param showMsg 失败时显示的信息
     */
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

    /**
     * 发送头像修改请求
     */
    private void sendEditCmd(String url) {
        // The dialog opened here is closed by the user/edit branch of statusChange.
        showCenterProgressDialog(true);
        mPresenter.userEdit("avatar", url);
    }

    /**
     * 事件总线消息处理方法
     *
     * @param message 消息对象
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMessage(EventMessage message) {
        switch (message.getMsgType()) {
            case 101:
                //用户名发生了修改
                if ("昵称编辑".equals(message.getMessage())) {
                    updateNickName();
                }
                break;
        }
    }

    private void updateNickName() {
        haveDataChange = true;
        // The nickname is read back from stored login data, not from the event, so the label shows
        // whatever is saved when the event arrives.
        loginRealmBean = CommonUtils.getSaveLoginData(this);
        if (null != loginRealmBean) {
            mBinding.tvUserInfoNameContent.setText(loginRealmBean.getUser_info().getNickname());
        }
    }

    /**
     * 点击事件监听方法
     *
     * @param v 监听点击事件的控件对象
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_user_info_header:
            case R.id.tv_user_info_headerLabel://头像标签
                //头像点击事件
                openImageSelectViewHandle();
                break;
            case R.id.tv_user_info_nameContent:
            case R.id.tv_user_info_nameLabel://昵称标签
                //昵称标签、昵称点击事件
                Bundle bundle = new Bundle();
                // This title doubles as the tag that eventMessage matches when the edit comes
                // back.
                bundle.putString("sendEditTitleKey", "昵称编辑");
                bundle.putString("sendEditContentKey", mBinding.tvUserInfoNameContent.getText().toString());
                openActivity(EditUserInfoActivity.class, bundle);
                break;
        }
    }

    private void openImageSelectViewHandle() {
        //权限申请
        haveRefusePermission = false;
        // Below Android 6 permissions are granted at install time, so the picker opens directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            boolean needRequestPermission = CommonUtils.checkMultilePermission(UserInfoActivity.this, new String[]{Manifest.permission.CAMERA,Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE});
            // A false result is taken to mean all three permissions are already held.
            if (!needRequestPermission) {
                openCameraHandler();
                return;
            }
            // The callback may run once per permission. The picker opens only on the last
            // permission's result and only if no denial was recorded.
            CommonUtils.requestPermission(this, permission -> {
                if (!permission.granted) {
                    if (permission.shouldShowRequestPermissionRationale) {
                        // 用户拒绝了该权限，没有选中『不再询问』（Never ask again）,那么下次再次启动时，还会提示请求权限的对话框
                        haveRefusePermission = true;
                        showToast(permission.name + "未授权无法使用此功能");
                        // 用户拒绝了该权限，并且选中『不再询问』
                    } else {
                        haveRefusePermission = true;
                        showToast(permission.name + "授权被拒，请前往设置界面手动授权后再来使用此功能");
                    }
                }
                // WRITE_EXTERNAL_STORAGE is the last entry of the requested array, so its result
                // ends the round.
                if (!haveRefusePermission && Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission.name)) {
                    openCameraHandler();
                }
            }, new String[]{Manifest.permission.CAMERA,Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE});
        } else {
            openCameraHandler();
        }
    }

    private void openCameraHandler() {
        //打开相册&调用摄影机
        CommonUtils.showPicPicker(this, 1, items -> {
            // Only the first item's cropped path is used; the picker is asked for one image.
            photoFilePath = items.get(0).getCropUrl();
            if (CommonUtils.isEmptyString(photoFilePath)) {
                showToast("获取图片路径失败.");
            } else {
                showCenterProgressDialog(true);
                File file = new File(photoFilePath);
                BitmapFactory.Options opts = new BitmapFactory.Options();
                // Decoded at full size with default options, then recompressed over the same file
                // before the upload.
                Bitmap bmp = BitmapFactory.decodeFile(file.getAbsolutePath(), opts);
                File fileimg = compressImage2File(bmp,file);
                RequestBody requestFile  = RequestBody.create(MediaType.parse("image/png"), fileimg);
                // Sent as the multipart field named file, under the file's own name; the answer
                // reaches statusChange under the file command.
                MultipartBody.Part body = MultipartBody.Part.createFormData("file", fileimg.getName(), requestFile);
                mPresenter.file(body);
            }
        });
    }

    public File compressImage2FileBySize(Bitmap src, File file) {
        // Width and height are divided by 4 with integer division, e.g. 4000x3000 becomes
        // 1000x750, and a side under 4 pixels becomes 0.
        Bitmap bmp = Bitmap.createBitmap(src.getWidth() / 4, src.getHeight() / 4, Bitmap.Config.ARGB_8888);

        Canvas canvas = new Canvas(bmp);
        canvas.drawBitmap(src,null,new Rect(0, 0, src.getWidth() / 4, src.getHeight() / 4), null);
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // Quality 100 keeps the scaled pixels as they are, so only the smaller size shrinks the
        // output.
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, output);
        try {
            // Overwrites the given file; on an I/O error the stack trace is printed and the same
            // File is still returned.
            OutputStream out = new FileOutputStream(file);
            out.write(output.toByteArray());
            Toast.makeText(getApplicationContext(), "尺寸压缩成功", Toast.LENGTH_SHORT).show();
            out.flush();
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return file;
    }


    //质量压缩的核心代码：
    public File compressImage2File(Bitmap image, File file){
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Quality 50 out of 100 lowers detail but keeps the pixel size; the bytes are buffered in
        // memory before the write.
        image.compress(Bitmap.CompressFormat.JPEG, 50, baos);//第一个参数 格式，第二个参数，压缩的比率，第三个，压缩后输出的流
        //压缩好后写入到文件中
        try {
            // Replaces the source file's contents in place; failures are only printed, so the
            // caller gets the File back in every case.
            OutputStream out = new FileOutputStream(file);
            out.write(baos.toByteArray());
            out.flush();
            out.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return file;
    }



    /**
     * 七牛上传图片回调
     */
    private QnUploadHelper.UploadCallBack qnUploadCallBack = new QnUploadHelper.UploadCallBack() {

        @Override
        public void uploadSuccess(String url) {
            LogUtil.i("uploadSuccess() url = " + url);
            // The save URL is built before the empty check, so it is overwritten even when the
            // upload returns no key.
            qiniuSaveUrl = "http://images.example/" + url;
            // A null or empty key counts as a failed upload, and no user/edit request is sent.
            if (null == url || url.isEmpty()) {
                showToast(UiUtils.getString(R.string.Common_Msg_PicUploadFail));
            } else {
                //发送头像修改请求
                sendEditCmd(qiniuSaveUrl);
            }
        }

        @Override
        public void uploadProgress(String key, double percent) {
            LogUtil.i("uploadSuccess() key = " + key + "; percent = " + percent);
        }

        @Override
        public void uploadFail(String key, ResponseInfo info) {
            // A failure only logs and shows the generic upload-failed message; the progress dialog
            // is not touched here.
            LogUtil.i("uploadFail() key = " + key + "; info = " + info);
            showToast(UiUtils.getString(R.string.Common_Msg_PicUploadFail));
        }
    };

}
