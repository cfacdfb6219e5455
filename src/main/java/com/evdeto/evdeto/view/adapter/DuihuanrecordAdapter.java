/*
 * Lists exchange records: the tracking number line, a shipped or not-shipped status icon, the
 * goods name, and the date part of the creation time.
 */
package com.evdeto.evdeto.view.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdeto.evdeto.R;
import com.evdeto.evdeto.bean.ExchangeBean;

import java.util.List;

public class DuihuanrecordAdapter extends BaseQuickAdapter<ExchangeBean.DataBean.ListBean, BaseViewHolder> {

    public DuihuanrecordAdapter(@Nullable List<ExchangeBean.DataBean.ListBean> data) {
        super(R.layout.item_duihuan_record, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ExchangeBean.DataBean.ListBean item) {

        TextView wuliu_number = holder.getView(R.id.tvWuliu);
        ImageView ivStatus = holder.getView(R.id.ivStatus);
        // A null number shows the placeholder 无 ("none") instead of the text "null".
        if(item.getNumber() != null){
            wuliu_number.setText("物流单号："+item.getNumber());
        }else{
            wuliu_number.setText("物流单号：无");
        }

        // Only status 0 counts as not shipped; every other value shows the shipped icon.
        if (item.getStatus() == 0){
            ivStatus.setImageResource(R.drawable.icon_weifahuo);
        }else {
            ivStatus.setImageResource(R.drawable.icon_yifahuo);
        }

        holder.setText(R.id.tvShuidi, item.getGoods_name());
        // substring(0,10) keeps the date of a yyyy-MM-dd HH:mm:ss timestamp and needs at least ten
        // characters.
        if (item != null)
            holder.setText(R.id.tvName, "兑换时间："+item.getCreated_at().substring(0,10));
    }
}
