/*
 * Builds a fixed row in code and fills it from one IBasicCPUData item through setItemData. The
 * text column takes whatever width the 110 by 75dp picture leaves. Ads and other items differ in
 * two ways: ads get a 广告 prefix on the source line and take their picture from getImageUrls, other
 * items from getSmallImageUrls, and both fall back to getThumbUrl when that list is null or empty.
 */
package com.evdeto.evdeto.view.myview;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.androidquery.AQuery;
import com.baidu.mobads.nativecpu.IBasicCPUData;

import java.util.List;

/**
 * One row of the Baidu content feed (news or ad): title and source on the left, the first picture
 * on the right. It builds its own children; the layout only names it.
 */
public class NativeCPUView extends LinearLayout {

    private TextView titleView;
    private TextView sourceView;
    private ImageView imageView;

    public NativeCPUView(Context context) {
        this(context, null);
    }

    public NativeCPUView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NativeCPUView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        int pad = dp(12);
        setPadding(pad, pad, pad, pad);

        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        titleView = new TextView(context);
        titleView.setTextColor(Color.parseColor("#333333"));
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        titleView.setMaxLines(2);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        sourceView = new TextView(context);
        sourceView.setTextColor(Color.parseColor("#999999"));
        sourceView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        sourceView.setPadding(0, dp(8), 0, 0);
        texts.addView(titleView);
        texts.addView(sourceView);
        // Width 0 with weight 1 lets the text column fill the space beside the fixed-size picture.
        addView(texts, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        LayoutParams imageParams = new LayoutParams(dp(110), dp(75));
        imageParams.leftMargin = dp(10);
        imageParams.gravity = Gravity.CENTER_VERTICAL;
        addView(imageView, imageParams);
    }

    /** Shows one feed item; the picture is loaded through the given AQuery. */
    public void setItemData(IBasicCPUData data, AQuery aq) {
        // A null item leaves the row showing whatever it held before.
        if (data == null) {
            return;
        }
        titleView.setText(data.getTitle());
        String source = data.getAuthor();
        // Ads read "广告" alone, or "广告 " followed by the author; other items show only the author.
        sourceView.setText("ad".equals(data.getType()) ? "广告" + (TextUtils.isEmpty(source) ? "" : " " + source) : source);
        String url = firstImage(data);
        if (TextUtils.isEmpty(url)) {
            // Hidden rather than cleared, so the text column widens into the freed space.
            imageView.setVisibility(GONE);
        } else {
            imageView.setVisibility(VISIBLE);
            // With a null AQuery the picture is made visible but nothing new is loaded into it.
            if (aq != null) {
                aq.id(imageView).image(url);
            }
        }
    }

    private static String firstImage(IBasicCPUData data) {
        List<String> urls = "ad".equals(data.getType()) ? data.getImageUrls() : data.getSmallImageUrls();
        if (urls != null && !urls.isEmpty()) {
            return urls.get(0);
        }
        return data.getThumbUrl();
    }

    /**
     * Rounds to the nearest pixel: 110dp at density 2.625 is 288.75, plus 0.5 gives 289.
     */
    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
