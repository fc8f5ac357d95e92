/*
 * Binds one PartnerResponse to a row of the large partner layout. bindView loads the icon URL
 * built by ImageLinkerKt into the icon ImageView through the shared Glider, with
 * PartnerIconCallback as the request hook, and sets the partner's name as the row text. getItem
 * exposes the response to the fragment's click handler and its id-based diffing.
 */
package com.talronor.clm.mobile.enoc.yes.ui.partner;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.talronor.clm.mobile.enoc.yes.ViewIds;
import com.talronor.clm.mobile.enoc.yes.base.ui.glide.Glider;
import com.talronor.clm.mobile.enoc.yes.decoration.BindableItem;
import com.talronor.clm.mobile.enoc.yes.repository.ImageLinkerKt;
import com.talronor.clm.mobile.enoc.yes.repository.partner.PartnerResponse;
import com.enoc.yesrewards.R;

import e.a0.d.Intrinsics;

public final class PartnerItem
extends BindableItem {
    private final PartnerResponse item;
    /**
     * Set to the large partner layout for every instance and returned by getLayoutRes.
     */
    private final int layoutId;
    private final Glider glider;

    public PartnerItem(PartnerResponse partnerResponse, Glider glider) {
        Intrinsics.b(partnerResponse, "item");
        Intrinsics.b(glider, "glider");
        this.item = partnerResponse;
        this.glider = glider;
        this.layoutId = R.layout.item_partner_large;
    }

    @Override
    public void bindView(View view) {
        Intrinsics.b(view, "view");
        String string = ImageLinkerKt.getIconUrl(this.item);
        // Both views are looked up again on every bind, so a recycled row always shows the current
        // item.
        ImageView imageView = (ImageView)view.findViewById(ViewIds.itemPartnerIcon);
        Intrinsics.a(imageView, "view.itemPartnerIcon");
        Glider glider = this.glider;
        glider.load(string, imageView, PartnerIconCallback.INSTANCE);
        TextView textView = (TextView)view.findViewById(ViewIds.itemPartnerName);
        Intrinsics.a(textView, "view.itemPartnerName");
        textView.setText(this.item.getName());
    }

    @Override
    public int getLayoutRes() {
        return this.layoutId;
    }

    public final PartnerResponse getItem() {
        return this.item;
    }
}
