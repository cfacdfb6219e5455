/*
 * Offers an app update described by intent extras (down_url, is_pudate, content, version) in a
 * centred dialog-style window, downloads the APK from down_url to download/evdeto.apk on external
 * storage, and hands it to the system installer. Tapping the right button runs getPermission,
 * which leads to showputong_DownloadDialog; that opens a progress dialog and starts
 * downloadApkThread. The thread writes the file and posts DOWNLOAD and DOWNLOAD_FINISH messages to
 * a Handler that updates the dialog or calls installApk. The fields cancelUpdate, progress and
 * mSavePath are shared between the UI thread and the download thread. When is_pudate is "1", every
 * cancel button is hidden.
 */
package com.evdeto.evdeto.view.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.evdeto.evdeto.R;
import com.evdeto.evdeto.base.BaseActivity;
import com.evdeto.evdeto.databinding.ActivityUpdateBinding;
import com.evdeto.evdeto.mvp.IViewCallback;
import com.evdeto.evdeto.mvp.presenter.BasePresentImpl;
import com.evdeto.evdeto.utils.CommonUtils;
import com.evdeto.evdeto.utils.MyLogUtils;
import com.evdeto.evdeto.view.dialog.Update_dialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class UpdateActivity extends BaseActivity<IViewCallback, BasePresentImpl, ActivityUpdateBinding> implements IViewCallback {

    /**
     * Set to true by the download dialog's left button; the download loop checks it after writing
     * each chunk and stops.
     */
    private boolean cancelUpdate = false;
    private ProgressBar mProgress;
    private static final int DOWNLOAD = 1;
    private static final int DOWNLOAD_FINISH = 2;
    private String mSavePath;
    /**
     * Highest percentage reported so far; a DOWNLOAD message is posted only when a new value
     * exceeds it, so the dialog is updated at most once per percent.
     */
    private int progress;
    private String down_url;
    /**
     * The default "1" is overwritten in initView by the intent extra, which may be null.
     */
    private String is_pudate = "1";
    private String content;
    private String version;
    Update_dialog update_dialog;
    /**
     * Time of the last back press that showed the exit toast; 0 means none yet.
     */
    private long firstTime = 0;
    private boolean haveRefusePermission;

    @Override
    public void onAttachedToWindow() {

        super.onAttachedToWindow();
        // Resizes the window once it is attached: centred, and 85% of the display width, so a 1080
        // px wide display gives 918 px. Multiplying by 1 leaves the height as it was.
        View decorView = getWindow().getDecorView();
        WindowManager.LayoutParams wl = (WindowManager.LayoutParams) decorView.getLayoutParams();
        wl.gravity = Gravity.CENTER;
        wl.x = 10;
        wl.y = 10;
        double width = getWindowManager().getDefaultDisplay().getWidth();
        wl.width = (int) (width * (0.85)); // 宽度
        wl.height = wl.height * (1); // 高度
        getWindowManager().updateViewLayout(decorView, wl);
    }

    @Override
    public ActivityUpdateBinding initBinding() {
        return ActivityUpdateBinding.inflate(LayoutInflater.from(this));
    }

    @Override
    protected void initView() {

        down_url = getIntent().getStringExtra("down_url");
        is_pudate = getIntent().getStringExtra("is_pudate");
        content = getIntent().getStringExtra("content");
        version = getIntent().getStringExtra("version");
        // With is_pudate "1" the left button and its divider are hidden, leaving only the button
        // that starts the download.
        if (!TextUtils.isEmpty(is_pudate)) {
            if (is_pudate.equals("1")) {
                mBinding.tvLeft.setVisibility(View.GONE);
                mBinding.vwLine.setVisibility(View.GONE);
            }
        }

        // content and version come straight from the extras and are shown unchanged.
        mBinding.tvVersionDesc.setText(content);
        mBinding.tvVersionName.setText(version);

        mBinding.tvLeft.setOnClickListener(v -> {
            finish();

        });
        mBinding.tvRight.setOnClickListener(v -> {
            MyLogUtils.e("ggg", "点击");
            getPermission();
        });
    }

    @Override
    public void showNetworkError(String errorMsg) {
        if (errorMsg.contains("Unable to resolve host")) {
            showToast(getString(R.string.network_error));
        } else {
            showToast(errorMsg);
        }
    }

    @Override
    protected BasePresentImpl setPresenter() {
        return null;
    }

    @Override
    public boolean isActive() {
        return !isFinishing();
    }

    @Override
    public void statusChange(int status, String whatApi, Object obj) {

    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // A first back press, or one more than 2000 ms after the last recorded press, shows a
        // toast, stores its time and consumes the event. A press within 2000 ms finishes
        // MainActivity's static instance if set and this activity, then passes the event on. For
        // example, presses at 0 and 1500 ms exit, while presses at 0 and 2500 ms show the toast
        // again. Key-up events and repeats go straight to super.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
                long secondTime = System.currentTimeMillis();
                if (secondTime - firstTime > 2000) {
                    Toast.makeText(UpdateActivity.this, "再按一次退出程序", Toast.LENGTH_SHORT).show();
                    firstTime = secondTime;
                    return true;
                } else {
                    if (MainActivity.mainActivity != null) {
                        MainActivity.mainActivity.finish();
                    }
                    finish();
                }
            }
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * 获取权限
     */
    @SuppressLint("CheckResult")
    private void getPermission() {
        // 6.0才用动态权限
        if (Build.VERSION.SDK_INT >= 23) {
            // Reset on every tap so that a refusal from an earlier attempt does not block this
            // one.
            haveRefusePermission = false;
            String[] strings = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE};
            // A false result sends the user straight to the download; a true result requests both
            // storage permissions first.
            boolean checkPermission = CommonUtils.checkMultilePermission(UpdateActivity.this, strings);

            if (!checkPermission) {
                showputong_DownloadDialog();
            } else {
                // The callback runs once per permission result. Any refusal sets
                // haveRefusePermission, and the download starts only when the WRITE result arrives
                // with no refusal recorded, so a refused permission reported before it blocks the
                // download.
                CommonUtils.requestPermission(UpdateActivity.this, permission -> {
                    if (permission.granted) {
                    } else if (permission.shouldShowRequestPermissionRationale) {
                        haveRefusePermission = true;
                        showToast(permission.name + "未授权无法使用此功能");
                    } else {
                        haveRefusePermission = true;
                        showToast(permission.name + "授权被拒，请前往设置界面手动授权后再来使用此功能");
                    }
                    if (!haveRefusePermission && Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission.name)) {
                        showputong_DownloadDialog();
                    }

                }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

            }
        } else {
            // Below API 23, permissions are granted at install time, so the download starts
            // directly.
            showputong_DownloadDialog();
        }
    }

    /**
     * 普通更新方式
     */
    private void showputong_DownloadDialog() {
        update_dialog = new Update_dialog(UpdateActivity.this);
        update_dialog.show();
        update_dialog.setHeaderText("正在下载");
        update_dialog.setbtn_leftText("取消");
        // INVISIBLE hides the cancel button but keeps its space; with a null is_pudate, the
        // dialog's own default visibility is kept.
        if (is_pudate != null) {
            if (is_pudate.equals("1")) {
                update_dialog.setLeftVisibil(View.INVISIBLE);
            } else {
                update_dialog.setLeftVisibil(View.VISIBLE);
            }
        }
        update_dialog.setOnLeftBtnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag stops the download thread at its next loop check; finish() closes this
                // activity without waiting for the thread.
                cancelUpdate = true;
                update_dialog.dismiss();
                finish();
            }
        });
        downloadApk();
    }

    private void downloadApk() {
        // Kept in a field; a second call replaces the reference and starts another thread.
        thread = new downloadApkThread();
        thread.start();
    }

    downloadApkThread thread = null;

    private class downloadApkThread extends Thread {
        @Override
        public void run() {
            try {
                //判断SD卡是否存在，并且是否具有读写权限
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    // 获得存储卡的路径
                    cancelUpdate = false;
                    String sdpath = Environment.getExternalStorageDirectory() + "/";
                    mSavePath = sdpath + "download";
                    URL url = new URL(down_url);
                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                    conn.connect();
                    //获取文件大小
                    int length = conn.getContentLength();
                    //创建输入流
                    InputStream is = conn.getInputStream();
                    File file = new File(mSavePath);
                    //判断文件目录是否存在
                    if (!file.exists()) {
                        file.mkdir();
                    }
                    // Uses a fixed file name, and any earlier copy is deleted so the new download
                    // starts from an empty file; installApk reads the same path.
                    File apkFile = new File(mSavePath, "evdeto.apk");
                    if (apkFile.exists()) {
                        apkFile.delete();
                    }
                    FileOutputStream fos = new FileOutputStream(apkFile);
                    int count = 0;
                    //缓存
                    byte buf[] = new byte[1024];
                    //写入IO流
                    do {
                        // Percentage worked example: with a length of 2,048,000 bytes and
                        // 1,024,000 bytes read so far, (1,024,000 / 2,048,000) × 100 gives 50.
                        int numRead = is.read(buf);
                        count += numRead;
                        //计算进度条的位置
                        int newProgress = (int) (((float) count / length) * 100);
                        //更新进度
                        if (newProgress > UpdateActivity.this.progress) {
                            UpdateActivity.this.progress = newProgress;
                            mHandler.sendEmptyMessage(DOWNLOAD);
                        }
                        // read returns -1 at the end of the stream; DOWNLOAD_FINISH is then posted
                        // and the loop exits without writing that chunk.
                        if (numRead <= 0) {
                            //下载完成
                            mHandler.sendEmptyMessage(DOWNLOAD_FINISH);
                            break;
                        }
                        //写入文件
                        fos.write(buf, 0, numRead);
                    } while (!cancelUpdate); //点击取消停止下载

                    fos.close();
                    is.close();
                }
            } catch (MalformedURLException e) {
                MyLogUtils.e("ggg", "下载异常");
                e.printStackTrace();
            } catch (IOException e) {
                MyLogUtils.e("ggg", "下载异常");
                e.printStackTrace();
            }
            // Runs on the download thread after completion, cancellation or a caught I/O
            // exception.
            update_dialog.dismiss();
        }


        //handler处理下载过程
        private Handler mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // The Handler is a field built with the no-argument constructor when downloadApk
                // creates the thread object on the UI thread, so it binds to the main looper and
                // these dialog and install calls run there.
                switch (msg.what) {
                    case DOWNLOAD:
                        //设置进度条位置
                        if (update_dialog != null) {
                            // progress is the outer field last raised by the download loop.
                            update_dialog.setmProgressText(progress);
                        }

                        break;
                    case DOWNLOAD_FINISH:
                        //安装文件
                        installApk();
                        break;
                    default:
                        break;
                }
            }
        };
    }


    /**
     * 安装APK文件
     */
    private void installApk() {
        // Rebuilt from the mSavePath the thread set; if the file is missing, nothing happens and
        // the activity stays open.
        File apkfile = new File(mSavePath, "evdeto.apk");
        if (!apkfile.exists()) {
            return;
        }
        //通过Intent安装APK文件
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // From API 24, file URIs cannot be passed to other apps, so a FileProvider content URI
        // with a read grant is used instead.
        if (Build.VERSION.SDK_INT >= 24) {//判读版本是否在7.0以上
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri contentUri = FileProvider.getUriForFile(this, "com.evdeto.evdeto.fileprovider", apkfile);
            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(apkfile), "application/vnd.android.package-archive");
        }

        startActivity(intent);

        // The activity closes as soon as the installer is launched.
        finish();

    }
}
