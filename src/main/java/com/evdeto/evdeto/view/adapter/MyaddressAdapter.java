/*
 * Binds saved address entries to item_myaddress rows, showing the username, the phone and a
 * combined province and address line.
 */
package com.evdeto.evdeto.view.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdeto.evdeto.R;
import com.evdeto.evdeto.bean.MyAddressBean;

import java.util.List;

public class MyaddressAdapter extends BaseQuickAdapter<MyAddressBean.DataBean.ListBean, BaseViewHolder> {
    public MyaddressAdapter(List<MyAddressBean.DataBean.ListBean> data) {
        super(R.layout.item_myaddress, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyAddressBean.DataBean.ListBean item) {
        ImageView imageView = helper.getView(R.id.ivUpdate);

        helper.setText(R.id.tvName, item.getUsername());
        helper.setText(R.id.tvPhone, item.getPhone());
        // Province and address are joined with no separator. For example, province "P" and address
        // "A st" show as "PA st".
        helper.setText(R.id.tvShuidi, item.getProvince() + item.getAddress());

    }
}
