package com.talronor.clm.mobile.enoc.yes.ui.main.more

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.enoc.yesrewards.R
import com.google.firebase.analytics.FirebaseAnalytics
import com.talronor.clm.mobile.enoc.yes.decoration.BindableItem

/**
 * A row of the more menu: icon and title. A tap logs eventName and runs the action; MoreFragment
 * also finds a row by eventName to run its action for a pending deep link.
 */
class MoreMenuItem(
    private val analytics: FirebaseAnalytics,
    @DrawableRes private val icon: Int,
    @StringRes private val title: Int,
    val eventName: String,
    val action: () -> Unit
) : BindableItem() {

    init {
        // Every row has its own title, so the title tells the rows apart when the menu is diffed.
        identifier = title.toLong()
    }

    override val layoutRes: Int
        get() = R.layout.item_more_menu

    override fun bindView(view: View) {
        view.findViewById<ImageView>(R.id.moreItemIcon).setImageResource(icon)
        view.findViewById<TextView>(R.id.moreItemTitleLabel).setText(title)
        view.setOnClickListener {
            analytics.logEvent(eventName, null)
            action()
        }
    }
}
