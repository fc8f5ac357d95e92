package com.talronor.clm.mobile.enoc.yes.ui.card

/**
 * Filled in place through repost. Every field stays null until customer data arrives.
 */
data class CardState(
      var currentPoints: String? = null
      , var firstName: String? = null
      , var lastName: String? = null
      , var memberNumber: String? = null
)
