/** Stand-in for Android-PickerView (not served here): hears every wheel change of the options picker. */
package com.bigkoo.pickerview.listener;

public interface OnOptionsSelectChangeListener {

    void onOptionsSelectChanged(int options1, int options2, int options3);
}
