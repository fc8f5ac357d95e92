/*
 * Shows one earning partner as a row with its name and text. PartnerDiffCallback treats two rows
 * as the same partner when their names match. It treats their contents as unchanged when both name
 * and text match, so a text change rebinds the row in place.
 */
package com.talronor.clm.mobile.enoc.yes.ui.earning;

import android.view.View;
import android.widget.TextView;

import com.talronor.clm.mobile.enoc.yes.ViewIds;
import com.talronor.clm.mobile.enoc.yes.decoration.BindableItem;
import com.talronor.clm.mobile.enoc.yes.repository.ccms.model.translation.CmsEarningPartner;
import com.enoc.yesrewards.R;
import com.mikepenz.fastadapter.diff.DiffCallback;

import e.a0.d.Intrinsics;

public final class PartnerItem extends BindableItem {
    private final CmsEarningPartner partner;
    private final int layoutId;

    public PartnerItem(CmsEarningPartner partner) {
        super();
        this.partner = partner;
        layoutId = R.layout.item_calculation_partner;
    }

    /**
     * Static accessor that lets PartnerDiffCallback read the private partner.
     */
    public static final CmsEarningPartner partnerOf(PartnerItem item) {
        return item.partner;
    }

    @Override
    public void bindView(View view) {
        TextView nameView = (TextView) view.findViewById(ViewIds.itemPartnerName);
        nameView.setText(partner.getName());
        TextView textView = (TextView) view.findViewById(ViewIds.itemPartnerText);
        textView.setText(partner.getText());
    }

    @Override
    public int getLayoutRes() {
        return layoutId;
    }

    public static final class PartnerDiffCallback implements DiffCallback<PartnerItem> {
        @Override
        public Object getChangePayload(PartnerItem oldItem, int oldItemPosition, PartnerItem newItem, int newItemPosition) {
            // No payload is given, so a changed row is rebound in full.
            return null;
        }

        @Override
        public boolean areContentsTheSame(PartnerItem oldItem, PartnerItem newItem) {
            // Both fields must match; a changed text alone makes the contents differ.
            return Intrinsics.areEqual(PartnerItem.partnerOf(oldItem).getName(), PartnerItem.partnerOf(newItem).getName())
                    && Intrinsics.areEqual(PartnerItem.partnerOf(oldItem).getText(),
                            PartnerItem.partnerOf(newItem).getText());
        }

        @Override
        public boolean areItemsTheSame(PartnerItem oldItem, PartnerItem newItem) {
            // Identity rests on the name only, so two partners with equal names in one list look
            // like the same item to the diff.
            return Intrinsics.areEqual(PartnerItem.partnerOf(oldItem).getName(), PartnerItem.partnerOf(newItem).getName());
        }
    }
}
