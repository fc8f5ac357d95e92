package com.talronor.clm.mobile.enoc.yes.util

/**
 * The kinds of link the app opens, each known by a path part of the link (DeepLinkViewModel checks
 * them with contains, in this order). The last segment of a link is the id of what it opens, e.g.
 * https://yesrewards.page.link/offer/OFF1; an enrollment link carries ?promoterIdentifierNo=.
 * No path holds another, so no kind shadows a later one.
 */
enum class DeepLinkType(val path: String) {
    DONATE("/donate/"),
    OFFER("/offer/"),
    COUPON("/coupon/"),
    MY_COUPON("/my-coupon/"),
    INVITE_FRIEND("/invite-friends"),
    ENROLLMENT("/enrollment")
}
