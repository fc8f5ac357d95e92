/*
 * Layout that inflates widget_maintenance into itself and adds no behaviour of its own. Every
 * shorter constructor reaches the three-argument one, where the inflation happens.
 */
package com.talronor.clm.mobile.enoc.yes.widget.maintenance;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.enoc.yesrewards.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import e.a0.d.Intrinsics;

public final class MaintenanceView extends ConstraintLayout {

    public MaintenanceView(Context context) {
        // Mask 6 sets bits 2 and 4, so both attributeSet and the style value fall back to their
        // defaults, null and 0.
        this(context, null, 0, 6, null);
    }

    public MaintenanceView(Context context, AttributeSet attributeSet) {
        // Mask 4 sets only bit 4, so the style value becomes 0 and the given attributeSet is kept.
        this(context, attributeSet, 0, 4, null);
    }

    public MaintenanceView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.b(context, "context");
        // Passing this as the root attaches the inflated views as children of this layout.
        ViewGroup.inflate(context, R.layout.widget_maintenance, this);
    }

    // Default-argument constructor: bits set in i2 replace attributeSet and i with their defaults.
    public MaintenanceView(Context context, AttributeSet attributeSet, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }
}
