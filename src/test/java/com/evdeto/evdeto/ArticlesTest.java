/*
 * Robolectric tests drive the app's article screens against the test server set up through
 * TestApp: MainActivity's home tab, category lists, article pages, collections, search, the news
 * web pages and the reading-reward button. Each test builds activities with Robolectric, then taps
 * views or dispatches touches. It uses TestApp.waitFor to poll until adapters, texts, toasts or
 * server state reach the expected values, instead of asserting right after setup. Some checks skip
 * the screen and read the server directly through tree(), which posts to tree/index. setUp and
 * tearDown reset the stored keys the screens read, and tearDown closes the MainActivity that
 * home() builds, so tests do not see each other's state.
 */
package com.evdeto.evdeto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evdeto.evdeto.bean.Articles_bean;
import com.evdeto.evdeto.bean.Home_bean;
import com.evdeto.evdeto.bean.LoginCallbackData;
import com.evdeto.evdeto.bean.NewsCallbackData;
import com.evdeto.evdeto.bean.Three_index;
import com.evdeto.evdeto.utils.CommonUtils;
import com.evdeto.evdeto.utils.SharedPreferencesUtil;
import com.evdeto.evdeto.view.activity.CollectActivity;
import com.evdeto.evdeto.view.activity.JiankanzhishiActivity;
import com.evdeto.evdeto.view.activity.MainActivity;
import com.evdeto.evdeto.view.activity.NewsinfoActivity;
import com.evdeto.evdeto.view.activity.SearchActivity;
import com.evdeto.evdeto.view.activity.WebViewActivity;
import com.evdeto.evdeto.view.activity.WxLoginActivity;
import com.evdeto.evdeto.view.activity.ZhishiActivity;
import com.evdeto.evdeto.view.fragment.HomeFragment;
import com.evdeto.evdeto.view.fragment.NewsFragmentCopy;
import com.evdeto.evdeto.wxapi.WXEntryActivity;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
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
import org.robolectric.shadows.ShadowToast;

/** The home tab, category lists, articles, collection, search, news and web pages. */
@RunWith(RobolectricTestRunner.class)
public class ArticlesTest {
    /**
     * Set only by home(); tearDown drives it through pause, stop and destroy, and stays null in
     * tests that never open the home tab, which tearDown checks before using it.
     */
    private ActivityController<MainActivity> main;

    @Before
    public void setUp() {
        // Prepares the server and the saved ad settings before any screen is built, and resets
        // both guide keys to 0 so each test starts from the same stored values.
        TestApp.server();
        TestApp.saveAdSettings();
        SharedPreferencesUtil.putInt(TestApp.app(), "is_guide_zs", 0);
        SharedPreferencesUtil.putInt(TestApp.app(), "is_guide_wc", 0);
    }

    @After
    public void tearDown() {
        if (main != null) {
            main.pause().stop().destroy(); // stops the reward button's timers
        }
        // Clears login data and empties saveSearchHistory, because the search tests assert on the
        // history; emptySearchWordIsRefusedAndUnknownWordFindsNothing expects "" and would fail on
        // a word saved by an earlier test.
        CommonUtils.clearLoginData(TestApp.app());
        SharedPreferencesUtil.putString(TestApp.app(), "saveSearchHistory", "");
    }

    /** The home tab as MainActivity shows it at start. */
    private HomeFragment home() {
        // homeFragment is a static field, so it is nulled before building MainActivity; otherwise
        // the waitFor below could return at once with a fragment left over from an earlier test.
        HomeFragment.homeFragment = null;
        main = Robolectric.buildActivity(MainActivity.class).setup();
        TestApp.waitFor(() -> HomeFragment.homeFragment != null && HomeFragment.homeFragment.getView() != null);
        return HomeFragment.homeFragment;
    }

    /**
     * getData() is read again on every poll inside the tests' waitFor lambdas, so a test can keep
     * the adapter and watch its size grow.
     */
    private static BaseQuickAdapter<?, ?> adapter(View root, int id) {
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) root.findViewById(id)).getAdapter();
    }

    private static void clickRow(View root, int id, int position) {
        RecyclerView list = root.findViewById(id);
        // A RecyclerView that was never measured and laid out has no bound view holders, so
        // without this step findViewHolderForAdapterPosition would return null.
        layout(list);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static void layout(View view) {
        // Gives the view an exact phone-sized area of 1080 by 1920 pixels and places it at the
        // origin, so the list binds the rows that fit.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static Three_index.DataBean tree(LoginCallbackData.DataBean user) {
        // Posts an empty form with the user's token and returns the data part, so tests can read
        // the user's waters and tasks straight from the server.
        return TestApp.post("tree/index", new FormBody.Builder().build(), user.getToken(), Three_index.class).getData();
    }

    @Test
    public void homeTabListsBannersAndRecommendedArticles() {
        View root = home().getView();
        BaseQuickAdapter<?, ?> recommended = adapter(root, R.id.rv_recycler_tuijian);
        // Waits for exactly 6 rows because the recommendations appear only after the home data
        // arrives; the titles are then checked in server order, first and last.
        TestApp.waitFor(() -> recommended.getData().size() == 6);
        List<String> titles = new ArrayList<>();
        for (Object o : recommended.getData()) {
            titles.add(((Home_bean.DataBean.RecommendsBean) o).getTitle());
        }
        assertEquals("膳食纤维对肠道有什么好处", titles.get(0));
        assertEquals("布里斯托大便分类法", titles.get(5));
        Banner<?, ?> banner = root.findViewById(R.id.banner);
        // Three banner images and four entries in the notice ticker come from the same home
        // answer.
        assertEquals(3, banner.getRealCount());
        Banner<?, ?> ticker = root.findViewById(R.id.ban_homeFragment_noticeContent);
        assertEquals(4, ticker.getRealCount());

        // Tapping the first recommendation must start ZhishiActivity with the int extra id set to
        // 2.
        clickRow(root, R.id.rv_recycler_tuijian, 0);
        Intent opened = TestApp.nextStarted();
        assertEquals(ZhishiActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(2, opened.getIntExtra("id", 0));
    }

    @Test
    public void newsListShowsPageOneThenPageTwoWithoutRepeats() {
        View root = home().getView();
        BaseQuickAdapter<?, ?> news = adapter(root, R.id.rvRecyclerZhishi);
        // The first page holds 10 rows; the drag below should append a second page of 5.
        TestApp.waitFor(() -> news.getData().size() == 10);
        // A drag up at the end of the list (the header's notice banner scrolls on its own).
        RecyclerView list = root.findViewById(R.id.rvRecyclerZhishi);
        // Laying out, scrolling to the tenth row and laying out again puts the last row on screen,
        // so the drag that follows reaches the list's end.
        layout(root);
        list.scrollToPosition(9);
        layout(root);
        long t = SystemClock.uptimeMillis();
        // Down at y=1500 and up at y=300 within 200 ms on the root is a quick upward drag of 1200
        // pixels, which triggers load-more.
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 1500, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, 100, 300, 0));
        TestApp.waitFor(() -> news.getData().size() >= 15);
        // After the wait, the looper is run until idle so that any extra load would land before
        // the exact count is checked; 16 or more rows would fail here.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(15, news.getData().size());
        HashSet<String> titles = new HashSet<>();
        for (Object o : news.getData()) {
            titles.add(((NewsCallbackData.ResultBean.ListBean) o).getTitle());
        }
        // Fifteen distinct titles out of fifteen rows means page 2 brought no row already on page
        // 1.
        assertEquals(15, titles.size());
        // A pull to refresh reloads page 1, so the next load-more brings page 2 once.
        SmartRefreshLayout refresh = root.findViewById(R.id.refresh_layout);
        refresh.autoRefresh();
        // The refresh replaces the list with page 1 (back to 10 rows); the load-more after it must
        // bring page 2 once, giving 15 again, not 20.
        TestApp.waitFor(() -> news.getData().size() == 10);
        refresh.autoLoadMore();
        TestApp.waitFor(() -> !refresh.isLoading());
        assertEquals(15, news.getData().size());

        // The first row is captured before the click so the opened NewsinfoActivity's title can be
        // compared with it.
        NewsCallbackData.ResultBean.ListBean first = (NewsCallbackData.ResultBean.ListBean) news.getData().get(0);
        clickRow(root, R.id.rvRecyclerZhishi, 0);
        NewsinfoActivity info = TestApp.follow(NewsinfoActivity.class);
        assertEquals(first.getTitle(), text(info, R.id.tv_title));
        assertTrue(text(info, R.id.tv_content).length() > 0);
    }

    @Test
    public void newsTabsLoadTheirChannelPageWhoseLinksOpenInWebViewActivity() {
        // A deep copy of the server's advertisements object is changed and saved as advData before
        // home() builds MainActivity, so the screens read home.status = 1 while the server's own
        // data stays unchanged.
        JsonObject ads = TestApp.server().data().getAsJsonObject("advertisements").deepCopy();
        ads.getAsJsonObject("home").addProperty("status", 1);
        SharedPreferencesUtil.putString(TestApp.app(), "advData", ads.toString());
        // The first child fragment of the home tab must be a NewsFragmentCopy; the cast fails
        // otherwise.
        NewsFragmentCopy tab = (NewsFragmentCopy) home().getChildFragmentManager().getFragments().get(0);
        WebView web = tab.getView().findViewById(R.id.webView);
        // The tab loads its channel page later, so the test waits until the WebView has been asked
        // to load a url.
        TestApp.waitFor(() -> shadowOf(web).getLastLoadedUrl() != null);
        String url = shadowOf(web).getLastLoadedUrl();
        // Example: if the tab loaded server/x, the first article link on that page must be
        // server/x/0, and that page's heading carries the same title.
        String link = url + "/0";
        String page = get(url);
        assertTrue(page, page.contains("<a href=\"" + link + "\">春季养生从调理肠胃开始</a> 人民健康"));
        assertTrue(get(link).contains("<h3>春季养生从调理肠胃开始</h3>"));

        // Robolectric's WebView only records loads and runs no page, so the test calls the
        // client's page-finished callback itself, as a finished load would, before handing it the
        // link.
        WebViewClient client = shadowOf(web).getWebViewClient();
        client.onPageFinished(web, url);
        // Returning true means the client handles the link itself; it starts WebViewActivity with
        // the link as content_url instead of loading it in place.
        assertTrue(client.shouldOverrideUrlLoading(web, link));
        Intent opened = TestApp.nextStarted();
        assertEquals(WebViewActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(link, opened.getStringExtra("content_url"));
    }

    private static String get(String url) {
        // The raw bytes are decoded as UTF-8 so the Chinese titles in the page compare equal to
        // the expected strings.
        return new String(TestApp.get(url), StandardCharsets.UTF_8);
    }

    @Test
    public void categoryListOpensArticleWithItsBody() {
        // The type extra is passed as the string "2", and the title extra is shown in the header.
        Intent intent = new Intent(TestApp.app(), JiankanzhishiActivity.class).putExtra("type", "2").putExtra("title", "食物排行榜");
        JiankanzhishiActivity list = Robolectric.buildActivity(JiankanzhishiActivity.class, intent).setup().get();
        assertEquals("食物排行榜", text(list, R.id.actv_title_content));
        BaseQuickAdapter<?, ?> rows = adapter(list.getWindow().getDecorView(), R.id.poetry_recyclerview);
        TestApp.waitFor(() -> rows.getData().size() > 0);
        clickRow(list.getWindow().getDecorView(), R.id.poetry_recyclerview, 0);
        ZhishiActivity article = TestApp.follow(ZhishiActivity.class);
        // The article body loads after the screen opens, so the test waits for it before checking
        // the title and content.
        TestApp.waitFor(() -> text(article, R.id.tv_content).length() > 0);
        assertEquals("十种高纤维食物排行", text(article, R.id.tv_title));
        assertTrue(text(article, R.id.tv_content).contains("膳食纤维"));
    }

    @Test
    public void collectingShowsInCollectionAndCollectingAgainRemovesIt() {
        // Collecting needs a logged-in user; without one, the same button opens the login screen
        // (see collectingNeedsLogin).
        TestApp.login();
        ZhishiActivity article = Robolectric.buildActivity(ZhishiActivity.class,
                new Intent(TestApp.app(), ZhishiActivity.class).putExtra("id", 7)).setup().get();
        // The test waits for the article to load before tapping the collect button.
        TestApp.waitFor(() -> text(article, R.id.tv_title).length() > 0);
        article.findViewById(R.id.rl_right_btn).performClick();
        TestApp.waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));

        // A new CollectActivity is built so its list is loaded from the server after the collect;
        // the one article collected is the only row.
        CollectActivity collect = Robolectric.buildActivity(CollectActivity.class).setup().get();
        BaseQuickAdapter<?, ?> rows = adapter(collect.getWindow().getDecorView(), R.id.poetry_recyclerview);
        TestApp.waitFor(() -> rows.getData().size() == 1);
        assertEquals("酸奶怎么选", ((Articles_bean.DataBean.ListBean) rows.getData().get(0)).getTitle());

        // The same button on the same article now removes the collection, and a fresh
        // CollectActivity shows its empty view with no rows.
        article.findViewById(R.id.rl_right_btn).performClick();
        TestApp.waitFor(() -> "取消收藏".equals(ShadowToast.getTextOfLatestToast()));
        CollectActivity again = Robolectric.buildActivity(CollectActivity.class).setup().get();
        TestApp.waitFor(() -> again.findViewById(R.id.llEmpty).getVisibility() == View.VISIBLE);
        assertEquals(0, adapter(again.getWindow().getDecorView(), R.id.poetry_recyclerview).getData().size());
    }

    @Test
    public void collectingNeedsLogin() {
        ZhishiActivity article = Robolectric.buildActivity(ZhishiActivity.class,
                new Intent(TestApp.app(), ZhishiActivity.class).putExtra("id", 1)).setup().get();
        TestApp.waitFor(() -> text(article, R.id.tv_title).length() > 0);
        // With no login saved, the collect button starts WxLoginActivity instead of calling the
        // server.
        article.findViewById(R.id.rl_right_btn).performClick();
        assertEquals(WxLoginActivity.class.getName(), TestApp.nextStarted().getComponent().getClassName());
    }

    @Test
    public void searchFindsArticlesByTitleWordAndKeepsTheWord() {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        EditText box = search.findViewById(R.id.et_search_inputKeyWord);
        box.setText("减肥");
        // The IME search action on the box runs the search, the same as pressing search on the
        // keyboard.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        BaseQuickAdapter<?, ?> rows = adapter(search.getWindow().getDecorView(), R.id.rv_search_searchContent);
        TestApp.waitFor(() -> rows.getData().size() > 0);
        // Exactly three articles match the word, and the word is saved in saveSearchHistory.
        assertEquals(3, rows.getData().size());
        assertTrue(SharedPreferencesUtil.getString(search, "saveSearchHistory").contains("减肥"));

        // A new SearchActivity reads the saved history and shows it as one label.
        SearchActivity later = Robolectric.buildActivity(SearchActivity.class).setup().get();
        assertEquals(1, adapter(later.getWindow().getDecorView(), R.id.rv_search_historyLabel).getData().size());
        // A word that finds nothing after one that found rows says so.
        box.setText("没有这个词");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestApp.waitFor(() -> "暂无搜索结果".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void emptySearchWordIsRefusedAndUnknownWordFindsNothing() {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        EditText box = search.findViewById(R.id.et_search_inputKeyWord);
        // A word made only of spaces counts as empty: the refusal toast shows at once with no
        // wait, and nothing is saved to the history.
        box.setText("   ");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        assertEquals("", SharedPreferencesUtil.getString(search, "saveSearchHistory"));

        box.setText("没有这个词");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestApp.waitFor(() -> "暂无搜索结果".equals(ShadowToast.getTextOfLatestToast()));
        // After a search with no results, the result list's refresh layout is hidden.
        assertEquals(View.GONE, search.findViewById(R.id.refresh_layout).getVisibility());
    }

    @Test
    public void readingLongEnoughClaimsTheReward() {
        LoginCallbackData.DataBean user = TestApp.login();
        // Counts the user's waters on the server before the reward so the new entry can be found
        // at index before.
        int before = tree(user).getWaters().size();
        View root = home().getView();
        View button = root.findViewById(R.id.fab_news_content_getKingBtn);
        button.performClick(); // starts filling
        // Advancing the main looper's clock by 11 seconds runs the button's timers until it is
        // full and the reward is claimed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        // The claim goes to the server, so the test polls tree/index until one water entry has
        // been added; that entry, at the old count, has a change of 10.
        TestApp.waitFor(() -> tree(user).getWaters().size() == before + 1);
        assertEquals(10, tree(user).getWaters().get(before).getChange()); // "+10水滴", as the screens say
        // After the claim, the task at index 2 reports status 0.
        assertEquals(0, tree(user).getTasks().get(2).getStatus());
    }

    @Test
    public void fullRewardButtonAsksAGuestToLogIn() {
        View root = home().getView();
        View button = root.findViewById(R.id.fab_news_content_getKingBtn);
        button.performClick();
        // For a guest the 11 seconds fill the button the same way; the second click on the full
        // button then opens the login screen instead of claiming.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        button.performClick();
        assertEquals(WxLoginActivity.class.getName(), TestApp.nextStarted().getComponent().getClassName());
    }

    @Test
    public void sharingAWebPageToWeChatEarnsTheShareReward() {
        LoginCallbackData.DataBean user = TestApp.login();
        // The page shown is one served by the test server under files/page.html.
        Intent intent = new Intent(TestApp.app(), WebViewActivity.class).putExtra("title_name", "健康资讯")
                .putExtra("content_url", TestApp.server().url() + "files/page.html");
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        // The right header button opens the share sheet as a dialog, and its WeChat entry leads to
        // WXEntryActivity, which TestApp.follow opens.
        page.findViewById(R.id.rl_right_btn).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.llSharewx).performClick();
        TestApp.follow(WXEntryActivity.class);
        // The server's task at index 6 reaches status 0 once the share is reported.
        TestApp.waitFor(() -> tree(user).getTasks().get(6).getStatus() == 0);
    }
}
