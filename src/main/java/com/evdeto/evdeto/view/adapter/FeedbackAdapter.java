/*
 * Lists the user's feedback entries with category, content, creation time, a status label and the
 * reply when one exists. Status 0 shows 处理中 (in progress) in one color and any other value shows
 * 已处理 (handled) in another. The reply view is hidden when there is no reply, so those rows
 * collapse.
 */
package com.evdeto.evdeto.view.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdeto.evdeto.R;
import com.evdeto.evdeto.bean.Feedback_list_bean;

import java.util.List;

public class FeedbackAdapter extends BaseQuickAdapter<Feedback_list_bean.DataBean.ListBean, BaseViewHolder> {

    public FeedbackAdapter(@Nullable List<Feedback_list_bean.DataBean.ListBean> data) {
        super(R.layout.item_feedback_list, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, Feedback_list_bean.DataBean.ListBean item) {
        holder.setText(R.id.tv_classify, item.getClassify());

        holder.setText(R.id.tv_content, item.getContent());
        holder.setText(R.id.tv_created_at, item.getCreated_at());

        TextView tv_status = holder.getView(R.id.tv_status);
        TextView tv_reply = holder.getView(R.id.tv_reply);
        if (item.getStatus() == 0){
            tv_status.setText("处理中");
            tv_status.setTextColor(getContext().getResources().getColor(R.color.gray_ffbb31));
        }else {
            tv_status.setText("已处理");
            tv_status.setTextColor(getContext().getResources().getColor(R.color.gray_1bce43));
        }
        // Any exception while binding the reply is caught and ignored, so the rest of the row
        // still displays.
        try {
            // isEmpty is true for both null and "", and GONE removes the view's space so the row
            // shrinks.
            if (TextUtils.isEmpty(item.getReply())){
                tv_reply.setVisibility(View.GONE);
            }else {
                tv_reply.setVisibility(View.VISIBLE);
                tv_reply.setText(item.getReply());
            }
        }catch (Exception e){

        }

    }
}
