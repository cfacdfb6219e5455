package com.evdeto.evdeto.mvp.presenter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.evdeto.evdeto.bean.BaseCallbackData;
import com.evdeto.evdeto.mvp.BaseContract;
import com.evdeto.evdeto.mvp.IViewCallback;
import com.evdeto.evdeto.mvp.model.BaseModelImpl;
import com.evdeto.evdeto.mvp.model.JCWeatherModelImpl;
import com.evdeto.evdeto.utils.CommonUtils;
import com.evdeto.evdeto.utils.eventbus.EventMessage;
import com.evdeto.evdeto.utils.eventbus.GlobalEventBus;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MultipartBody;

/**
 * The presenter of every screen. BaseModelImpl hands its arguments to RetrofitService by position,
 * so each call here passes them in RetrofitService's order: the login token (Authorization), the
 * signature, the form fields as the screens give them, and the timestamp in seconds. The answer
 * reaches the view as statusChange(code, "@POST path", bean).
 */
public class BasePresentImpl extends BaseContract.AbstractPresenter<IViewCallback> {
    /**
     * Nothing in the app says how a signature is made; the server does not check it.
     */
    private static final String SIGNATURE = "";
    /**
     * The server's code for a login token it no longer knows.
     */
    private static final int CODE_LOGIN_INVALID = 401;

    /**
     * Kept to find a Context for the token. The owner must be a Fragment or itself a Context such
     * as an Activity, or the cast in token() throws ClassCastException.
     */
    private final LifecycleOwner mOwner;
    /**
     * One shared model; every request goes through it except getNews.
     */
    private final BaseModelImpl mModel = BaseModelImpl.getInstance();

    public BasePresentImpl(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
        mOwner = lifecycleOwner;
    }

    /**
     * Read anew for each request, so a login or logout takes effect on the next call. A Fragment
     * not yet attached has no Context and sends a blank token.
     */
    private String token() {
        Context context = mOwner instanceof Fragment ? ((Fragment) mOwner).getContext() : (Context) mOwner;
        return context == null ? "" : CommonUtils.getLoginToken(context);
    }

    /**
     * Integer division drops the milliseconds: 1700000000123 ms becomes "1700000000".
     */
    private static String timestamp() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }

    /**
     * Runs the call on the io scheduler and delivers the answer on the main thread, where the view
     * may be touched. The Disposable goes to addDisposable so the request is tied to the
     * presenter.
     */
    private <T extends BaseCallbackData> void request(String interfaceName, Observable<T> observable) {
        addDisposable(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    // Posted before the view sees the answer, and the view still receives the 401
                    // below.
                    if (bean.getCode() == CODE_LOGIN_INVALID) {
                        GlobalEventBus.getBus().post(new EventMessage(105));
                    }
                    // The screen may have closed while the call ran; a missing or inactive view
                    // gets nothing.
                    IViewCallback view = getView();
                    if (view != null && view.isActive()) {
                        view.statusChange(bean.getCode(), interfaceName, bean);
                    }
                }, throwable -> {
                    IViewCallback view = getView();
                    if (view != null && view.isActive()) {
                        // String.valueOf turns a null message into the text "null" rather than
                        // passing null on.
                        view.showNetworkError(String.valueOf(throwable.getMessage()));
                    }
                }));
    }

    @Override
    public void login(String account, String password) {
        request("login", mModel.login(token(), SIGNATURE, account, password, timestamp()));
    }

    @Override
    public void merge_account(String account, String password) {
        request("merge/account", mModel.merge_account(token(), SIGNATURE, account, password, timestamp()));
    }

    @Override
    public void wx_login(String openid, String avatar, String nickname, String app_token) {
        request("wechat/login", mModel.wx_login(token(), SIGNATURE, openid, avatar, nickname, app_token, timestamp()));
    }

    @Override
    public void logout() {
        // logout, my, file, cancel and qiNiuToken send only the token, with no signature or
        // timestamp.
        request("logout", mModel.logout(token()));
    }

    @Override
    public void my() {
        request("my", mModel.my(token()));
    }

    @Override
    public void feedback(String classify, String content, String img, String code) {
        request("feedback", mModel.feedback(token(), SIGNATURE, classify, content, img, code, timestamp()));
    }

    @Override
    public void file(MultipartBody.Part part) {
        request("file", mModel.file(token(), part));
    }

    @Override
    public void index(String month) {
        request("index", mModel.index(token(), SIGNATURE, month, timestamp()));
    }

    @Override
    public void getNews(String url) {
        // Uses JCWeatherModelImpl with a full URL and no token. Its bean still has a code, so the
        // 401 handling applies.
        request("news", JCWeatherModelImpl.getInstance().getNews(url));
    }

    @Override
    public void tree_index() {
        request("tree/index", mModel.tree_index(token(), SIGNATURE, timestamp()));
    }

    @Override
    public void advertisements(String code) {
        // advertisements, register and reset send no token, so they work before login.
        request("advertisements", mModel.advertisements(SIGNATURE, code, timestamp()));
    }

    @Override
    public void tree_draw(String id) {
        // In this call and the ones that follow, the timestamp comes before the other fields,
        // matching these model methods. Because arguments go by position, swapping two strings
        // compiles but sends each value under the other's name.
        request("tree/draw", mModel.tree_draw(token(), SIGNATURE, timestamp(), id));
    }

    @Override
    public void good(String id) {
        request("good", mModel.good(token(), SIGNATURE, timestamp(), id));
    }

    @Override
    public void invitation(String inviter_code) {
        request("invitation", mModel.invitation(token(), SIGNATURE, timestamp(), inviter_code));
    }

    @Override
    public void tree_finish(String id) {
        request("tree/finish", mModel.tree_finish(token(), SIGNATURE, timestamp(), id));
    }

    @Override
    public void tree_address(String username, String province, String address, String phone) {
        request("tree/address", mModel.tree_address(token(), SIGNATURE, timestamp(), username, province, address, phone));
    }

    @Override
    public void tree_exchange(String goods_id, String username, String address, String phone) {
        request("tree/exchange", mModel.tree_exchange(token(), SIGNATURE, timestamp(), goods_id, username, address, phone));
    }

    @Override
    public void tree_goods() {
        request("tree/goods", mModel.tree_goods(token(), SIGNATURE, timestamp()));
    }

    @Override
    public void tree_my_address() {
        request("tree/my/address", mModel.tree_my_address(token(), SIGNATURE, timestamp()));
    }

    @Override
    public void tree_exchange_list() {
        request("tree/exchange/list", mModel.tree_exchange_list(token(), SIGNATURE, timestamp()));
    }

    @Override
    public void getWc(String longitude, String latitude) {
        // Longitude goes before latitude here.
        request("wc", mModel.getWc(token(), SIGNATURE, longitude, latitude, timestamp()));
    }

    @Override
    public void wcUpload(String city, String area, String title, String address, String longitude, String latitude, String is_free, String img) {
        request("wc/upload", mModel.wcUpload(token(), SIGNATURE, timestamp(), city, area, title, address, longitude, latitude, is_free, img));
    }

    @Override
    public void mycollect() {
        request("my/collect", mModel.mycollect(token(), SIGNATURE, timestamp()));
    }

    @Override
    public void wcList() {
        request("wc/list", mModel.wcList(token(), SIGNATURE, timestamp()));
    }

    @Override
    public void wcInfo(String id) {
        request("wc/info", mModel.wcInfo(token(), SIGNATURE, timestamp(), id));
    }

    @Override
    public void home() {
        request("home", mModel.home(token(), SIGNATURE, timestamp()));
    }

    @Override
    public void drugClass() {
        request("drug/class", mModel.drugClass(token(), SIGNATURE, timestamp()));
    }

    @Override
    public void drugs(String classX) {
        request("drugs", mModel.drugs(token(), SIGNATURE, classX, timestamp()));
    }

    @Override
    public void articles(String page, String type, String keyword) {
        request("articles", mModel.articles(token(), SIGNATURE, page, type, keyword, timestamp()));
    }

    @Override
    public void issueInfo(String id) {
        request("issue/info", mModel.issueInfo(token(), SIGNATURE, id, timestamp()));
    }

    @Override
    public void answer(String issue_id, String content) {
        request("answer", mModel.answer(token(), SIGNATURE, issue_id, content, timestamp()));
    }

    @Override
    public void article(String id) {
        request("article", mModel.article(token(), SIGNATURE, id, timestamp()));
    }

    @Override
    public void issueList(String page) {
        request("issue/list", mModel.issueList(token(), SIGNATURE, page, timestamp()));
    }

    @Override
    public void feedBackList(String page) {
        request("feedback/list", mModel.feedBackList(token(), SIGNATURE, page, timestamp()));
    }

    @Override
    public void gather(String url, String system, String model, String make, String type, String ua, String source, String list) {
        request("gather", mModel.gather(url, token(), SIGNATURE, timestamp(), system, model, make, type, ua, source, list, ""));
    }

    @Override
    public void myIssue(String page) {
        request("my/issue", mModel.myIssue(token(), SIGNATURE, page, timestamp()));
    }

    @Override
    public void myAnswer(String page) {
        request("my/answer", mModel.myAnswer(token(), SIGNATURE, page, timestamp()));
    }

    @Override
    public void issue(String title) {
        request("issue", mModel.issue(token(), SIGNATURE, title, timestamp()));
    }

    @Override
    public void wcComment(String wc_id, String content) {
        request("wc/comment", mModel.wcComment(token(), SIGNATURE, wc_id, content, timestamp()));
    }

    @Override
    public void day(String date) {
        request("day", mModel.day(token(), SIGNATURE, date, timestamp()));
    }

    @Override
    public void info(String id) {
        request("info", mModel.info(token(), SIGNATURE, id, timestamp()));
    }

    @Override
    public void infoDelete(String id) {
        // The view sees "record/delete", not the method name, so compare against that path.
        request("record/delete", mModel.infoDelete(token(), SIGNATURE, id, timestamp()));
    }

    @Override
    public void collect(String id) {
        // The view sees "article/collect".
        request("article/collect", mModel.collect(token(), SIGNATURE, id, timestamp()));
    }

    @Override
    public void statistics() {
        request("statistics", mModel.statistics(token(), SIGNATURE, timestamp()));
    }

    @Override
    public void record(String shape, String colour, String quantity, String odour, String feel,
                       String time, String day, String minute, String remark, String img) {
        // Thirteen strings in model order. Two swapped fields compile fine but are posted under
        // each other's names.
        request("record", mModel.record(token(), SIGNATURE, shape, colour, quantity, odour, feel, time, day, minute, remark, img, timestamp()));
    }

    @Override
    public void cancel() {
        request("cancel", mModel.cancel(token()));
    }

    @Override
    public void userEdit(String key, String value) {
        request("user/edit", mModel.userEdit(token(), SIGNATURE, key, value, timestamp()));
    }

    @Override
    public void qiNiuToken() {
        request("qiniu/token", mModel.qiNiuToken(token()));
    }

    @Override
    public void register(String account, String email, String password, String affirm_password) {
        request("register", mModel.register(SIGNATURE, account, email, password, affirm_password, timestamp()));
    }

    @Override
    public void reset(String email, String password, String affirm_password) {
        // The view sees "reset/password".
        request("reset/password", mModel.reset(SIGNATURE, email, password, affirm_password, timestamp()));
    }

    @Override
    public void appVersionUpdate(String code) {
        // Sends no token, signature or timestamp; the view sees "versions".
        request("versions", mModel.appVersionUpdate(code));
    }
}
