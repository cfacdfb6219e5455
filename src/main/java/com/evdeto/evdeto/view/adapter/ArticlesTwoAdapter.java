/*
 * Fills each cell of the multi-image article grid. Every String item is one image URL taken from a
 * split thumb field. It is loaded into item_articles_two_item's image with the same rounding
 * arguments the single-image article rows use.
 */
package com.evdeto.evdeto.view.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdeto.evdeto.R;
import com.evdeto.evdeto.utils.imageloaderutils.ImageLoadUtils;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class ArticlesTwoAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ArticlesTwoAdapter(@Nullable List<String> data) {
        super(R.layout.item_articles_two_item, data);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, String item) {
        ImageView imageView = holder.getView(R.id.iv_img);
        ImageLoadUtils.loadRoundedImageWithUrl(getContext(),item,6, 0, imageView);
    }
}
