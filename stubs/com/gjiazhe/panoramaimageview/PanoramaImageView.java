// Small replacement for the PanoramaImageView library (not the library itself).
package com.gjiazhe.panoramaimageview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class PanoramaImageView extends ImageView {
    private GyroscopeObserver observer;
    private float progressX, progressY;

    public PanoramaImageView(Context context) {
        this(context, null);
    }

    /**
     * Unlike the library, which reads its own attributes such as panorama mode, scroll inversion
     * and scrollbar from attrs, this stub hands attrs only to ImageView, so those attributes do
     * nothing.
     */
    public PanoramaImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
    }

    public void setGyroscopeObserver(GyroscopeObserver observer) {
        if (this.observer != null) {
            this.observer.removeView(this);
        }
        this.observer = observer;
        if (observer != null) {
            observer.addView(this);
        }
    }

    void updateProgress(float progressX, float progressY) {
        this.progressX = progressX;
        this.progressY = progressY;
        applyMatrix();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        applyMatrix();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        applyMatrix();
    }

    private void applyMatrix() {
        Drawable d = getDrawable();
        int vw = getWidth() - getPaddingLeft() - getPaddingRight();
        int vh = getHeight() - getPaddingTop() - getPaddingBottom();
        if (d == null || vw <= 0 || vh <= 0 || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0) {
            return;
        }
        int dw = d.getIntrinsicWidth();
        int dh = d.getIntrinsicHeight();
        Matrix matrix = new Matrix();
        if ((long) dw * vh > (long) vw * dh) {
            // Wider than the view: fill the height and pan sideways.
            float scale = (float) vh / dh;
            float overflow = dw * scale - vw;
            matrix.setScale(scale, scale);
            matrix.postTranslate((progressX - 1) * overflow / 2, 0);
        } else {
            // Taller than the view: fill the width and pan up and down.
            float scale = (float) vw / dw;
            float overflow = dh * scale - vh;
            matrix.setScale(scale, scale);
            matrix.postTranslate(0, (progressY - 1) * overflow / 2);
        }
        setImageMatrix(matrix);
        invalidate();
    }
}
