/*
 * Holds the set of contact consents that nests inside EnrollmentRequest.permissions.
 */
package com.talronor.clm.mobile.enoc.yes.repository.enrollment.model

/**
 * All seven flags default to true, so a default instance grants every consent until a flag is set
 * false.
 */
data class EnrollmentRequestPermissions(var adverts: Boolean = true,
                                        var email: Boolean = true,
                                        var facebook: Boolean = true,
                                        var info: Boolean = true,
                                        var phone: Boolean = true,
                                        var post: Boolean = true,
                                        var sms: Boolean = true)
