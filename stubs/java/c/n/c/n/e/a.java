/*
 * Stand-in for the image editor library's picture view (an ImageView that fits the picture and
 * rounds its corners).
 */
package c.n.c.n.e;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class a extends ImageView {

    public enum c_2 { FIT_TO_SCREEN }

    private final Path path = new Path();
    private int radius;

    public a(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** FIT_TO_SCREEN: the whole picture fits the view, centred. */
    public void setDisplayType(c_2 type) {
        setScaleType(ScaleType.FIT_CENTER);
    }

    /** Corner radius in px of the drawn picture. */
    public void setRadius(int radius) {
        this.radius = radius;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable d = getDrawable();
        if (radius > 0 && d != null) {
            // the rectangle the picture takes on screen
            RectF r = new RectF(d.getBounds());
            getImageMatrix().mapRect(r);
            r.offset(getPaddingLeft(), getPaddingTop());
            path.reset();
            path.addRoundRect(r, radius, radius, Path.Direction.CW);
            canvas.save();
            canvas.clipPath(path);
            super.onDraw(canvas);
            canvas.restore();
        } else {
            super.onDraw(canvas);
        }
    }
}
