/*
 * Renders a news list in two layouts chosen from each entry's pic field. An entry whose pic
 * contains a comma is split into URLs and shown as a title above a three-column image grid through
 * ArticlesTwoAdapter. Any other entry shows one rounded thumbnail, its title and its source.
 * MyMultiTypeDelegate maps each position to type 0 or 1 and ties each type to its layout, and
 * convert switches on the holder's view type to fill the matching views. The class also holds
 * helpers that add a CpuAdView, or a banner AdView sized to the screen width, into a given
 * RelativeLayout.
 */
package com.evdeto.evdeto.view.adapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mobads.AdView;
import com.baidu.mobads.AdViewListener;
import com.baidu.mobads.CpuAdView;
import com.chad.library.adapter.base.BaseDelegateMultiAdapter;
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdeto.evdeto.R;
import com.evdeto.evdeto.bean.NewsCallbackData;
import com.evdeto.evdeto.utils.SharedPreferencesUtil;
import com.evdeto.evdeto.utils.imageloaderutils.ImageLoadUtils;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;

public class NewsAdapter extends BaseDelegateMultiAdapter<NewsCallbackData.ResultBean.ListBean, BaseViewHolder> {
    /**
     * While this is true, convert reads banner_status and banner_ad_id from SharedPreferences into
     * the two fields below.
     */
    private boolean isFirst = true;
    private String banner_ad_id = "";
    private int banner_status = -1;

    public NewsAdapter(List<NewsCallbackData.ResultBean.ListBean> data) {
        super(data);
        // The delegate is set in the constructor because the multi adapter asks it for every
        // item's view type and layout, and binding cannot start without it.
        setMultiTypeDelegate(new MyMultiTypeDelegate());
    }

    @Override
    protected void convert(BaseViewHolder helper, NewsCallbackData.ResultBean.ListBean item) {
        if (isFirst) {
            banner_status = SharedPreferencesUtil.getInt(getContext(), "banner_status");
            banner_ad_id = SharedPreferencesUtil.getString(getContext(), "banner_ad_id");
        }
        switch (helper.getItemViewType()){
            case 0:
                ImageView iv_new = helper.getView(R.id.iv_new);
                View iv_view = helper.getView(R.id.iv_view);
                // Row 0 hides both views. Every later row shows iv_view and keeps iv_new hidden,
                // so iv_new is hidden on all rows.
                if (getItemPosition(item) == 0) {
                    iv_new.setVisibility(View.GONE);
                    iv_view.setVisibility(View.GONE);
                } else {
                    iv_new.setVisibility(View.GONE);
                    iv_view.setVisibility(View.VISIBLE);
                }
                helper.setText(R.id.tv_title, item.getTitle());
                helper.setText(R.id.tv_source, "来源：" + item.getSrc());
                ImageView imageView = helper.getView(R.id.iv_img);
                ImageLoadUtils.loadRoundedImageWithUrl(getContext(), item.getPic(), 6,0, imageView);
                break;
            case 1:
                helper.setText(R.id.tv_title, item.getTitle());
                // Type 1 is chosen only when pic contains a comma. For example,
                // "a.jpg,b.jpg,c.jpg" yields three cells in one grid row, and String.split drops
                // trailing empty pieces.
                String[] split = item.getPic().split(",");
                RecyclerView itemRecyclerview = helper.getView(R.id.item_recyclerview);
                // A new grid manager and inner adapter are created on each bind, replacing
                // whatever the recycled row's RecyclerView held before.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
                ArticlesTwoAdapter articlesTwoAdapter = new ArticlesTwoAdapter(Arrays.asList(split));
                itemRecyclerview.setLayoutManager(gridLayoutManager);
                itemRecyclerview.setAdapter(articlesTwoAdapter);
                break;
        }
    }

    /**
     * Declares the two view types through addItemType in an instance initializer, so both layouts
     * are registered as soon as the delegate is constructed.
     */
    static final class MyMultiTypeDelegate extends BaseMultiTypeDelegate<NewsCallbackData.ResultBean.ListBean> {
        {
            //绑定不同的ViewType和对应的Layout
            addItemType(0, R.layout.item_news);
            addItemType(1, R.layout.item_articles_two);
        }

        @Override
        public int getItemType(List<? extends NewsCallbackData.ResultBean.ListBean> list, int position) {
            // Returns 1 only when the entry's pic contains a comma. A null entry, a null pic or a
            // bad position throws, is caught, and leaves the result at 0.
            int getItemType = 0;
            try {
                if(list.get(position).getPic().contains(",")){
                    String[] split = list.get(position).getPic().split(",");
                    if (split != null) {
                        getItemType = 1;
                    }
                }else {
                    getItemType = 0;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (getItemType == 1) {
                return 1;
            }else {
                return 0;
            }

        }
    }

    /**
     * Adds a CpuAdView at wrap-content size, centered inside the given layout.
     */
    private void showSelectedCpuWebPageBlock(RelativeLayout view) {
        CpuAdView cpuAdView = new CpuAdView(getContext(), "YOUR_BAIDU_APP_ID", "2365", null);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        view.addView(cpuAdView, params);
    }

    private void bindBannerView(RelativeLayout view,String adId,int adViewWidth,int adViewHeight) {
        AdView adView = new AdView(getContext(), adId);
        // Every listener callback body is empty, so ready, show, click, failure, switch and close
        // events trigger nothing here.
        adView.setListener(new AdViewListener() {
            @Override
            public void onAdReady(AdView adView) {
                // 广告成功展示的回调
            }
            @Override
            public void onAdShow(JSONObject jsonObject) {
                // 广告展示回调
            }
            @Override
            public void onAdClick(JSONObject jsonObject) {
                // 广告点击回调
            }
            @Override
            public void onAdFailed(String reason) {
                // 广告展示失败回调
            }
            @Override
            public void onAdSwitch() {
                // 广告轮播回调
            }
            @Override
            public void onAdClose(JSONObject jsonObject) {
                // 广告关闭回调
            }
        });
        // 将adView添加到父控件中
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(dm);
        // Takes the shorter display side, so the ad width equals the portrait width even when the
        // device is in landscape.
        int screenWidth = Math.min(dm.widthPixels, dm.heightPixels);
        // Keeps the ad's aspect ratio. For example, adViewWidth 20 and adViewHeight 3 on a
        // 1080x2340 display give 3*1080/20 = 162. Multiplying before dividing avoids integer
        // truncation to zero, and an adViewWidth of 0 throws ArithmeticException.
        int height = adViewHeight * screenWidth / adViewWidth; // 根据宽和高的比例计算
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(screenWidth, height);
        // The ad is pinned to the top of the parent at the computed width and height.
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        view.addView(adView, layoutParams);
    }


}
