/*
 * Static helper that replaces a color's alpha byte.
 */
package com.renlenix.songhuolang.frame;

/**
 * 颜色工具
 */
public class ColorUtil {
    /**
     * 给颜色加上透明度，alpha取0到1
     */
    public static int getColorWithAlpha(float alpha, int baseColor) {
        // Example: 0.5 gives 127, byte 0x7F; values outside 0 to 1 clamp.
        int a = Math.min(255, Math.max(0, (int) (alpha * 255))) << 24;
        int rgb = 0x00ffffff & baseColor;
        return a + rgb;
    }
}
