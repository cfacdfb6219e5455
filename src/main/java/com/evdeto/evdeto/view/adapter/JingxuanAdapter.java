/*
 * Binds home-page recommended entries to rows inflated from item_articles. convert sets no fields,
 * so each row shows only what that layout itself defines.
 */
package com.evdeto.evdeto.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdeto.evdeto.R;
import com.evdeto.evdeto.bean.Home_bean;

import java.util.List;

public class JingxuanAdapter extends BaseQuickAdapter<Home_bean.DataBean.RecommendsBean, BaseViewHolder> {
    public JingxuanAdapter(List<Home_bean.DataBean.RecommendsBean> data) {
        super(R.layout.item_articles, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Home_bean.DataBean.RecommendsBean item) {
    }
}
