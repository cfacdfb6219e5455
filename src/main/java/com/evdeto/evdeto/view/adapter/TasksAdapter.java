/*
 * Renders task items into item_task rows with a title, a description and an image loaded from the
 * item's URL. A status label's text and selected state follow the item's status code.
 */
package com.evdeto.evdeto.view.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdeto.evdeto.R;
import com.evdeto.evdeto.bean.Three_index;
import com.evdeto.evdeto.utils.imageloaderutils.ImageLoadUtils;

import java.util.List;

public class TasksAdapter extends BaseQuickAdapter<Three_index.DataBean.TasksBean, BaseViewHolder> {

    public TasksAdapter(List<Three_index.DataBean.TasksBean> data) {
        super(R.layout.item_task, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Three_index.DataBean.TasksBean item) {
        ImageView iv_img = helper.getView(R.id.ivImg);
        TextView tv_status = helper.getView(R.id.tvStatus);
        helper.setText(R.id.tvWcname, item.getTitle());
        helper.setText(R.id.tvDescribe, item.getDescribe());
        ImageLoadUtils.loadImage(getContext(), item.getImg(), iv_img);
        // Only status 0 shows "已完成" and is selected; any other value shows "去完成" and is
        // unselected. Both branches set the text and the selection, so a recycled row never keeps
        // the previous item's label state.
        if (item.getStatus() == 0) {
            tv_status.setText("已完成");
            tv_status.setSelected(true);
        } else {
            tv_status.setText("去完成");
            tv_status.setSelected(false);
        }


    }

}
