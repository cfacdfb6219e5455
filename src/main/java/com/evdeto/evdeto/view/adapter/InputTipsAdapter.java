/*
 * Lists map search input tips, one item_map_search row per Tip, and shows only each tip's name in
 * item_map_search_content.
 */
package com.evdeto.evdeto.view.adapter;

import com.amap.api.services.help.Tip;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdeto.evdeto.R;

import java.util.List;

public class InputTipsAdapter extends BaseQuickAdapter<Tip, BaseViewHolder> {
    public InputTipsAdapter(List<Tip> data) {
        super(R.layout.item_map_search, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Tip item) {
        helper.setText(R.id.item_map_search_content,item.getName());
    }
}
