package com.evdeto.evdeto.utils.retrofit;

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
import com.evdeto.evdeto.bean.NewsCallbackData;
import com.evdeto.evdeto.bean.QiNiuCallbackData;
import com.evdeto.evdeto.bean.Record_bean;
import com.evdeto.evdeto.bean.Statistics_bean;
import com.evdeto.evdeto.bean.Three_index;
import com.evdeto.evdeto.bean.WcBean;
import com.evdeto.evdeto.bean.WcInfoBean;
import com.evdeto.evdeto.bean.WcListBean;

import io.reactivex.Observable;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Url;

public interface RetrofitService {

    @GET
    Observable<NewsCallbackData> getNews(@Url String url);

    /**
     * 注册
     *
     * @param account 手机号/邮箱 （string） （必传）
     * @param email 邮箱 （string） （必传）
     * @param password 密码 （string） （必传）
     * @param affirm_password 确认密码 （string） （必传）
     * @return
     */
    @POST("register")
    @FormUrlEncoded
    Observable<LoginCallbackData> register(@Header("signature") String signature, @Field("account") String account, @Field("email") String email, @Field("password") String password, @Field("affirm_password") String affirm_password, @Field("timestamp") String timestamp);

    /**
     * 登录
     *
     * @param account 手机号/邮箱 （string） （必传）
     * @param password 密码 （string） （必传）
     * @return
     */
    @POST("login")
    @FormUrlEncoded
    Observable<LoginCallbackData> login(@Header("Authorization") String Authorization, @Header("signature") String signature, @Field("account") String account, @Field("password") String password, @Field("timestamp") String timestamp);

    /**
     * 忘记密码
     *
     * @param email 邮箱 （string） （必传）
     * @param affirm_password 确认密码 （string） （必传）
     * @return
     */
    @POST("reset/password")
    @FormUrlEncoded
    Observable<BaseCallbackData> reset(@Header("signature") String signature, @Field("email") String email, @Field("password") String password, @Field("affirm_password") String affirm_password, @Field("timestamp") String timestamp);

    /**
     * 注销
     *
     * @param Authorization 登录凭证 （string）
     * @return
     */
    @POST("cancel")
    Observable<BaseCallbackData> cancel(@Header("Authorization") String Authorization);

    /**
     * 退出
     *
     * @param Authorization 登录凭证 （string）
     * @return
     */
    @POST("logout")
    Observable<BaseCallbackData> logout(@Header("Authorization") String Authorization);

    /**
     * 文件上传
     *
     * @param Authorization 登录凭证 （string）
     * @param file
     * @return
     */
    @Multipart
    @POST("file")
    Observable<File_bean> file(@Header("Authorization") String Authorization, @Part MultipartBody.Part file);

    /**
     * 首页
     *
     * @param Authorization 登录凭证 （string）（非必传）
     * @param signature
     * @return
     */
    @POST("home")
    @FormUrlEncoded
    Observable<Home_bean> home(@Header("Authorization") String Authorization, @Header("signature") String signature, @Field("timestamp") String timestamp);

    /**
     * 文章列表（收藏）
     *
     * @param Authorization 登录凭证 （string）（非必传）
     * @param signature
     * @return
     */
    @POST("my/collect")
    @FormUrlEncoded
    Observable<Articles_bean> mycollect(@Header("Authorization") String Authorization, @Header("signature") String signature, @Field("timestamp") String timestamp);

    /**
     * 文章列表（分类）
     *
     * @param Authorization
     * @param signature
     * @param page
     * @param type health：健康 yangsheng：养生 test：测试 home：首页
     * @param keyword
     * @return
     */
    @POST("articles")
    @FormUrlEncoded
    Observable<Articles_bean> articles(@Header("Authorization") String Authorization, @Header("signature") String signature, @Field("page") String page, @Field("type") String type, @Field("keyword") String keyword, @Field("timestamp") String timestamp);

    /**
     * 文章详情
     *
     * @param Authorization 登录凭证 （string）（必传）
     * @param signature
     * @param id
     * @return
     */
    @POST("article")
    @FormUrlEncoded
    Observable<Article_info_bean> article(@Header("Authorization") String Authorization, @Header("signature") String signature, @Field("id") String id, @Field("timestamp") String timestamp);

    /**
     * 收藏/取消收藏
     *
     * @param Authorization
     * @param signature
     * @param id
     * @return
     */
    @POST("article/collect")
    @FormUrlEncoded
    Observable<BaseCallbackData> collect(@Header("Authorization") String Authorization, @Header("signature") String signature, @Field("id") String id, @Field("timestamp") String timestamp);

    /**
     * 微信登录
     *
     * @param Authorization
     * @param signature
     * @param timestamp
     * @param openid
     * @param avatar
     * @param nickname
     * @param app_token
     * @return
     */
    @POST("wechat/login")
    @FormUrlEncoded
    Observable<LoginCallbackData> wx_login(@Header("Authorization") String Authorization, @Header("signature") String signature, @Field("openid") String openid, @Field("avatar") String avatar, @Field("nickname") String nickname, @Field("app_token") String app_token, @Field("timestamp") String timestamp);


    /**
     * 获取七牛token
     *
     * @param Authorization
     * @return
     */
    @POST("qiniu/token")
    Observable<QiNiuCallbackData> qiNiuToken(@Header("Authorization") String Authorization);

    /**
     * 推荐
     *
     * @param Authorization
     * @param signature
     * @param timestamp
     * @param inviter_code
     * @return
     */
    @POST("invitation")
    @FormUrlEncoded
    Observable<BaseCallbackData> invitation(@Header("Authorization") String Authorization, @Header("signature") String signature, @Field("timestamp") String timestamp, @Field("inviter_code") String inviter_code);

    /**
     * 发布问题
     *
     * @param Authorization
     * @param signature
     * @return
     */
    @POST("issue")
    @FormUrlEncoded
    Observable<BaseCallbackData> issue(@Header("Authorization") String Authorization, @Header("signature") String signature, @Field("title") String title, @Field("timestamp") String timestamp);

    /**
     * 问题列表
     *
     * @param Authorization
     * @param signature
     * @return
     */
    @POST("issue/list")
    @FormUrlEncoded
    Observable<Issue_list_bean> issueList(@Header("Authorization") String Authorization, @Header("signature") String signature, @Field("page") String page, @Field("timestamp") String timestamp);

    /**
     * 我的问题列表
     *
     * @param Authorization
     * @param signature
     * @return
     */
    @POST("my/issue")
    @FormUrlEncoded
    Observable<Myissue_bean> myIssue(@Header("Authorization") String Authorization, @Header("signature") String signature, @Field("page") String page, @Field("timestamp") String timestamp);

    /**
     * 回答列表
     *
     * @param Authorization
     * @param signature
     * @param page
     * @return
     */
    @POST("my/answer")
    @FormUrlEncoded
    Observable<Myissue_bean> myAnswer(@Header("Authorization") String Authorization, @Header("signature") String signature, @Field("page") String page, @Field("timestamp") String timestamp);


    /**
     * 回答问题
     *
     * @param Authorization
     * @param signature
     * @param issue_id
     * @param content
     * @return
     */
    @POST("answer")
    @FormUrlEncoded
    Observable<BaseCallbackData> answer(@Header("Authorization") String Authorization, @Header("signature") String signature, @Field("issue_id") String issue_id, @Field("content") String content, @Field("timestamp") String timestamp);


    /**
     * 统计
     *
     * @param Authorization
     * @param signature
     * @param timestamp
     * @return
     */
    @POST("statistics")
    @FormUrlEncoded
    Observable<Statistics_bean> statistics(@Header("Authorization") String Authorization, @Header("signature") String signature, @Field("timestamp") String timestamp);


    /**
     * 问题的用处
     *
     * @param Authorization
     * @param signature
     * @param timestamp
     * @param id
     * @return
     */
    @POST("good")
    @FormUrlEncoded
    Observable<BaseCallbackData> good(@Header("Authorization") String Authorization, @Header("signature") String signature, @Field("timestamp") String timestamp, @Field("id") String id);

    /**
     * 问题详情
     *
     * @param Authorization
     * @param signature
     * @param timestamp
     * @param id
     * @return
     */
    @POST("issue/info")
    @FormUrlEncoded
    Observable<Issue_info_bean> issueInfo(@Header("Authorization") String Authorization, @Header("signature") String signature, @Field("id") String id, @Field("timestamp") String timestamp);


    /**
     * 版本更新
     *
     * @param code
     * @return
     */
    @POST("versions")
    @FormUrlEncoded
    Observable<AppVersionBean> appVersionUpdate(@Field("code") String code);

    /**
     * 反馈列表
     *
     * @param Authorization
     * @param signature
     * @param page
     * @param timestamp
     * @return
     */
    @POST("feedback/list")
    @FormUrlEncoded
    Observable<Feedback_list_bean> feedBackList(@Header("Authorization") String Authorization, @Header("signature") String signature, @Field("page") String page, @Field("timestamp") String timestamp);

    @POST("my")
    Observable<MyBean> my(@Header("Authorization") String Authorization);


    /**
     * 广告
     *
     * @param signature
     * @param code
     * @param timestamp
     * @return
     */
    @POST("advertisements")
    @FormUrlEncoded
    Observable<AdvertisementsBean> advertisements(@Header("signature") String signature, @Field("code") String code, @Field("timestamp") String timestamp);

    /**
     * 药物分类
     *
     * @param Authorization
     * @param signature
     * @param timestamp
     * @return
     */
    @POST("drug/class")
    @FormUrlEncoded
    Observable<Drug_class_bean> drugClass(@Header("Authorization") String Authorization, @Header("signature") String signature, @Field("timestamp") String timestamp);

    /**
     * 药物列表
     *
     * @param Authorization
     * @param signature
     * @param drugClass
     * @param timestamp
     * @return
     */
    @POST("drugs")
    @FormUrlEncoded
    Observable<Drugs_bean> drugs(@Header("Authorization") String Authorization, @Header("signature") String signature, @Field("class") String drugClass, @Field("timestamp") String timestamp);

    /**
     * 反馈
     *
     * @param Authorization
     * @param signature
     * @param timestamp
     * @return
     */
    @POST("feedback")
    @FormUrlEncoded
    Observable<BaseCallbackData> feedback(@Header("Authorization") String Authorization, @Header("signature") String signature, @Field("classify") String classify, @Field("content") String content, @Field("img") String img, @Field("code") String code, @Field("timestamp") String timestamp);

    /**
     * 记录
     *
     * @param Authorization
     * @param signature
     * @param timestamp
     * @return
     */
    @POST("record")
    @FormUrlEncoded
    Observable<Record_bean> record(@Header("Authorization") String Authorization, @Header("signature") String signature, @Field("shape") String shape, @Field("colour") String colour, @Field("quantity") String quantity, @Field("odour") String odour, @Field("feel") String feel, @Field("time") String time, @Field("day") String day,
                                   @Field("minute") String minute, @Field("remark") String remark, @Field("img") String img, @Field("timestamp") String timestamp);

    /**
     * 详情
     *
     * @param Authorization
     * @param signature
     * @param id
     * @param timestamp
     * @return
     */
    @POST("info")
    @FormUrlEncoded
    Observable<Info_bean> info(@Header("Authorization") String Authorization, @Header("signature") String signature, @Field("id") String id, @Field("timestamp") String timestamp);

    /**
     * 日曆
     * @param Authorization
     * @param signature
     * @param d
     * @param timestamp
     * @return
     */
    @POST("day")
    @FormUrlEncoded
    Observable<Day_bean> day(@Header("Authorization") String Authorization, @Header("signature") String signature, @Field("d") String d, @Field("timestamp") String timestamp);

    /**
     * 首页
     * @param Authorization
     * @param signature
     * @param timestamp
     * @return
     */
    @POST("index")
    @FormUrlEncoded
    Observable<Index_bean> index(@Header("Authorization") String Authorization, @Header("signature") String signature, @Field("m") String m, @Field("timestamp") String timestamp);


    /**
     * 删除記錄
     * @param Authorization
     * @param signature
     * @param id
     * @param timestamp
     * @return
     */
    @POST("record/delete")
    @FormUrlEncoded
    Observable<BaseCallbackData> infoDelete(@Header("Authorization") String Authorization, @Header("signature") String signature, @Field("id") String id, @Field("timestamp") String timestamp);


    /**
     * 上報统计
     * @param url
     * @param Authorization
     * @param signature
     * @param timestamp
     * @param system
     * @param model
     * @param make
     * @param type
     * @param ua
     * @param source
     * @param list
     * @param list2
     * @return
     */
    @POST
    @FormUrlEncoded
    Observable<BaseCallbackData> gather(@Url String url,@Header("Authorization") String Authorization, @Header("signature") String signature, @Field("timestamp") String timestamp, @Field("system") String system, @Field("model") String model, @Field("make") String make, @Field("type") String type, @Field("ua") String ua, @Field("source") String source, @Field("list") String list, @Field("list2") String list2);


    /**
     * 修改用户信息
     *
     * @param Authorization
     * @param signature
     * @param timestamp
     * @return
     */
    @POST("user/edit")
    @FormUrlEncoded
    Observable<BaseCallbackData> userEdit(@Header("Authorization") String Authorization, @Header("signature") String signature, @Field("key") String key, @Field("value") String value, @Field("timestamp") String timestamp);


    /**
     * 种树首页
     * @param Authorization
     * @param signature
     * @param timestamp
     * @return
     */
    @POST("tree/index")
    @FormUrlEncoded
    Observable<Three_index> tree_index(@Header("Authorization") String Authorization, @Header("signature") String signature, @Field("timestamp") String timestamp);
    /**
     * 种树
     * @param Authorization
     * @param signature
     * @param timestamp
     * @return
     */
    @POST("tree/finish")
    @FormUrlEncoded
    Observable<BaseCallbackData> tree_finish(@Header("Authorization") String Authorization, @Header("signature") String signature, @Field("timestamp") String timestamp, @Field("id") String id);

    /**
     * 抽奖
     * @param Authorization
     * @param signature
     * @param timestamp
     * @return
     */
    @POST("tree/draw")
    @FormUrlEncoded
    Observable<DrawBean> tree_draw(@Header("Authorization") String Authorization, @Header("signature") String signature, @Field("timestamp") String timestamp, @Field("id") String id);


    /**
     * 兑换商品列表
     * @param Authorization
     * @param signature
     * @param timestamp
     * @return
     */
    @POST("tree/goods")
    @FormUrlEncoded
    Observable<GoodsBean> tree_goods(@Header("Authorization") String Authorization, @Header("signature") String signature, @Field("timestamp") String timestamp);

    /**
     * 兑换
     * @param Authorization
     * @param signature
     * @param timestamp
     * @param goods_id
     * @param username
     * @param address
     * @param phone
     * @return
     */
    @POST("tree/exchange")
    @FormUrlEncoded
    Observable<BaseCallbackData> tree_exchange(@Header("Authorization") String Authorization, @Header("signature") String signature, @Field("timestamp") String timestamp, @Field("goods_id") String goods_id, @Field("username") String username, @Field("address") String address, @Field("phone") String phone);


    /**
     * 我的地址
     * @param Authorization
     * @param signature
     * @param timestamp
     * @return
     */
    @POST("tree/my/address")
    @FormUrlEncoded
    Observable<MyAddressBean> tree_my_address(@Header("Authorization") String Authorization, @Header("signature") String signature, @Field("timestamp") String timestamp);

    /**
     * 输入地址
     * @param Authorization
     * @param signature
     * @param timestamp
     * @param username
     * @param province
     * @param address
     * @param phone
     * @return
     */
    @POST("tree/address")
    @FormUrlEncoded
    Observable<BaseCallbackData> tree_address(@Header("Authorization") String Authorization, @Header("signature") String signature, @Field("timestamp") String timestamp, @Field("username") String username, @Field("province") String province, @Field("address") String address, @Field("phone") String phone);

    /**
     * 兑换记录
     * @param Authorization
     * @param signature
     * @param timestamp
     * @return
     */
    @POST("tree/exchange/list")
    @FormUrlEncoded
    Observable<ExchangeBean> tree_exchange_list(@Header("Authorization") String Authorization, @Header("signature") String signature, @Field("timestamp") String timestamp);


    /**
     * 登陸之後合併登陸賬戶
     * @param Authorization
     * @param signature
     * @param timestamp
     * @return
     */
    @POST("merge/account")
    @FormUrlEncoded
    Observable<BaseCallbackData> merge_account(@Header("Authorization") String Authorization, @Header("signature") String signature,@Field("account") String account, @Field("password") String password, @Field("timestamp") String timestamp);

    /**
     * 廁所列表
     * @param Authorization
     * @param signature
     * @param timestamp
     * @return
     */
    @POST("wc/list")
    @FormUrlEncoded
    Observable<WcListBean> wcList(@Header("Authorization") String Authorization, @Header("signature") String signature, @Field("timestamp") String timestamp);

    /**
     * 廁所詳情
     * @param Authorization
     * @param signature
     * @param timestamp
     * @return
     */
    @POST("wc/info")
    @FormUrlEncoded
    Observable<WcInfoBean> wcInfo(@Header("Authorization") String Authorization, @Header("signature") String signature, @Field("timestamp") String timestamp, @Field("id") String id);

    /**
     * 上傳廁所
     * @param Authorization
     * @param signature
     * @param timestamp
     * @param img
     * @param city
     * @param area
     * @param title
     * @param address
     * @param longitude
     * @param latitude
     * @param is_free
     * @return
     */
    @POST("wc/upload")
    @FormUrlEncoded
    Observable<BaseCallbackData> wcUpload(@Header("Authorization") String Authorization, @Header("signature") String signature, @Field("timestamp") String timestamp, @Field("city") String city, @Field("area") String area, @Field("title") String title, @Field("address") String address, @Field("longitude") String longitude, @Field("latitude")  String latitude, @Field("is_free") String is_free, @Field("img") String img);

    /**
     * 評論廁所
     * @param Authorization
     * @param signature
     * @param timestamp
     * @param wc_id
     * @param content
     * @return
     */
    @POST("wc/comment")
    @FormUrlEncoded
    Observable<BaseCallbackData> wcComment(@Header("Authorization") String Authorization, @Header("signature") String signature, @Field("wc_id") String wc_id, @Field("content") String content, @Field("timestamp") String timestamp);

    /**
     * 獲取廁所
     * @param Authorization
     * @param signature
     * @param timestamp
     * @return
     */
    @POST("wc")
    @FormUrlEncoded
    Observable<WcBean> getWc(@Header("Authorization") String Authorization, @Header("signature") String signature, @Field("longitude") String longitude, @Field("latitude") String latitude, @Field("timestamp") String timestamp);


}
