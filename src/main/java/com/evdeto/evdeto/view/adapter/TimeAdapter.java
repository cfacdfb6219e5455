/*
 * Lists AddType options as time chips in item_addtype_time rows, each labelled with its title. The
 * checked option gets an outlined background and app-colour text; the rest get grey text.
 */
package com.evdeto.evdeto.view.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdeto.evdeto.R;
import com.evdeto.evdeto.bean.AddType;

import java.util.List;

public class TimeAdapter extends BaseQuickAdapter<AddType, BaseViewHolder> {
    public TimeAdapter(List<AddType> list) {
        super(R.layout.item_addtype_time, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddType item) {
        TextView tv_hos_time = helper.getView(R.id.tv_how_time);
        // Both branches set the background and the text colour. The null background in the else
        // branch clears a highlight that a recycled row may still carry from a checked item.
        if (item.isIs_check()) {
            tv_hos_time.setBackground(getContext().getResources().getDrawable(R.drawable.shape_appcolor_line50));
            tv_hos_time.setTextColor(getContext().getResources().getColor(R.color.gray_appcolor));
        } else {
            tv_hos_time.setBackground(null);
            tv_hos_time.setTextColor(getContext().getResources().getColor(R.color.gray_text_A7A7A7));
        }
        tv_hos_time.setText(item.getTitle_name());
    }
}
