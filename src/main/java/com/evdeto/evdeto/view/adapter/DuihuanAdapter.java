/*
 * Shows redeemable goods, each with its image, title and price in water drops, and wires a redeem
 * button. On tap it reads the current balance from DuihuanFragment1. It either shows a toast that
 * drops are insufficient or opens MyAddressActivity with the goods' id, title, price and image as
 * extras.
 */
package com.evdeto.evdeto.view.adapter;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdeto.evdeto.R;
import com.evdeto.evdeto.bean.GoodsBean;
import com.evdeto.evdeto.utils.imageloaderutils.ImageLoadUtils;
import com.evdeto.evdeto.view.activity.MyAddressActivity;
import com.evdeto.evdeto.view.fragment.DuihuanFragment1;

import java.util.List;

public class DuihuanAdapter extends BaseQuickAdapter<GoodsBean.DataBean.ListBean, BaseViewHolder> {

    public DuihuanAdapter(@Nullable List<GoodsBean.DataBean.ListBean> data) {
        super(R.layout.item_duihuan, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, GoodsBean.DataBean.ListBean item) {

        ImageView view = holder.getView(R.id.iv_img);
        ImageLoadUtils.loadImage(getContext(), item.getImg(), view);
        holder.setText(R.id.tvName, item.getTitle());
        holder.setText(R.id.tvShuidi, "" + item.getWater() + "水滴");
        // A new listener replaces the previous one on every bind, so the lambda always captures
        // the item this row now shows.
        holder.getView(R.id.tv_huida).setOnClickListener(v -> {

            if (DuihuanFragment1.newInstance() != null){
                int balance = DuihuanFragment1.newInstance().getCount();
                // An equal balance is enough: a balance of 50 against a price of 50 opens the
                // address screen, while 49 shows the toast.
                if (balance < item.getWater()){
                    Toast.makeText(getContext(), "水滴不足", Toast.LENGTH_SHORT).show();
                }else {
                    Intent combine = new Intent(getContext(), MyAddressActivity.class);
                    combine.putExtra("id",item.getId());
                    combine.putExtra("title",item.getTitle());
                    // The price is sent as a String, so the receiving screen must read it with
                    // getStringExtra, not as an int.
                    combine.putExtra("water",item.getWater()+"");
                    combine.putExtra("img",item.getImg());
                    getContext().startActivity(combine);
                }
            }


        });

    }
}
