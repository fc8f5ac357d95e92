/*
 * Shows a home screen of eight horizontal lists (carousel, categories, offers, stamps, partners,
 * coupons, my coupons, charities), each fed by its own FastItemAdapter that lives as long as the
 * fragment rather than its view. onViewCreated wires the toolbar, attaches the adapters with click
 * listeners, adds dividers and carousel snapping, then subscribes to view-model LiveData streams
 * that replace each list's items and toggle section visibility. Item clicks and the "more" buttons
 * only forward keys or calls to the view model. Adapters are detached in onDestroyView, and
 * viewModel.stop() is called on every onStop.
 */
package com.talronor.clm.mobile.enoc.yes.ui.offers.home

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.mikepenz.fastadapter.adapters.FastItemAdapter
import com.talronor.clm.mobile.enoc.yes.ViewIds
import com.talronor.clm.mobile.enoc.yes.base.ui.glide.Glider
import com.talronor.clm.mobile.enoc.yes.base.BaseFragment
import com.talronor.clm.mobile.enoc.yes.decoration.DividerDecorations
import com.talronor.clm.mobile.enoc.yes.decoration.applySimpleDiff
import com.talronor.clm.mobile.enoc.yes.base.observeLiveData
import com.talronor.clm.mobile.enoc.yes.base.setVisible
import com.talronor.clm.mobile.enoc.yes.ui.home.items.CarouselItem
import com.talronor.clm.mobile.enoc.yes.ui.home.items.CategoryItem
import com.talronor.clm.mobile.enoc.yes.ui.home.items.CouponItem
import com.talronor.clm.mobile.enoc.yes.ui.home.items.CouponItem.CouponDiffCallback
import com.talronor.clm.mobile.enoc.yes.ui.home.items.OfferItem
import com.talronor.clm.mobile.enoc.yes.ui.home.items.OfferItem.OfferModel
import com.talronor.clm.mobile.enoc.yes.ui.partner.PartnerItem
import com.talronor.clm.mobile.enoc.yes.ui.home.items.StampItem
import com.talronor.clm.mobile.enoc.yes.ui.home.items.StampItem.StampModel
import com.enoc.yesrewards.R
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.mikepenz.fastadapter.diff.FastAdapterDiffUtil
import com.rd.PageIndicatorView
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class OffersHomeFragment : BaseFragment<StampsViewModel>() {

	override val viewModel: StampsViewModel by viewModel()
	override val layoutId = R.layout.fragment_offers_home

	private val glide: Glider by inject()


	/**
	 * These adapters are created with the fragment, not the view, so they keep their items across
	 * view recreation and are re-attached to the new RecyclerViews in setupRecyclerAdapters.
	 */
	private val mainOffersAdapter = FastItemAdapter<CarouselItem>()
	private val categoryAdapter = FastItemAdapter<CategoryItem>()
	private val offersAdapter = FastItemAdapter<OfferItem>()
	private val stampsAdapter = FastItemAdapter<StampItem>()
	private val partnerAdapter = FastItemAdapter<PartnerItem>()
	private val couponAdapter = FastItemAdapter<CouponItem>()
	/**
	 * Holds the same CouponItem type as couponAdapter but is filled through FastAdapterDiffUtil
	 * with CouponDiffCallback instead of applySimpleDiff.
	 */
	private val myCouponAdapter = FastItemAdapter<CouponItem>()
	private val charityAdapter = FastItemAdapter<OfferItem>()

	private val firebaseAnalytics: FirebaseAnalytics by inject()


	// Snaps the carousel to single pages and keeps the page indicator in sync once scrolling stops
	private fun setupMainOffersScroll() {
		// The snap helper lets a fling settle on one carousel card, so the first completely
		// visible position matches the card shown.
		PagerSnapHelper().attachToRecyclerView(requireView().findViewById(ViewIds.offersHomeMainOffersRecycler))
		requireView().findViewById<RecyclerView>(ViewIds.offersHomeMainOffersRecycler).addOnScrollListener(object : RecyclerView.OnScrollListener() {
			override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
				// Only the idle state is handled because positions keep changing mid-scroll; after
				// settling on the third card the position is 2 and the indicator selects 2. The
				// cast requires the carousel's layout manager to be a LinearLayoutManager,
				// otherwise it throws.
				if (newState == RecyclerView.SCROLL_STATE_IDLE) {
					requireView().findViewById<PageIndicatorView>(ViewIds.offersHomeIndicator)
						.setSelection((recyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition())
				}
			}
		})
	}

	private fun setupToolbar() {
		requireView().findViewById<Toolbar>(ViewIds.offersHomeToolbar).inflateMenu(R.menu.menu_offer_home)

		// Every menu item click opens notifications and is reported as handled, whichever item was
		// tapped.
		requireView().findViewById<Toolbar>(ViewIds.offersHomeToolbar).setOnMenuItemClickListener {
			viewModel.openNotifications()
			return@setOnMenuItemClickListener true
		}
	}

	/**
	 * Detaching lets the long-lived adapters drop their link to RecyclerViews that belong to a
	 * destroyed view.
	 */
	private fun clearRecyclerAdapters() {
		requireView().findViewById<RecyclerView>(ViewIds.offersHomeMainOffersRecycler).adapter = null
		requireView().findViewById<RecyclerView>(ViewIds.offersHomeCategoryRecycler).adapter = null
		requireView().findViewById<RecyclerView>(ViewIds.offersHomeOffersRecycler).adapter = null
		requireView().findViewById<RecyclerView>(ViewIds.offersHomeStampsRecycler).adapter = null
		requireView().findViewById<RecyclerView>(ViewIds.offersHomePartnerRecycler).adapter = null
		requireView().findViewById<RecyclerView>(ViewIds.offersHomeMyCouponRecycler).adapter = null
		requireView().findViewById<RecyclerView>(ViewIds.offersHomeCouponRecycler).adapter = null
		requireView().findViewById<RecyclerView>(ViewIds.offersHomeCharityRecycler).adapter = null
	}

	/**
	 * Each listener sends the clicked item's key or object to a matching view-model method and
	 * returns true to mark the click consumed.
	 */
	private fun setupRecyclerAdapters() {
		requireView().findViewById<RecyclerView>(ViewIds.offersHomeMainOffersRecycler).adapter = mainOffersAdapter
		requireView().findViewById<RecyclerView>(ViewIds.offersHomeCategoryRecycler).adapter = categoryAdapter
		requireView().findViewById<RecyclerView>(ViewIds.offersHomeOffersRecycler).adapter = offersAdapter
		requireView().findViewById<RecyclerView>(ViewIds.offersHomeStampsRecycler).adapter = stampsAdapter
		requireView().findViewById<RecyclerView>(ViewIds.offersHomePartnerRecycler).adapter = partnerAdapter
		requireView().findViewById<RecyclerView>(ViewIds.offersHomeMyCouponRecycler).adapter = myCouponAdapter
		requireView().findViewById<RecyclerView>(ViewIds.offersHomeCouponRecycler).adapter = couponAdapter
		requireView().findViewById<RecyclerView>(ViewIds.offersHomeCharityRecycler).adapter = charityAdapter

		// A blank link is ignored; otherwise the link is resolved asynchronously through Firebase
		// Dynamic Links and the deep link opens only if resolution succeeds with non-null data. No
		// failure listener is added, so a failed resolution does nothing.
		mainOffersAdapter.onClickListener = a@{ _, _, item, _ ->
			if (!item.item.link.isBlank()) {
				FirebaseDynamicLinks.getInstance().getDynamicLink(Uri.parse(item.item.link)).addOnSuccessListener { data ->
					if (data != null) {
						viewModel.openDeepLink(data.link.toString())
					}
				}
			}
			return@a true
		}

		offersAdapter.onClickListener = a@{ _, _, item, _ ->
			viewModel.openOffer(item.model.code)
			return@a true
		}

		partnerAdapter.onClickListener = a@{ _, _, item, _ ->
			viewModel.openPartner(item.item)
			return@a true
		}

		categoryAdapter.onClickListener = a@{ _, _, item, _ ->
			viewModel.openCategory(item.category)
			return@a true
		}

		couponAdapter.onClickListener = a@{ _, _, item, _ ->
			viewModel.openCoupon(item.coupon.code)
			return@a true
		}

		myCouponAdapter.onClickListener = a@{ _, _, item, _ ->
			viewModel.openMyCoupon(item.coupon.code)
			return@a true
		}

		stampsAdapter.onClickListener = a@{ _, _, item, _ ->
			viewModel.openStamp(item.model.code)
			return@a true
		}

		charityAdapter.onClickListener = a@{ _, _, item, _ ->
			viewModel.openCharity(item.model.code)
			return@a true
		}

	}

	/**
	 * Each divider instance is shared by several RecyclerViews; this runs once per created view,
	 * so decorations are not stacked on the same RecyclerView.
	 */
	private fun setupItemDecorations() {
		val commonDivider = DividerDecorations.factory.getSmallDivider(requireContext())
		val offerDivider = DividerDecorations.factory.getMediumDivider(requireContext())
		val partnerDivider = DividerDecorations.factory.getLargeDivider(requireContext())
		requireView().findViewById<RecyclerView>(ViewIds.offersHomeCategoryRecycler).addItemDecoration(commonDivider)
		requireView().findViewById<RecyclerView>(ViewIds.offersHomeOffersRecycler).addItemDecoration(offerDivider)
		requireView().findViewById<RecyclerView>(ViewIds.offersHomeStampsRecycler).addItemDecoration(offerDivider)
		requireView().findViewById<RecyclerView>(ViewIds.offersHomePartnerRecycler).addItemDecoration(partnerDivider)
		requireView().findViewById<RecyclerView>(ViewIds.offersHomeMyCouponRecycler).addItemDecoration(commonDivider)
		requireView().findViewById<RecyclerView>(ViewIds.offersHomeCouponRecycler).addItemDecoration(commonDivider)
		requireView().findViewById<RecyclerView>(ViewIds.offersHomeCharityRecycler).addItemDecoration(offerDivider)
	}

	/**
	 * Each of the eleven state flags drives exactly one section or divider view, so adding a
	 * section means adding both a flag and a line here.
	 */
	private fun applyState(state: OffersHomeState) {
		requireView().findViewById<View>(ViewIds.offersHomeCategoriesDivider).setVisible(state.isCategoriesDividerVisible)
		requireView().findViewById<ConstraintLayout>(ViewIds.offersHomeLatestOffersLayout).setVisible(state.isLatestOffersVisible)
		requireView().findViewById<View>(ViewIds.offersHomeStampsDivider).setVisible(state.isStampsDividerVisible)
		requireView().findViewById<ConstraintLayout>(ViewIds.offersHomeStampsLayout).setVisible(state.isStampsVisible)
		requireView().findViewById<LinearLayout>(ViewIds.offersHomePartnerLayout).setVisible(state.isPartnersVisible)
		requireView().findViewById<View>(ViewIds.offersHomeOffersDivider).setVisible(state.isOffersDividerVisible)
		requireView().findViewById<ConstraintLayout>(ViewIds.offersHomeMoreMyCouponsLayout).setVisible(state.isMyCouponsVisible)
		requireView().findViewById<View>(ViewIds.offersHomeMyCouponsDivider).setVisible(state.isMyCouponsDividerVisible)
		requireView().findViewById<ConstraintLayout>(ViewIds.offersHomeMoreCouponsLayout).setVisible(state.isCouponsVisible)
		requireView().findViewById<View>(ViewIds.offersHomeCharitiesDivider).setVisible(state.isCharitiesDividerVisible)
		requireView().findViewById<ConstraintLayout>(ViewIds.offersHomeCharitiesLayout).setVisible(state.isCharitiesVisible)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		setupToolbar()
		setupRecyclerAdapters()
		setupItemDecorations()
		setupMainOffersScroll()

		// Each "more" button logs a parameterless analytics event before asking the view model to
		// show the full list.
		requireView().findViewById<TextView>(ViewIds.offersHomeMoreOffersButton).setOnClickListener {
			firebaseAnalytics.logEvent("latest_offers_more", null)
			viewModel.showAllOffers()
		}
		requireView().findViewById<TextView>(ViewIds.offersHomeMoreStampsButton).setOnClickListener {
			firebaseAnalytics.logEvent("stamps_more", null)
			viewModel.showAllStamps()
		}
		requireView().findViewById<TextView>(ViewIds.offersHomeMoreCouponsButton).setOnClickListener {
			firebaseAnalytics.logEvent("coupons_more", null)
			viewModel.showAllCoupons()
		}
		requireView().findViewById<TextView>(ViewIds.offersHomeMoreMyCouponsButton).setOnClickListener {
			firebaseAnalytics.logEvent("my_coupons_more", null)
			viewModel.showAllMyCoupons()
		}
		requireView().findViewById<TextView>(ViewIds.offersHomeMoreCharityButton).setOnClickListener {
			firebaseAnalytics.logEvent("charities_more", null)
			viewModel.showAllCharities()
		}

		// On every state emission the indicator and the carousel are moved to homeOffersPage, so
		// the stored page wins over any manual scroll position.
		observeLiveData(viewModel.getViewState(), { state ->
			requireView().findViewById<PageIndicatorView>(ViewIds.offersHomeIndicator).setSelection(state.homeOffersPage)
			requireView().findViewById<RecyclerView>(ViewIds.offersHomeMainOffersRecycler).scrollToPosition(state.homeOffersPage)
			requireView().findViewById<ConstraintLayout>(ViewIds.offersHomeCmaLayout).setVisible(!state.isUserAnonymous)

			// findItem's result is used without a null check, so setupToolbar must inflate the
			// menu before this observer first runs, which the call order in onViewCreated
			// guarantees.
			requireView().findViewById<Toolbar>(ViewIds.offersHomeToolbar).menu.findItem(R.id.action_notification).also {
				it.isVisible = !state.isUserAnonymous
				// The icon is picked on each emission: the dot variant when isShowNotificationDot
				// is true, the plain icon otherwise.
				it.icon = ContextCompat.getDrawable(requireContext(), if (state.isShowNotificationDot) R.drawable.ic_notification_dot else R.drawable.ic_notification)
			}
			applyState(state)
		})

		// The indicator count is set from the new list size before the items are diffed in, with
		// the carousel's order passed as the key to applySimpleDiff.
		observeLiveData(viewModel.getCarousels(), { list ->
			requireView().findViewById<PageIndicatorView>(ViewIds.offersHomeIndicator).setCount(list.size)
			mainOffersAdapter.applySimpleDiff(list.map { carousel -> CarouselItem(carousel, glide) }, { it.item.order })
		})

		observeLiveData(viewModel.getOffers(), { list ->
			offersAdapter.applySimpleDiff(list.map { offer -> OfferItem(OfferModel.FACTORY.from(offer), glide, 0) }, { it.model.modelId })
		})

		observeLiveData(viewModel.getStamps(), { stamps ->
			stampsAdapter.applySimpleDiff(stamps.map { stamp ->
				StampItem(StampModel.FACTORY.from(stamp), glide, 0)
			}, { it.model.modelId })
		})

		// Charities reuse OfferItem and the OfferModel factory, keyed by modelId like regular
		// offers.
		observeLiveData(viewModel.getCharities(), { charities ->
			charityAdapter.applySimpleDiff(charities.map { charity ->
				OfferItem(OfferModel.FACTORY.from(charity), glide, 0)
			}, { it.model.modelId })
		})

		// Categories are replaced wholesale with set, without any diffing.
		observeLiveData(viewModel.getCategories(), { categories ->
			categoryAdapter.set(categories.map { category ->
				CategoryItem(category)
			})
		})

		observeLiveData(viewModel.getPartners(), { partners ->
			partnerAdapter.applySimpleDiff(partners.map { partner ->
				PartnerItem(partner, glide)
			}, { it.item.id })
		})

		observeLiveData(viewModel.getCoupons(), { offers ->
			couponAdapter.applySimpleDiff(offers.map { offer ->
				CouponItem(offer, true, glide)
			}, { it.coupon.id })
		})

		// Each of my coupons is converted with mapToCoupon before being wrapped, and passes false
		// where the coupon list passes true.
		observeLiveData(viewModel.getMyCoupons(), { coupons ->
			FastAdapterDiffUtil.set(myCouponAdapter.itemAdapter, coupons.map { coupon ->
				CouponItem(coupon.mapToCoupon(), false, glide)
			}, CouponDiffCallback())
		})
	}

	override fun onDestroyView() {
		// Runs before super.onDestroyView while the view still exists, because requireView throws
		// once the view is gone.
		clearRecyclerAdapters()
		super.onDestroyView()
	}

	override fun onStop() {
		// The view model is stopped before the superclass handles onStop, on every stop, not only
		// when the fragment is destroyed.
		viewModel.stop()
		super.onStop()
	}

	companion object {
		/**
		 * Takes no arguments, so the fragment needs no bundle to be built.
		 */
		fun newInstance() = OffersHomeFragment()
	}
}
