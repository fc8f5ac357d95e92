// Stand-in for the com.mclondi TicketView (a fork not served here): a small stand-in with only what the app
// uses (a ViewGroup holding the coupon's content as its first child).
package com.mclondi.ticketview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A FrameLayout drawn as a ticket: a white card with rounded corners, a half-circle notch cut into the
 * middle of the left and right sides. Children are laid out as in a FrameLayout.
 */
public class TicketView extends FrameLayout {

    private final Paint cardPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path outline = new Path();
    private final float corner;
    private final float notch;

    public TicketView(Context context) {
        this(context, null);
    }

    public TicketView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        corner = 8f * density;
        notch = 10f * density;
        cardPaint.setColor(Color.WHITE);
        setWillNotDraw(false);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float mid = h / 2f;
        outline.reset();
        outline.moveTo(corner, 0f);
        outline.lineTo(w - corner, 0f);
        outline.arcTo(new RectF(w - 2 * corner, 0f, w, 2 * corner), 270f, 90f);
        outline.lineTo(w, mid - notch);
        outline.arcTo(new RectF(w - notch, mid - notch, w + notch, mid + notch), 270f, -180f);
        outline.lineTo(w, h - corner);
        outline.arcTo(new RectF(w - 2 * corner, h - 2 * corner, w, h), 0f, 90f);
        outline.lineTo(corner, h);
        outline.arcTo(new RectF(0f, h - 2 * corner, 2 * corner, h), 90f, 90f);
        outline.lineTo(0f, mid + notch);
        outline.arcTo(new RectF(-notch, mid - notch, notch, mid + notch), 90f, -180f);
        outline.lineTo(0f, corner);
        outline.arcTo(new RectF(0f, 0f, 2 * corner, 2 * corner), 180f, 90f);
        outline.close();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawPath(outline, cardPaint);
    }
}
