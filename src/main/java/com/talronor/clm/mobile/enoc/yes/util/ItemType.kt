package com.talronor.clm.mobile.enoc.yes.util

/**
 * The kind of reward a list of similar rewards is looked up for.
 */
enum class ItemType {
    OFFER
}
