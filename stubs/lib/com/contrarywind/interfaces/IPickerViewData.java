/** Stand-in for Android-PickerView's wheel (not served here): an item that gives its own display text. */
package com.contrarywind.interfaces;

public interface IPickerViewData {

    String getPickerViewText();
}
