/*
 * Top-level carousel payload: the slide list, empty by default.
 */
package com.talronor.clm.mobile.enoc.yes.repository.ccms.model

data class CmsCarouselResponse (
    var carouselItem: List<CmsCarouselItemResponse> = listOf()
)
