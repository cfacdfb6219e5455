/*
 * Shows question list items in item_wenda rows with the title, a count of answers and a one-line
 * answer preview.
 */
package com.evdeto.evdeto.view.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdeto.evdeto.R;
import com.evdeto.evdeto.bean.Issue_list_bean;

import java.util.List;

public class WendaAdapter extends BaseQuickAdapter<Issue_list_bean.DataBean.ListBean, BaseViewHolder> {

    public WendaAdapter(List<Issue_list_bean.DataBean.ListBean> data) {
        super(R.layout.item_wenda, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Issue_list_bean.DataBean.ListBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        // An amount of 3, for example, gives "查看3个回答".
        helper.setText(R.id.tv_amount, "查看" + item.getAmount() + "个回答");
        // TextUtils.isEmpty treats null and "" alike. A non-empty answer with a username shows
        // "username：answer" with a full-width colon. An answer without a username shows the answer
        // alone, and an empty answer shows "暂无回答".
        if (!TextUtils.isEmpty(item.getAnswer())) {
            if (!TextUtils.isEmpty(item.getUsername())) {
                helper.setText(R.id.tv_answer, item.getUsername() + "：" + item.getAnswer());
            } else {
                helper.setText(R.id.tv_answer, item.getAnswer());
            }


        } else {
            helper.setText(R.id.tv_answer, "暂无回答");
        }


    }
}
