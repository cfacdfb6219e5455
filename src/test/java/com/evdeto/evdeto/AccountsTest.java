/*
 * Drives the account screens under Robolectric, with TestApp.server() called before each test.
 * Each test checks the outcome in three places: toasts, the next activity started, and what the
 * server's "my" call returns for the stored token. Every test starts and ends logged out, and
 * start() records each screen it opens so tearDown closes them in reverse order. The helpers
 * newAccount and weChatUser create users through TestApp.post, so each flow under test begins from
 * a known server state.
 */
package com.evdeto.evdeto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.evdeto.evdeto.bean.LoginCallbackData;
import com.evdeto.evdeto.bean.MyBean;
import com.evdeto.evdeto.utils.CommonUtils;
import com.evdeto.evdeto.utils.eventbus.EventMessage;
import com.evdeto.evdeto.utils.eventbus.GlobalEventBus;
import com.evdeto.evdeto.view.activity.BandingActivity;
import com.evdeto.evdeto.view.activity.ForgetPwdActivity;
import com.evdeto.evdeto.view.activity.LoginActivity;
import com.evdeto.evdeto.view.activity.MainActivity;
import com.evdeto.evdeto.view.activity.RegisterActivity;
import com.evdeto.evdeto.view.activity.WxLoginActivity;
import com.evdeto.evdeto.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

/** WeChat login, account login, register, reset password, bind account. */
@RunWith(RobolectricTestRunner.class)
public class AccountsTest {
    /**
     * Counter joined with nanoTime in account names, so accounts made within one run differ.
     */
    private static int accounts;
    /**
     * Controllers opened by start(), in the order they were opened.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void setUp() {
        TestApp.server();
        // Saved login data is cleared before and after each test so no token carries over between
        // tests.
        CommonUtils.clearLoginData(TestApp.app());
        TestApp.saveAdSettings();
    }

    @After
    public void tearDown() {
        // Reverse order closes the screens opened last first.
        for (int i = screens.size() - 1; i >= 0; i--) {
            screens.get(i).close();
        }
        CommonUtils.clearLoginData(TestApp.app());
    }

    @Test
    public void wechatLoginFromMeTabShowsNicknameThereAndLogsInOnlyOnce() {
        MainActivity main = start(MainActivity.class, null);
        View me = meTab(main);
        // While logged out, tapping the user info opens the WeChat login screen, whose intent is
        // read from TestApp.nextStarted.
        me.findViewById(R.id.ll_userinfo).performClick();
        // Built by hand rather than through start(), so it is closed below and not in tearDown.
        ActivityController<WxLoginActivity> gateScreen = Robolectric.buildActivity(WxLoginActivity.class, TestApp.nextStarted());
        WxLoginActivity gate = gateScreen.setup().get();
        // Ticks the agreement box; without it the WeChat button only shows a toast, as the next
        // test shows.
        gate.findViewById(R.id.ll_select).performClick();
        gate.findViewById(R.id.ll_wx_login).performClick();

        Intent wx = TestApp.nextStarted();
        // The started intent carries a login answer in its extras; the test expects the server's
        // openid to be "openid-" followed by this code.
        String code = new SendAuth.Resp(wx.getExtras()).code;
        // Starting WXEntryActivity with that intent runs the token and profile requests, after
        // which MainActivity is started and the login screen finishes.
        start(WXEntryActivity.class, wx);
        assertEquals(MainActivity.class.getName(), TestApp.nextStarted().getComponent().getClassName());
        assertTrue(gate.isFinishing());
        gateScreen.close();

        // Event 112 from the closed login screen refreshes the Me tab with the WeChat nickname.
        String openid = "openid-" + code;
        // The expected nickname is the prefix plus the last four openid characters, e.g. code
        // "abc123" gives "openid-abc123" and "微信用户c123".
        String nickname = "微信用户" + openid.substring(openid.length() - 4);
        // The Me tab refreshes asynchronously, so the nickname is awaited rather than read at
        // once.
        TestApp.waitFor(() -> nickname.equals(text(me, R.id.tv_nickname)));
        assertEquals("未绑定", text(me, R.id.tvBandingValue));
        assertEquals(nickname, my(CommonUtils.getLoginToken(main)).getData().getUserInfo().getNickname());

        // Logged out, the login screen opens again and does not log in with the old WeChat answer.
        CommonUtils.clearLoginData(main);
        start(WxLoginActivity.class, null);
        // Checked on the bus itself: no sticky EventMessage may remain after the login screen
        // starts again.
        assertNull(GlobalEventBus.getBus().getStickyEvent(EventMessage.class));
    }

    @Test
    public void wechatLoginWithoutAgreementAsksToReadThem() {
        WxLoginActivity gate = start(WxLoginActivity.class, null);
        gate.findViewById(R.id.ll_wx_login).performClick();
        // Checked right after the tap, since this refusal comes before any request.
        assertEquals("请阅读隐私协议，用户协议", ShadowToast.getTextOfLatestToast());
        // Nothing may have been started by the refused tap.
        assertNull(shadowOf(TestApp.app()).getNextStartedActivity());
    }

    @Test
    public void registerFromLoginScreenLogsInAndOpensMain() {
        WxLoginActivity gate = start(WxLoginActivity.class, null);
        // WeChat screen, then account login, then register; each screen is built from the intent
        // the one before it started.
        gate.findViewById(R.id.tv_account_login).performClick();
        LoginActivity login = start(LoginActivity.class, TestApp.nextStarted());
        login.findViewById(R.id.tv_register).performClick();
        RegisterActivity register = start(RegisterActivity.class, TestApp.nextStarted());

        // Six digits of nanoTime vary the name between runs; a name already taken is refused with
        // 该账号已被注册, as serverRefusalsAreShown shows.
        String account = "reg" + System.nanoTime() % 1000000;
        type(register, R.id.edit_account, account);
        type(register, R.id.edit_emial, account + "@mail.example");
        type(register, R.id.edit_password, "secret1");
        // Agreement ticked before the register button, as the WeChat flow also requires.
        register.findViewById(R.id.ll_select).performClick();
        register.findViewById(R.id.btn_register).performClick();

        assertEquals(MainActivity.class.getName(), TestApp.nextStarted().getComponent().getClassName());
        assertTrue(register.isFinishing());
        // Registration finishes the login screen behind the register screen as well.
        assertTrue(login.isFinishing());
        // Read back from the server with the stored token, not from the screens.
        assertEquals(account, my(CommonUtils.getLoginToken(register)).getData().getUserInfo().getAccount());
    }

    @Test
    public void accountLoginRefusesEmptyAccountAndWrongPassword() {
        String account = newAccount();
        LoginActivity login = start(LoginActivity.class, null);
        // The agreement is ticked first, so the refusals below come from the fields and from the
        // server.
        login.findViewById(R.id.ll_select).performClick();
        type(login, R.id.edit_password, "secret1");
        login.findViewById(R.id.btn_login).performClick();
        // An empty account is refused before any request, so no waiting is needed.
        assertEquals("请输入账号", ShadowToast.getTextOfLatestToast());

        type(login, R.id.edit_account, account);
        type(login, R.id.edit_password, "wrong12");
        login.findViewById(R.id.btn_login).performClick();
        // The wrong-password answer comes from the server, so the toast is awaited.
        TestApp.waitFor(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A refused login stores no token.
        assertTrue(CommonUtils.getLoginToken(login).isEmpty());

        type(login, R.id.edit_password, "secret1");
        login.findViewById(R.id.btn_login).performClick();
        assertEquals(MainActivity.class.getName(), TestApp.nextStarted().getComponent().getClassName());
        assertEquals(account, my(CommonUtils.getLoginToken(login)).getData().getUserInfo().getAccount());
    }

    @Test
    public void resetPasswordByEmailThenLogInWithTheNewOne() {
        String account = newAccount();
        LoginActivity login = start(LoginActivity.class, null);
        login.findViewById(R.id.tv_forget).performClick();
        ForgetPwdActivity forget = start(ForgetPwdActivity.class, TestApp.nextStarted());
        type(forget, R.id.edit_emial, account + "@mail.example");
        type(forget, R.id.edit_password, "newpass2");
        type(forget, R.id.edit_passwordtwo, "newpass2");
        forget.findViewById(R.id.btn_register).performClick();
        // The screen closes only after the server accepts the reset; the success toast is checked
        // after that.
        TestApp.waitFor(forget::isFinishing);
        assertEquals("重置密码成功", ShadowToast.getTextOfLatestToast());

        // The login screen is still open behind and is reused with the new password.
        login.findViewById(R.id.ll_select).performClick();
        type(login, R.id.edit_account, account);
        type(login, R.id.edit_password, "newpass2");
        login.findViewById(R.id.btn_login).performClick();
        assertEquals(MainActivity.class.getName(), TestApp.nextStarted().getComponent().getClassName());
        assertFalse(CommonUtils.getLoginToken(login).isEmpty());
    }

    @Test
    public void bindWeChatUserToAccountShowsBoundOnMeTab() {
        String account = newAccount();
        // A WeChat user is logged in first, so the Me tab shows an account that is not bound.
        String token = weChatUser();
        MainActivity main = start(MainActivity.class, null);
        View me = meTab(main);
        TestApp.waitFor(() -> "未绑定".equals(text(me, R.id.tvBandingValue)));

        me.findViewById(R.id.ll_banding).performClick();
        BandingActivity banding = start(BandingActivity.class, TestApp.nextStarted());
        type(banding, R.id.edit_account, account);
        type(banding, R.id.edit_password, "secret1");
        banding.findViewById(R.id.btn_login).performClick();
        TestApp.waitFor(banding::isFinishing);
        // The finished bind screen is closed and dropped from screens, so tearDown does not close
        // it a second time; the Me tab is then expected to show 已绑定.
        screens.remove(screens.size() - 1).close();

        TestApp.waitFor(() -> "已绑定".equals(text(me, R.id.tvBandingValue)));
        // The server now links the WeChat user's token to the account.
        assertEquals(account, my(token).getData().getUserInfo().getAccount());
    }

    @Test
    public void serverRefusalsAreShown() {
        String account = newAccount();

        // Registering a name that already exists, with another email, is refused.
        RegisterActivity register = start(RegisterActivity.class, null);
        type(register, R.id.edit_account, account);
        type(register, R.id.edit_emial, "other" + account + "@mail.example");
        type(register, R.id.edit_password, "secret1");
        register.findViewById(R.id.ll_select).performClick();
        register.findViewById(R.id.btn_register).performClick();
        TestApp.waitFor(() -> "该账号已被注册".equals(ShadowToast.getTextOfLatestToast()));

        ForgetPwdActivity forget = start(ForgetPwdActivity.class, null);
        type(forget, R.id.edit_emial, "nobody" + account + "@mail.example");
        type(forget, R.id.edit_password, "newpass2");
        type(forget, R.id.edit_passwordtwo, "newpass2");
        forget.findViewById(R.id.btn_register).performClick();
        TestApp.waitFor(() -> "该邮箱未注册".equals(ShadowToast.getTextOfLatestToast()));
        // A refused reset keeps the screen open.
        assertFalse(forget.isFinishing());

        String token = weChatUser();
        BandingActivity banding = start(BandingActivity.class, null);
        type(banding, R.id.edit_account, account);
        type(banding, R.id.edit_password, "wrong12");
        banding.findViewById(R.id.btn_login).performClick();
        TestApp.waitFor(() -> "该账号已存在，密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(banding.isFinishing());
        // The failed bind leaves the WeChat user with an empty account.
        assertEquals("", my(token).getData().getUserInfo().getAccount());
    }

    /** Starts a screen as the system would, closed again after the test. */
    private <T extends Activity> T start(Class<T> cls, Intent intent) {
        // A null intent is allowed; the controller is recorded before setup, so tearDown closes it
        // even if setup fails.
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent);
        screens.add(controller);
        return controller.setup().get();
    }

    /** Shows the Me tab and returns its view. */
    private static View meTab(MainActivity main) {
        // Tapping rbMainItem4 shows HomeFragment4; idling the main looper lets the fragment appear
        // before it is looked up by class name, and get() fails the test if it is missing.
        main.findViewById(R.id.rbMainItem4).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getClass().getSimpleName().equals("HomeFragment4")).findFirst().get().getView();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Sets the field text directly instead of sending key events.
     */
    private static void type(Activity screen, int id, String value) {
        ((TextView) screen.findViewById(id)).setText(value);
    }

    /** A new account (password "secret1", email account@mail.example) made by another client. */
    private static String newAccount() {
        // e.g. the first call in a run gives something like "acc1_48213".
        String account = "acc" + (++accounts) + "_" + System.nanoTime() % 100000;
        // Registered with an empty token, as a separate client would do, using the password the
        // tests log in with.
        TestApp.post("register", new FormBody.Builder().add("account", account).add("email", account + "@mail.example")
                .add("password", "secret1").add("affirm_password", "secret1").add("timestamp", "0").build(), "", LoginCallbackData.class);
        return account;
    }

    /** A new WeChat user, logged in on this phone; returns its token. */
    private static String weChatUser() {
        // Logs in a fresh openid on the server and saves the answer as this phone's login.
        LoginCallbackData answer = TestApp.post("wechat/login", new FormBody.Builder().add("openid", "openid-" + System.nanoTime())
                .add("nickname", "微信朋友").add("avatar", "").add("timestamp", "0").build(), "", LoginCallbackData.class);
        CommonUtils.saveLoginDataHandler(TestApp.app(), answer.getData());
        return answer.getData().getToken();
    }

    private static MyBean my(String token) {
        // Reads the user's data from the server for the token, apart from anything the screens
        // show.
        return TestApp.post("my", new FormBody.Builder().add("timestamp", "0").build(), token, MyBean.class);
    }
}
