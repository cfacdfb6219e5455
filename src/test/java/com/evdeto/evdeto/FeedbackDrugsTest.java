/*
 * Robolectric tests cover the feedback screens and the drug list against the test server that
 * TestApp sets up. Feedback is opened from the Me tab, filled with a category row, text and a
 * photo, and sent. The photo comes back from the picker through the evdeto.pick system property,
 * which is set to a temp PNG's path. What was sent is checked both on the server, through
 * feedback/list, and in FeedbackListActivity, whose paging is also driven with
 * SmartRefreshLayout's load-more. The drug test checks that tapping a class filters the drug list
 * and that the first class shows every drug again.
 */
package com.evdeto.evdeto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdeto.evdeto.bean.BaseCallbackData;
import com.evdeto.evdeto.bean.Drug_class_bean;
import com.evdeto.evdeto.bean.Drugs_bean;
import com.evdeto.evdeto.bean.Feedback_list_bean;
import com.evdeto.evdeto.bean.LoginCallbackData;
import com.evdeto.evdeto.utils.CommonUtils;
import com.evdeto.evdeto.view.activity.FeedbackActivity;
import com.evdeto.evdeto.view.activity.FeedbackListActivity;
import com.evdeto.evdeto.view.activity.MainActivity;
import com.evdeto.evdeto.view.activity.YaozhiliaoActivity;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import okhttp3.FormBody;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Feedback (send with category, text and photo; the paged list; refusals) and the drug list. */
@RunWith(RobolectricTestRunner.class)
public class FeedbackDrugsTest {

    /**
     * No login here: tests that need a user call TestApp.login themselves, and
     * emptyFeedbackIsRefusedAndLoggedOutSendShowsServerMessage relies on there being none.
     */
    @Before
    public void setUp() {
        TestApp.server();
        TestApp.saveAdSettings();
    }

    @After
    public void tearDown() {
        CommonUtils.clearLoginData(TestApp.app());
        // The pick property is set only in the photo test; it is cleared so no later test picks
        // that file.
        System.clearProperty("evdeto.pick");
    }

    private static void layout(RecyclerView list) {
        // Measures and lays out the list at 1080 by 1920 so its visible rows get view holders
        // before a row is clicked or read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    private static void clickRow(Activity a, int id, int position) {
        RecyclerView list = a.findViewById(id);
        layout(list);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static List<?> rows(Activity a, int id) {
        // A caller may keep the returned list and poll its size, which works while the adapter
        // keeps filling that same list object rather than replacing it.
        return ((BaseQuickAdapter<?, ?>) ((RecyclerView) a.findViewById(id)).getAdapter()).getData();
    }

    private static FeedbackActivity feedbackFromMeTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Switches to the fourth main tab; its feedback entry appears only once that tab's view is
        // attached, hence the wait before the click.
        main.findViewById(R.id.rbMainItem4).performClick();
        TestApp.waitFor(() -> main.findViewById(R.id.ll_feedback) != null);
        main.findViewById(R.id.ll_feedback).performClick();
        return TestApp.follow(FeedbackActivity.class);
    }

    /** A small PNG in a temp file, as the picker hands it back (the screen overwrites it). */
    private static File picture() throws IOException {
        File file = File.createTempFile("feedback", ".png");
        file.deleteOnExit();
        // ImageIO writes a real 8 by 8 RGB PNG on the JVM, so the screen has an image it can
        // decode.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", file);
        return file;
    }

    private static JsonObject feedbackList(String token, int page) {
        // Posts the page number with the user's token and returns the raw JSON, so the test can
        // read fields such as img that the screen does not show.
        return TestApp.post("feedback/list", new FormBody.Builder().add("page", String.valueOf(page)).build(), token, JsonObject.class);
    }

    @Test
    public void feedbackWithCategoryTextAndPhotoShowsInList() throws IOException {
        LoginCallbackData.DataBean user = TestApp.login();
        System.setProperty("evdeto.pick", picture().getAbsolutePath());
        // Camera and storage permissions are granted before the photo tap, so the screen does not
        // stop to ask for them.
        shadowOf(TestApp.app()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        FeedbackActivity feedback = feedbackFromMeTab();
        // Row 2 of the category list is the one the list screen later shows as the feedback's
        // category.
        clickRow(feedback, R.id.rv_suggestion_typeContent, 2);
        ((EditText) feedback.findViewById(R.id.et_suggestion_content)).setText("希望增加夜间模式");
        ImageView photo = feedback.findViewById(R.id.iv_img_add);
        photo.performClick();
        // The wait ends when the add-photo image no longer comes from the empty placeholder
        // drawable, that is, when the picked photo has been shown.
        TestApp.waitFor(() -> photo.getDrawable() != null
                && shadowOf(photo.getDrawable()).getCreatedFromResId() != R.drawable.icon_img_empty);
        feedback.findViewById(R.id.actv_suggestion_submitBtn).performClick();
        // Sending is asynchronous; the screen closes itself and toasts once the server accepts.
        TestApp.waitFor(feedback::isFinishing);
        assertEquals("您的宝贵已经已经提交成功,感谢您的反馈！", ShadowToast.getTextOfLatestToast());

        JsonObject sent = feedbackList(user.getToken(), 1).getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject();
        String img = sent.get("img").getAsString();
        // The stored image url starts with the server's files/up path, so the photo was uploaded
        // before the feedback was sent.
        assertTrue(img, img.startsWith(TestApp.server().url() + "files/up"));

        FeedbackListActivity list = Robolectric.buildActivity(FeedbackListActivity.class).setup().get();
        TestApp.waitFor(() -> rows(list, R.id.poetry_recyclerview).size() == 1);
        RecyclerView rv = list.findViewById(R.id.poetry_recyclerview);
        // Laying out the list creates the first row's view, so its category, content and status
        // texts can be read.
        layout(rv);
        View row = rv.getChildAt(0);
        assertEquals("新功能建议", ((TextView) row.findViewById(R.id.tv_classify)).getText().toString());
        assertEquals("希望增加夜间模式", ((TextView) row.findViewById(R.id.tv_content)).getText().toString());
        assertEquals("处理中", ((TextView) row.findViewById(R.id.tv_status)).getText().toString());
    }

    @Test
    public void feedbackListPagesUntilEmpty() {
        LoginCallbackData.DataBean user = TestApp.login();
        // Twelve feedbacks are posted straight to the server, in order from 第1条 to 第12条, so the
        // list spans two pages of up to 10.
        for (int i = 1; i <= 12; i++) {
            TestApp.post("feedback", new FormBody.Builder().add("classify", "其他").add("content", "第" + i + "条")
                    .add("img", "").add("code", "1").build(), user.getToken(), BaseCallbackData.class);
        }
        FeedbackListActivity list = Robolectric.buildActivity(FeedbackListActivity.class).setup().get();
        List<?> rows = rows(list, R.id.poetry_recyclerview);
        TestApp.waitFor(() -> rows.size() == 10);
        // The list shows the newest first, so 第12条 is row 0 and 第1条 ends up as row 11 after page
        // 2.
        assertEquals("第12条", ((Feedback_list_bean.DataBean.ListBean) rows.get(0)).getContent());
        SmartRefreshLayout refresh = list.findViewById(R.id.refresh_layout);
        assertTrue(refresh.autoLoadMore());
        TestApp.waitFor(() -> rows.size() == 12 && !refresh.isLoading());
        assertEquals("第1条", ((Feedback_list_bean.DataBean.ListBean) rows.get(11)).getContent());
        // The second load-more still starts, but page 3 is empty and no row is added.
        assertTrue(refresh.autoLoadMore());
        TestApp.waitFor(() -> !refresh.isLoading());
        assertEquals(12, rows.size());
        // Page 3 was empty: the footer says there is no more, and load-more stops.
        assertFalse(refresh.autoLoadMore());
    }

    @Test
    public void emptyFeedbackIsRefusedAndLoggedOutSendShowsServerMessage() {
        FeedbackActivity feedback = feedbackFromMeTab();
        EditText content = feedback.findViewById(R.id.et_suggestion_content);
        View submit = feedback.findViewById(R.id.actv_suggestion_submitBtn);
        content.setText("   ");
        // The blank check runs before any request: the toast is there at once, and the screen
        // stays open.
        submit.performClick();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());

        // Not logged in: the server refuses, the screen shows its message and closes.
        content.setText("无法登录");
        // This time the text passes the local check, so the click reaches the server, and the
        // finish and the toast are waited for.
        submit.performClick();
        TestApp.waitFor(feedback::isFinishing);
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void drugListShowsClassesAndTheDrugsOfTheTappedClass() {
        TestApp.login();
        YaozhiliaoActivity drugs = Robolectric.buildActivity(YaozhiliaoActivity.class,
                new Intent(TestApp.app(), YaozhiliaoActivity.class)).setup().get();
        // Both adapters' lists are kept and polled; the class list fills from one answer and the
        // drug list from another.
        List<?> classes = rows(drugs, R.id.rv_suggestion_typeContent);
        List<?> shown = rows(drugs, R.id.wenda_recyclerview);
        // The expected size of the unfiltered list is the number of drugs in the server's data,
        // not a fixed count.
        int all = TestApp.server().data().getAsJsonArray("drugs").size();
        TestApp.waitFor(() -> classes.size() > 1 && shown.size() == all);
        List<String> names = new ArrayList<>();
        for (Object c : classes) {
            names.add(((Drug_class_bean.DataBean.ListBean) c).getClassX());
        }
        // The class names come in server order, with 全部 first.
        assertEquals("[全部, 通便, 止泻, 益生菌, 护胃]", names.toString());

        // Tapping class 2 reloads the drug list with only that class's two drugs, marks that class
        // selected and clears the mark on class 0.
        clickRow(drugs, R.id.rv_suggestion_typeContent, 2);
        TestApp.waitFor(() -> shown.size() < all);
        assertEquals(2, shown.size());
        assertEquals("蒙脱石散", ((Drugs_bean.DataBean.ListBean) shown.get(0)).getName());
        assertEquals("口服补液盐", ((Drugs_bean.DataBean.ListBean) shown.get(1)).getName());
        assertTrue(((Drug_class_bean.DataBean.ListBean) classes.get(2)).isSelect());
        assertFalse(((Drug_class_bean.DataBean.ListBean) classes.get(0)).isSelect());

        // Tapping class 0 again brings back every drug.
        clickRow(drugs, R.id.rv_suggestion_typeContent, 0);
        TestApp.waitFor(() -> shown.size() == all);
    }
}
