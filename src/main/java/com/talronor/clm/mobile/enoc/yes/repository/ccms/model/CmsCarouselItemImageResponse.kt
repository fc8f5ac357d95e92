/*
 * Holds a carousel slide's background image string.
 */
package com.talronor.clm.mobile.enoc.yes.repository.ccms.model

data class CmsCarouselItemImageResponse (
    var backgroundImage: String = ""
)
