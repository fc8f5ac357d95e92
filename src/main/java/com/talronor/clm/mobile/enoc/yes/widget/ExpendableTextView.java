/*
 * Shows a text label that a toggle button expands and collapses, together with an extra container
 * of views that is visible only when expanded. The constructor inflates the layout, applies styled
 * attributes and wires the button. Each click logs an analytics event and switches between
 * expandContent and collapseContent using the expanded flag. setText stores the text and registers
 * the view as a global layout listener. On the first pass where the label has a layout,
 * onGlobalLayout decides whether the toggle is needed and then unregisters itself. View lookups go
 * through a per-instance id cache.
 */
package com.talronor.clm.mobile.enoc.yes.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.RotateDrawable;
import android.text.Layout;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

import com.talronor.clm.mobile.enoc.yes.Styleables;
import com.talronor.clm.mobile.enoc.yes.ViewIds;
import com.talronor.clm.mobile.enoc.yes.base.ViewUtilsKt;
import com.enoc.yesrewards.R;
import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.internal.DefaultConstructorMarker;
import e.a0.d.Intrinsics;

import java.util.HashMap;

public final class ExpendableTextView extends LinearLayout implements ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Created lazily by _$_findCachedViewById; maps view ids to the views found for them.
     */
    private HashMap _$_findViewCache;
    /**
     * Starts false, so the first click expands; only the click listener changes it.
     */
    private boolean expanded;
    /**
     * The last value given to setText, which onGlobalLayout compares against the label's laid-out
     * text.
     */
    private String currentText;
    /**
     * Holds the styleable string attribute, or an empty string when the attribute is absent.
     */
    private String initialText;
    private final RotateDrawable arrowDrawable;

    public ExpendableTextView(Context context) {
        this(context, null, 0, 6, null);
    }

    public ExpendableTextView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
    }

    public ExpendableTextView(final Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.arrowDrawable = new RotateDrawable();
        this.currentText = "";
        this.initialText = "";
        LinearLayout.inflate(context, R.layout.widget_expendable_text_view, this);
        // Index 0 is read as an int, and a value of 1 switches the label to TextStyle32; index 1
        // is the string kept in initialText. recycle must come after both reads, because a
        // recycled TypedArray must not be read again.
        TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(attributeSet, Styleables.ExpendableTextView, 0, 0);
        if (obtainStyledAttributes.getInt(0, 0) == 1) {
            TextViewCompat.setTextAppearance((TextView) _$_findCachedViewById(ViewIds.expendableTextViewLabel), R.style.TextStyle32);
        }
        String string = obtainStyledAttributes.getString(1);
        if (string == null) {
            string = "";
        }
        this.initialText = string;
        obtainStyledAttributes.recycle();
        // A value of 1 is LinearLayout.VERTICAL for orientation and Gravity.CENTER_HORIZONTAL for
        // gravity.
        setOrientation(1);
        setGravity(1);
        this.arrowDrawable.setDrawable(context.getDrawable(R.drawable.ic_down));
        // The arrow turns within a range of 0 to 180 degrees. The rotate and unrotate helpers
        // called on toggle act on this same drawable, which is set as the button's end drawable.
        this.arrowDrawable.setFromDegrees(0.0f);
        this.arrowDrawable.setToDegrees(180.0f);
        ((TextView) _$_findCachedViewById(ViewIds.expendableTextViewButton)).setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, this.arrowDrawable, null);
        ((TextView) _$_findCachedViewById(ViewIds.expendableTextViewButton)).setOnClickListener(new OnClickListener() {

            @Override
            public final void onClick(View view) {
                // The text read from the attributes doubles as the analytics event name
                FirebaseAnalytics.getInstance(context).logEvent(ExpendableTextView.this.initialText, null);
                // The flag is flipped after the content change, so it records the state just
                // applied.
                if (expanded) {
                    collapseContent();
                    expanded = false;
                    return;
                }
                expandContent();
                expanded = true;
            }
        });
    }

    public ExpendableTextView(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker pVar) {
        // Bit 2 of i2 defaults the attribute set to null and bit 4 defaults the style to 0. The
        // one-argument constructor passes 6 to default both; the two-argument one passes 4 to
        // default only the style.
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    /**
     * Limits the label to two lines, hides the container with GONE (8) so it takes no space, and
     * sets the button to the more text.
     */
    private final void collapseContent() {
        TextView textView = (TextView) _$_findCachedViewById(ViewIds.expendableTextViewLabel);
        Intrinsics.a(textView, "expendableTextViewLabel");
        textView.setMaxLines(2);
        LinearLayout linearLayout = (LinearLayout) _$_findCachedViewById(ViewIds.expendableTextViewContainer);
        Intrinsics.a(linearLayout, "expendableTextViewContainer");
        linearLayout.setVisibility(8);
        ((TextView) _$_findCachedViewById(ViewIds.expendableTextViewButton)).setText(R.string.generic_more);
        ViewUtilsKt.unrotate(this.arrowDrawable);
    }

    private final void expandContent() {
        TextView textView = (TextView) _$_findCachedViewById(ViewIds.expendableTextViewLabel);
        Intrinsics.a(textView, "expendableTextViewLabel");
        // 100 lines acts as the expanded cap, so longer text is still cut off at 100 lines; 0 is
        // VISIBLE for the container.
        textView.setMaxLines(100);
        LinearLayout linearLayout = (LinearLayout) _$_findCachedViewById(ViewIds.expendableTextViewContainer);
        Intrinsics.a(linearLayout, "expendableTextViewContainer");
        linearLayout.setVisibility(0);
        ((TextView) _$_findCachedViewById(ViewIds.expendableTextViewButton)).setText(R.string.generic_less);
        ViewUtilsKt.rotate(this.arrowDrawable);
    }

    /**
     * Checks the cache first, then the view tree, and caches what it finds. A null result is
     * stored too, but get then returns null again, so a missing view is searched for on every
     * call.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        this._$_findViewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    @Override
    public void onGlobalLayout() {
        TextView textView = (TextView) _$_findCachedViewById(ViewIds.expendableTextViewLabel);
        Intrinsics.a(textView, "expendableTextViewLabel");
        // Until the label has a layout, the method does nothing and stays registered, so it runs
        // again on the next layout pass.
        if (textView.getLayout() != null) {
            TextView textView2 = (TextView) _$_findCachedViewById(ViewIds.expendableTextViewButton);
            Intrinsics.a(textView2, "expendableTextViewButton");
            TextView textView3 = (TextView) _$_findCachedViewById(ViewIds.expendableTextViewLabel);
            Intrinsics.a(textView3, "expendableTextViewLabel");
            Layout layout = textView3.getLayout();
            Intrinsics.a(layout, "expendableTextViewLabel.layout");
            // The toggle is hidden only when the label shows the set text and there is no extra content
            boolean z2 = true;
            if (Intrinsics.areEqual((Object) layout.getText(), (Object) this.currentText)) {
                LinearLayout linearLayout = (LinearLayout) _$_findCachedViewById(ViewIds.expendableTextViewContainer);
                Intrinsics.a(linearLayout, "expendableTextViewContainer");
                if (linearLayout.getChildCount() <= 0) {
                    z2 = false;
                }
            }
            ViewUtilsKt.setVisible(textView2, z2);
            TextView textView4 = (TextView) _$_findCachedViewById(ViewIds.expendableTextViewLabel);
            Intrinsics.a(textView4, "expendableTextViewLabel");
            // Unregistering here stops later layout passes, such as the one after expanding, from
            // rechecking the button's visibility until setText registers the listener again.
            textView4.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
    }

    /**
     * Replaces whatever the container held with this one view, leaving exactly one child. A
     * non-empty container keeps the toggle visible when onGlobalLayout runs afterwards.
     */
    public final void setExpandableContainerView(View view) {
        Intrinsics.b(view, "view");
        ((LinearLayout) _$_findCachedViewById(ViewIds.expendableTextViewContainer)).removeAllViews();
        ((LinearLayout) _$_findCachedViewById(ViewIds.expendableTextViewContainer)).addView(view);
    }

    /**
     * Registration comes after the text is set, so the next layout pass sees the new text. The
     * listener goes on the label's observer, which is the same observer onGlobalLayout removes it
     * from.
     */
    public final void setText(String str) {
        Intrinsics.b(str, "text");
        this.currentText = str;
        TextView textView = (TextView) _$_findCachedViewById(ViewIds.expendableTextViewLabel);
        Intrinsics.a(textView, "expendableTextViewLabel");
        textView.setText(str);
        TextView textView2 = (TextView) _$_findCachedViewById(ViewIds.expendableTextViewLabel);
        Intrinsics.a(textView2, "expendableTextViewLabel");
        textView2.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }
}
