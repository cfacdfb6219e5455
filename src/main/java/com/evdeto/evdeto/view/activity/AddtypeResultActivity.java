/*
 * Shows one saved record fetched by its id. initView builds the fixed shape, colour and odour
 * option lists and asks the presenter for the record. When the "info" reply arrives, statusChange
 * fills the screen by mapping each 1-based code in the reply to an entry of those lists. The top
 * bar's right button depends on the flg extra: a non-zero value adds a text button that closes the
 * screen and opens a guide dialog at once, while zero adds a delete icon whose confirm dialog
 * sends the presenter's delete request. A banner is added when the cached ad settings enable it,
 * and closing the screen posts event 115 on the global bus.
 */
package com.evdeto.evdeto.view.activity;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.mobads.AdView;
import com.baidu.mobads.AdViewListener;
import com.google.gson.Gson;
import com.evdeto.evdeto.R;
import com.evdeto.evdeto.base.BaseActivity;
import com.evdeto.evdeto.bean.AddType;
import com.evdeto.evdeto.bean.AdvertisementsBean;
import com.evdeto.evdeto.bean.BaseCallbackData;
import com.evdeto.evdeto.bean.Info_bean;
import com.evdeto.evdeto.databinding.ActivityAddtypeResultBinding;
import com.evdeto.evdeto.mvp.IViewCallback;
import com.evdeto.evdeto.mvp.presenter.BasePresentImpl;
import com.evdeto.evdeto.utils.CommonUtils;
import com.evdeto.evdeto.utils.GlideEngine;
import com.evdeto.evdeto.utils.MyLogUtils;
import com.evdeto.evdeto.utils.SharedPreferencesUtil;
import com.evdeto.evdeto.utils.UiUtils;
import com.evdeto.evdeto.utils.eventbus.EventMessage;
import com.evdeto.evdeto.utils.eventbus.GlobalEventBus;
import com.evdeto.evdeto.utils.imageloaderutils.ImageLoadUtils;
import com.evdeto.evdeto.utils.statusbar.QMUIStatusBarHelper;
import com.evdeto.evdeto.view.adapter.TypeResultAdapter;
import com.evdeto.evdeto.view.myview.CentreDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 记录详情
 */

public class AddtypeResultActivity extends BaseActivity<IViewCallback, BasePresentImpl, ActivityAddtypeResultBinding> implements IViewCallback, View.OnClickListener {

    private TypeResultAdapter typeResultAdapter;
    /**
     * These option tables are indexed by the server's 1-based codes, so code n reads entry n-1.
     * Their order must match the server's numbering.
     */
    private List<AddType> typeList;
    private List<AddType> colorList;
    private List<AddType> qiweiList;
    private int result_id;
    /**
     * Collects the record's image for the full-screen preview. It is created in initView before
     * any reply can append to it.
     */
    private List<LocalMedia> selectList;
    /**
     * Theme passed to the picture selector when the image preview opens.
     */
    private int themeId = R.style.picture_default_style;
    /**
     * Read from the "flg" extra with a default of 1. Zero selects delete mode; any other value
     * selects the mode with the guide dialog.
     */
    private int flg;

    /**
     * Parsed from the cached JSON; it decides whether the result-page banner is shown.
     */
    private AdvertisementsBean.DataBean advBean;
    private String advData;
    private Gson gson;

    @Override
    public ActivityAddtypeResultBinding initBinding() {
        return ActivityAddtypeResultBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    protected void initView() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        selectList = new ArrayList<>();
        flg = getIntent().getIntExtra("flg", 1);
        mBinding.includeEditUserInfoTopBar.ivBackBtn.setOnClickListener(view -> finish());
        mBinding.includeEditUserInfoTopBar.actvTitleContent.setText("");
        // The loading dialog stays up until statusChange or showNetworkError hides it.
        showCenterProgressDialog(true);

        MyLogUtils.e("ggg", "flg====" + flg);
        if (flg != 0) {
            TextView tv_dialog = new TextView(AddtypeResultActivity.this);
            tv_dialog.setText("我知道了");
            tv_dialog.setTextSize(14);
            tv_dialog.setTextColor(UiUtils.getColor(R.color.black_text_404040));
            tv_dialog.setGravity(Gravity.CENTER_VERTICAL);
            // Wrapping the width and filling the bar's height lets the vertical centre gravity
            // place the text in the middle of the bar.
            tv_dialog.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT));
            mBinding.includeEditUserInfoTopBar.rlRightBtn.addView(tv_dialog);
            mBinding.includeEditUserInfoTopBar.rlRightBtn.setVisibility(View.VISIBLE);
            mBinding.includeEditUserInfoTopBar.rlRightBtn.setOnClickListener(view -> finish());

            // The guide dialog opens straight away, on top of the loading dialog, while the record
            // is still being fetched.
            show_dialog();

        } else {
            //删除按钮
            ImageView iv_dialog = new ImageView(AddtypeResultActivity.this);
            iv_dialog.setImageResource(R.drawable.icon_record_delete);
            iv_dialog.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT));
            mBinding.includeEditUserInfoTopBar.rlRightBtn.addView(iv_dialog);
            mBinding.includeEditUserInfoTopBar.rlRightBtn.setVisibility(View.VISIBLE);
            // Deletion starts only after the user confirms in this dialog.
            mBinding.includeEditUserInfoTopBar.rlRightBtn.setOnClickListener(view -> show_dialog("确定删除此记录？"));
        }

        typeList = new ArrayList<>();
        colorList = new ArrayList<>();
        qiweiList = new ArrayList<>();

        // Defaults to 0 if the extra is missing, and that 0 is still sent as the record id.
        result_id = getIntent().getIntExtra("result_id", 0);
        MyLogUtils.e("ggg", "result_id====" + result_id);

        // Seven shape options. For example, a shape code of 3 reads index 2, the third entry. Only
        // the checked icon and the title are read from these entries later.
        typeList.add(new AddType(R.drawable.icon_type_rrkz, R.drawable.icon_type_rrkz_check, true, "像羊大便,一颗颗硬球很难通(便秘)"));
        typeList.add(new AddType(R.drawable.icon_type_ykz, R.drawable.icon_type_ykz_check, false, "像一串葡萄，表面凹凸(便秘)"));
        typeList.add(new AddType(R.drawable.icon_type_qzz, R.drawable.icon_type_qzz_check, false, "像一根玉米，表面有的裂痕(理想的便形)"));
        typeList.add(new AddType(R.drawable.icon_type_xcz, R.drawable.icon_type_xcz_check, false, "香蕉或蛇一样，丝滑柔软(理想的便形)"));
        typeList.add(new AddType(R.drawable.icon_type_xjz, R.drawable.icon_type_xjz_check, false, "柔软块状，容易通过(可能腹泻)"));
        typeList.add(new AddType(R.drawable.icon_type_qdhz, R.drawable.icon_type_qdhz_check, false, "像地瓜泥的糊状大便(可能腹泻)"));
        typeList.add(new AddType(R.drawable.icon_type_syz, R.drawable.icon_type_syz_check, false, "水液状(腹泻)"));


        // Eight colour options. Each uses the same drawable for both icon states, so the checked
        // icon shown later is the plain one.
        colorList.add(new AddType(R.drawable.icon_color_huise, R.drawable.icon_color_huise, true, "灰色"));
        colorList.add(new AddType(R.drawable.icon_color_huangse, R.drawable.icon_color_huangse, false, "黄色"));
        colorList.add(new AddType(R.drawable.icon_color_sts, R.drawable.icon_color_sts, false, "土黄色"));
        colorList.add(new AddType(R.drawable.icon_color_hese, R.drawable.icon_color_hese, false, "褐色"));
        colorList.add(new AddType(R.drawable.icon_color_shenhese, R.drawable.icon_color_shenhese, false, "深褐色"));
        colorList.add(new AddType(R.drawable.icon_color_lvse, R.drawable.icon_color_lvse, false, "绿色"));
        colorList.add(new AddType(R.drawable.icon_color_heise, R.drawable.icon_color_heise, false, "黑色"));
        colorList.add(new AddType(R.drawable.icon_color_hongse, R.drawable.icon_color_hongse, false, "红色"));

        // Five odour options, read the same 1-based way as shape and colour.
        qiweiList.add(new AddType(R.drawable.icon_qiwei_buchou, R.drawable.icon_qiwei_buchou, true, "包子味，还带香气"));
        qiweiList.add(new AddType(R.drawable.icon_qiwei_yiban, R.drawable.icon_qiwei_yiban, false, "煮鸡蛋味，没有臭味"));
        qiweiList.add(new AddType(R.drawable.icon_qiwei_youdianchou, R.drawable.icon_qiwei_youdianchou, false, "臭豆腐味，有点臭，能忍受"));
        qiweiList.add(new AddType(R.drawable.icon_qiwei_echou, R.drawable.icon_qiwei_echou, false, "榴莲味，味道刺鼻，熏人"));
        qiweiList.add(new AddType(R.drawable.icon_qiweisiyuwei, R.drawable.icon_qiweisiyuwei, false, "死鱼味，腐臭熏死"));

        // Sends the request; the reply comes back through statusChange under the name "info".
        mPresenter.info(String.valueOf(result_id));

        //拿到广告数据并渲染
        advData = SharedPreferencesUtil.getString(this, "advData");
        gson = new Gson();
        // advData is read from preferences written elsewhere; if it is missing, fromJson returns
        // null and no banner is shown.
        advBean = gson.fromJson(advData, AdvertisementsBean.DataBean.class);
        // The banner is shown only when the cached settings hold a result-page ad with status 1.
        // Otherwise the container is set to GONE so it takes no space.
        if(advBean != null && advBean.getResultadv() != null && advBean.getResultadv().getStatus() == 1){
            // 7 and 3 are the width and height ratio parts that bindBannerView uses to size the
            // banner.
            bindBannerView(mBinding.mRlAdContainer, advBean.getResultadv().getAd_id(),7,3);
        }else{
            mBinding.mRlAdContainer.setVisibility(View.GONE);
        }

    }


    @Override
    public void onClick(View view) {

    }


    @Override
    protected BasePresentImpl setPresenter() {
        return new BasePresentImpl(this);
    }

    @Override
    public void statusChange(int tag, String name, Object object) {
        // Hides the loading dialog for every reply, including delete replies and failures.
        showCenterProgressDialog(false);
        if (CommonUtils.interfaceNameIsSame("info", name)) {
            if (tag == 200) {
                Info_bean info_bean = (Info_bean) object;
                // A success with no data leaves the views at their layout defaults.
                if (info_bean.getData() == null)
                    return;

                // A colour code of 1 shows the first colour entry. A code of 0, or one above the
                // list size, makes get throw IndexOutOfBoundsException.
                mBinding.tvShapeStatus.setText(typeList.get(info_bean.getData().getInfo().getShape() - 1).getTitle_name());
                mBinding.tvColorStatus.setText(colorList.get(info_bean.getData().getInfo().getColour() - 1).getTitle_name());
                mBinding.tvOdourStatus.setText(qiweiList.get(info_bean.getData().getInfo().getOdour() - 1).getTitle_name());

                mBinding.ivImg1.setImageResource(typeList.get(info_bean.getData().getInfo().getShape() - 1).getIcon_checked());
                mBinding.ivImg2.setImageResource(colorList.get(info_bean.getData().getInfo().getColour() - 1).getIcon_checked());
                mBinding.ivImg3.setImageResource(qiweiList.get(info_bean.getData().getInfo().getOdour() - 1).getIcon_checked());

                // These texts arrive as HTML markup and are rendered with their formatting.
                mBinding.tvShape.setText(Html.fromHtml(info_bean.getData().getShape()));
                mBinding.tvColour.setText(Html.fromHtml(info_bean.getData().getColour()));
                mBinding.tvOdour.setText(Html.fromHtml(info_bean.getData().getOdour()));
                mBinding.tvSuggest.setText(Html.fromHtml(info_bean.getData().getSuggest()));

                // The whole remark-and-image block hides only when both values are null or empty.
                // Otherwise each part is checked on its own below.
                if(TextUtils.isEmpty(info_bean.getData().getInfo().getRemark()) && TextUtils.isEmpty(info_bean.getData().getInfo().getImg())){
                    mBinding.llRemarkandimg.setVisibility(View.GONE);
                }else{
                    // This inner check is only for null. An empty remark next to an image keeps
                    // its row, which shows empty text.
                    if (info_bean.getData().getInfo().getRemark() != null) {
                        mBinding.tvRemark.setText(info_bean.getData().getInfo().getRemark());
                    }else{
                        mBinding.tvRemark.setVisibility(View.GONE);
                        mBinding.llRemark.setVisibility(View.GONE);
                    }

                    if (info_bean.getData().getInfo().getImg() != null) {
                        // Wraps the image URL as a LocalMedia so the picture selector can preview
                        // it.
                        LocalMedia localMedia = new LocalMedia();
                        localMedia.setPath(info_bean.getData().getInfo().getImg());
                        selectList.add(localMedia);

                        // 10 is the corner radius passed to the loader.
                        ImageLoadUtils.loadRoundedImageWithUrl(AddtypeResultActivity.this, info_bean.getData().getInfo().getImg(), 10, mBinding.ivImg);

                        mBinding.ivImg.setOnClickListener(view -> {
                            // Opens a full-screen preview of selectList, starting at index 0.
                            PictureSelector.create(AddtypeResultActivity.this)
                                    .themeStyle(themeId)
                                    .isNotPreviewDownload(true)// 预览图片长按是否可以下载
                                    .loadImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                                    .openExternalPreview(0, selectList);

                        });
                    }else{
                        mBinding.ivImg.setVisibility(View.GONE);
                        mBinding.llImg.setVisibility(View.GONE);
                    }

                }
            } else {
                // On a failed info reply, the object is cast to BaseCallbackData to show its
                // message.
                showToast(((BaseCallbackData) object).getMsg());
            }
        } else if (CommonUtils.interfaceNameIsSame("record/delete", name)) {
            // Only success is handled. Any other code leaves the screen open with the loading
            // dialog hidden.
            if (tag == 200) {
                showToast("删除成功");
                finish();
            }
        }
    }

    @Override
    public void showNetworkError(String msg) {
        showCenterProgressDialog(false);
        // A host-resolution failure shows the app's network error text instead of the raw message.
        if (msg.contains("Unable to resolve host")) {
            showToast(getString(R.string.network_error));
        } else {
            showToast(msg);
        }
    }

    @Override
    public boolean isActive() {
        // Reports the view as active until finish has been called.
        return !this.isFinishing();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Posted on every close, whether or not a delete happened.
        GlobalEventBus.getBus().post(new EventMessage(115));
    }

    /**
     * Builds a two-button confirm dialog with the given title. The left button only dismisses it.
     * The right one shows the loading dialog and sends the delete request while leaving this
     * dialog open; a successful delete reply then finishes the activity.
     */
    private void show_dialog(String content) {
        final View view = View.inflate(this, R.layout.dialog_tuichu, null);
        final CentreDialog dialog = new CentreDialog(this, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);
        dialog.show();

        TextView tv_left = (TextView) view.findViewById(R.id.tv_left);
        TextView tv_right = (TextView) view.findViewById(R.id.tv_right);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        tv_title.setText(content);

        tv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showCenterProgressDialog(true);
                mPresenter.infoDelete(String.valueOf(result_id));
            }
        });

    }

    /**
     * Creates a banner for the given ad place id and adds it at the top of the container. The
     * width and height arguments are ratio parts, not pixels.
     */
    private void bindBannerView(RelativeLayout adContainer, String adPlaceId, int width, int height) {
        // 调用banner广告ViewManager，将广告条加入到当前布局中
        AdView adView = new AdView(this, adPlaceId);
        // 设置监听器
        adView.setListener(new AdViewListener() {
            public void onAdSwitch() {
            }

            public void onAdShow(JSONObject object) {

            }

            public void onAdReady(AdView adView) {
                // 广告已经渲染出来
            }

            public void onAdFailed(String reason) {
            }

            public void onAdClick(JSONObject object) {

            }

            public void onAdClose(JSONObject arg0) {

            }
        });

        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);
        // Uses the shorter screen side, so the banner width stays the portrait width even when the
        // metrics are read in landscape.
        int adWidth = (Math.min(dm.widthPixels, dm.heightPixels));
        // With a 1080-pixel short side and the 7:3 ratio from initView, 3 * 1080 / 7 is 462.857,
        // which integer division cuts to 462 pixels.
        int adHeight = height * adWidth / width;
        RelativeLayout.LayoutParams rllp = new RelativeLayout.LayoutParams(adWidth, adHeight);
        rllp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        adContainer.addView(adView, rllp);
    }


    /**
     * Guide dialog for the non-zero flg mode. The close icon only dismisses it; the other icon
     * opens ZhongshuActivity and then dismisses it.
     */
    private void show_dialog() {
        final View view = View.inflate(AddtypeResultActivity.this, R.layout.dialog_zhongshu_yindao, null);
        final CentreDialog dialog = new CentreDialog(AddtypeResultActivity.this, R.style.CenterDialogStyle);
        dialog.setContentView(view);
        dialog.show();

        ImageView ivFinish = (ImageView) view.findViewById(R.id.ivFinish);
        ImageView ivLook = (ImageView) view.findViewById(R.id.ivLook);

        ivFinish.setOnClickListener(view1 -> dialog.dismiss());
        ivLook.setOnClickListener(view1 -> {
            openActivity(ZhongshuActivity.class);
            dialog.dismiss();
        });
    }


}
