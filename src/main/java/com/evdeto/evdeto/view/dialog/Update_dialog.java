/*
 * Shows an update dialog that cannot be dismissed, built from the popuwindow_update layout, with a
 * title, header, button, progress bar and a wangzhi text line that callers fill through setters.
 * Views are looked up in onCreate, which Dialog runs on the first show, so the setters need show()
 * to have run first. show then sizes the window to 80% of the value WHManager.getWindowWH gives at
 * index 0.
 */
package com.evdeto.evdeto.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.evdeto.evdeto.R;

public class Update_dialog extends Dialog {
    private Button btn_left;
    private TextView tv_header;
    private TextView tv_title;
    private Context context;
    private TextView wangzhi;
    private ProgressBar mProgress;

    public Update_dialog(Context context) {
        super(context, R.style.dialog);
        // Kept for show, which casts it to Activity, so the dialog must be built with an Activity
        // context.
        this.context=context;
    }


    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.popuwindow_update);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        // An empty BitmapDrawable replaces the theme's window background, so only the layout's own
        // background is drawn.
        getWindow().setBackgroundDrawable(new BitmapDrawable());
        btn_left=findViewById(R.id.btn_left);
        tv_title=findViewById(R.id.title);
        tv_header=findViewById(R.id.tv_header);
        wangzhi=findViewById(R.id.wangzhi);
        mProgress=findViewById(R.id.update_progress);
    }

    public void show() {
        super.show();
        Window window=getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Runs after super.show, so the window already exists with its content set; e.g. a value
        // of 1000 at index 0 gives a width of 800.
        params.width=(int) (WHManager.getWindowWH((Activity) context)[0] *0.8);
        params.height=ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
    }

    public void setVisibilitywangzhi(int v){
        wangzhi.setVisibility(v);
    }

    public void setLeftVisibil(int v){
        btn_left.setVisibility(v);
    }

    public void setmProgressText(int len){
        mProgress.setProgress(len);
    }

    public void setwangzhiText(String text){
        wangzhi.setText(text);
    }

    public void setTitleText(String text){
        tv_title.setText(text);
    }

    public void setTitle(String text) {
        tv_title.setText(text);
    }

    public void setbtn_leftText(String left) {
        btn_left.setText(left);
    }

    public void setTitleVisiable(int b) {
        tv_title.setVisibility(b);
    }

    public void setHeaderText(String text) {
        tv_header.setText(text);
    }

    public void setOnLeftBtnClickListener(View.OnClickListener listener) {
        // Before the first show btn_left is still null, and the listener is dropped.
        if (btn_left != null) {
            btn_left.setOnClickListener(listener);
        }
    }

}
