package com.talronor.clm.mobile.enoc.yes.ui.anonymous;

import com.talronor.clm.mobile.enoc.yes.base.AppDependencies;
import com.talronor.clm.mobile.enoc.yes.base.BaseViewModel;

public final class AnonymousViewModel extends BaseViewModel {
    public AnonymousViewModel(AppDependencies provider) {
        super(provider);
        // The guest root starts with the rewards hub under it, once per view model, at creation,
        // before any login or openMoreInfo call.
        provider.getRouter().openOffersHome();
    }

    public final void login() {
        getDependencies().getRouter().openLogin(true);
    }

    public final void openMoreInfo() {
        getDependencies().getRouter().openAbout();
    }
}
