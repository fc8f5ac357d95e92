/*
 * Bundles the navigator and the four use-case objects into one immutable holder, so a single
 * object can be handed to whatever needs them. Every field is final and set once in the
 * constructor, and each getter returns the stored reference as given.
 */
package com.talronor.clm.mobile.enoc.yes.base;

import com.talronor.clm.mobile.enoc.yes.repository.app.AppUseCase;
import com.talronor.clm.mobile.enoc.yes.repository.customer.CustomerUseCase;
import com.talronor.clm.mobile.enoc.yes.repository.dictionary.DictionaryUseCase;
import com.talronor.clm.mobile.enoc.yes.repository.offers.OffersUseCase;
import com.talronor.clm.mobile.enoc.yes.ui.Navigator;

public final class AppDependencies {

    private final Navigator router;

    private final AppUseCase appUseCase;

    private final DictionaryUseCase dictionaryUseCase;

    private final CustomerUseCase customerUseCase;

    private final OffersUseCase offersUseCase;

    public final Navigator getRouter() {
        return this.router;
    }

    public final AppUseCase getAppUseCase() {
        return this.appUseCase;
    }

    public final DictionaryUseCase getDictionaryUseCase() {
        return this.dictionaryUseCase;
    }

    public final CustomerUseCase getCustomerUseCase() {
        return this.customerUseCase;
    }

    public final OffersUseCase getOffersUseCase() {
        return this.offersUseCase;
    }

    /**
     * Stores each argument as passed with no null check, so a getter returns null if the caller
     * supplied null.
     */
    public AppDependencies(Navigator router, AppUseCase appUseCase, DictionaryUseCase dictionaryUseCase, CustomerUseCase customerUseCase, OffersUseCase offersUseCase) {
        super();
        this.router = router;
        this.appUseCase = appUseCase;
        this.dictionaryUseCase = dictionaryUseCase;
        this.customerUseCase = customerUseCase;
        this.offersUseCase = offersUseCase;
    }
}
