/*
 * Adapts a list of strings to item_result rows and holds two label arrays and seven check-icon
 * drawables. convert sets no views from the item, so each row shows only its layout as inflated
 * and the strings themselves do not appear.
 */
package com.evdeto.evdeto.view.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdeto.evdeto.R;

import java.util.List;

public class TypeResultAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private String[] quantity = {"少", "正常", "多"};
    private String[] feel = {"顺畅", "艰难"};
    private int[] shape = {R.drawable.icon_type_ykz_check, R.drawable.icon_type_qzz_check, R.drawable.icon_type_xcz_check, R.drawable.icon_type_xjz_check, R.drawable.icon_type_rrkz_check,
            R.drawable.icon_type_qdhz_check, R.drawable.icon_type_syz_check};

    public TypeResultAdapter(List<String> list) {
        super(R.layout.item_result, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
    }
}
