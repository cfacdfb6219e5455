/*
 * Supplies images to Html.fromHtml without blocking it. Each img source gets an empty placeholder
 * drawable at once, while Glide loads the picture in the background. When the picture arrives it
 * is scaled to the TextView's content width and placed inside the placeholder, and the text is set
 * again so the layout takes the new size. Until then the placeholder has zero bounds and takes up
 * no space.
 */
package com.evdeto.evdeto.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Html.fromHtml 的图片加载器：先返回空占位，Glide 下载完成后按 TextView 宽度缩放并刷新文字。
 */
public class UrlImageGetter implements Html.ImageGetter {

    private final TextView textView;
    private final Context context;

    public UrlImageGetter(TextView textView, Context context) {
        this.textView = textView;
        this.context = context;
    }

    @Override
    public Drawable getDrawable(String source) {
        // Returned before any loading, so Html.fromHtml can finish its layout right away.
        final UrlDrawable urlDrawable = new UrlDrawable();
        if (source == null || source.isEmpty()) {
            return urlDrawable;
        }
        String url = source.startsWith("//") ? "http:" + source : source;
        Glide.with(context).load(url).into(new CustomTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                int width = resource.getIntrinsicWidth();
                int height = resource.getIntrinsicHeight();
                // The width is 0 or less before the TextView has been laid out; the image then
                // keeps its intrinsic size.
                int maxWidth = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
                if (width <= 0 || height <= 0) {
                    return;
                }
                if (maxWidth > 0 && width != maxWidth) {
                    // 按 TextView 可用宽度等比缩放
                    height = (int) ((long) height * maxWidth / width);
                    width = maxWidth;
                }
                resource.setBounds(0, 0, width, height);
                // The placeholder's bounds set the space reserved in the text, and the inner
                // resource's bounds set what draw paints; both must match.
                urlDrawable.setBounds(0, 0, width, height);
                urlDrawable.drawable = resource;
                // 重新设置文字，使 TextView 按新的图片尺寸重新排版
                textView.setText(textView.getText());
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
        return urlDrawable;
    }

    /**
     * 占位 Drawable，图片到达后把真正的图片画出来。
     */
    private static class UrlDrawable extends Drawable {

        /**
         * Null until Glide delivers, so draw paints nothing before then.
         */
        Drawable drawable;

        @Override
        public void draw(@NonNull Canvas canvas) {
            if (drawable != null) {
                drawable.draw(canvas);
            }
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(@Nullable ColorFilter colorFilter) {
        }

        /**
         * Alpha and colour filters are ignored; TRANSLUCENT tells the framework that the area may
         * show what lies behind it.
         */
        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
