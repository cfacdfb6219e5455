/*
 * Lists drug categories in item_drug_class, showing each item's class name and copying its select
 * flag onto the row's selected state.
 */
package com.evdeto.evdeto.view.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdeto.evdeto.R;
import com.evdeto.evdeto.bean.Drug_class_bean;

import java.util.List;

public class DrugClassAdapter extends BaseQuickAdapter<Drug_class_bean.DataBean.ListBean, BaseViewHolder> {

    public DrugClassAdapter(@Nullable List<Drug_class_bean.DataBean.ListBean> data) {
        super(R.layout.item_drug_class, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, Drug_class_bean.DataBean.ListBean item) {
        holder.setText(R.id.tv_suggestion_type_content, item.getClassX());
        // The flag is applied on every bind, so a recycled row never keeps a stale selected state;
        // any state-list resources in the row react to it.
        holder.itemView.setSelected(item.isSelect());
    }
}
