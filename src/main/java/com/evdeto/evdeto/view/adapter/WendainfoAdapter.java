/*
 * Renders the answers to a question in item_wenda_info rows, with author details and content. The
 * featured-answer controls depend on the global CommonUtils.isAdmin flag. Non-admins see the
 * ivJxhd badge on featured answers, while admins see a tvJx button. For an unfeatured answer, that
 * button posts event type 201 with the answer id on GlobalEventBus, for a subscriber elsewhere to
 * handle. The flag is read at bind time, so changing it affects rows only after they are bound
 * again.
 */
package com.evdeto.evdeto.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdeto.evdeto.R;
import com.evdeto.evdeto.base.Issue_info_bean;
import com.evdeto.evdeto.utils.CommonUtils;
import com.evdeto.evdeto.utils.eventbus.EventMessage;
import com.evdeto.evdeto.utils.eventbus.GlobalEventBus;
import com.evdeto.evdeto.utils.imageloaderutils.ImageLoadUtils;

import java.util.List;

public class WendainfoAdapter extends BaseQuickAdapter<Issue_info_bean.DataBean.InfoBean.AnswersBean, BaseViewHolder> {
    public WendainfoAdapter(List<Issue_info_bean.DataBean.InfoBean.AnswersBean> list) {
        super(R.layout.item_wenda_info, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, Issue_info_bean.DataBean.InfoBean.AnswersBean item) {
        ImageView iv_avatar = helper.getView(R.id.iv_avatar);

        // Author views are filled only when user_info is non-null; the content below is set in
        // every case.
        if (item.getUser_info() != null) {
            ImageLoadUtils.loadCircleImageWithUrl(getContext(), item.getUser_info().getAvatar(), R.drawable.default_head, iv_avatar);
            helper.setText(R.id.tv_nickname, item.getUser_info().getNickname());
            helper.setText(R.id.tv_time, item.getCreated_at());
        }
        helper.setText(R.id.tv_content, item.getContent());
        ImageView ivJxhd = helper.getView(R.id.ivJxhd);
        TextView tvJx = helper.getView(R.id.tvJx);
        // For non-admins the button is GONE. The badge is VISIBLE for is_good 1 and INVISIBLE
        // otherwise, so it keeps its space in the row either way. For admins the badge is GONE and
        // the button is shown.
        if (!CommonUtils.isAdmin) {
            tvJx.setVisibility(View.GONE);
            if (item.getIs_good() == 1) {
                ivJxhd.setVisibility(View.VISIBLE);
            } else {
                ivJxhd.setVisibility(View.INVISIBLE);
            }
        } else {
            ivJxhd.setVisibility(View.GONE);
            tvJx.setVisibility(View.VISIBLE);
            // Only is_good 0 gets the "设为精选" label and a click listener; any other value is shown
            // as "已精选".
            if (item.getIs_good() == 0) {
                tvJx.setText("设为精选");
                tvJx.setBackground(getContext().getResources().getDrawable(R.drawable.shape_jx));
                // The click changes neither the bean nor the label. It posts type 201 with the id
                // as a string (id 42 gives "42") and swaps the background to shape_jx2. The
                // listener stays attached, so each further tap posts the event again until the
                // list is rebound with updated data.
                tvJx.setOnClickListener(v -> {
                    EventMessage eventMessage = new EventMessage();
                    eventMessage.setMsgType(201);
                    eventMessage.setContent(String.valueOf(item.getId()));
                    GlobalEventBus.getBus().post(eventMessage);
                    tvJx.setBackground(getContext().getResources().getDrawable(R.drawable.shape_jx2));
                });
            } else {
                tvJx.setText("已精选");
                // Clearing the listener matters because a recycled view may still hold the
                // listener set for an earlier unfeatured answer.
                tvJx.setOnClickListener(null);
                tvJx.setBackground(getContext().getResources().getDrawable(R.drawable.shape_jx2));


            }


        }

    }
}
