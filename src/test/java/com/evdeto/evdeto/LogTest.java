/*
 * Robolectric tests drive the bowel log screens: the add screen, the record screen, the calendar
 * tab, the statistics tab and the reminder screen. setUp logs in and keeps the token, and call()
 * posts forms with it to the test server and fails unless the answer's code is 200. call() lets
 * tests seed records as another phone would, delete them, and check what the screens sent. LEGACY
 * graphics mode makes Robolectric record canvas calls in ShadowLegacyCanvas; markedDays and
 * drawnTexts draw a view into a bitmap and count the dots or list the texts it drew. Grid taps go
 * through itemView, which lays a list out when the needed row has no holder yet.
 */
package com.evdeto.evdeto;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.beiing.leafchart.LeafLineChart;
import com.beiing.leafchart.LeafSquareChart;
import com.beiing.leafchart.bean.PointValue;
import com.evdeto.evdeto.utils.CommonUtils;
import com.evdeto.evdeto.view.activity.AddtypeActivity;
import com.evdeto.evdeto.view.activity.AddtypeResultActivity;
import com.evdeto.evdeto.view.activity.MainActivity;
import com.evdeto.evdeto.view.activity.TixingActivity;
import com.evdeto.evdeto.view.activity.WelcomeActivity;
import com.evdeto.evdeto.view.adapter.Home1Adapter;
import com.evdeto.evdeto.view.fragment.HomeFragment1;
import com.evdeto.evdeto.view.fragment.HomeFragment2;
import com.evdeto.evdeto.view.wheelview.WheelView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ypx.imagepicker.ImagePicker;
import me.zhouzhuo.zzhorizontalprogressbar.ZzHorizontalProgressBar;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.FormBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLegacyCanvas;
import org.robolectric.shadows.ShadowToast;

/** The log (add a record, a record, the calendar tab, the statistics tab, reminders). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class LogTest {
    /**
     * Set fresh in each setUp from TestApp.login and sent by every call(), so all server reads and
     * writes in a test act for the same user.
     */
    private String token;

    @Before
    public void setUp() {
        TestApp.server();
        // Logging in before the ad settings are saved means every test starts with a logged-in
        // user.
        token = TestApp.login().getToken();
        TestApp.saveAdSettings();
    }

    @After
    public void tearDown() {
        CommonUtils.clearLoginData(TestApp.app());
        // Clears the picker path that addRecordWithPhotoThenSeeItsLabelsAndTexts sets, so no other
        // test picks that photo.
        System.clearProperty(ImagePicker.PICK_PROPERTY);
    }

    @Test
    public void addRecordWithPhotoThenSeeItsLabelsAndTexts() throws Exception {
        File photo = File.createTempFile("stool", ".png");
        photo.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // Writes a 20 by 20 PNG through Android's Bitmap and keeps its bytes, to check later
            // that the upload did not change the picked file.
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        byte[] picked = Files.readAllBytes(photo.toPath());
        System.setProperty(ImagePicker.PICK_PROPERTY, photo.getPath());
        shadowOf(TestApp.app()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);

        // The date extra is given as yyyy-MM-dd, and the header shows it as 2020年03月05日 followed
        // by the time.
        AddtypeActivity add = openAdd("2020-03-05");
        assertTrue(text(add, R.id.tv_title_time).startsWith("2020年03月05日 "));
        // One tap in each of the six option grids; the tapped shape and time rows set the two
        // header texts checked next.
        tap(add, R.id.recyclerview_item1, 3);
        tap(add, R.id.recyclerview_item2, 3);
        tap(add, R.id.recyclerview_item3, 1);
        tap(add, R.id.recyclerview_item4, 1);
        tap(add, R.id.recyclerview_item5, 1);
        tap(add, R.id.recyclerview_item6, 2);
        assertEquals("香蕉或蛇一样，丝滑柔软(理想的便形)", text(add, R.id.tv_type_title));
        assertEquals("> 10min", text(add, R.id.tv_shijian_title));
        ((EditText) add.findViewById(R.id.editInputremark)).setText("早饭后");
        add.findViewById(R.id.iv_img_add).performClick();
        // The photo step shows a dialog and hides it when done, so the test waits until the latest
        // dialog exists and is no longer showing.
        TestApp.waitFor(() -> ShadowDialog.getLatestDialog() != null && !ShadowDialog.getLatestDialog().isShowing());
        // The upload is a compressed copy; the picked photo stays as it was.
        assertArrayEquals(picked, Files.readAllBytes(photo.toPath()));
        add.findViewById(R.id.btn_submit).performClick();

        // The result screen's intent is taken before it is built, so its result_id extra can be
        // used to ask the server for the stored image url.
        Intent open = TestApp.nextStarted();
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(add.isFinishing());
        AddtypeResultActivity result = Robolectric.buildActivity(AddtypeResultActivity.class, open).setup().get();
        TestApp.waitFor(() -> text(result, R.id.tv_shape_status).length() > 0);
        assertEquals("香蕉或蛇一样，丝滑柔软(理想的便形)", text(result, R.id.tv_shape_status));
        assertEquals("褐色", text(result, R.id.tv_color_status));
        assertEquals("煮鸡蛋味，没有臭味", text(result, R.id.tv_odour_status));
        assertEquals("光滑柔软的条状，是最理想的大便。", text(result, R.id.tv_shape));
        assertEquals("褐色，最常见的健康颜色。", text(result, R.id.tv_colour));
        assertEquals("轻微气味，属于正常。", text(result, R.id.tv_odour));
        assertEquals("非常健康，继续保持。", text(result, R.id.tv_suggest));
        assertEquals("早饭后", text(result, R.id.tv_remark));
        assertEquals(View.VISIBLE, result.findViewById(R.id.llImg).getVisibility());
        String img = call("info", "id", String.valueOf(open.getIntExtra("result_id", 0))).getAsJsonObject("data")
                .getAsJsonObject("info").get("img").getAsString();
        assertTrue(img, img.startsWith(TestApp.server().url() + "files/"));

        // The server's day list for 2020-03-05 holds the new record with quantity 2 and feel 2,
        // and the statistics count it in the duration entry at index 2.
        JsonObject day = call("day", "d", "2020-03-05").getAsJsonArray("data").get(0).getAsJsonObject();
        assertEquals(2, day.get("quantity").getAsInt());
        assertEquals(2, day.get("feel").getAsInt());
        JsonArray durations = call("statistics").getAsJsonObject("data").getAsJsonArray("duration");
        assertEquals("1", durations.get(2).getAsJsonObject().get("val").getAsString());
    }

    @Test
    public void pickTheTimeOnTheCustomPicker() {
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // Uses today because the header shows today's date with the picked time and the record is
        // created on that day.
        AddtypeActivity add = openAdd(today);
        add.findViewById(R.id.ll_selectTime).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        ((com.contrarywind.view.WheelView) picker.findViewById(R.id.hour)).setCurrentItem(7);
        ((com.contrarywind.view.WheelView) picker.findViewById(R.id.min)).setCurrentItem(5);
        picker.findViewById(R.id.rl_select).performClick();
        assertFalse(picker.isShowing());
        assertEquals(new SimpleDateFormat("yyyy年MM月dd日").format(new Date()) + " 07:05", text(add, R.id.tv_title_time));

        add.findViewById(R.id.btn_submit).performClick();
        TestApp.follow(AddtypeResultActivity.class);
        JsonObject record = call("day", "d", today).getAsJsonArray("data").get(0).getAsJsonObject();
        // The server stores the picked time with zero seconds.
        assertEquals(today + " 07:05:00", record.get("created_at").getAsString());
    }

    @Test
    public void calendarMarksTheDaysListsTheDayAndARecordIsDeleted() {
        LocalDate now = LocalDate.now();
        // d1 is today's month and day in 2020, and d2 is the day before it, or the 2nd when d1 is
        // the 1st. Example: on March 1, d1 is 2020-03-01, d2 is 2020-03-02, and last is d2.
        LocalDate d1 = LocalDate.of(2020, now.getMonthValue(), now.getDayOfMonth());
        LocalDate d2 = d1.withDayOfMonth(d1.getDayOfMonth() == 1 ? 2 : d1.getDayOfMonth() - 1);
        // Two records go on d1 (shapes 0 and 3) and one on d2 (shape 4), so the month has two
        // marked days and d1 lists two records.
        addOnScreen(d1.toString(), 0);
        addOnScreen(d1.toString(), 3);
        addOnScreen(d2.toString(), 4);
        LocalDate last = d1.isAfter(d2) ? d1 : d2;

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rbMainItem2).performClick();
        View tab = fragment(main, HomeFragment1.class).getView();
        // Today's (empty) day and the time since the last record (ticking once a second).
        TestApp.waitFor(() -> tab.findViewById(R.id.ll_empty).getVisibility() == View.VISIBLE);
        long days = ChronoUnit.DAYS.between(last, now);
        // Each poll advances the main looper one second, so the ticking text is redrawn until it
        // shows the whole days since last.
        TestApp.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return text(tab, R.id.tv_last_time).startsWith("距上次记录：" + days + "天");
        });

        // The year and month picker opens on 2020 and this month.
        tab.findViewById(R.id.ll_selectTime).performClick();
        Dialog wheels = ShadowDialog.getLatestDialog();
        // The picker's year wheel starts at 2020, not the current year, and its month wheel starts
        // at this month.
        assertEquals("2020", ((WheelView) wheels.findViewById(R.id.wv_wheelview1)).getSelectedItem());
        assertEquals(String.valueOf(now.getMonthValue()), ((WheelView) wheels.findViewById(R.id.wv_wheelview3)).getSelectedItem());
        wheels.findViewById(R.id.rl_confirm).performClick();
        // After confirming, the tab shows the picked month and d1's two records.
        TestApp.waitFor(() -> "2次".equals(text(tab, R.id.tv_count)));
        assertEquals(String.format("2020年%02d月", now.getMonthValue()), text(tab, R.id.tv_title_time));
        // The marks come with the month's answer, which may arrive after the day's.
        TestApp.waitFor(() -> markedDays(tab.findViewById(R.id.emuiCalendar)) == 2);
        RecyclerView list = tab.findViewById(R.id.recyclerview);
        Home1Adapter adapter = (Home1Adapter) list.getAdapter();
        assertEquals(2, adapter.getData().size());
        // The id of the second row is kept, to check that it is the one still there after the
        // first row is deleted.
        int kept = adapter.getData().get(1).getId();
        // A past day offers adding a record for that day.
        assertEquals(View.VISIBLE, tab.findViewById(R.id.ll_buchon).getVisibility());
        tab.findViewById(R.id.ll_buchon).performClick();
        assertEquals(d1.toString(), TestApp.nextStarted().getStringExtra("mlocalDate"));

        // Open the first record of the day and delete it.
        itemView(list, 0).performClick();
        Intent open = TestApp.nextStarted();
        // Rows open the record screen with flg 0.
        assertEquals(0, open.getIntExtra("flg", 1));
        ActivityController<AddtypeResultActivity> controller = Robolectric.buildActivity(AddtypeResultActivity.class, open).setup();
        AddtypeResultActivity result = controller.get();
        // Row 0 is the shape-0 record; its shape text is the same one the defaults test gets for
        // an add with no shape tapped.
        TestApp.waitFor(() -> "像羊大便,一颗颗硬球很难通(便秘)".equals(text(result, R.id.tv_shape_status)));
        result.findViewById(R.id.rl_right_btn).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("确定删除此记录？", ((TextView) confirm.findViewById(R.id.tv_title)).getText().toString());
        confirm.findViewById(R.id.tv_right).performClick();
        TestApp.waitFor(result::isFinishing);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // The record screen is torn down before the tab is checked again.
        controller.pause().stop().destroy();

        // After the delete, the tab's count drops to 1 and its only row is the kept record,
        // matching the server's day list.
        TestApp.waitFor(() -> "1次".equals(text(tab, R.id.tv_count)));
        assertEquals(kept, adapter.getData().get(0).getId());
        JsonArray left = call("day", "d", d1.toString()).getAsJsonArray("data");
        assertEquals(1, left.size());
        assertEquals(kept, left.get(0).getAsJsonObject().get("id").getAsInt());
    }

    @Test
    public void statisticsTabShowsSharesAndIntervalsOfTheRemainingRecords() {
        post("2020-03-02", "08:00", 4, 4, 1, 1);
        post("2020-03-03", "11:00", 3, 7, 2, 2);
        // The third record is deleted at once, so the tab counts only the two remaining, on
        // 2020-03-02 08:00 and 2020-03-03 11:00.
        int gone = post("2020-03-04", "09:00", 1, 1, 3, 1);
        call("record/delete", "id", String.valueOf(gone));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.rbMainItem3).performClick();
        View tab = fragment(main, HomeFragment2.class).getView();
        TestApp.waitFor(() -> "2天".equals(text(tab, R.id.tv_count)));
        // One interval of 27 hours.
        assertEquals("27小时", text(tab, R.id.tv_interval_avg));
        assertEquals("1天3小时0分", text(tab, R.id.tv_interval_max));
        assertEquals("1天3小时0分", text(tab, R.id.tv_interval_min));
        // Each of the two records has a different shape and colour, so each pie slice is 50.00%.
        assertEquals(List.of("玉米状50.00%", "香蕉状50.00%"), drawnTexts(tab.findViewById(R.id.pie_chart)));
        assertEquals(List.of("褐色50.00%", "黑色50.00%"), drawnTexts(tab.findViewById(R.id.pie_chart1)));
        assertEquals("50.00%", text(tab, R.id.tv_pro1));
        assertEquals("50.00%", text(tab, R.id.tv_pro2));
        assertEquals("0.00%", text(tab, R.id.tv_pro3));
        assertEquals(50, ((ZzHorizontalProgressBar) tab.findViewById(R.id.progressBar1)).getProgress());
        assertEquals("50.00%", text(tab, R.id.tv_pro4));
        assertEquals("50.00%", text(tab, R.id.tv_pro5));
        // Monday 8:00 and Tuesday 11:00 on the week line; the one interval in the 1-2 days bar.
        List<PointValue> week = ((LeafLineChart) tab.findViewById(R.id.leaf_chart)).getChartData().get(0).getValues();
        assertEquals(2, week.size());
        // The y value is the hour as a share of the day, 8/24 for 08:00. Tuesday's x of 1/6 fits
        // Monday at 0 with one sixth per weekday.
        assertEquals(8 / 24f, week.get(0).getY(), 0.001);
        assertEquals(1 / 6f, week.get(1).getX(), 0.001);
        assertEquals(11 / 24f, week.get(1).getY(), 0.001);
        List<PointValue> bars = ((LeafSquareChart) tab.findViewById(R.id.leaf_square_chart)).getChartData().getValues();
        assertEquals("1-2天", bars.get(2).getLabel());
        // Bar 2 (1-2天) holds the one 27-hour interval, and bar 0 is empty.
        assertEquals(1f, bars.get(2).getY(), 0.001);
        assertEquals(0f, bars.get(0).getY(), 0.001);
    }

    @Test
    public void reminderKeepsItsSwitchAndTime() {
        TixingActivity tixing = Robolectric.buildActivity(TixingActivity.class).setup().get();
        // A new reminder screen starts at 08:00 with the switch off; one tap turns it on.
        assertEquals("08:00", text(tixing, R.id.tv_time));
        assertFalse(tixing.findViewById(R.id.iv_select).isSelected());
        tixing.findViewById(R.id.ll_kaiguan).performClick();
        assertEquals("已开启提醒", ShadowToast.getTextOfLatestToast());

        tixing.findViewById(R.id.ll_selectTime).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Each wheel turns two rows down: the hour wheel from 08 to 10 and the minute wheel from
        // 00 to 02, giving 10:02.
        turnTwoRowsDown(dialog.findViewById(R.id.wv_wheelview2));
        turnTwoRowsDown(dialog.findViewById(R.id.wv_wheelview4));
        dialog.findViewById(R.id.rl_confirm).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("10:02", text(tixing, R.id.tv_time));
        // One alarm, at the next 10:02 and daily; it reminds, and the reminder opens the launcher.
        ShadowAlarmManager alarms = shadowOf(TestApp.app().getSystemService(AlarmManager.class));
        assertEquals(1, alarms.getScheduledAlarms().size());
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        // The expected trigger is today at 10:02 if the current time is still before it, otherwise
        // tomorrow at 10:02, with a repeat of one day.
        LocalDate day = LocalTime.now().isBefore(LocalTime.of(10, 2)) ? LocalDate.now() : LocalDate.now().plusDays(1);
        assertEquals(day.atTime(10, 2).atZone(ZoneId.systemDefault()).toInstant().toEpochMilli(), alarm.getTriggerAtMs());
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        // Firing the alarm and idling the looper posts one notification whose tap opens
        // WelcomeActivity.
        alarms.fireAlarm(alarm);
        shadowOf(Looper.getMainLooper()).idle();
        List<Notification> shown = shadowOf(TestApp.app().getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("今天记录排便了吗？", shadowOf(shown.get(0)).getContentText());
        assertEquals(WelcomeActivity.class.getName(),
                shadowOf(shown.get(0).contentIntent).getSavedIntent().getComponent().getClassName());

        // A new screen reads back the saved time and the on state, and turning it off cancels the
        // alarm.
        TixingActivity again = Robolectric.buildActivity(TixingActivity.class).setup().get();
        assertEquals("10:02", text(again, R.id.tv_time));
        assertTrue(again.findViewById(R.id.iv_select).isSelected());
        again.findViewById(R.id.ll_kaiguan).performClick();
        assertTrue(alarms.getScheduledAlarms().isEmpty());
    }

    @Test
    public void addRulesDefaultsFutureDayColourWarningAndAGoneRecord() {
        // Nothing chosen: each group's first option (and 5-10min) is sent; a future day becomes today.
        AddtypeActivity add = openAdd("2099-01-01");
        assertTrue(text(add, R.id.tv_title_time).startsWith(new SimpleDateFormat("yyyy年MM月dd日").format(new Date())));
        add.findViewById(R.id.btn_submit).performClick();
        AddtypeResultActivity result = TestApp.follow(AddtypeResultActivity.class);
        TestApp.waitFor(() -> "像羊大便,一颗颗硬球很难通(便秘)".equals(text(result, R.id.tv_shape_status)));
        assertEquals("灰色", text(result, R.id.tv_color_status));
        assertEquals("包子味，还带香气", text(result, R.id.tv_odour_status));
        // With no remark and no photo, the block that holds both is hidden.
        assertEquals(View.GONE, result.findViewById(R.id.llRemarkandimg).getVisibility());
        JsonObject stats = call("statistics").getAsJsonObject("data");
        // With nothing tapped, the record lands in duration entry 1 and feel entry 0 of the
        // statistics.
        assertEquals("1", stats.getAsJsonArray("duration").get(1).getAsJsonObject().get("val").getAsString());
        assertEquals("1", stats.getAsJsonArray("feel").get(0).getAsJsonObject().get("val").getAsString());

        // A black colour: the server's warning comes first, the record opens from its button.
        AddtypeActivity black = openAdd("2020-03-05");
        // Colour row 6 makes the server answer with a warning, shown in a dialog before any screen
        // starts, as the null check confirms.
        tap(black, R.id.recyclerview_item2, 6);
        ((EditText) black.findViewById(R.id.editInputremark)).setText("午饭后");
        black.findViewById(R.id.btn_submit).performClick();
        TestApp.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_right) != null);
        Dialog warning = ShadowDialog.getLatestDialog();
        assertEquals("大便颜色发黑，如非服用铁剂引起，建议及时就医",
                ((TextView) warning.findViewById(R.id.tv_title)).getText().toString());
        assertNull(shadowOf(TestApp.app()).peekNextStartedActivity());
        warning.findViewById(R.id.tv_right).performClick();
        AddtypeResultActivity blackResult = TestApp.follow(AddtypeResultActivity.class);
        TestApp.waitFor(() -> "午饭后".equals(text(blackResult, R.id.tv_remark)));
        assertEquals(View.GONE, blackResult.findViewById(R.id.llImg).getVisibility()); // no photo, no picture block

        // A record deleted on another phone: the server's refusal is shown.
        int id = post("2020-03-06", "09:00", 4, 4, 1, 1);
        call("record/delete", "id", String.valueOf(id));
        Intent open = new Intent(TestApp.app(), AddtypeResultActivity.class).putExtra("result_id", id).putExtra("flg", 0);
        Robolectric.buildActivity(AddtypeResultActivity.class, open).setup();
        TestApp.waitFor(() -> "记录不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    // ---- helpers ----

    private static AddtypeActivity openAdd(String day) {
        // The date goes in the mlocalDate extra as yyyy-MM-dd; the activity is built through setup
        // so it is resumed and ready for taps.
        Intent intent = new Intent(TestApp.app(), AddtypeActivity.class).putExtra("mlocalDate", day);
        return Robolectric.buildActivity(AddtypeActivity.class, intent).setup().get();
    }

    /** Adds a record on the add screen with the given shape and waits for its result screen. */
    private static void addOnScreen(String day, int shape) {
        // Only the shape is tapped; every other group keeps its default before the submit.
        AddtypeActivity add = openAdd(day);
        tap(add, R.id.recyclerview_item1, shape);
        add.findViewById(R.id.btn_submit).performClick();
        TestApp.follow(AddtypeResultActivity.class);
    }

    /** A record sent by another phone of the same user; returns its id. */
    private int post(String day, String minute, int shape, int colour, int time, int feel) {
        // quantity and odour are fixed at 1, remark and img are empty, and the created record's id
        // is read from data.id.
        JsonObject answer = call("record", "shape", String.valueOf(shape), "colour", String.valueOf(colour), "quantity", "1",
                "odour", "1", "feel", String.valueOf(feel), "time", String.valueOf(time), "day", day, "minute", minute,
                "remark", "", "img", "");
        return answer.getAsJsonObject("data").get("id").getAsInt();
    }

    private JsonObject call(String path, String... fields) {
        FormBody.Builder form = new FormBody.Builder();
        // Fields go in name-value pairs, so the count must be even; an odd count reads past the
        // end of the array and throws.
        for (int i = 0; i < fields.length; i += 2) {
            form.add(fields[i], fields[i + 1]);
        }
        JsonObject answer = TestApp.post(path, form.build(), token, JsonObject.class);
        // The whole answer is the failure message, so a refused call shows what the server said.
        assertEquals(answer.toString(), 200, answer.get("code").getAsInt());
        return answer;
    }

    /** Taps a grid item as a finger would (the item view's click). */
    private static void tap(Activity activity, int recyclerId, int position) {
        itemView(activity.findViewById(recyclerId), position).performClick();
    }

    private static View itemView(RecyclerView list, int position) {
        // If the row has no holder yet, the list is measured 1080 wide with an unlimited height,
        // so all its rows fit, then laid out at that height and searched again.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            list.layout(0, 0, 1080, list.getMeasuredHeight());
            holder = list.findViewHolderForAdapterPosition(position);
        }
        return holder.itemView;
    }

    private static String text(Activity activity, int id) {
        // Trims the text so checks such as "2次" ignore spaces around it.
        return ((TextView) activity.findViewById(id)).getText().toString().trim();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString().trim();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Fragment> T fragment(MainActivity main, Class<T> cls) {
        TestApp.waitFor(() -> true);
        // Returns the first of main's fragments that is an instance of cls, or fails the test
        // naming the class.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return (T) f;
            }
        }
        throw new AssertionError(cls.getSimpleName() + " not shown");
    }

    private static void layout(View view) {
        // Only views never laid out (width 0) are measured; a view that already has a size keeps
        // it. Width is exactly 1080 and height at most 900.
        if (view.getWidth() == 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.AT_MOST));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
    }

    /** The small dots the calendar draws under marked days. */
    private static int markedDays(View calendar) {
        layout(calendar);
        // The calendar is drawn into a bitmap canvas of its own size, and the circles recorded by
        // the shadow canvas are then counted.
        Canvas canvas = new Canvas(Bitmap.createBitmap(calendar.getWidth(), calendar.getHeight(), Bitmap.Config.ARGB_8888));
        calendar.draw(canvas);
        ShadowLegacyCanvas shadow = Shadow.extract(canvas);
        // Only circles with a radius under 3 scaled pixels count as marks, so larger circles the
        // calendar draws are left out.
        float dot = 3 * calendar.getResources().getDisplayMetrics().scaledDensity;
        int dots = 0;
        for (int i = 0; i < shadow.getCirclePaintHistoryCount(); i++) {
            if (shadow.getDrawnCircle(i).radius < dot) {
                dots++;
            }
        }
        return dots;
    }

    /** The texts a chart draws (its legend). */
    private static List<String> drawnTexts(View chart) {
        layout(chart);
        // Every text drawn on the chart's canvas is returned in drawing order.
        Canvas canvas = new Canvas(Bitmap.createBitmap(chart.getWidth(), chart.getHeight(), Bitmap.Config.ARGB_8888));
        chart.draw(canvas);
        ShadowLegacyCanvas shadow = Shadow.extract(canvas);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < shadow.getTextHistoryCount(); i++) {
            texts.add(shadow.getDrawnTextEvent(i).text);
        }
        return texts;
    }

    /** A tap on the wheel's lowest row turns it two rows on. */
    private static void turnTwoRowsDown(View wheel) {
        layout(wheel);
        // Presses at 90% of the wheel's height, its lowest row; down and up at the same point 50
        // ms apart make a tap, not a drag.
        float y = wheel.getHeight() * 0.9f;
        long t = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10, y, 0));
    }
}
