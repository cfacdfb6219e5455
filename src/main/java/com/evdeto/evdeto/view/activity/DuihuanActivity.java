/*
 * Builds a two-tab exchange screen: a ViewPager holding DuihuanFragment1 and DuihuanFragment2,
 * with a MagicIndicator tab strip above it whose titles come from mTitleDataList. Titles and
 * fragments are paired by index, so position 0 is the gift-exchange tab and position 1 is the
 * exchange-record tab, and the two lists must stay the same length. initView fills both lists
 * before calling initMagicIndicator, because the navigator adapter reads mTitleDataList for its
 * count and labels. A text button added to the top bar opens MyAddressActivity. Presenter replies
 * are acted on only for the versions interface.
 */
package com.evdeto.evdeto.view.activity;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evdeto.evdeto.R;
import com.evdeto.evdeto.base.BaseActivity;
import com.evdeto.evdeto.base.BaseFragment;
import com.evdeto.evdeto.bean.AppVersionBean;
import com.evdeto.evdeto.bean.BaseCallbackData;
import com.evdeto.evdeto.databinding.ActivityDuihuanBinding;
import com.evdeto.evdeto.mvp.IViewCallback;
import com.evdeto.evdeto.mvp.presenter.BasePresentImpl;
import com.evdeto.evdeto.utils.CommonUtils;
import com.evdeto.evdeto.utils.UiUtils;
import com.evdeto.evdeto.utils.statusbar.QMUIStatusBarHelper;
import com.evdeto.evdeto.view.adapter.RankingListAdapter;
import com.evdeto.evdeto.view.fragment.DuihuanFragment1;
import com.evdeto.evdeto.view.fragment.DuihuanFragment2;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class DuihuanActivity extends BaseActivity<IViewCallback, BasePresentImpl, ActivityDuihuanBinding> implements IViewCallback {
    private RankingListAdapter rankingListAdapter;
    /**
     * Tab labels read by the navigator adapter; the label at index i names the fragment at index i
     * of fragmentList.
     */
    private List<String> mTitleDataList;
    /**
     * Pages for the ViewPager, handed to RankingListAdapter in this order.
     */
    private List<BaseFragment> fragmentList;

    @Override
    public ActivityDuihuanBinding initBinding() {
        return ActivityDuihuanBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    protected void initView() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        mBinding.includeAboutTopBar.ivBackBtn.setOnClickListener(v -> {
            finish();
        });
        mBinding.includeAboutTopBar.actvTitleContent.setText("兑换");

        // The top bar's right slot is an empty container, so a TextView is built in code. It wraps
        // its text horizontally, fills the bar's height and centres the text vertically.
        TextView tvTitleRight = new TextView(this);
        tvTitleRight.setText("我的地址");
        tvTitleRight.setTextSize(14);
        tvTitleRight.setTextColor(UiUtils.getColor(R.color.black_text_404040));
        tvTitleRight.setGravity(Gravity.CENTER_VERTICAL);
        tvTitleRight.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        mBinding.includeAboutTopBar.rlRightBtn.addView(tvTitleRight);
        mBinding.includeAboutTopBar.rlRightBtn.setVisibility(View.VISIBLE);
        mBinding.includeAboutTopBar.rlRightBtn.setOnClickListener(v -> {
            openActivity(MyAddressActivity.class);
        });
        mTitleDataList = new ArrayList<>();

        fragmentList = new ArrayList<>();

        mTitleDataList.add("礼品兑换");
        mTitleDataList.add("兑换记录");


        fragmentList.add(DuihuanFragment1.newInstance());
        fragmentList.add(DuihuanFragment2.newInstance());
        rankingListAdapter = new RankingListAdapter(getSupportFragmentManager(), fragmentList);
        mBinding.viewPager.setAdapter(rankingListAdapter);
        // Must run after the title list is filled, or getCount would report fewer tabs than there
        // are pages.
        initMagicIndicator();

    }

    @Override
    protected BasePresentImpl setPresenter() {
        return new BasePresentImpl(this);
    }


    @Override
    public void statusChange(int v, String interfaceName, Object response) {
        // Any other interface name is ignored, and only this branch closes the progress dialog.
        if (CommonUtils.interfaceNameIsSame("versions", interfaceName)) {
            showCenterProgressDialog(false);
            if (v == 2000) {
                AppVersionBean dd = (AppVersionBean) response;

                if (dd == null || dd.getData() == null) {
                    return;
                }


            } else {
                showToast(((BaseCallbackData) response).getMsg());
            }
        }

    }

    @Override
    public void showNetworkError(String error) {
        showCenterProgressDialog(false);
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


    private void initMagicIndicator() {

        mBinding.magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the tabs evenly across the strip's width instead of letting the
        // strip scroll, which suits the fixed pair of tabs.
        commonNavigator.setAdjustMode(true); //  自适应大小分配情况


        CommonNavigatorAdapter commonNavigatorAdapter = new CommonNavigatorAdapter() {

            @Override
            public int getCount() {
                // Returns 0 while the title list is unset, so the strip draws no tabs rather than
                // failing.
                return mTitleDataList == null ? 0 : mTitleDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                // The title fades between gray and the dark text colour as the pager scrolls
                // toward or away from this tab.
                colorTransitionPagerTitleView.setNormalColor(Color.GRAY);
                colorTransitionPagerTitleView.setSelectedColor(DuihuanActivity.this.getResources().getColor(R.color.black_text_404040));
                colorTransitionPagerTitleView.setText(mTitleDataList.get(index));
                colorTransitionPagerTitleView.setTextSize(16);
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        mBinding.viewPager.setCurrentItem(index);

                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                //线条
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                // Sizes are given in dp and converted to pixels for the current screen density,
                // giving a bar 30dp wide and 3dp high.
                linePagerIndicator.setLineWidth(CommonUtils.dip2px(DuihuanActivity.this, 30));
                linePagerIndicator.setLineHeight(CommonUtils.dip2px(DuihuanActivity.this, 3));
                linePagerIndicator.setColors(DuihuanActivity.this.getResources().getColor(R.color.black_text_404040));
                linePagerIndicator.setRoundRadius(5);
                // MODE_EXACTLY draws the line at the fixed width set above instead of stretching
                // it to the title or tab width.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                return linePagerIndicator;
            }
        };
        commonNavigator.setAdapter(commonNavigatorAdapter);
        mBinding.magicIndicator.setNavigator(commonNavigator);
        // Binding forwards the pager's scroll and selection events to the indicator, so swiping
        // and tapping stay in sync.
        ViewPagerHelper.bind(mBinding.magicIndicator, mBinding.viewPager);
    }
}
