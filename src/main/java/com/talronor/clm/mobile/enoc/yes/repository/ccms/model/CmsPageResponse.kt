/*
 * Carries a page name with all of its content as one string.
 */
package com.talronor.clm.mobile.enoc.yes.repository.ccms.model

data class CmsPageResponse(
    var name: String = "",
    var content: String = ""
)
