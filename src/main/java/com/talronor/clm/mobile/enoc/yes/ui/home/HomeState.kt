package com.talronor.clm.mobile.enoc.yes.ui.home

/**
 * Fields are mutable so one field can change while the other is kept.
 */
class  HomeState {
    var customerBalance: String? = null
    var showNotificationDot: Boolean = false

    constructor(customerBalance: String? = null, showNotificationDot: Boolean = false) {
        this.customerBalance = customerBalance
        this.showNotificationDot = showNotificationDot
    }
}
