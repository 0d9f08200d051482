/*
 * Stand-in for the image editor library's (com.stark.imgedit) text sticker view: a text drawn in the
 * middle, with an optional dashed box around it.
 */
package com.stark.imgedit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

public class TextStickerView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint box = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String text;
    private boolean showBox = true;

    public TextStickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 24, getResources().getDisplayMetrics()));
        paint.setColor(Color.BLACK);
        box.setStyle(Paint.Style.STROKE);
        box.setStrokeWidth(2);
        box.setColor(Color.GRAY);
        box.setPathEffect(new DashPathEffect(new float[]{10, 6}, 0));
    }

    public void setText(String text) {
        this.text = text;
        invalidate();
    }

    public void setTextColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    public void setShowHelpBox(boolean show) {
        showBox = show;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (text == null) {
            return;
        }
        Rect b = new Rect();
        paint.getTextBounds(text, 0, text.length(), b);
        float x = (getWidth() - b.width()) / 2f - b.left;
        float y = (getHeight() - b.height()) / 2f - b.top;
        canvas.drawText(text, x, y, paint);
        if (showBox) {
            b.offset((int) x, (int) y);
            b.inset(-10, -10);
            canvas.drawRect(b, box);
        }
    }
}
