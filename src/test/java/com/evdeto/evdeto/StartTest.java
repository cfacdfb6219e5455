/*
 * Drives the app's start screens under Robolectric against the StubServer started in setUp. Each
 * activity the app starts is followed through TestApp.follow, which asserts the order of the
 * screens. start() is the shared path through the consent dialog and AdsActivity to MainActivity.
 * The tests then check the saved settings and the home list, that refusing consent finishes the
 * welcome screen, that MainActivity builds without stored ad settings, and that changed version
 * data opens UpdateActivity.
 */
package com.evdeto.evdeto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.evdeto.evdeto.bean.AdvertisementsBean;
import com.evdeto.evdeto.utils.SharedPreferencesUtil;
import com.evdeto.evdeto.view.activity.AdsActivity;
import com.evdeto.evdeto.view.activity.MainActivity;
import com.evdeto.evdeto.view.activity.UpdateActivity;
import com.evdeto.evdeto.view.activity.WelcomeActivity;
import com.evdeto.evdeto.view.custom.ProtocolDialog;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start, from the launcher to MainActivity's home tab, and the update check. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Before
    public void setUp() {
        // Starts the server before any activity runs, so the app's requests reach it; later calls
        // in the same JVM reuse the one instance.
        TestApp.server();
    }

    /** The launcher, the consent agreed to, the splash screen, then the main screen. */
    static MainActivity start() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // The consent dialog is found by its fragment tag; if it is absent, the result is null and
        // the click below throws.
        ProtocolDialog consent = (ProtocolDialog) welcome.getSupportFragmentManager().findFragmentByTag("ProtocolDialogFragment");
        consent.getDialog().findViewById(R.id.tv_protocol_agree).performClick();
        // follow() asserts that the next started activity is AdsActivity and then MainActivity;
        // any other screen fails the test.
        TestApp.follow(AdsActivity.class);
        return TestApp.follow(MainActivity.class);
    }

    @Test
    public void firstStartAsksConsentOnceThenShowsHomeFromServer() {
        MainActivity main = start();
        // advData is written during the start screens; the test expects a home status of 0 in it.
        AdvertisementsBean.DataBean saved = new Gson().fromJson(SharedPreferencesUtil.getString(main, "advData"), AdvertisementsBean.DataBean.class);
        assertEquals(0, saved.getHome().getStatus());
        RecyclerView recommended = main.findViewById(R.id.rv_recycler_tuijian);
        // The list is filled from a server answer on a worker thread, so the main looper is run
        // until the adapter holds six items.
        TestApp.waitFor(() -> recommended.getAdapter().getItemCount() == 6);
        // The RecyclerView creates its child views only after measure and layout; without them,
        // getChildAt(0) would be null.
        recommended.measure(0, 0);
        recommended.layout(0, 0, 1080, 1920);
        TextView first = recommended.getChildAt(0).findViewById(R.id.tv_title);
        assertEquals("膳食纤维对肠道有什么好处", first.getText().toString());

        // A second start in the same test; the agreement stored by the first click means the
        // consent fragment is absent.
        WelcomeActivity again = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        assertNull(again.getSupportFragmentManager().findFragmentByTag("ProtocolDialogFragment"));
        TestApp.follow(AdsActivity.class);
    }

    @Test
    public void refusingConsentClosesTheApp() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        ProtocolDialog consent = (ProtocolDialog) welcome.getSupportFragmentManager().findFragmentByTag("ProtocolDialogFragment");
        consent.getDialog().findViewById(R.id.tv_protocol_noUsedBtn).performClick();
        assertTrue(welcome.isFinishing());
        // Refusing must not store the value 1 under isAgreeProtocol.
        assertFalse(SharedPreferencesUtil.getInt(welcome, "isAgreeProtocol") == 1);
    }

    @Test
    public void homeTabShowsWithoutStoredAdSettings() {
        // Built directly, without the start screens, so advData is not stored; the pager must
        // still be visible.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.VISIBLE, main.findViewById(R.id.viewpager).getVisibility());
    }

    @Test
    public void newerVersionOnServerOpensUpdateWithItsText() {
        JsonObject version = TestApp.server().data().getAsJsonObject("version");
        // The server data is shared by every test in the JVM, so a copy is kept and put back in
        // finally.
        JsonObject old = version.deepCopy();
        version.addProperty("code", 81);
        version.addProperty("version", "1.8.1");
        version.addProperty("content", "新增提醒功能");
        try {
            MainActivity main = start();
            UpdateActivity update = TestApp.follow(UpdateActivity.class);
            assertEquals("新增提醒功能", ((TextView) update.findViewById(R.id.tv_versionDesc)).getText().toString());
            // Put off ("以后再说"), it does not open again when the main screen returns.
            update.findViewById(R.id.tv_left).performClick();
            // Resuming main again lets any new update check run; the two seconds of looper runs
            // that follow give it time to start an activity.
            InstrumentationRegistry.getInstrumentation().callActivityOnResume(main);
            long end = System.currentTimeMillis() + 2000;
            TestApp.waitFor(() -> System.currentTimeMillis() > end);
            // Nothing started during the wait, so the update that was put off did not open again.
            assertNull(shadowOf(TestApp.app()).getNextStartedActivity());
        } finally {
            // The same JsonObject is cleared and refilled rather than replaced, because it is the
            // very object inside the server's data tree.
            version.entrySet().clear();
            old.entrySet().forEach(e -> version.add(e.getKey(), e.getValue()));
        }
    }
}
