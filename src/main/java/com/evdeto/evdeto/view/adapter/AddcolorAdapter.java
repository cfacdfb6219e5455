/*
 * Binds each AddType to a color swatch in item_addtype_color. The item's icon fills the swatch,
 * and a separate background view appears only when the item is checked. The item's title name is
 * stored as the image view's tag, so a click handler can tell which swatch was picked.
 */
package com.evdeto.evdeto.view.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdeto.evdeto.R;
import com.evdeto.evdeto.bean.AddType;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class AddcolorAdapter extends BaseQuickAdapter<AddType, BaseViewHolder> {

    public AddcolorAdapter(@Nullable List<AddType> data) {
        super(R.layout.item_addtype_color, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, AddType item) {
        ImageView iv_img = holder.getView(R.id.iv_img);
        ImageView iv_img_bg= holder.getView(R.id.iv_img_bg);
        if (item.isIs_check()){
            iv_img.setImageResource(item.getIcon_checked());
            // The background view is shown for a checked item and made INVISIBLE otherwise;
            // INVISIBLE keeps its space, so swatches don't shift when the selection changes.
            iv_img_bg.setVisibility(View.VISIBLE);
        }else {
            iv_img.setImageResource(item.getIcon_checked());
            iv_img_bg.setVisibility(View.INVISIBLE);
        }
        iv_img.setTag(item.getTitle_name());
    }
}
