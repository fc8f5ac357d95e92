/*
 * Charity record stored by ObjectBox; every field is mutable and has a default, which gives a
 * no-argument constructor.
 */
package com.talronor.clm.mobile.enoc.yes.repository.charity.model

import io.objectbox.annotation.Entity
import org.threeten.bp.LocalDate

/**
 * An id of 0 marks a new object, and ObjectBox assigns the id when it is first put.
 */
@Entity
data class Charity(

    var id: Long = 0,

    var code: String = "",

    var description: String = "",

    var startDate: LocalDate = LocalDate.now(),

    var endDate: LocalDate? = null,

    var name: String = "",

    var foundationCode: String = "",

    var foundationName: String = "",

    var foundationImageUrl: String = "",

    var price: Long = 0,

    var pricePlanCode: String = "",

    var smallImageUrl: String = "",

    var largeImageUrl: String = ""

)
