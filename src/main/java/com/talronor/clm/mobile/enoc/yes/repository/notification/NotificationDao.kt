/*
 * Stores notifications in ObjectBox. BaseDao does the storage work, and this class only tells it
 * that a notification's identity is its id field.
 */
package com.talronor.clm.mobile.enoc.yes.repository.notification

import com.talronor.clm.mobile.enoc.yes.repository.notification.model.NotificationResponse
import com.talronor.clm.mobile.enoc.yes.util.database.dao.BaseDao
import com.talronor.clm.mobile.enoc.yes.util.database.dao.Dao

import io.objectbox.Box

class NotificationDao(
    database: Box<NotificationResponse>
) : BaseDao<NotificationResponse>(database), Dao<NotificationResponse> {

    override fun getIdGetter() = { item: NotificationResponse -> item.id }
}
