/*
 * Shows a menu list in a RecyclerView whose entries depend on the view model's state: login
 * status, whether more than one country is available, and whether the notification dot is shown.
 * Each emission from stateLiveData rebuilds the item list in updateMenu and diffs it into a single
 * adapter that lives as long as the fragment. An action name passed to newInstance is run once,
 * after the first state whose login status is known. Logging out records an analytics event,
 * broadcasts refresh intents to both home-screen widgets, then asks the view model to log out.
 */
package com.talronor.clm.mobile.enoc.yes.ui.main.more

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import com.talronor.clm.mobile.enoc.yes.ViewIds
import com.talronor.clm.mobile.enoc.yes.base.BaseFragment
import com.talronor.clm.mobile.enoc.yes.base.observeLiveData
import com.talronor.clm.mobile.enoc.yes.base.setVisible
import com.talronor.clm.mobile.enoc.yes.decoration.applySimpleDiff
import com.talronor.clm.mobile.enoc.yes.ui.launcher.EnocWidgetBarcode
import com.talronor.clm.mobile.enoc.yes.ui.launcher.EnocWidgetCard
import com.enoc.yesrewards.R
import com.google.firebase.analytics.FirebaseAnalytics
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class MoreFragment : BaseFragment<TokenViewModel>() {

    companion object {
        fun newInstance(): MoreFragment {
            return MoreFragment()
        }
        /**
         * The action is later matched against each menu item's eventName, such as "more_faq". A
         * null action behaves like the no-argument factory.
         */
        fun newInstance(action:String?): MoreFragment {
            return MoreFragment().apply { pendingAction = action }
        }
    }


    override val viewModel: TokenViewModel by viewModel()
    private val firebaseAnalytics: FirebaseAnalytics by inject()

    override val layoutId = R.layout.fragment_more

    /**
     * Only set through the factory, and cleared after its first use. It is a plain field, not part
     * of the arguments bundle.
     */
    private var pendingAction: String? = null

    /**
     * Created with the fragment, so it outlives each view. onDestroyView detaches it from the
     * RecyclerView.
     */
    private val adapter = FastItemAdapter<MoreMenuItem>()

    /**
     * Sends explicit broadcasts to the card widget and then the barcode widget, each with its own
     * action string. Logout calls this before viewModel.logout().
     */
    private fun sendWidgetUpdates() {
        var updateIntent = Intent(requireContext(), EnocWidgetCard::class.java)
        updateIntent.action = "ACTION_ENOCWIDGET"
        requireContext().sendBroadcast(updateIntent)

        updateIntent = Intent(requireContext(), EnocWidgetBarcode::class.java)
        updateIntent.action = "ACTION_ENOCWIDGET_BARCODE"
        requireContext().sendBroadcast(updateIntent)
    }

    /**
     * Starts from the same ten base items each time. Each insert puts its item at index 0, so the
     * notification item ends up above the country item. Logged in with several countries gives
     * twelve items, starting with notifications and then country; logged out with a single country
     * gives ten.
     */
    private fun updateMenu(isSingleCountry: Boolean, logged: Boolean, showNotificationDot: Boolean) {
        val icNotification = if (showNotificationDot) R.drawable.ic_notification_dot else R.drawable.ic_notification
        val notification = MoreMenuItem(firebaseAnalytics, icNotification, R.string.more_notifications, "more_notifications") { viewModel.openNotifications() }
        val country = MoreMenuItem(firebaseAnalytics, R.drawable.ic_country, R.string.more_country, "more_country") { viewModel.openPrivacy() }

        val items = mutableListOf(
            MoreMenuItem(firebaseAnalytics, R.drawable.ic_brands, R.string.more_brands, "more_participatingBrands") { viewModel.openProfile() },
            MoreMenuItem(firebaseAnalytics, R.drawable.ic_calculator, R.string.more_earning_structure, "more_pointsEarningStructure") { viewModel.openHelp() },
            MoreMenuItem(firebaseAnalytics, R.drawable.ic_about, R.string.more_about, "more_about") { viewModel.openMyCards() },
            MoreMenuItem(firebaseAnalytics, R.drawable.ic_tutorial, R.string.more_tutorial, "more_tutorials") { viewModel.openSupport() },
            MoreMenuItem(firebaseAnalytics, R.drawable.ic_charity, R.string.more_charity, "more_charities") { viewModel.openOffers() },
            MoreMenuItem(firebaseAnalytics, R.drawable.ic_invite, R.string.more_invite, "more_inviteFriends") { viewModel.openEnrollment(activity?.resources?.getString(R.string.invite_title), activity?.resources?.getString(R.string.invite_text)) },
            MoreMenuItem(firebaseAnalytics, R.drawable.ic_faq, R.string.more_faq, "more_faq") { viewModel.openRewards() },
            MoreMenuItem(firebaseAnalytics, R.drawable.ic_contact, R.string.more_contact, "more_contactUs") { viewModel.openPoints() },
            MoreMenuItem(firebaseAnalytics, R.drawable.ic_terms, R.string.more_terms, "more_tnc") { viewModel.openTerms() },
            MoreMenuItem(firebaseAnalytics, R.drawable.ic_privacy, R.string.more_privacy, "more_privacy") { viewModel.openSettings() }
        )

        if (!isSingleCountry){
            items.add(0,country)
        }

        // The logout button shows only when logged in, and the toolbar's up arrow only when logged
        // out. This assumes the host activity is an AppCompatActivity.
        if (logged) {
            items.add(0, notification)
            requireView().findViewById<AppCompatButton>(ViewIds.moreLogoutButton).visibility = View.VISIBLE
            (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(false)
        } else {
            requireView().findViewById<AppCompatButton>(ViewIds.moreLogoutButton).visibility = View.GONE
            (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }

        // Items are matched by identifier, so only changed entries are updated rather than the
        // whole list being replaced.
        adapter.applySimpleDiff(items) { it.identifier }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<RecyclerView>(ViewIds.moreRecycler).adapter = adapter
        // Order matters: the event is logged and the widgets are told to refresh before the view
        // model performs the logout.
        view.findViewById<AppCompatButton>(ViewIds.moreLogoutButton).setOnClickListener {
            firebaseAnalytics.logEvent("menu_logout", null)
            sendWidgetUpdates()
            viewModel.logout()
        }
        setupToolbar(view.findViewById(ViewIds.moreToolbar))
        setToolbarTitle(getString(R.string.more_title))
        view.findViewById<Toolbar>(ViewIds.moreToolbar).setNavigationOnClickListener{
            firebaseAnalytics.logEvent("menu_back_action", null)
            viewModel.navigateBack()
        }
        view.findViewById<TextView>(ViewIds.moreVersionInfo).text = "1.0.9"

        observeLiveData(viewModel.stateLiveData) {

            val isLoggedIn = it.isUserLoggedIn
            // A null login state means it is not known yet. In that case the menu is not built and
            // the container is not made visible, and any pending action waits for a later
            // emission.
            if (isLoggedIn != null) {
                requireView().findViewById<ConstraintLayout>(ViewIds.moreView).setVisible(true)
                updateMenu(it.isSingleCountryAvailable,isLoggedIn,it.isNotificationVisible)
                // Run the menu action requested when the fragment was created, only once
                pendingAction?.let { event ->
                    val action = adapter.itemAdapter.adapterItems.find { it.eventName == event }
                    // If no item has a matching eventName, nothing runs but the action is still
                    // cleared. For example, newInstance("more_contactUs") triggers that item's
                    // action only when a logged-in or logged-out state first arrives.
                    action?.action?.invoke()
                    pendingAction = null
                }
            }
        }
    }

    override fun onDestroyView() {
        // Detaching the long-lived adapter before super keeps the old RecyclerView from staying
        // tied to it. requireView() still works at this point.
        requireView().findViewById<RecyclerView>(ViewIds.moreRecycler).adapter = null
        super.onDestroyView()
    }
}
