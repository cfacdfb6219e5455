/*
 * Binds WC list entries to item_wc_list rows, putting the title in tvWcname and the address in
 * tvDescribe. A review status appears in tvStatus as both text and colour.
 */
package com.evdeto.evdeto.view.adapter;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdeto.evdeto.R;
import com.evdeto.evdeto.bean.WcListBean;

import java.util.List;

public class WcListAdapter extends BaseQuickAdapter<WcListBean.DataBean.ListBean, BaseViewHolder> {
    public WcListAdapter(List<WcListBean.DataBean.ListBean> list) {
        super(R.layout.item_wc_list, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, WcListBean.DataBean.ListBean item) {
        helper.setText(R.id.tvWcname, item.getTitle());
        helper.setText(R.id.tvDescribe, item.getAddress());
        // Status 0 is "审核中" in gray_ff4924 and 1 is "审核成功" in gray_1bce43. Any other value, such
        // as 2 or -1, falls through to "审核失败", also in gray_ff4924, so pending and failed rows
        // differ only in their text.
        if (item.getStatus() == 0) {
            helper.setText(R.id.tvStatus, "审核中");
            helper.setTextColor(R.id.tvStatus, ContextCompat.getColor(getContext(), R.color.gray_ff4924));
        } else if (item.getStatus() == 1) {
            helper.setText(R.id.tvStatus, "审核成功");
            helper.setTextColor(R.id.tvStatus, ContextCompat.getColor(getContext(), R.color.gray_1bce43));

        } else {
            helper.setText(R.id.tvStatus, "审核失败");
            helper.setTextColor(R.id.tvStatus, ContextCompat.getColor(getContext(), R.color.gray_ff4924));

        }
    }
}
