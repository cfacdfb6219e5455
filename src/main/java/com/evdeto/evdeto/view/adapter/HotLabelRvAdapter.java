/*
 * Renders hot search labels, one HistoryAndHotLabelBean per row in item_hot_label_rv, showing its
 * content text. The text color is set again on every bind, so each row shows the same dark text
 * whatever the recycled holder last displayed.
 */
package com.evdeto.evdeto.view.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdeto.evdeto.R;
import com.evdeto.evdeto.bean.HistoryAndHotLabelBean;
import com.evdeto.evdeto.utils.UiUtils;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class HotLabelRvAdapter extends BaseQuickAdapter<HistoryAndHotLabelBean, BaseViewHolder> {

    public HotLabelRvAdapter(@Nullable List<HistoryAndHotLabelBean> data) {
        super(R.layout.item_hot_label_rv, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, HistoryAndHotLabelBean item) {
        holder.setText(R.id.tv_user_invitation_petLabel, item.getContent());
        holder.setTextColor(R.id.tv_user_invitation_petLabel, UiUtils.getColor(R.color.black_text_404040));
    }
}
