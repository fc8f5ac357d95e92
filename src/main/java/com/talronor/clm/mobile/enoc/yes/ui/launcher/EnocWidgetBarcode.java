/*
 * Supplies the barcode variant of the home-screen widget. It returns a fixed action string, the
 * enoc_widget_barcode layout and its own class through overrides of BarcodeWidgetProvider getters.
 * It holds no other state or logic.
 */
package com.talronor.clm.mobile.enoc.yes.ui.launcher;

import com.enoc.yesrewards.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class EnocWidgetBarcode extends BarcodeWidgetProvider {
    /**
     * Differs from the card widget's action only by the _BARCODE suffix, so the two widget
     * variants report distinct actions.
     */
    private final String action = "ACTION_ENOCWIDGET_BARCODE";
    private final int layoutId = R.layout.enoc_widget_barcode;
    private final Class<?> targetClass = EnocWidgetBarcode.class;

    static {
        new Companion(null);
    }

    @Override
    public int getBarcodeLayoutId() {
        return this.layoutId;
    }

    @Override
    public Class<?> getWidgetClass() {
        return this.targetClass;
    }

    @Override
    public String getAction() {
        return this.action;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
