/*
 * Shows a list of images where each Integer item is a drawable resource id, set straight onto the
 * row's image in home_item_jiankan, so the list content is fixed by the ids the caller passes.
 */
package com.evdeto.evdeto.view.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdeto.evdeto.R;

import java.util.List;

public class HomeJiankanAdapter extends BaseQuickAdapter<Integer,BaseViewHolder> {
    public HomeJiankanAdapter(@Nullable List<Integer> data) {
        super(R.layout.home_item_jiankan, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Integer item) {
        ImageView iv_img = helper.getView(R.id.iv_img);
        iv_img.setImageResource(item);
    }
}
