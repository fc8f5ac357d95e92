package com.talronor.clm.mobile.enoc.yes.repository.dictionary.model

import com.enoc.yesrewards.R

/**
 * The offer categories the app shows, each with its name, icon, tile and header images. The code
 * of an ordinary category is the offers' own category code; special offers and YES privileges are
 * searched by their own flags instead. An enum is Serializable, so a category travels in a Bundle.
 */
enum class OfferCategory(
    val categoryCode: String,
    val nameResId: Int,
    val iconResId: Int,
    val drawableResId: Int,
    val backgroundResId: Int
) {
    SPECIAL("SPECIAL", R.string.offer_category_special, R.drawable.ic_offer_category, R.drawable.offer_category_special, R.drawable.offer_category_special),
    YES_PRIVILEGES("YES_PRIVILEGES", R.string.offer_category_yes_privileges, R.drawable.ic_offer_category, R.drawable.offer_category_yes_privileges, R.drawable.offer_category_yes_privileges),
    FUEL("f", R.string.offer_category_fuel, R.drawable.ic_offer_category, R.drawable.offer_category_fuel, R.drawable.offer_category_fuel),
    GROCERY("s", R.string.offer_category_grocery, R.drawable.ic_offer_category, R.drawable.offer_category_grocery, R.drawable.offer_category_grocery),
    FOOD("r", R.string.offer_category_food, R.drawable.ic_offer_category, R.drawable.offer_category_food, R.drawable.offer_category_food),
    AUTOMOTIVE("a", R.string.offer_category_automotive, R.drawable.ic_offer_category, R.drawable.offer_category_automotive, R.drawable.offer_category_automotive)
}
