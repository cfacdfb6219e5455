/*
 * Declares the app's main MVP contract. Model lists one server operation per method, and each
 * returns an RxJava Observable of a response bean. AbstractPresenter lists the actions a screen
 * can trigger, and each returns void. BaseModelImpl implements Model by forwarding every call to
 * RetrofitClientCustom's api server. Presenter methods take fewer arguments than their Model
 * counterparts: login takes two where Model.login takes five. A concrete presenter therefore has
 * to add the device fields and token itself before it calls the Model.
 */
package com.evdeto.evdeto.mvp;

import androidx.lifecycle.LifecycleOwner;

import com.evdeto.evdeto.base.BasePresenter;
import com.evdeto.evdeto.base.Issue_info_bean;
import com.evdeto.evdeto.bean.AdvertisementsBean;
import com.evdeto.evdeto.bean.AppVersionBean;
import com.evdeto.evdeto.bean.Article_info_bean;
import com.evdeto.evdeto.bean.Articles_bean;
import com.evdeto.evdeto.bean.BaseCallbackData;
import com.evdeto.evdeto.bean.Day_bean;
import com.evdeto.evdeto.bean.DrawBean;
import com.evdeto.evdeto.bean.Drug_class_bean;
import com.evdeto.evdeto.bean.Drugs_bean;
import com.evdeto.evdeto.bean.ExchangeBean;
import com.evdeto.evdeto.bean.Feedback_list_bean;
import com.evdeto.evdeto.bean.File_bean;
import com.evdeto.evdeto.bean.GoodsBean;
import com.evdeto.evdeto.bean.Home_bean;
import com.evdeto.evdeto.bean.Index_bean;
import com.evdeto.evdeto.bean.Info_bean;
import com.evdeto.evdeto.bean.Issue_list_bean;
import com.evdeto.evdeto.bean.LoginCallbackData;
import com.evdeto.evdeto.bean.MyAddressBean;
import com.evdeto.evdeto.bean.MyBean;
import com.evdeto.evdeto.bean.Myissue_bean;
import com.evdeto.evdeto.bean.QiNiuCallbackData;
import com.evdeto.evdeto.bean.Record_bean;
import com.evdeto.evdeto.bean.Statistics_bean;
import com.evdeto.evdeto.bean.Three_index;
import com.evdeto.evdeto.bean.WcBean;
import com.evdeto.evdeto.bean.WcInfoBean;
import com.evdeto.evdeto.bean.WcListBean;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

public interface BaseContract {
    /**
     * Every method returns an Observable rather than a value, so callers get the response bean, or
     * an error, only by subscribing. The interface itself fixes no threading.
     */
    interface Model {

        /**
         * login, wx_login and register all yield LoginCallbackData, so code that handles a login
         * result can accept the result of any of the three.
         */
        Observable<LoginCallbackData> login(String mobile,String password,String mobile_acc_icon, String mobile_acc_mac,String mobile_acc_model);

        /**
         * Unlike login, merge_account takes an SMS code instead of a password and returns only a
         * BaseCallbackData.
         */
        Observable<BaseCallbackData> merge_account(String mobile,String sms_code,String mobile_acc_icon, String mobile_acc_mac,String mobile_acc_model);

        /**
         * Takes open_id, union_id and profile fields. No password or SMS code is among its
         * arguments.
         */
        Observable<LoginCallbackData> wx_login(String open_id,String nick_name,String avatar_url,String union_id,String mobile_acc_icon, String mobile_acc_mac,String mobile_acc_model);

        Observable<BaseCallbackData> logout(String user_token);

        Observable<MyBean> my(String user_token);

        Observable<BaseCallbackData> feedback(String user_token,String content,String type,String contact,String name,String company,String div);

        /**
         * The only Model method that takes a MultipartBody.Part instead of strings. The caller
         * builds the part, which goes along with the token.
         */
        Observable<File_bean> file(String user_token, MultipartBody.Part part);

        Observable<Index_bean> index(String version,String longitude,String latitude,String token);

        Observable<Three_index> tree_index(String longitude,String altitude,String user_token);

        Observable<AdvertisementsBean> advertisements(String position, String mobile_acc_icon, String mobile_acc_mac);

        Observable<DrawBean> tree_draw(String user_token, String mobile_acc_icon, String mobile_acc_mac, String mobile_acc_model);

        Observable<BaseCallbackData> good(String user_token, String good_id, String mobile_acc_icon, String mobile_acc_mac);

        Observable<BaseCallbackData> invitation(String user_token, String acc_mobile, String mobile_acc_icon, String mobile_acc_mac);

        Observable<BaseCallbackData> tree_finish(String user_token, String mobile_acc_icon, String mobile_acc_mac, String mobile_acc_model);

        Observable<BaseCallbackData> tree_address(String user_token,String consignee,String mobile,String area,String address,String base_address,String is_default);

        Observable<BaseCallbackData> tree_exchange(String goods_id,String show_site_id, String num,String user_token,String remark, String mobile_acc_icon, String mobile_acc_model);

        Observable<GoodsBean> tree_goods(String user_token, String mobile_acc_icon, String mobile_acc_model);

        Observable<MyAddressBean> tree_my_address(String user_token, String mobile_acc_icon, String mobile_acc_model);

        Observable<ExchangeBean> tree_exchange_list(String user_token, String mobile_acc_icon, String mobile_acc_model);

        Observable<WcBean> getWc(String user_token,String long_lat,String address_id,String mobile_acc_icon,String mobile_acc_mac);

        Observable<BaseCallbackData> wcUpload(String user_token,String site_name,String city_id,String address,String lat_long,String image,String new_program_site,String new_digital_site,String classify_site,String mobile_acc_icon, String mobile_acc_mac);

        /**
         * mycollect orders paging as limit then page, whereas articles takes page then limit.
         * Callers must follow each signature, since both are plain Strings and a swap still
         * compiles.
         */
        Observable<Articles_bean> mycollect(String limit,String page,String user_token);

        Observable<WcListBean>  wcList(String longitude,String altitude,String user_token);

        Observable<WcInfoBean> wcInfo(String address_id,String longitude,String altitude,String user_token);

        Observable<Home_bean> home(String current,String city_id, String token);

        Observable<Drug_class_bean> drugClass(String user_token,String mobile_acc_icon,String mobile_acc_model);

        Observable<Drugs_bean> drugs(String class_id,String user_token,String mobile_acc_icon,String mobile_acc_model);

        Observable<Articles_bean> articles(String page,String limit ,String cate_id,String mobile_acc_icon,String mobile_acc_mac,String user_token);

        Observable<Issue_info_bean> issueInfo(String reply_id,String mobile_acc_icon,String mobile_acc_mac,String user_token);

        Observable<BaseCallbackData> answer(String reply_content,String reply_id,String reply_pid,String mobile_acc_icon,String mobile_acc_model);

        Observable<Article_info_bean> article(String article_id,String cate_id,String mobile_acc_icon,String mobile_acc_mac);

        Observable<Issue_list_bean> issueList(String reply_id,String mobile_acc_icon,String mobile_acc_model,String user_token);

        Observable<Feedback_list_bean> feedBackList(String page,String mobile_acc_icon,String mobile_acc_mac,String user_token);

        /**
         * Twelve positional strings and no user token. Callers must keep this exact order, because
         * every argument is a String and a swapped pair still compiles.
         */
        Observable<BaseCallbackData> gather(String gather_type,String rime,String gather_address,String is_num,String is_pic,String get1,String back1,String get2,String back2,String remark,String mobile_acc_icon, String mobile_acc_mac);

        Observable<Myissue_bean> myIssue(String limit,String page,String user_token,String mobile_acc_icon);

        Observable<Myissue_bean> myAnswer(String limit,String page,String user_token,String mobile_acc_icon);

        Observable<BaseCallbackData> issue(String issue_title,String user_token,String mobile_acc_icon, String mobile_acc_mac);

        Observable<BaseCallbackData> wcComment(String address_id,String content,String images,String mobile_acc_icon,String mobile_acc_mac);

        Observable<Day_bean> day(String date,String user_token,String mobile_acc_icon,String mobile_acc_mac);

        Observable<Info_bean> info(String type,String user_token,String mobile_acc_icon,String mobile_acc_mac);

        Observable<BaseCallbackData> infoDelete(String type,String msg_id,String user_token,String mobile_acc_icon);

        Observable<BaseCallbackData> collect(String article_id,String user_token,String mobile_acc_icon,String mobile_acc_mac);

        Observable<Statistics_bean> statistics(String mobile_acc_icon,String mobile_acc_model,String user_token);

        /**
         * Thirteen strings, with the rise_* fields before the back_* fields and the token last. As
         * with gather, a misordered argument still compiles.
         */
        Observable<Record_bean> record(String rise_time, String rise_long_lat, String rise_address, String rise_pic, String sun, String back_time,
                                   String back_long_lat, String back_address, String sleep, String night, String energy, String mobile_acc_mac,String token);

        Observable<BaseCallbackData> userEdit(String province, String city, String nick_name, String avatar_url,String token);

        Observable<QiNiuCallbackData> qiNiuToken(String token);

        /**
         * Takes the password twice, as password and password2. The interface does not compare
         * them.
         */
        Observable<LoginCallbackData> register(String mobile,String sms_code,String password,String password2,String mobile_acc_icon,String mobile_acc_mac);

        /**
         * Like register, reset takes two password fields, but it returns BaseCallbackData rather
         * than LoginCallbackData, so it yields no login result.
         */
        Observable<BaseCallbackData> reset(String mobile,String sms_code,String new_password1,String new_password2,String mobile_acc_mac);

        Observable<BaseCallbackData> cancel(String user_token);

        Observable<AppVersionBean> appVersionUpdate(String mobile_acc_icon);
    }

    /**
     * Base for screen presenters. It is bound to the view type V through BasePresenter and
     * declares one abstract action per operation. Each action returns void, so results have to
     * reach the view by some route other than a return value.
     */
    abstract class AbstractPresenter<V> extends BasePresenter<V>{

        /**
         * The LifecycleOwner goes straight to BasePresenter, so a presenter cannot be built
         * without one.
         */
        public AbstractPresenter(LifecycleOwner lifecycleOwner) {
            super(lifecycleOwner);
        }

        /**
         * Two arguments against Model.login's five. To make that call, an implementation has to
         * supply mobile_acc_icon, mobile_acc_mac and mobile_acc_model itself.
         */
        public abstract void login(String mobile,String password);

        /**
         * These names differ from Model.merge_account's mobile and sms_code. If the values are
         * passed straight through, only position links phone_code to mobile and verify_code to
         * sms_code.
         */
        public abstract void merge_account(String phone_code, String verify_code);

        public abstract void wx_login(String open_id,String nick_name,String avatar_url,String union_id);

        public abstract void logout();

        public abstract void my();

        /**
         * Takes four strings, while Model.feedback takes seven: token, content, type, contact,
         * name, company and div. An implementation decides how these four map onto those fields.
         */
        public abstract void feedback(String type,String content,String phone,String opinion);

        public abstract void file(MultipartBody.Part part);

        public abstract void index(String token);

        /**
         * BaseContract.Model has no getNews. The Model method of that name in this document is
         * JCWeatherContract.Model.getNews.
         */
        public abstract void getNews(String user_token);

        abstract public void tree_index();

        abstract public void advertisements(String code);

        abstract public void tree_draw(String codes);

        abstract public void good(String goods_id);

        abstract public void invitation(String inviter_mobile);

        abstract public void tree_finish(String inviter_mobile);

        abstract public void tree_address(String consignee, String mobile, String address, String id);

        abstract public void tree_exchange(String goods_id, String num, String springId, String remark);

        abstract public void tree_goods();

        abstract public void tree_my_address();

        abstract public void tree_exchange_list();

        abstract public void getWc(String longitude,String latitude);

        /**
         * Its eight parameters do not line up by name with Model.wcUpload's eleven. An
         * implementation has to map them explicitly rather than forward them in order.
         */
        abstract public void wcUpload(String long_lat,String address,String forum_name,String habits_words,String site_feature,String site_num,String flow,String images);

        abstract public void mycollect();

        abstract public void wcList();

        abstract public void wcInfo(String address_id);

        abstract public void home();

        abstract public void drugClass();

        abstract public void drugs(String class_id);

        abstract public void articles(String category,String size,String you);

        abstract public void issueInfo(String reply_title);

        abstract public void answer(String reply_id,String reply_content);

        abstract public void article(String category);

        abstract public void issueList(String reply_id);

        abstract public void feedBackList(String page);

        /**
         * Eight parameters against Model.gather's twelve. sleep, night and drugs have no
         * same-named Model parameter, so the mapping is up to the implementation.
         */
        abstract public void gather(String gather_type,String gather_address,String sleep,String night,String drugs,String is_num,String is_pic,String remark);

        abstract public void myIssue(String type);

        abstract public void myAnswer(String type);

        abstract public void issue(String issue);

        abstract public void wcComment(String address_id,String content);

        abstract public void day(String date);

        abstract public void info(String type);

        abstract public void infoDelete(String msg_id);

        abstract public void collect(String article_id);

        abstract public void statistics();

        /**
         * Ten parameters in a different order from Model.record. For example, rise_time is seventh
         * here but first there, so an implementation must reorder the values before calling the
         * Model.
         */
        abstract public void record(String rise_long_lat, String rise_address, String rise_pic,
                          String back_long_lat, String back_address,
                          String energy,String rise_time, String sun, String back_time,String sleep);

        public abstract void cancel();

        /**
         * Takes a file_id and nickname, while Model.userEdit wants province, city, nick_name,
         * avatar_url and token.
         */
        public abstract void userEdit(String file_id,String nickname);

        public abstract void qiNiuToken();

        public abstract void register(String mobile, String verify_code, String password1, String password2);

        /**
         * One pwd value against Model.reset's two new-password fields, so an implementation must
         * fill both.
         */
        public abstract void reset(String mobile,String verify_code,String pwd);

        public abstract void appVersionUpdate(String acc_mobile_icon);
    }
}
