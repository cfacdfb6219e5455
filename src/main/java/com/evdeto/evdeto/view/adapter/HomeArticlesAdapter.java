/*
 * Lists articles on the home screen with the same two-layout scheme: type 0 is a single-thumbnail
 * row, and type 1 is a three-column grid of images split from thumb on "|". Unlike
 * ArticlesAdapter, the single-image row also has an iv_view that is hidden for the first item and
 * shown for all others. Its delegate also falls back to type 0 when reading the thumb throws.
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

public class HomeArticlesAdapter extends BaseDelegateMultiAdapter<Articles_bean.DataBean.ListBean, BaseViewHolder> {

    public HomeArticlesAdapter(@Nullable List<Articles_bean.DataBean.ListBean> data) {
        super(data);
        // The delegate must be set before any binding, because it supplies the view types and
        // their layouts.
        setMultiTypeDelegate(new MyMultiTypeDelegate());
    }

    @Override
    protected void convert(@NotNull BaseViewHolder holder, Articles_bean.DataBean.ListBean item) {
        switch (holder.getItemViewType()){
            case 0: //一图
            {
                ImageView iv_new = holder.getView(R.id.iv_new);
                View view = holder.getView(R.id.iv_view);
                // The first row hides iv_view while every later row shows it; iv_new stays hidden
                // either way.
                if (getItemPosition(item) == 0) {
                    iv_new.setVisibility(View.GONE);
                    view.setVisibility(View.GONE);
                } else {
                    iv_new.setVisibility(View.GONE);
                    view.setVisibility(View.VISIBLE);
                }
                holder.setText(R.id.tv_title, item.getTitle());
                holder.setText(R.id.tv_source, item.getSource().trim());
                holder.setText(R.id.tv_view_count, String.valueOf(item.getView_count()));

                ImageView imageView = holder.getView(R.id.iv_img);
                ImageLoadUtils.loadRoundedImageWithUrl(getContext(),item.getThumb(),6, 0, imageView);

            }
            break;
            case 1: // 多图
            {
                holder.setText(R.id.tv_title, item.getTitle());
                holder.setText(R.id.tv_view_count, String.valueOf(item.getView_count()));

                String thumb = item.getThumb();
                // The "|" is escaped because split takes a regex; for example "a.jpg|b.jpg|c.jpg"
                // fills one grid row of three cells.
                String[] split = thumb.split("\\|");

                RecyclerView recyclerView = holder.getView(R.id.item_recyclerview);
                // 每行三列
                GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 3);
                // A fresh grid adapter is built on every bind, so a recycled row shows the current
                // item's images, not the previous ones.
                ArticlesTwoAdapter imgsAdapter = new ArticlesTwoAdapter(Arrays.asList(split));

                recyclerView.setLayoutManager(layoutManager);
                recyclerView.setAdapter(imgsAdapter);
            }
                break;
        }
    }

    /**
     * The type ids 0 and 1 must match the cases in convert, or a row is inflated but left
     * unfilled.
     */
    static final class MyMultiTypeDelegate extends BaseMultiTypeDelegate<Articles_bean.DataBean.ListBean> {

        public MyMultiTypeDelegate() {
            addItemType(0, R.layout.item_articles);
            addItemType(1, R.layout.item_articles_two);
        }

        // 缩略图含有“|”时为多图类型1，否则（含异常）为0
        @Override
        public int getItemType(@NotNull List<? extends Articles_bean.DataBean.ListBean> t, int position) {
            int viewType ;
            // The try catches a null thumb (the contains call throws) or a bad position, so such
            // an item falls back to the single-image layout instead of crashing layout.
            try {
                if (t.get(position).getThumb().contains("|")) { //多图
                    viewType = 1;
                    String[] split = t.get(position).getThumb().split(",");
                }else {
                    viewType = 0;
                }
            }catch (Exception e){
                e.printStackTrace();
                viewType = 0 ;

            }

            // Anything but 1 becomes 0, so only registered types are returned.
            if (viewType != 1)
                viewType = 0;

            return viewType;
        }
    }

}
