/*
 * Stores a product's name, quantity and value as an ObjectBox entity; an id of 0 lets ObjectBox
 * assign one when first put.
 */
package com.talronor.clm.mobile.enoc.yes.repository.transaction.model

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id

@Entity
data class TrnProductResponse(
    @Id
    var id: Long = 0,
    var name: String = "",
    var quantity: Float = 0f,
    var value: Float = 0f,
    var extAmountFromExtDiscounts: Float = 0f
)
