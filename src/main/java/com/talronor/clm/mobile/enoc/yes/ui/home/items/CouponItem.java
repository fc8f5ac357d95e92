/*
 * Renders one Coupon into an item_coupon row. bindView first resets the padlock and opacity. It
 * then picks the badge: stamps when the coupon needs stamps and has a partner code, otherwise a
 * points price or free. It shows a time-left label when an end date exists, sets the title, and
 * loads the small and partner images through the shared Glider with CouponImageErrorHandler and
 * PartnerImageConfigurer. CouponDiffCallback lets a diffing adapter compare rows by coupon code
 * alone.
 */
package com.talronor.clm.mobile.enoc.yes.ui.home.items;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.talronor.clm.mobile.enoc.yes.ViewIds;
import com.talronor.clm.mobile.enoc.yes.base.ui.glide.Glider;
import com.talronor.clm.mobile.enoc.yes.base.ViewUtilsKt;
import com.talronor.clm.mobile.enoc.yes.decoration.BindableItem;
import com.talronor.clm.mobile.enoc.yes.repository.coupon.model.Coupon;
import com.enoc.yesrewards.R;
import com.mclondi.ticketview.TicketView;
import com.mikepenz.fastadapter.diff.DiffCallback;

import kotlin.jvm.internal.DefaultConstructorMarker;
import e.a0.d.Intrinsics;

import org.threeten.bp.LocalDate;

/**
 * All state is final and set in the constructor; bindView only reads it, so binding the same item
 * twice gives the same row.
 */
public final class CouponItem extends BindableItem {

    private final Coupon coupon;
    /**
     * When true, the badge is shown even for coupons whose required stamp count is negative.
     */
    private final boolean showPoints;
    /**
     * Shared by both image loads in bindView.
     */
    private final Glider imageLoader;
    private final int layoutId;

    /**
     * areItemsTheSame always returns true. areContentsTheSame treats two items as matching when
     * their coupon codes are equal. getChangePayload returns null.
     */
    public static final class CouponDiffCallback implements DiffCallback<CouponItem> {
        /**
         * Every old and new pair counts as the same item, so only areContentsTheSame decides
         * whether a row changed.
         */
        @Override
        public boolean areItemsTheSame(CouponItem oldItem, CouponItem newItem) {
            Intrinsics.checkParameterIsNotNull(oldItem, "oldItem");
            Intrinsics.checkParameterIsNotNull(newItem, "newItem");
            return true;
        }

        @Override
        public boolean areContentsTheSame(CouponItem oldItem, CouponItem newItem) {
            Intrinsics.checkParameterIsNotNull(oldItem, "oldItem");
            Intrinsics.checkParameterIsNotNull(newItem, "newItem");
            // Example: old code "A" and new code "A" count as equal content even when the name or
            // price differ, so such a row is not bound again.
            return Intrinsics.areEqual((Object) oldItem.getCoupon().getCode(), (Object) newItem.getCoupon().getCode());
        }

        @Override
        public Object getChangePayload(CouponItem oldItem, int oldItemPosition, CouponItem newItem, int newItemPosition) {
            Intrinsics.checkParameterIsNotNull(oldItem, "oldItem");
            Intrinsics.checkParameterIsNotNull(newItem, "newItem");
            // With no payload, a changed row is bound again in full through bindView.
            return null;
        }
    }

    // Defaults constructor: bit 8 of mask replaces index with -1.
    public CouponItem(Coupon coupon, boolean showPoints, Glider glider, int index, int mask, DefaultConstructorMarker marker) {
        this(coupon, showPoints, glider, (mask & 8) != 0 ? -1 : index);
    }

    // Kotlin callers leave index out; like the mask constructor, it is then -1.
    public CouponItem(Coupon coupon, boolean showPoints, Glider glider) {
        this(coupon, showPoints, glider, -1);
    }

    /**
     * Throws on a null coupon or loader, and reports a null loader as glider.
     */
    public CouponItem(Coupon coupon, boolean showPoints, Glider imageLoader, int index) {
        Intrinsics.checkParameterIsNotNull(coupon, "coupon");
        Intrinsics.checkParameterIsNotNull(imageLoader, "glider");
        this.coupon = coupon;
        this.showPoints = showPoints;
        this.imageLoader = imageLoader;
        this.layoutId = R.layout.item_coupon;
    }

    @Override
    public int getLayoutRes() {
        return this.layoutId;
    }

    @Override
    public void bindView(View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        AppCompatImageView couponImage = (AppCompatImageView) view.findViewById(ViewIds.itemCouponImage);
        Intrinsics.checkExpressionValueIsNotNull((Object) couponImage, "view.itemCouponImage");
        // Makes the loaded image follow the view's outline instead of its rectangular bounds.
        couponImage.setClipToOutline(true);
        // A row starts unlocked: padlock hidden, image and ticket at full opacity.
        view.findViewById(ViewIds.itemCouponPadlock).setVisibility(8);
        couponImage.setAlpha(1.0f);
        ((TicketView) view.findViewById(ViewIds.itemCouponTicket)).getChildAt(0).setAlpha(1.0f);
        // The badge shows when showPoints is set or the required stamp count is zero or more; with
        // showPoints false and a stamp count of -1 it is hidden.
        if (this.showPoints || this.coupon.getRequiredStampCount() >= 0) {
            TextView pointsLabel = (TextView) view.findViewById(ViewIds.itemCouponPointsLabel);
            Intrinsics.checkExpressionValueIsNotNull((Object) pointsLabel, "view.itemCouponPointsLabel");
            pointsLabel.setVisibility(0);
            // A stamps badge needs both a count of at least zero and a non-empty partner code; a
            // count of 2 with an empty partner code falls through to the price badge instead.
            if (this.coupon.getRequiredStampCount() < 0 || this.coupon.getPartnerCode().length() <= 0) {
                // A price of 0 or below shows the free label; a price of 250 shows
                // coupon_item_price_pts formatted with 250.
                if (this.coupon.getPrice() > 0) {
                    TextView priceLabel = (TextView) view.findViewById(ViewIds.itemCouponPointsLabel);
                    Intrinsics.checkExpressionValueIsNotNull((Object) priceLabel, "view.itemCouponPointsLabel");
                    priceLabel.setText(view.getContext().getString(R.string.coupon_item_price_pts, Long.valueOf(this.coupon.getPrice())));
                    ((TextView) view.findViewById(ViewIds.itemCouponPointsLabel)).setBackgroundResource(R.drawable.label_background_coupon_pts);
                } else {
                    TextView freeLabel = (TextView) view.findViewById(ViewIds.itemCouponPointsLabel);
                    Intrinsics.checkExpressionValueIsNotNull((Object) freeLabel, "view.itemCouponPointsLabel");
                    freeLabel.setText(view.getContext().getString(R.string.coupon_item_price_free));
                    ((TextView) view.findViewById(ViewIds.itemCouponPointsLabel)).setBackgroundResource(R.drawable.label_background_coupon_free);
                }
            } else {
                TextView stampsLabel = (TextView) view.findViewById(ViewIds.itemCouponPointsLabel);
                Intrinsics.checkExpressionValueIsNotNull((Object) stampsLabel, "view.itemCouponPointsLabel");
                Context context = view.getContext();
                Intrinsics.checkExpressionValueIsNotNull((Object) context, "view.context");
                // The stamp count is cast to int and used both to choose the plural form and as
                // the number that is shown.
                stampsLabel.setText(context.getResources().getQuantityString(R.plurals.coupon_item_stamps, (int) this.coupon.getRequiredStampCount(), Integer.valueOf((int) this.coupon.getRequiredStampCount())));
                ((TextView) view.findViewById(ViewIds.itemCouponPointsLabel)).setBackgroundResource(R.drawable.label_background_coupon_stamps);
                // Only a stamps badge can show the padlock. The image and the ticket content are
                // dimmed to 60% opacity, and the reset before the badge logic undoes this when the
                // view is bound again.
                if (this.coupon.getCouponLocked()) {
                    AppCompatImageView padlock = (AppCompatImageView) view.findViewById(ViewIds.itemCouponPadlock);
                    Intrinsics.checkExpressionValueIsNotNull((Object) padlock, "view.itemCouponPadlock");
                    padlock.setVisibility(0);
                    AppCompatImageView lockedImage = (AppCompatImageView) view.findViewById(ViewIds.itemCouponImage);
                    Intrinsics.checkExpressionValueIsNotNull((Object) lockedImage, "view.itemCouponImage");
                    lockedImage.setAlpha(0.6f);
                    View childAt = ((TicketView) view.findViewById(ViewIds.itemCouponTicket)).getChildAt(0);
                    Intrinsics.checkExpressionValueIsNotNull((Object) childAt, "view.itemCouponTicket.getChildAt(0)");
                    childAt.setAlpha(0.6f);
                }
            }
        } else {
            TextView hiddenPointsLabel = (TextView) view.findViewById(ViewIds.itemCouponPointsLabel);
            Intrinsics.checkExpressionValueIsNotNull((Object) hiddenPointsLabel, "view.itemCouponPointsLabel");
            // 8 is View.GONE, so a hidden badge takes no space in the layout.
            hiddenPointsLabel.setVisibility(8);
        }
        if (this.coupon.getEndDate() != null) {
            TextView timeLabel = (TextView) view.findViewById(ViewIds.itemCouponTimeLabel);
            Intrinsics.checkExpressionValueIsNotNull((Object) timeLabel, "view.itemCouponTimeLabel");
            timeLabel.setVisibility(0);
            TextView timeLeftLabel = (TextView) view.findViewById(ViewIds.itemCouponTimeLabel);
            Intrinsics.checkExpressionValueIsNotNull((Object) timeLeftLabel, "view.itemCouponTimeLabel");
            LocalDate endDate = this.coupon.getEndDate();
            // getEndDate is read a second time; if that read returns null, throwNpe raises a
            // NullPointerException instead of passing null on.
            if (endDate != null) {
                ViewUtilsKt.setTimeLeftText(timeLeftLabel, endDate);
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        } else {
            TextView hiddenTimeLabel = (TextView) view.findViewById(ViewIds.itemCouponTimeLabel);
            Intrinsics.checkExpressionValueIsNotNull((Object) hiddenTimeLabel, "view.itemCouponTimeLabel");
            // 4 is View.INVISIBLE: unlike the badge, the time label keeps its space, so the row
            // layout does not shift for coupons without an end date.
            hiddenTimeLabel.setVisibility(4);
        }
        TextView titleLabel = (TextView) view.findViewById(ViewIds.itemCouponTitleLabel);
        Intrinsics.checkExpressionValueIsNotNull((Object) titleLabel, "view.itemCouponTitleLabel");
        titleLabel.setText(this.coupon.getName());
        Glider glider = this.imageLoader;
        String smallImageUrl = this.coupon.getSmallImageUrl();
        AppCompatImageView couponImageTarget = (AppCompatImageView) view.findViewById(ViewIds.itemCouponImage);
        Intrinsics.checkExpressionValueIsNotNull((Object) couponImageTarget, "view.itemCouponImage");
        // CouponImageErrorHandler gives this load the coupon error drawable for when the small
        // image fails.
        glider.loadImage(smallImageUrl, couponImageTarget, CouponImageErrorHandler.INSTANCE);
        Glider partnerGlider = this.imageLoader;
        String partnerImageUrl = this.coupon.getPartnerImageUrl();
        ImageView partnerImage = (ImageView) view.findViewById(ViewIds.itemCouponPartnerImage);
        Intrinsics.checkExpressionValueIsNotNull((Object) partnerImage, "view.itemCouponPartnerImage");
        // PartnerImageConfigurer only calls copyClone on the builder, so this load gets no coupon
        // error drawable.
        partnerGlider.loadImage(partnerImageUrl, partnerImage, PartnerImageConfigurer.INSTANCE);
    }

    /**
     * The diff callback reads the coupon code through this getter.
     */
    public final Coupon getCoupon() {
        return this.coupon;
    }
}
