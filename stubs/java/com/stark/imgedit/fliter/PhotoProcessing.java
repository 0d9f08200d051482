/*
 * Stand-in for the image editor library's (com.stark.imgedit) photo filters.
 */
package com.stark.imgedit.fliter;

import android.graphics.Bitmap;

public class PhotoProcessing {

    /**
     * Applies filter 1..11 to the mutable bitmap in place: 1 grey, 2 sepia, 3 invert, 4 warm, 5 cool,
     * 6 brighter, 7 darker, 8 high contrast, 9 red, 10 green, 11 blue.
     */
    public static void a(Bitmap bitmap, int filter) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] px = new int[w * h];
        bitmap.getPixels(px, 0, w, 0, 0, w, h);
        for (int i = 0; i < px.length; i++) {
            int c = px[i];
            int r = (c >> 16) & 255, g = (c >> 8) & 255, b = c & 255;
            int y = (r * 299 + g * 587 + b * 114) / 1000;
            switch (filter) {
                case 1: r = g = b = y; break;
                case 2:
                    int sr = (r * 393 + g * 769 + b * 189) / 1000;
                    int sg = (r * 349 + g * 686 + b * 168) / 1000;
                    b = (r * 272 + g * 534 + b * 131) / 1000;
                    r = sr;
                    g = sg;
                    break;
                case 3: r = 255 - r; g = 255 - g; b = 255 - b; break;
                case 4: r += 40; g += 10; b -= 40; break;
                case 5: r -= 40; g += 10; b += 40; break;
                case 6: r += 60; g += 60; b += 60; break;
                case 7: r = r * 3 / 5; g = g * 3 / 5; b = b * 3 / 5; break;
                case 8: r = (r - 128) * 2 + 128; g = (g - 128) * 2 + 128; b = (b - 128) * 2 + 128; break;
                case 9: g /= 2; b /= 2; break;
                case 10: r /= 2; b /= 2; break;
                default: r /= 2; g /= 2; break;
            }
            px[i] = (c & 0xFF000000) | clamp(r) << 16 | clamp(g) << 8 | clamp(b);
        }
        bitmap.setPixels(px, 0, w, 0, 0, w, h);
    }

    private static int clamp(int v) {
        return v < 0 ? 0 : Math.min(v, 255);
    }
}
