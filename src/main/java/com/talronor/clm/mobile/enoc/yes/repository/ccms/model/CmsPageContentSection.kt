/*
 * Persists one headed block of page content that CmsPage links to through its content relation.
 */
package com.talronor.clm.mobile.enoc.yes.repository.ccms.model

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
data class CmsPageContentSection(
    @Id
    var id: Long = 0,
    var header: String = "",
    var content: String = "",
)
