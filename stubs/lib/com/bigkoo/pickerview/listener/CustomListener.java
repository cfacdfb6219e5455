/** Stand-in for Android-PickerView (not served here): builds the app's own picker layout (setLayoutRes). */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {

    void customLayout(View v);
}
