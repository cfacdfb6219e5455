/** Stand-in for Android-PickerView (not served here): up to three linked option wheels in a panel with 取消/确定; the confirm hands the positions to the listener. */
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;

import java.util.List;

/**
 * The second wheel shows options2Items.get(first position), the third
 * options3Items.get(first).get(second); moving a wheel refills the ones after it (keeping their
 * position where it still exists) and tells the change listener.
 */
public class OptionsPickerView<T> extends BasePickerView {

    private final WheelView mWheel1;
    private final WheelView mWheel2;
    private final WheelView mWheel3;
    private List<T> mOptions1Items;
    private List<List<T>> mOptions2Items;
    private List<List<List<T>>> mOptions3Items;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        mWheel1 = new WheelView(context);
        mWheel2 = new WheelView(context);
        mWheel3 = new WheelView(context);
        setContent(buildDefaultPanel(mWheel1, mWheel2, mWheel3));
        styleWheel(mWheel1);
        styleWheel(mWheel2);
        styleWheel(mWheel3);
        mWheel1.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                relink();
            }
        });
        mWheel2.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                relink();
            }
        });
        mWheel3.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                notifyChanged();
            }
        });
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items,
                          List<List<List<T>>> options3Items) {
        mOptions1Items = options1Items;
        mOptions2Items = options2Items;
        mOptions3Items = options3Items;
        mWheel1.setAdapter(new ArrayWheelAdapter<>(options1Items));
        mWheel1.setCurrentItem(0);
        mWheel2.setVisibility(options2Items == null ? View.GONE : View.VISIBLE);
        mWheel3.setVisibility(options3Items == null ? View.GONE : View.VISIBLE);
        relinkWheels();
    }

    @Override
    public void returnData() {
        if (mPickerOptions.optionsSelectListener != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(mWheel1.getCurrentItem(),
                    mWheel2.getCurrentItem(), mWheel3.getCurrentItem(), clickView);
        }
    }

    private void relink() {
        relinkWheels();
        notifyChanged();
    }

    private void relinkWheels() {
        int i1 = mWheel1.getCurrentItem();
        List<T> second = mOptions2Items != null && i1 < mOptions2Items.size() ? mOptions2Items.get(i1) : null;
        int keep2 = mWheel2.getCurrentItem();
        mWheel2.setAdapter(new ArrayWheelAdapter<>(second));
        mWheel2.setCurrentItem(keep2);
        int i2 = mWheel2.getCurrentItem();
        List<T> third = null;
        if (mOptions3Items != null && i1 < mOptions3Items.size()) {
            List<List<T>> ofFirst = mOptions3Items.get(i1);
            third = ofFirst != null && i2 < ofFirst.size() ? ofFirst.get(i2) : null;
        }
        int keep3 = mWheel3.getCurrentItem();
        mWheel3.setAdapter(new ArrayWheelAdapter<>(third));
        mWheel3.setCurrentItem(keep3);
    }

    private void notifyChanged() {
        if (mPickerOptions.optionsSelectChangeListener != null) {
            mPickerOptions.optionsSelectChangeListener.onOptionsSelectChanged(mWheel1.getCurrentItem(),
                    mWheel2.getCurrentItem(), mWheel3.getCurrentItem());
        }
    }
}
