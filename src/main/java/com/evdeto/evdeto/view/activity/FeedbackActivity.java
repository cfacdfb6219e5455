/*
 * Collects a feedback message with a chosen category and an optional image, and submits it through
 * the presenter. initView builds the top bar, whose right button opens FeedbackListActivity. It
 * also sets up a four-column category grid and the submit and image buttons. Picking an image
 * first asks for camera and storage permissions on Android 6.0 and later, then decodes,
 * recompresses and uploads it; the URL the upload returns is kept in img and sent with the next
 * submission. Both requests report back through statusChange, told apart by interface name, and
 * each hides the progress dialog shown before it was sent.
 */
package com.evdeto.evdeto.view.activity;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.evdeto.evdeto.R;
import com.evdeto.evdeto.base.BaseActivity;
import com.evdeto.evdeto.bean.BaseCallbackData;
import com.evdeto.evdeto.bean.File_bean;
import com.evdeto.evdeto.bean.SuggestionTypeBean;
import com.evdeto.evdeto.databinding.ActivitySuggestionBinding;
import com.evdeto.evdeto.mvp.IViewCallback;
import com.evdeto.evdeto.mvp.presenter.BasePresentImpl;
import com.evdeto.evdeto.utils.CommonUtils;
import com.evdeto.evdeto.utils.MyLogUtils;
import com.evdeto.evdeto.utils.UiUtils;
import com.evdeto.evdeto.utils.imageloaderutils.ImageLoadUtils;
import com.evdeto.evdeto.utils.statusbar.QMUIStatusBarHelper;
import com.evdeto.evdeto.view.adapter.SuggestionTypeAdapter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class FeedbackActivity
    extends BaseActivity<IViewCallback, BasePresentImpl, ActivitySuggestionBinding>
    implements IViewCallback {
    private SuggestionTypeAdapter mSuggestionTypeAdapter;
    /**
     * Category items shown in the grid; initView replaces this list with getData's result and
     * hands that same list to the adapter, so setSelect changes appear after a notify.
     */
    private List<SuggestionTypeBean> suggestionTypeData = new ArrayList<>();
    /**
     * Index of the chosen category in suggestionTypeData; it starts at 0 to match the first item,
     * which getData marks selected.
     */
    private int selectPosition = 0;
    /**
     * Local path of the picked image; cleared once the upload succeeds.
     */
    private String photoFilePath = "";
    /**
     * Set when any permission in the current request is refused; the per-permission callback reads
     * it to decide whether to open the picker.
     */
    private boolean haveRefusePermission;
    /**
     * Server URL of the uploaded image, passed with the feedback; it stays empty until an upload
     * succeeds.
     */
    private String img = "";

    @Override
    protected BasePresentImpl setPresenter() {
        return new BasePresentImpl(this);
    }

    @Override
    protected void initView() {
        MyLogUtils.e("ggg", "===" + CommonUtils.getVersion(this));
        QMUIStatusBarHelper.translucent(this);          //状态栏透明
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        TextView textView = new TextView(this);
        textView.setText("反馈列表");
        textView.setTextSize(14);
        textView.setTextColor(UiUtils.getColor(R.color.black_text_404040));
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The label goes into the right-hand container of the top bar, which is then made visible;
        // tapping it opens the feedback history.
        mBinding.includeSuggestionTopBar.rlRightBtn.addView(textView);
        mBinding.includeSuggestionTopBar.rlRightBtn.setVisibility(View.VISIBLE);
        mBinding.includeSuggestionTopBar.rlRightBtn.setOnClickListener(view -> {
            openActivity(FeedbackListActivity.class);
        });
        mBinding.includeSuggestionTopBar.ivBackBtn.setOnClickListener(view -> {
            // Hides the keyboard tied to the content field before the screen closes.
            CommonUtils.hideInputSoftKey(this, mBinding.etSuggestionContent);
            finish();
        });
        mBinding.includeSuggestionTopBar.actvTitleContent.setText("问题反馈");

        suggestionTypeData = getData();
        mSuggestionTypeAdapter = new SuggestionTypeAdapter(suggestionTypeData);
        // Four columns, so the six categories from getData lay out as a row of four and a row of
        // two.
        mBinding.rvSuggestionTypeContent.setLayoutManager(new GridLayoutManager(this, 4));
        mBinding.rvSuggestionTypeContent.setAdapter(mSuggestionTypeAdapter);

        mBinding.actvSuggestionSubmitBtn.setOnClickListener(view -> {
            String content = mBinding.etSuggestionContent.getText().toString().trim();



            // The text was trimmed, so input made only of spaces also counts as empty and stops
            // here.
            if (content.isEmpty()) {
                showToast("请输入内容");
                return;
            }

            // The dialog stays up until statusChange receives the feedback result or
            // showNetworkError runs.
            showCenterProgressDialog(true);
            // Sends the selected category name, the trimmed text, the uploaded image URL (empty
            // when none) and the app version.
            mPresenter.feedback(suggestionTypeData.get(selectPosition).getName(), content, img, CommonUtils.getVersion(this));
        });

        // Single choice: every item is cleared, then only the tapped one is marked, so exactly one
        // item stays selected.
        mSuggestionTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
            // 清空全部的 圈选情况
            for (SuggestionTypeBean suggestionTypeBean : suggestionTypeData) {
                suggestionTypeBean.setSelect(false);
            }

            // 设置被圈选的
            selectPosition = position;
            suggestionTypeData.get(position).setSelect(true);

            // A full refresh is used because one tap can change two rows, the old choice and the
            // new one.
            mSuggestionTypeAdapter.notifyDataSetChanged();

            for (int i = 0; i < suggestionTypeData.size(); i++) {
                SuggestionTypeBean suggestionTypeBean = suggestionTypeData.get(i);
            }
        });

        mBinding.ivImgAdd.setOnClickListener(view -> {
            openImageSelectViewHandle();
        });
    }

    /**
     * 填充意见反馈的单选器
     */
    private List<SuggestionTypeBean> getData() {
        // Builds six fixed categories in display order; only the first starts selected, which
        // matches selectPosition starting at 0.
        List<SuggestionTypeBean> mTempList = new ArrayList<>();

        SuggestionTypeBean suggestionTypeBean_01 = new SuggestionTypeBean();
        suggestionTypeBean_01.setName("功能异常");
        suggestionTypeBean_01.setSelect(true);
        CommonUtils.listAddAvoidNull(mTempList, suggestionTypeBean_01);

        SuggestionTypeBean suggestionTypeBean_02 = new SuggestionTypeBean();
        suggestionTypeBean_02.setName("体验问题");
        CommonUtils.listAddAvoidNull(mTempList, suggestionTypeBean_02);

        SuggestionTypeBean suggestionTypeBean_03 = new SuggestionTypeBean();
        suggestionTypeBean_03.setName("新功能建议");
        CommonUtils.listAddAvoidNull(mTempList, suggestionTypeBean_03);

        SuggestionTypeBean suggestionTypeBean_04 = new SuggestionTypeBean();
        suggestionTypeBean_04.setName("商务合作");
        CommonUtils.listAddAvoidNull(mTempList, suggestionTypeBean_04);

        SuggestionTypeBean suggestionTypeBean_05 = new SuggestionTypeBean();
        suggestionTypeBean_05.setName("名医入驻");
        CommonUtils.listAddAvoidNull(mTempList, suggestionTypeBean_05);

        SuggestionTypeBean suggestionTypeBean_06 = new SuggestionTypeBean();
        suggestionTypeBean_06.setName("其他");
        CommonUtils.listAddAvoidNull(mTempList, suggestionTypeBean_06);

        return mTempList;
    }

    @Override
    public ActivitySuggestionBinding initBinding() {
        return ActivitySuggestionBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    public void statusChange(int which, String interfaceName, Object o) {
        if (CommonUtils.interfaceNameIsSame("feedback", interfaceName)) {
            showCenterProgressDialog(false);

            // The feedback branch finishes the screen whether the call succeeded or not; on
            // failure the server message is shown first.
            if (which == 200) {
                mBinding.etSuggestionContent.setText("");
                showToast("您的宝贵已经已经提交成功,感谢您的反馈！");
            } else {
                // A non-200 result is cast to BaseCallbackData and its message is shown.
                BaseCallbackData baseCallbackData = (BaseCallbackData) o;
                showToast(baseCallbackData.getMsg());
            }

            finish();
        }  else if (CommonUtils.interfaceNameIsSame("file", interfaceName)) {
            showCenterProgressDialog(false);
            if (which == 200) {
                File_bean data = (File_bean) o;
                // An upload reply without data leaves img unchanged, so the earlier image URL, or
                // none, is what gets submitted.
                if (data.getData() == null) {
                    return;
                }
                // The returned URL replaces any earlier one, so one image is kept at a time; it is
                // shown in the add button with a corner radius of 10.
                img = data.getData().getUrl();
                ImageLoadUtils.loadRoundedImageWithUrl(this,img,10,mBinding.ivImgAdd);
                photoFilePath = "";
            } else {
                BaseCallbackData baseCallbackData = (BaseCallbackData) o;
                showToast(baseCallbackData.getMsg());
            }
        }
    }

    @Override
    public void showNetworkError(String errorMsg) {
        showCenterProgressDialog(false);
        // A host-resolution failure, detected by this text in the message, shows the app's own
        // network error string; any other message is shown as it is.
        if (errorMsg.contains("Unable to resolve host")) {
            showToast(getString(R.string.network_error));
        } else {
            showToast(errorMsg);
        }
    }

    @Override
    public boolean isActive() {
        // Reports the view as active until the activity starts finishing.
        return !this.isFinishing();
    }

    private void openImageSelectViewHandle(){
        // Reset on each tap because the field outlives earlier requests; without the reset, a past
        // refusal would keep the picker closed.
        haveRefusePermission = false;
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {  //android6.0以上系统权限处理
            // Permissions are requested only when this check returns true for the three
            // permissions; otherwise, and below Android 6.0, the picker opens at once.
            if (CommonUtils.checkMultilePermission(FeedbackActivity.this, new String[]{Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})) {
                CommonUtils.requestPermission(FeedbackActivity.this, permission -> {
                    // This callback runs once per permission. The picker opens only on the last
                    // permission's result, and only if none was refused.
                    if (!permission.granted) {     // 用户拒绝了该权限
                        if (permission.shouldShowRequestPermissionRationale) {      // 用户拒绝了该权限，没有选中『不再询问』
                            haveRefusePermission = true;
                            showToast(permission.name + "未授权无法使用此功能");
                        } else {      // 用户拒绝了该权限，并且选中『不再询问』
                            haveRefusePermission = true;
                            showToast(permission.name + "授权被拒，请前往设置界面手动授权后再来使用此功能");
                        }
                    }

                    if (!haveRefusePermission && Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission.name)) {
                        openCameraHandler();
                    }
                }, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            } else {
                openCameraHandler();
            }
        } else {
            openCameraHandler();
        }
    }

    private void openCameraHandler() {
        // Opens the picker for one image without cropping; the first result's Uri is turned into a
        // file path.
        CommonUtils.showPicPickerNocrop(FeedbackActivity.this, 1, (onImagePickCompleteListener) -> {
            photoFilePath = CommonUtils.getFileAbsolutePath(FeedbackActivity.this, onImagePickCompleteListener.get(0).getUri());
            // An empty path stops here with a toast, and no dialog or upload follows.
            if (CommonUtils.isEmptyString(photoFilePath)) {
                showToast("获取图片路径失败.");
            } else {
                this.showCenterProgressDialog(true);
                File file = new File(photoFilePath);
                BitmapFactory.Options options = new BitmapFactory.Options();
                // The decode options are prepared by CommonUtils.sampleToFit with 2048 before the
                // bitmap is decoded from the same path.
                CommonUtils.sampleToFit(file.getAbsolutePath(), options, 2048);
                Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
                // The compressed bytes are written to a copy in the cache directory. The multipart
                // part below then sends that file.
                file = compressImage2File(bitmap, new File(getCacheDir(), file.getName()));
                MyLogUtils.e("ggg","file======="+file.getPath());
                RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), file);
                // Sent as form field "file" under the original file name; the reply returns to
                // statusChange under the "file" interface.
                MultipartBody.Part imgBody = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
                mPresenter.file(imgBody);
            }
        });
    }

    /***
     * 将bitmap对象压缩到一定大小并写入文件
     * @param bitmap 传入的bitmap
     * @param file 写入的目标文件
     * @return 写入压缩数据后的文件
     */
    public File compressImage2File(Bitmap bitmap, File file) {
        // Holds the encoded JPEG bytes; it is reset before each re-encode, so only the latest
        // attempt remains.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();

        // The size test divides by 1024 with integer division, so 512,000 bytes counts as 500 and
        // ends the loop, while 513,024 bytes counts as 501 and goes on.
        int quality = 100;
        try {
            //100表示不压缩，把压缩后的数据存放到baos中
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
            //循环判断如果压缩后图片是否大于500kb,大于继续压缩
            while ( baos.toByteArray().length / 1024>500) {
                baos.reset();//重置baos即清空baos
                //第一个参数 ：图片格式 ，第二个参数： 图片质量，100为最高，0为最差  ，第三个参数：保存压缩后的数据的流
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);//这里压缩quality%，把压缩后的数据存放到baos中
                quality -= 10;//每次都减少10
            }

            //压缩 bitmap完成 写入到文件
            FileOutputStream fos = new FileOutputStream(file);
            //把压缩后的数据baos存放到 文件中
            fos.write(baos.toByteArray());
            //刷新一次
            fos.flush();
            fos.close();

        } catch (Exception e) {
            // Any failure while encoding or writing is only printed; the target file is still
            // returned, so the caller uploads whatever that file holds.
            e.printStackTrace();
        }
        return file;
    }
}
