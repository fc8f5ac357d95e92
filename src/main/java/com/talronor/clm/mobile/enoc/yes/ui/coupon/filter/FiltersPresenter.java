/*
 * Concrete filters presenter whose only override fills the category list. loadCategories rewrites
 * the shared view state with one FilterCategory per dictionary offer category; every other filter
 * action is inherited from CouponFiltersPresenter.
 */
package com.talronor.clm.mobile.enoc.yes.ui.coupon.filter;

import com.talronor.clm.mobile.enoc.yes.base.AppDependencies;
import com.talronor.clm.mobile.enoc.yes.base.LiveDataUtilsKt;
import com.talronor.clm.mobile.enoc.yes.repository.dictionary.model.OfferCategory;
import com.talronor.clm.mobile.enoc.yes.repository.partner.PartnerUseCase;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

public final class FiltersPresenter extends CouponFiltersPresenter {
    public FiltersPresenter(PartnerUseCase partnerUseCase, AppDependencies appDependencies) {
        super(partnerUseCase, appDependencies);
        Intrinsics.checkParameterIsNotNull(partnerUseCase, "partnerUseCase");
        Intrinsics.checkParameterIsNotNull(appDependencies, "provider");
    }

    /**
     * Static accessor so the local CategoriesLoader class can reach the inherited provider.
     */
    public static final AppDependencies access$getProvider$p(FiltersPresenter presenter) {
        return presenter.getProvider();
    }

    @Override
    public void loadCategories() {
        final class CategoriesLoader extends Lambda implements Function1 {
            CategoriesLoader() {
                super(1);
            }

            /**
             * Runs against the current state inside resetValue. The new list replaces the old one
             * as a whole, and the selected category is left as it was.
             */
            public final void fillCategories(FiltersViewState state) {
                Intrinsics.checkParameterIsNotNull(state, "it");
                Iterable filterOfferCategories = FiltersPresenter.access$getProvider$p(FiltersPresenter.this).getDictionaryUseCase().getFilterOfferCategories();
                // collectionSizeOrDefault sizes the list to the source's size when the source is a
                // Collection, and to 10 otherwise.
                ArrayList<FilterCategory> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(filterOfferCategories, 10));
                for (OfferCategory category : (Iterable<OfferCategory>) filterOfferCategories) {
                    // Mask 2 forces name to null, so each label comes from the category's string
                    // resource through CategoryLabelProvider, while the category code becomes the
                    // key the spinner matches on.
                    list.add(new FilterCategory(category.getCategoryCode(), null, Integer.valueOf(category.getNameResId()), 2,
                            null));
                }
                state.setFilterCategories(list);
            }

            @Override
            public Object invoke(Object o) {
                fillCategories((FiltersViewState) o);
                return Unit.INSTANCE;
            }
        }
        LiveDataUtilsKt.resetValue(getState(), new CategoriesLoader());
    }
}
