/*
 * Renders a mixed feed of Baidu native content items, where items whose type is "ad" are ads and
 * the rest are news or video. MyMultiTypeDelegate picks type 1, a title above a three-column image
 * grid, when the item has at least three images: imageUrls for ads, smallImageUrls for everything
 * else. With fewer images it picks type 0, a single rounded image row. convert fills the chosen
 * layout, shows an ad's download block or bottom container and its privacy link, and reports an
 * impression on the row's convertview. startActivityForUrl opens the privacy link and logs instead
 * of throwing if that fails.
 */
package com.evdeto.evdeto.view.adapter;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.mobads.nativecpu.IBasicCPUData;
import com.chad.library.adapter.base.BaseDelegateMultiAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.evdeto.evdeto.R;
import com.evdeto.evdeto.utils.MyLogUtils;
import com.evdeto.evdeto.utils.imageloaderutils.ImageLoadUtils;

import java.util.ArrayList;
import java.util.List;

public class NewsFragmengAdapter extends BaseDelegateMultiAdapter<IBasicCPUData, BaseViewHolder> {
    private boolean isFirst = true;

    public NewsFragmengAdapter(List<IBasicCPUData> data) {
        super(data);
        setMultiTypeDelegate(new MyMultiTypeDelegate());
    }

    @Override
    protected void convert(BaseViewHolder helper, IBasicCPUData item) {
        switch (helper.getItemViewType()) {
            case 0:
                View iv_view = helper.getView(R.id.iv_view);
                // Only the first row shows iv_view. All later rows hide it.
                if (getItemPosition(item) == 0) {
                    iv_view.setVisibility(View.VISIBLE);
                } else {
                    iv_view.setVisibility(View.GONE);
                }
                helper.setText(R.id.tv_title, item.getTitle());

                ImageView imageView = helper.getView(R.id.iv_img);
                ImageView video_play = helper.getView(R.id.video_play);
                RelativeLayout app_download_container = helper.getView(R.id.app_download_container);
                RelativeLayout bottom_container = helper.getView(R.id.bottom_container);
                MyLogUtils.e("ggg", "====" + item.getType());
                // Ad rows are labelled with the fixed ad text. isDownloadApp decides which area
                // appears: the download block (brand name and app version) or the bottom
                // container, never both.
                if (item.getType().equals("ad")) {
                    helper.setText(R.id.tv_source, "广告");
                    TextView privacy_link = helper.getView(R.id.privacy_link);

                    app_download_container.setVisibility(item.isDownloadApp() ? View.VISIBLE : View.GONE);
                    helper.setText(R.id.app_name, item.getBrandName());
                    helper.setText(R.id.app_version, item.getAppVersion());
                    // Ad rows take their picture from the icon URL rather than from a content
                    // image.
                    ImageLoadUtils.loadRoundedImageWithUrl(getContext(), item.getIconUrl(), 6, 0, imageView);
                    // Inside this branch the type is "ad", so this check is false and the play
                    // icon stays hidden for every ad row.
                    video_play.setVisibility("video".equalsIgnoreCase(item.getType()) ? View.VISIBLE : View.GONE);
                    bottom_container.setVisibility(item.isDownloadApp() ? View.GONE : View.VISIBLE);

                    privacy_link.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The click handler uses this bind's item and opens its app privacy
                            // URL through startActivityForUrl.
                            startActivityForUrl(item.getAppPrivacyUrl());
                        }
                    });
                } else {
                    app_download_container.setVisibility(View.GONE);
                    bottom_container.setVisibility(View.GONE);
                    // Only an exact lowercase "video" type adds the play count. For example,
                    // author "A" with 1200 plays gives "A 播放：1200".
                    if ("video".equals(item.getType())) {
                        helper.setText(R.id.tv_source, item.getAuthor() + " 播放：" + item.getPlayCounts());
                    } else {
                        helper.setText(R.id.tv_source, item.getAuthor());
                    }
                    List<String> imageUrls = item.getImageUrls();
                    String s = item.getIconUrl();
                    String imageUrl = "";
                    // The first entry of imageUrls is used when the list has one. Otherwise, when
                    // it is null or empty, the thumbnail URL is used.
                    if (imageUrls != null && imageUrls.size() > 0) {
                        imageUrl = imageUrls.get(0);
                    } else {
                        imageUrl = item.getThumbUrl();
                    }
                    ImageLoadUtils.loadRoundedImageWithUrl(getContext(), imageUrl, 6, 0, imageView);
                    // This check ignores case, so a type of "Video" shows the play icon even
                    // though the source line above only adds the play count for the exact "video".
                    video_play.setVisibility("video".equalsIgnoreCase(item.getType()) ? View.VISIBLE : View.GONE);
                }
                // The impression is reported after all views are filled, against the whole row's
                // convertview.
                item.onImpression(helper.getView(R.id.convertview));

                break;
            case 1:
                // At most the first three URLs go into the grid. The delegate routes items here
                // only when they have three or more, so the grid gets three cells; for example,
                // five imageUrls yield three.
                List<String> list = new ArrayList<>();
                if (item.getType().equals("ad")) {
                    if (item.getImageUrls().size() > 3) {
                        for (int i = 0; i < 3; i++) {
                            list.add(item.getImageUrls().get(i));
                        }
                    } else {
                        list.addAll(item.getImageUrls());
                    }
                    helper.setText(R.id.tv_source, "广告");
                } else {
                    if (item.getSmallImageUrls().size() > 3) {
                        for (int i = 0; i < 3; i++) {
                            list.add(item.getSmallImageUrls().get(i));
                        }
                    } else {
                        list.addAll(item.getSmallImageUrls());
                    }
                    helper.setText(R.id.tv_source, "来源：" + item.getAuthor());
                }

                // As in type 0, a new grid manager and ArticlesTwoAdapter replace whatever the
                // recycled row's RecyclerView held.
                helper.setText(R.id.tv_title, item.getTitle());
                RecyclerView itemRecyclerview = helper.getView(R.id.item_recyclerview);
                GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);
                ArticlesTwoAdapter articlesTwoAdapter = new ArticlesTwoAdapter(list);
                itemRecyclerview.setLayoutManager(gridLayoutManager);
                itemRecyclerview.setAdapter(articlesTwoAdapter);
                item.onImpression(helper.getView(R.id.convertview));

                // Each new inner adapter gets its own click listener, and its onItemClick body is
                // empty.
                articlesTwoAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

                    }
                });

                break;
        }
    }

    /**
     * Registers item_fragmentnews for type 0 and item_news_two for type 1 in an instance
     * initializer, so both layouts are ready on construction.
     */
    static final class MyMultiTypeDelegate extends BaseMultiTypeDelegate<IBasicCPUData> {
        {
            //绑定不同的ViewType和对应的Layout
            addItemType(0, R.layout.item_fragmentnews);
            addItemType(1, R.layout.item_news_two);
        }

        @Override
        public int getItemType(List<? extends IBasicCPUData> list, int position) {
            // Fewer than three images gives 0 and three or more gives 1. For example, an ad with 2
            // imageUrls is type 0, and a news item with 4 smallImageUrls is type 1. Any exception,
            // such as a null type or a null list, leaves the result at 0.
            int getItemType = 0;
            try {
                if (list.get(position).getType().equals("ad")) {
                    if (list.get(position).getImageUrls().size() < 3) {
                        getItemType = 0;
                    } else {
                        getItemType = 1;
                    }
                } else {
                    if (list.get(position).getSmallImageUrls().size() < 3) {
                        getItemType = 0;
                    } else {
                        getItemType = 1;
                    }
                }


            } catch (Exception e) {
                e.printStackTrace();
            }

            if (getItemType == 1) {
                return 1;
            } else {
                return 0;
            }

        }
    }

    /**
     * Any Throwable from building or starting the view intent, including the case where no app can
     * handle the URI, is caught and logged under the NativeCPUView tag.
     */
    private void startActivityForUrl(String str) {
        try {
            Intent intent = new Intent();
            intent.setData(Uri.parse(str));
            intent.setAction(Intent.ACTION_VIEW);
            getContext().startActivity(intent);
        } catch (Throwable e) {
            Log.e("NativeCPUView", "Show url error: " + e.getMessage());
        }
    }
}
