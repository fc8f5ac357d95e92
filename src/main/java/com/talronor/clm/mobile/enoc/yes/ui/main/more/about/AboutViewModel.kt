/*
 * Fetches the About page content from the CMS as soon as the view model is created and publishes
 * its sections in aboutSections for the screen to observe.
 */
package com.talronor.clm.mobile.enoc.yes.ui.main.more.about

import com.talronor.clm.mobile.enoc.yes.base.AppDependencies
import com.talronor.clm.mobile.enoc.yes.base.BaseViewModel
import com.talronor.clm.mobile.enoc.yes.base.mutableLiveDataOf
import com.talronor.clm.mobile.enoc.yes.repository.ccms.CmsUseCase
import com.talronor.clm.mobile.enoc.yes.repository.ccms.model.CmsPageContentSection
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

class AboutViewModel(
        cmsUseCase: CmsUseCase,
        provider: AppDependencies
) : BaseViewModel(provider) {

    /**
     * Empty until the first response arrives, so the screen can render before loading ends.
     */
    val aboutSections = mutableLiveDataOf<List<CmsPageContentSection>?> { emptyList() }

    init {
        cmsUseCase.getAbout()
                .applySchedulers()
                .subscribeBy {
                    aboutSections.value = it.content
                }
                .addTo(disposables)
    }
}
