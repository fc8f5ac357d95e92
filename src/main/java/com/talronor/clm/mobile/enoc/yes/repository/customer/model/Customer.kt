/*
 * Holds one customer's profile, address, contact and points balances as an ObjectBox entity. Every
 * property is mutable and has a default, so the class can be built with no arguments.
 */
package com.talronor.clm.mobile.enoc.yes.repository.customer.model

import org.threeten.bp.LocalDate
import io.objectbox.annotation.Entity

/**
 * id defaults to 1L, birthDate defaults to the date on which the instance is built, and currency
 * is the only property that may be null.
 */
@Entity
data class Customer (
        var id: Long = 1L,
        var title: String = "",
        var firstName: String = "",
        var lastName: String = "",
        var gender: String = "",
        var mainIdentifier: String = "",
        var login: String = "",
        var birthDate: LocalDate = LocalDate.now(),
        var nationality: String = "",
        var extPhone: String = "",
        var apartmentNumber: String = "",
        var street: String = "",
        var city: String = "",
        var region: String = "",
        var email: String = "",
        var mobile: String = "",
        var country: String = "",
        var mainPointsBalance: Long = 0,
        var totalEarnedPoints: Long = 0,
        var totalBurnedPoints: Long = 0,
        var regionCode: String = "",
        var currency: String? = ""
)
