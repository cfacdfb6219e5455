/*
 * Robolectric tests drive the question list, question detail and "my questions" screens against
 * the server that setUp prepares before each test. Some data is made directly through TestApp.post
 * with a user's token, and some through clicks on the screens. Every screen comes from open, which
 * records its controller so that tearDown can shut all of them down and then clear the login.
 * Navigation is followed through follow, which reads the next started intent, checks its target
 * and builds that screen from it. The tests read list contents from the BaseQuickAdapter data, and
 * lay out a list before they touch its child views.
 */
package com.evdeto.evdeto;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdeto.evdeto.base.Issue_info_bean;
import com.evdeto.evdeto.bean.BaseCallbackData;
import com.evdeto.evdeto.bean.Issue_list_bean;
import com.evdeto.evdeto.bean.LoginCallbackData;
import com.evdeto.evdeto.bean.Myissue_bean;
import com.evdeto.evdeto.utils.CommonUtils;
import com.evdeto.evdeto.view.activity.MyWendaActivity;
import com.evdeto.evdeto.view.activity.WendaActivity;
import com.evdeto.evdeto.view.activity.WendainfoActivity;
import com.evdeto.evdeto.view.activity.WxLoginActivity;
import com.evdeto.evdeto.view.fragment.WendaFragment1;
import com.evdeto.evdeto.view.fragment.WendaFragment2;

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
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

/** Questions and answers (WendaActivity, WendainfoActivity, MyWendaActivity). */
@RunWith(RobolectricTestRunner.class)
public class QuestionsTest {
    /**
     * Controllers in the order open built them; tearDown walks this list so that no screen
     * outlives its test.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void setUp() {
        // Both calls run before any test body, so they are done before any activity is built.
        TestApp.server();
        TestApp.saveAdSettings();
    }

    @After
    public void tearDown() {
        // Destroyed screens leave the event bus, so later tests' events reach only their own screens.
        for (ActivityController<?> screen : screens) {
            // setup() leaves each screen resumed, so the controller is taken back down through
            // pause and stop before destroy.
            screen.pause().stop().destroy();
        }
        // Each test therefore starts logged out, and the next login() picks the user.
        CommonUtils.clearLoginData(TestApp.app());
    }

    @Test
    public void askedQuestionsShowInListAndInMyQuestions() {
        TestApp.login();
        WendaActivity wenda = open(WendaActivity.class, null);
        // The nanoTime suffix keeps titles unique on a server that may hold rows from earlier
        // tests, so indexOf finds this test's own rows.
        String first = "第一个问题" + System.nanoTime();
        String second = "第二个问题" + System.nanoTime();
        ask(wenda, first);
        TestApp.waitFor(() -> titles(rows(wenda, R.id.wenda_recyclerview)).indexOf(first) == 0);
        // The shadowed clock moves on between the two asks, and the test then expects the later
        // question on top, e.g. [second, first], with first at index 1.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        ask(wenda, second);
        TestApp.waitFor(() -> titles(rows(wenda, R.id.wenda_recyclerview)).indexOf(first) == 1);
        assertEquals(second, titles(rows(wenda, R.id.wenda_recyclerview)).get(0));

        wenda.findViewById(R.id.tv_right).performClick();
        // The expected count of exactly 2 means this freshly logged-in user must own no other
        // questions.
        MyWendaActivity mine = follow(MyWendaActivity.class);
        RecyclerView asked = list(mine, WendaFragment1.class);
        TestApp.waitFor(() -> asked.getAdapter().getItemCount() == 2);
        assertEquals(second, titles(asked).get(0));
        assertEquals(first, titles(asked).get(1));
    }

    @Test
    public void anotherUsersAnswerShowsInQuestionMyAnswersAndListCount() {
        String title = "问题" + System.nanoTime();
        // The question is posted directly as one user, and the screens that follow are used as the
        // user from the second login.
        String asker = TestApp.login().getToken();
        TestApp.post("issue", new FormBody.Builder().add("title", title).build(), asker, BaseCallbackData.class);
        LoginCallbackData.DataBean other = TestApp.login();

        WendaActivity wenda = open(WendaActivity.class, null);
        RecyclerView list = rows(wenda, R.id.wenda_recyclerview);
        TestApp.waitFor(() -> titles(list).indexOf(title) == 0);
        // RecyclerView has no child views until it is measured and laid out, so getChildAt(0)
        // needs this call first.
        layout(list);
        list.getChildAt(0).performClick();
        WendainfoActivity info = follow(WendainfoActivity.class);
        TestApp.waitFor(() -> title.equals(((TextView) info.findViewById(R.id.tv_title)).getText().toString()));

        ((EditText) info.findViewById(R.id.edit_content)).setText("多喝水");
        // tv_huida sends the text typed into edit_content as an answer to the open question.
        info.findViewById(R.id.tv_huida).performClick();
        RecyclerView answers = rows(info, R.id.wenda_recyclerview);
        TestApp.waitFor(() -> answers.getAdapter().getItemCount() == 1);
        assertEquals("回答成功", ShadowToast.getTextOfLatestToast());
        layout(answers);
        assertEquals("多喝水", ((TextView) answers.getChildAt(0).findViewById(R.id.tv_content)).getText().toString());

        // Event 116 makes the list load again: the count grows and the answer shows under the question.
        TestApp.waitFor(() -> ((Issue_list_bean.DataBean.ListBean) adapter(list).getData().get(0)).getAmount() == 1);
        // The row's data has changed since the last layout, so the views are laid out again before
        // their texts are read.
        layout(list);
        assertEquals("查看1个回答", ((TextView) list.getChildAt(0).findViewById(R.id.tv_amount)).getText().toString());
        assertEquals(other.getUser_info().getNickname() + "：多喝水",
                ((TextView) list.getChildAt(0).findViewById(R.id.tv_answer)).getText().toString());

        // This second question gives the "my questions" tab exactly one row, so the later check on
        // its first row has something to compare against.
        TestApp.post("issue", new FormBody.Builder().add("title", "我的问题").build(), other.getToken(), BaseCallbackData.class);
        info.findViewById(R.id.tv_right).performClick();
        MyWendaActivity mine = follow(MyWendaActivity.class);
        RecyclerView answered = list(mine, WendaFragment2.class);
        RecyclerView asked = list(mine, WendaFragment1.class);
        TestApp.waitFor(() -> answered.getAdapter().getItemCount() == 1 && asked.getAdapter().getItemCount() == 1);
        // The same bean instance is polled after the second answer, so the test expects the count
        // to change on this object in place.
        Myissue_bean.DataBean.ListBean mineRow = (Myissue_bean.DataBean.ListBean) adapter(answered).getData().get(0);
        assertEquals(title, mineRow.getTitle());
        assertEquals("多喝水", mineRow.getAnswer());

        // Answered again from "my answers": that row counts it, not the row at the same place in "my questions".
        layout(answered);
        answered.getChildAt(0).performClick();
        WendainfoActivity again = follow(WendainfoActivity.class);
        ((EditText) again.findViewById(R.id.edit_content)).setText("多运动");
        again.findViewById(R.id.tv_huida).performClick();
        // The count of 2 is the first answer plus the one just sent.
        TestApp.waitFor(() -> mineRow.getAmount() == 2);
        assertEquals(0, ((Myissue_bean.DataBean.ListBean) adapter(asked).getData().get(0)).getAmount());
    }

    @Test
    public void askerMarksAnAnswerGood() {
        String answerer = TestApp.login().getToken();
        String asker = TestApp.login().getToken();
        // The asker logs in last, so the detail screen opened below is seen as the asker's.
        int id = askAndAnswer(asker, answerer);

        // The screen is opened straight from the id extra instead of through the list.
        WendainfoActivity info = open(WendainfoActivity.class, new Intent().putExtra("id", id));
        RecyclerView answers = rows(info, R.id.wenda_recyclerview);
        TestApp.waitFor(() -> answers.getAdapter().getItemCount() == 1);
        layout(answers);
        TextView feature = answers.getChildAt(0).findViewById(R.id.tvJx);
        assertEquals(View.VISIBLE, feature.getVisibility());
        assertEquals("设为精选", feature.getText().toString());

        feature.performClick();
        TestApp.waitFor(() -> "设置成功".equals(ShadowToast.getTextOfLatestToast()));
        // The result is checked on the server, read with the asker's token.
        assertEquals(1, info(id, asker).getAnswers().get(0).getIs_good());
    }

    @Test
    public void othersCannotMarkGoodAndEmptyOrLoggedOutAsksAreRefused() {
        // Here the answerer logs in last, so the screen is seen as the answerer's.
        String asker = TestApp.login().getToken();
        String answerer = TestApp.login().getToken();
        int id = askAndAnswer(asker, answerer);

        // The answerer sees no "设为精选", and the server refuses him.
        WendainfoActivity info = open(WendainfoActivity.class, new Intent().putExtra("id", id));
        RecyclerView answers = rows(info, R.id.wenda_recyclerview);
        TestApp.waitFor(() -> answers.getAdapter().getItemCount() == 1);
        layout(answers);
        assertEquals(View.GONE, answers.getChildAt(0).findViewById(R.id.tvJx).getVisibility());
        // The answer id is read from the server, so the request can be posted without the hidden
        // button.
        int answerId = info(id, answerer).getAnswers().get(0).getId();
        BaseCallbackData refused = TestApp.post("good", new FormBody.Builder().add("id", String.valueOf(answerId)).build(),
                answerer, BaseCallbackData.class);
        assertEquals("只有提问者才能设为精选", refused.getMsg());
        assertEquals(0, info(id, asker).getAnswers().get(0).getIs_good());

        // An empty answer is refused before any call.
        ((EditText) info.findViewById(R.id.edit_content)).setText("  ");
        info.findViewById(R.id.tv_huida).performClick();
        assertEquals("请输入你的答案", ShadowToast.getTextOfLatestToast());

        // An empty question likewise; logged out, asking opens the login.
        WendaActivity wenda = open(WendaActivity.class, null);
        ask(wenda, " ");
        assertEquals("请输入你的问题", ShadowToast.getTextOfLatestToast());
        // Logging out midway makes the same screen start the login screen instead of sending the
        // question.
        CommonUtils.clearLoginData(TestApp.app());
        ask(wenda, "没登录的问题");
        assertEquals(WxLoginActivity.class.getName(), TestApp.nextStarted().getComponent().getClassName());
    }

    /** The asker's new question (by the server) with one answer from the other user; returns its id. */
    private static int askAndAnswer(String asker, String answerer) {
        TestApp.post("issue", new FormBody.Builder().add("title", "问题" + System.nanoTime()).build(), asker, BaseCallbackData.class);
        // The first row of page 1 is taken as the question just posted, which assumes the asker's
        // list shows the newest question first.
        Myissue_bean mine = TestApp.post("my/issue", new FormBody.Builder().add("page", "1").build(), asker, Myissue_bean.class);
        int id = mine.getData().getList().get(0).getId();
        TestApp.post("answer", new FormBody.Builder().add("issue_id", String.valueOf(id)).add("content", "早睡早起").build(),
                answerer, BaseCallbackData.class);
        return id;
    }

    private static Issue_info_bean.DataBean.InfoBean info(int id, String token) {
        // The asker's token reads the question's info here, while the tests read it with the
        // answerer's token as well.
        return TestApp.post("issue/info", new FormBody.Builder().add("id", String.valueOf(id)).build(), token,
                Issue_info_bean.class).getData().getInfo();
    }

    private static void ask(WendaActivity wenda, String question) {
        ((EditText) wenda.findViewById(R.id.edit_content)).setText(question);
        // tv_tiwen submits whatever text edit_content holds, and a blank text gives a toast
        // instead.
        wenda.findViewById(R.id.tv_tiwen).performClick();
    }

    private <T extends Activity> T open(Class<T> cls, Intent intent) {
        // setup() takes the activity from create up to resumed and visible, so its views and first
        // loads are in place when it returns.
        ActivityController<T> screen = Robolectric.buildActivity(cls, intent).setup();
        screens.add(screen);
        return screen.get();
    }

    private <T extends Activity> T follow(Class<T> cls) {
        // The intent is consumed here, and the same intent then builds the target screen with its
        // extras.
        Intent intent = TestApp.nextStarted();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return open(cls, intent);
    }

    private static RecyclerView rows(Activity activity, int id) {
        return activity.findViewById(id);
    }

    /** The list of the given tab of MyWendaActivity. */
    private static RecyclerView list(FragmentActivity activity, Class<? extends Fragment> tab) {
        // The first attached fragment of the given class wins. Its view must already exist, which
        // the built MyWendaActivity provides.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(fragment)) {
                return fragment.getView().findViewById(R.id.poetry_recyclerview);
            }
        }
        // An AssertionError fails the test plainly when the tab was never attached.
        throw new AssertionError("no tab " + tab.getSimpleName());
    }

    private static BaseQuickAdapter<?, ?> adapter(RecyclerView list) {
        return (BaseQuickAdapter<?, ?>) list.getAdapter();
    }

    /** The titles of a question list, top first. */
    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (Object row : adapter(list).getData()) {
            // Rows of any type other than these two would fail the cast and end the test with a
            // ClassCastException.
            titles.add(row instanceof Issue_list_bean.DataBean.ListBean ? ((Issue_list_bean.DataBean.ListBean) row).getTitle()
                    : ((Myissue_bean.DataBean.ListBean) row).getTitle());
        }
        return titles;
    }

    private static void layout(RecyclerView list) {
        // A spec of 0 is MeasureSpec UNSPECIFIED with size 0; the fixed 1080 by 1920 layout that
        // follows gives room for at least the top rows.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
    }
}
