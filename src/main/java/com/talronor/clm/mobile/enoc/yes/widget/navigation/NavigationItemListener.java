/*
 * Callback that is told which NavigationItem was selected.
 */
package com.talronor.clm.mobile.enoc.yes.widget.navigation;

public interface NavigationItemListener {
    void onNavigationItemSelected(NavigationItem navigationItem);
}
