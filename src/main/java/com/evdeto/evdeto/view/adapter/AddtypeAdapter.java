/*
 * Renders each AddType as one icon in item_addtype. A checked item gets a drawable outline as the
 * image background, an unchecked one has its background cleared, and the title name goes on the
 * view's tag for later lookup.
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

public class AddtypeAdapter extends BaseQuickAdapter<AddType, BaseViewHolder> {

    public AddtypeAdapter(@Nullable List<AddType> data) {
        super(R.layout.item_addtype, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, AddType item) {
        ImageView iv_img = holder.getView(R.id.iv_img);
        iv_img.setImageResource(item.getIcon_checked());
        if (item.isIs_check()){
            iv_img.setBackground(getContext().getResources().getDrawable(R.drawable.shape_appcolor_line10));
        }else {
            // Clearing to null is needed because a recycled holder may still carry the outline
            // from an item that was checked before.
            iv_img.setBackground(null);
        }
        iv_img.setTag(item.getTitle_name());
    }
}
