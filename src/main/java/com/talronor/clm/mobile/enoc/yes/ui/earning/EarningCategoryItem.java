/*
 * Shows one earning category as a row: an icon picked from the category code, the category name
 * and a nested list of its partners. Each item owns a FastItemAdapter of PartnerItem. bindView
 * rebuilds the partner items and diffs them into that adapter, so only changed partner rows
 * update. CategoryDiffCallback lets the outer list tell whether two category items show the same
 * name and partners.
 */
package com.talronor.clm.mobile.enoc.yes.ui.earning;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.talronor.clm.mobile.enoc.yes.ViewIds;
import com.talronor.clm.mobile.enoc.yes.decoration.BindableItem;
import com.talronor.clm.mobile.enoc.yes.repository.ccms.model.translation.CmsEarningCategory;
import com.talronor.clm.mobile.enoc.yes.repository.ccms.model.translation.CmsEarningPartner;
import com.enoc.yesrewards.R;
import com.mikepenz.fastadapter.adapters.FastItemAdapter;
import com.mikepenz.fastadapter.adapters.ItemAdapter;
import com.mikepenz.fastadapter.diff.DiffCallback;
import com.mikepenz.fastadapter.diff.FastAdapterDiffUtil;

import e.a0.d.Intrinsics;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;

public final class EarningCategoryItem extends BindableItem {
    private final CmsEarningCategory category;
    /**
     * The adapter lives as long as the item, so each bind diffs against the partners shown by the
     * previous bind.
     */
    private final FastItemAdapter<PartnerItem> adapter;
    private final int layoutId;

    public EarningCategoryItem(CmsEarningCategory category) {
        super();
        this.category = category;
        adapter = new FastItemAdapter<>();
        layoutId = R.layout.item_earning_structure_category;
    }

    /**
     * Switches on the string hash first and then confirms with equals. The hash of a one-character
     * string is its char code: 97, 102, 114 and 115 for "a", "f", "r" and "s". Any other code,
     * including longer strings and the empty string, gives 0.
     */
    private final int iconForCategory(String categoryCode) {
        int hashCode = categoryCode.hashCode();
        if (hashCode != 97) {
            if (hashCode != 102) {
                if (hashCode != 114) {
                    if (hashCode == 115 && categoryCode.equals("s")) {
                        return R.drawable.ic_earning_grocery;
                    }
                } else if (categoryCode.equals("r")) {
                    return R.drawable.ic_earning_restaurant;
                }
            } else if (categoryCode.equals("f")) {
                return R.drawable.ic_earning_fuel;
            }
        } else if (categoryCode.equals("a")) {
            return R.drawable.ic_earning_automotive;
        }
        return 0;
    }

    /**
     * Static accessor that lets CategoryDiffCallback read the private category.
     */
    public static final CmsEarningCategory categoryOf(EarningCategoryItem item) {
        return item.category;
    }

    @Override
    public void bindView(View view) {
        ((ImageView) view.findViewById(ViewIds.itemCategoryImage))
                .setImageResource(iconForCategory(category.getCode()));
        TextView titleView = (TextView) view.findViewById(ViewIds.itemCategoryTitle);
        titleView.setText(category.getName());
        RecyclerView recyclerView = (RecyclerView) view.findViewById(ViewIds.itemCategoryRecycler);
        recyclerView.setAdapter(adapter);
        FastAdapterDiffUtil diffUtil = FastAdapterDiffUtil.INSTANCE;
        ItemAdapter<PartnerItem> items = adapter.getItemAdapter();
        Iterable partners = category.getPartners();
        // The partner count is used as the capacity when partners is a Collection; otherwise the
        // capacity is 10.
        int capacity = CollectionsKt.collectionSizeOrDefault(partners, 10);
        ArrayList list = new ArrayList<>(capacity);
        for (CmsEarningPartner partner : (Iterable<CmsEarningPartner>) partners) {
            list.add(new PartnerItem(partner));
        }
        // Replaces the nested adapter's items with the new list, using PartnerDiffCallback to
        // decide which rows changed.
        diffUtil.set(items, list, new PartnerItem.PartnerDiffCallback());
    }

    @Override
    public int getLayoutRes() {
        return layoutId;
    }

    public static final class CategoryDiffCallback implements DiffCallback<EarningCategoryItem> {
        @Override
        public Object getChangePayload(EarningCategoryItem oldItem, int oldItemPosition, EarningCategoryItem newItem,
                int newItemPosition) {
            // No payload is given, so changed rows get no partial update data.
            return null;
        }

        @Override
        public boolean areContentsTheSame(EarningCategoryItem oldItem, EarningCategoryItem newItem) {
            // Builds one boolean per old partner. It is true when the new category has a partner
            // at the same index with an equal name and text.
            Iterable partners = EarningCategoryItem.categoryOf(oldItem).getPartners();
            ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(partners, 10));
            Iterator iterator = partners.iterator();
            boolean result = false;
            int index = 0;
            // Compares every old partner with the new partner at the same position
            while (true) {
                boolean hasNext = iterator.hasNext();
                boolean isSame = true;
                if (!hasNext) {
                    break;
                }
                Object element = iterator.next();
                int nextIndex = index + 1;
                // Guards against the int index wrapping negative on an extremely long iteration.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                CmsEarningPartner partner = (CmsEarningPartner) element;
                // If the new list is shorter, the old partners past its end count as different.
                if (index >= EarningCategoryItem.categoryOf(newItem).getPartners().size()) {
                    isSame = false;
                } else {
                    CmsEarningPartner newPartner =
                            (CmsEarningPartner) EarningCategoryItem.categoryOf(newItem).getPartners().get(index);
                    if (!Intrinsics.areEqual(partner.getName(), newPartner.getName())
                            || !Intrinsics.areEqual(partner.getText(), newPartner.getText())) {
                        isSame = false;
                    }
                }
                list.add(isSame);
                index = nextIndex;
            }
            // allSame ends as 1 when the list is empty or every entry is true. The first false
            // stops the scan with 0.
            int allSame;
            result: {
                scan: {
                    if (!list.isEmpty()) {
                        Iterator resultIterator = list.iterator();
                        do {
                            if (!resultIterator.hasNext()) {
                                break scan;
                            }
                        } while ((Boolean) resultIterator.next());
                        allSame = 0;
                        break result;
                    }
                }
                allSame = 1;
            }
            // True only when the names match, the partner counts match and allSame is set.
            // Otherwise it returns result, which stays false. Example: old [A, B] and new [A, C],
            // where C's text differs, give [true, false], so allSame is 0 and the call returns
            // false. Extra new partners are caught by the count check, because the loop only walks
            // the old partners.
            return Intrinsics.areEqual(EarningCategoryItem.categoryOf(oldItem).getName(),
                    EarningCategoryItem.categoryOf(newItem).getName())
                    && EarningCategoryItem.categoryOf(oldItem).getPartners().size() == EarningCategoryItem
                            .categoryOf(newItem).getPartners().size()
                    && allSame != 0 ? true : result;
        }

        @Override
        public boolean areItemsTheSame(EarningCategoryItem oldItem, EarningCategoryItem newItem) {
            // Every pair counts as the same item, so changes show as content updates, not as
            // removals and inserts.
            return true;
        }
    }
}
