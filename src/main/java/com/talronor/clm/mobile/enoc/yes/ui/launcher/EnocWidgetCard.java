/*
 * Supplies the card variant of the home-screen widget. It returns a fixed action string, the
 * enoc_widget_card layout and its own class through the same BarcodeWidgetProvider getters the
 * barcode variant overrides.
 */
package com.talronor.clm.mobile.enoc.yes.ui.launcher;

import com.enoc.yesrewards.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class EnocWidgetCard extends BarcodeWidgetProvider {
    /**
     * Must stay different from ACTION_ENOCWIDGET_BARCODE, or both variants would report the same
     * action.
     */
    private final String action = "ACTION_ENOCWIDGET";
    private final int layoutId = R.layout.enoc_widget_card;
    private final Class<?> targetClass = EnocWidgetCard.class;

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
