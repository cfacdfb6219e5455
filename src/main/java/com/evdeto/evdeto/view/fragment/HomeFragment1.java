/*
 * Drives a calendar home screen that shows records for a selected day. When the calendar's
 * selected date changes, the listener builds a month key and a day string, shows or hides the
 * back-fill entry, and, if logged in, asks the presenter for the month summary ("index") and the
 * day's list ("day"). Both replies come back through statusChange: "index" seeds the
 * elapsed-seconds counter mss, starts the one-second CountTimer and marks days on the calendar
 * painter, while "day" refills the list that the adapter shares. EventBus messages either re-run
 * both requests or clear everything shown. initView must run first, because the listener and the
 * timer use the formatters and lists it creates.
 */
package com.evdeto.evdeto.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.evdeto.evdeto.R;
import com.evdeto.evdeto.base.BaseFragment;
import com.evdeto.evdeto.bean.BaseCallbackData;
import com.evdeto.evdeto.bean.Day_bean;
import com.evdeto.evdeto.bean.Index_bean;
import com.evdeto.evdeto.databinding.FragmentMainHomeBinding;
import com.evdeto.evdeto.mvp.IViewCallback;
import com.evdeto.evdeto.mvp.presenter.BasePresentImpl;
import com.evdeto.evdeto.utils.CommonUtils;
import com.evdeto.evdeto.utils.LogUtil;
import com.evdeto.evdeto.utils.MyLogUtils;
import com.evdeto.evdeto.utils.eventbus.EventMessage;
import com.evdeto.evdeto.view.activity.AddtypeActivity;
import com.evdeto.evdeto.view.activity.AddtypeResultActivity;
import com.evdeto.evdeto.view.activity.WxLoginActivity;
import com.evdeto.evdeto.view.adapter.Home1Adapter;
import com.evdeto.evdeto.view.dialog.CenterDialog;
import com.evdeto.evdeto.view.wheelview.CountTimer;
import com.evdeto.evdeto.view.wheelview.WheelView;
import com.necer.calendar.BaseCalendar;
import com.necer.enumeration.DateChangeBehavior;
import com.necer.listener.OnCalendarChangedListener;
import com.necer.painter.InnerPainter;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.joda.time.LocalDate;

public class HomeFragment1 extends BaseFragment<IViewCallback, BasePresentImpl, FragmentMainHomeBinding> implements IViewCallback, View.OnClickListener {

    /**
     * Pattern "yyyy-MM-dd". It is used to compare the selected day with today and to format the
     * calendar's upper bound. It is created in initView before initListener needs it.
     */
    private SimpleDateFormat sdf;
    /**
     * The "#" pattern makes formatDateDays print each unit with no decimals.
     */
    private DecimalFormat df;
    /**
     * This is the same list object that is handed to Home1Adapter. It is only cleared and refilled
     * in place, followed by notifyDataSetChanged, so replacing the reference would cut the adapter
     * off from updates.
     */
    private List<Day_bean.DataBean> homeList;
    private Home1Adapter hotItemAdapter;
    /**
     * Month key such as "2021-03", built on each calendar change and sent with the "index"
     * request.
     */
    private String mDate;
    /**
     * Data for the four dialog wheels: years 2000 to 2099, months 1 to 12, and one-entry lists
     * holding the "年" and "月" labels.
     */
    private List<String> yearList, yeartvList, monthList, monthtvList;
    /**
     * Selected day as LocalDate.toString(), "yyyy-MM-dd". It is sent with the "day" request and
     * passed to AddtypeActivity.
     */
    private String mlocalDate;
    InnerPainter innerPainter;
    private CenterDialog selectTimeDialog;
    /**
     * Day of month of the current selection. The year/month dialog keeps this day when it jumps to
     * another month.
     */
    public int mday;
    /**
     * Seconds since the last record. The "index" reply overwrites it, and each timer tick adds
     * one.
     */
    private int mss;
    private CountTimer countTimer;
    /**
     * Days from the latest "index" reply, which the calendar painter marks.
     */
    private List<String> pointList;

    public static HomeFragment1 newInstance() {
        HomeFragment1 fragment = new HomeFragment1();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public BasePresentImpl setPresenter() {
        return new BasePresentImpl(this);
    }

    @Override
    protected FragmentMainHomeBinding initBinding(ViewGroup container) {
        return FragmentMainHomeBinding.inflate(LayoutInflater.from(getContext()), container, false);
    }

    @Override
    public void initView(View rootView) {
        // Leaving early without an activity also skips initTimer, so countTimer can stay null;
        // onDestroyView checks for that.
        LogUtil.i("initView()");
        if (getActivity() == null) {
            return;
        }
        // The progress dialog is shown only when a login token exists, because only then will the
        // calendar listener send requests whose replies hide it again.
        if (!TextUtils.isEmpty(CommonUtils.getLoginToken(getContext()))) {
            showCenterProgressDialog(true);
        }
        sdf = new SimpleDateFormat("yyyy-MM-dd");
        df = new DecimalFormat("#");
        homeList = new ArrayList<>();
        yearList = new ArrayList<>();
        yeartvList = new ArrayList<>();
        monthList = new ArrayList<>();
        monthtvList = new ArrayList<>();
        pointList = new ArrayList<>();
        innerPainter = (InnerPainter) mBinding.emuiCalendar.getCalendarPainter();
        yeartvList.add("年");
        monthtvList.add("月");
        // Index 20 of this list is "2020", which the dialog wheel selects by default.
        for (int i = 2000; i < 2100; i++) {
            yearList.add(String.valueOf(i));
        }
        for (int i = 1; i < 13; i++) {
            monthList.add(String.valueOf(i));
        }

        hotItemAdapter = new Home1Adapter(homeList);
        mBinding.recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.recyclerview.setAdapter(hotItemAdapter);
        hotItemAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Opens the result screen for the tapped record by its id, with flg 0.
                Day_bean.DataBean dataBean = (Day_bean.DataBean) adapter.getItem(position);
                Intent mIntent = new Intent(getContext(), AddtypeResultActivity.class);
                mIntent.putExtra("result_id", dataBean.getId());
                mIntent.putExtra("flg", 0);
                startActivity(mIntent);
            }
        });
        // Listeners are registered before the timer exists. This is safe because the timer is
        // first used only when an "index" reply arrives.
        initListener();
        initTimer();

    }

    /**
     * 收到其他地方传来的消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMessageHandler(EventMessage msg) {
        // Types 115, 112 and 117 re-request both the month summary and the day list, using the
        // last selected mDate and mlocalDate.
        if (msg.getMsgType() == 115 || msg.getMsgType() == 112 || msg.getMsgType() == 117) {
            update();
        } else if (msg.getMsgType() == 106) {
            //清除首页记录的日期显示
            pointList.clear();
            innerPainter.setPointList(pointList);
            // The timer is cancelled rather than paused here. The list, count and last-time text
            // are reset to zero values at the same time.
            countTimer.cancel();
            homeList.clear();
            mBinding.tvCount.setText(homeList.size() + "次");
            mBinding.tvLastTime.setText("距上次记录：0天0小时0分");
            hotItemAdapter.notifyDataSetChanged();
        }
    }

    private void update() {
        // The two replies are told apart by path in statusChange, so they may arrive in either
        // order.
        mPresenter.index(mDate);
        mPresenter.day(mlocalDate);
    }

    @Override
    public void statusChange(int interfaceId, String path, Object data) {
        // Any reply hides the progress dialog, whatever its path or status.
        showCenterProgressDialog(false);
        MyLogUtils.e("ggg", "首页" + "====" + path);
        if (CommonUtils.interfaceNameIsSame("index", path)) {
            MyLogUtils.e("ggg", "statusChange  index");
            //请求首页统计接口  走此方法
            if (interfaceId == 200) {
                Index_bean bean = (Index_bean) data;
                // A null payload returns early and leaves the previous calendar marks and counter
                // unchanged.
                if (bean.getData() == null) {
                    return;
                }
                mss = bean.getData().getTime();
                // The timer is started only while it is idle, so repeated index responses
                // reuse the one running timer and do not add a second tick source.
                if (countTimer.getState() == CountTimer.STATE_IDLE) {
                    MyLogUtils.e("ggg", "mss===进来一次");
                    countTimer.start();
                }
                // The list is cleared first so the marks reflect only the latest month, not a mix
                // of months.
                pointList.clear();
                for (int i = 0; i < bean.getData().getList().size(); i++) {
                    pointList.add(bean.getData().getList().get(i).getDay());
                }
                innerPainter.setPointList(pointList);
            } else {
                // For any interfaceId other than 200 on "index", data is cast to BaseCallbackData
                // and its message is shown.
                showToast(((BaseCallbackData) data).getMsg());
            }
        } else if (CommonUtils.interfaceNameIsSame("day", path)) {
            //请求某天的数据  走此方法
            if (interfaceId == 200) {
                // Replies to "day" with an interfaceId other than 200 are not shown to the user.
                Day_bean bean = (Day_bean) data;
                if (bean.getData() == null) {
                    return;
                }
                homeList.clear();
                homeList.addAll(bean.getData());
                mBinding.tvCount.setText(homeList.size() + "次");
                // Switches between the empty placeholder and the list; with zero records the count
                // reads "0次".
                if (homeList.size() > 0) {
                    mBinding.llEmpty.setVisibility(View.GONE);
                    mBinding.recyclerview.setVisibility(View.VISIBLE);
                } else {
                    mBinding.llEmpty.setVisibility(View.VISIBLE);//recyclerview空页面
                    mBinding.recyclerview.setVisibility(View.GONE);
                }
                hotItemAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void showNetworkError(String errorMsg) {
        showCenterProgressDialog(false);
        // A failed host lookup is shown as the localized network error; any other message is shown
        // as it is.
        if (errorMsg.contains("Unable to resolve host")) {
            showToast(getString(R.string.network_error));
        } else {
            showToast(errorMsg);
        }

    }

    @Override
    public boolean isActive() {
        // Both conditions must hold, so a fragment that is added but paused counts as inactive.
        return isAdded() && isResumed();
    }

    @Override
    public void initListener() {
        mBinding.llSelectTime.setOnClickListener(this);
        mBinding.ivAdd.setOnClickListener(this);
        mBinding.llLastTime.setOnClickListener(this);
        mBinding.tvToday.setOnClickListener(this);
        mBinding.emuiCalendar.setOnCalendarChangedListener(new OnCalendarChangedListener() {
            @Override
            public void onCalendarChange(BaseCalendar baseCalendar, int year, int month, LocalDate localDate, DateChangeBehavior dateChangeBehavior) {
                // Months below 10 get a leading zero. For example, 2021 and 3 give the title
                // "2021年03月" and mDate "2021-03".
                if (month < 10) {
                    mBinding.tvTitleTime.setText(year + "年0" + month + "月");
                    mDate = year + "-0" + month;
                } else {
                    mBinding.tvTitleTime.setText(year + "年" + month + "月");
                    mDate = year + "-" + month;
                }
                MyLogUtils.e("ggg", "====" + year + "" + "年" + month + "" + "月" +
                        "   " + "当前页面选中 " + localDate
                        + "===" + localDate.getDayOfMonth());

                mlocalDate = localDate.toString();
                mday = localDate.getDayOfMonth();
                try {
                    // The parsed date is midnight of the selected day, so after(now) is true only
                    // for future days. The string comparison covers today. Earlier days make the
                    // back-fill entry visible.
                    Date currentData = sdf.parse(localDate.toString());
                    Date now = new Date();
                    if (currentData.after(now) || localDate.toString().equals(sdf.format(now))) {
                        //只有选中日期在今天之前时才显示补充入口
                        mBinding.llBuchon.setVisibility(View.GONE);
                    } else {
                        mBinding.llBuchon.setVisibility(View.VISIBLE);
                    }

                } catch (Exception e) {
                    // A parse failure leaves the back-fill entry's visibility as it was, and the
                    // requests below still run.
                    e.printStackTrace();
                }
                // Logged-out users see the calendar change but no data is requested.
                if (CommonUtils.isHaveLogin(getContext())) {
                    showCenterProgressDialog(true);
                    mPresenter.index(mDate);
                    mPresenter.day(mlocalDate);
                }

            }
        });
        // Selection is limited to the range from 2019-01-01 to today, as formatted by sdf.
        mBinding.emuiCalendar.setDateInterval("2019-01-01", sdf.format(new Date()));
        mBinding.llBuchon.setOnClickListener(v -> {
            startAddtypeActivity();
        });

    }

    private void startAddtypeActivity() {
        // Logged-out users are sent to the login screen instead. Logged-in users get the selected
        // day passed along.
        if (CommonUtils.isHaveLogin(getContext())) {
            Intent intent = new Intent(getContext(), AddtypeActivity.class);
            intent.putExtra("mlocalDate", mlocalDate);
            startActivity(intent);
        } else {
            openActivity(WxLoginActivity.class);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_selectTime:
                showSelectTimeDialog();
                break;
            case R.id.iv_add:
            // The add button and the last-time row open the same add screen for the selected day.
            case R.id.ll_last_time:
                startAddtypeActivity();
                break;
            case R.id.tv_today:
                mBinding.emuiCalendar.toToday();
                break;
        }
    }

    /**
     * Input is in seconds. For example, 90061 gives 1.04 days, 3661 % 86400 / 3600 gives 1.02
     * hours and 61 / 60 gives 1.02 minutes, which print as "1天1小时1分".
     */
    public String formatDateDays(double ss) {//s的单位是秒
        return df.format(ss / 86400.0) + "天" + df.format(ss % 86400.0 / 3600.0) + "小时" + df.format(ss % 3600.0 / 60.0) + "分";
    }

    private void showSelectTimeDialog() {
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_select_time, null);
        // A new dialog and view are inflated on every call, and the confirm listener captures
        // these wheels.
        selectTimeDialog = new CenterDialog(getContext(), R.style.ActionSheetDialogStyle);
        WheelView wv_wheelview1 = rootView.findViewById(R.id.wv_wheelview1);
        WheelView wv_wheelview2 = rootView.findViewById(R.id.wv_wheelview2);
        WheelView wv_wheelview3 = rootView.findViewById(R.id.wv_wheelview3);
        WheelView wv_wheelview4 = rootView.findViewById(R.id.wv_wheelview4);
        // Calendar.MONTH is zero-based while monthList starts at "1", so using it as an index
        // selects the current month. In March, MONTH is 2, index 2 holds "3".
        int month = Calendar.getInstance().get(Calendar.MONTH);
        RelativeLayout rl_confirm = rootView.findViewById(R.id.rl_confirm);
        TextView tv_title_name = rootView.findViewById(R.id.tv_title_name);
        wv_wheelview1.setItems(yearList, 20);
        wv_wheelview2.setItems(yeartvList, 1);
        wv_wheelview3.setItems(monthList, month);
        wv_wheelview4.setItems(monthtvList, 1);
        selectTimeDialog.setContentView(rootView);
        selectTimeDialog.show();
        rl_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBinding.tvTitleTime.setText(wv_wheelview1.getSelectedItem() + "年" + wv_wheelview3.getSelectedItem() + "月");
                String day;
                // Joda gives the length of the chosen month. For example, with mday 31 and 2021/2
                // chosen, maxDay is 28, so the day becomes "28".
                int maxDay = new LocalDate(Integer.parseInt(wv_wheelview1.getSelectedItem()),
                        Integer.parseInt(wv_wheelview3.getSelectedItem()), 1).dayOfMonth().getMaximumValue();
                int selDay = Math.min(mday, maxDay);
                if (selDay < 10) {
                    day = "0" + selDay;
                } else {
                    day = String.valueOf(selDay);
                }
                // The day of the currently selected calendar date is kept, limited to the length of
                // the chosen month, while year and month come from the wheels. The month goes in
                // exactly as the wheel shows it, without padding, e.g. "2020-3-05".
                mBinding.emuiCalendar.jumpDate(wv_wheelview1.getSelectedItem() + "-" + wv_wheelview3.getSelectedItem() + "-" + day);
                selectTimeDialog.dismiss();
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Pausing stops ticks from writing to the binding after the view is gone. The null check
        // covers an initView that returned before initTimer.
        if (countTimer != null) {
            countTimer.pause();
        }
        super.onDestroyView();
    }

    private void initTimer() {
        // Fires onTick every 1000 ms, and each tick advances mss by one second.
        countTimer = new CountTimer(1000) {
            @Override
            public void onStart(long startTime) {
            }

            @Override
            public void onTick(long time) {
                // For example, mss going from 90060 to 90061 gives 1 day, 3661 / 3600 = 1 hour, 61
                // / 60 = 1 minute and 1 second, shown as "1天1小时1分1秒".
                mss++;
                long day = mss / (60 * 60 * 24);
                long hour = mss % (60 * 60 * 24) / (60 * 60);
                long min = mss % (60 * 60) / 60;
                long ss = mss % 60;
                try {
                    mBinding.tvLastTime.setText("距上次记录：" + day + "天" + hour + "小时" + min + "分" + ss + "秒");
                } catch (Exception e) {
                    // If setting the text throws, the timer pauses instead of failing again on
                    // every tick.
                    if (countTimer != null) {
                        countTimer.pause();
                    }
                    e.printStackTrace();
                }
            }

            @Override
            public void onPause(long time) {
            }

            @Override
            public void onResume(long time) {
            }

            @Override
            public void onCancel(long time) {
            }
        };
    }

    /**
     * Input is in milliseconds and the whole days are dropped from the output. For example,
     * 3723000 gives hour 1, min 2 and ss 3, which returns "01:02:03." with a trailing dot.
     */
    private String get_date(long time) {
        long day = time / (60 * 60 * 24 * 1000);
        long hour = (time) % (60 * 60 * 24 * 1000) / (60 * 60 * 1000);
        long min = (time) % (60 * 60 * 1000) / (60 * 1000);
        long ss = (time) % (60 * 1000) / 1000;
        String h, m, s;
        if (hour < 10) {
            h = "0" + hour + ":";
        } else {
            h = hour + ":";
        }
        if (min < 10) {
            m = "0" + min + ":";
        } else {
            m = min + ":";
        }
        if (ss < 10) {
            s = "0" + ss + ".";
        } else {
            s = ss + ".";
        }
        String str = h + m + s;
        return str;
    }
}
