/*
 * Binds article list items to item_search_rv rows for a list that can page in more data.
 * Implementing LoadMoreModule lets BaseQuickAdapter attach its load-more support.
 */
package com.evdeto.evdeto.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdeto.evdeto.R;
import com.evdeto.evdeto.bean.Articles_bean;

import java.util.List;

public class SearchRvAdapter extends BaseQuickAdapter<Articles_bean.DataBean.ListBean, BaseViewHolder> implements LoadMoreModule {

    public SearchRvAdapter(List<Articles_bean.DataBean.ListBean> data) {
        super(R.layout.item_search_rv, data);
    }

    /**
     * No view is written from the item, so every row shows the layout as inflated.
     */
    @Override
    protected void convert(BaseViewHolder helper, Articles_bean.DataBean.ListBean item) {

    }
}
