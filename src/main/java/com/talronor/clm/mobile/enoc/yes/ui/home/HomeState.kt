/*
 * Mutable holder for the home screen's balance text and notification-dot flag, defaulting to empty
 * and false.
 */
package com.talronor.clm.mobile.enoc.yes.ui.home

class  HomeState {
    var customerBalance: String? = ""
    var showNotificationDot: Boolean = false

    constructor(customerBalance: String? = "", showNotificationDot: Boolean = false) {
        this.customerBalance = customerBalance
        this.showNotificationDot = showNotificationDot
    }
}
