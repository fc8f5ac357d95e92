/*
 * Spreads fixed-width 158dp grid cards evenly across the screen: for every item, the free
 * horizontal width is split into equal left and right margins, and each item gets a 24dp bottom
 * margin.
 */
package com.talronor.clm.mobile.enoc.yes.decoration

import android.content.Context
import android.graphics.Point
import android.graphics.Rect
import android.view.View
import android.view.WindowManager

import androidx.recyclerview.widget.RecyclerView

import com.talronor.clm.mobile.enoc.yes.util.dpToPx

class SpacingItemDecoration(
    private val context: Context,
    private val spanCount: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {

        val cardWidth = 158f.dpToPx()
        val verticalSpacing = 24f.dpToPx()

        val point = Point()
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager;
        windowManager.defaultDisplay.getSize(point)

        // Share the free horizontal space equally on both sides of every item
        val screenWidth = point.x.toFloat()
        // If 158f.dpToPx() gives 474px, then a 1080px-wide screen with spanCount 2 gives (1080 -
        // 948) / 4 = 33px on each side of every card.
        val spacing = ((screenWidth - (spanCount * cardWidth)) / (spanCount * 2)).toInt()

        outRect.set(spacing, 0, spacing, verticalSpacing.toInt())
    }
}
