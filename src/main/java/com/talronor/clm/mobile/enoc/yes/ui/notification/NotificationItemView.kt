package com.talronor.clm.mobile.enoc.yes.ui.notification

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.enoc.yesrewards.R
import com.talronor.clm.mobile.enoc.yes.base.setVisible
import com.talronor.clm.mobile.enoc.yes.decoration.BindableItem
import com.talronor.clm.mobile.enoc.yes.util.TimeFormatter

/**
 * An inbox row: title, date, text (two lines until "more" is tapped), a dot while unread and an
 * arrow when the notification links somewhere. A tap on the row goes to the listener.
 */
class NotificationItemView(
    val data: Notification,
    private val listener: NotificationListener,
    private val viewModel: NotificationViewModel
) : BindableItem() {

    override val layoutRes: Int
        get() = R.layout.item_notification

    override fun bindView(view: View) {
        view.findViewById<TextView>(R.id.notificationItemTitleLabel).text = data.title
        view.findViewById<TextView>(R.id.notificationItemDateLabel).text = data.date.format(TimeFormatter.TRANSACTION)
        view.findViewById<View>(R.id.notificationItemDot).setVisible(!data.isRead)
        view.findViewById<ImageView>(R.id.notificationItemLinkImage).setVisible(data.link.isNotBlank())

        val textLabel = view.findViewById<TextView>(R.id.notificationItemTextLabel)
        val moreButton = view.findViewById<TextView>(R.id.notificationItemMoreButton)
        textLabel.text = data.text
        showText(textLabel, moreButton)
        moreButton.setOnClickListener {
            viewModel.toggleExpanded(data.code)
            showText(textLabel, moreButton)
        }
        view.setOnClickListener { listener.onNotificationClick(data.code) }
    }

    /**
     * The same notification with the same data: FastAdapter's items are equal by identifier alone, so without this
     * the list's diff keeps a row whose notification changed (read now) as it was drawn.
     */
    override fun equals(other: Any?) = super.equals(other) && data == (other as NotificationItemView).data

    override fun hashCode() = super.hashCode()

    private fun showText(textLabel: TextView, moreButton: TextView) {
        val expanded = viewModel.isExpanded(data.code)
        textLabel.maxLines = if (expanded) Int.MAX_VALUE else COLLAPSED_LINES
        moreButton.setText(if (expanded) R.string.generic_less else R.string.generic_more)
    }

    private companion object {
        const val COLLAPSED_LINES = 2
    }
}
