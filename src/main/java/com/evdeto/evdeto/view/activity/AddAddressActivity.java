/*
 * Collects a recipient name, region, detailed address and phone number, prefilled from intent
 * extras, and submits them through the presenter's tree_address call. The region comes from a
 * three-level picker fed by three index-aligned lists. Those lists are built on a background
 * thread by initCity, which calls initCityData, which calls parseData on the province.json asset.
 * A "tree/address" response with code 200 sets result 119 and closes the screen. Any other code
 * shows the server message.
 */
package com.evdeto.evdeto.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.evdeto.evdeto.R;
import com.evdeto.evdeto.base.BaseActivity;
import com.evdeto.evdeto.bean.BaseCallbackData;
import com.evdeto.evdeto.bean.CityInfoBean;
import com.evdeto.evdeto.databinding.ActivityAddressBinding;
import com.evdeto.evdeto.mvp.IViewCallback;
import com.evdeto.evdeto.mvp.presenter.BasePresentImpl;
import com.evdeto.evdeto.utils.ClickUtils;
import com.evdeto.evdeto.utils.CommonUtils;
import com.evdeto.evdeto.utils.GetJsonDataUtil;
import com.evdeto.evdeto.utils.statusbar.QMUIStatusBarHelper;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * 添加收货地址
 */
public class AddAddressActivity extends BaseActivity<IViewCallback, BasePresentImpl, ActivityAddressBinding> implements IViewCallback {
    /**
     * These fields first hold the intent extras, and on submit they are overwritten with the
     * current contents of the views.
     */
    private String username, province, address, phone;
    private static final int MSG_LOAD_DATA = 1;
    private static final int MSG_LOAD_SUCCESS = 2;
    private static final int MSG_LOAD_FAILED = 3;

    /**
     * The three lists are aligned by index: options2Items.get(p) holds the city names of province
     * p, and options3Items.get(p).get(c) holds the area names of city c in that province.
     */
    private List<CityInfoBean> options1Items;
    private ArrayList<ArrayList<String>> options2Items;
    private ArrayList<ArrayList<ArrayList<String>>> options3Items;

    @Override
    public ActivityAddressBinding initBinding() {

        return ActivityAddressBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    protected void initView() {
        QMUIStatusBarHelper.translucent(this);
        //状态栏字体颜色设置为暗
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        //返回
        mBinding.includeAboutTopBar.ivBackBtn.setOnClickListener(v -> {

            finish();

        });
        mBinding.includeAboutTopBar.actvTitleContent.setText("填写收获地址");
        username = getIntent().getStringExtra("username");
        province = getIntent().getStringExtra("province");
        address = getIntent().getStringExtra("address");
        phone = getIntent().getStringExtra("phone");
        // Each extra is applied only when it is non-empty, and setSelection puts the cursor at the
        // end of the prefilled text.
        if (!TextUtils.isEmpty(username)) {
            mBinding.etUsername.setText(username);
            mBinding.etUsername.setSelection(username.length());
        }
        if (!TextUtils.isEmpty(province)) {
            mBinding.tvAddress.setText(province);
        }
        if (!TextUtils.isEmpty(address)) {
            mBinding.etAddressinfo.setText(address);
            mBinding.etAddressinfo.setSelection(address.length());
        }
        if (!TextUtils.isEmpty(phone)) {
            mBinding.etPhone.setText(phone);
            mBinding.etPhone.setSelection(phone.length());
        }
        // The lists are created before initCity starts, so the background thread appends to
        // existing lists. initCityData later replaces options1Items with the parsed provinces.
        options1Items = new ArrayList<>();
        options2Items = new ArrayList<>();
        options3Items = new ArrayList<>();
        initCity();

        //区域选择
        mBinding.llAddaddress.setOnClickListener(v -> {
            // The keyboard is hidden before the picker opens so it does not cover the picker.
            hideInput();
            showCitySelect();

        });

        //提交
        mBinding.tvSubmit.setOnClickListener(v -> {
            // The values are re-read from the views at submit time. The region is sent as whatever
            // text tvAddress currently shows.
            username = mBinding.etUsername.getText().toString();
            province = mBinding.tvAddress.getText().toString();
            address = mBinding.etAddressinfo.getText().toString();
            phone = mBinding.etPhone.getText().toString();
            // Checks run in order: name present, phone present, phone format valid through
            // CommonUtils.isPhone, then address present. The first check that fails shows its
            // toast and stops the submit.
            if (TextUtils.isEmpty(username)) {
                showToast("请输入收件人姓名");
                return;
            }
            if (TextUtils.isEmpty(phone)) {
                showToast("请输入手机号码");
                return;
            }
            if (!CommonUtils.isPhone(phone)) {
                showToast("请输入正确的手机号码");
                return;
            }
            if (TextUtils.isEmpty(address)) {
                showToast("请输入详细地址");
                return;
            }
            // The request is sent only when ClickUtils.isMultiClickClick returns true.
            if (ClickUtils.isMultiClickClick(this)) {
                mPresenter.tree_address(username, province, address, phone);
            }

        });
    }

    @Override
    protected BasePresentImpl setPresenter() {

        return new BasePresentImpl(this);

    }

    @Override
    public void statusChange(int errCode, String interfaceName, Object result) {
        if (CommonUtils.interfaceNameIsSame("tree/address", interfaceName)) {
            showCenterProgressDialog(false);
            // On code 200, result code 119 with an empty intent tells the calling screen that the
            // address was saved. The keyboard is hidden before finishing.
            if (errCode == 200) {
                setResult(119, new Intent());
                hideInput();
                finish();
            } else {
                BaseCallbackData baseCallbackData = (BaseCallbackData) result;
                showToast(baseCallbackData.getMsg());
            }

        }

    }

    @Override
    public void showNetworkError(String errMsg) {
        showCenterProgressDialog(false);
        showToast(errMsg);

    }

    @Override
    public boolean isActive() {
        return !this.isFinishing();
    }

    private void showCitySelect() {
        // If loading has not finished, or parsing produced no provinces, the picker is not built
        // and a toast is shown instead.
        if (options1Items != null && options1Items.size() > 0) {
            OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    String tx = options1Items.get(options1).getPickerViewText()
                            + options2Items.get(options1).get(options2)
                            + options3Items.get(options1).get(options2).get(options3);
                    // The three chosen names are joined with no separator; for example province
                    // "A", city "B" and area "C" give "ABC".
                    mBinding.tvAddress.setText(tx);
                }
            })
                    .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                        @Override
                        public void onOptionsSelectChanged(int options1, int options2, int options3) {
                        }
                    })
                    .setTitleText("城市选择").setDividerColor(getResources().getColor(R.color.gray_F0F0F0))
                    .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                    .setContentTextSize(16)
                    .setLineSpacingMultiplier(2.5f)
                    .build();
            // All three lists must be aligned by index, or the picker's lookups for the chosen
            // positions can go out of range.
            pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
            pvOptions.show();
        } else {
            showToast("未获取到城市数据");
        }
    }

    //在子线程中加载城市数据
    private void initCity() {
        // A single dummy item is emitted on a new thread, so initCityData runs off the main
        // thread. The subscription is disposed on completion or error.
        Observable.just("")
                .subscribeOn(Schedulers.newThread())
                .subscribe(new Observer<Object>() {
                    Disposable mDisposable;

                    @Override
                    public void onSubscribe(Disposable d) {
                        mDisposable = d;
                    }

                    @Override
                    public void onNext(Object object) {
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

        // The whole province.json asset is read into one string.
        String JsonData = new GetJsonDataUtil().getJson(this, "province.json");//获取assets目录下的json文件数据


        // On a parse failure parseData returns whatever it had parsed up to that point, which may
        // be an empty list.
        ArrayList<CityInfoBean> provinceData = parseData(JsonData);

        /**
         * 添加省份数据
         */
        options1Items = provinceData;

        // For each province p, one list of city names is built together with a parallel list of
        // area lists. A province with 2 cities adds one 2-element list to options2Items and one
        // 2-element list of area lists to options3Items.
        for (int i = 0; i < provinceData.size(); i++) {//遍历省份
            ArrayList<String> cityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

            for (int c = 0; c < provinceData.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String cityName = provinceData.get(i).getCityList().get(c).getName();
                cityList.add(cityName);//添加城市


                ArrayList<String> city_AreaList = new ArrayList<>();//该城市的所有地区列表
                // The areas are copied into a new list rather than held by reference.
                city_AreaList.addAll(provinceData.get(i).getCityList().get(c).getArea());
                province_AreaList.add(city_AreaList);//添加该省所有地区数据
            }
            options2Items.add(cityList);
            options3Items.add(province_AreaList);
        }

    }

    /**
     * Each element of the JSON array is re-serialized and converted by Gson into a CityInfoBean.
     * Any exception, including invalid JSON or a non-object element, stops the loop and returns
     * the entries parsed so far.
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
        } catch (Exception e) {
            e.printStackTrace();

        }

        return detail;
    }

    /**
     * peekDecorView returns null when the window's decor view does not exist yet, and in that case
     * there is no window token to hide the keyboard from.
     */
    protected void hideInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View v = getWindow().peekDecorView();
        if (null != v) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }


}
