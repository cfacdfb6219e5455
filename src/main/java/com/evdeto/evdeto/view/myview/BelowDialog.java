package com.evdeto.evdeto.view.myview;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

/**
 * Dialog that sits at the bottom of the window across the full width (share sheet, map choice).
 */
public class BelowDialog extends Dialog {

    public BelowDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        // The decor view's default padding is cleared so the content reaches both side edges and
        // the bottom.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        // A touch outside the dialog dismisses it.
        setCanceledOnTouchOutside(true);
    }
}
