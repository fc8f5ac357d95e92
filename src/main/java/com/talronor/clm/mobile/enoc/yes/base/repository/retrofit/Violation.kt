/*
 * Holds an error and a message string, both empty by default.
 */
package com.talronor.clm.mobile.enoc.yes.base.repository.retrofit

data class Violation(
    var error: String = "",
    var message: String = ""
)
