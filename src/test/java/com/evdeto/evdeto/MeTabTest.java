/*
 * Robolectric tests for the Me tab and the screens reached from it, run against the server that
 * TestApp provides. Most tests log in through TestApp.login, drive the real activities with
 * performClick and use TestApp.waitFor until network results land. They then check toasts, the
 * login data CommonUtils keeps, and whether the server still accepts a token through the "my"
 * request. Screens opened by a click are picked up with TestApp.follow or TestApp.nextStarted.
 * setUp prepares the server and ad settings before each test, and tearDown clears the stored login
 * and the evdeto.pick property so no state carries into the next test.
 */
package com.evdeto.evdeto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.evdeto.evdeto.bean.BaseCallbackData;
import com.evdeto.evdeto.bean.LoginCallbackData;
import com.evdeto.evdeto.bean.MyBean;
import com.evdeto.evdeto.utils.CommonUtils;
import com.evdeto.evdeto.view.activity.AboutActivity;
import com.evdeto.evdeto.view.activity.EditUserInfoActivity;
import com.evdeto.evdeto.view.activity.LoginActivity;
import com.evdeto.evdeto.view.activity.MainActivity;
import com.evdeto.evdeto.view.activity.PrivacyProtocolActivity;
import com.evdeto.evdeto.view.activity.UpdateActivity;
import com.evdeto.evdeto.view.activity.UserInfoActivity;
import com.evdeto.evdeto.view.activity.WxLoginActivity;
import com.evdeto.evdeto.view.custom.CancelConfirmDialog;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import okhttp3.FormBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The Me tab, profile (avatar, nickname, logout, cancel), a stale login, agreements, About, update. */
@RunWith(RobolectricTestRunner.class)
public class MeTabTest {

    @Before
    public void setUp() {
        TestApp.server();
        TestApp.saveAdSettings();
    }

    @After
    public void tearDown() {
        CommonUtils.clearLoginData(TestApp.app());
        System.clearProperty("evdeto.pick");
    }

    /** MainActivity with the Me tab shown. */
    private static MainActivity meTab() {
        // setup() takes the activity through create, start and resume; clicking the fourth bottom
        // item opens the Me tab, and the wait lasts until its tv_nickname view can be found.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rbMainItem4).performClick();
        TestApp.waitFor(() -> main.findViewById(R.id.tv_nickname) != null);
        return main;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Posts an empty form to "my" with the given token; the tests read its code, 200 while the
     * token is accepted and 401 after logout.
     */
    private static MyBean my(String token) {
        return TestApp.post("my", new FormBody.Builder().build(), token, MyBean.class);
    }

    /**
     * Only the centre pixel is compared, so a decoded file and a displayed bitmap of different
     * sizes can still be matched.
     */
    private static int centre(Bitmap b) {
        return b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void meTabShowsNicknameAndAvatarFromServer() {
        LoginCallbackData.DataBean user = TestApp.login();
        // The avatar file is named after the user's nickname and sits under the server's files/
        // path.
        String avatar = TestApp.server().url() + "files/me-" + user.getUser_info().getNickname() + ".png";
        // Both edits go straight to the server before the tab opens, so the tab can only show them
        // by fetching them.
        TestApp.post("user/edit", new FormBody.Builder().add("key", "avatar").add("value", avatar).build(), user.getToken(), BaseCallbackData.class);
        TestApp.post("user/edit", new FormBody.Builder().add("key", "nickname").add("value", "小绿").build(), user.getToken(), BaseCallbackData.class);

        MainActivity main = meTab();
        TestApp.waitFor(() -> text(main, R.id.tv_nickname).equals("小绿"));
        ImageView iv = main.findViewById(R.id.iv_avatar);
        // Waits until the default_head placeholder has been replaced by a bitmap that did not come
        // from that resource.
        TestApp.waitFor(() -> iv.getDrawable() instanceof BitmapDrawable
                && shadowOf(iv.getDrawable()).getCreatedFromResId() != R.drawable.default_head);
        // The served bytes are decoded here and compared with the centre of the displayed bitmap.
        byte[] served = TestApp.get(avatar);
        assertEquals(centre(BitmapFactory.decodeByteArray(served, 0, served.length)),
                centre(((BitmapDrawable) iv.getDrawable()).getBitmap()));

        // The settings icon shows whole at the top right, not clipped by the header's padding.
        View setting = main.findViewById(R.id.ivSetting);
        Rect shown = new Rect();
        // getGlobalVisibleRect returns true if any part is visible; equal heights show that none
        // of it is cut off vertically.
        assertTrue(setting.getGlobalVisibleRect(shown));
        assertEquals(setting.getHeight(), shown.height());
    }

    @Test
    public void changedNicknameShowsOnMeTab() {
        TestApp.login();
        MainActivity main = meTab();
        // Path: Me tab, user info, nickname field, edit screen; the confirm control is the first
        // child of rl_right_btn.
        main.findViewById(R.id.ll_userinfo).performClick();
        UserInfoActivity info = TestApp.follow(UserInfoActivity.class);
        info.findViewById(R.id.tv_user_info_nameContent).performClick();
        EditUserInfoActivity edit = TestApp.follow(EditUserInfoActivity.class);
        ((EditText) edit.findViewById(R.id.et_edit_userInfo_content)).setText("新昵称");
        ((ViewGroup) edit.findViewById(R.id.rl_right_btn)).getChildAt(0).performClick();

        // The edit screen closes on success, after which the user info screen and, once back, the
        // Me tab both show the new name.
        TestApp.waitFor(edit::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("新昵称", text(info, R.id.tv_user_info_nameContent));
        info.findViewById(R.id.iv_back_btn).performClick();
        TestApp.waitFor(() -> text(main, R.id.tv_nickname).equals("新昵称"));
    }

    @Test
    public void nicknameEditRefusesEmptyAndUnchanged() {
        TestApp.login();
        // The extras give the edit screen its title and the current nickname, which the input is
        // compared against.
        Intent intent = new Intent(TestApp.app(), EditUserInfoActivity.class)
                .putExtra("sendEditTitleKey", "昵称编辑").putExtra("sendEditContentKey", "老名字");
        EditUserInfoActivity edit = Robolectric.buildActivity(EditUserInfoActivity.class, intent).setup().get();
        EditText field = edit.findViewById(R.id.et_edit_userInfo_content);
        View confirm = ((ViewGroup) edit.findViewById(R.id.rl_right_btn)).getChildAt(0);
        // Spaces only count as empty, and the current name padded with spaces counts as unchanged,
        // so both are refused and the screen stays open.
        field.setText("   ");
        confirm.performClick();
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        field.setText(" 老名字 ");
        confirm.performClick();
        assertEquals("请输入新昵称", ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());
    }

    @Test
    public void pickedAvatarIsUploadedAndItsUrlSaved() throws IOException {
        LoginCallbackData.DataBean user = TestApp.login();
        // A temporary PNG holding the server's files/pick.png bytes; its path goes into the
        // evdeto.pick system property.
        File picture = File.createTempFile("avatar", ".png");
        picture.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write(TestApp.get(TestApp.server().url() + "files/pick.png"));
        }
        System.setProperty("evdeto.pick", picture.getAbsolutePath());
        UserInfoActivity info = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        // Without the camera and storage permissions the picker does not open.
        info.findViewById(R.id.iv_user_info_header).performClick();
        // Only the ending of the toast text is checked.
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith("授权被拒，请前往设置界面手动授权后再来使用此功能"));

        // After these three permissions are granted, the second tap goes on to upload.
        shadowOf(TestApp.app()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        info.findViewById(R.id.iv_user_info_header).performClick();
        TestApp.waitFor(() -> "头像修改成功".equals(ShadowToast.getTextOfLatestToast()));

        // The avatar URL kept locally must point at the server's uploaded files and must equal
        // what the server returns for this token.
        String saved = CommonUtils.getSaveLoginData(info).getUser_info().getAvatar();
        assertTrue(saved, saved.startsWith(TestApp.server().url() + "files/up"));
        assertEquals(saved, my(user.getToken()).getData().getUserInfo().getAvatar());
    }

    @Test
    public void logoutResetsMeTab() {
        LoginCallbackData.DataBean user = TestApp.login();
        MainActivity main = meTab();
        // Waits for the server's nickname first, so the later reset to the sign-up text is a real
        // change.
        TestApp.waitFor(() -> text(main, R.id.tv_nickname).equals(user.getUser_info().getNickname()));
        main.findViewById(R.id.ll_userinfo).performClick();
        UserInfoActivity info = TestApp.follow(UserInfoActivity.class);
        info.findViewById(R.id.tv_user_info_logoutBtn).performClick();

        TestApp.waitFor(info::isFinishing);
        assertEquals("注册/登陆", text(main, R.id.tv_nickname));
        assertEquals("", CommonUtils.getLoginToken(main));
        // 401 for the old token shows that the logout also ended the session on the server.
        assertEquals(401, my(user.getToken()).getCode());
        main.findViewById(R.id.ll_userinfo).performClick();
        // Once logged out, tapping the user row starts WxLoginActivity.
        assertEquals(WxLoginActivity.class.getName(), TestApp.nextStarted().getComponent().getClassName());
    }

    @Test
    public void cancelledAccountCannotLogIn() {
        LoginCallbackData.DataBean user = TestApp.login();
        String account = user.getUser_info().getNickname(); // registration names the user after the account
        // The ActivityController is kept so the screen can be recreated as on a configuration
        // change.
        ActivityController<UserInfoActivity> screen = Robolectric.buildActivity(UserInfoActivity.class).setup();
        screen.get().findViewById(R.id.tv_user_info_cancelAccountBtn).performClick();
        TestApp.waitFor(() -> screen.get().getSupportFragmentManager().findFragmentByTag("ProtocolDialogFragment") != null);
        // Turned, the screen gets its dialog back without a listener: a tap keeps the account and does not crash.
        UserInfoActivity info = screen.recreate().get();
        CancelConfirmDialog restored = (CancelConfirmDialog) info.getSupportFragmentManager().findFragmentByTag("ProtocolDialogFragment");
        restored.getDialog().findViewById(R.id.tv_cancel_confirm_confirmBtn).performClick();
        // The restored dialog is dismissed by hand and awaited until removed before the account
        // row is tapped again.
        restored.dismiss();
        TestApp.waitFor(() -> !restored.isAdded());
        assertEquals(200, my(user.getToken()).getCode());

        info.findViewById(R.id.tv_user_info_cancelAccountBtn).performClick();
        TestApp.waitFor(() -> info.getSupportFragmentManager().findFragmentByTag("ProtocolDialogFragment") != null);
        CancelConfirmDialog dialog = (CancelConfirmDialog) info.getSupportFragmentManager().findFragmentByTag("ProtocolDialogFragment");
        // "取消" keeps the account.
        dialog.getDialog().findViewById(R.id.tv_cancel_confirm_cancelBtn).performClick();
        TestApp.waitFor(() -> !dialog.isAdded());
        assertEquals(200, my(user.getToken()).getCode());

        info.findViewById(R.id.tv_user_info_cancelAccountBtn).performClick();
        // The third tap shows the same dialog fragment again, so its Dialog is awaited rather than
        // looked up anew.
        TestApp.waitFor(() -> dialog.getDialog() != null && dialog.getDialog().isShowing());
        dialog.getDialog().findViewById(R.id.tv_cancel_confirm_confirmBtn).performClick();
        // Confirming cancels the account: the screen closes and the local token is cleared.
        TestApp.waitFor(info::isFinishing);
        assertEquals("", CommonUtils.getLoginToken(info));

        // Logging in with the cancelled account's name must now fail with the account-not-found
        // toast; ll_select is clicked before the login button.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.edit_account)).setText(account);
        ((EditText) login.findViewById(R.id.edit_password)).setText("secret1");
        login.findViewById(R.id.ll_select).performClick();
        login.findViewById(R.id.btn_login).performClick();
        TestApp.waitFor(() -> "账号不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void staleTokenClearsLoginAndOpensWxLogin() {
        LoginCallbackData.DataBean user = TestApp.login();
        // The token is invalidated on the server before the app starts, so the saved one is stale.
        TestApp.post("logout", new FormBody.Builder().build(), user.getToken(), BaseCallbackData.class);
        MainActivity main = meTab();
        Intent next;
        // Skips any other screens started first, until WxLoginActivity turns up.
        do {
            next = TestApp.nextStarted();
        } while (!WxLoginActivity.class.getName().equals(next.getComponent().getClassName()));
        assertEquals("", CommonUtils.getLoginToken(main));
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
    }

    private static String loadedUrl(PrivacyProtocolActivity page) {
        return shadowOf((WebView) page.findViewById(R.id.wv_protocol_content)).getLastLoadedUrl();
    }

    @Test
    public void agreementPagesLoadTheirUrls() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_yinsixieyi).performClick();
        // Each agreement link opens PrivacyProtocolActivity, and the URL is read from its
        // WebView's last load.
        assertEquals("http://www.app-site.example/xieyi/yinsixieyi.html", loadedUrl(TestApp.follow(PrivacyProtocolActivity.class)));
        login.findViewById(R.id.tv_fuwuxieyi).performClick();
        assertEquals("http://www.app-site.example/xieyi/fuwuxieyi.html", loadedUrl(TestApp.follow(PrivacyProtocolActivity.class)));
        // Type 2: the tree game's rules.
        Intent rules = new Intent(TestApp.app(), PrivacyProtocolActivity.class).putExtra("sendProtocolType", 2);
        assertEquals("http://docs.partner-site.example/xieyi/lalazhongshu.html",
                loadedUrl(Robolectric.buildActivity(PrivacyProtocolActivity.class, rules).setup().get()));
    }

    @Test
    public void aboutShowsVersion() {
        MainActivity main = meTab();
        main.findViewById(R.id.ll_about).performClick();
        AboutActivity about = TestApp.follow(AboutActivity.class);
        // The label is "版本" followed by the build's version name.
        assertEquals("版本" + BuildConfig.VERSION_NAME, text(about, R.id.tv_banben));
    }

    @Test
    public void updateDownloadsFileWithProgress() {
        // The server's version entry is edited in place: a code one above the build's makes an
        // update available, and its url points at a test APK.
        JsonObject version = TestApp.server().data().getAsJsonObject("version");
        // A deep copy is kept because the live object is changed; the finally block restores the
        // entries into that same instance, so later tests see the original data.
        JsonObject old = version.deepCopy();
        version.addProperty("code", BuildConfig.VERSION_CODE + 1);
        version.addProperty("url", "files/evdeto-9.9.9.apk");
        try {
            Robolectric.buildActivity(MainActivity.class).setup();
            UpdateActivity update = TestApp.follow(UpdateActivity.class);
            // Mounted external storage and the storage permissions are set up before the download
            // button is tapped.
            ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
            shadowOf(TestApp.app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            update.findViewById(R.id.tv_right).performClick();

            ProgressBar progress = ShadowDialog.getLatestDialog().findViewById(R.id.update_progress);
            // The install Intent must be a VIEW with the APK MIME type.
            Intent install = TestApp.nextStarted();
            assertEquals(Intent.ACTION_VIEW, install.getAction());
            assertEquals("application/vnd.android.package-archive", install.getType());
            // Progress must end at 100, and the saved file must be 256 * 1024 = 262144 bytes long.
            assertEquals(100, progress.getProgress());
            File apk = new File(Environment.getExternalStorageDirectory(), "download/evdeto.apk");
            assertEquals(256 * 1024, apk.length());
            assertTrue(update.isFinishing());
        } finally {
            version.entrySet().clear();
            old.entrySet().forEach(e -> version.add(e.getKey(), e.getValue()));
        }
    }
}
