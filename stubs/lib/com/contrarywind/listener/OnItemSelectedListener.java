/** Stand-in for Android-PickerView's wheel (not served here): called when the wheel settles on an item. */
package com.contrarywind.listener;

public interface OnItemSelectedListener {

    void onItemSelected(int index);
}
