/*
 * Lists one day's records in item_hot: a line joining amount and feeling labels, the HH:mm part of
 * the creation time, an optional remark and a shape icon. The item's quantity, feel and shape
 * fields are 1-based codes mapped through the arrays below.
 */
package com.evdeto.evdeto.view.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdeto.evdeto.R;
import com.evdeto.evdeto.bean.Day_bean;

import java.text.SimpleDateFormat;
import java.util.List;

public class Home1Adapter extends BaseQuickAdapter<Day_bean.DataBean, BaseViewHolder> {

    /**
     * Codes are 1-based (quantity 1..3, feel 1..2, shape 1..7), so quantity 2 with feel 1 gives
     * "量：正常；感觉：顺畅"; a code outside its range throws ArrayIndexOutOfBoundsException.
     */
    private String[] quantity = {"少", "正常", "多"};
    private String[] feel = {"顺畅", "艰难"};
    private int[] shape = {R.drawable.icon_type_rrkz_check, R.drawable.icon_type_ykz_check,
            R.drawable.icon_type_qzz_check, R.drawable.icon_type_xcz_check,
            R.drawable.icon_type_xjz_check, R.drawable.icon_type_qdhz_check,
            R.drawable.icon_type_syz_check};
    private SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");

    public Home1Adapter(@Nullable List<Day_bean.DataBean> data) {
        super(R.layout.item_hot, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Day_bean.DataBean item) {
        ImageView iv_shape = helper.getView(R.id.iv_shape);
        TextView tv_remark = helper.getView(R.id.tv_remark);
        helper.setText(R.id.tv_title, "量：" + quantity[item.getQuantity()-1] + "；感觉：" + feel[item.getFeel()-1]);
        // substring(11, 16) takes HH:mm from a yyyy-MM-dd HH:mm:ss timestamp and needs at least 16
        // characters.
        helper.setText(R.id.tv_time, item.getCreated_at().substring(11, 16));
        if (TextUtils.isEmpty(item.getRemark())){
            tv_remark.setVisibility(View.GONE);
        }else {
            tv_remark.setVisibility(View.VISIBLE);
            tv_remark.setText(item.getRemark());
        }
        iv_shape.setImageResource(shape[item.getShape() - 1]);
    }
}
