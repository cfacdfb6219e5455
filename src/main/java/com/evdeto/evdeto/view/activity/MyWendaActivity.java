/*
 * Hosts two fragment pages in a ViewPager under a tab strip built with MagicIndicator. initView
 * fills the title list and the fragment list in matching order, so title i labels fragment i, and
 * hands the fragments to RankingListAdapter. initMagicIndicator builds the navigator from the
 * titles and binds it to the pager, so swipes move the indicator and tab taps move the pager.
 * statusChange reacts only to "versions" replies and puts nothing from them on screen.
 */
package com.evdeto.evdeto.view.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.evdeto.evdeto.R;
import com.evdeto.evdeto.base.BaseActivity;
import com.evdeto.evdeto.base.BaseFragment;
import com.evdeto.evdeto.bean.AppVersionBean;
import com.evdeto.evdeto.bean.BaseCallbackData;
import com.evdeto.evdeto.databinding.ActivityMyWendaBinding;
import com.evdeto.evdeto.mvp.IViewCallback;
import com.evdeto.evdeto.mvp.presenter.BasePresentImpl;
import com.evdeto.evdeto.utils.CommonUtils;
import com.evdeto.evdeto.utils.statusbar.QMUIStatusBarHelper;
import com.evdeto.evdeto.view.adapter.RankingListAdapter;
import com.evdeto.evdeto.view.adapter.WendaAdapter;
import com.evdeto.evdeto.view.fragment.WendaFragment1;
import com.evdeto.evdeto.view.fragment.WendaFragment2;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class MyWendaActivity extends BaseActivity<IViewCallback, BasePresentImpl, ActivityMyWendaBinding> implements IViewCallback {

    /**
     * Parallel to fragmentList: getCount reads this list while the pager reads the fragments, so
     * both must keep the same length and order.
     */
    private List<String> mTitleDataList;
    private List<BaseFragment> fragmentList;
    private RankingListAdapter rankingListAdapter;
    private WendaAdapter wendaAdapter;


    @Override
    public ActivityMyWendaBinding initBinding() {
        return ActivityMyWendaBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    protected void initView() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        mBinding.includeAboutTopBar.rlFinish.setOnClickListener(v -> finish());
        mBinding.includeAboutTopBar.tvTitleName.setText("我的问答");

        mTitleDataList = new ArrayList<>();
        fragmentList = new ArrayList<>();
        // Order matters: the first title labels the first fragment added below.
        mTitleDataList.add("我的提问");
        mTitleDataList.add("我的问答");

        fragmentList.add(WendaFragment1.newInstance());
        fragmentList.add(WendaFragment2.newInstance());

        rankingListAdapter = new RankingListAdapter(getSupportFragmentManager(), fragmentList);
        mBinding.viewpager.setAdapter(rankingListAdapter);

        // Runs after the pager adapter is set, so the navigator binds to a pager that already has
        // pages.
        initMagicIndicator();
    }

    @Override
    protected BasePresentImpl setPresenter() {
        return new BasePresentImpl(this);
    }

    @Override
    public void statusChange(int requestFlag, String interfaceName, Object o) {

        // Replies for any other interface name are ignored, and the progress dialog is left
        // untouched for them.
        if (CommonUtils.interfaceNameIsSame("versions", interfaceName)) {
            showCenterProgressDialog(false);
            // Only 2000 counts as success here; any other flag casts o to BaseCallbackData and
            // shows its message.
            if (requestFlag == 2000) {
                AppVersionBean noticeCommunityBean = (AppVersionBean) o;
                if (noticeCommunityBean == null || noticeCommunityBean.getData() == null)
                    return;

            } else {
                BaseCallbackData callbackData = (BaseCallbackData) o;
                showToast(callbackData.getMsg());
            }
        }
    }

    @Override
    public void showNetworkError(String s) {
        showCenterProgressDialog(false);
        if (s.contains("Unable to resolve host")) {
            showToast(getString(R.string.network_error));
        } else {
            showToast(s);
        }
    }

    @Override
    public boolean isActive() {
        return !isFinishing();
    }

    private void initMagicIndicator() {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // Adjust mode spreads the titles across the strip's width instead of letting them scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // A null title list yields zero tabs rather than an exception.
                return mTitleDataList == null ? 0 : mTitleDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                // The unselected color is a raw ARGB int and the selected one a resource color;
                // the view blends between them as the page scrolls.
                colorTransitionPagerTitleView.setNormalColor(-7829368);
                colorTransitionPagerTitleView.setSelectedColor(getResources().getColor(R.color.gray_4dd88));
                colorTransitionPagerTitleView.setText(mTitleDataList.get(index));
                colorTransitionPagerTitleView.setTextSize(14);
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // index is captured per title, so each tap jumps the pager to that title's
                        // page.
                        mBinding.viewpager.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // dip2px turns 30dp and 3dp into pixels for the current screen density.
                indicator.setLineWidth(CommonUtils.dip2px(MyWendaActivity.this, 30));
                indicator.setLineHeight(CommonUtils.dip2px(MyWendaActivity.this, 3));
                indicator.setColors(getResources().getColor(R.color.gray_4dd88));
                indicator.setRoundRadius(5);
                // MODE_EXACTLY keeps the line at the fixed width set above instead of matching the
                // title width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                return indicator;
            }
        });
        mBinding.magicIndicator.setNavigator(commonNavigator);
        // Forwards pager scroll and selection to the indicator; the tap listeners above handle the
        // opposite direction.
        ViewPagerHelper.bind(mBinding.magicIndicator, mBinding.viewpager);
    }

}
