package com.evdeto.evdeto.view.myview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

/**
 * Full-window overlay for the first-use guides: the guide layout covers the screen over a dimmed
 * background and is closed by its own "I see" button.
 */
public class GuideDialog extends Dialog {

    public GuideDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        // The transparent window background means only the guide layout's own background covers
        // the screen.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        // A touch outside does not close the guide; only its own button does.
        setCanceledOnTouchOutside(false);
    }
}
