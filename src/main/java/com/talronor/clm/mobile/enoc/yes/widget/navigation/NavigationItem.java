/*
 * Fixed set of navigation destinations, each carrying a string label that getLabel returns as
 * stored.
 */
package com.talronor.clm.mobile.enoc.yes.widget.navigation;

public enum NavigationItem {
    HOME("offers_home"),
    CARD("card"),
    FUEL_EARN("fuel"),
    FUEL_REDEEM(""),
    PROFILE("profile"),
    MORE("more");

    private final String label;

    private NavigationItem(String str) {
        this.label = str;
    }

    public final String getLabel() {
        return this.label;
    }
}
