/*
 * ObjectBox entity for one notification; every property has a default, so it builds with no
 * arguments, with sendDate taking the creation time and ackDate null.
 */
package com.talronor.clm.mobile.enoc.yes.repository.notification.model

import org.threeten.bp.ZonedDateTime

import io.objectbox.annotation.Entity

@Entity
data class NotificationResponse(var id: Long = 0L, var sendDate: ZonedDateTime = ZonedDateTime.now(), var subject: String = "",
                                var messageBody: String = "", var ackDate: ZonedDateTime? = null, var b2cRefLink: String = "")
