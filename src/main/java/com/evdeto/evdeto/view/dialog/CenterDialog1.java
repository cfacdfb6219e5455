/*
 * Sets up a centered dialog with the same window geometry as CenterDialog, but one that the back
 * key cannot dismiss; each constructor runs init right after the Dialog super constructor, once
 * getWindow is available.
 */
package com.evdeto.evdeto.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CenterDialog1 extends Dialog {

    public CenterDialog1(@NonNull Context context) {
        super(context);
        init(context);
    }

    public CenterDialog1(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        init(context);
    }

    protected CenterDialog1(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        init(context);
    }

    private void init(Context context) {
        Window window = getWindow();
        window.setGravity(Gravity.CENTER); // 此处可以设置dialog显示的位置
        WindowManager.LayoutParams params = window.getAttributes();
        //获取device的宽度
        int width = ((WindowManager) (context.getSystemService(Context.WINDOW_SERVICE))).
                getDefaultDisplay().getWidth();
        //设置宽度
        View decor = window.getDecorView();
        // Padding is a seventh of the display width per side, so a 720 px screen leaves 720 - 2 ×
        // 102 = 516 px for content.
        decor.setPadding(width / 7, 0, width / 7, 0);
        params.width = ViewGroup.LayoutParams.MATCH_PARENT; //宽高可设置具体大小
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.y = 0; //设置dialog Y轴偏移量
        // The edited attributes only reach the window once they are passed back here.
        window.setAttributes(params);
        setCancelable(false); //不可按返回键取消dialog
    }

    @Override
    public void show() {
        super.show();
    }
}
