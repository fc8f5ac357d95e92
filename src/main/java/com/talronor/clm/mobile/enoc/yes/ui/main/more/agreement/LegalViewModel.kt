/*
 * Holds the text of one legal page. loadPolicy and loadTerms each fetch a CMS page and write its
 * sections into the same policySections, so a screen calls the one it needs and observes that one
 * list.
 */
package com.talronor.clm.mobile.enoc.yes.ui.main.more.agreement

import com.talronor.clm.mobile.enoc.yes.base.AppDependencies
import com.talronor.clm.mobile.enoc.yes.base.BaseViewModel
import com.talronor.clm.mobile.enoc.yes.base.mutableLiveDataOf
import com.talronor.clm.mobile.enoc.yes.repository.ccms.CmsUseCase
import com.talronor.clm.mobile.enoc.yes.repository.ccms.model.CmsPageContentSection
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

class LegalViewModel(
        private val cmsUseCase: CmsUseCase,
        provider: AppDependencies
) : BaseViewModel(provider) {

    /**
     * Both loaders write here. If both run, whichever response arrives last wins.
     */
    val policySections = mutableLiveDataOf<List<CmsPageContentSection>?> { emptyList() }

    /**
     * Nothing is loaded in init, so nothing shows until a caller invokes this or loadTerms.
     */
    fun loadPolicy() {
        cmsUseCase.getPolicy()
                .applySchedulers()
                .subscribeBy {
                    policySections.value = it.content
                }
                .addTo(disposables)
    }

    fun loadTerms() {
        cmsUseCase.getTermsAndConditions()
                .applySchedulers()
                .subscribeBy{
                    policySections.value = it.content

                }
                .addTo(disposables)
    }

}
