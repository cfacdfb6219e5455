/*
 * Lists places with a title and an address and lets the user open one in an installed map app.
 * Tapping a row's ivButton opens a bottom dialog built from layout_bottom_map. Each of the
 * dialog's two options checks whether its app is installed, builds a deep-link URI from the item's
 * latitude, longitude and address, and starts it with ACTION_VIEW limited to that app's package.
 * If the app is missing, it shows a short toast instead. Either way it then dismisses the dialog.
 */
package com.evdeto.evdeto.view.adapter;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdeto.evdeto.R;
import com.evdeto.evdeto.bean.WcBean;
import com.evdeto.evdeto.utils.CommonUtils;
import com.evdeto.evdeto.utils.UiUtils;
import com.evdeto.evdeto.view.myview.BelowDialog;

import java.util.List;

public class MapAdapter extends BaseQuickAdapter<WcBean.DataBean.ListBean, BaseViewHolder> {


    public MapAdapter(List<WcBean.DataBean.ListBean> data) {
        super(R.layout.item_map, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WcBean.DataBean.ListBean item) {
        ImageView ivBtn = helper.getView(R.id.ivButton);

        helper.setText(R.id.tvWcname,item.getTitle());
        helper.setText(R.id.tvAddress,item.getAddress());
        // The lambda captures this bind's item, so a recycled row gets a fresh listener tied to
        // its current item on every bind.
        ivBtn.setOnClickListener(v -> {
           show_dialog(item);
        });
    }

    /**
     * A new layout and BelowDialog are inflated on each tap. Nothing is cached between calls, and
     * both option listeners close over this one item.
     */
    private void show_dialog(WcBean.DataBean.ListBean item) {
        View inflate = View.inflate(getContext(), R.layout.layout_bottom_map, null);
        BelowDialog mMapDialog = new BelowDialog(getContext(), R.style.ActionSheetDialogStyle);
        mMapDialog.setContentView(inflate);
        mMapDialog.show();
        TextView tvGaode = inflate.findViewById(R.id.tvGaode);
        TextView tvBaidu = inflate.findViewById(R.id.tvBaidu);
        tvGaode.setOnClickListener(view -> {
            if (CommonUtils.gaodeMapIsInstalled()) {
                // Route URI with the item's coordinates as the destination (dlat/dlon) and its
                // address as the destination name (dname).
                String uriString = "androidamap://route?" +
                        "sourceApplication={" + UiUtils.getString(R.string.app_name) + "}" +
                        "&dlat=" + item.getLatitude() + "&dlon=" + item.getLongitude() +
                        "&dname=" + item.getAddress() +
                        "&dev=0&m=0&t=0";
                Uri uri = Uri.parse(uriString);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // setPackage restricts the intent to this one app, so no other handler of the
                // scheme is picked.
                intent.setPackage("com.autonavi.minimap");
                intent.setData(uri);
                getContext().startActivity(intent);
            }else {
                UiUtils.showToast("未检测到高德地图",Toast.LENGTH_SHORT);
            }
            // Runs in both branches, after either launching the app or showing the toast.
            mMapDialog.dismiss();
        });
        tvBaidu.setOnClickListener(view -> {
            if (CommonUtils.baiduMapIsInstalled()) {
                // Geocoder URI that passes the location as latitude,longitude and declares the
                // values to be gcj02 coordinates.
                String uriString = "baidumap://map/geocoder?" +
                        "location=" + item.getLatitude() + "," + item.getLongitude() +
                        "&name=" + item.getAddress() +
                        "&coord_type=gcj02";
                Uri uri = Uri.parse(uriString);
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setPackage("com.baidu.BaiduMap");
                intent.setData(uri);
                getContext().startActivity(intent);
            }else {
                UiUtils.showToast("未检测到百度地图",Toast.LENGTH_SHORT);
            }
            mMapDialog.dismiss();
        });
    }
}
