/*
 * Holds the url behind a carousel slide's button.
 */
package com.talronor.clm.mobile.enoc.yes.repository.ccms.model

data class CmsCarouselItemLinkResponse (
    var url: String = ""
)
