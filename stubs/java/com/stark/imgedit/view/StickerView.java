/*
 * Stand-in for the image editor library's (com.stark.imgedit) sticker view: stickers drawn over a
 * picture, with an optional frame around each.
 */
package com.stark.imgedit.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class StickerView extends View {

    private final List<Bitmap> stickers = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final Paint frame = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean showHelp = true;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        frame.setStyle(Paint.Style.STROKE);
        frame.setStrokeWidth(2);
        frame.setColor(Color.WHITE);
    }

    /** Adds a sticker in the middle, a little offset from the previous one. */
    public void a(Bitmap bitmap) {
        stickers.add(bitmap);
        invalidate();
    }

    public void setShowHelpToolFlag(boolean show) {
        showHelp = show;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight()) / 3f;
        for (int i = 0; i < stickers.size(); i++) {
            Bitmap bm = stickers.get(i);
            // fit in a third of the view, never enlarged
            float s = Math.min(1f, size / Math.max(bm.getWidth(), bm.getHeight()));
            float w = bm.getWidth() * s, h = bm.getHeight() * s;
            float off = (i % 10) * 20;
            float l = (getWidth() - w) / 2 + off, t = (getHeight() - h) / 2 + off;
            RectF r = new RectF(l, t, l + w, t + h);
            canvas.drawBitmap(bm, null, r, paint);
            if (showHelp) {
                canvas.drawRect(r, frame);
            }
        }
    }
}
