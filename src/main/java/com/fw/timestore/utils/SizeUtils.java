/*
 * Converts dp and sp values to pixels and back using the application's display density. Screen
 * width and height come from metrics captured once in the static initializer, which needs
 * MyApplication's instance to exist before the class is first used.
 */
package com.fw.timestore.utils;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.fw.timestore.application.MyApplication;

/**
 * <pre>
 *     desc  : 尺寸相关工具类
 * </pre>
 */
public final class SizeUtils {

    private static DisplayMetrics metrics;

    static {
        if (metrics == null) {
            metrics = new DisplayMetrics();
            ((WindowManager) MyApplication.Companion.getInstance().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getMetrics(metrics);
        }
    }

    private SizeUtils() {
        throw new UnsupportedOperationException("u can't instantiate me...");
    }


    public static int getWidth() {
        // Width and height are a snapshot taken at class loading, so later rotation or display
        // changes are not reflected.
        return metrics.widthPixels;
    }

    public static int getHeight() {
        return metrics.heightPixels;
    }

    /**
     * dp转px
     *
     * @param dpValue dp值
     * @return px值
     */
    public static int dp2px(final float dpValue) {
        final float scale = MyApplication.Companion.getInstance().getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to nearest for positive values: 10 dp at density
        // 2.75 is 27.5 + 0.5, giving 28 px.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * sp转px
     *
     * @param spValue sp值
     * @return px值
     */
    public static int sp2px(final float spValue) {
        final float fontScale = MyApplication.Companion.getInstance().getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * fontScale + 0.5f);
    }

    /**
     * px转sp
     *
     * @param pxValue px值
     * @return sp值
     */
    public static int px2sp(final float pxValue) {
        final float fontScale = MyApplication.Companion.getInstance().getResources().getDisplayMetrics().scaledDensity;
        return (int) (pxValue / fontScale + 0.5f);
    }
}
