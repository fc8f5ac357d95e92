// Stand-in for Android-Image-Cropper 2.8.0 (com.theartofdev.edmodo:android-image-cropper, not served here):
// a small stand-in with only the members the app calls.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * Shows a bitmap fitted into the view with a crop window (rectangle or oval, of a fixed aspect ratio)
 * over it; dragging moves the window. getCroppedImage cuts the window's part out of the bitmap.
 */
public class CropImageView extends ImageView {

    public enum CropShape { RECTANGLE, OVAL }

    private final Paint dimPaint = new Paint();
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF window = new RectF();
    private final RectF image = new RectF();
    private Bitmap bitmap;
    private CropShape shape = CropShape.RECTANGLE;
    private int aspectX = 1;
    private int aspectY = 1;
    private float paddingRatio;
    private float lastX;
    private float lastY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        dimPaint.setColor(Color.argb(150, 0, 0, 0));
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(3f * getResources().getDisplayMetrics().density);
    }

    void setCropOptions(CropShape shape, int aspectX, int aspectY, float paddingRatio) {
        this.shape = shape;
        this.aspectX = Math.max(1, aspectX);
        this.aspectY = Math.max(1, aspectY);
        this.paddingRatio = paddingRatio;
        resetWindow();
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        bitmap = bm;
        super.setImageBitmap(bm);
        resetWindow();
    }

    Bitmap getBitmap() {
        return bitmap;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        resetWindow();
    }

    /** The image's place in the view (fit centre), and the largest window of the aspect ratio in it, less the padding. */
    private void resetWindow() {
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        float scale = Math.min((float) getWidth() / bitmap.getWidth(), (float) getHeight() / bitmap.getHeight());
        float w = bitmap.getWidth() * scale;
        float h = bitmap.getHeight() * scale;
        image.set((getWidth() - w) / 2f, (getHeight() - h) / 2f, (getWidth() + w) / 2f, (getHeight() + h) / 2f);
        float availableW = w * (1f - 2f * paddingRatio);
        float availableH = h * (1f - 2f * paddingRatio);
        float windowW = Math.min(availableW, availableH * aspectX / aspectY);
        float windowH = windowW * aspectY / aspectX;
        window.set(image.centerX() - windowW / 2f, image.centerY() - windowH / 2f,
                image.centerX() + windowW / 2f, image.centerY() + windowH / 2f);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null) {
            return;
        }
        // Only the dimmed outside and a border are drawn; the library's corner handles and
        // guidelines are not.
        Path outside = new Path();
        outside.setFillType(Path.FillType.EVEN_ODD);
        outside.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        if (shape == CropShape.OVAL) {
            outside.addOval(window, Path.Direction.CW);
            canvas.drawPath(outside, dimPaint);
            canvas.drawOval(window, borderPaint);
        } else {
            outside.addRect(window, Path.Direction.CW);
            canvas.drawPath(outside, dimPaint);
            canvas.drawRect(window, borderPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            return false;
        }
        // Only a drag that moves the whole window is handled; the library also resizes the window
        // from its edges and corners and can zoom, which this stub does not.
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dx = Math.max(image.left - window.left, Math.min(image.right - window.right, event.getX() - lastX));
            float dy = Math.max(image.top - window.top, Math.min(image.bottom - window.bottom, event.getY() - lastY));
            window.offset(dx, dy);
            invalidate();
        }
        lastX = event.getX();
        lastY = event.getY();
        return true;
    }

    /**
     * The part of the bitmap under the window, grown (about its centre, within the bitmap) to at least
     * minWidth x minHeight, then scaled to fit within requestedWidth x requestedHeight when those are set.
     */
    Bitmap getCroppedImage(int minWidth, int minHeight, int requestedWidth, int requestedHeight) {
        // With no bitmap set this throws, where the library returns null.
        float scale = image.width() / bitmap.getWidth();
        float cx = (window.centerX() - image.left) / scale;
        float cy = (window.centerY() - image.top) / scale;
        int w = Math.min(bitmap.getWidth(), Math.max(minWidth, Math.round(window.width() / scale)));
        int h = Math.min(bitmap.getHeight(), Math.max(minHeight, Math.round(window.height() / scale)));
        int left = Math.max(0, Math.min(bitmap.getWidth() - w, Math.round(cx - w / 2f)));
        int top = Math.max(0, Math.min(bitmap.getHeight() - h, Math.round(cy - h / 2f)));
        Bitmap cropped = Bitmap.createBitmap(bitmap, left, top, Math.max(1, w), Math.max(1, h));
        if (requestedWidth <= 0 || requestedHeight <= 0) {
            return cropped;
        }
        float fit = Math.min((float) requestedWidth / cropped.getWidth(), (float) requestedHeight / cropped.getHeight());
        return Bitmap.createScaledBitmap(cropped, Math.max(1, Math.round(cropped.getWidth() * fit)),
                Math.max(1, Math.round(cropped.getHeight() * fit)), true);
    }
}
