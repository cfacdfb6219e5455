/*
 * Binds OtherViewItemBean rows in item_self_other_item, each with an optional icon, a title and an
 * optional content line.
 */
package com.evdeto.evdeto.view.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdeto.evdeto.R;
import com.evdeto.evdeto.bean.OtherViewItemBean;
import com.evdeto.evdeto.utils.CommonUtils;

import java.util.List;

public class OtherItemRvAdapter extends BaseQuickAdapter<OtherViewItemBean, BaseViewHolder> {
    public OtherItemRvAdapter(List<OtherViewItemBean> data) {
        super(R.layout.item_self_other_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OtherViewItemBean item) {
        ImageView imgIcon = helper.getView(R.id.iv_self_rv_item_icon);
        imgIcon.setImageResource(item.getImgResId());
        // A resource id of 0 hides the icon. Calling setImageResource first also replaces whatever
        // image a recycled row was still showing.
        imgIcon.setVisibility(item.getImgResId() != 0 ? View.VISIBLE : View.GONE);
        helper.setText(R.id.tv_self_rv_item_title, item.getTitle());
        helper.setText(R.id.tv_self_rv_item_content, item.getContent());
        // Visibility is set on every bind, so a recycled row never keeps the state of a previous
        // item. The content shows only when CommonUtils.isEmptyString reports it as non-empty.
        helper.setVisible(R.id.tv_self_rv_item_content, !CommonUtils.isEmptyString(item.getContent()));

    }
}
