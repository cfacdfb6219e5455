/*
 * Robolectric tests for the toilet map, a toilet's detail and comments, uploading a toilet and the
 * list of the user's uploads, each run against the test server that TestApp provides. setUp places
 * the device at a fixed point through the "evdeto.location" system property and grants location
 * access, so every test begins logged out and near the same seeded toilets. Each test clicks real
 * views, waits on the results that arrive asynchronously and then reads the texts and markers. The
 * helpers find views on the map and in lists, and lay out a RecyclerView so that its rows exist as
 * child views.
 */
package com.evdeto.evdeto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.evdeto.evdeto.bean.BaseCallbackData;
import com.evdeto.evdeto.bean.LoginCallbackData;
import com.evdeto.evdeto.utils.CommonUtils;
import com.evdeto.evdeto.utils.SharedPreferencesUtil;
import com.evdeto.evdeto.view.activity.MainActivity;
import com.evdeto.evdeto.view.activity.MapActivity;
import com.evdeto.evdeto.view.activity.MapSearchActivity;
import com.evdeto.evdeto.view.activity.MapWcInfoActivity;
import com.evdeto.evdeto.view.activity.SelectAddressActivity;
import com.evdeto.evdeto.view.activity.UpWcListActivity;
import com.evdeto.evdeto.view.activity.UploadingWcActivity;
import com.evdeto.evdeto.view.activity.WcInfoActivity;
import com.evdeto.evdeto.view.activity.WxLoginActivity;
import com.evdeto.evdeto.view.myview.CentreDialog;
import com.evdeto.evdeto.view.myview.GuideDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The toilet map, a toilet and its comments, uploading a toilet, my uploads. */
@RunWith(RobolectricTestRunner.class)
public class ToiletsTest {

    /** The device near Tiananmen: 天安门东公共厕所 (~300 m) is the nearest seeded toilet. */
    private static final String TIANANMEN = "39.908722,116.397496";

    /**
     * Runs before every test and must finish before any activity is built. A test may still move
     * the device afterwards by setting the location property again.
     */
    @Before
    public void setUp() {
        TestApp.server();
        // The property holds "latitude,longitude".
        // uploadedToiletIsTheNearestCardOnTheMapAtItsPlace overrides it with the coordinates of
        // its own toilet before it builds the map.
        System.setProperty("evdeto.location", TIANANMEN);
        TestApp.saveAdSettings();
        // The permission is granted on the application, so every screen built later in the test
        // sees location access as allowed.
        shadowOf(TestApp.app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /**
     * System properties and saved login data outlast a single test in the same JVM. Clearing them
     * keeps one test's location, picked file or login out of the next, and
     * loggedOutMapSendsUploadAndCardToLogin depends on starting logged out.
     */
    @After
    public void tearDown() {
        System.clearProperty("evdeto.location");
        // Only the upload test sets this property, but it is cleared every time so a later test
        // never picks up a stale file path.
        System.clearProperty("evdeto.pick");
        CommonUtils.clearLoginData(TestApp.app());
    }

    @Test
    public void homeOpensMapWithNearestToiletsAndADragReloadsThem() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tvZhaocesuo).performClick();
        MapActivity map = TestApp.follow(MapActivity.class);
        View card = map.findViewById(R.id.constrainLayout);
        // The card turns visible only once the nearby toilets have loaded, so the assertions after
        // this read loaded data.
        TestApp.waitFor(() -> card.getVisibility() == View.VISIBLE);

        // The nearest toilet is the selected card; all those within 10 km are markers.
        assertEquals("天安门东公共厕所", text(map, R.id.tvWcname));
        // Only the suffix is checked. The distance figure in front of "米｜" is worked out from the
        // coordinates and is not fixed by this test.
        assertTrue(text(map, R.id.tvAddress).endsWith("米｜东城区东长安街天安门广场东侧"));
        List<String> titles = titles(aMap(map));
        // titles() drops markers that have no title, so only titled toilet markers count toward
        // the eight.
        assertEquals(8, titles.size());
        assertTrue(titles.contains("天安门东公共厕所") && titles.contains("北海公园东门公厕"));

        // A drag to People's Square, Shanghai: its one toilet is shown, the Beijing ones are gone.
        aMap(map).performDrag(new LatLng(31.232164, 121.475137));
        // The reload after the drag is asynchronous, so the test waits for the card to show the
        // Shanghai toilet before it checks anything.
        TestApp.waitFor(() -> text(map, R.id.tvWcname).equals("人民广场公厕"));
        assertEquals(View.VISIBLE, card.getVisibility());
        // Exact list equality, not contains, is what proves the Beijing markers were removed
        // rather than just joined by the new one.
        assertEquals(List.of("人民广场公厕"), titles(aMap(map)));
    }

    @Test
    public void toiletShowsItsCommentsAndANewCommentAppears() {
        // Logging in is needed because a logged-out card click opens the login screen instead of
        // the toilet, as loggedOutMapSendsUploadAndCardToLogin shows.
        TestApp.login();
        MapActivity map = Robolectric.buildActivity(MapActivity.class).setup().get();
        View card = map.findViewById(R.id.constrainLayout);
        TestApp.waitFor(() -> card.getVisibility() == View.VISIBLE);
        // Choosing another marker puts it on the card, which opens that toilet.
        aMap(map).performMarkerClick(marker(aMap(map), "王府井大街公厕"));
        assertEquals("王府井大街公厕", text(map, R.id.tvWcname));
        card.performClick();

        MapWcInfoActivity info = TestApp.follow(MapWcInfoActivity.class);
        RecyclerView comments = info.findViewById(R.id.wenda_recyclerview);
        // Waits for the single seeded comment. Until the list fills, the detail fields may not be
        // loaded yet either.
        TestApp.waitFor(() -> comments.getAdapter().getItemCount() == 1);
        assertEquals("王府井大街公厕", text(info, R.id.tvWcnameValue));
        assertEquals("东城区王府井大街南口", text(info, R.id.tvAddressValue));
        assertEquals("免费", text(info, R.id.tvIsFeelValue));
        assertEquals("挺干净的，有纸巾", commentText(comments, 0));

        EditText input = info.findViewById(R.id.edit_content);
        // A text of spaces only counts as empty, so the screen answers with a toast and sends
        // nothing.
        input.setText("  ");
        info.findViewById(R.id.btnCommit).performClick();
        assertEquals("请输入评论", ShadowToast.getTextOfLatestToast());

        input.setText("排队的人不多");
        info.findViewById(R.id.btnCommit).performClick();
        // After the list grows to two, the new comment sits at position 0 above the seeded one,
        // and the input field has been emptied.
        TestApp.waitFor(() -> comments.getAdapter().getItemCount() == 2);
        assertEquals("排队的人不多", commentText(comments, 0));
        assertEquals("", input.getText().toString());
    }

    @Test
    public void uploadWithPickedPlaceAndPhotoShowsInMyUploadsAndDetail() throws Exception {
        TestApp.login();
        // Camera and storage access are granted so that tapping the photo button goes straight to
        // the picked file instead of a permission prompt.
        shadowOf(TestApp.app()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The path of a fresh temporary PNG is handed over through this property. smallPng notes
        // that the screen compresses the picked file in place.
        System.setProperty("evdeto.pick", smallPng().getAbsolutePath());
        UploadingWcActivity upload = Robolectric.buildActivity(UploadingWcActivity.class).setup().get();
        ((EditText) upload.findViewById(R.id.editInputWcName)).setText("广州塔东侧卫生间");

        // Place: the address screen, whose search finds 广州塔.
        upload.findViewById(R.id.tvAddress).performClick();
        // The test builds each started screen itself from the intent the click started, which
        // keeps that request intent for handing the result back later.
        Intent selectIntent = TestApp.nextStarted();
        SelectAddressActivity select = Robolectric.buildActivity(SelectAddressActivity.class, selectIntent).setup().get();
        select.findViewById(R.id.et_search_inputKeyWord).performClick();
        Intent searchIntent = TestApp.nextStarted();
        MapSearchActivity search = Robolectric.buildActivity(MapSearchActivity.class, searchIntent).setup().get();
        ((EditText) search.findViewById(R.id.et_search_inputKeyWord)).setText("广州塔");
        RecyclerView tips = search.findViewById(R.id.searchResultRV);
        TestApp.waitFor(() -> tips.getAdapter().getItemCount() == 1);
        // The list is laid out first, otherwise it has no child view at position 0 to click.
        layout(tips).getChildAt(0).performClick();
        // Screens built separately do not pass results to one another, so the search screen's
        // result code and intent are delivered to the address screen by hand.
        shadowOf(select).receiveResult(searchIntent, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
        TestApp.waitFor(() -> text(select, R.id.tvAddress).equals("广东省广州市海珠区阅江西路222号"));
        select.findViewById(R.id.llAddress).performClick();
        // In the same way, the address screen's chosen place is delivered to the upload screen
        // against the intent that started the address screen.
        shadowOf(upload).receiveResult(selectIntent, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        assertEquals("广东省广州市海珠区阅江西路222号", text(upload, R.id.tvAddress));

        // Photo: picked, then sent as "file" (the progress dialog closes with the answer).
        upload.findViewById(R.id.iv_img_add).performClick();
        // A dialog that has been shown and then closed marks the photo upload as answered.
        // Submitting before this point would find no photo.
        TestApp.waitFor(() -> ShadowDialog.getLatestDialog() != null && !ShadowDialog.getLatestDialog().isShowing());
        upload.findViewById(R.id.btnSubmit).performClick();
        TestApp.waitFor(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast()));

        // After a successful upload the screen moves on to the list of the user's uploads, and
        // follow picks up that screen.
        UpWcListActivity list = TestApp.follow(UpWcListActivity.class);
        RecyclerView rows = list.findViewById(R.id.poetry_recyclerview);
        TestApp.waitFor(() -> rows.getAdapter().getItemCount() == 1);
        View row = layout(rows).getChildAt(0);
        assertEquals("广州塔东侧卫生间", ((TextView) row.findViewById(R.id.tvWcname)).getText().toString());
        assertEquals("审核成功", ((TextView) row.findViewById(R.id.tvStatus)).getText().toString());
        row.performClick();

        WcInfoActivity info = TestApp.follow(WcInfoActivity.class);
        // The detail fields fill only after the toilet loads, so a non-empty name is the sign that
        // the data has arrived.
        TestApp.waitFor(() -> !text(info, R.id.tvWcnameValue).isEmpty());
        assertEquals("广州塔东侧卫生间", text(info, R.id.tvWcnameValue));
        assertEquals("广东省广州市海珠区阅江西路222号", text(info, R.id.tvAddressValue));
        assertEquals("免费", text(info, R.id.tvIsFeelValue));
    }

    @Test
    public void uploadedToiletIsTheNearestCardOnTheMapAtItsPlace() {
        LoginCallbackData.DataBean user = TestApp.login();
        // The toilet is posted straight to the server with the user's token, without going through
        // the upload screen. The value is_free "2" shows up later as "收费" on the detail screen.
        BaseCallbackData answer = TestApp.post("wc/upload", new FormBody.Builder().add("timestamp", "0")
                .add("city", "上海市").add("area", "黄浦区").add("title", "外滩观景台卫生间").add("address", "上海市黄浦区中山东一路")
                .add("longitude", "121.490317").add("latitude", "31.240012").add("is_free", "2").add("img", "x.png").build(),
                user.getToken(), BaseCallbackData.class);
        assertEquals(200, answer.getCode());

        // The device is placed exactly on the uploaded toilet, so the distance in the card text
        // works out to 0 metres.
        System.setProperty("evdeto.location", "31.240012,121.490317");
        MapActivity map = Robolectric.buildActivity(MapActivity.class).setup().get();
        View card = map.findViewById(R.id.constrainLayout);
        TestApp.waitFor(() -> card.getVisibility() == View.VISIBLE);
        assertEquals("外滩观景台卫生间", text(map, R.id.tvWcname));
        assertEquals("距离当前位置0米｜上海市黄浦区中山东一路", text(map, R.id.tvAddress));
        // Other toilets nearby may also have markers, so only these two are required to be
        // present.
        assertTrue(titles(aMap(map)).containsAll(List.of("外滩观景台卫生间", "人民广场公厕")));

        // Its card opens it: a paid toilet.
        card.performClick();
        MapWcInfoActivity info = TestApp.follow(MapWcInfoActivity.class);
        TestApp.waitFor(() -> !text(info, R.id.tvIsFeelValue).isEmpty());
        assertEquals("收费", text(info, R.id.tvIsFeelValue));
        assertEquals("外滩观景台卫生间", text(info, R.id.tvWcnameValue));
    }

    /**
     * The checks happen in a fixed order, name then place then photo, and each refusal shows its
     * own toast.
     */
    @Test
    public void uploadRefusesEmptyNameThenMissingPlaceThenMissingPhoto() {
        TestApp.login();
        UploadingWcActivity upload = Robolectric.buildActivity(UploadingWcActivity.class).setup().get();
        EditText name = upload.findViewById(R.id.editInputWcName);
        View submit = upload.findViewById(R.id.btnSubmit);
        name.setText("   ");
        submit.performClick();
        assertEquals("请输入名称", ShadowToast.getTextOfLatestToast());

        name.setText("新厕所");
        submit.performClick();
        assertEquals("请选择地址", ShadowToast.getTextOfLatestToast());

        // Place details go in as string extras. The intent is delivered with code 210 against the
        // request intent the address click started, which skips the address screens.
        Intent place = new Intent().putExtra("latitude", "23.1").putExtra("longitude", "113.3")
                .putExtra("city", "广州市").putExtra("area", "海珠区").putExtra("address", "广州市海珠区阅江西路222号");
        upload.findViewById(R.id.tvAddress).performClick();
        shadowOf(upload).receiveResult(TestApp.nextStarted(), 210, place);
        submit.performClick();
        assertEquals("请上传图片", ShadowToast.getTextOfLatestToast());
        // None of the three refused submits started another screen.
        assertNull(shadowOf(TestApp.app()).getNextStartedActivity());
    }

    @Test
    public void loggedOutMapSendsUploadAndCardToLogin() {
        MapActivity map = Robolectric.buildActivity(MapActivity.class).setup().get();
        View card = map.findViewById(R.id.constrainLayout);
        TestApp.waitFor(() -> card.getVisibility() == View.VISIBLE);
        // Both the upload entry and the card lead a logged-out user to the login screen, and each
        // click starts exactly one screen.
        map.findViewById(R.id.tv_right).performClick();
        assertEquals(WxLoginActivity.class.getName(), TestApp.nextStarted().getComponent().getClassName());
        card.performClick();
        assertEquals(WxLoginActivity.class.getName(), TestApp.nextStarted().getComponent().getClassName());
    }

    @Test
    public void mapGuidesShowInTurnOnlyUntilDone() {
        Robolectric.buildActivity(MapActivity.class).setup();
        assertEquals(1, guides().size());
        assertTrue(guides().get(0) instanceof CentreDialog);
        // Dismissing the explanation dialog starts the guides. Each guide then appears only after
        // the one before it has been answered.
        guides().get(0).findViewById(R.id.ivLook).performClick();
        for (int guide = 1; guide <= 3; guide++) {
            // The loop variable changes on each pass, so it cannot be captured by the lambda. A
            // final copy is used instead, and for guide 1 it waits for 2 dialogs in total.
            int shown = guide + 1;
            TestApp.waitFor(() -> guides().size() == shown);
            Dialog next = guides().get(guide);
            assertTrue(next instanceof GuideDialog && next.isShowing());
            next.findViewById(R.id.tvIdo).performClick();
        }
        // The preference reads 0 once the last guide has been answered.
        TestApp.waitFor(() -> SharedPreferencesUtil.getInt(TestApp.app(), "is_guide3") == 0);
        assertEquals(4, guides().size());

        // A second map built in the same test shows no new dialogs, so the count stays at 4.
        Robolectric.buildActivity(MapActivity.class).setup();
        assertEquals(4, guides().size());
    }

    // ---------------------------------------------------------------- helpers

    /** The map's explanation and guide dialogs shown so far, in order. */
    private static List<Dialog> guides() {
        List<Dialog> guides = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof CentreDialog || dialog instanceof GuideDialog) {
                guides.add(dialog);
            }
        }
        return guides;
    }

    private static AMap aMap(Activity activity) {
        return ((MapView) activity.findViewById(R.id.mMapView)).getMap();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Markers without a title are skipped, so untitled map markers never count as toilets.
     */
    private static List<String> titles(AMap map) {
        List<String> titles = new ArrayList<>();
        for (Marker marker : map.getMapScreenMarkers()) {
            if (marker.getTitle() != null) {
                titles.add(marker.getTitle());
            }
        }
        return titles;
    }

    private static Marker marker(AMap map, String title) {
        for (Marker marker : map.getMapScreenMarkers()) {
            if (title.equals(marker.getTitle())) {
                return marker;
            }
        }
        // Failing with the missing title gives a clear error here, instead of a null that would
        // fail later at the click.
        throw new AssertionError("no marker " + title);
    }

    private static RecyclerView layout(RecyclerView list) {
        // Measuring with 0 for both specs leaves the size unspecified, and the fixed layout then
        // creates the rows. getChildAt matches adapter positions only while the list starts at its
        // first row.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    private static String commentText(RecyclerView comments, int position) {
        return ((TextView) layout(comments).getChildAt(position).findViewById(R.id.tv_content)).getText().toString();
    }

    /** A small PNG in a temp file (the screen compresses the picked file in place). */
    private static File smallPng() throws Exception {
        // The file is deleted when the JVM exits. An 8×8 bitmap keeps the file small for the
        // screen that compresses it.
        File file = File.createTempFile("toilet", ".png");
        file.deleteOnExit();
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3366CC);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
