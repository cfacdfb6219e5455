/** Stand-in for Android-PickerView (not served here): a date/time picker whose wheels stay in the given range; returnData() hands the chosen time to the listener. */
package com.bigkoo.pickerview.view;

import android.view.LayoutInflater;
import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Six columns (year, month, day, hour, minute, second), hidden per setType. With setLayoutRes
 * the columns are the layout's WheelViews with the ids year, month, day, hour, min and second,
 * and the layout's own buttons call returnData()/dismiss(); otherwise a built-in panel with
 * 取消/确定 is used.
 */
public class TimePickerView extends BasePickerView {

    private static final String[] WHEEL_IDS = {"year", "month", "day", "hour", "min", "second"};

    private final WheelView[] mWheels = new WheelView[6];
    private final int[] mLow = new int[6];
    private final Calendar mStart;
    private final Calendar mEnd;

    public TimePickerView(PickerOptions options) {
        super(options);
        mStart = options.startDate != null ? (Calendar) options.startDate.clone() : calendar(1900, 0, 1);
        mEnd = options.endDate != null ? (Calendar) options.endDate.clone() : calendar(2100, 11, 31);
        if (options.layoutRes != 0) {
            View view = LayoutInflater.from(context).inflate(options.layoutRes, null);
            for (int i = 0; i < 6; i++) {
                int id = context.getResources().getIdentifier(WHEEL_IDS[i], "id", context.getPackageName());
                View wheel = id == 0 ? null : view.findViewById(id);
                mWheels[i] = wheel instanceof WheelView ? (WheelView) wheel : new WheelView(context);
            }
            setContent(view);
            if (options.customListener != null) {
                options.customListener.customLayout(view);
            }
        } else {
            for (int i = 0; i < 6; i++) {
                mWheels[i] = new WheelView(context);
            }
            setContent(buildDefaultPanel(mWheels));
        }
        for (int i = 0; i < 6; i++) {
            styleWheel(mWheels[i]);
            mWheels[i].setLabel(options.labels != null && i < options.labels.length ? options.labels[i] : null);
            boolean shown = options.type == null || (i < options.type.length && options.type[i]);
            mWheels[i].setVisibility(shown ? View.VISIBLE : View.GONE);
        }
        OnItemSelectedListener relink = new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                fill(readValues());
            }
        };
        mWheels[0].setOnItemSelectedListener(relink);
        mWheels[1].setOnItemSelectedListener(relink);
        setDate(options.date != null ? options.date : Calendar.getInstance());
    }

    /** Moves the wheels to the date (kept inside the range). */
    private void setDate(Calendar date) {
        Calendar c = (Calendar) date.clone();
        if (c.before(mStart)) {
            c = (Calendar) mStart.clone();
        } else if (c.after(mEnd)) {
            c = (Calendar) mEnd.clone();
        }
        fill(new int[]{c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH),
                c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), c.get(Calendar.SECOND)});
    }

    @Override
    public void returnData() {
        if (mPickerOptions.timeSelectListener == null) {
            return;
        }
        int[] v = readValues();
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(v[0], v[1] - 1, v[2], v[3], v[4], v[5]);
        mPickerOptions.timeSelectListener.onTimeSelect(c.getTime(), clickView);
    }

    private int[] readValues() {
        int[] v = new int[6];
        for (int i = 0; i < 6; i++) {
            v[i] = mLow[i] + mWheels[i].getCurrentItem();
        }
        return v;
    }

    /** Fills every column for the values, narrowing months and days at the range's ends. */
    private void fill(int[] v) {
        int startY = mStart.get(Calendar.YEAR);
        int startM = mStart.get(Calendar.MONTH) + 1;
        int startD = mStart.get(Calendar.DAY_OF_MONTH);
        int endY = mEnd.get(Calendar.YEAR);
        int endM = mEnd.get(Calendar.MONTH) + 1;
        int endD = mEnd.get(Calendar.DAY_OF_MONTH);

        v[0] = setColumn(0, startY, endY, v[0]);
        int monthLow = v[0] == startY ? startM : 1;
        int monthHigh = v[0] == endY ? endM : 12;
        v[1] = setColumn(1, monthLow, monthHigh, v[1]);
        Calendar month = calendar(v[0], v[1] - 1, 1);
        int maxDay = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        int dayLow = v[0] == startY && v[1] == startM ? startD : 1;
        int dayHigh = v[0] == endY && v[1] == endM ? Math.min(endD, maxDay) : maxDay;
        v[2] = setColumn(2, dayLow, dayHigh, v[2]);
        setColumn(3, 0, 23, v[3]);
        setColumn(4, 0, 59, v[4]);
        setColumn(5, 0, 59, v[5]);
    }

    private int setColumn(int column, int low, int high, int value) {
        if (high < low) {
            high = low;
        }
        List<Integer> items = new ArrayList<>();
        for (int i = low; i <= high; i++) {
            items.add(i);
        }
        int clamped = Math.max(low, Math.min(high, value));
        mLow[column] = low;
        mWheels[column].setAdapter(new ArrayWheelAdapter<>(items));
        mWheels[column].setCurrentItem(clamped - low);
        return clamped;
    }

    private static Calendar calendar(int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month, day);
        return c;
    }
}
