/*
 * Loads the partner list once, when the view model is created, and publishes it as live data; the
 * list starts empty until the load completes. The subscription is added to the shared disposables
 * so it ends with the view model. Selecting a partner only forwards its code to the router.
 */
package com.talronor.clm.mobile.enoc.yes.ui.partner

import androidx.lifecycle.MutableLiveData
import com.talronor.clm.mobile.enoc.yes.base.AppDependencies
import com.talronor.clm.mobile.enoc.yes.base.BaseViewModel
import com.talronor.clm.mobile.enoc.yes.base.mutableLiveDataOf
import com.talronor.clm.mobile.enoc.yes.repository.partner.PartnerResponse
import com.talronor.clm.mobile.enoc.yes.repository.partner.PartnerUseCase
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

class PartnerViewModel(partnerUseCase: PartnerUseCase, provider: AppDependencies) : BaseViewModel(provider) {

    val partners : MutableLiveData<List<PartnerResponse>> = mutableLiveDataOf { emptyList<PartnerResponse>() }

    init {
        partnerUseCase.getPartners()
            .applySchedulers()
            .subscribeBy {
                // only partners that have an image are shown
                partners.value = it.filter {
                    it.imageId != 0L
                }
            }
            .addTo(disposables)
    }

    fun selectPartner(code: String) {
        dependencies.router.openPartner(code)
    }
}
