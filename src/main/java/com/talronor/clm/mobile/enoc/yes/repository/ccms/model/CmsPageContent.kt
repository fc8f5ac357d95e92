/*
 * Groups page content sections in a plain list, empty by default.
 */
package com.talronor.clm.mobile.enoc.yes.repository.ccms.model

data class CmsPageContent(
    var sections: List<CmsPageContentSection> = emptyList()
)
