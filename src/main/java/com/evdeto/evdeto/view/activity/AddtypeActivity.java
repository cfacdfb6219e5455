/*
 * Provides a form for logging one bowel-movement record: shape, colour, amount, odour, feeling and
 * duration are each picked from a grid, with an optional remark, photo and chosen date and time.
 * initView fills six option lists, binds each to a grid adapter and then calls initTimePicker and
 * initListener, which need the adapters and date fields it sets up. Tapping a grid item stores a
 * 1-based code for that category in a field. A photo is compressed and uploaded first, and the
 * returned URL goes into img. Submit reads the date and time back from the title text and sends
 * them with the six codes, the remark and img. statusChange handles both replies and, after a
 * saved record, opens the result screen.
 */
package com.evdeto.evdeto.view.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.baidu.mobads.AdView;
import com.baidu.mobads.AdViewListener;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.evdeto.evdeto.R;
import com.evdeto.evdeto.base.BaseActivity;
import com.evdeto.evdeto.bean.AddType;
import com.evdeto.evdeto.bean.AdvertisementsBean;
import com.evdeto.evdeto.bean.BaseCallbackData;
import com.evdeto.evdeto.bean.File_bean;
import com.evdeto.evdeto.bean.Record_bean;
import com.evdeto.evdeto.databinding.ActivityAddtypeBinding;
import com.evdeto.evdeto.mvp.IViewCallback;
import com.evdeto.evdeto.mvp.presenter.BasePresentImpl;
import com.evdeto.evdeto.utils.ClickUtils;
import com.evdeto.evdeto.utils.CommonUtils;
import com.evdeto.evdeto.utils.MyLogUtils;
import com.evdeto.evdeto.utils.SharedPreferencesUtil;
import com.evdeto.evdeto.utils.imageloaderutils.ImageLoadUtils;
import com.evdeto.evdeto.utils.statusbar.QMUIStatusBarHelper;
import com.evdeto.evdeto.view.adapter.AddcolorAdapter;
import com.evdeto.evdeto.view.adapter.AddtypeAdapter;
import com.evdeto.evdeto.view.adapter.FenliangAdapter;
import com.evdeto.evdeto.view.adapter.QiweiAdapter;
import com.evdeto.evdeto.view.adapter.TimeAdapter;
import com.evdeto.evdeto.view.dialog.CenterDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class AddtypeActivity extends BaseActivity<IViewCallback, BasePresentImpl, ActivityAddtypeBinding> implements IViewCallback, View.OnClickListener {


    @Override
    public ActivityAddtypeBinding initBinding() {
        return ActivityAddtypeBinding.inflate(LayoutInflater.from(this));
    }

    /**
     * Set when any permission in the current request is refused; reset at the start of each photo
     * request so an earlier refusal does not block a new attempt.
     */
    private boolean haveRefusePermission;
    /**
     * These six codes hold the 1-based position of the selected item in each grid. Their defaults
     * match the item created as checked in initView: the first item for five lists, and the second
     * (" 5-10min") for the duration list, hence 2.
     */
    private int shape = 1;
    private int colour = 1;
    private int quantity = 1;
    private int odour = 1;
    private int feel = 1;
    private int time = 2;
    /**
     * Local path of the picked photo; it is cleared once the upload succeeds.
     */
    private String photoFilePath = "";
    /**
     * URL returned by the upload. It stays empty if no photo was uploaded, and it is sent as-is on
     * submit.
     */
    private String img = "";
    /**
     * Starts as the "yyyy-MM-dd" date passed in the intent. On submit it is rebuilt from the title
     * text in the same form.
     */
    private String mlocalDate;
    private String advData;
    private AdvertisementsBean.DataBean advBean;
    private TimeAdapter timeAdapter;
    private List<AddType> timeList;
    private QiweiAdapter qiweiAdapter;
    private List<AddType> qiweiList;
    private FenliangAdapter ganjueAdapter;
    private List<AddType> ganjueList;
    private FenliangAdapter fenliangAdapter;
    private List<AddType> fenliangList;
    private AddcolorAdapter addcolorAdapter;
    private List<AddType> colorList;
    private AddtypeAdapter addtypeItem1Adapter;
    private List<AddType> typeList;
    private String mTitleName;
    private SimpleDateFormat sdf;
    private Gson gson;
    private Calendar calendar;
    private int mYear;
    private int mMonth;
    private int mDay;
    private int mHour;
    private int mMinute;
    private TimePickerView pvTime;
    /**
     * Time as "HH:mm". It is first built from the current clock and later overwritten from the
     * title text on submit.
     */
    private String minute;


    @Override
    protected void initView() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        mlocalDate = getIntent().getStringExtra("mlocalDate");
        typeList = new ArrayList<>();
        colorList = new ArrayList<>();
        fenliangList = new ArrayList<>();
        qiweiList = new ArrayList<>();
        ganjueList = new ArrayList<>();
        timeList = new ArrayList<>();
        calendar = Calendar.getInstance();

        // Calendar.MONTH is zero-based, so one is added here and subtracted again when the
        // picker's end date is set.
        mYear = calendar.get(Calendar.YEAR);
        mMonth = calendar.get(Calendar.MONTH) + 1;
        mDay = calendar.get(Calendar.DAY_OF_MONTH);
        mHour = calendar.get(Calendar.HOUR_OF_DAY);
        mMinute = calendar.get(Calendar.MINUTE);

        // Pads hour and minute to two digits. For example 8:05 gives "08:05" and 14:07 gives
        // "14:07". An hour of exactly 10 skips the first three branches and reaches the last two,
        // so 10:03 gives "10:03".
        if (mHour < 10 && mMinute < 10) {
            minute = "0" + mHour + ":0" + mMinute;
        } else if (mHour > 10 && mMinute < 10) {
            minute = mHour + ":0" + mMinute;
        } else if (mHour < 10 && mMinute >= 10) {
            minute = "0" + mHour + ":" + mMinute;
        } else if (mMinute < 10) {
            minute = mHour + ":0" + mMinute;
        } else {
            minute = mHour + ":" + mMinute;
        }
        // A missing or unparseable date throws, and the catch leaves the title text unchanged.
        try {
            sdf = new SimpleDateFormat("yyyy-MM-dd");
            Date d1 = sdf.parse(mlocalDate);
            Date date = new Date();
            // A parsed date is midnight of that day, so only a date on a later day counts as after
            // now. Such a date is replaced with today.
            if (d1.after(date)) {
                mlocalDate = sdf.format(new Date());
                d1 = sdf.parse(mlocalDate);
            }
            // The title is written as "yyyy年MM月dd日 HH:mm". Submit splits this exact text, so both
            // places must change together.
            sdf = new SimpleDateFormat("yyyy年MM月dd日");
            mTitleName = sdf.format(d1);
            mBinding.tvTitleTime.setText(mTitleName + " " + minute);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The first item in each list is created checked, except in the duration list, where the
        // second one is. Each list's order sets the codes sent to the server: position 0 sends 1.
        typeList.add(new AddType(R.drawable.icon_type_rrkz, R.drawable.icon_type_rrkz_check, true, "像羊大便,一颗颗硬球很难通(便秘)"));
        typeList.add(new AddType(R.drawable.icon_type_ykz, R.drawable.icon_type_ykz_check, false, "像一串葡萄，表面凹凸(便秘)"));
        typeList.add(new AddType(R.drawable.icon_type_qzz, R.drawable.icon_type_qzz_check, false, "像一根玉米，表面有的裂痕(理想的便形)"));
        typeList.add(new AddType(R.drawable.icon_type_xcz, R.drawable.icon_type_xcz_check, false, "香蕉或蛇一样，丝滑柔软(理想的便形)"));
        typeList.add(new AddType(R.drawable.icon_type_xjz, R.drawable.icon_type_xjz_check, false, "柔软块状，容易通过(可能腹泻)"));
        typeList.add(new AddType(R.drawable.icon_type_qdhz, R.drawable.icon_type_qdhz_check, false, "像地瓜泥的糊状大便(可能腹泻)"));
        typeList.add(new AddType(R.drawable.icon_type_syz, R.drawable.icon_type_syz_check, false, "水液状(腹泻)"));

        colorList.add(new AddType(R.drawable.icon_color_huise, R.drawable.icon_color_huise, true, "灰色"));
        colorList.add(new AddType(R.drawable.icon_color_huangse, R.drawable.icon_color_huangse, false, "黄色"));
        colorList.add(new AddType(R.drawable.icon_color_sts, R.drawable.icon_color_sts, false, "土黄色"));
        colorList.add(new AddType(R.drawable.icon_color_hese, R.drawable.icon_color_hese, false, "褐色"));
        colorList.add(new AddType(R.drawable.icon_color_shenhese, R.drawable.icon_color_shenhese, false, "深褐色"));
        colorList.add(new AddType(R.drawable.icon_color_lvse, R.drawable.icon_color_lvse, false, "绿色"));
        colorList.add(new AddType(R.drawable.icon_color_heise, R.drawable.icon_color_heise, false, "黑色"));
        colorList.add(new AddType(R.drawable.icon_color_hongse, R.drawable.icon_color_hongse, false, "红色"));

        fenliangList.add(new AddType(R.drawable.icon_fenliang_shao, R.drawable.icon_fenliang_shao_check, true, "少量，半个香蕉，大约50克"));
        fenliangList.add(new AddType(R.drawable.icon_fenliang_zhengchang, R.drawable.icon_fenliang_zhengchang_check, false, "正常，1个香蕉，200克左右"));
        fenliangList.add(new AddType(R.drawable.icon_fenliang_duo, R.drawable.icon_fenliang_duo_check, false, "2-3个香蕉，300克左右"));

        qiweiList.add(new AddType(R.drawable.icon_qiwei_buchou, R.drawable.icon_qiwei_buchou, true, "包子味，还带香气"));
        qiweiList.add(new AddType(R.drawable.icon_qiwei_yiban, R.drawable.icon_qiwei_yiban, false, "煮鸡蛋味，没有臭味"));
        qiweiList.add(new AddType(R.drawable.icon_qiwei_youdianchou, R.drawable.icon_qiwei_youdianchou, false, "臭豆腐味，有点臭，能忍受"));
        qiweiList.add(new AddType(R.drawable.icon_qiwei_echou, R.drawable.icon_qiwei_echou, false, "榴莲味，味道刺鼻，熏人"));
        qiweiList.add(new AddType(R.drawable.icon_qiweisiyuwei, R.drawable.icon_qiweisiyuwei, false, "死鱼味，腐臭熏死"));

        ganjueList.add(new AddType(R.drawable.icon_ganjue_shunchang, R.drawable.icon_ganjue_shunchang_check, true, "顺畅，感觉很爽"));
        ganjueList.add(new AddType(R.drawable.icon_ganjue_jiannan, R.drawable.icon_ganjue_jiannan_check, false, "艰难，感叹太难了"));

        // Only the titles of these duration items differ. The selection handler compares titles,
        // so they must stay distinct.
        timeList.add(new AddType(R.drawable.icon_ganjue_jiannan, R.drawable.icon_ganjue_jiannan_check, false, "< 5min"));
        timeList.add(new AddType(R.drawable.icon_ganjue_jiannan, R.drawable.icon_ganjue_jiannan_check, true, " 5-10min"));
        timeList.add(new AddType(R.drawable.icon_ganjue_jiannan, R.drawable.icon_ganjue_jiannan_check, false, "> 10min"));

        addtypeItem1Adapter = new AddtypeAdapter(typeList);
        // The column count equals the item count (7, 8, 3, 5, 2, 3), so each category fits on one
        // row.
        mBinding.recyclerviewItem1.setLayoutManager(new GridLayoutManager(AddtypeActivity.this, 7));
        mBinding.recyclerviewItem1.setAdapter(addtypeItem1Adapter);

        addcolorAdapter = new AddcolorAdapter(colorList);
        mBinding.recyclerviewItem2.setLayoutManager(new GridLayoutManager(AddtypeActivity.this, 8));
        mBinding.recyclerviewItem2.setAdapter(addcolorAdapter);

        fenliangAdapter = new FenliangAdapter(fenliangList);
        mBinding.recyclerviewItem3.setLayoutManager(new GridLayoutManager(AddtypeActivity.this, 3));
        mBinding.recyclerviewItem3.setAdapter(fenliangAdapter);

        qiweiAdapter = new QiweiAdapter(qiweiList);
        mBinding.recyclerviewItem4.setLayoutManager(new GridLayoutManager(AddtypeActivity.this, 5));
        mBinding.recyclerviewItem4.setAdapter(qiweiAdapter);

        // The feeling list reuses the amount adapter class.
        ganjueAdapter = new FenliangAdapter(ganjueList);
        mBinding.recyclerviewItem5.setLayoutManager(new GridLayoutManager(AddtypeActivity.this, 2));
        mBinding.recyclerviewItem5.setAdapter(ganjueAdapter);

        timeAdapter = new TimeAdapter(timeList);
        mBinding.recyclerviewItem6.setLayoutManager(new GridLayoutManager(AddtypeActivity.this, 3));
        mBinding.recyclerviewItem6.setAdapter(timeAdapter);

        initTimePicker();
        initListener();

        // The advert settings are a JSON string saved earlier. The banner is added only when it
        // parses and its map advert has status 1; otherwise the container is hidden.
        advData = SharedPreferencesUtil.getString(this, "advData");
        gson = new Gson();
        advBean = gson.fromJson(advData, AdvertisementsBean.DataBean.class);
        if (advBean != null && advBean.getMapadv() != null && advBean.getMapadv().getStatus() == 1) {
            bindBannerView(mBinding.mRlAdContainer, advBean.getMapadv().getAd_id(), 20, 3);
        } else {
            mBinding.mRlAdContainer.setVisibility(View.GONE);
        }

    }

    /**
     * Shows the server message from a saved record in a centered dialog. Its right-hand button
     * closes the dialog and continues to the result screen, so the user must confirm before
     * leaving.
     */
    private void show_dialog(Record_bean record_bean) {

        // 加载布局
        View view = View.inflate(this, R.layout.layout_add_succeed, null);
        // 定义dialog盒子
        final CenterDialog dialog = new CenterDialog(this, R.style.CenterDialogStyle);
        //将布局添加至dialog
        dialog.setContentView(view);
        dialog.show();
        //弹窗控件定义
        TextView tv_title = view.findViewById(R.id.tv_title);
        TextView tv_right = view.findViewById(R.id.tv_right);
        tv_title.setText(record_bean.getData().getMsg());
        tv_right.setOnClickListener(v -> {
            dialog.dismiss();
            start(record_bean);
        });
    }

    @Override
    protected BasePresentImpl setPresenter() {
        return new BasePresentImpl(this);
    }

    /**
     * Handles the presenter's replies for both requests; the request name decides the branch.
     * Success casts objectData to the matching bean, and any other code casts it to
     * BaseCallbackData to show its message.
     */
    @Override
    public void statusChange(int resultCode, String requestName, Object objectData) {
        showCenterProgressDialog(false);
        if (CommonUtils.interfaceNameIsSame("record", requestName)) {
            if (resultCode == 200) {
                Record_bean record_bean = (Record_bean) objectData;
                showToast("提交成功");
                // An empty server message goes straight to the result screen. Otherwise the
                // message is shown first in show_dialog.
                if (TextUtils.isEmpty(record_bean.getData().getMsg())) {
                    start(record_bean);
                } else {
                    show_dialog(record_bean);
                }
            } else {
                showToast(((BaseCallbackData) objectData).getMsg());
            }
        } else if (CommonUtils.interfaceNameIsSame("file", requestName)) {
            showCenterProgressDialog(false);
            if (resultCode == 200) {
                File_bean file_bean = (File_bean) objectData;
                // A success with no data returns before img is set, so the preview and img stay as
                // they were.
                if (file_bean.getData() == null) {
                    return;
                }
                img = file_bean.getData().getUrl();
                ImageLoadUtils.loadRoundedImageWithUrl(this, img, 10, mBinding.ivImgAdd);
                photoFilePath = "";
            } else {
                showToast(((BaseCallbackData) objectData).getMsg());
            }
        }
    }

    /**
     * Opens the result screen with the new record id and finishes this form, so Back does not come
     * back to it.
     */
    private void start(Record_bean record_bean) {
        Intent intent = new Intent(AddtypeActivity.this, AddtypeResultActivity.class);
        intent.putExtra("result_id", record_bean.getData().getId());
        startActivity(intent);
        AddtypeActivity.this.finish();
    }

    @Override
    public void showNetworkError(String toastStr) {
        showCenterProgressDialog(false);
        // Matches the resolver's error text to show the app's own no-network message; any other
        // text is shown as given.
        if (toastStr.contains("Unable to resolve host")) { //当没有网络时候的提醒
            showToast(getString(R.string.network_error));
        } else {
            showToast(toastStr);
        }
    }

    /**
     * The presenter can call this to check whether the screen is still open; it returns false once
     * finishing has begun.
     */
    @Override
    public boolean isActive() {
        return !isFinishing();
    }

    @Override
    public void initListener() {

        mBinding.ivImgAdd.setOnClickListener(v -> {
            openImageSelectViewHandle();
        });

        // The six grid handlers follow one pattern: store position + 1 as the code, uncheck every
        // item whose title differs from the tapped one, check the tapped one, refresh the grid and
        // show the title under the grid. Tapping the checked item again changes nothing.
        addtypeItem1Adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                shape = position + 1;

                AddType model = (AddType) adapter.getItem(position);
                for (int i = 0; i < typeList.size(); i++) {
                    if (!typeList.get(i).getTitle_name().equals(model.getTitle_name())) {
                        typeList.get(i).setIs_check(false);
                    }
                }
                if (!model.isIs_check()) {
                    model.setIs_check(true);
                }
                addtypeItem1Adapter.notifyDataSetChanged();
                mBinding.tvTypeTitle.setText(model.getTitle_name());
            }
        });

        addcolorAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                colour = position + 1;

                AddType model = (AddType) adapter.getItem(position);
                for (int i = 0; i < colorList.size(); i++) {
                    if (!colorList.get(i).getTitle_name().equals(model.getTitle_name())) {
                        colorList.get(i).setIs_check(false);
                    }
                }
                if (!model.isIs_check()) {
                    model.setIs_check(true);
                }
                addcolorAdapter.notifyDataSetChanged();
                mBinding.tvColorTitle.setText(model.getTitle_name());
            }
        });

        fenliangAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                quantity = position + 1;

                AddType model = (AddType) adapter.getItem(position);
                for (int i = 0; i < fenliangList.size(); i++) {
                    if (!fenliangList.get(i).getTitle_name().equals(model.getTitle_name())) {
                        fenliangList.get(i).setIs_check(false);
                    }
                }
                if (!model.isIs_check()) {
                    model.setIs_check(true);
                }
                fenliangAdapter.notifyDataSetChanged();
                mBinding.tvFenliangTitle.setText(model.getTitle_name());
            }
        });

        qiweiAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                odour = position + 1;

                AddType model = (AddType) adapter.getItem(position);
                for (int i = 0; i < qiweiList.size(); i++) {
                    if (!qiweiList.get(i).getTitle_name().equals(model.getTitle_name())) {
                        qiweiList.get(i).setIs_check(false);
                    }
                }
                if (!model.isIs_check()) {
                    model.setIs_check(true);
                }
                qiweiAdapter.notifyDataSetChanged();
                mBinding.tvQiweiTitle.setText(model.getTitle_name());
            }
        });

        ganjueAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                feel = position + 1;

                AddType model = (AddType) adapter.getItem(position);
                for (int i = 0; i < ganjueList.size(); i++) {
                    if (!ganjueList.get(i).getTitle_name().equals(model.getTitle_name())) {
                        ganjueList.get(i).setIs_check(false);
                    }
                }
                if (!model.isIs_check()) {
                    model.setIs_check(true);
                }
                ganjueAdapter.notifyDataSetChanged();
                mBinding.tvGanjueTitle.setText(model.getTitle_name());
            }
        });

        // The code goes into the int field time. In onClick a local String of the same name hides
        // it, so the submit call reads this.time.
        timeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                time = position + 1;
                AddType model = (AddType) adapter.getItem(position);
                for (int i = 0; i < timeList.size(); i++) {
                    if (!timeList.get(i).getTitle_name().equals(model.getTitle_name())) {
                        timeList.get(i).setIs_check(false);
                    }
                }
                if (!model.isIs_check()) {
                    model.setIs_check(true);
                }
                timeAdapter.notifyDataSetChanged();
                mBinding.tvShijianTitle.setText(model.getTitle_name());
            }
        });

        mBinding.ivBackBtn.setOnClickListener(this);
        mBinding.llSelectTime.setOnClickListener(this);
        mBinding.btnSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Back closes the form, the time row opens the picker, and submit sends the record.
        switch (v.getId()) {
            case R.id.iv_back_btn:
                finish();
                break;
            case R.id.ll_selectTime:
                pvTime.show();
                break;
            case R.id.btn_submit:
                String mremark = mBinding.editInputremark.getText().toString().trim();
                // Both reads of the field return trimmed text, so mremark ends up as the trimmed
                // remark or "".
                if (TextUtils.isEmpty(mBinding.editInputremark.getText().toString().trim())) {
                    mremark = "";
                }
                // Recovers date and time from the title rather than from fields, so it picks up
                // both the initial text and any picker choice. "Y年M月D日 HH:mm" splits on 日 into
                // "Y年M月D" and " HH:mm". Replacing 年 and 月 with "-" gives "Y-M-D", and the second
                // part trimmed is the time. A title without 日 would leave split with one element.
                String[] split = mBinding.tvTitleTime.getText().toString().trim().split("日");
                String time = split[0].replace("年", "-");
                mlocalDate = time.replace("月", "-").trim();
                minute = split[1].trim();
                // The request is sent, with the progress dialog shown, only when this helper
                // returns true; otherwise the tap is ignored.
                if (ClickUtils.isMultiClickClick(this)) {
                    showCenterProgressDialog(true);
                    mPresenter.record(String.valueOf(shape), String.valueOf(colour), String.valueOf(quantity), String.valueOf(odour), String.valueOf(feel), String.valueOf(this.time), mlocalDate, minute, mremark, img);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds the picker once. It opens on the current moment, and the choice is limited to the
     * range from the start of 2013 to today. Year, month, day, hour and minute wheels are shown,
     * seconds are hidden, and the picker shows as a dialog.
     */
    private void initTimePicker() {
        Calendar selectCalendar = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        startDate.set(2013, 0, 1);
        endDate.set(mYear, mMonth - 1, mDay);
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View view) {
                // A picked date is written into the title in the same format the submit handler
                // splits.
                mBinding.tvTitleTime.setText(getTime(date));
            }
        })
                .setDate(selectCalendar)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        // The custom layout's confirm area makes the picker report the selection
                        // to onTimeSelect (returnData) and then closes it.
                        RelativeLayout rl_select = (RelativeLayout) v.findViewById(R.id.rl_select);
                        rl_select.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                pvTime.returnData();
                                pvTime.dismiss();
                            }
                        });
                    }
                })
                .setContentTextSize(15)
                .setType(new boolean[]{true, true, true, true, true, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setLineSpacingMultiplier(2.3f)
                .isCenterLabel(false)
                .setDividerColor(0xff24ad9d)
                .setDividerColor(getResources().getColor(R.color.gray_F0F0F0))
                .isDialog(true)
                .setContentTextSize(13)
                .setBackgroundId(R.drawable.shape_white10)
                .build();
    }

    /**
     * A new formatter is made for each call; the pattern must match the title format built in
     * initView.
     */
    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
        return format.format(date);
    }

    /**
     * Adds a banner for the given ad id at the top of the container. It spans the narrower screen
     * side, and its height keeps the BANNER_HEIGH:BANNER_WIDTH ratio. The listener only logs
     * events.
     */
    private void bindBannerView(RelativeLayout mAdViewContainer, String adId, int BANNER_WIDTH, int BANNER_HEIGH) {
        AdView adView = new AdView(this, adId);
        adView.setListener(new AdViewListener() {

            @Override
            public void onAdShow(JSONObject jsonObject) {

                MyLogUtils.e("ggg", "onAdShow " + jsonObject.toString());
            }


            @Override
            public void onAdReady(AdView adView) {
                MyLogUtils.e("ggg", "onAdReady " + adView);
            }

            @Override
            public void onAdFailed(String s) {
                MyLogUtils.e("ggg", "onAdFailed " + s);
            }

            @Override
            public void onAdClick(JSONObject jsonObject) {
            }

            @Override
            public void onAdSwitch() {
            }


            @Override
            public void onAdClose(JSONObject jsonObject) {
                MyLogUtils.e("ggg", "onAdClose ");
            }
        });

        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);
        // The narrower side is used so the banner width stays the same in landscape.
        int screenWidth = Math.min(dm.widthPixels, dm.heightPixels);
        int adWidth = screenWidth;
        // With the call's 20 and 3 and a 1080-pixel width this gives 3 * 1080 / 20 = 162 pixels.
        // Multiplying before dividing avoids losing precision in integer division.
        int adHeight = BANNER_HEIGH * screenWidth / BANNER_WIDTH;
        RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(adWidth, adHeight);
        rlp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        mAdViewContainer.addView(adView, rlp);
    }


    /**
     * 选择图片
     */
    private void openImageSelectViewHandle() {
        // From Android 6.0 the permission helper's result decides whether to open the picker at
        // once or to request camera and storage permissions first.
        haveRefusePermission = false;
        //6.0 及以上需运行时申请相机与存储权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!CommonUtils.checkMultilePermission(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})) {
                openCameraHandler();
            } else {
                // The callback gets one permission result p at a time. A refusal sets the flag and
                // shows a toast that depends on whether the system would still ask again.
                CommonUtils.requestPermission(this, p -> {
                    if (!p.granted) {
                        if (p.shouldShowRequestPermissionRationale) {
                            //用户点击了禁止，但没有选择"不再询问"
                            haveRefusePermission = true;
                            showToast(p.name + "未授权无法使用此功能");
                        } else {
                            //用户选择了禁止并且勾选了"不再询问"
                            haveRefusePermission = true;
                            showToast(p.name + "授权被拒，请前往设置界面手动授权后再来使用此功能");
                        }
                    }
                    // The picker opens only on the WRITE_EXTERNAL_STORAGE result, and only if no
                    // refusal was recorded before that point in this request.
                    if (!haveRefusePermission && Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(p.name)) {
                        openCameraHandler();
                    }
                }, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

            }
        } else {
            openCameraHandler();
        }
    }

    private void openCameraHandler() {
        // Picks one image without cropping, resolves its file path and, if that works, uploads a
        // compressed copy. The presenter's "file" reply then arrives in statusChange.
        CommonUtils.showPicPickerNocrop(this, 1, items -> {
            photoFilePath = CommonUtils.getFileAbsolutePath(AddtypeActivity.this, items.get(0).getUri());
            if (CommonUtils.isEmptyString(photoFilePath)) {
                showToast("获取图片路径失败.");
            } else {
                showCenterProgressDialog(true);
                File file = new File(photoFilePath);
                BitmapFactory.Options options = new BitmapFactory.Options();
                // The helper fills the decode options for a limit of 2048, so the bitmap is not
                // decoded at full size.
                CommonUtils.sampleToFit(file.getAbsolutePath(), options, 2048);
                Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), options);
                // The compressed bytes are written to a copy in the cache directory, and that copy
                // is uploaded. It is labelled image/png even though the bytes are JPEG.
                File file2 = compressImage2File(bitmap, new File(getCacheDir(), file.getName()));
                RequestBody userBody = RequestBody.create(MediaType.parse("image/png"), file2);
                MultipartBody.Part photoFile = MultipartBody.Part.createFormData("file", file2.getName(), userBody);
                // The progress dialog shown above is hidden again in statusChange or
                // showNetworkError.
                mPresenter.file(photoFile);
            }
        });
    }

    /**
     * 质量压缩法并保存到文件
     */
    public File compressImage2File(Bitmap bitmap, File file) {
        // Compresses to JPEG in memory until the result is at most 500 KB, then writes it to the
        // given file and returns that same file. Errors are printed, and the file is returned
        // whether or not the write succeeded.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            int rate = 100;
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            // The size is in whole kilobytes, rounded down: 512,999 bytes gives 500 and stops the
            // loop. Each pass re-encodes at rate and then lowers it by 10. The first pass repeats
            // quality 100, so the next passes use 90, 80 and so on.
            while (baos.toByteArray().length / 1024 > 500) {
                baos.reset();
                bitmap.compress(Bitmap.CompressFormat.JPEG, rate, baos);
                rate = rate - 10;
            }
            // The stream is closed only on the success path; an exception during the write skips
            // close.
            FileOutputStream fos = new FileOutputStream(file);
            fos.write(baos.toByteArray());
            fos.flush();
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return file;
    }

}
