/** Stand-in for the Baidu ad SDK (not served here): the content-feed view stays empty. */
package com.baidu.mobads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class CpuAdView extends RelativeLayout {

    public CpuAdView(Context context) {
        super(context);
    }

    public CpuAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CpuAdView(Context context, String appsid, String channelId, CPUWebAdRequestParam param) {
        super(context);
    }
}
