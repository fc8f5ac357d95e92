/*
 * Wraps the text of a carousel header or sub-header.
 */
package com.talronor.clm.mobile.enoc.yes.repository.ccms.model

data class CmsCarouselItemHeaderResponse (
    var text: String = ""
)
