/*
 * Static helpers shared by many screens: login state kept in SharedPreferences under two keys,
 * version lookups with a BuildConfig fallback, input format checks, permission checks and
 * requests, image picking with Uri-to-path conversion and bitmap down-sampling, and checks for
 * installed map apps. The login helpers work as a set: saving writes the user JSON and then the
 * token, the token alone decides isHaveLogin, and clearLoginData removes both keys. A few public
 * static fields hold in-memory values that screens write and read directly. No method keeps any
 * state of its own beyond those fields.
 */
package com.evdeto.evdeto.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;
import com.evdeto.evdeto.BuildConfig;
import com.evdeto.evdeto.bean.LoginCallbackData;
import com.google.gson.Gson;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.ypx.imagepicker.ImagePicker;
import com.ypx.imagepicker.data.OnImagePickCompleteListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.regex.Pattern;

import io.reactivex.functions.Consumer;

/**
 * 通用工具：登录信息、版本、格式校验、权限、选图、地图等。
 */
public class CommonUtils {

    /**
     * Log tag that MyLogUtils gets when parsing login data, querying a Uri or copying a Uri fails.
     */
    private static final String TAG = "CommonUtils";

    /** 偏好设置键：登录信息（LoginCallbackData.DataBean 的 JSON） */
    public static final String KEY_LOGIN_DATA = "loginData";
    /** 偏好设置键：登录 token */
    public static final String KEY_LOGIN_TOKEN = "loginToken";

    /** 推送/设备 token，随微信登录一起上传（未接入推送时为空） */
    public static String app_token = "";
    /** 当前定位所在省份（地图页定位后写入） */
    public static String CUR_LOCATION_PROVINCE = "";
    /** 当前定位所在城市（地图页定位后写入，地点搜索用） */
    public static String CUR_LOCATION_CITY = "";
    /** 当前问答详情是否由自己提问（issue/info 的 is_admin），问答详情页据此显示“设为精选” */
    public static boolean isAdmin = false;
    /** 资讯网页首次加载完成后置为 true，之后的链接跳转在新页面打开 */
    public static boolean isFirst = false;

    private static final Pattern EMAIL = Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$");
    /**
     * Eleven digits in all: a leading 1, a second digit from 3 to 9, then nine more; a second
     * digit of 0, 1 or 2 fails, as do spaces, dashes or a +86 prefix.
     */
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");
    /** 帐号仅允许数字、字母及下划线，长度不超过 20 位 */
    private static final Pattern ACCOUNT = Pattern.compile("^\\w{1,20}$");

    /**
     * Every member is static, so the private constructor keeps the class from being instantiated.
     */
    private CommonUtils() {
    }

    // ---------------------------------------------------------------- 登录信息

    /**
     * 登录成功后保存登录信息与 token。
     */
    public static void saveLoginDataHandler(Context context, LoginCallbackData.DataBean data) {
        // A null login result is ignored, so any earlier login data and token stay in place.
        if (data == null) {
            return;
        }
        // The user JSON is written before the token; a null token is stored as "", which
        // isHaveLogin then reads as logged out even though the user JSON was saved.
        saveLoginDataToDb(context, data);
        SharedPreferencesUtil.putString(context, KEY_LOGIN_TOKEN, data.getToken() == null ? "" : data.getToken());
    }

    /**
     * 保存（覆盖）登录信息，如修改昵称、头像之后。
     */
    public static void saveLoginDataToDb(Context context, LoginCallbackData.DataBean data) {
        if (data == null) {
            return;
        }
        // The whole bean is serialised with Gson and replaces the previous value, so the bean
        // passed in must carry every field; the token key is not touched here.
        SharedPreferencesUtil.putString(context, KEY_LOGIN_DATA, new Gson().toJson(data));
    }

    /**
     * @return 保存的登录信息，未登录时返回 null
     */
    public static LoginCallbackData.DataBean getSaveLoginData(Context context) {
        String json = SharedPreferencesUtil.getString(context, KEY_LOGIN_DATA);
        // A missing or empty value means nothing was saved, so null is returned without calling
        // Gson.
        if (isEmptyString(json)) {
            return null;
        }
        try {
            return new Gson().fromJson(json, LoginCallbackData.DataBean.class);
        } catch (RuntimeException e) {
            // Malformed JSON makes Gson throw a runtime exception; it is logged and treated like
            // no saved data.
            MyLogUtils.e(TAG, "bad login data: " + e);
            return null;
        }
    }

    /**
     * @return 登录 token，未登录时返回 ""
     */
    public static String getLoginToken(Context context) {
        String token = SharedPreferencesUtil.getString(context, KEY_LOGIN_TOKEN);
        // A missing key becomes "", so callers can test for emptiness without a null check.
        return token == null ? "" : token;
    }

    public static boolean isHaveLogin(Context context) {
        // Login is judged by the token alone; saved user JSON without a token still counts as
        // logged out.
        return !isEmptyString(getLoginToken(context));
    }

    /** 退出登录/注销：清除登录信息与 token */
    public static void clearLoginData(Context context) {
        // Both keys go, so afterwards getSaveLoginData returns null and getLoginToken returns "".
        SharedPreferencesUtil.remove(context, KEY_LOGIN_DATA);
        SharedPreferencesUtil.remove(context, KEY_LOGIN_TOKEN);
    }

    // ---------------------------------------------------------------- 接口、版本

    /**
     * 判断返回结果是否属于某个接口（接口路径完全相同）。
     */
    public static boolean interfaceNameIsSame(String name, String interfaceName) {
        // Exact, case-sensitive match: "issue" does not match "issue/list", and a null name never
        // matches, not even a null interfaceName.
        return name != null && name.equals(interfaceName);
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            // Flag 0 asks only for the basic PackageInfo; a NameNotFoundException becomes null,
            // which getVersion and getVersionCode replace with the BuildConfig values.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * @return 版本名，如 "1.8.0"
     */
    public static String getVersion(Context context) {
        PackageInfo info = packageInfo(context);
        // Falls back to BuildConfig.VERSION_NAME when the lookup failed or the package has no
        // versionName.
        return info != null && info.versionName != null ? info.versionName : BuildConfig.VERSION_NAME;
    }

    /**
     * @return 版本号（数字字符串），如 "80"
     */
    @SuppressWarnings("deprecation")
    public static String getVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        // A versionCode of 0 is treated like a failed lookup and replaced by
        // BuildConfig.VERSION_CODE; either way the int is returned as decimal text.
        return String.valueOf(info != null && info.versionCode != 0 ? info.versionCode : BuildConfig.VERSION_CODE);
    }

    // ---------------------------------------------------------------- 校验

    public static boolean isEmptyString(String str) {
        // Only null and length 0 count as empty; a string of spaces is not empty here.
        return str == null || str.length() == 0;
    }

    public static boolean isEmail(String str) {
        return str != null && EMAIL.matcher(str).matches();
    }

    /** 中国大陆手机号：1 开头的 11 位数字 */
    public static boolean isPhone(String str) {
        return str != null && PHONE.matcher(str).matches();
    }

    /** 帐号仅允许数字、字母及下划线，长度 1~20 */
    public static boolean verifyAccount(String str) {
        // Without the Unicode flag \w matches only ASCII letters, digits and underscore, so
        // Chinese characters, spaces and the empty string all fail.
        return str != null && ACCOUNT.matcher(str).matches();
    }

    public static boolean isNetworkConnected(Context context) {
        // A null context yields false rather than an exception.
        if (context == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        // Only the active network counts: having none, or one that is not yet connected, means
        // offline.
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    // ---------------------------------------------------------------- 界面

    /** dp 转 px */
    public static int dip2px(Context context, int dp) {
        // Adding 0.5 before the int cast rounds to the nearest pixel, e.g. 10 dp at density 2.75
        // gives 27.5 + 0.5 = 28.0, so 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** 隐藏软键盘 */
    public static void hideInputSoftKey(Context context, View view) {
        if (context == null || view == null) {
            return;
        }
        // The keyboard is hidden for the window that holds the given view, so any view attached to
        // that window will do; flags 0 sets no extra hide conditions.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    // ---------------------------------------------------------------- 集合

    /** item 与 list 都不为 null 时才添加 */
    public static <T> void listAddAvoidNull(List<T> list, T item) {
        if (list != null && item != null) {
            list.add(item);
        }
    }

    /** 两个 list 都不为 null 时才添加 */
    public static <T> void listAddAllAvoidNPE(List<T> list, List<? extends T> items) {
        if (list != null && items != null) {
            list.addAll(items);
        }
    }

    // ---------------------------------------------------------------- 权限

    /**
     * @return true 表示其中有权限尚未授予，需要申请
     */
    public static boolean checkMultilePermission(Context context, String[] permissions) {
        // Stops at the first permission not granted; an empty array returns false, meaning nothing
        // needs requesting.
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }

    /**
     * 申请权限，每个权限的结果各回调一次 consumer。
     */
    public static void requestPermission(FragmentActivity activity, Consumer<Permission> consumer, String... permissions) {
        // RxPermissions requires a FragmentActivity; requestEach emits one Permission result per
        // name, and each result is passed to the consumer.
        new RxPermissions(activity).requestEach(permissions).subscribe(consumer);
    }

    // ---------------------------------------------------------------- 选图

    /**
     * 选图并裁剪（头像），结果的 getCropUrl() 为裁剪后的文件路径。
     */
    public static void showPicPicker(Activity activity, int maxCount, OnImagePickCompleteListener listener) {
        // withMulti(null) starts a multi-select picker capped at maxCount; crop(...) adds the
        // cropping step before the listener gets the result.
        ImagePicker.withMulti(null)
                .setMaxCount(maxCount)
                .crop(activity, listener);
    }

    /**
     * 选图，不裁剪，结果的 getUri() 为所选图片。
     */
    public static void showPicPickerNocrop(Activity activity, int maxCount, OnImagePickCompleteListener listener) {
        ImagePicker.withMulti(null)
                .setMaxCount(maxCount)
                .pick(activity, listener);
    }

    /**
     * 由 Uri 得到可读的文件路径：file 直接取路径；content 先查 MediaStore 的 _data，
     * 取不到时复制到缓存目录。失败返回 null。
     */
    public static String getFileAbsolutePath(Context context, Uri uri) {
        // A null context or Uri gives null rather than an exception.
        if (context == null || uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        // A Uri with no scheme is taken as a bare file path, the same as a file Uri.
        if (scheme == null || "file".equals(scheme)) {
            return uri.getPath();
        }
        // Any scheme other than file or content, such as http, is not resolved and yields null.
        if (!"content".equals(scheme)) {
            return null;
        }
        // try-with-resources closes the cursor; a null cursor is allowed there and is skipped by
        // the check below.
        try (Cursor cursor = context.getContentResolver().query(uri,
                new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                // The _data column can be absent, hold null, or name a file this app cannot read;
                // in each of those cases control falls through to the copy below.
                int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                String path = index >= 0 ? cursor.getString(index) : null;
                if (path != null && new File(path).canRead()) {
                    return path;
                }
            }
        } catch (RuntimeException e) {
            // A failed query is only logged; the copy is still tried.
            MyLogUtils.e(TAG, "query " + uri + " failed: " + e);
        }
        // The copy gets a time-stamped name in the cache directory and a .jpg suffix whatever the
        // source type; nothing here deletes it later.
        File out = new File(context.getCacheDir(), "pick_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream os = new FileOutputStream(out)) {
            // openInputStream may return null, in which case null is returned.
            if (in == null) {
                return null;
            }
            // Copies in 8 KB chunks until read returns -1 at the end of the stream.
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) {
                os.write(buf, 0, n);
            }
            return out.getAbsolutePath();
        } catch (Exception e) {
            // I/O and permission failures alike end here: logged, with null returned.
            MyLogUtils.e(TAG, "copy " + uri + " failed: " + e);
            return null;
        }
    }

    /**
     * 先只读图片尺寸，为 options 定下 inSampleSize：长边超过 maxSide 时按 2 的倍数缩小，
     * 之后用同一 options 解码，大照片不整张读进内存。
     */
    public static void sampleToFit(String path, BitmapFactory.Options options, int maxSide) {
        // The first pass fills only outWidth and outHeight, without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        // Doubles the sample size while the long side divided by it still exceeds maxSide, e.g.
        // 4000x3000 with maxSide 1000: 4000/1 and 4000/2 = 2000 both exceed it, 4000/4 = 1000 does
        // not, so inSampleSize ends at 4; if the bounds could not be read the sizes are -1 and it
        // stays 1.
        options.inSampleSize = 1;
        while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > maxSide) {
            options.inSampleSize *= 2;
        }
        // Reset so the caller's next decodeFile with these same options returns real pixels.
        options.inJustDecodeBounds = false;
    }

    // ---------------------------------------------------------------- 地图

    private static boolean isInstalled(String packageName) {
        try {
            // Uses the app-wide context from UiUtils, so no Context argument is needed; a package
            // that is not found counts as not installed.
            UiUtils.getContext().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** 是否安装了高德地图 */
    public static boolean gaodeMapIsInstalled() {
        return isInstalled("com.autonavi.minimap");
    }

    /** 是否安装了百度地图 */
    public static boolean baiduMapIsInstalled() {
        return isInstalled("com.baidu.BaiduMap");
    }

    /**
     * 中心点图标的跳动动画。这里的地图（AMap 替身）不绘制图标，跳动无处可见，图标保持原位，
     * 所以什么也不做。
     */
    public static void startJumpAnimation(AMap aMap, Marker marker) {
    }
}
