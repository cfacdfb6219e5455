/*
 * Implements the main Model as one shared instance that getInstance creates lazily under a lock.
 * Every Model method forwards its arguments, in the same order, to the matching method of
 * RetrofitClientCustom.getInstance().getApiServer(). It returns that Observable unchanged. The
 * class keeps no request state; the only shared fields are the instance and the lock. No
 * subscribing, thread switching or error handling happens here, so callers decide all of that when
 * they subscribe.
 */
package com.evdeto.evdeto.mvp.model;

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
import com.evdeto.evdeto.mvp.BaseContract;
import com.evdeto.evdeto.utils.retrofit.RetrofitClientCustom;

import io.reactivex.Observable;

import java.io.ObjectStreamException;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import okhttp3.MultipartBody;

/**
 * Holds no instance fields, so every caller shares the same behaviour and nothing carries over
 * between calls.
 */
public class BaseModelImpl implements BaseContract.Model {
    /**
     * volatile so that a thread reading sInstance outside the lock in getInstance sees either null
     * or a fully constructed object, never one whose construction is still being published.
     */
    private volatile static BaseModelImpl sInstance;

    /**
     * Private, so getInstance is the only way other classes can obtain an instance.
     */
    private BaseModelImpl() {}

    //将 BaseModelImpl 作为单例
    public static BaseModelImpl getInstance() {
        // Fast path: once the instance exists, callers return without touching the lock.
        if (sInstance == null) {
            // Two threads can both see null above. The lock lets only one of them at a time go on
            // to the creation step.
            mLock.lock();
            try {
                // Checked again under the lock because another thread may have created the
                // instance between the first check and acquiring the lock. Without this check, a
                // second instance could replace the first.
                if (sInstance == null) {
                    sInstance = new BaseModelImpl();
                }
            } finally {
                // Unlocking in finally releases the lock even if the constructor throws, so later
                // callers are not blocked forever.
                mLock.unlock();
            }
        }

        return sInstance;
    }

    private BaseModelImpl readResolve() throws ObjectStreamException {
        return sInstance;
    }

    /**
     * Declared below getInstance but still initialised during class initialisation, which
     * completes before getInstance can run. The lock is therefore never null when used.
     */
    private static Lock mLock = new ReentrantLock();

    /**
     * Each method below builds nothing itself. It looks up RetrofitClientCustom and its api server
     * on every call and passes its arguments straight through by position, so the server method
     * receives them in the order of the Model signature.
     */
    @Override
    public Observable<LoginCallbackData> login(String mobile,String password,String mobile_acc_icon, String mobile_acc_mac,String mobile_acc_model) {
        // Nothing here catches or maps errors. Whatever the api server's Observable emits is what
        // the caller sees.
        return RetrofitClientCustom.getInstance().getApiServer().login(mobile,password,mobile_acc_icon,mobile_acc_mac,mobile_acc_model);
    }

    @Override
    public Observable<BaseCallbackData> merge_account(String mobile, String sms_code, String mobile_acc_icon, String mobile_acc_mac, String mobile_acc_model) {
        return RetrofitClientCustom.getInstance().getApiServer().merge_account( mobile, sms_code, mobile_acc_icon, mobile_acc_mac, mobile_acc_model);

    }

    @Override
    public Observable<LoginCallbackData> wx_login(String open_id, String nick_name, String avatar_url, String union_id,String mobile_acc_icon, String mobile_acc_mac,String mobile_acc_model) {
        // Forwards all seven arguments, with the four account fields first and the three device
        // fields last.
        return RetrofitClientCustom.getInstance().getApiServer().wx_login(open_id,nick_name,avatar_url,union_id,mobile_acc_icon,mobile_acc_mac,mobile_acc_model);
    }

    @Override
    public Observable<BaseCallbackData> logout(String user_token) {
        // logout, my and cancel send only the token, with no device fields.
        return RetrofitClientCustom.getInstance().getApiServer().logout(user_token);
    }

    @Override
    public Observable<MyBean> my(String user_token) {
        return RetrofitClientCustom.getInstance().getApiServer().my(user_token);
    }

    @Override
    public Observable<BaseCallbackData> feedback(String user_token, String content, String type, String contact, String name, String company, String div) {
        return RetrofitClientCustom.getInstance().getApiServer().feedback(user_token,content,type,contact,name,company,div);
    }

    @Override
    public Observable<File_bean> file(String user_token, MultipartBody.Part part) {
        // The MultipartBody.Part is handed over as is. Building it is the caller's job.
        return RetrofitClientCustom.getInstance().getApiServer().file(user_token,part );
    }

    @Override
    public Observable<Index_bean> index(String version, String longitude, String latitude, String token) {
        // version, longitude, latitude and token go in that order. This method calls its token
        // parameter token rather than user_token, which is a naming difference only.
        return RetrofitClientCustom.getInstance().getApiServer().index(version,longitude,latitude,token);
    }

    @Override
    public Observable<Three_index> tree_index(String longitude, String altitude, String user_token) {
        // Passes the second coordinate under the name altitude, exactly as the interface declares
        // it. The value is not converted.
        return RetrofitClientCustom.getInstance().getApiServer().tree_index(longitude,altitude,user_token);

    }

    @Override
    public Observable<AdvertisementsBean> advertisements(String position, String mobile_acc_icon, String mobile_acc_mac) {
        return RetrofitClientCustom.getInstance().getApiServer().advertisements(position,mobile_acc_icon,mobile_acc_mac);
    }

    @Override
    public Observable<DrawBean> tree_draw(String user_token, String mobile_acc_icon, String mobile_acc_mac, String mobile_acc_model) {
        return RetrofitClientCustom.getInstance().getApiServer().tree_draw(user_token,mobile_acc_icon,mobile_acc_mac,mobile_acc_model);
    }

    @Override
    public Observable<BaseCallbackData> good(String user_token, String good_id, String mobile_acc_icon, String mobile_acc_mac) {
        return RetrofitClientCustom.getInstance().getApiServer().good(user_token,good_id,mobile_acc_icon,mobile_acc_mac);
    }

    @Override
    public Observable<BaseCallbackData> invitation(String user_token, String acc_mobile, String mobile_acc_icon, String mobile_acc_mac) {
        return RetrofitClientCustom.getInstance().getApiServer().invitation(user_token,acc_mobile,mobile_acc_icon,mobile_acc_mac);
    }

    @Override
    public Observable<BaseCallbackData> tree_finish(String user_token, String mobile_acc_icon, String mobile_acc_mac, String mobile_acc_model) {
        return RetrofitClientCustom.getInstance().getApiServer().tree_finish(user_token,mobile_acc_icon,mobile_acc_mac,mobile_acc_model);

    }

    @Override
    public Observable<BaseCallbackData> tree_address(String user_token, String consignee, String mobile, String area, String address, String base_address, String is_default) {
        return RetrofitClientCustom.getInstance().getApiServer().tree_address(user_token,consignee,mobile,area,address,base_address,is_default);
    }

    @Override
    public Observable<BaseCallbackData> tree_exchange(String goods_id, String show_site_id, String num, String user_token, String remark, String mobile_acc_icon, String mobile_acc_model) {
        // user_token sits fourth here, after num, rather than first as in tree_draw, tree_finish,
        // tree_address and tree_goods. The order is copied straight from the interface.
        return RetrofitClientCustom.getInstance().getApiServer().tree_exchange(goods_id,show_site_id,num,user_token,remark,mobile_acc_icon,mobile_acc_model);

    }

    @Override
    public Observable<GoodsBean> tree_goods(String user_token, String mobile_acc_icon, String mobile_acc_model) {
        return RetrofitClientCustom.getInstance().getApiServer().tree_goods(user_token,mobile_acc_icon,mobile_acc_model);

    }

    @Override
    public Observable<MyAddressBean> tree_my_address(String user_token, String mobile_acc_icon, String mobile_acc_model) {
        return RetrofitClientCustom.getInstance().getApiServer().tree_my_address(user_token,mobile_acc_icon,mobile_acc_model);

    }

    @Override
    public Observable<ExchangeBean> tree_exchange_list(String user_token, String mobile_acc_icon, String mobile_acc_model) {
        return RetrofitClientCustom.getInstance().getApiServer().tree_exchange_list(user_token,mobile_acc_icon,mobile_acc_model);

    }

    @Override
    public Observable<WcBean> getWc(String user_token, String long_lat, String address_id, String mobile_acc_icon, String mobile_acc_mac) {
        // long_lat is a single string parameter, whereas wcList and wcInfo take two separate
        // coordinate parameters.
        return RetrofitClientCustom.getInstance().getApiServer().getWc(user_token,long_lat,address_id,mobile_acc_icon,mobile_acc_mac);
    }

    @Override
    public Observable<BaseCallbackData> wcUpload(String user_token, String site_name, String city_id, String address, String lat_long, String image, String new_program_site, String new_digital_site, String classify_site, String mobile_acc_icon, String mobile_acc_mac) {
        // Eleven arguments, with the token first and the two device fields last, forwarded in
        // declared order.
        return RetrofitClientCustom.getInstance().getApiServer().wcUpload(user_token,site_name,city_id,address,lat_long,image,new_program_site,new_digital_site,classify_site,mobile_acc_icon,mobile_acc_mac);
    }

    @Override
    public Observable<Articles_bean> mycollect(String limit, String page, String user_token) {
        // limit comes before page, the reverse of articles below. Both are forwarded by position,
        // so a caller that mixes them up sends swapped paging values.
        return RetrofitClientCustom.getInstance().getApiServer().mycollect(limit,page,user_token);
    }

    @Override
    public Observable<WcListBean> wcList(String longitude, String altitude, String user_token) {
        return RetrofitClientCustom.getInstance().getApiServer().wcList(longitude,altitude,user_token);
    }

    @Override
    public Observable<WcInfoBean> wcInfo(String address_id, String longitude, String altitude, String user_token) {
        return RetrofitClientCustom.getInstance().getApiServer().wcInfo(address_id,longitude,altitude,user_token);
    }

    @Override
    public Observable<Home_bean> home(String current, String city_id, String token) {
        return RetrofitClientCustom.getInstance().getApiServer().home(current,city_id,token);

    }

    @Override
    public Observable<Drug_class_bean> drugClass(String user_token, String mobile_acc_icon, String mobile_acc_model) {
        return RetrofitClientCustom.getInstance().getApiServer().drugClass(user_token,mobile_acc_icon,mobile_acc_model);
    }

    @Override
    public Observable<Drugs_bean> drugs(String class_id, String user_token, String mobile_acc_icon, String mobile_acc_model) {
        // class_id precedes the token here, unlike drugClass where the token comes first.
        return RetrofitClientCustom.getInstance().getApiServer().drugs(class_id,user_token,mobile_acc_icon,mobile_acc_model);
    }

    @Override
    public Observable<Articles_bean> articles(String page, String limit, String cate_id, String mobile_acc_icon, String mobile_acc_mac, String user_token) {
        // page comes before limit here, matching the interface's articles signature.
        return RetrofitClientCustom.getInstance().getApiServer().articles( page, limit,  cate_id, mobile_acc_icon,  mobile_acc_mac,  user_token);

    }

    @Override
    public Observable<Issue_info_bean> issueInfo(String reply_id, String mobile_acc_icon, String mobile_acc_mac, String user_token) {
        // The token is the last argument here, after the device fields.
        return RetrofitClientCustom.getInstance().getApiServer().issueInfo(reply_id,mobile_acc_icon,mobile_acc_mac,user_token);
    }

    @Override
    public Observable<BaseCallbackData> answer(String reply_content, String reply_id,String reply_pid, String mobile_acc_icon, String mobile_acc_model) {
        return RetrofitClientCustom.getInstance().getApiServer().answer(reply_content,reply_id,reply_pid,mobile_acc_icon,mobile_acc_model);

    }

    @Override
    public Observable<Article_info_bean> article(String article_id, String cate_id, String mobile_acc_icon, String mobile_acc_mac) {
        return RetrofitClientCustom.getInstance().getApiServer().article( article_id, cate_id, mobile_acc_icon, mobile_acc_mac);

    }

    @Override
    public Observable<Issue_list_bean> issueList(String reply_id, String mobile_acc_icon, String mobile_acc_model, String user_token) {
        return RetrofitClientCustom.getInstance().getApiServer().issueList(reply_id,mobile_acc_icon,mobile_acc_model,user_token);

    }

    @Override
    public Observable<Feedback_list_bean> feedBackList(String page, String mobile_acc_icon, String mobile_acc_mac, String user_token) {
        return RetrofitClientCustom.getInstance().getApiServer().feedBackList(page,mobile_acc_icon,mobile_acc_mac,user_token);

    }

    @Override
    public Observable<BaseCallbackData> gather(String gather_type, String rime, String gather_address, String is_num, String is_pic, String get1, String back1, String get2, String back2, String remark, String mobile_acc_icon, String mobile_acc_mac) {
        // Twelve Strings forwarded in declared order. Because every one is a String, the compiler
        // cannot catch a swapped pair.
        return RetrofitClientCustom.getInstance().getApiServer().gather( gather_type,  rime,  gather_address,  is_num,  is_pic,  get1,  back1,  get2,  back2,  remark,  mobile_acc_icon,  mobile_acc_mac);

    }

    @Override
    public Observable<Myissue_bean> myIssue(String limit, String page, String user_token, String mobile_acc_icon) {
        return RetrofitClientCustom.getInstance().getApiServer().myIssue(limit,page,user_token,mobile_acc_icon);

    }

    @Override
    public Observable<Myissue_bean> myAnswer(String limit, String page, String user_token, String mobile_acc_icon) {
        return RetrofitClientCustom.getInstance().getApiServer().myAnswer(limit,page,user_token,mobile_acc_icon);

    }

    @Override
    public Observable<BaseCallbackData> issue(String issue_title, String user_token, String mobile_acc_icon, String mobile_acc_mac) {
        return RetrofitClientCustom.getInstance().getApiServer().issue(issue_title,user_token,mobile_acc_icon,mobile_acc_mac);

    }

    @Override
    public Observable<BaseCallbackData> wcComment(String address_id, String content, String images, String mobile_acc_icon, String mobile_acc_mac) {
        // No token argument. address_id, content and images go first and the device fields last.
        return RetrofitClientCustom.getInstance().getApiServer().wcComment( address_id,content,images, mobile_acc_icon,mobile_acc_mac);
    }

    @Override
    public Observable<Day_bean> day(String date, String user_token, String mobile_acc_icon, String mobile_acc_mac) {
        return RetrofitClientCustom.getInstance().getApiServer().day( date, user_token, mobile_acc_icon, mobile_acc_mac);

    }

    @Override
    public Observable<Info_bean> info(String type, String user_token, String mobile_acc_icon, String mobile_acc_mac) {
        return RetrofitClientCustom.getInstance().getApiServer().info( type,user_token,mobile_acc_icon,mobile_acc_mac);

    }

    @Override
    public Observable<BaseCallbackData> infoDelete(String type, String msg_id, String user_token, String mobile_acc_icon) {
        // type and msg_id come before the token, and a single device field comes last.
        return RetrofitClientCustom.getInstance().getApiServer().infoDelete( type, msg_id, user_token,mobile_acc_icon);

    }

    @Override
    public Observable<BaseCallbackData> collect(String article_id, String user_token, String mobile_acc_icon, String mobile_acc_mac) {
        return RetrofitClientCustom.getInstance().getApiServer().collect( article_id, user_token, mobile_acc_icon, mobile_acc_mac);

    }

    @Override
    public Observable<Statistics_bean> statistics(String mobile_acc_icon, String mobile_acc_model, String user_token) {
        // Puts the token last, after the device fields.
        return RetrofitClientCustom.getInstance().getApiServer().statistics(mobile_acc_icon,mobile_acc_model,user_token);
    }

    @Override
    public Observable<Record_bean> record(String rise_time, String rise_long_lat, String rise_address, String rise_pic, String sun, String back_time, String back_long_lat, String back_address, String sleep, String night, String energy, String mobile_acc_mac,String token) {
        // Thirteen arguments forwarded in order, split over two lines. The token stays last, as in
        // the interface.
        return RetrofitClientCustom.getInstance().getApiServer().record( rise_time, rise_long_lat, rise_address, rise_pic,sun, back_time,
                back_long_lat, back_address, sleep, night, energy, mobile_acc_mac,token);
    }

    @Override
    public Observable<BaseCallbackData> userEdit(String province, String city, String nickname, String avatar, String token) {
        // The local names nickname and avatar differ from the interface's nick_name and
        // avatar_url. This has no effect, because Java binds arguments by position.
        return RetrofitClientCustom.getInstance().getApiServer().userEdit( province, city, nickname,avatar,token);
    }

    @Override
    public Observable<QiNiuCallbackData> qiNiuToken(String token) {
        // The token goes to the api server's qiNiuToken call, and the QiNiuCallbackData stream
        // comes back unchanged.
        return RetrofitClientCustom.getInstance().getApiServer().qiNiuToken(token);
    }

    @Override
    public Observable<LoginCallbackData> register(String mobile, String verify_code, String password1, String password2,String mobile_acc_icon, String mobile_acc_mac) {
        // verify_code here fills the interface's sms_code slot. The names differ, but only
        // position counts.
        return RetrofitClientCustom.getInstance().getApiServer().register(mobile,verify_code,password1,password2,mobile_acc_icon,mobile_acc_mac);
    }

    @Override
    public Observable<BaseCallbackData> reset(String mobile, String verify_code, String pwd1, String pwd2,String mobile_acc_mac) {
        // pwd1 and pwd2 take the positions of the interface's new_password1 and new_password2.
        return RetrofitClientCustom.getInstance().getApiServer().reset(mobile,verify_code,pwd1,pwd2,mobile_acc_mac);
    }

    @Override
    public Observable<BaseCallbackData> cancel(String user_token) {
        return RetrofitClientCustom.getInstance().getApiServer().cancel(user_token);
    }

    @Override
    public Observable<AppVersionBean> appVersionUpdate(String mobile_acc_icon) {
        return RetrofitClientCustom.getInstance().getApiServer().appVersionUpdate(mobile_acc_icon);
    }
}
