package com.evdeto.evdeto.view.myview;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

/**
 * Dialog centred in the window, a seventh of the screen width kept free on each side; the back
 * key dismisses it.
 */
public class CentreDialog extends Dialog {

    public CentreDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        int width = context.getResources().getDisplayMetrics().widthPixels;
        // A seventh of the screen width as padding on each side leaves five sevenths for the
        // content. For example, a 1080 px screen gives 154 px margins and 772 px of content.
        window.getDecorView().setPadding(width / 7, 0, width / 7, 0);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        setCancelable(true);
    }
}
