/*
 * Holds a triggered rule's code, name and points text, each defaulting empty.
 */
package com.talronor.clm.mobile.enoc.yes.repository.transaction.model

data class TrnTriggeredRuleResponse(
    var code: String = "",
    var name: String = "",
    var pointsTextVal: String = ""
)
