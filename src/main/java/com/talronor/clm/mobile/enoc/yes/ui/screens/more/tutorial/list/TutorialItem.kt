package com.talronor.clm.mobile.enoc.yes.ui.screens.more.tutorial.list

import android.view.View
import android.widget.TextView
import com.enoc.yesrewards.R
import com.talronor.clm.mobile.enoc.yes.decoration.BindableItem

/**
 * One row of the tutorial list: the tutorial's title; tutorialTag is the screen it opens.
 */
class TutorialItem(val tutorialTag: String, private val titleRes: Int) : BindableItem() {

    override val layoutRes: Int
        get() = R.layout.item_tutorial

    override fun bindView(view: View) {
        view.findViewById<TextView>(R.id.tutorialItemTitleLabel).setText(titleRes)
    }
}
