/*
 * Shows suggestion types as item_suggestion_type_rv rows, each with its name and a selected state
 * read from the bean.
 */
package com.evdeto.evdeto.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdeto.evdeto.R;
import com.evdeto.evdeto.bean.SuggestionTypeBean;

import java.util.List;

public class SuggestionTypeAdapter extends BaseQuickAdapter<SuggestionTypeBean, BaseViewHolder> {
    public SuggestionTypeAdapter(List<SuggestionTypeBean> list) {
        super(R.layout.item_suggestion_type_rv, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, SuggestionTypeBean item) {
        helper.setText(R.id.tv_suggestion_type_content, item.getName());
        // Selection comes from the bean on every bind. A click handler must flip isSelect on the
        // bean and refresh the row; a state set only on the view is lost when rows are recycled.
        helper.itemView.setSelected(item.isSelect());
    }
}
