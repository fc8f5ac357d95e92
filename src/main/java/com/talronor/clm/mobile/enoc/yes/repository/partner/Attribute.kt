/*
 * Code and value pair stored by ObjectBox, held in a partner's attribute list.
 */
package com.talronor.clm.mobile.enoc.yes.repository.partner

import io.objectbox.annotation.Entity

@Entity
data class Attribute(
    var id: Long = 0,
    var code: String = "",
    var value: String = ""
) {
    /**
     * Known values to match against code.
     */
    companion object {
        const val MONEY_PAID_CODE = "moneyPaid"
        const val SITE_NO_CODE = "SiteNo"
    }
}
