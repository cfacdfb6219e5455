/*
 * Fills the home screen's recommendation list. Each RecommendsBean gives a title, source and
 * thumbnail URL, bound into item_tuijian, and the thumbnail is loaded with the same rounding
 * arguments as the article rows. The source is shown as it comes, without the trimming the article
 * adapters apply.
 */
package com.evdeto.evdeto.view.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdeto.evdeto.R;
import com.evdeto.evdeto.bean.Home_bean;
import com.evdeto.evdeto.utils.imageloaderutils.ImageLoadUtils;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class HomeTuijianAdapter extends BaseQuickAdapter<Home_bean.DataBean.RecommendsBean, BaseViewHolder> {

    public HomeTuijianAdapter(@Nullable List<Home_bean.DataBean.RecommendsBean> data) {
        super(R.layout.item_tuijian, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, Home_bean.DataBean.RecommendsBean item) {
        ImageView imageView = helper.getView(R.id.iv_img);
        helper.setText(R.id.tv_title,item.getTitle());
        helper.setText(R.id.tv_source,item.getSource());
        ImageLoadUtils.loadRoundedImageWithUrl(getContext(),item.getThumb(),6, 0, imageView);
    }
}
