/*
 * Mirrors one carousel slide with nested header, sub-header, image and button objects. Every field
 * has a default, so a no-argument instance holds order 0 and empty strings.
 */
package com.talronor.clm.mobile.enoc.yes.repository.ccms.model

data class CmsCarouselItemResponse (
    var order: Long = 0,
    var header: CmsCarouselItemHeaderResponse = CmsCarouselItemHeaderResponse(),
    var subHeader: CmsCarouselItemHeaderResponse = CmsCarouselItemHeaderResponse(),
    var image: CmsCarouselItemImageResponse = CmsCarouselItemImageResponse(),
    var button: CmsCarouselItemLinkResponse = CmsCarouselItemLinkResponse()
) {
}
