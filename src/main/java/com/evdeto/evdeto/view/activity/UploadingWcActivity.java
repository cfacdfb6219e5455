/*
 * Collects a new toilet entry and submits it through the presenter: a name, an address picked in
 * SelectAddressActivity, a free/paid flag and one photo. A picked image is decoded with a sample
 * size from CommonUtils.sampleToFit, re-encoded as JPEG into the cache directory and sent as a
 * multipart "file" request. The URL from that response is kept in img and shown in ivImgAdd.
 * Submit checks the name, then the location fields, then img, before calling wcUpload. A
 * successful "wc/upload" response opens the list screen and closes this one, while a three-level
 * province/city/district data set is built on a background thread at start-up.
 */
package com.evdeto.evdeto.view.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.evdeto.evdeto.R;
import com.evdeto.evdeto.base.BaseActivity;
import com.evdeto.evdeto.bean.BaseCallbackData;
import com.evdeto.evdeto.bean.CityInfoBean;
import com.evdeto.evdeto.bean.File_bean;
import com.evdeto.evdeto.databinding.ActivityUploadingWcBinding;
import com.evdeto.evdeto.mvp.IViewCallback;
import com.evdeto.evdeto.mvp.presenter.BasePresentImpl;
import com.evdeto.evdeto.utils.ClickUtils;
import com.evdeto.evdeto.utils.CommonUtils;
import com.evdeto.evdeto.utils.GetJsonDataUtil;
import com.evdeto.evdeto.utils.UiUtils;
import com.evdeto.evdeto.utils.imageloaderutils.ImageLoadUtils;
import com.evdeto.evdeto.utils.statusbar.QMUIStatusBarHelper;
import com.ypx.imagepicker.bean.ImageItem;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONArray;

/**
 * 上传厕所
 */
public class UploadingWcActivity extends BaseActivity<IViewCallback, BasePresentImpl, ActivityUploadingWcBinding> implements IViewCallback {

    /**
     * longitude, latitude, city and area are filled only from the SelectAddressActivity result in
     * onActivityResult, and submit refuses while any of them is empty.
     */
    private String longitude = "";//经度
    private String latitude = "";//纬度
    private String city = "";// 城市
    private String area = "";// 区域名称
    private String is_free = "1";// 由 ivButton 选中状态在 "1" 和 "2" 之间切换
    /**
     * Holds the local path of the picked image while it uploads, and is reset to "" once the
     * server returns a URL.
     */
    private String photoFilePath = "";//图片地址
    /**
     * Server URL of the uploaded photo; submit requires it to be non-empty, so a photo upload must
     * have succeeded before submitting.
     */
    private String img = "";


    /**
     * 选项1数据源
     */
    private List<CityInfoBean> options1Items;//省
    /**
     * 选项2数据源
     */
    private ArrayList<ArrayList<String>> options2Items;//市
    /**
     * 选项3数据源
     */
    private ArrayList<ArrayList<ArrayList<String>>> options3Items;//区
    /**
     * Reset at the start of each openImageSelectViewHandle call and set by the permission callback
     * on any denial, so later results from the same request do not open the picker.
     */
    private boolean haveRefusePermission;

    @Override
    public ActivityUploadingWcBinding initBinding() {
        return ActivityUploadingWcBinding.inflate(LayoutInflater.from(this));
    }


    @Override
    protected void initView() {
        // 使状态栏透明并且覆盖在布局上方，位于布局最顶部
        QMUIStatusBarHelper.translucent(this);
        // 设置状态栏浅色模式
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        // title
        mBinding.wcListInclude.ivBackBtn.setOnClickListener(v -> finish());
        mBinding.wcListInclude.actvTitleContent.setText("上传厕所");

        //列表入口
        TextView rightbtn = new TextView(this);
        // The right-hand "列表" button is built in code and added to rlRightBtn, which is made
        // visible; a tap opens UpWcListActivity.
        rightbtn.setText("列表");
        rightbtn.setTextSize(14);
        rightbtn.setTextColor(UiUtils.getColor(R.color.black_text_404040));
        rightbtn.setGravity(Gravity.CENTER_VERTICAL);
        rightbtn.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        mBinding.wcListInclude.rlRightBtn.addView(rightbtn);
        mBinding.wcListInclude.rlRightBtn.setVisibility(View.VISIBLE);
        mBinding.wcListInclude.rlRightBtn.setOnClickListener(v -> openActivity(UpWcListActivity.class));


        // The lists start empty so showCitySelect finds no data and shows a toast until parsing
        // finishes; initCityData later replaces options1Items and appends to the other two.
        options1Items = new ArrayList<>();
        options2Items = new ArrayList<>();
        options3Items = new ArrayList<>();

        initCity();
        initListener();

    }


    @Override
    protected BasePresentImpl setPresenter() {
        return new BasePresentImpl(this);
    }

    @Override
    public void statusChange(int statusCode, String url, Object o) {
        // The progress dialog is dismissed for every response, whichever request it belongs to.
        showCenterProgressDialog(false);
        // Responses are routed by interface name, and a url matching neither branch is ignored.
        if (CommonUtils.interfaceNameIsSame("file", url)) {
            if (statusCode == 200) {
                File_bean bean = (File_bean) o;
                // A 200 with no data leaves img as it was, so any earlier uploaded image stays the
                // one that will be submitted.
                if (bean.getData() == null) {
                    return;
                }
                img = bean.getData().getUrl();
                ImageLoadUtils.loadRoundedImageWithUrl(this, img, 5, mBinding.ivImgAdd);
                photoFilePath = "";

            } else {
                // On a non-200 status the payload is treated as BaseCallbackData and only its
                // message is shown.
                BaseCallbackData data = (BaseCallbackData) o;
                showToast(data.getMsg());
            }
        } else if (CommonUtils.interfaceNameIsSame("wc/upload", url)) {
            if (statusCode == 200) {
                showToast("上传成功");
                // The list screen is opened before finish, so the user lands on the list
                // containing the new entry.
                openActivity(UpWcListActivity.class);
                finish();
            } else {
                BaseCallbackData data = (BaseCallbackData) o;
                showToast(data.getMsg());
            }
        }
    }

    @Override
    public void showNetworkError(String errorMsg) {
        showCenterProgressDialog(false);
        // A failed DNS lookup shows the localized network_error text; any other error message is
        // shown as it is.
        if (errorMsg.contains("Unable to resolve host")) {
            showToast(getString(R.string.network_error));
        } else {
            showToast(errorMsg);
        }
    }

    @Override
    public boolean isActive() {
        // Reports the view as active until the activity starts finishing.
        return !isFinishing();
    }

    @Override
    public void initListener() {
        super.initListener();
        // Each tap flips the selected state and is_free together: selected means "2", not selected
        // means "1".
        mBinding.ivButton.setOnClickListener(v -> {
            if (mBinding.ivButton.isSelected()) {
                is_free = "1";
                mBinding.ivButton.setSelected(false);
            } else {
                is_free = "2";
                mBinding.ivButton.setSelected(true);
            }
        });

        mBinding.tvAddress.setOnClickListener(v -> {
            hideInput();
            // Request code 210 is the one onActivityResult checks for the address result.
            openActivityForResult(SelectAddressActivity.class, 210);
        });

        //添加图片
        mBinding.ivImgAdd.setOnClickListener(v -> {
            openImageSelectViewHandle();
        });

        mBinding.btnSubmit.setOnClickListener(v -> {
            // The name is trimmed, so a name of only spaces is rejected.
            if (TextUtils.isEmpty(mBinding.editInputWcName.getText().toString().trim())) {
                showToast("请输入名称");
                return;
            }
            // The address check uses the four stored fields, not the tvAddress text, so text alone
            // does not satisfy it.
            if (TextUtils.isEmpty(latitude) || TextUtils.isEmpty(longitude) || TextUtils.isEmpty(city) || TextUtils.isEmpty(area)) {
                showToast("请选择地址");
                return;
            }
            if (TextUtils.isEmpty(img)) {
                showToast("请上传图片");
                return;
            }
            // Only when ClickUtils.isMultiClickClick returns true is the dialog shown and the
            // request sent; the address sent is the tvAddress text that onActivityResult set.
            if (ClickUtils.isMultiClickClick(this)) {
                showCenterProgressDialog(true);
                mPresenter.wcUpload(city, area,
                        mBinding.editInputWcName.getText().toString().trim(),
                        mBinding.tvAddress.getText().toString(), longitude, latitude,
                        is_free, img);
            }
        });

    }

    //打开相机或选择图片
    private void openImageSelectViewHandle() {
        haveRefusePermission = false;
        // Runtime permissions are requested only on Android M and later; older versions open the
        // picker directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            boolean needRequestPermissionRes = CommonUtils.checkMultilePermission(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE});
            // A false result from checkMultilePermission opens the picker without asking.
            if (!needRequestPermissionRes) {
                openCameraHandler();
            } else {
                // The callback receives one permission result at a time, so a denial shows a toast
                // naming that permission and marks the whole request as refused.
                CommonUtils.requestPermission(this, permission -> {
                    if (!permission.granted) {
                        if (permission.shouldShowRequestPermissionRationale) {
                            haveRefusePermission = true;
                            showToast(permission.name + "未授权无法使用此功能");
                        } else {
                            haveRefusePermission = true;
                            showToast(permission.name + "授权被拒，请前往设置界面手动授权后再来使用此功能");
                        }
                    }

                    // The picker opens only on the WRITE_EXTERNAL_STORAGE result and only if no
                    // denial was seen before it; for example, if CAMERA is denied before the WRITE
                    // result arrives, nothing opens even when WRITE is granted.
                    if (!haveRefusePermission && Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission.name)) {
                        openCameraHandler();
                    }

                }, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
        } else {
            openCameraHandler();
        }
    }

    /**
     * 调用本地相册
     */
    private void openCameraHandler() {
        // 打开相册选择图片
        CommonUtils.showPicPickerNocrop(this, 1, new OnImagePickCompleteListener() {
            @Override
            public void onImagePickComplete(ArrayList<ImageItem> items) {
                // Only the first picked item is used, matching the count of 1 passed to the
                // picker.
                photoFilePath = CommonUtils.getFileAbsolutePath(UploadingWcActivity.this, items.get(0).getUri());
                if (CommonUtils.isEmptyString(photoFilePath)) {
                    showToast("获取图片路径失败.");
                    return;
                }

                // The dialog shown here is dismissed by statusChange or showNetworkError when the
                // upload ends.
                showCenterProgressDialog(true);

                File file = new File(photoFilePath);
                BitmapFactory.Options options = new BitmapFactory.Options();
                // sampleToFit fills options using the bound 2048 before decoding, so the bitmap is
                // decoded with those settings.
                CommonUtils.sampleToFit(file.getAbsolutePath(), options, 2048);
                // 解码所选图片
                Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);

                // The compressed copy goes to the cache directory as "upload_" plus the original
                // name, for example IMG_1.jpg becomes upload_IMG_1.jpg, so the picked file itself
                // is not overwritten.
                File compressFile = compressImage2File(bitmap, new File(getCacheDir(), "upload_" + file.getName()));

                //表单方式
                RequestBody body = RequestBody.create(MediaType.parse("image/png"), compressFile);
                // The form field is named "file" and carries the cache file's name.
                MultipartBody.Part part = MultipartBody.Part.createFormData("file", compressFile.getName(), body);
                // The reply arrives in statusChange under the "file" interface name.
                mPresenter.file(part);
            }
        });
    }

    /**
     * 将图片压缩后写回指定文件
     */
    public File compressImage2File(Bitmap image, File file) {
        // The first encode is at quality 100; because options is lowered only after each encode,
        // the loop re-encodes at 100, then 90, 80 and so on, each time from the bitmap and not
        // from the previous output.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int options = 100;
        try {
            image.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            // Integer division means 512,000 bytes (500) stops the loop, while 513,024 bytes (501)
            // runs another pass.
            while (baos.toByteArray().length / 1024 > 500) { //循环判断如果压缩后图片是否大于500kb,大于继续压缩
                baos.reset(); //重置baos即清空baos
                image.compress(Bitmap.CompressFormat.JPEG, options, baos);//这里压缩options%，把压缩后的数据存放到baos中
                options -= 10;
            }

            // The compressed JPEG bytes overwrite the given file in place, and that same
            // file is what gets uploaded. If any step throws, the exception is only printed and
            // the file is still returned as it was.
            FileOutputStream fos = new FileOutputStream(file); //创建文件输出流，把baos数据写入到文件中

            fos.write(baos.toByteArray());
            fos.flush();
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return file;
    }


    private void showCitySelect() {
        // The picker is shown only once options1Items holds data; before that, or after a failed
        // parse, a toast is shown.
        if (options1Items != null && options1Items.size() > 0) {
            OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                // The three positions index options1Items, then options2Items[options1], then
                // options3Items[options1][option2], and the names are joined with no separator.
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    String tx = options1Items.get(options1).getPickerViewText()
                            + options2Items.get(options1).get(option2)
                            + options3Items.get(options1).get(option2).get(options3);
                    mBinding.tvAddress.setText(tx);
                }
            })
                    .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                        @Override
                        public void onOptionsSelectChanged(int options1, int options2, int options3) {
                        }
                    })
                    .setTitleText("城市选择")
                    .setDividerColor(getResources().getColor(R.color.gray_F0F0F0))
                    .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                    .setContentTextSize(16)
                    .setLineSpacingMultiplier(2.5f)
                    .build();

            // The three lists must line up by index, which initCityData ensures by adding one city
            // list and one area list per province.
            pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
            pvOptions.show();
        } else {
            showToast("未获取到城市数据");
        }

    }


    private void initCity() {
        // just("") emits a single item on a new thread; onNext loads the city data there and
        // onComplete then disposes the subscription.
        Observable.just("")
                .subscribeOn(Schedulers.newThread())
                .subscribe(new Observer<Object>() {

                    Disposable mDisposable;

                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(Object o) {
                        // Runs on the newThread scheduler, so the JSON file is read and parsed off
                        // the main thread.
                        initCityData();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mDisposable.dispose();

                    }

                    @Override
                    public void onComplete() {
                        mDisposable.dispose();
                    }
                });
    }

    private void initCityData() {
        /**
         * 添加省份数据
         * 注意：如果是添加的JavaBean实体，则实体类需要实现 IPickerViewData 接口，
         * PickerView会通过getPickerViewText方法获取字符串显示出来。
         */
        String JsonData = new GetJsonDataUtil().getJson(this, "province.json");//获取json文件数据
        // parseData returns an empty or partial list on a parse failure, and the loops below then
        // cover only what was parsed.
        options1Items = parseData(JsonData);

        /**
         * 添加城市数据
         * 添加地区数据
         */
        //  遍历省份
        for (int i = 0; i < options1Items.size(); i++) {
            // 该省的城市列表（第二级）
            ArrayList<String> CityArrayList = new ArrayList<>();
            // 该省城市所有地区，包括市、区
            ArrayList<ArrayList<String>> Province_AreaArrayList = new ArrayList<>();
            //  遍历该省份的所有城市
            for (int c = 0; c < options1Items.get(i).getCityList().size(); c++) {
                // 城市名字
                String CityName = options1Items.get(i).getCityList().get(c).getName();
                CityArrayList.add(CityName);//添加城市
                ArrayList<String> City_AreaArrayList = new ArrayList<>();
                // The area list is copied for each city in order, so options3Items[i][c] holds the
                // districts of the city at options2Items[i][c].
                City_AreaArrayList.addAll(options1Items.get(i).getCityList().get(c).getArea());
                Province_AreaArrayList.add(City_AreaArrayList);//添加该省所有地区数据
            }
            /**
             * 添加城市数据
             */
            options2Items.add(CityArrayList);
            /**
             * 添加地区数据
             */
            options3Items.add(Province_AreaArrayList);
        }
    }

    /**
     * Each array element is turned back into a string and parsed by Gson into a CityInfoBean; an
     * exception stops parsing and returns what was parsed so far, so if the third element fails,
     * only the first two are returned.
     */
    public ArrayList<CityInfoBean> parseData(String result) {//Gson 解析
        ArrayList<CityInfoBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                CityInfoBean entity = gson.fromJson(data.optJSONObject(i).toString(), CityInfoBean.class);
                detail.add(entity);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return detail;
    }


    /**
     * 隐藏输入法
     */
    protected void hideInput() {
        InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // peekDecorView returns null if the window's decor view has not been created yet, and then
        // nothing is hidden.
        View v = getWindow().peekDecorView();
        if (null != v) {
            inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code must also be RESULT_ADDRESS, so a cancel or any other result leaves the
        // stored address untouched.
        if (requestCode == 210 && resultCode == SelectAddressActivity.RESULT_ADDRESS) {
            //获取当前地址并显示
            latitude = data.getStringExtra("latitude");// 纬度
            longitude = data.getStringExtra("longitude");// 经度
            city = data.getStringExtra("city");// 城市
            area = data.getStringExtra("area");// 区域名称
            // The detail address is only shown, not stored in a field; submit later reads it back
            // from tvAddress.
            String address = data.getStringExtra("address");// 详细地址

            mBinding.tvAddress.setText(address);

        }
    }
}
