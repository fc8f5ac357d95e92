/*
 * Presents one OfferCategory as a list row built from the item_category layout. The constructor
 * fixes the category and the layout id, getLayoutRes hands that id to the BindableItem base, and
 * bindView copies the category's name, icon and background resource ids into the row's views.
 * getCategory lets callers read back which category a row shows.
 */
package com.talronor.clm.mobile.enoc.yes.ui.home.items;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.talronor.clm.mobile.enoc.yes.ViewIds;
import com.talronor.clm.mobile.enoc.yes.decoration.BindableItem;
import com.talronor.clm.mobile.enoc.yes.repository.dictionary.model.OfferCategory;
import com.enoc.yesrewards.R;

import e.a0.d.Intrinsics;

public final class CategoryItem extends BindableItem {

    private final OfferCategory category;

    private final int layoutId;

    public CategoryItem(OfferCategory category) {
        Intrinsics.checkParameterIsNotNull(category, "category");
        this.category = category;
        this.layoutId = R.layout.item_category;
    }

    @Override
    public int getLayoutRes() {
        return this.layoutId;
    }

    @Override
    public void bindView(View view) {
        // The icon goes at the label's start edge; the three zeros leave its top, end and bottom
        // drawables empty.
        Intrinsics.checkParameterIsNotNull(view, "view");
        ((TextView) view.findViewById(ViewIds.itemCategoryNameLabel)).setText(this.category.getNameResId());
        ((TextView) view.findViewById(ViewIds.itemCategoryNameLabel)).setCompoundDrawablesRelativeWithIntrinsicBounds(this.category.getIconResId(), 0, 0, 0);
        ((ImageView) view.findViewById(ViewIds.itemCategoryBackgroundImage)).setImageResource(this.category.getDrawableResId());
    }

    public final OfferCategory getCategory() {
        return this.category;
    }
}
