package com.talronor.clm.mobile.enoc.yes.repository.app.model

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

/**
 * Table used to store application information like named values.
 */
@Entity
data class AppInfo(
    @Id(assignable = true)
    var id: Long = 0,

    var name: String = "",
    var value: String = ""
)
