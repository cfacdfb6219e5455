/*
 * Lists articles in two layouts that the delegate picks per item: a single-thumbnail row (type 0,
 * item_articles) and a multi-image row (type 1, item_articles_two). The delegate decides the type
 * by whether the thumb string contains a "|" separator. convert then switches on the holder's view
 * type to fill title and view count. It either loads one rounded image or splits the thumb on "|"
 * and hands the URLs to a nested three-column grid backed by ArticlesTwoAdapter.
 */
package com.evdeto.evdeto.view.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseDelegateMultiAdapter;
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdeto.evdeto.R;
import com.evdeto.evdeto.bean.Articles_bean;
import com.evdeto.evdeto.utils.imageloaderutils.ImageLoadUtils;

import org.jetbrains.annotations.NotNull;

import java.util.Arrays;
import java.util.List;

public class ArticlesAdapter extends BaseDelegateMultiAdapter<Articles_bean.DataBean.ListBean, BaseViewHolder> {

    public ArticlesAdapter(@Nullable List<Articles_bean.DataBean.ListBean> data) {
        super(data);
        // The delegate must be set in the constructor, before any binding, because view types and
        // their layouts come from it.
        setMultiTypeDelegate(new MyMultiTypeDelegate());
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, Articles_bean.DataBean.ListBean item) {
        switch (holder.getItemViewType()){
            case 0: //一图
            {
                ImageView iv_new = holder.getView(R.id.iv_new);
                if (getItemPosition(item) == 0) {
                    iv_new.setVisibility(View.GONE);
                } else {
                    iv_new.setVisibility(View.GONE);
                }
                holder.setText(R.id.tv_title, item.getTitle());
                holder.setText(R.id.tv_source, item.getSource().trim());
                holder.setText(R.id.tv_view_count, String.valueOf(item.getView_count()));

                ImageView imageView = holder.getView(R.id.iv_img);
                // Loads the whole thumb string as one URL, with the same rounding arguments the
                // nested grid cells use.
                ImageLoadUtils.loadRoundedImageWithUrl(getContext(),item.getThumb(),6, 0, imageView);

            }
            break;
            case 1: // 多图
            {
                holder.setText(R.id.tv_title, item.getTitle());
                holder.setText(R.id.tv_view_count, String.valueOf(item.getView_count()));

                String thumb = item.getThumb();
                // String.split takes a regex, so "|" must be escaped, or it would split between
                // every character; for example "a.jpg|b.jpg" yields ["a.jpg", "b.jpg"].
                String[] split = thumb.split("\\|");

                RecyclerView recyclerView = holder.getView(R.id.item_recyclerview);
                // 每行三列
                GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
                // A fresh grid adapter is built on every bind, so a recycled row always shows the
                // current item's images; Arrays.asList gives a fixed-size list backed by split.
                ArticlesTwoAdapter imgsAdapter = new ArticlesTwoAdapter(Arrays.asList(split));

                recyclerView.setLayoutManager(layoutManager);
                recyclerView.setAdapter(imgsAdapter);
            }
                break;
        }
    }

    /**
     * Registers the two type ids with their layouts; the ids 0 and 1 must match the cases switched
     * on in convert, or the row is inflated but left unfilled.
     */
    static final class MyMultiTypeDelegate extends BaseMultiTypeDelegate<Articles_bean.DataBean.ListBean> {

        public MyMultiTypeDelegate() {
            addItemType(0, R.layout.item_articles);
            addItemType(1, R.layout.item_articles_two);
        }

        // 缩略图含有“|”时为多图类型1，否则为0
        @Override
        public int getItemType(@NotNull List<? extends Articles_bean.DataBean.ListBean> t, int position) {
            int viewType ;
            if (t.get(position).getThumb().contains("|")) { //多图
                viewType = 1;
                String[] split = t.get(position).getThumb().split(",");
            }else {
                viewType = 0;
            }

            // Any value other than 1 is normalised to 0, so only the two registered types are ever
            // returned.
            if (viewType != 1)
                viewType = 0;
            return viewType;
        }
    }

}
