/*
 * Binds the user's questions to item_mywenda rows: the title, an answer-count label, and an answer
 * line chosen from the item's answer and username.
 */
package com.evdeto.evdeto.view.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdeto.evdeto.R;
import com.evdeto.evdeto.bean.Myissue_bean;

import java.util.List;

public class MyissueAdapter extends BaseQuickAdapter<Myissue_bean.DataBean.ListBean, BaseViewHolder> {
    public MyissueAdapter(List<Myissue_bean.DataBean.ListBean> data) {
        super(R.layout.item_mywenda, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Myissue_bean.DataBean.ListBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        // The count sits between two fixed phrases. For example, amount 3 gives 查看3个回答.
        helper.setText(R.id.tv_amount, "查看" + item.getAmount() + "个回答");
        // There are three cases. An answer with a username shows the name, a full-width colon and
        // the answer. An answer without a username shows the answer alone. A null or empty answer
        // shows the fixed no-answer text.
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
