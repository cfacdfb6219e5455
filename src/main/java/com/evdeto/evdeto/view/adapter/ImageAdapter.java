/*
 * Feeds home-page banner entries to a youth Banner carousel. Each entry becomes a full-size,
 * center-cropped ImageView held by an ImageHolder, and its img URL is loaded with rounded corners
 * through ImageLoadUtils. The list passed in is kept and also given to the Banner base class, so
 * updateData refills that same list in place and then notifies.
 */
package com.evdeto.evdeto.view.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.evdeto.evdeto.bean.Home_bean;
import com.evdeto.evdeto.utils.imageloaderutils.ImageLoadUtils;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ImageAdapter extends BannerAdapter<Home_bean.DataBean.BannersBean, ImageHolder> {
    /**
     * This is the same list object handed to super, so changes made through this field are what
     * the base adapter sees.
     */
    private List<Home_bean.DataBean.BannersBean> mDatas;
    private Context mContext;

    public ImageAdapter(Context context, List<Home_bean.DataBean.BannersBean> mDatas) {
        super(mDatas);
        this.mDatas = mDatas;
        this.mContext = context;
    }

    /**
     * The shared list is cleared and refilled rather than replaced, so the base adapter keeps its
     * reference. datas must not be that same list, because clearing it first would leave nothing
     * to copy.
     */
    public void updateData(List<Home_bean.DataBean.BannersBean> datas) {
        mDatas.clear();
        mDatas.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        // MATCH_PARENT on both axes makes each image fill its banner page, and CENTER_CROP trims
        // the overflow instead of stretching the picture.
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ImageHolder(imageView);
    }

    /**
     * Loads data.getImg() into the holder's ImageView through the rounded-corner loader. position
     * and size are not used.
     */
    @Override
    public void onBindView(ImageHolder holder, Home_bean.DataBean.BannersBean data, int position, int size) {
        //在此处设置图片
       ImageLoadUtils.loadRoundedImageWithUrl(mContext,data.getImg(),10,holder.imageView);
    }
}
