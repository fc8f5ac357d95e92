/*
 * Defines a transaction record that is stored as an ObjectBox entity. Scalar fields sit in the
 * constructor, and links to campaigns and products are ToMany relations created for each instance.
 */
package com.talronor.clm.mobile.enoc.yes.repository.transaction.model

import com.talronor.clm.mobile.enoc.yes.repository.partner.Attribute
import com.talronor.clm.mobile.enoc.yes.ui.main.profile.transactions.details.Campaign
import io.objectbox.BoxStore
import io.objectbox.annotation.Entity
import io.objectbox.relation.ToMany
import org.threeten.bp.ZonedDateTime

@Entity
data class Transaction(
    var transactionId: Long = 0,
    var date: ZonedDateTime = ZonedDateTime.now(),
    var type: String? = "",
    var typeName: String? = "",
    var points: Long = 0,
    var currencyCode: String = "",
    var comments: String? = null,
    var partnerCode: String? = "",
    var partnerName: String? = null,
    var statusName: String? = null,
    var extTransactionTypeName: String? = "",
    var attributes: List<Attribute> = emptyList(),
    var totalCampaignPoints: Long = 0,
    var isCharity: Boolean? = false,
    var isRedemption: Boolean = false,
    var siteNo: String = "",
    var fuelTransaction: Boolean = false,
    var extAmount: String = ""
) {
    /**
     * These relations are declared outside the constructor, so equals, hashCode, toString and copy
     * ignore them.
     */
    lateinit var campaigns: ToMany<Campaign>
    lateinit var products: ToMany<TrnProductResponse>
    /**
     * Transient keeps the store reference out of Java serialization.
     */
    @JvmField @kotlin.jvm.Transient var __boxStore: BoxStore? = null
    /**
     * Both ToMany lists are built at construction, so the lateinit properties are set before any
     * access.
     */
    init { campaigns = ToMany(this, Transaction_.campaigns); products = ToMany(this, Transaction_.products) }
}
