/*
 * Builds a text view whose background is a rounded, outlined and optionally dashed rectangle set
 * up from layout attributes. Every constructor ends in the three-argument one. It first calls init
 * to read the attributes into fields, then passes those fields to the dashed getNeedDrawable
 * overload. When the pressed-state flag is set, it builds a second drawable with the touch colors
 * and puts both in a StateListDrawable. Otherwise the single drawable becomes the background. The
 * static getNeedDrawable overloads can also be called on their own.
 */
package com.evdeto.evdeto.view.myview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.evdeto.evdeto.R;

/**
 * @describe 按钮. shape可以从布局属性上直接设置
 */
public class ShapeTextView extends AppCompatTextView {
    /**
     * 是否启用按下状态的背景
     */
    private boolean openSelector;

    /**
     * <solid android:color="颜色"/> 填充色
     * <p>
     * <stroke android:color="#ffffff" android:width="1dp"/>   线条宽度
     * <p>
     * <corners android:bottomLeftRadius="" android:bottomRightRadius="" android:topRightRadius="" android:topLeftRadius="" android:radius="">
     * <p>
     * android:radius 为 shape的初始圆角
     */
    private int solidColor = 0; // solid android:color
    private int strokeColor = 0;// stroke android:color
    private int solidTouchColor = 0; // 点击后的solidColor
    private int strokeTouchColor = 0; // 点击后的strokeColor
    private int strokeWidth = 0; // stroke的width
    private float radius;   // corners的radius
    private float topLeftRadius;    // corners的topLeftRadius
    private float topRightRadius;
    private float bottomLeftRadius;
    private float bottomRightRadius;
    float dashWidth = 0, dashGap = 0;

    /**
     * Background for the normal state. selectorDrawable is only assigned when openSelector is true
     * and stays null otherwise.
     */
    private GradientDrawable gradientDrawable;
    private GradientDrawable selectorDrawable;

    public ShapeTextView(Context context) {
        this(context, null);
    }

    public ShapeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShapeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
        // setCornerRadii takes an x and a y radius per corner, clockwise from top-left. So with
        // radius 8 and only topRightRadius set to 0, this gives {8,8,0,0,8,8,8,8}.
        float[] corner = new float[]{topLeftRadius, topLeftRadius, topRightRadius, topRightRadius,
                bottomRightRadius, bottomRightRadius, bottomLeftRadius, bottomLeftRadius};
        gradientDrawable = getNeedDrawable(corner, solidColor, strokeWidth, strokeColor, dashWidth, dashGap);
        if (openSelector) {
            float[] corner2 = new float[]{topLeftRadius, topLeftRadius, topRightRadius, topRightRadius,
                    bottomRightRadius, bottomRightRadius, bottomLeftRadius, bottomLeftRadius};
            selectorDrawable = getNeedDrawable(corner2, solidTouchColor, strokeWidth, strokeTouchColor, dashWidth, dashGap);
            StateListDrawable stateListDrawable = new StateListDrawable();
            stateListDrawable.addState(new int[]{android.R.attr.state_pressed}, selectorDrawable);
            // A StateListDrawable uses the first entry that matches, and the empty state set
            // matches everything. The pressed entry must therefore be added before this fallback,
            // or it would never be shown.
            stateListDrawable.addState(new int[]{}, gradientDrawable);
            setBackground(stateListDrawable);
        } else {
            setBackground(gradientDrawable);
        }
    }

    private void init(Context context, AttributeSet attributeSet) {
        int[] attrs = R.styleable.ShapeTextView;
        // Passes 0 for both the default style attribute and the default style resource, so values
        // come only from the XML attributes and the theme. Each numeric index below is a position
        // in R.styleable.ShapeTextView.
        TypedArray a = context.getTheme().obtainStyledAttributes(attributeSet, attrs, 0, 0);
        openSelector = a.getBoolean(4, false);
        solidColor = a.getInteger(6, 0);
        strokeColor = a.getInteger(8, 0);
        solidTouchColor = a.getInteger(7, 0);
        strokeTouchColor = a.getInteger(9, 0);
        // getDimension returns pixels as a float, and the cast truncates. For example, 1dp at
        // density 1.5 is 1.5px, which becomes a 1px stroke.
        strokeWidth = (int) a.getDimension(10, 0);

        radius = a.getDimension(5, 0);
        // Each corner falls back to the shared radius when its own attribute is absent. For
        // example, radius 8 with only topLeftRadius set to 4 gives 4 at the top-left and 8
        // elsewhere.
        topLeftRadius = a.getDimension(11, radius);
        topRightRadius = a.getDimension(12, radius);
        bottomLeftRadius = a.getDimension(0, radius);
        bottomRightRadius = a.getDimension(1, radius);

        dashGap = a.getDimension(2, 0);
        dashWidth = a.getDimension(3, 0);
        // Recycling returns the TypedArray to its pool, so it must come after the last read.
        a.recycle();
    }

    /**
     * @param radius      圆角半径,依次为四个角的x、y半径
     * @param color       渐变颜色
     * @param strokeWidth 线条宽度
     * @param strokeColor 线条颜色
     */
    public static GradientDrawable getNeedDrawable(float[] radius, int[] color, int strokeWidth, int strokeColor) {
        GradientDrawable gd;
        // The no-argument constructor followed by setOrientation and setColors needs API 16. Older
        // devices get the orientation and colors through the constructor instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            gd = new GradientDrawable();
            gd.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
            gd.setColors(color);
        } else {
            gd = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, color);
        }
        // 顶点
        gd.setCornerRadii(radius);
        // 线条宽度和颜色
        gd.setStroke(strokeWidth, strokeColor);
        gd.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        return gd;
    }

    /**
     * @param radius      圆角半径,依次为四个角的x、y半径
     * @param color       填充色
     * @param strokeWidth 线条宽度
     * @param strokeColor 线条颜色
     */
    public static GradientDrawable getNeedDrawable(float[] radius, int color, int strokeWidth, int strokeColor) {
        GradientDrawable gd = new GradientDrawable();
        gd.setShape(GradientDrawable.RECTANGLE);
        gd.setCornerRadii(radius);
        gd.setStroke(strokeWidth, strokeColor);
        gd.setColor(color);
        return gd;
    }

    // 带虚线边框的矩形
    public static GradientDrawable getNeedDrawable(float[] radius, int color, int strokeWidth, int strokeColor, float dashWidth, float dashGap) {
        GradientDrawable gd = new GradientDrawable();
        gd.setShape(GradientDrawable.RECTANGLE);
        gd.setCornerRadii(radius);
        // A dashWidth of 0, which is the default from init, draws a solid outline. A positive
        // dashWidth draws dashes of that length separated by dashGap.
        gd.setStroke(strokeWidth, strokeColor, dashWidth, dashGap);
        gd.setColor(color);
        return gd;
    }
}
