/*
 * Binds native content items from the Baidu mobads SDK into feed_native_listview_item rows. Each
 * item is handed to the row's NativeCPUView together with an AQuery, and an impression is then
 * reported on that view.
 */
package com.evdeto.evdeto.view.adapter;

import com.androidquery.AQuery;
import com.baidu.mobads.nativecpu.IBasicCPUData;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdeto.evdeto.R;
import com.evdeto.evdeto.view.myview.NativeCPUView;

import java.util.List;

public class News1Adapter extends BaseQuickAdapter<IBasicCPUData, BaseViewHolder> {
    private boolean isFirst = true;
    private AQuery aq;
    public News1Adapter(List<IBasicCPUData> data) {
        super(R.layout.feed_native_listview_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IBasicCPUData item) {
        if (isFirst) {
            isFirst = false;
        }
        // A new AQuery is built on every bind and replaces the one stored in aq.
        aq = new AQuery(getContext());
        NativeCPUView mNativeCUPView = helper.getView(R.id.native_outer_view);
        if (mNativeCUPView != null) {
            mNativeCUPView.removeView(mNativeCUPView);
        }

        mNativeCUPView.setItemData(item, aq);
        // The impression is reported only after setItemData, so it is counted against a view
        // already filled with this item.
        item.onImpression(mNativeCUPView);
    }
}
