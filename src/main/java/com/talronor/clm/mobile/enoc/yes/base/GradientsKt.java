/*
 * Builds gradient effects from color resource ids resolved against a Context. One is a shader
 * fading vertically between two colors, and the other is a Glide bitmap transformation that fades
 * an image's opacity from top to bottom. A helper substitutes a default color when the caller
 * omits one.
 */
package com.talronor.clm.mobile.enoc.yes.base;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ComposeShader;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.enoc.yesrewards.R;

import java.security.MessageDigest;

public final class GradientsKt {

    public static final Shader createVerticalFadingGradientShader(Context $this$createVerticalFadingGradientShader, float height, int colorTop, int colorBottom, int transparentColor) {
        // Both gradients run from y 0 to height and clamp beyond it, so points above the range
        // take the first color and points below take the last.
        LinearGradient backgroundGradient = new LinearGradient(0.0F, 0.0F, 0.0F, height, ContextCompat.getColor($this$createVerticalFadingGradientShader, colorTop), ContextCompat.getColor($this$createVerticalFadingGradientShader, colorBottom), Shader.TileMode.CLAMP);
        // With null positions the three mask colors are spread evenly at 0, 0.5 and 1. The mask is
        // therefore transparent at both edges and reaches transparentColor at mid-height.
        LinearGradient maskLinearGradient = new LinearGradient(0.0F, 0.0F, 0.0F, height, new int[]{ContextCompat.getColor($this$createVerticalFadingGradientShader, android.R.color.transparent), ContextCompat.getColor($this$createVerticalFadingGradientShader, transparentColor), ContextCompat.getColor($this$createVerticalFadingGradientShader, android.R.color.transparent)}, (float[]) null, Shader.TileMode.CLAMP);
        // MULTIPLY combines mask and background per pixel, so the background shows most at
        // mid-height and vanishes toward the transparent top and bottom.
        return (Shader) (new ComposeShader((Shader) maskLinearGradient, (Shader) backgroundGradient, PorterDuff.Mode.MULTIPLY));
    }

    public static final BitmapTransformation createVerticalOpacityGradientTransformation(final Context $this$createVerticalOpacityGradientTransformation, final int colorGradient) {
        return new BitmapTransformation() {
            @Override
            public void updateDiskCacheKey(MessageDigest messageDigest) {
            }

            @Override
            protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
                // The output comes from the pool at the requested size in ARGB_8888, which keeps
                // the alpha channel the fade needs.
                Bitmap bitmap = pool.get(outWidth, outHeight, Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                Paint alphaPaint = new Paint();
                // DST_IN keeps the already drawn image and scales its alpha by the gradient's
                // alpha. Pixels keep colorGradient's alpha at the top and are fully cleared at the
                // bottom.
                alphaPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
                LinearGradient gradient = new LinearGradient(0.0F, 0.0F, 0.0F, (float) outHeight, new int[]{ContextCompat.getColor($this$createVerticalOpacityGradientTransformation, colorGradient), ContextCompat.getColor($this$createVerticalOpacityGradientTransformation, android.R.color.transparent)}, (float[]) null, Shader.TileMode.CLAMP);
                alphaPaint.setShader((Shader) gradient);
                // The source is drawn unscaled at the origin before the mask rect, so the mask
                // applies to it; anything beyond outWidth by outHeight is cropped.
                canvas.drawBitmap(toTransform, 0.0F, 0.0F, (Paint) null);
                canvas.drawRect(0.0F, 0.0F, (float) outWidth, (float) outHeight, alphaPaint);
                return bitmap;
            }
        };
    }

    // Falls back to R.color.opacity_50 when bit 0 of mask marks the color as omitted.
    public static BitmapTransformation createVerticalOpacityGradientTransformation$default(Context context, int colorGradient, int mask, Object marker) {
        return createVerticalOpacityGradientTransformation(context, (mask & 1) != 0 ? R.color.opacity_50 : colorGradient);
    }
}
