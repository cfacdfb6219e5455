/*
 * Builds a dialog whose window is centered, spans the screen width less a padding band on each
 * side, wraps its content height and can be cancelled; every constructor runs init after the
 * Dialog super constructor, so each path gets the same window setup.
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

public class CenterDialog extends Dialog {

    public CenterDialog(@NonNull Context context) {
        super(context);
        init(context);
    }

    public CenterDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        init(context);
    }

    protected CenterDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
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
        // Each side gets a seventh of the default display width, e.g. 1080 px gives 154 px per
        // side, leaving about 772 px for content under the MATCH_PARENT width set next.
        decor.setPadding(width / 7, 0, width / 7, 0);
        params.width = ViewGroup.LayoutParams.MATCH_PARENT; //宽高可设置具体大小
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.y = 0; //设置dialog Y轴偏移量
        // Changes to params only reach the window once they are written back here.
        window.setAttributes(params);
        setCancelable(true); //默认可以按返回键取消dialog
    }

    @Override
    public void show() {
        super.show();
    }
}
