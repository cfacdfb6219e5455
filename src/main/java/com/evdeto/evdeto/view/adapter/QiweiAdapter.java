/*
 * Shows AddType items as icons in item_qiwei rows and outlines the checked item's llBg with
 * shape_appcolor_line10.
 */
package com.evdeto.evdeto.view.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdeto.evdeto.R;
import com.evdeto.evdeto.bean.AddType;

import java.util.List;

public class QiweiAdapter extends BaseQuickAdapter<AddType, BaseViewHolder> {
    public QiweiAdapter(List<AddType> data) {
        super(R.layout.item_qiwei, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AddType item) {
        ImageView imageView = helper.getView(R.id.iv_img);
        LinearLayout llBg = helper.getView(R.id.llBg);
        // Unchecked rows have their background set to null explicitly, so a recycled row does not
        // keep the outline from an earlier checked item.
        if(item.isIs_check()){
            llBg.setBackground(getContext().getResources().getDrawable(R.drawable.shape_appcolor_line10));
        }else {
            llBg.setBackground(null);
        }
        // The icon_checked resource is shown in both states. Only the background marks selection,
        // and the item's title is stored as the image view's tag.
        imageView.setImageResource(item.getIcon_checked());
        imageView.setTag(item.getTitle_name());


    }
}
