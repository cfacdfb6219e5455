/*
 * Renders comment items in item_wc_comment rows with a circular avatar, a nickname, a creation
 * time and the comment content.
 */
package com.evdeto.evdeto.view.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdeto.evdeto.R;
import com.evdeto.evdeto.bean.WcInfoBean;
import com.evdeto.evdeto.utils.imageloaderutils.ImageLoadUtils;

import java.util.List;

public class WcinfoCommentAdapter extends BaseQuickAdapter<WcInfoBean.DataBean.InfoBean.CommentsBean, BaseViewHolder> {
    public WcinfoCommentAdapter(List<WcInfoBean.DataBean.InfoBean.CommentsBean> list) {
        super(R.layout.item_wc_comment, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, WcInfoBean.DataBean.InfoBean.CommentsBean item) {
        ImageView iv_avatar = helper.getView(R.id.iv_avatar);

        // Avatar, nickname and time are written only when user_info is non-null. When it is null,
        // this bind sets only the content text.
        if (item.getUser_info() != null) {
            // Loads the avatar URL as a circle and passes default_head to the loader as the
            // placeholder drawable argument.
            ImageLoadUtils.loadCircleImageWithUrl(getContext(), item.getUser_info().getAvatar(), R.drawable.default_head, iv_avatar);
            helper.setText(R.id.tv_nickname, item.getUser_info().getNickname());
            helper.setText(R.id.tv_time, item.getCreated_at());
        }
        helper.setText(R.id.tv_content, item.getContent());

    }
}
