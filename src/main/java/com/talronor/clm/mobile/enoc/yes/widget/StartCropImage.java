/*
 * Displays an image scaled to fill the whole view, scaled from the view's top-left corner with no
 * offset, so any overflow is cut on the right or bottom. CENTER_CROP is set in the constructor,
 * but onDraw draws with its own matrix and decides what appears.
 */
package com.talronor.clm.mobile.enoc.yes.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import e.a0.d.Intrinsics;

/**
 * Metoda rysuje bitmap w taki sposób, że przycina tak, aby pokrywał całą powierzchnie.
 */

public final class StartCropImage extends AppCompatImageView {

    public StartCropImage(Context context) {
        this(context, null, 0, 6, null);
    }

    public StartCropImage(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }


    public StartCropImage(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        setScaleType(ImageView.ScaleType.CENTER_CROP);
    }


    public StartCropImage(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker pVar) {
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    /**
     * metoda rysuje image od mniejszego boku i tnie dłuższy bok
     */
    @Override
    protected void onDraw(Canvas canvas) {
        Intrinsics.b(canvas, "canvas");
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return;
        }
        Matrix imageMatrix = getImageMatrix();
        Intrinsics.a(drawable, "mDrawable");
        int right = drawable.getBounds().right;
        int bottom = drawable.getBounds().bottom;
        // Compares aspect ratios by cross-multiplying and takes the larger scale so that both
        // sides cover the view. For example, a 100x100 view with drawable bounds right 200 and
        // bottom 100 gives 20000 > 10000, so the scale is 100/100 = 1 and the right half is
        // clipped.
        float scale = getHeight() * right > getWidth() * bottom ? ((float) getHeight()) / bottom : ((float) getWidth()) / right;
        imageMatrix.setScale(scale, scale);
        imageMatrix.postTranslate(0.0f, 0.0f);
        int saveCount = canvas.getSaveCount();
        canvas.save();
        canvas.concat(imageMatrix);
        drawable.draw(canvas);
        canvas.restoreToCount(saveCount);
    }
}
