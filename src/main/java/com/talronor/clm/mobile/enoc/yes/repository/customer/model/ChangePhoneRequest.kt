/*
 * Carries one extPhone value for a phone change request, empty by default.
 */
package com.talronor.clm.mobile.enoc.yes.repository.customer.model

data class ChangePhoneRequest(var extPhone: String = "" )
