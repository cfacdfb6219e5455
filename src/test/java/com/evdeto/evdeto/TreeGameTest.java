/*
 * Robolectric tests for the tree game: drops and collecting them, the water total and grade, the
 * task list, exchanging gifts for water, the shipping address form and invitation codes. Every
 * screen opened through open() is recorded in the opened list and taken down in tearDown. call()
 * talks to the same test server as the logged-in user, beside the app, to set up state or check
 * the server's view. userWithDrop swaps the server's starter drops only for the length of one
 * login, so each new user can start with a chosen amount of water.
 */
package com.evdeto.evdeto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.contrarywind.view.WheelView;
import com.evdeto.evdeto.bean.LoginCallbackData;
import com.evdeto.evdeto.utils.CommonUtils;
import com.evdeto.evdeto.utils.SharedPreferencesUtil;
import com.evdeto.evdeto.view.activity.AddAddressActivity;
import com.evdeto.evdeto.view.activity.DuihuanActivity;
import com.evdeto.evdeto.view.activity.InviteFriendsActivity;
import com.evdeto.evdeto.view.activity.JiankanzhishiActivity;
import com.evdeto.evdeto.view.activity.MainActivity;
import com.evdeto.evdeto.view.activity.MyAddressActivity;
import com.evdeto.evdeto.view.activity.PrivacyProtocolActivity;
import com.evdeto.evdeto.view.activity.WendaActivity;
import com.evdeto.evdeto.view.activity.ZhongshuActivity;
import com.evdeto.evdeto.view.fragment.DuihuanFragment1;
import com.evdeto.evdeto.view.fragment.DuihuanFragment2;
import com.evdeto.evdeto.view.myview.WaterView;
import com.evdeto.evdeto.wxapi.WXEntryActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

/** The tree game, gifts and their exchange, the shipping address and invitations. */
@RunWith(RobolectricTestRunner.class)
public class TreeGameTest {
    /**
     * Controllers built by open(), in the order they were opened. tearDown walks this list to
     * destroy them.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void setUp() {
        TestApp.server();
        TestApp.saveAdSettings();
    }

    @After
    public void tearDown() {
        // The gift pages are kept once per process (newInstance), so their screen must go.
        for (ActivityController<?> c : opened) {
            // Pause, stop and destroy run in lifecycle order, so each screen ends the way it would
            // on a device.
            c.pause().stop().destroy();
        }
        // Clearing the login keeps the next test from inheriting this test's user.
        CommonUtils.clearLoginData(TestApp.app());
    }

    @Test
    public void newTreeShowsItsDropsAndCollectingRaisesTheWater() {
        TestApp.login();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.iv_zhongShu).performClick();
        ZhongshuActivity tree = TestApp.follow(ZhongshuActivity.class);
        WaterView drops = tree.findViewById(R.id.waterFlake);
        TextView amount = tree.findViewById(R.id.tvAmount);
        TestApp.waitFor(() -> drops.getChildCount() == 4); // the starter drops and the day's login
        assertEquals("0g", amount.getText().toString());
        // The first drop's label sits in the first child of its view and reads 10g.
        assertEquals("10g", ((TextView) ((ViewGroup) drops.getChildAt(0)).getChildAt(0)).getText().toString());

        drops.getChildAt(0).performClick();
        TestApp.waitFor(() -> amount.getText().toString().equals("10g"));
        // Collecting one drop adds its 10g and removes it, leaving three.
        assertEquals(3, drops.getChildCount());

        tree.findViewById(R.id.ivYijian).performClick();
        // One tap collects all the rest. The three remaining drops add 13g, so 10 + 13 = 23g, and
        // none are left.
        TestApp.waitFor(() -> amount.getText().toString().equals("23g"));
        assertEquals(0, drops.getChildCount());
        // The server's own record matches the screen: 23 collected and no drops waiting.
        JsonObject index = call("tree/index", new FormBody.Builder());
        assertEquals(23, index.getAsJsonObject("data").get("amount").getAsInt());
        assertEquals(0, index.getAsJsonObject("data").getAsJsonArray("waters").size());
    }

    @Test
    public void collectingPastTheGradeShowsTheNextTreeAndACollectedDropIsGone() {
        // A new user has two drops: a starter of 600 and the day's login drop.
        LoginCallbackData.DataBean user = userWithDrop(600);
        ZhongshuActivity tree = open(ZhongshuActivity.class, null);
        WaterView drops = tree.findViewById(R.id.waterFlake);
        TextView end = tree.findViewById(R.id.tvEnd);
        TestApp.waitFor(() -> drops.getChildCount() == 2);
        // Before collecting, the grade ends at 500, which the 600 drop passes.
        assertEquals("500", end.getText().toString());
        // The drop's id is read before collecting, so the same drop can be drawn again afterwards.
        int dropId = call("tree/index", new FormBody.Builder()).getAsJsonObject("data").getAsJsonArray("waters")
                .get(0).getAsJsonObject().get("id").getAsInt();

        drops.getChildAt(0).performClick();
        // Passing the grade moves the range on. The start becomes 500, the end 1500, and a dialog
        // reports the 600g collected.
        TestApp.waitFor(() -> end.getText().toString().equals("1500"));
        Dialog grade = ShadowDialog.getLatestDialog();
        assertEquals("已积累600g水滴", ((TextView) grade.findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("500", ((TextView) tree.findViewById(R.id.tvStart)).getText().toString());

        JsonObject again = TestApp.post("tree/draw", new FormBody.Builder().add("id", String.valueOf(dropId))
                .add("timestamp", "0").build(), user.getToken(), JsonObject.class);
        // Drawing an already collected drop is refused by the server with a message.
        assertEquals("水滴不存在或已领取", again.get("msg").getAsString());
    }

    @Test
    public void tasksRulesAndInviteOpenTheirScreens() {
        TestApp.login();
        ZhongshuActivity tree = open(ZhongshuActivity.class, null);
        RecyclerView tasks = tree.findViewById(R.id.taskRecycerview);
        TestApp.waitFor(() -> tasks.getAdapter().getItemCount() == 7);
        // An exact 1080×5000 size lays out all seven rows, so child indexes match task positions.
        tasks.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        tasks.layout(0, 0, 1080, 5000);

        tasks.getChildAt(1).performClick();
        assertEquals(InviteFriendsActivity.class.getName(), TestApp.nextStarted().getComponent().getClassName());
        tasks.getChildAt(2).performClick();
        Intent reading = TestApp.nextStarted();
        assertEquals(JiankanzhishiActivity.class.getName(), reading.getComponent().getClassName());
        // The reading task passes type "1" to its screen.
        assertEquals("1", reading.getStringExtra("type"));
        tasks.getChildAt(5).performClick();
        assertEquals(WendaActivity.class.getName(), TestApp.nextStarted().getComponent().getClassName());
        tasks.getChildAt(0).performClick();
        // The task at position 0 starts no screen.
        assertNull(shadowOf(TestApp.app()).getNextStartedActivity());

        tree.findViewById(R.id.ivGuize).performClick();
        Intent rules = TestApp.nextStarted();
        assertEquals(PrivacyProtocolActivity.class.getName(), rules.getComponent().getClassName());
        assertEquals(2, rules.getIntExtra("sendProtocolType", 0));
        tree.findViewById(R.id.ivDuihuan).performClick();
        assertEquals(DuihuanActivity.class.getName(), TestApp.nextStarted().getComponent().getClassName());
    }

    @Test
    public void exchangingACoveredGiftLowersTheWaterAndListsTheExchange() {
        userWithDrop(55); // and 5 for the day's login
        // A draw sent straight to the server. After it the tree shows 60g, the 55 and the day's 5
        // together.
        call("tree/draw", new FormBody.Builder().add("id", "0"));
        // An address is saved first so the exchange screen has one to show.
        saveAddress();
        ZhongshuActivity tree = open(ZhongshuActivity.class, null);
        TestApp.waitFor(() -> text(tree, R.id.tvAmount).equals("60g"));
        tree.findViewById(R.id.ivDuihuan).performClick();
        Intent gifts = TestApp.nextStarted();
        // The gift screen is built from the intent the tree page started, so the tree can later be
        // handed its result.
        open(DuihuanActivity.class, gifts);
        RecyclerView list = giftList();
        TextView count = row(list, 0).findViewById(R.id.tvCount);
        TestApp.waitFor(() -> count.getText().toString().equals("60g"));
        // Row 1 is the first gift. Its button opens the exchange screen because 60g covers it.
        row(list, 1).findViewById(R.id.tv_huida).performClick();

        MyAddressActivity exchange = open(MyAddressActivity.class, TestApp.nextStarted());
        TestApp.waitFor(() -> text(exchange, R.id.tvName).equals("张三"));
        assertEquals("抽纸一提", text(exchange, R.id.tvLpName));
        // Ten is left after this gift, so it costs 50 (60 − 50 = 10).
        assertEquals("还剩10水滴", text(exchange, R.id.tvResidue));
        exchange.findViewById(R.id.tvSubmit).performClick();
        TestApp.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.tvFinish).performClick();
        // Closing the success dialog also finishes the exchange screen.
        assertTrue(exchange.isFinishing());

        TestApp.waitFor(() -> count.getText().toString().equals("10g"));
        // The record page is reached through newInstance, the same page the gift screen shows.
        RecyclerView records = DuihuanFragment2.newInstance().getView().findViewById(R.id.poetry_recyclerview);
        TestApp.waitFor(() -> records.getAdapter().getItemCount() == 2); // the exchange and the ad footer
        layout(records);
        assertEquals("抽纸一提", ((TextView) records.getChildAt(0).findViewById(R.id.tvShuidi)).getText().toString());
        // The server's balance agrees with the header: 10 left.
        assertEquals(10, call("tree/goods", new FormBody.Builder()).getAsJsonObject("data").get("count").getAsInt());
        // Back on the tree page, the water left.
        shadowOf(tree).receiveResult(gifts, Activity.RESULT_CANCELED, null);
        // Once it gets the result, the tree reloads and shows the 10g that is left.
        TestApp.waitFor(() -> text(tree, R.id.tvAmount).equals("10g"));
    }

    @Test
    public void aGiftTheWaterDoesNotCoverIsRefused() {
        LoginCallbackData.DataBean user = userWithDrop(55); // and 5 for the day's login
        call("tree/draw", new FormBody.Builder().add("id", "0"));
        saveAddress();
        open(DuihuanActivity.class, null);
        RecyclerView list = giftList();
        TextView count = row(list, 0).findViewById(R.id.tvCount);
        TestApp.waitFor(() -> count.getText().toString().equals("60g"));

        // Row 2, the second gift, is not covered by 60g. A toast refuses it and no screen opens.
        row(list, 2).findViewById(R.id.tv_huida).performClick();
        assertEquals("水滴不足", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(TestApp.app()).getNextStartedActivity());

        row(list, 1).findViewById(R.id.tv_huida).performClick();
        MyAddressActivity exchange = open(MyAddressActivity.class, TestApp.nextStarted());
        TestApp.waitFor(() -> text(exchange, R.id.tvName).equals("张三"));
        // Meanwhile the water is spent on the user's other phone.
        TestApp.post("tree/exchange", new FormBody.Builder().add("goods_id", "1").add("username", "张三")
                .add("address", "北京市东城区1号").add("phone", "13800138000").add("timestamp", "0").build(),
                user.getToken(), JsonObject.class);
        exchange.findViewById(R.id.tvSubmit).performClick();
        // The outside exchange left 10, and the 50 gift is now short by 40, so the screen refuses
        // with that figure.
        TestApp.waitFor(() -> "水滴不足，还差40水滴".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(10, call("tree/goods", new FormBody.Builder()).getAsJsonObject("data").get("count").getAsInt());
        // Only the outside exchange is recorded. The refused submit added nothing.
        assertEquals(1, call("tree/exchange/list", new FormBody.Builder()).getAsJsonObject("data")
                .getAsJsonArray("list").size());
    }

    @Test
    public void anAddressSavedShowsOnMyAddress() {
        TestApp.login();
        MyAddressActivity mine = open(MyAddressActivity.class, null);
        View none = mine.findViewById(R.id.llAddaddres);
        TestApp.waitFor(() -> none.getVisibility() == View.VISIBLE);
        none.performClick();
        Intent add = TestApp.nextStarted();
        AddAddressActivity form = open(AddAddressActivity.class, add);
        View submit = form.findViewById(R.id.tvSubmit);
        submit.performClick();
        // The form checks the name first, then the phone, then the region, each with its own
        // toast.
        assertEquals("请输入收件人姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.et_username)).setText("李四");
        ((EditText) form.findViewById(R.id.et_phone)).setText("12345");
        submit.performClick();
        // A five-digit number is rejected as a phone number.
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.et_phone)).setText("13912345678");
        ((EditText) form.findViewById(R.id.et_addressinfo)).setText("人民路8号");
        submit.performClick();
        TestApp.waitFor(() -> "请选择所在地区".equals(ShadowToast.getTextOfLatestToast()));

        // The province picker: 上海市 / 上海市 / 徐汇区.
        TestApp.waitFor(() -> {
            form.findViewById(R.id.llAddaddress).performClick();
            return !"未获取到城市数据".equals(ShadowToast.getTextOfLatestToast());
        });
        Dialog picker = ShadowDialog.getLatestDialog();
        List<View> wheels = new ArrayList<>();
        collectWheels(picker.getWindow().getDecorView(), wheels);
        ((WheelView) wheels.get(0)).setCurrentItem(1);
        ((WheelView) wheels.get(2)).setCurrentItem(1);
        // The picker's confirm button is found by its "submit" tag.
        picker.getWindow().getDecorView().findViewWithTag("submit").performClick();
        assertEquals("上海市上海市徐汇区", text(form, R.id.tv_address));

        ShadowSystemClock.advanceBy(Duration.ofSeconds(2)); // one submit a second
        submit.performClick();
        // A saved address finishes the form, and its result is then passed to the address screen
        // by hand.
        TestApp.waitFor(form::isFinishing);
        shadowOf(mine).receiveResult(add, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        TestApp.waitFor(() -> text(mine, R.id.tvName).equals("李四"));
        assertEquals("13912345678", text(mine, R.id.tvPhone));
        assertEquals("上海市上海市徐汇区人民路8号", text(mine, R.id.tvAddress));
        // With an address saved, the empty-state view is hidden.
        assertEquals(View.GONE, none.getVisibility());
        assertEquals("李四", call("tree/my/address", new FormBody.Builder()).getAsJsonObject("data")
                .getAsJsonObject("list").get("username").getAsString());
    }

    @Test
    public void aFriendsCodeCreditsBothOnceAndSharingEarnsADrop() {
        LoginCallbackData.DataBean friend = TestApp.login();
        // The second login is the one left stored, so call() and the screens act as this user.
        LoginCallbackData.DataBean me = TestApp.login();
        // The invite page shows the code stored under "inviter_code", which is checked against
        // this user's code.
        SharedPreferencesUtil.putString(TestApp.app(), "inviter_code", me.getUser_info().getInviter_code());
        ZhongshuActivity tree = open(ZhongshuActivity.class, null);
        ActivityController<InviteFriendsActivity> page = Robolectric.buildActivity(InviteFriendsActivity.class).setup();
        InviteFriendsActivity invite = page.get();
        TextView code = invite.findViewById(R.id.tv_invitation_code);
        assertEquals(me.getUser_info().getInviter_code(), code.getText().toString());
        invite.findViewById(R.id.tvCopy).performClick();
        ClipboardManager clip = (ClipboardManager) TestApp.app().getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(code.getText().toString(), clip.getPrimaryClip().getItemAt(0).getText().toString());

        // An empty code leaves the field empty and is refused with a toast.
        assertEquals("", enterCode(invite, ""));
        assertEquals("请输入邀请码", ShadowToast.getTextOfLatestToast());
        enterCode(invite, friend.getUser_info().getInviter_code());
        TestApp.waitFor(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        // A friend's code credits 20 to each of the two users.
        assertEquals(20, water(me.getToken()));
        assertEquals(20, water(friend.getToken()));

        enterCode(invite, friend.getUser_info().getInviter_code());
        // A second code from the same user is refused, and neither balance changes.
        TestApp.waitFor(() -> "您已经填写过邀请码了".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(20, water(me.getToken()));
        assertEquals(20, water(friend.getToken()));

        invite.findViewById(R.id.ll_wx_share).performClick();
        TestApp.follow(WXEntryActivity.class);
        // Sharing goes through the share entry screen. The server then holds a fifth drop, after
        // the two from each login, remarked as a share.
        TestApp.waitFor(() -> call("tree/index", new FormBody.Builder()).getAsJsonObject("data")
                .getAsJsonArray("waters").size() == 5);
        JsonArray waters = call("tree/index", new FormBody.Builder()).getAsJsonObject("data").getAsJsonArray("waters");
        assertEquals("分享好友", waters.get(4).getAsJsonObject().get("remark").getAsString());

        // Leaving the page tells the tree to reload.
        page.pause().stop().destroy();
        // The tree shows 20g, the water from the invitation.
        TestApp.waitFor(() -> text(tree, R.id.tvAmount).equals("20g"));
    }

    // ---------------------------------------------------------------- helpers

    /** A new logged-in user whose starter drop holds the given water (beside the day's login drop). */
    private static LoginCallbackData.DataBean userWithDrop(int change) {
        // The server's data object is edited directly, and the old starter drops are kept aside in
        // start.
        JsonObject data = TestApp.server().data();
        JsonElement start = data.get("start_waters");
        JsonArray one = new JsonArray();
        JsonObject drop = new JsonObject();
        drop.addProperty("change", change);
        drop.addProperty("remark", "测试");
        one.add(drop);
        data.add("start_waters", one);
        // The original starters are put back in finally, even when login fails, so later users get
        // the usual starters.
        try {
            return TestApp.login();
        } finally {
            data.add("start_waters", start);
        }
    }

    private static void saveAddress() {
        call("tree/address", new FormBody.Builder().add("username", "张三").add("phone", "13800138000")
                .add("province", "北京市北京市东城区").add("address", "1号"));
    }

    /** The logged-in user's call to the server from another phone. */
    private static JsonObject call(String path, FormBody.Builder form) {
        // Every call carries timestamp "0" and the stored login token, so it acts as whoever
        // logged in last.
        return TestApp.post(path, form.add("timestamp", "0").build(), CommonUtils.getLoginToken(TestApp.app()),
                JsonObject.class);
    }

    /**
     * Reads the balance for any token, so it also works for a user who is not the one logged in.
     */
    private static int water(String token) {
        return TestApp.post("tree/goods", new FormBody.Builder().add("timestamp", "0").build(), token,
                JsonObject.class).getAsJsonObject("data").get("count").getAsInt();
    }

    private <T extends Activity> T open(Class<T> cls, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        // Recording the controller lets tearDown destroy the screen after the test.
        opened.add(c);
        return c.get();
    }

    private static RecyclerView giftList() {
        RecyclerView list = DuihuanFragment1.newInstance().getView().findViewById(R.id.poetry_recyclerview);
        // Waits until the gift list holds all seven rows before any row is read.
        TestApp.waitFor(() -> list.getAdapter().getItemCount() == 7); // header, 5 gifts, ad footer
        return list;
    }

    /** The row at this position: 0 the header with the water, 1 the first gift. */
    private static View row(RecyclerView list, int position) {
        // The list is laid out first. findViewByPosition returns null for rows that have not been
        // laid out.
        layout(list);
        return list.getLayoutManager().findViewByPosition(position);
    }

    private static void layout(RecyclerView list) {
        // Exact specs of 1080×5000 are tall enough to lay out every row these tests read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
    }

    /** Opens 填写邀请码, types the code and confirms; returns what the field held. */
    private static String enterCode(InviteFriendsActivity invite, String code) {
        invite.findViewById(R.id.llTianxie).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText field = dialog.findViewById(R.id.edit_invite_code);
        field.setText(code);
        dialog.findViewById(R.id.tvFinish).performClick();
        // The field is read after confirming, so the test sees what it held when the code was
        // sent.
        return field.getText().toString();
    }

    private static void collectWheels(View v, List<View> into) {
        // The search is depth-first in view-tree order and does not look inside a WheelView, so
        // the wheels come out left to right as declared.
        if (v instanceof WheelView) {
            into.add(v);
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collectWheels(((ViewGroup) v).getChildAt(i), into);
            }
        }
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
