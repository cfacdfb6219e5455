/*
 * Binds the text options of a bottom dialog list, one string per row in
 * item_takepicture_album_dialog. An option whose text equals the localized Delete or Cancel
 * Collection label is drawn in a warning color; every other option gets dark text. The match is on
 * exact text, so callers must pass those resource strings unchanged.
 */
package com.evdeto.evdeto.view.adapter;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdeto.evdeto.R;
import com.evdeto.evdeto.utils.UiUtils;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class DialogItemAdapter extends BaseQuickAdapter<String , BaseViewHolder> {

    public DialogItemAdapter(@Nullable List<String> data) {
        super(R.layout.item_takepicture_album_dialog, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, String item) {
        // TextUtils.equals handles null without throwing, so a null item simply gets the normal
        // color.
        if (TextUtils.equals(item, UiUtils.getString(R.string.Common_Label_Delete))
        || TextUtils.equals(item, UiUtils.getString(R.string.MapView_Label_CancelCollection)))
        {
            // 设置字体颜色为红色
            holder.setTextColor(R.id.tv_bottom_dialog_item, UiUtils.getColor(R.color.Examine_Status_NoPass));
        }else {
            // 设置字体颜色为黑色
            holder.setTextColor(R.id.tv_bottom_dialog_item, UiUtils.getColor(R.color.black_text_404040));
        }
        holder.setText(R.id.tv_bottom_dialog_item, item);
    }
}
