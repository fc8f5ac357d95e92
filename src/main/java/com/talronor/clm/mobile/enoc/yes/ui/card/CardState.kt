package com.talronor.clm.mobile.enoc.yes.ui.card

/**
 * Filled in place through repost. Every field stays empty until customer data arrives.
 */
data class CardState(
      var currentPoints: String? = ""
      , var firstName: String? = ""
      , var lastName: String? = ""
      , var memberNumber: String? = ""
)
