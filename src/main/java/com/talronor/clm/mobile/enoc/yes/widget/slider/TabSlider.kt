package com.talronor.clm.mobile.enoc.yes.widget.slider

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.enoc.yesrewards.R

/**
 * Tabs over a ViewPager, one per page, titled with the adapter's page titles. A tap on a tab turns
 * the pager to its page, and the tab of the page shown is highlighted, however the page changed.
 */
class TabSlider @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private var viewPager: ViewPager? = null

    private val pageListener = object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) = select(position)
    }

    init {
        orientation = HORIZONTAL
        setBackgroundResource(R.drawable.part2_tab_background)
    }

    /**
     * Builds the tabs from the pager's adapter, so the adapter must be set first. Calling it again
     * with another pager moves the tabs over to it.
     */
    fun setupWithViewPager(viewPager: ViewPager) {
        this.viewPager?.removeOnPageChangeListener(pageListener)
        this.viewPager = viewPager
        removeAllViews()
        val adapter = viewPager.adapter ?: return
        for (position in 0 until adapter.count) {
            val tab = TextView(context)
            tab.text = adapter.getPageTitle(position)
            tab.gravity = Gravity.CENTER
            tab.setOnClickListener { viewPager.currentItem = position }
            addView(tab, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        }
        viewPager.addOnPageChangeListener(pageListener)
        select(viewPager.currentItem)
    }

    private fun select(position: Int) {
        for (index in 0 until childCount) {
            val tab = getChildAt(index) as TextView
            val selected = index == position
            tab.isSelected = selected
            if (selected) tab.setBackgroundResource(R.drawable.part2_tab_selected) else tab.background = null
            tab.setTextColor(ContextCompat.getColor(context, if (selected) R.color.white else R.color.part2_text))
        }
    }
}
