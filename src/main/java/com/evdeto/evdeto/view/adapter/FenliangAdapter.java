/*
 * Shows AddType options as icons in item_fenliang. Each icon switches between the checked and
 * unchecked drawable by the item's flag, and the title name goes on the view's tag so a click
 * handler can tell which option was picked.
 */
package com.evdeto.evdeto.view.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdeto.evdeto.R;
import com.evdeto.evdeto.bean.AddType;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class FenliangAdapter extends BaseQuickAdapter<AddType, BaseViewHolder> {

    public FenliangAdapter(@Nullable List<AddType> data) {
        super(R.layout.item_fenliang, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, AddType item) {
        ImageView iv_img = holder.getView(R.id.iv_img);
        if (item.isIs_check()){
            iv_img.setImageResource(item.getIcon_checked());
        }else {
            iv_img.setImageResource(item.getIcon_unchecked());
        }
        iv_img.setTag(item.getTitle_name());
    }
}
