/*
 * Feeds the home-screen broadcast banner: each SenseBean becomes one page inflated from
 * item_broadcast that shows only its title. The banner library calls onCreateHolder to build a
 * page view and onBindView for each position. The holder caches the content TextView, so binding
 * does not search the view tree again.
 */
package com.evdeto.evdeto.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evdeto.evdeto.R;
import com.evdeto.evdeto.bean.Home_bean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * 首页广告播报适配器
 */
public class BannerBroadcastAdapter extends BannerAdapter<Home_bean.DataBean.SenseBean, BannerBroadcastAdapter.BannerAdViewHolder> {
    private Context mContext;

    public BannerBroadcastAdapter(Context context, List<Home_bean.DataBean.SenseBean> mDatas) {
        super(mDatas);
        mContext = context;
    }

    @Override
    public BannerAdViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the banner's RecyclerView attaches the view itself;
        // passing the parent still applies its layout params to the root.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_broadcast, parent,false);
        return new BannerAdViewHolder(itemView);
    }

    @Override
    public void onBindView(BannerAdViewHolder holder, Home_bean.DataBean.SenseBean data, int position, int size) {
        holder.contentTv.setText(data.getTitle());
    }

    protected static class BannerAdViewHolder extends RecyclerView.ViewHolder {
        TextView contentTv,timeTv;

        public BannerAdViewHolder(View view) {
            super(view);
            contentTv = view.findViewById(R.id.tv_item_broadCast_content);
        }
    }
}
