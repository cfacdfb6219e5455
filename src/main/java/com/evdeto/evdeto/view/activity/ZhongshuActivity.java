/*
 * Shows the tree-planting home screen. On start it asks the presenter for tree/index, and the
 * presenter answers through statusChange, which fills the water-drop view, the task list, the
 * amount and the tier progress. The one-tap button and the public treeDraw both call tree/draw,
 * and its result can pop a level-up dialog before the new amount is drawn. The grade field carries
 * the tier between these callbacks, so the level-up check must read it before setValue overwrites
 * it. Coming back from screens started with request code 115, or an event of type 115 or 200,
 * reloads tree/index, and sharing sends a WeChat text message to a chat or the timeline.
 */
package com.evdeto.evdeto.view.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.evdeto.evdeto.R;
import com.evdeto.evdeto.base.BaseActivity;
import com.evdeto.evdeto.bean.BaseCallbackData;
import com.evdeto.evdeto.bean.DrawBean;
import com.evdeto.evdeto.bean.Three_index;
import com.evdeto.evdeto.bean.Water;
import com.evdeto.evdeto.databinding.ActivityZhongshuBinding;
import com.evdeto.evdeto.mvp.IViewCallback;
import com.evdeto.evdeto.mvp.presenter.BasePresentImpl;
import com.evdeto.evdeto.utils.CommonUtils;
import com.evdeto.evdeto.utils.MyLogUtils;
import com.evdeto.evdeto.utils.eventbus.EventMessage;
import com.evdeto.evdeto.utils.imageloaderutils.ImageLoadUtils;
import com.evdeto.evdeto.utils.statusbar.QMUIStatusBarHelper;
import com.evdeto.evdeto.view.adapter.TasksAdapter;
import com.evdeto.evdeto.view.dialog.CenterDialog1;
import com.evdeto.evdeto.view.myview.BelowDialog;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 栽树首页
 *
 */
public class ZhongshuActivity extends BaseActivity<IViewCallback, BasePresentImpl, ActivityZhongshuBinding>
        implements IViewCallback, View.OnClickListener {

    /**
     * Picks the WeChat scene for weixin_share: 0 sends to a chat, any other value to the timeline.
     * The share dialog sets it right before each share.
     */
    private int Wx_flg = 0;
    /**
     * Static handle to the live instance, set in initView. onDestroy clears it only while it still
     * points at this instance, so destroying an older screen does not wipe out a newer one.
     */
    public static ZhongshuActivity zhongshuActivity;
    public IWXAPI api;
    /**
     * Backing list of mAdapter, cleared and refilled in place so the adapter keeps holding the
     * same list object.
     */
    private List<Three_index.DataBean.TasksBean> mList;
    private TasksAdapter mAdapter;
    /**
     * Water-drop models handed to waterFlake. The list is reused and rebuilt on each tree/index
     * that carries drops.
     */
    private List<Water> mModelList;
    /**
     * Current tier from 1 to 5, written only by setValue and read by the draw callback and
     * show_grade. It stays 0 until the first amount arrives.
     */
    private int grade = 0;

    @Override
    public ActivityZhongshuBinding initBinding() {
        return ActivityZhongshuBinding.inflate(LayoutInflater.from(this));
    }


    @Override
    protected void initView() {
        /**
         * 状态栏设置透明
         */
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);

        mBinding.ivFinish.setOnClickListener(v -> finish());

        /**
         * 设置加载框
         */
        showCenterProgressDialog(true);
        zhongshuActivity = this;
        mList = new ArrayList<>();
        // WeChat API handle, created once here and used by weixin_share to send share requests.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        mAdapter = new TasksAdapter(mList);
        mBinding.taskRecycerview.setLayoutManager(new LinearLayoutManager(this));
        mBinding.taskRecycerview.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Routes by the task's server id, not its position, so a change in task order does
                // not change where a tap goes. Ids 2 and 7 both lead to the invite screen.
                Three_index.DataBean.TasksBean tasksBean = mList.get(position);
                if(tasksBean.getId()==1){

                }else if(tasksBean.getId()==2){
                    openActivity(InviteFriendsActivity.class);
                }else if(tasksBean.getId()==3){
                    Intent intent_zhishi = new Intent(ZhongshuActivity.this, JiankanzhishiActivity.class);
                    intent_zhishi.putExtra("type", "1");
                    intent_zhishi.putExtra("title", "健康知识");
                    startActivity(intent_zhishi);
                }else if(tasksBean.getId()==4){
                    // Started for result with code 115, so coming back reloads the tree data
                    // through onActivityResult.
                    startAddtypeActivity();
                }else if(tasksBean.getId()==5){

                }else if(tasksBean.getId()==6){
                    openActivity(WendaActivity.class);
                }else if(tasksBean.getId()==7){
                    openActivity(InviteFriendsActivity.class);
                }


            }
        });


        mModelList = new ArrayList<>();

        ImageLoadUtils.loadgif(this, R.drawable.icon_qiqiu, mBinding.ivQiqiu);
        ImageLoadUtils.loadgif(this, R.drawable.icon_fengche, mBinding.ivFengche);
        mBinding.ivDuihuan.setOnClickListener(this);
        mBinding.ivDraw.setOnClickListener(this);
        mBinding.ivGuize.setOnClickListener(this);
        mBinding.ivFenxiang.setOnClickListener(this);

        /**
         * 进入页面获取树的数据
         */
        mPresenter.tree_index();


        mBinding.ivYijian.setOnClickListener(v -> {
            // Clears the drops on screen before drawing. The draw result only updates the amount
            // and tier, so the drops come back with the next tree/index load.
            mBinding.waterFlake.removeAll();


            mPresenter.tree_draw("0");


        });


    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads for any result code, including a cancelled screen, whenever the request was 115.
        if (requestCode == 115) {
            mPresenter.tree_index();
        }
    }

    @Override
    protected void onDestroy() {
        if (zhongshuActivity == this) {
            zhongshuActivity = null;
        }
        super.onDestroy();
    }

    /**
     * 收到 115 或 200 消息时刷新树的数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMessageHandler(EventMessage messageEvent) {
        // Types 115 and 200 both trigger the same reload. Other event types are ignored.
        if (messageEvent.getMsgType() == 115) {

            /**
             * 刷新树的数据
             */
            mPresenter.tree_index();
        } else if (messageEvent.getMsgType() == 200) {

            /**
             * 刷新树的数据
             */
            mPresenter.tree_index();
        }

    }


    /**
     * tree/draw 接口调用
     *
     * @param type
     */
    public void treeDraw(String type) {

        // Lets other code trigger tree/draw with its own type string. The result arrives in
        // statusChange like the one-tap draw.
        mPresenter.tree_draw(type);
    }


    @Override
    protected BasePresentImpl setPresenter() {
        return new BasePresentImpl(this);
    }


    @Override
    public void statusChange(int callBackBodyCode, String interfaceName, Object callBackData) {
        // Dismisses the loading dialog on every callback, success or failure, of either interface.
        showCenterProgressDialog(false);
        if (CommonUtils.interfaceNameIsSame("tree/index", interfaceName)) {
            if (callBackBodyCode == 200) {
                Three_index mFirstTreeBean = (Three_index) callBackData;
                // A body without data is dropped silently, leaving the screen as it was.
                if (mFirstTreeBean == null || mFirstTreeBean.getData() == null) {
                    return;
                }
                setValue(mFirstTreeBean.getData().getAmount());
                // An empty waters list leaves the drops already shown in place. Only a non-empty
                // list replaces them.
                if (mFirstTreeBean.getData().getWaters().size() > 0) {
                    mModelList.clear();
                    for (int i = 0; i < mFirstTreeBean.getData().getWaters().size(); i++) {
                        mModelList.add(new Water(
                                mFirstTreeBean.getData().getWaters().get(i).getId(),
                                mFirstTreeBean.getData().getWaters().get(i).getChange(),
                                mFirstTreeBean.getData().getWaters().get(i).getRemark()
                        ));
                    }

                    mBinding.waterFlake.setWaters(mModelList);
                }

                // Tasks are replaced on every successful load, even when the new list is empty.
                mList.clear();
                mList.addAll(mFirstTreeBean.getData().getTasks());
                mAdapter.notifyDataSetChanged();

                // The title bar becomes visible only after the first successful load.
                mBinding.rlTitle.setVisibility(View.VISIBLE);
            } else {
                // On a non-200 code, callBackData is treated as a BaseCallbackData and its message
                // is shown.
                showToast(((BaseCallbackData) callBackData).getMsg());
            }
        } else if (CommonUtils.interfaceNameIsSame("tree/draw", interfaceName)) {
            if (callBackBodyCode == 200) {

                DrawBean mCommonString = (DrawBean) callBackData;
                if (mCommonString == null || mCommonString.getData() == null) {
                    return;
                }

                // At this point grade still holds the tier of the previous amount, so these checks
                // detect a crossed threshold. Example: the old amount was 300 (grade 1) and the
                // new count is 620, which is at least 500, so show_grade(620) runs with grade 1
                // and then setValue moves the grade to 2.
                if (grade == 1 && mCommonString.getData().getCount() >= 500) {
                    show_grade(mCommonString.getData().getCount());
                } else if (grade == 2 && mCommonString.getData().getCount() >= 1500) {
                    show_grade(mCommonString.getData().getCount());
                } else if (grade == 3 && mCommonString.getData().getCount() >= 3500) {
                    show_grade(mCommonString.getData().getCount());
                } else if (grade == 4 && mCommonString.getData().getCount() >= 7000) {
                    show_grade(mCommonString.getData().getCount());
                } else if (grade == 5) {
                    if (mCommonString.getData().getCount() >= 12000) {

                    }
                }

                // Must run after the level-up check. Running it first would already have raised
                // grade, and the dialog would show the wrong pair of tiers.
                setValue(mCommonString.getData().getCount());


            }
        }
    }

    @Override
    public void showNetworkError(String msg) {
        showCenterProgressDialog(false);
        // A host-resolution failure is shown as the localized network-error string. Any other
        // message is shown as it is.
        if (msg.contains("Unable to resolve host")) {
            showToast(getString(R.string.network_error));
        } else {
            showToast(msg);
        }
    }

    @Override
    public boolean isActive() {
        return !isFinishing();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {


            case R.id.ivGuize:
                Intent intent_guize = new Intent(this, PrivacyProtocolActivity.class);
                Bundle bundle_guize = new Bundle();
                bundle_guize.putInt("sendProtocolType", 2);
                intent_guize.putExtras(bundle_guize);
                startActivity(intent_guize);
                break;
            case R.id.ivDraw:
            case R.id.ivDuihuan:
                // Both buttons open the exchange screen for result 115, so returning reloads the
                // tree.
                startActivityForResult(new Intent(this, DuihuanActivity.class), 115);
                break;
            case R.id.ivFenxiang:

                startActivity(new Intent(this, InviteFriendsActivity.class));

                break;
            default:
                break;
        }
    }


    /**
     * Maps an amount to a tier with the bounds 500, 1500, 3500 and 7000; anything from 7000 up is
     * tier 5. It sets the bar's max to the tier's upper bound and labels both ends. Example: 900
     * gives grade 2 with labels 500 and 1500, and the bar at 900 of 1500.
     */
    private void setValue(int amount) {
        mBinding.tvAmount.setText(amount + "g");
        mBinding.tvAmount.setText(amount + "g");
        MyLogUtils.e("ggg", "=======" + amount);
        if (amount < 500) {
            grade = 1;
            mBinding.progressBar1.setMax(500);
            mBinding.tvStart.setText(String.valueOf(0));
            mBinding.tvEnd.setText(String.valueOf(500));
            mBinding.ivGrade.setImageResource(R.drawable.icon_zs_grade1);
        } else if (amount < 1500) {
            grade = 2;
            mBinding.progressBar1.setMax(1500);
            mBinding.tvStart.setText(String.valueOf(500));
            mBinding.tvEnd.setText(String.valueOf(1500));
            mBinding.ivGrade.setImageResource(R.drawable.icon_zs_grade2);
        } else if (amount < 3500) {
            grade = 3;
            mBinding.progressBar1.setMax(3500);
            mBinding.tvStart.setText(String.valueOf(1500));
            mBinding.tvEnd.setText(String.valueOf(3500));
            mBinding.ivGrade.setImageResource(R.drawable.icon_zs_grade3);
        } else if (amount < 7000) {
            grade = 4;
            mBinding.progressBar1.setMax(7000);
            mBinding.tvStart.setText(String.valueOf(3500));
            mBinding.tvEnd.setText(String.valueOf(7000));
            mBinding.ivGrade.setImageResource(R.drawable.icon_zs_grade4);
        } else {
            grade = 5;
            mBinding.progressBar1.setMax(12000);
            mBinding.tvStart.setText(String.valueOf(7000));
            mBinding.tvEnd.setText(String.valueOf(12000));
            mBinding.ivGrade.setImageResource(R.drawable.icon_zs_grade5);
        }

        // Progress is the absolute amount, not the amount past the tier start, so at 900 the bar
        // is at 60% even though the tier starts at 500.
        mBinding.progressBar1.setProgress(amount);
    }


    /**
     * 弹框提示升级
     *
     * @param amount
     */
    private void show_grade(int amount) {
        // Builds the level-up dialog from the dialog_grade layout. The images follow the grade
        // from before setValue updates it.
        View view = View.inflate(this, R.layout.dialog_grade, null);
        CenterDialog1 dialog = new CenterDialog1(this, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);
        //上述代码即为xml文件绘制弹出框
        dialog.show();


        TextView tvTitle = (TextView) view.findViewById(R.id.tvTitle);
        ImageView ivLeft = (ImageView) view.findViewById(R.id.ivLeft);
        ImageView ivRight = (ImageView) view.findViewById(R.id.ivRight);
        TextView tvFinish = (TextView) view.findViewById(R.id.tvFinish);
        tvTitle.setText("已积累" + amount + "g水滴");
        // The left image shows the tier being left and the right image shows the next one.
        if (grade == 1) {
            ivLeft.setImageResource(R.drawable.icon_dialog_grade1);
            ivRight.setImageResource(R.drawable.icon_dialog_grade2);
        } else if (grade == 2) {
            ivLeft.setImageResource(R.drawable.icon_dialog_grade2);
            ivRight.setImageResource(R.drawable.icon_dialog_grade3);
        } else if (grade == 3) {
            ivLeft.setImageResource(R.drawable.icon_dialog_grade3);
            ivRight.setImageResource(R.drawable.icon_dialog_grade4);
        } else if (grade == 4) {
            ivLeft.setImageResource(R.drawable.icon_dialog_grade4);
            ivRight.setImageResource(R.drawable.icon_dialog_grade5);
        }
        // Only the finish button closes the dialog from inside its layout.
        tvFinish.setOnClickListener(v -> dialog.dismiss());


    }


    /**
     * 弹框提示分享
     */
    private void show_dialog() {
        // Bottom share sheet whose two entries set Wx_flg and then share. Wx_flg must be set
        // before weixin_share reads it.
        View view = View.inflate(this, R.layout.dialog_layout_share, null);
        BelowDialog dialog = new BelowDialog(this, R.style.ActionSheetDialogStyle);
        dialog.setContentView(view);
        //上述代码即为xml文件绘制弹出框
        dialog.show();


        LinearLayout llSharewx = (LinearLayout) view.findViewById(R.id.llSharewx);
        LinearLayout llSharepyq = (LinearLayout) view.findViewById(R.id.llSharepyq);
        llSharewx.setOnClickListener(v -> {
            Wx_flg = 0;
            weixin_share();
            dialog.dismiss();

        });
        llSharepyq.setOnClickListener(v -> {
            Wx_flg = 1;
            weixin_share();
            dialog.dismiss();

        });

    }


    private void startAddtypeActivity() {
        Intent intent = new Intent(this, AddtypeActivity.class);

        // Today's date in the device's default time zone, formatted as a four-digit year,
        // two-digit month and two-digit day separated by hyphens.
        String mlocalDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        intent.putExtra("mlocalDate", mlocalDate);
        startActivityForResult(intent, 115);
    }


    /**
     * 微信分享
     */
    private void weixin_share() {

        // Sends a plain-text share. The same text serves as the message description.
        WXTextObject textObj = new WXTextObject();

        textObj.text = "老铁赶紧下载[拉了么]填写我的邀请码【123456】，你上厕所我送纸。http://share.example/app ";
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = textObj;
        msg.description = textObj.text;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Prefixes the current time in milliseconds with "text" so that each request gets a
        // different transaction id.
        req.transaction = buildTransaction("text");
        req.message = msg;

        if (Wx_flg == 0) {
            req.scene = SendMessageToWX.Req.WXSceneSession;//设置发送到聊天界面
        } else {
            req.scene = SendMessageToWX.Req.WXSceneTimeline;//设置发送到朋友圈
        }

        // Hands the request to the WeChat app. The return value is not checked here.
        api.sendReq(req);
    }


    /**
     * Encodes a bitmap as PNG bytes. If needRecycle is true, the bitmap is recycled once encoding
     * is done, so the caller must not use it afterwards.
     */
    public static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG is lossless, so the quality argument of 100 does not change the output.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            // Recycling happens only after compress has written the pixels into the stream, so the
            // returned bytes are not affected.
            bmp.recycle();
        }

        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    private String buildTransaction(final String type) {
        // Returns the current milliseconds alone when type is null. Otherwise the type comes
        // first, so "text" gives "text" followed by the millisecond digits.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }
}
