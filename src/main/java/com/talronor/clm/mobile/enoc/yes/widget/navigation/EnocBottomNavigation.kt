/*
 * A custom bottom navigation bar that inflates its layout, wires five clickable items, and
 * animates an indicator and icon tint whenever the selection changes. A tap goes through
 * setSelection, which notifies navigationSelectionListener and then calls deactivateItem on the
 * old item and activateItem on the new one. selectItem changes the selection from outside without
 * notifying the listener. selectedItem is the shared state: every transition reads it,
 * onSaveInstanceState stores it and onRestoreInstanceState re-applies it. All child lookups go
 * through findCachedView.
 */
package com.talronor.clm.mobile.enoc.yes.widget.navigation

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Paint
import android.graphics.Rect
import android.os.Parcelable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.talronor.clm.mobile.enoc.yes.ViewIds
import com.talronor.clm.mobile.enoc.yes.base.setVisible
import com.talronor.clm.mobile.enoc.yes.util.dpToPx
import com.enoc.yesrewards.R
import java.util.HashMap

class EnocBottomNavigation @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Created lazily on the first lookup; maps a view id to the view found for it, null entries
     * included.
     */
    private var viewCache: HashMap<Int, View?>? = null

    /**
     * Set by each selectItem call and false only when that call asked to switch directly between
     * FUEL_EARN and FUEL_REDEEM; it also starts false, and onRestoreInstanceState only re-applies
     * state while it is false.
     */
    private var transitionAllowed: Boolean = false

    /**
     * Starts as HOME, which is why onRestoreInstanceState fades the HOME icon and hides its
     * indicator before activating the saved item.
     */
    private var selectedItem = NavigationItem.HOME

    private val interpolator = AccelerateDecelerateInterpolator()

    /**
     * Tint given to the icons of unselected items; the active item has its tint cleared instead.
     */
    private val fadedTint = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.faded_blue))

    var navigationSelectionListener: NavigationItemListener? = null

    /**
     * Looks up a child view by id, caching the result for later calls.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : View> findCachedView(id: Int): T {
        // A null result from findViewById is cached too, but a null entry fails the check below,
        // so the lookup is simply repeated on the next call.
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var view = viewCache!![id]
        if (view == null) {
            view = findViewById(id)
            viewCache!![id] = view
        }
        return view as T
    }

    private fun clearTint(imageView: ImageView) {
        imageView.imageTintList = null
    }

    private fun applyActiveTint(imageView: ImageView) {
        imageView.imageTintList = fadedTint
    }

    private fun hideIndicator(view: View) {
        // Shrinks the indicator horizontally to zero over 300 ms, then HideViewRunnable sets it
        // GONE so it takes no space.
        view.animate()
                .setInterpolator(interpolator)
                .scaleX(0f)
                .setDuration(300)
                .withEndAction(HideViewRunnable(view))
                .start()
    }

    private fun showIndicator(view: View) {
        // Starts collapsed but visible so the 200 ms animation grows it from zero width;
        // ResetScaleRunnable pins scaleX at 1 when it ends.
        view.scaleX = 0f
        view.visibility = View.VISIBLE
        view.animate()
                .setInterpolator(interpolator)
                .scaleX(1f)
                .setDuration(200)
                .withEndAction(ResetScaleRunnable(view))
                .start()
    }

    /**
     * Returns the old item to its idle look: its indicator collapses and its icon gets fadedTint.
     * Both fuel items share one indicator and one image, so they take the same branch.
     */
    private fun deactivateItem(navigationItem: NavigationItem) {
        var imageView: ImageView

        when (navigationItem) {
            NavigationItem.HOME -> {
                hideIndicator(findCachedView(ViewIds.navigationHomeIndicator))
                imageView = findCachedView(ViewIds.navigationHomeButton)
            }

            NavigationItem.CARD -> {
                hideIndicator(findCachedView(ViewIds.navigationCardIndicator))
                imageView = findCachedView(ViewIds.navigationCardButton)
            }

            NavigationItem.FUEL_REDEEM, NavigationItem.FUEL_EARN -> {
                hideFuelIndicator()
                imageView = findCachedView(ViewIds.navigationFuelImage)
            }

            NavigationItem.PROFILE -> {
                hideIndicator(findCachedView(ViewIds.navigationProfileIndicator))
                imageView = findCachedView(ViewIds.navigationProfileImage)
            }

            NavigationItem.MORE -> {
                hideIndicator(findCachedView(ViewIds.navigationMoreIndicator))
                imageView = findCachedView(ViewIds.navigationMoreButton)
            }
        }

        applyActiveTint(imageView)
    }

    /**
     * Mirror of deactivateItem: shows the item's indicator and clears its icon tint. The two fuel
     * items differ only in the gradient drawable given to the fuel indicator.
     */
    private fun activateItem(navigationItem: NavigationItem) {
        var imageView: ImageView

        when (navigationItem) {
            NavigationItem.HOME -> {
                showIndicator(findCachedView(ViewIds.navigationHomeIndicator))
                imageView = findCachedView(ViewIds.navigationHomeButton)
            }

            NavigationItem.CARD -> {
                showIndicator(findCachedView(ViewIds.navigationCardIndicator))
                imageView = findCachedView(ViewIds.navigationCardButton)
            }

            NavigationItem.FUEL_EARN -> {
                showFuelIndicator(R.drawable.button_gradient_fuel_earn)
                imageView = findCachedView(ViewIds.navigationFuelImage)
            }

            NavigationItem.FUEL_REDEEM -> {
                showFuelIndicator(R.drawable.button_gradient_fuel_redeem)
                imageView = findCachedView(ViewIds.navigationFuelImage)
            }

            NavigationItem.PROFILE -> {
                showIndicator(findCachedView(ViewIds.navigationProfileIndicator))
                imageView = findCachedView<AppCompatImageView>(ViewIds.navigationProfileImage)
            }

            NavigationItem.MORE -> {
                showIndicator(findCachedView(ViewIds.navigationMoreIndicator))
                imageView = findCachedView(ViewIds.navigationMoreButton)
            }
        }

        clearTint(imageView)
    }

    private fun hideFuelIndicator() {
        // Pivoting on the bottom edge makes the indicator collapse downward; if the view has not
        // been laid out yet, height is 0 and the pivot stays at the top.
        findCachedView<View>(ViewIds.navigationFuelIndicator).pivotY = findCachedView<View>(ViewIds.navigationFuelIndicator).height.toFloat()

        findCachedView<View>(ViewIds.navigationFuelIndicator)
                .animate()
                .setInterpolator(interpolator)
                .scaleY(0f)
                .setDuration(300)
                .withEndAction {
                    // Removing the background hides the indicator without touching its visibility;
                    // showFuelIndicator sets a background again on the next activation.
                    findCachedView<View>(ViewIds.navigationFuelIndicator)
                            .setBackgroundResource(0)
                }
                .start()
    }

    private fun showFuelIndicator(background: Int) {
        // Reset to zero height and set the earn or redeem drawable first, so the 300 ms animation
        // grows the new gradient upward from the bottom.
        findCachedView<View>(ViewIds.navigationFuelIndicator).scaleY = 0f
        findCachedView<View>(ViewIds.navigationFuelIndicator).pivotY = findCachedView<View>(ViewIds.navigationFuelIndicator).height.toFloat()
        findCachedView<View>(ViewIds.navigationFuelIndicator).setBackgroundResource(background)

        findCachedView<View>(ViewIds.navigationFuelIndicator)
                .animate()
                .setInterpolator(interpolator)
                .scaleY(1f)
                .setDuration(300)
                .start()
    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        // The state is expected to be the NavigationSavedState produced by onSaveInstanceState.
        val customState = state as NavigationSavedState
        super.onRestoreInstanceState(customState.superState)

        // Restoration runs only while transitionAllowed is false. The HOME look is cleared first,
        // then the saved item is activated on top of it.
        if (!transitionAllowed) {
            findCachedView<AppCompatImageView>(ViewIds.navigationHomeButton)
                    .imageTintList = fadedTint
            findCachedView<View>(ViewIds.navigationHomeIndicator).visibility = View.GONE

            selectedItem = customState.selection
            activateItem(selectedItem)
        }
    }

    override fun onSaveInstanceState(): Parcelable {
        val superState = super.onSaveInstanceState()
        val customState = NavigationSavedState(superState)

        // Only the selected item is persisted; the points label and the notification dot are not.
        customState.selection = selectedItem

        return customState
    }

    /**
     * Re-taps of the current item are ignored. The listener is called with the new item before any
     * animation starts and before selectedItem changes.
     */
    private fun setSelection(item: NavigationItem) {
        if (item == selectedItem) {
            return
        }

        navigationSelectionListener?.onNavigationItemSelected(item)

        deactivateItem(selectedItem)
        activateItem(item)

        selectedItem = item
    }

    /**
     * For external use.
     *
     * Allows for changing selected item without clicking it.
     */
    fun selectItem(item: NavigationItem) {
        // Example: with FUEL_REDEEM selected, selectItem(FUEL_EARN) makes the first clause false,
        // so transitionAllowed is false and the bar stays on FUEL_REDEEM; any other pair, such as
        // CARD to HOME, gives true. The flag is stored even when the call returns early below.
        transitionAllowed = (item != NavigationItem.FUEL_EARN || selectedItem != NavigationItem.FUEL_REDEEM)
                && (item != NavigationItem.FUEL_REDEEM || selectedItem != NavigationItem.FUEL_EARN)

        if (item == selectedItem) {
            return
        }

        // Unlike setSelection, this path never calls navigationSelectionListener.
        if (transitionAllowed) {
            deactivateItem(selectedItem)
            activateItem(item)
            selectedItem = item
        }
    }

    fun updatePointsLabel(points: String) {

        // Posted so the container and labels have been laid out and report real widths and text
        // sizes.
        findCachedView<LinearLayout>(ViewIds.navigationProfilePointsView).post {
            val bounds = Rect()

            // Measure max possible space that points amount may take
            val paint = Paint()
            paint.textSize = findCachedView<TextView>(ViewIds.navigationProfilePointsAmountLabel).textSize
            paint.getTextBounds(points, 0, points.length, bounds)
            // Width the container has left beside the amount text; for example, a 200 px container
            // with 180 px of text leaves 20 px.
            val maxSpaceLeft = findCachedView<LinearLayout>(ViewIds.navigationProfilePointsView).width - bounds.width()


            // If little space is left, let the points amount shrink to fit
            if (maxSpaceLeft < 7f.dpToPx()) {
                // Uniform autosize between 4 and 12 sp in 1 sp steps lets the amount shrink to
                // fit; nothing here turns it off again for a later, shorter amount.
                TextViewCompat.setAutoSizeTextTypeWithDefaults(
                    findCachedView(ViewIds.navigationProfilePointsAmountLabel),
                    TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM
                )
                TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                    findCachedView(ViewIds.navigationProfilePointsAmountLabel),
                        4,
                        12,
                        1,
                        TypedValue.COMPLEX_UNIT_SP
                )
            }

            // Measure max possible space that points label may take
            paint.textSize = findCachedView<TextView>(ViewIds.navigationProfilePointsLabel).textSize
            paint.getTextBounds(
                findCachedView<TextView>(ViewIds.navigationProfilePointsLabel).text.toString().toUpperCase(),
                0,
                findCachedView<TextView>(ViewIds.navigationProfilePointsLabel).text.length,
                bounds
            )

            val padding = 7f.dpToPx()
            // The label shows only if its width plus the padding is strictly less than
            // maxSpaceLeft; in the 20 px example, a 40 px label is hidden. maxSpaceLeft was
            // measured before any autosize shrank the amount.
            var isLabelWidthValid = (bounds.width() + padding) < maxSpaceLeft
            findCachedView<TextView>(ViewIds.navigationProfilePointsLabel).setVisible(isLabelWidthValid)

            // Both measurements use the passed points string, so the new text is set only after
            // they are done.
            findCachedView<TextView>(ViewIds.navigationProfilePointsAmountLabel).text = points

            findCachedView<LinearLayout>(ViewIds.navigationProfilePointsView).invalidate()
        }
    }

    fun setNotificationDotVisibility(isVisible: Boolean) {
        findCachedView<ImageView>(ViewIds.navigationNotificationDot).setVisible(isVisible)
    }

    fun selectFuelEarn() {
        setSelection(NavigationItem.FUEL_EARN)
    }

    fun selectFuelRedeem() {
        setSelection(NavigationItem.FUEL_REDEEM)
    }

    init {
        // Inflates widget_navigation into this layout, so every ViewIds lookup below resolves
        // among its children.
        inflate(context, R.layout.widget_navigation, this)

        background = null

        findCachedView<AppCompatImageView>(ViewIds.navigationHomeButton).setOnClickListener {
            setSelection(NavigationItem.HOME)
        }

        findCachedView<AppCompatImageView>(ViewIds.navigationCardButton).setOnClickListener {
            setSelection(NavigationItem.CARD)
        }

        findCachedView<CardView>(ViewIds.navigationFuelButton).setOnClickListener {
            // The fuel button always selects FUEL_EARN; FUEL_REDEEM is reached only through
            // selectFuelRedeem or selectItem.
            setSelection(NavigationItem.FUEL_EARN)
        }

        findCachedView<LinearLayout>(ViewIds.navigationProfileButton).setOnClickListener {
            setSelection(NavigationItem.PROFILE)
        }

        findCachedView<AppCompatImageView>(ViewIds.navigationMoreButton).setOnClickListener {
            setSelection(NavigationItem.MORE)
        }
    }
}
