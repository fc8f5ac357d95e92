/*
 * Builds image URLs for the response models by appending a numeric id or a text code to one of the
 * two ImageLinker bases. Background builders prefer a model's large image id and image builders
 * prefer its small one; either falls back to the other id when the preferred one is not positive.
 * Partner and stamp backgrounds and the stamp image use the CMS base with codes, and all other
 * URLs use the CLM base with ids. The methods are static and keep no state, so they can be called
 * in any order.
 */
package com.talronor.clm.mobile.enoc.yes.repository;

import com.talronor.clm.mobile.enoc.yes.repository.charity.model.CharityResponse;
import com.talronor.clm.mobile.enoc.yes.repository.coupon.model.CouponResponse;
import com.talronor.clm.mobile.enoc.yes.repository.coupon.model.IssuedCouponResponse;
import com.talronor.clm.mobile.enoc.yes.repository.coupon.model.StampCoupon;
import com.talronor.clm.mobile.enoc.yes.repository.offers.model.OfferResponse;
import com.talronor.clm.mobile.enoc.yes.repository.partner.PartnerResponse;
import com.talronor.clm.mobile.enoc.yes.repository.stamp.model.StampResponse;

import e.a0.d.Intrinsics;

public final class ImageLinkerKt {
    public static final String getBackgroundUrl(CharityResponse charityResponse) {
        Intrinsics.b(charityResponse, "$this$getBackgroundUrl");
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(ImageLinker.CLM_IMAGE_BASE);
        // With large id 0 and small id 42 the URL ends in files/42. With large id 7 it ends in
        // files/7 whatever the small id. If both ids are zero or negative, the small id is
        // appended as it is, so the URL can end in 0 or a negative number.
        long imageId = charityResponse.getLargeImageId() > 0L ? charityResponse.getLargeImageId() : charityResponse.getSmallImageId();
        stringBuilder.append(imageId);
        return stringBuilder.toString();
    }

    public static final String getBackgroundUrl(CouponResponse couponResponse) {
        Intrinsics.b(couponResponse, "$this$getBackgroundUrl");
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(ImageLinker.CLM_IMAGE_BASE);
        // Coupons follow the same large-first rule as charities: large id 5 gives files/5, and
        // large id 0 with small id 3 gives files/3.
        long imageId = couponResponse.getLargeImageId() > 0L ? couponResponse.getLargeImageId() : couponResponse.getSmallImageId();
        stringBuilder.append(imageId);
        return stringBuilder.toString();
    }

    public static final String getBackgroundUrl(IssuedCouponResponse issuedCouponResponse) {
        Intrinsics.b(issuedCouponResponse, "$this$getBackgroundUrl");
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(ImageLinker.CLM_IMAGE_BASE);
        // Issued coupons take the large id with no fallback, so a large id of 0 gives a URL ending
        // in files/0 even when a small id exists.
        stringBuilder.append(issuedCouponResponse.getLargeImageId());
        return stringBuilder.toString();
    }

    public static final String getBackgroundUrl(StampCoupon stampCoupon) {
        Intrinsics.b(stampCoupon, "$this$getBackgroundUrl");
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(ImageLinker.CLM_IMAGE_BASE);
        // Same large-first choice as the charity builder, applied to a stamp coupon's ids.
        long imageId = stampCoupon.getLargeImageId() > 0L ? stampCoupon.getLargeImageId() : stampCoupon.getSmallImageId();
        stringBuilder.append(imageId);
        return stringBuilder.toString();
    }

    public static final String getBackgroundUrl(OfferResponse offerResponse) {
        Intrinsics.b(offerResponse, "$this$getBackgroundUrl");
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(ImageLinker.CLM_IMAGE_BASE);
        // Offers use the same large-first choice; a non-positive large id falls back to the small
        // id without checking it.
        long imageId = offerResponse.getLargeImageId() > 0L ? offerResponse.getLargeImageId() : offerResponse.getSmallImageId();
        stringBuilder.append(imageId);
        return stringBuilder.toString();
    }

    public static final String getBackgroundUrl(PartnerResponse partnerResponse) {
        Intrinsics.b(partnerResponse, "$this$getBackgroundUrl");
        StringBuilder stringBuilder = new StringBuilder();
        // Partner backgrounds come from the CMS attachment store, named by code rather than by
        // numeric id.
        stringBuilder.append(ImageLinker.CMS_IMAGE_BASE);
        stringBuilder.append("partner-");
        // A code of ABC produces attachments/download/partner-ABC-bg. If the code is null,
        // StringBuilder appends the text null.
        stringBuilder.append(partnerResponse.getCode());
        stringBuilder.append("-bg");
        return stringBuilder.toString();
    }

    public static final String getBackgroundUrl(StampResponse stampResponse) {
        Intrinsics.b(stampResponse, "$this$getBackgroundUrl");
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(ImageLinker.CMS_IMAGE_BASE);
        // The stamp's counter code is the attachment name itself, with no prefix or suffix.
        stringBuilder.append(stampResponse.getCounterCode());
        return stringBuilder.toString();
    }

    public static final String getIconUrl(PartnerResponse partnerResponse) {
        Intrinsics.b(partnerResponse, "$this$getIconUrl");
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(ImageLinker.CLM_IMAGE_BASE);
        // The partner icon uses the partner's single image id with no fallback, under the CLM base
        // rather than the CMS base used for its background.
        stringBuilder.append(partnerResponse.getImageId());
        return stringBuilder.toString();
    }

    public static final String getImageUrl(CharityResponse charityResponse) {
        Intrinsics.b(charityResponse, "$this$getImageUrl");
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(ImageLinker.CLM_IMAGE_BASE);
        // Reverses the background rule by taking the small id first. Small id 0 with large id 9
        // gives files/9, and small id 4 gives files/4 whatever the large id.
        long imageId = charityResponse.getSmallImageId() > 0L ? charityResponse.getSmallImageId() : charityResponse.getLargeImageId();
        stringBuilder.append(imageId);
        return stringBuilder.toString();
    }

    public static final String getImageUrl(CouponResponse couponResponse) {
        Intrinsics.b(couponResponse, "$this$getImageUrl");
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(ImageLinker.CLM_IMAGE_BASE);
        // Coupon images use the same small-first choice as charity images.
        long imageId = couponResponse.getSmallImageId() > 0L ? couponResponse.getSmallImageId() : couponResponse.getLargeImageId();
        stringBuilder.append(imageId);
        return stringBuilder.toString();
    }

    public static final String getImageUrl(IssuedCouponResponse issuedCouponResponse) {
        Intrinsics.b(issuedCouponResponse, "$this$getImageUrl");
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(ImageLinker.CLM_IMAGE_BASE);
        // Issued coupons take the small id with no fallback, so a small id of 0 yields files/0.
        stringBuilder.append(issuedCouponResponse.getSmallImageId());
        return stringBuilder.toString();
    }

    public static final String getImageUrl(StampCoupon stampCoupon) {
        Intrinsics.b(stampCoupon, "$this$getImageUrl");
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(ImageLinker.CLM_IMAGE_BASE);
        // Stamp coupon images use the small-first choice, falling back to the large id when the
        // small one is not positive.
        long imageId = stampCoupon.getSmallImageId() > 0L ? stampCoupon.getSmallImageId() : stampCoupon.getLargeImageId();
        stringBuilder.append(imageId);
        return stringBuilder.toString();
    }

    public static final String getImageUrl(OfferResponse offerResponse) {
        Intrinsics.b(offerResponse, "$this$getImageUrl");
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(ImageLinker.CLM_IMAGE_BASE);
        // Offer images use the small-first choice; when both ids are non-positive, the large id is
        // appended unchecked.
        long imageId = offerResponse.getSmallImageId() > 0L ? offerResponse.getSmallImageId() : offerResponse.getLargeImageId();
        stringBuilder.append(imageId);
        return stringBuilder.toString();
    }

    public static final String getImageUrl(StampResponse stampResponse) {
        Intrinsics.b(stampResponse, "$this$getImageUrl");
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(ImageLinker.CMS_IMAGE_BASE);
        // Yields the same URL as getBackgroundUrl for the same stamp, since both append only the
        // counter code to the CMS base.
        stringBuilder.append(stampResponse.getCounterCode());
        return stringBuilder.toString();
    }

    public static final String getPartnerIconUrl(CharityResponse charityResponse) {
        Intrinsics.b(charityResponse, "$this$getPartnerIconUrl");
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(ImageLinker.CLM_IMAGE_BASE);
        // Charities use their foundation image id here, where the other models use a partner image
        // id.
        stringBuilder.append(charityResponse.getFoundationImageId());
        return stringBuilder.toString();
    }

    public static final String getPartnerIconUrl(CouponResponse couponResponse) {
        Intrinsics.b(couponResponse, "$this$getPartnerIconUrl");
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(ImageLinker.CLM_IMAGE_BASE);
        // No fallback applies to partner image ids, so whatever value the model holds, including
        // 0, is appended.
        stringBuilder.append(couponResponse.getPartnerImageId());
        return stringBuilder.toString();
    }

    public static final String getPartnerIconUrl(IssuedCouponResponse issuedCouponResponse) {
        Intrinsics.b(issuedCouponResponse, "$this$getPartnerIconUrl");
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(ImageLinker.CLM_IMAGE_BASE);
        stringBuilder.append(issuedCouponResponse.getPartnerImageId());
        return stringBuilder.toString();
    }

    public static final String getPartnerIconUrl(StampCoupon stampCoupon) {
        Intrinsics.b(stampCoupon, "$this$getPartnerIconUrl");
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(ImageLinker.CLM_IMAGE_BASE);
        stringBuilder.append(stampCoupon.getPartnerImageId());
        return stringBuilder.toString();
    }

    public static final String getPartnerIconUrl(OfferResponse offerResponse) {
        Intrinsics.b(offerResponse, "$this$getPartnerIconUrl");
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(ImageLinker.CLM_IMAGE_BASE);
        stringBuilder.append(offerResponse.getPartnerImageId());
        return stringBuilder.toString();
    }

    public static final String getPartnerIconUrl(StampResponse stampResponse) {
        Intrinsics.b(stampResponse, "$this$getPartnerIconUrl");
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(ImageLinker.CLM_IMAGE_BASE);
        // Stamps use the CLM base for the partner icon even though their background and image URLs
        // use the CMS base.
        stringBuilder.append(stampResponse.getPartnerImageId());
        return stringBuilder.toString();
    }
}
