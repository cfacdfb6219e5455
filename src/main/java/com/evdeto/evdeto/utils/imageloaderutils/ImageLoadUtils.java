/*
 * Static helpers that load a URL or resource into an ImageView through Glide. Each first passes
 * canLoad, so no request starts for a null view or for a finishing or destroyed Activity. The
 * variants differ only in their transform (centre crop, rounded corners, circle crop, or none) and
 * in whether one placeholder resource also serves as the error image. Glide.with(context) ties
 * each request to the lifecycle of that context.
 */
package com.evdeto.evdeto.utils.imageloaderutils;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

/**
 * 图片加载（Glide）。
 */
public class ImageLoadUtils {

    private ImageLoadUtils() {
    }

    /**
     * Glide 不能为已销毁的界面发起加载；此时直接忽略。
     */
    private static boolean canLoad(Context context, ImageView imageView) {
        // A skipped load is silent; the caller gets no sign that nothing happened.
        if (context == null || imageView == null) {
            return false;
        }
        // Any other Context, such as the application context, always passes.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return true;
    }

    private static int dp2px(Context context, int dp) {
        // Same rounding as UiUtils.dip2px: 8 dp at density 3 gives 24.5, so 24 px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 圆角图片
     *
     * @param radius 圆角半径（dp），0 表示直角
     */
    public static void loadRoundedImageWithUrl(Context context, String url, int radius, ImageView imageView) {
        // Delegates with placeholderRes 0, so no placeholder or error image is set.
        loadRoundedImageWithUrl(context, url, radius, 0, imageView);
    }

    /**
     * 圆角图片
     *
     * @param radius         圆角半径（dp），0 表示直角
     * @param placeholderRes 占位/失败图，0 表示没有
     */
    @SuppressWarnings("unchecked")
    public static void loadRoundedImageWithUrl(Context context, String url, int radius, int placeholderRes, ImageView imageView) {
        if (!canLoad(context, imageView)) {
            return;
        }
        // Centre crop runs before rounding, so the corners are cut from the cropped image. For
        // example, radius 6 at density 2 gives 12 px corners. A radius of 0 or less gives a plain
        // centre crop.
        RequestOptions options = radius > 0
                ? new RequestOptions().transform(new CenterCrop(), new RoundedCorners(dp2px(context, radius)))
                : new RequestOptions().centerCrop();
        if (placeholderRes != 0) {
            // One resource serves both while loading and on failure; 0 skips both.
            options = options.placeholder(placeholderRes).error(placeholderRes);
        }
        Glide.with(context).load(url).apply(options).into(imageView);
    }

    /** 普通网络图片 */
    public static void loadImage(Context context, String url, ImageView imageView) {
        if (!canLoad(context, imageView)) {
            return;
        }
        Glide.with(context).load(url).into(imageView);
    }

    /** 普通资源图片 */
    public static void loadImage(Context context, int resId, ImageView imageView) {
        if (!canLoad(context, imageView)) {
            return;
        }
        Glide.with(context).load(resId).into(imageView);
    }

    /**
     * 圆形图片（头像）
     *
     * @param url            网络地址或本地文件路径
     * @param placeholderRes 占位/失败图，0 表示没有
     */
    public static void loadCircleImageWithUrl(Context context, String url, int placeholderRes, ImageView imageView) {
        if (!canLoad(context, imageView)) {
            return;
        }
        // No other transform runs before the circle crop, unlike the rounded variant.
        RequestBuilder<Drawable> builder = Glide.with(context).load(url).transform(new CircleCrop());
        if (placeholderRes != 0) {
            builder = builder.placeholder(placeholderRes).error(placeholderRes);
        }
        builder.into(imageView);
    }

    /**
     * 资源中的 gif 动图（Glide 会自动识别 gif 并播放；不是 gif 时按静态图显示）
     */
    public static void loadgif(Context context, int resId, ImageView imageView) {
        if (!canLoad(context, imageView)) {
            return;
        }
        // Identical to the resource overload of loadImage; Glide itself decides whether the
        // resource is animated.
        Glide.with(context).load(resId).into(imageView);
    }
}
