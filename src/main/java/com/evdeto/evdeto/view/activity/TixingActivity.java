/*
 * Keeps the reminder switch and time in preferences and mirrors them on screen. initView reads
 * both, the switch row flips and saves the flag, and the time dialog saves a new value. Each
 * change ends in setAlarm, which rebuilds or cancels the one repeating alarm from the switch
 * view's selected state and the saved time. getSavedTime is the only reader of the time key, so
 * the label, the wheels and the alarm all fall back to 08:00 together when the stored value is
 * missing or malformed.
 */
package com.evdeto.evdeto.view.activity;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.view.LayoutInflater;

import com.evdeto.evdeto.R;
import com.evdeto.evdeto.base.BaseActivity;
import com.evdeto.evdeto.databinding.ActivityTixingBinding;
import com.evdeto.evdeto.databinding.DialogTixingSelectTimeBinding;
import com.evdeto.evdeto.mvp.IViewCallback;
import com.evdeto.evdeto.mvp.presenter.BasePresentImpl;
import com.evdeto.evdeto.utils.SharedPreferencesUtil;
import com.evdeto.evdeto.utils.TixingReceiver;
import com.evdeto.evdeto.utils.statusbar.QMUIStatusBarHelper;
import com.evdeto.evdeto.view.dialog.CenterDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 提醒设置: the daily reminder switch and its time, kept in the preferences "tixing_switch"
 * (1 = on) and "tixing_time" ("HH:mm"). The time is picked on two wheels, hours and minutes.
 * While the switch is on, a daily alarm at that time has TixingReceiver remind.
 */
public class TixingActivity extends BaseActivity<IViewCallback, BasePresentImpl, ActivityTixingBinding>
        implements IViewCallback {

    private static final String KEY_SWITCH = "tixing_switch";
    private static final String KEY_TIME = "tixing_time";
    /**
     * Used whenever the stored time is absent or is not two digits, a colon and two digits.
     */
    private static final String DEFAULT_TIME = "08:00";

    /**
     * Kept in a field only so onDestroy can dismiss it if it is still showing; each opening
     * replaces it with a new dialog.
     */
    private CenterDialog selectTimeDialog;

    @Override
    public ActivityTixingBinding initBinding() {
        return ActivityTixingBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    protected BasePresentImpl setPresenter() {
        return new BasePresentImpl(this);
    }

    @Override
    protected void initView() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        mBinding.includeAboutTopBar.ivBackBtn.setOnClickListener(v -> finish());
        mBinding.includeAboutTopBar.actvTitleContent.setText("提醒设置");

        // Opening the screen only shows the saved state; the alarm is changed only when the user
        // uses one of the two rows below.
        mBinding.ivSelect.setSelected(SharedPreferencesUtil.getInt(this, KEY_SWITCH) == 1);
        mBinding.tvTime.setText(getSavedTime());

        mBinding.llKaiguan.setOnClickListener(v -> {
            // The flag is flipped on the view first because setAlarm decides from ivSelect, not
            // from the preference.
            boolean on = !mBinding.ivSelect.isSelected();
            mBinding.ivSelect.setSelected(on);
            SharedPreferencesUtil.putInt(this, KEY_SWITCH, on ? 1 : 0);
            showToast(on ? "已开启提醒" : "已关闭提醒");
            setAlarm();
        });
        mBinding.llSelectTime.setOnClickListener(v -> showSelectTimeDialog());
    }

    private String getSavedTime() {
        String time = SharedPreferencesUtil.getString(this, KEY_TIME);
        // Only the shape is checked: null or "8:00" gives "08:00", while "21:30" is returned as
        // stored.
        return time == null || !time.matches("\\d{2}:\\d{2}") ? DEFAULT_TIME : time;
    }

    /** While the switch is on, an inexact daily alarm from the next saved time; off, none. */
    private void setAlarm() {
        AlarmManager alarms = (AlarmManager) getSystemService(ALARM_SERVICE);
        // The same request code 0 and the same Intent give an equal PendingIntent on every call,
        // so cancel and setInexactRepeating both act on the single reminder alarm.
        PendingIntent remind = PendingIntent.getBroadcast(this, 0, new Intent(this, TixingReceiver.class),
                PendingIntent.FLAG_UPDATE_CURRENT);
        if (!mBinding.ivSelect.isSelected()) {
            alarms.cancel(remind);
            return;
        }
        // getSavedTime guarantees the "HH:mm" shape, so split yields exactly two numeric parts.
        String[] time = getSavedTime().split(":");
        Calendar next = Calendar.getInstance();
        next.set(Calendar.HOUR_OF_DAY, Integer.parseInt(time[0]));
        next.set(Calendar.MINUTE, Integer.parseInt(time[1]));
        next.set(Calendar.SECOND, 0);
        next.set(Calendar.MILLISECOND, 0);
        // A time at or before now moves to tomorrow: at 09:30 a saved 08:00 first fires at 08:00
        // the next day, while a saved 10:00 fires today.
        if (!next.after(Calendar.getInstance())) {
            next.add(Calendar.DAY_OF_MONTH, 1);
        }
        // RTC_WAKEUP counts in wall-clock time and wakes the device; inexact repeating lets the
        // system shift each daily trigger.
        alarms.setInexactRepeating(AlarmManager.RTC_WAKEUP, next.getTimeInMillis(), AlarmManager.INTERVAL_DAY, remind);
    }

    /** Wheel 2 = hours, wheel 3 = the ":" between, wheel 4 = minutes; they open on the saved time. */
    private void showSelectTimeDialog() {
        DialogTixingSelectTimeBinding dialogBinding = DialogTixingSelectTimeBinding.inflate(LayoutInflater.from(this));
        String[] saved = getSavedTime().split(":");
        List<String> hours = new ArrayList<>();
        // Zero-padded items keep the index equal to the number, "08" at index 8, so the parsed
        // saved hour works directly as the starting index.
        for (int i = 0; i < 24; i++) {
            hours.add(String.format("%02d", i));
        }
        List<String> minutes = new ArrayList<>();
        for (int i = 0; i < 60; i++) {
            minutes.add(String.format("%02d", i));
        }
        // The middle wheel holds only the colon, a fixed separator that is never read back.
        List<String> colon = new ArrayList<>();
        colon.add(":");
        dialogBinding.tvTitleName.setText("选择提醒时间");
        dialogBinding.wvWheelview2.setItems(hours, Integer.parseInt(saved[0]));
        dialogBinding.wvWheelview3.setItems(colon, 0);
        dialogBinding.wvWheelview4.setItems(minutes, Integer.parseInt(saved[1]));

        selectTimeDialog = new CenterDialog(this, R.style.ActionSheetDialogStyle);
        selectTimeDialog.setContentView(dialogBinding.getRoot());
        selectTimeDialog.show();
        dialogBinding.rlConfirm.setOnClickListener(v -> {
            String time = dialogBinding.wvWheelview2.getSelectedItem() + ":" + dialogBinding.wvWheelview4.getSelectedItem();
            // Saved before setAlarm, which reads the time back through getSavedTime rather than
            // from the wheels.
            SharedPreferencesUtil.putString(this, KEY_TIME, time);
            mBinding.tvTime.setText(time);
            setAlarm();
            selectTimeDialog.dismiss();
        });
    }

    @Override
    public void statusChange(int code, String interfaceName, Object object) {
    }

    @Override
    public void showNetworkError(String errorMsg) {
    }

    @Override
    public boolean isActive() {
        return !isFinishing();
    }

    @Override
    protected void onDestroy() {
        // Dismissing a dialog that is still showing keeps its window from outliving the activity.
        if (selectTimeDialog != null && selectTimeDialog.isShowing()) {
            selectTimeDialog.dismiss();
        }
        super.onDestroy();
    }
}
