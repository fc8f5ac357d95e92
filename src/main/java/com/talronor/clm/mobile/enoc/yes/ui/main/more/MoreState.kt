package com.talronor.clm.mobile.enoc.yes.ui.main.more

/**
 * What the more menu depends on. isUserLoggedIn stays null until the anonymous flag is read, and the
 * menu is built only once it is known.
 */
data class MoreState(
    var isSingleCountryAvailable: Boolean = false,
    var isUserLoggedIn: Boolean? = null,
    var isNotificationVisible: Boolean = false
)
