/*
 * Lists drug items in item_yaozhiliao rows, each showing its name and introduction. An image from
 * the item's URL is loaded on every bind through the rounded-image helper in ImageLoadUtils, with
 * 0 passed as its third argument.
 */
package com.evdeto.evdeto.view.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdeto.evdeto.R;
import com.evdeto.evdeto.bean.Drugs_bean;
import com.evdeto.evdeto.utils.imageloaderutils.ImageLoadUtils;

import java.util.List;

public class YaozhiliaoAdapter extends BaseQuickAdapter<Drugs_bean.DataBean.ListBean, BaseViewHolder> {

    public YaozhiliaoAdapter(List<Drugs_bean.DataBean.ListBean> data) {
        super(R.layout.item_yaozhiliao, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Drugs_bean.DataBean.ListBean item) {
        ImageView iv_img = helper.getView(R.id.iv_img);
        helper.setText(R.id.tv_title, item.getName());
        helper.setText(R.id.tv_introduce, item.getIntroduce());
        ImageLoadUtils.loadRoundedImageWithUrl(getContext(), item.getImg(), 0, iv_img);
    }
}
