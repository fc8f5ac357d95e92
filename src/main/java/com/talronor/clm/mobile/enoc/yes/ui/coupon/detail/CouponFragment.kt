/*
 * Builds the coupon detail screen from the arguments that newInstance packs. onCreate hands them
 * to CouponRedemptionViewModel once, and onViewCreated redraws every label, button, barcode and
 * image from each CouponState the view model emits. Taps on the toolbar and the redeem button log
 * an analytics event and then call the view model. The background image request is released in
 * onDestroyView.
 */
package com.talronor.clm.mobile.enoc.yes.ui.coupon.detail

import android.os.Bundle
import android.view.View
import com.enoc.yesrewards.R
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.zxing.BarcodeFormat
import com.journeyapps.barcodescanner.BarcodeEncoder
import com.talronor.clm.mobile.enoc.yes.base.BaseFragment
import com.talronor.clm.mobile.enoc.yes.base.createVerticalOpacityGradientTransformation
import com.talronor.clm.mobile.enoc.yes.base.observeLiveData
import com.talronor.clm.mobile.enoc.yes.base.setVisible
import com.talronor.clm.mobile.enoc.yes.base.ui.glide.Glider
import com.talronor.clm.mobile.enoc.yes.util.DateFormats
import kotlinx.android.synthetic.main.fragment_coupon.*
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * One coupon: image, partner, title, expiry and description. A catalogue coupon shows its price
 * and the redeem button; the member's own coupon shows its code as text and barcode.
 */
class CouponFragment : BaseFragment<CouponRedemptionViewModel>() {

    override val viewModel: CouponRedemptionViewModel by viewModel()
    override val layoutId: Int = R.layout.fragment_coupon

    private val glide: Glider by inject()
    private val firebaseAnalytics: FirebaseAnalytics by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loaded once per fragment instance, not again when the view is rebuilt from the back
        // stack.
        val arguments = requireArguments()
        // The position is only stored when newInstance got one, so containsKey tells a missing
        // position (null) apart from position 0, which getInt alone would return for a missing
        // key.
        val serial = if (arguments.containsKey(ARG_COUPON_ID)) arguments.getInt(ARG_COUPON_ID) else null
        // A missing code becomes the empty string, and a missing issued flag reads as false, which
        // loads the catalogue coupon.
        viewModel.loadCoupon(arguments.getString(ARG_COUPON_CODE).orEmpty(), serial, arguments.getBoolean(ARG_ISSUED))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(couponToolbar)
        setToolbarTitle(null)
        couponToolbar.setNavigationOnClickListener {
            firebaseAnalytics.logEvent("coupon_details_back_action", null)
            viewModel.navigateBack()
        }
        couponAddedButton.setOnClickListener {
            firebaseAnalytics.logEvent("coupon_details_redeem", null)
            viewModel.redeem()
        }
        couponPartnerButton.setOnClickListener { viewModel.openPartner() }

        observeLiveData(viewModel.state) { state ->
            couponTitleLabel.text = state.title
            couponDescriptionLabel.text = state.description
            couponPartnerLabel.text = state.partner
            couponPartnerButton.setVisible(state.partnerCode.isNotEmpty())
            // With no expiration the label is left empty rather than showing the expiry template.
            couponTimeLabel.text = state.expiration?.let { getString(R.string.generic_expiry, it.format(DateFormats.EXPIRY_DATE)) }.orEmpty()
            // Any price above zero is shown in points, for example 250 through
            // coupon_item_price_pts; zero shows the free text.
            couponPointsLabel.text = if (state.price > 0) getString(R.string.coupon_item_price_pts, state.price) else getString(R.string.coupon_item_price_free)
            // The price and the redeem button both follow canRedeem, so they hide together once
            // the coupon is issued.
            couponPointsLabel.setVisible(state.canRedeem)
            couponAddedButton.setVisible(state.canRedeem)

            val couponNumber = state.couponNumber
            // The code block shows only for an issued coupon; while couponNumber is null the
            // previous label and barcode are left untouched.
            couponCodeBackground.setVisible(couponNumber != null)
            if (couponNumber != null) {
                couponCodeLabel.text = couponNumber
                // The barcode is encoded again as CODE_128 on every state emission that carries a
                // number.
                couponBarcodeImage.setImageBitmap(
                    BarcodeEncoder().encodeBitmap(couponNumber, BarcodeFormat.CODE_128, BARCODE_WIDTH, BARCODE_HEIGHT)
                )
            }
            // A failed load shows the error background, and every loaded image gets the vertical
            // opacity gradient.
            glide.load(state.background, couponBackgroundImage, { builder ->
                builder.error(R.drawable.drawable_error_background)
                    .transform(createVerticalOpacityGradientTransformation(requireContext()))
            })
        }
    }

    override fun onDestroyView() {
        glide.clear(couponBackgroundImage)
        super.onDestroyView()
    }

    companion object {
        private const val ARG_COUPON_CODE = "b_coupon_code"
        private const val ARG_COUPON_ID = "b_coupon_id"
        private const val ARG_ISSUED = "b_coupon_issued"
        private const val BARCODE_WIDTH = 600
        private const val BARCODE_HEIGHT = 160

        /**
         * couponId is the coupon's position in My coupons; fromPush opens the member's issued
         * coupon (My coupons, the my-coupon link) instead of the catalogue one.
         */
        fun newInstance(couponCode: String, couponId: Int? = null, fromPush: Boolean = false) = CouponFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_COUPON_CODE, couponCode)
                // This is the only place the position key is written, which the containsKey check
                // in onCreate relies on.
                couponId?.let { putInt(ARG_COUPON_ID, it) }
                putBoolean(ARG_ISSUED, fromPush)
            }
        }
    }
}
