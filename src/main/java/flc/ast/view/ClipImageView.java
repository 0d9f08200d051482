package flc.ast.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * Crop view: the picture, moved with one finger and scaled with two, always covering the centred
 * square frame s; l is the image matrix (scale and translation only), t the maximum output width.
 */
public class ClipImageView extends ImageView {
    public Matrix l = new Matrix();
    public RectF s = new RectF();
    public int t = 800;

    private final Paint mDimPaint = new Paint();
    private final Paint mFramePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mLastX, mLastY, mLastDist;

    public ClipImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        mDimPaint.setColor(0x99000000);
        mFramePaint.setColor(Color.WHITE);
        mFramePaint.setStyle(Paint.Style.STROKE);
        mFramePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        reset();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        reset();
    }

    /** Frames the centre of the view and lets the picture cover the frame, centred. */
    private void reset() {
        float side = Math.min(getWidth(), getHeight()) * 0.8f;
        s.set((getWidth() - side) / 2, (getHeight() - side) / 2, (getWidth() + side) / 2, (getHeight() + side) / 2);
        Drawable d = getDrawable();
        if (d == null || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0 || side <= 0) {
            return;
        }
        float scale = minScale(d);
        apply(scale, s.centerX() - d.getIntrinsicWidth() * scale / 2, s.centerY() - d.getIntrinsicHeight() * scale / 2);
    }

    private float minScale(Drawable d) {
        return Math.max(s.width() / d.getIntrinsicWidth(), s.height() / d.getIntrinsicHeight());
    }

    /** Sets l to the scale and the translation, moved so that the picture covers the frame. */
    private void apply(float scale, float dx, float dy) {
        Drawable d = getDrawable();
        float w = d.getIntrinsicWidth() * scale;
        float h = d.getIntrinsicHeight() * scale;
        dx = Math.max(s.right - w, Math.min(s.left, dx));
        dy = Math.max(s.bottom - h, Math.min(s.top, dy));
        l.setScale(scale, scale);
        l.postTranslate(dx, dy);
        setImageMatrix(l);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Drawable d = getDrawable();
        if (d == null || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0 || s.isEmpty()) {
            return super.onTouchEvent(event);
        }
        int action = event.getActionMasked();
        // Follows the first two fingers that stay down: their middle and their distance.
        int skip = action == MotionEvent.ACTION_POINTER_UP ? event.getActionIndex() : -1;
        int i0 = -1, i1 = -1;
        for (int i = 0; i < event.getPointerCount() && i1 < 0; i++) {
            if (i == skip) {
                continue;
            }
            if (i0 < 0) {
                i0 = i;
            } else {
                i1 = i;
            }
        }
        float x = event.getX(i0), y = event.getY(i0), dist = 0;
        if (i1 >= 0) {
            dist = (float) Math.hypot(x - event.getX(i1), y - event.getY(i1));
            x = (x + event.getX(i1)) / 2;
            y = (y + event.getY(i1)) / 2;
        }
        if (action == MotionEvent.ACTION_MOVE) {
            float[] v = new float[9];
            l.getValues(v);
            float min = minScale(d);
            float scale = v[Matrix.MSCALE_X] * (dist > 0 && mLastDist > 0 ? dist / mLastDist : 1);
            scale = Math.max(min, scale);
            float zoom = scale / v[Matrix.MSCALE_X];
            // Scales about the last middle point, then follows the middle point's move.
            apply(scale, x - (mLastX - v[Matrix.MTRANS_X]) * zoom,
                    y - (mLastY - v[Matrix.MTRANS_Y]) * zoom);
        }
        mLastX = x;
        mLastY = y;
        mLastDist = dist;
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (s.isEmpty()) {
            return;
        }
        // Dims the four bands around the frame, then outlines it.
        canvas.drawRect(0, 0, getWidth(), s.top, mDimPaint);
        canvas.drawRect(0, s.bottom, getWidth(), getHeight(), mDimPaint);
        canvas.drawRect(0, s.top, s.left, s.bottom, mDimPaint);
        canvas.drawRect(s.right, s.top, getWidth(), s.bottom, mDimPaint);
        canvas.drawRect(s, mFramePaint);
    }
}
